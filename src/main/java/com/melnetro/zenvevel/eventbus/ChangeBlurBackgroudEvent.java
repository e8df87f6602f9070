package com.melnetro.zenvevel.eventbus;

/**
 * 首页模糊背景：显示/隐藏或更换图片
 */
public class ChangeBlurBackgroudEvent {

    public boolean display;
    public String url;

    public ChangeBlurBackgroudEvent(boolean display) {
        this.display = display;
    }

    public ChangeBlurBackgroudEvent(String url) {
        this.url = url;
    }
}
