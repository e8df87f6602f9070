package com.melnetro.zenvevel.utils;

public class AmazonUtil {

    private static final String MARKET_AMAZON = "OVERSEAS_AMAZON";

    /**
     * 亚马逊应用商店的包
     */
    public static boolean forAmzUse() {
        return MARKET_AMAZON.equals(ReleaseUtils.getMarket());
    }
}
