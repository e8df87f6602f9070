// Stand-in for the com.umeng.facebook wrapper's FacebookSdk: initialisation only.
package com.umeng.facebook;

import android.content.Context;

public class FacebookSdk {
    private static boolean initialized;

    public static void sdkInitialize(Context context) {
        initialized = true;
    }
}
