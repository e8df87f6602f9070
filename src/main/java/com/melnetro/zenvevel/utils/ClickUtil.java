/*
 * Filters rapid taps: one static timestamp shared by all callers rejects clicks inside a window
 * after the last accepted click, while a timestamp kept in each view's tag flags a second tap
 * within 300 ms as a double click.
 */
package com.melnetro.zenvevel.utils;

import android.view.View;

import com.melnetro.zenvevel.R;

/**
 * Describe：短时间内连续点击判断<br/>
 */
public class ClickUtil {
    private static final int DOUBLE_CLICK_DIFF_TIME = 300;
    private static final long DEFALT_DURATION = 500;
    private static long lastClickTime;

    /**
     * 判断 点击间隔 < DEFALT_DURATION
     */
    public static boolean cantClick() {
        return cantClick(DEFALT_DURATION);
    }

    public static boolean cantClick(long duration) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // A rejected click does not move lastClickTime: with the last click at 1000, a tap at 1300
        // and a duration of 500 is blocked, and blocking ends at 1500.
        if (0 < timeD && timeD < duration) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 判断是否是 快速双击事件
     */
    public static boolean isDoubleClick(View view) {
        Object obj = view.getTag(R.string.btn_click_time_key);
        if (obj != null) {
            long lastTime = (long) obj;
            if (System.currentTimeMillis() - lastTime < DOUBLE_CLICK_DIFF_TIME) {
                // Reset to 0 so a third quick tap counts as a fresh first tap.
                view.setTag(R.string.btn_click_time_key, (long) 0);
                return true;
            }
        }
        view.setTag(R.string.btn_click_time_key, System.currentTimeMillis());
        return false;
    }

}
