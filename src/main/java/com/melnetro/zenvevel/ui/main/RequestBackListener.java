package com.melnetro.zenvevel.ui.main;

/**
 * 返回键拦截：全屏视频等子控件先处理返回键
 */
public interface RequestBackListener {
    /**
     * @return true 表示已处理，界面不再处理返回键
     */
    boolean requestBack();
}
