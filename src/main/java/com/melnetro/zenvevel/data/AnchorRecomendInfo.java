package com.melnetro.zenvevel.data;

import java.util.List;

/**
 * 插入动态列表第 pageIndex 位的推荐主播
 */
public class AnchorRecomendInfo {

    private int pageIndex;
    private List<AnchorInfo> userInfos;

    public AnchorRecomendInfo(int pageIndex, List<AnchorInfo> userInfos) {
        this.pageIndex = pageIndex;
        this.userInfos = userInfos;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public List<AnchorInfo> getUserInfos() {
        return userInfos;
    }
}
