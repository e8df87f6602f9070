/*
 * Starts vendor push registration for this device, choosing the vendor from the manufacturer
 * string. Xiaomi devices register with the Mi push client only when shouldMiInit finds the call is
 * running in the app's main process. Huawei devices on the mainland fetch a token on a background
 * thread and pass any non-empty token to the Rong push manager. Other devices get no vendor
 * registration here.
 */
package com.melnetro.zenvevel.im.push;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.hms.aaid.HmsInstanceId;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.melnetro.zenvevel.utils.MarketConditionUtils;

import io.rong.push.PushManager;
import io.rong.push.PushType;

import java.util.List;
import java.util.Locale;

public class OfflinePushUtil {

    private static final String TAG = OfflinePushUtil.class.getSimpleName();

    public static void requestPushToken(final Context context) {
        // Lower-casing with a fixed locale keeps the contains checks stable under locales such as
        // Turkish, where default casing changes the letter i.
        String manufacturer = Build.MANUFACTURER.toLowerCase(Locale.ENGLISH);
        if (manufacturer.contains("xiaomi") && shouldMiInit(context)) {
            MiPushClient.registerPush(context, "YOUR_MI_APP_ID", "YOUR_MI_APP_KEY");
            // Returning here means a device whose name matches both vendors never reaches the
            // Huawei branch.
            return;
        }
        if (manufacturer.contains("huawei") && MarketConditionUtils.isMainLand()) {
            // getToken blocks on a network call, so it runs on its own thread and failures are
            // only logged there.
            new Thread() {
                @Override
                public void run() {
                    try {
                        String token = HmsInstanceId.getInstance(context).getToken("YOUR_HUAWEI_APP_ID", "HCM");
                        Log.i(TAG, "get token:" + token);

                        if (!TextUtils.isEmpty(token)) {
                            PushManager.getInstance().onReceiveToken(context, PushType.HUAWEI, token);
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "get token failed, " + e);
                    }
                }
            }.start();
        }
    }

    /**
     * Returns true when a running process has this pid and is named exactly as the package, which
     * is the default main process. It also returns true if the ActivityManager can't be obtained,
     * so registration is not skipped in that case.
     */
    private static boolean shouldMiInit(Context context) {
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        if (am == null) {
            return true;
        }
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = context.getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }
}
