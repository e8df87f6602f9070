package com.huawei.android.hms.common;

import android.app.Activity;

import melnetro.basecode.utils.LogUtil;

/**
 * 华为应用内支付（HMS IAP）的辅助类：启动时补单（查询已支付未消耗的商品交给服务器确认），服务器确认后消耗商品。
 * Stand-in: the HMS IAP SDK needs HMS Core on a Huawei device and is not part of this build, so the
 * query finds no owned purchase (billing answers unpaid) and there is nothing to consume.
 */
public class IapRequestHelper {
    private static final String TAG = "IapRequestHelper";

    /**
     * 查询到已支付但未消耗的商品时回调，交给服务器补单
     */
    public interface SupplementHwOrderInterface {
        void onSupplementHwOrder(String inAppPurchaseData, String inAppDataSignature);
    }

    /**
     * 查询已支付未消耗的商品，每个商品回调一次 callback
     */
    public static void initIap(Activity activity, SupplementHwOrderInterface callback) {
        LogUtil.d(TAG, "owned purchases: none");
    }

    /**
     * 服务器补单成功后消耗该商品
     */
    public static void supplementHwOrderconsumePurchase(Activity activity, String inAppPurchaseData, String inAppDataSignature) {
        LogUtil.d(TAG, "consume purchase: not owned");
    }
}
