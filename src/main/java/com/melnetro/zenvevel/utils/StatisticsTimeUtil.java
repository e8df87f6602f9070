/*
 * Logs elapsed seconds for timing checkpoints: initTime marks the start, and each showDiffTime
 * call logs the time since the previous checkpoint and since the start.
 */
package com.melnetro.zenvevel.utils;

import melnetro.basecode.utils.LogUtil;

public class StatisticsTimeUtil {
    private static long initTime ;
    private static long preTime ;

    public static void initTime(){
        initTime = System.currentTimeMillis();
        preTime = initTime;
    }
    /**
     * Example: initTime at t=0, then calls at 1.5 s and 4 s log "DiffTime:1.5 fromInitTime:1.5"
     * and "DiffTime:2.5 fromInitTime:4.0". If initTime was never called, both fields are 0 and the
     * values are measured from the epoch.
     */
    public static void showDiffTime(String tag){
        LogUtil.d("StatisticsTimeUtil",tag + " DiffTime:"+((System.currentTimeMillis() - preTime) / 1000f)
                + " fromInitTime:" +( (System.currentTimeMillis() - initTime) / 1000f));
        preTime = System.currentTimeMillis();
    }
}
