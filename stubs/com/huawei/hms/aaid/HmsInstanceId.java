// Stand-in for Huawei HMS push's com.huawei.hms.aaid.HmsInstanceId. No HMS Core runs here: no push token is issued.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {
    private static final HmsInstanceId INSTANCE = new HmsInstanceId();

    public static HmsInstanceId getInstance(Context context) {
        return INSTANCE;
    }

    /** Always "": no token. */
    public String getToken(String appId, String tokenScope) throws ApiException {
        return "";
    }
}
