package com.melnetro.zenvevel.utils;

public class MarketConditionUtils {

    /**
     * 国内版
     */
    public static boolean isMainLand() {
        return ReleaseUtils.isInMainland();
    }
}
