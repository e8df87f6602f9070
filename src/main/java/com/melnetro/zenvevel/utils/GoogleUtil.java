package com.melnetro.zenvevel.utils;

import com.melnetro.zenvevel.apollo.ApolloManager;

public class GoogleUtil {

    /**
     * 远程配置要求只提供谷歌支付
     */
    public static boolean isOnlyShowGooglePay() {
        return ApolloManager.isOnlyUseGooglePay();
    }
}
