package melnetro.basecode.utils;

import android.util.Log;

/**
 * 日志输出，未指定 tag 时使用默认 tag
 */
public class LogUtil {
    private static final String TAG = "zenvevel";

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
