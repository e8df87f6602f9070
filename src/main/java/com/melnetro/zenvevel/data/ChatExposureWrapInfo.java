/*
 * Wraps one page of exposure items and the next page number.
 */
package com.melnetro.zenvevel.data;

import java.util.List;

/**
 * 曝光推荐返回实体类
 */

public class ChatExposureWrapInfo {

    public int nextPage;    //下一页码
    public List<ChatExposureInfo> exposureDataList;
}
