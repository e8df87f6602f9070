/*
 * Maps a date to a zodiac sign name from an app string array, loaded on first lookup and released
 * by clear(); the millisecond overload delegates through a default-zone Calendar.
 */
package com.melnetro.zenvevel.utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;

import java.util.Calendar;
import java.util.Date;

public class ZeroDateUtil {

    private static String[] constellationArray;
    public static final int[] constellationEdgeDay = {20, 19, 21, 21, 21, 22, 23, 23, 23, 23, 22, 22};//两个星座分割日


    /**
     * 根据日期获取星座
     */
    public static String date2Constellation(Calendar time) {
        if (null == constellationArray) {
            constellationArray = MyApp.getInstance().getResources().getStringArray(R.array.constellation_arrays);
        }
        int month = time.get(Calendar.MONTH);
        int day = time.get(Calendar.DAY_OF_MONTH);
        // Days before the edge take the previous month's sign, e.g. March 10: month 2, 10 < 21, so
        // index 1.
        if (day < constellationEdgeDay[month]) {
            month = month - 1;
        }
        // Only January days before the 20th reach -1 here.
        if (month >= 0) {
            return constellationArray[month];
        }
        //default to return 魔羯
        return constellationArray[11];
    }

    /**
     * 根据日期获取星座
     */
    public static String date2Constellation(Long millis) {
        // Zero is treated like null and yields an empty string.
        if (null == millis || 0 == millis) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(millis));
        return date2Constellation(calendar);
    }

    /**
     * 回收星座引用
     */
    public static void clear() {
        constellationArray = null;
    }
}
