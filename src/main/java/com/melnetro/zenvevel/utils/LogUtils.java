package com.melnetro.zenvevel.utils;

import melnetro.basecode.utils.LogUtil;

/**
 * 同 melnetro.basecode.utils.LogUtil
 */
public class LogUtils {

    public static void e(String msg) {
        LogUtil.e(msg);
    }

    public static void d(String tag, String msg) {
        LogUtil.d(tag, msg);
    }
}
