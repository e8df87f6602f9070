package com.melnetro.zenvevel.widget.WaterWave.util;

import android.content.Context;

import com.melnetro.zenvevel.utils.DensityUtil;

public class DisplayUtils {

    public static int dp2px(Context context, float dp) {
        return DensityUtil.dp2px(context, dp);
    }

    public static int getScreenWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
