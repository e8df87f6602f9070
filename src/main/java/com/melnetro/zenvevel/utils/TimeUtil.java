package com.melnetro.zenvevel.utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;

import java.util.Calendar;
import java.util.Locale;

/**
 * 列表和聊天中的时间显示，以及时长（秒）显示
 */
public class TimeUtil {

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /**
     * 今天显示 时:分，昨天显示“昨天”，今年显示 月-日，更早显示 年-月-日
     */
    public static String getTimeStr(Long mills) {
        return getTimeStr(mills, false);
    }

    /**
     * withTime 为 true 时，非今天的日期后面也带上 时:分
     */
    public static String getTimeStr(Long mills, boolean withTime) {
        if (mills == null || mills <= 0) {
            return "";
        }
        String time = DateUtil.long2String(mills, "HH:mm");
        Calendar now = Calendar.getInstance();
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(mills);
        String day;
        if (DateUtil.equalDate(mills, now.getTimeInMillis())) {
            return time;
        } else if (DateUtil.equalDate(mills, now.getTimeInMillis() - 24 * 3600 * 1000L)) {
            day = MyApp.getInstance().getString(R.string.yesterday);
        } else if (date.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            day = DateUtil.long2String(mills, "MM-dd");
        } else {
            day = DateUtil.long2String(mills, "yyyy-MM-dd");
        }
        return withTime ? day + " " + time : day;
    }

    /**
     * 聊天页的时间分隔：总是带 时:分
     */
    public static String getChatTimeStr(long mills) {
        return getTimeStr(mills, true);
    }

    /**
     * 秒数显示为 分:秒，满一小时为 时:分:秒
     */
    public static String getmmssStr(long seconds) {
        if (seconds >= 3600) {
            return getTimeString(seconds);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * 秒数显示为 时:分:秒
     */
    public static String getTimeString(long seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
