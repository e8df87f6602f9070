package com.melnetro.zenvevel.utils;

import com.tencent.bugly.crashreport.CrashReport;

/**
 * 上报到 Bugly
 */
public class BuglyUtils {

    /**
     * 上报捕获到的异常
     */
    public static void postCatchedException(Throwable throwable) {
        CrashReport.postCatchedException(throwable);
    }

    public static void setUserID(String userId) {
        CrashReport.setUserId(userId);
    }
}
