package com.melnetro.zenvevel.utils;

import com.melnetro.zenvevel.BuildConfig;

public class DevelopUtils {

    /**
     * 调试包不提供提现
     */
    public static boolean closeWithdraw() {
        return BuildConfig.DEBUG;
    }
}
