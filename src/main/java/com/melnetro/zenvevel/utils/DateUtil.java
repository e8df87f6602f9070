package com.melnetro.zenvevel.utils;

import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期格式化，时间均为毫秒时间戳，按本机时区
 */
public class DateUtil {

    public static String long2String(Long mills, String pattern) {
        if (mills == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(mills));
    }

    public static String millsToFormat(Long mills, String pattern) {
        return long2String(mills, pattern);
    }

    public static String getTimeWithStype(long mills, String pattern) {
        return long2String(mills, pattern);
    }

    public static String getYYMMDDHorizontalLine(Long mills) {
        return long2String(mills, "yyyy-MM-dd");
    }

    public static String getYYMMDDHorizontalLineUS(long mills) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(mills));
    }

    public static String getYYMMDDHHMMHorizontalLine(Long mills) {
        return long2String(mills, "yyyy-MM-dd HH:mm");
    }

    public static String getYYMMDDHHMMActivityHorizontalLine(long mills) {
        return long2String(mills, "yyyy.MM.dd HH:mm");
    }

    public static String getHHMMSS(long mills) {
        return long2String(mills, "HH:mm:ss");
    }

    public static String getYYMM(Long mills) {
        return long2String(mills, "yyyy-MM");
    }

    public static String getYYMM(Date date) {
        return getYYMM(date.getTime());
    }

    public static String getYYMMDD(long mills) {
        return long2String(mills, "yyyyMMdd");
    }

    public static String getCurrentYYMMDDHHMMH() {
        return long2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
    }

    public static String getYYMMHorizontalLineMounth() {
        return getYYMM(System.currentTimeMillis());
    }

    public static String getYYMMDDHorizontalLineToday() {
        return getYYMMDDHorizontalLine(System.currentTimeMillis());
    }

    public static String getYYMMDDHorizontalLineYesterday() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return getYYMMDDHorizontalLine(calendar.getTimeInMillis());
    }

    public static String getYYMMDDTodayFromCalendar() {
        Calendar calendar = Calendar.getInstance();
        return String.format(Locale.getDefault(), "%04d-%02d-%02d", calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * 指定时区的时:分
     */
    public static String getSystemHHMM(long mills, TimeZone timeZone) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
        format.setTimeZone(timeZone);
        return format.format(new Date(mills));
    }

    /**
     * 月份（1-12）的本地化名称
     */
    public static String getMonthDate(int month) {
        return formatMonth(Calendar.getInstance().get(Calendar.YEAR), month, "MMMM");
    }

    /**
     * 年和月份（1-12）的本地化名称
     */
    public static String getYearMonthDate(int year, int month) {
        return formatMonth(year, month, "yMMMM");
    }

    private static String formatMonth(int year, int month, String skeleton) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        String pattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), skeleton);
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime());
    }

    /**
     * 由生日算出的周岁
     */
    public static String getAgeFromMills(Long birthday) {
        if (birthday == null) {
            return "";
        }
        Calendar now = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();
        birth.setTimeInMillis(birthday);
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return String.valueOf(Math.max(age, 0));
    }

    /**
     * 刚满 age 岁的人最晚的生日（今天往前 age 年）
     */
    public static long getMillsFromAgeEnd(int age) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -age);
        return calendar.getTimeInMillis();
    }

    /**
     * age 岁的人最早的生日（今天往前 age+1 年）
     */
    public static long getMillsFromAgeStart(int age) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -(age + 1));
        return calendar.getTimeInMillis();
    }

    /**
     * 两个时间戳在同一天
     */
    public static boolean equalDate(long mills1, long mills2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(mills1);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(mills2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }
}
