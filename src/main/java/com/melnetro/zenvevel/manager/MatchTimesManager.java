/*
 * Keeps per-account counters for three match actions in SharedPreferences, resets them to fixed
 * allowances and decrements them without going below zero.
 */
package com.melnetro.zenvevel.manager;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.utils.SPUtil;

/**
 * 配对剩余次数管理，按用户保存在 SharedPreferences 中
 */

public class MatchTimesManager {
    private MatchTimesManager() {
    }

    public static MatchTimesManager getSharedInstance() {
        return SingleTonHoler.INSTANCE;
    }

    /**
     * Key is the talk id, "_" and the enum name, so each account and action has its own value.
     */
    private String getKey(MatchKeyEnum keyStr) {
        return MyApp.getInstance().getTalkId() + "_" + keyStr.name();
    }

    /**
     * Resets the allowance to 3 for Match_Light and Match_Undo and to 15 for Match_Like.
     */
    public void setTimes(MatchKeyEnum keyEnum) {

        String key = getKey(keyEnum);
        switch (keyEnum) {
            case Match_Light:
            case Match_Undo:
                SPUtil.put(MyApp.getInstance(), key, 3);
                break;
            case Match_Like:
                SPUtil.put(MyApp.getInstance(), key, 15);
                break;
        }

    }

    /**
     * At zero, or when never set and read as 0, it returns without writing, so the count never
     * goes negative.
     */
    public void decreaseOneTimes(MatchKeyEnum keyEnum) {
        String key = getKey(keyEnum);
        int times = (int) SPUtil.get(MyApp.getInstance(), key, 0);
        if (times > 0) {
            times--;
        } else {
            return;
        }
        SPUtil.put(MyApp.getInstance(), key, times);
    }

    public int getTimes(MatchKeyEnum keyEnum) {
        String key = getKey(keyEnum);
        // Returns 0 until setTimes has stored a value for this account and action.
        return (int) SPUtil.get(MyApp.getInstance(), key, 0);
    }

    public enum MatchKeyEnum {
        Match_Light,
        Match_Undo,
        Match_Like
    }

    private static class SingleTonHoler {
        private static MatchTimesManager INSTANCE = new MatchTimesManager();
    }
}
