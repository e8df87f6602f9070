package com.melnetro.zenvevel.utils;

import android.content.Intent;
import android.net.Uri;

import com.melnetro.zenvevel.ui.match.MatchSucceedActivity;

import java.util.List;

public class IntentUtils {

    private static final String SCHEME_HOST = "zenvevel://app";

    private static final String CHAR_SCHEME = "://";

    private static final String CHAR_PARAMETER = "?";

    /**
     * 设置匹配成功 只支持一个Extra
     *
     * @param key   键
     * @param value 值
     */
    public static String getMatchSuccessActivityIntent(String key, String value) {
        return SCHEME_HOST + "/MatchSuccess" + CHAR_PARAMETER + MatchSucceedActivity.getIntentParameter(key, value);
    }

    public static String getMatchLightActivityIntent(String key, String value) {
        // Builds the same query as the match-success link and differs only in the page segment.
        return SCHEME_HOST + "/MatchLight" + CHAR_PARAMETER + MatchSucceedActivity.getIntentParameter(key, value);
    }

    public static String appendParameter(String[] keys, String[] values) {
        // Keys and values are paired by index, so the arrays must have equal length or a
        // RuntimeException is thrown.
        if (values.length != keys.length) {
            throw new RuntimeException("Parameter Not Allowed");
        }
        StringBuilder builder = new StringBuilder();
        // For keys {"a","b"} and values {"1","2"} the result is "a=1&b=2", with no encoding
        // applied; empty arrays yield "".
        for (int i = 0, length = values.length; i < length; i++) {
            builder.append(keys[i]);
            builder.append("=");
            builder.append(values[i]);
            if (i != values.length - 1)
                builder.append("&");
        }
        return builder.toString();
    }

    /**
     * 检查网页
     *
     * @param intent 意图
     */
    public static boolean checkWeb(Intent intent, String path) {
        String action = intent.getAction();
        if (!Intent.ACTION_VIEW.equals(action)) {
            return false;
        }
        Uri uri = intent.getData();
        if (uri == null) {
            return false;
        }
        String scheme = uri.getScheme();
        String host = uri.getHost();
        String p = uri.getPath();
        List<String> pathSegments = uri.getPathSegments();
        return ("zenvevel".equals(scheme)) && ("app".equals(host)) && path.equals(p) && (pathSegments != null) && pathSegments.size() > 0;
    }
}
