/*
 * LinearLayoutManager whose vertical scrolling can be switched on and off at runtime.
 */
package com.melnetro.zenvevel.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 可开关纵向滑动的 LinearLayoutManager
 */
public class ToggleScrollLayoutManager extends LinearLayoutManager {

    /**
     * Defaults to false, so vertical scrolling stays off until setScrollEnable(true).
     */
    private boolean mScrollEnable;

    public ToggleScrollLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnable(boolean enable) {
        mScrollEnable = enable;
    }

    @Override
    public boolean canScrollVertically() {
        // 未开启时禁止纵向滚动
        return mScrollEnable && super.canScrollVertically();
    }

}
