/*
 * Carries one public isShow flag, which the constructor sets.
 */
package com.melnetro.zenvevel.eventbus;

/**
 * 显示底部栏通知
 */
public class ShowBottomBarEvent {
    public boolean isShow;

    public ShowBottomBarEvent(boolean isShow) {
        this.isShow = isShow;
    }
}
