// Stand-in for Meizu push's com.meizu.cloud.pushsdk.MzPushMessageReceiver: base of the app's Meizu push receiver. No
// push service runs here, so no broadcast reaches it.
package com.meizu.cloud.pushsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class MzPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
