package com.melnetro.zenvevel.utils;

import android.app.Activity;
import android.os.Build;
import android.view.WindowManager;

public class DeviceUtils {

    /**
     * 厂商:型号
     */
    public static String getDeviceModel() {
        return Build.MANUFACTURER + ":" + Build.MODEL;
    }

    public static String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * ROM 版本
     */
    public static String getSystemVersion() {
        return Build.DISPLAY;
    }

    /**
     * 来电页面：点亮屏幕并显示在锁屏之上
     */
    public static void turnScreenOn(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            activity.setShowWhenLocked(true);
            activity.setTurnScreenOn(true);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
