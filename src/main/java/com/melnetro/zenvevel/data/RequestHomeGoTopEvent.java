package com.melnetro.zenvevel.data;

/**
 * 首页列表回到顶部
 */
public class RequestHomeGoTopEvent {

    public HomeTabInfo mHomeTabInfo;
}
