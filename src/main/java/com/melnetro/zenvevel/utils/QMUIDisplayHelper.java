package com.melnetro.zenvevel.utils;

import android.content.Context;
import android.content.res.Resources;

public class QMUIDisplayHelper {

    public static int dp2px(Context context, int dp) {
        return DensityUtil.dp2px(context, dp);
    }

    /**
     * 按系统资源的密度换算，不需要 Context
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
