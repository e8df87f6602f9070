package com.melnetro.zenvevel.utils;

import android.app.Activity;
import android.view.View;

import androidx.core.content.ContextCompat;

public class StatusBarUtil {

    /**
     * dark 为 true 时状态栏用深色文字图标（浅色背景），否则用浅色
     */
    public static void setStatusBarFont(Activity activity, boolean dark) {
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        flags = dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(flags);
    }

    /**
     * 按 view 所在的页面设置
     */
    public static void setStatusBarFont(View view, boolean dark) {
        Activity activity = ActivityUtils.getActivityFromView(view);
        if (activity != null) {
            setStatusBarFont(activity, dark);
        }
    }

    public static void setColorRes(Activity activity, int colorRes) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    /**
     * 状态栏用深色文字图标
     */
    public static void setLightMode(Activity activity) {
        setStatusBarFont(activity, true);
    }
}
