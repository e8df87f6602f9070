/*
 * Tracks how many likes the current account has used in a day against a daily limit, stored in a
 * private SharedPreferences file. getAllLikeCount picks the limit by the user's sex, stamps the
 * current time as the last-seen date, and zeroes the used count when the old stamp falls on a
 * different date. checkCanLike calls it before comparing, so the reset happens there. addUseCount
 * only increments, so callers should check first. All keys end with the talk id, which keeps
 * counts separate per account.
 */
package com.melnetro.zenvevel.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.melnetro.zenvevel.apollo.ApolloConfig;
import com.melnetro.zenvevel.app.MyApp;

/**
 * 用于SP保存本地喜欢次数
 *  1.计算总次数:根据性别记录 全部使用,有效期为自然日
 */
public class MatchUtils {
    // SP 文件名
    private static final String SP_KEY_MATCH = "sp_key_match";
    private static final String SP_KEY_MATCH_USED_COUNT = "sp_key_match_used_count";
    private static final String SP_KEY_MATCH_LAST_DATE = "sp_key_match_last_date";

    /**
     * Opened lazily by initSharedPreferences and reused by every accessor afterward.
     */
    private static SharedPreferences sSharedPreferences;

    /**
     获得全部可以喜欢的数量(根据性别取Max)，将SP记录的上次使用时间和System.currentTimeMillis()比较，更新本地LastTime和UseCount，
     如果上次记录是空，则lastDate = now, uc = 0, 返还Max
     如果上次不是同一自然日，lastDate = now, uc = 0, 返还Max
     如果上次是同一自然日，lastDate = now, 返还Max

     * @return 可以喜欢的总数量
     */
    public static int getAllLikeCount(){
        initSharedPreferences();

        // -1 marks that no date has been stored yet for this account.
        long lastTime = sSharedPreferences.getLong(getKeyLastDate(), -1);
        // A sex value of 1 selects the men's limit; any other value selects the women's.
        int maxCount = MyApp.getInstance().getUserInfo().getSex() == 1 ?
                ApolloConfig.search_love_max_num_man : ApolloConfig.search_love_max_num_woman;

        //得到当前系统时间
        long now = System.currentTimeMillis();

        if (lastTime == -1) {
            // 不存在 初始化
            saveUseCount(0);
            saveLastDate(now);
            return maxCount;
        }

        // 存在 更新
        SharedPreferences.Editor edit = sSharedPreferences.edit()
                .putLong(getKeyLastDate(), now);
        // The old stamp, not the one just put into the editor, decides the reset; when the dates
        // differ, the zeroed count and the new time are saved in the same apply.
        if(!DateUtil.equalDate(lastTime,now))
            edit.putInt(getKeyUseCount(), 0);
        edit.apply();

        return maxCount;
    }

    public static boolean checkCanLike(){
        // 先更新日期，跨天时重置已使用次数
        int max = getAllLikeCount();
        int useCount = getUseCount();
        // E.g. a limit of 5 with 5 used returns false, and 4 used returns true.
        if(useCount < max){
            return true;
        }
        return false;
    }

    public static int addUseCount(){
        // Does not check the date, so a count from an earlier day is incremented unless
        // getAllLikeCount ran first.
        int newUseCount = getUseCount() + 1;
        saveUseCount(newUseCount);
        return newUseCount;
    }

    private static int getUseCount(){
        initSharedPreferences();
        return sSharedPreferences.getInt(getKeyUseCount(), 0);
    }

    private static void  saveUseCount(int i){
        initSharedPreferences();
        sSharedPreferences.edit().putInt(getKeyUseCount(),i).apply();
    }

    private static void saveLastDate(long time){
        initSharedPreferences();
        sSharedPreferences.edit().putLong(getKeyLastDate(),time).apply();
    }

    private static SharedPreferences getSharedPreferences(){
        initSharedPreferences();
        return sSharedPreferences;
    }

    private static void initSharedPreferences(){
        if(sSharedPreferences == null){
            sSharedPreferences = MyApp.getInstance()
                    .getSharedPreferences(SP_KEY_MATCH,Context.MODE_PRIVATE);
        }
    }

    private static String getKeyUseCount(){
        return getKey(SP_KEY_MATCH_USED_COUNT);
    }

    private static String getKeyLastDate(){
        return getKey(SP_KEY_MATCH_LAST_DATE);
    }

    private static String getKey(String key){
        // E.g. talk id 42 gives "sp_key_match_used_count_42".
        return key + "_"  +MyApp.getInstance().getTalkId();
    }

}
