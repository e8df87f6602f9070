// Stand-in for JiGuang JCore's cn.jiguang.api.JCoreInterface. No JiGuang service is reachable here: no registration id.
package cn.jiguang.api;

import android.content.Context;

public class JCoreInterface {

    public static String getRegistrationID(Context context) {
        return "";
    }
}
