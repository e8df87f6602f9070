package melnetro.basecode.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 短提示，init 后可在任意界面使用
 */
public class ToastUtil {
    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void showShortMessage(int resId) {
        showShortMessage(sContext.getString(resId));
    }

    public static void showShortMessage(String message) {
        if (TextUtils.isEmpty(message)) return;
        Toast.makeText(sContext, message, Toast.LENGTH_SHORT).show();
    }
}
