// Stand-in for JiGuang JCore's cn.jiguang.api.utils.JCollectionAuth: whether the SDK may collect data.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    private static boolean auth;

    public static void setAuth(Context context, boolean enable) {
        auth = enable;
    }
}
