package com.melnetro.zenvevel.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ToolDateTime {

    /**
     * 当前时间按 pattern 格式化
     */
    public static String getNowDateFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }

    /**
     * "yyyy-MM-dd" 日期转毫秒时间戳
     */
    public static long date2TimeStamp(String date) {
        return parse(date, "yyyy-MM-dd");
    }

    /**
     * 当前时间按 pattern 取整后的毫秒时间戳
     */
    public static long getDateFormat(String pattern) {
        return parse(getNowDateFormat(pattern), pattern);
    }

    public static String formatDate(Long mills, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(mills));
    }

    private static long parse(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.US).parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
