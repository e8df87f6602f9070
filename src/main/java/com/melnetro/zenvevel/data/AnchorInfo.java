package com.melnetro.zenvevel.data;

/**
 * 推荐主播
 */
public class AnchorInfo extends UserInfo {

    public Long statisticalWeight;

    public Long getStatisticalWeight() {
        return statisticalWeight;
    }
}
