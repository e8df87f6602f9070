// Stand-in for JVerification's cn.jiguang.verifysdk.api.JVerificationInterface. The SDK initialises (code 8000), but
// there is no SIM with mobile data here: one-key login is not available (checkVerifyEnable false), pre-login fails
// (7001), getting a token fails with 2016 (no mobile data network) and the login page reports 6001 (no login token),
// so the app takes its code or password login. Results are called on the main looper.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JVerificationInterface {
    private static boolean initSuccess;
    private static boolean debugMode;
    private static JVerifyUIConfig uiConfig;

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context, RequestCallback<String> callback) {
        initSuccess = true;
        post(() -> callback.onResult(8000, "init success"));
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        post(() -> listener.onResult(7001, "no mobile data network", null));
    }

    public static void getToken(Context context, int timeout, VerifyListener listener) {
        post(() -> listener.onResult(2016, "no mobile data network", null, null));
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener,
                                 AuthPageEventListener eventListener) {
        post(() -> listener.onResult(6001, "fetch login token failed", null, null));
    }

    public static void dismissLoginAuthActivity(boolean needCloseAnim, RequestCallback<String> callback) {
        post(() -> callback.onResult(0, "no login page open"));
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }
}
