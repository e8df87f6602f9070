package com.melnetro.zenvevel.retrofit;

import android.content.Context;
import android.text.TextUtils;

import com.melnetro.zenvevel.R;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 错误码对应的提示语。服务端按当前语言返回 msg，这里按错误码缓存，切换语言时 clear()
 */
public class RespCode {

    private static final Map<Integer, String> sMessages = new ConcurrentHashMap<>();
    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static String getErrorMessage(int code) {
        return getErrorMessage(code, null);
    }

    /**
     * msg 不为空时记下并返回它，否则返回此错误码上次的提示语，都没有时返回通用提示
     */
    public static String getErrorMessage(int code, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            sMessages.put(code, msg);
            return msg;
        }
        String message = sMessages.get(code);
        if (message != null) {
            return message;
        }
        return sContext == null ? String.valueOf(code) : sContext.getString(R.string.error_data) + "(" + code + ")";
    }

    public static void clear() {
        sMessages.clear();
    }
}
