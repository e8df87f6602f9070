// Stand-in for Xiaomi MiPush's com.xiaomi.mipush.sdk.MiPushClient. No MIUI push service runs here: registering issues
// no token and brings no register result.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    private static String appId;

    public static void registerPush(Context context, String id, String appKey) {
        appId = id;
    }
}
