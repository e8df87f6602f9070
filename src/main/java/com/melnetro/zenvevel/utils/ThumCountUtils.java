package com.melnetro.zenvevel.utils;

import java.util.Locale;

public class ThumCountUtils {

    /**
     * 关注、粉丝数：满一千显示为 1.2k，满一百万显示为 1.2m
     */
    public static String getCount(int count) {
        if (count >= 1000000) {
            return format(count / 1000000f) + "m";
        } else if (count >= 1000) {
            return format(count / 1000f) + "k";
        }
        return String.valueOf(count);
    }

    private static String format(float value) {
        String text = String.format(Locale.US, "%.1f", Math.floor(value * 10) / 10);
        return text.endsWith(".0") ? text.substring(0, text.length() - 2) : text;
    }
}
