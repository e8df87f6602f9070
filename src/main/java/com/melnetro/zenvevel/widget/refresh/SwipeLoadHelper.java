package com.melnetro.zenvevel.widget.refresh;

/**
 * 交给 OnRefreshLoadListener 的当前刷新控件
 */
public class SwipeLoadHelper {

    private final SwipeLoadLayout mSwipeLoadLayout;

    public SwipeLoadHelper(SwipeLoadLayout swipeLoadLayout) {
        mSwipeLoadLayout = swipeLoadLayout;
    }

    public SwipeLoadLayout getSwipeLoadLayout() {
        return mSwipeLoadLayout;
    }
}
