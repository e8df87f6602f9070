package com.melnetro.zenvevel.eventbus;

/**
 * 切换首页 tab
 */
public class TabSelectEvent {

    public int index;

    public TabSelectEvent(int index) {
        this.index = index;
    }
}
