package com.melnetro.zenvevel.speech.util;

import android.text.TextUtils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.speech.base.SpeechRecognitionFactory;
import com.melnetro.zenvevel.speech.google.GoogleServiceChecker;
import com.melnetro.zenvevel.utils.MarketConditionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SpeechUtil {
    /**
     * Loaded at class initialisation, so MyApp.getInstance() must already be set.
     */
    private static List<String> googles = getArray(R.array.voice_supports_google);
    private static List<String> azures = getArray(R.array.voice_supports_azure);

    public static final int NONE = 0;
    public static final int GOOGLE = 1;
    public static final int XUNFEI = 2;
    public static final int AZURE = 3;
    public static final int BAIUD = 4;

    /**
     * Priority is Baidu, Xunfei, Azure, then Google. Google is chosen only when its services are
     * available.
     */
    public static int getSpeechSource(String language, String accent) {
        if (!TextUtils.isEmpty(supportBaidu(language))) {
            return BAIUD;
        }
        if (!TextUtils.isEmpty(supportXunfei(language))) {
            return XUNFEI;
        }
        if (!TextUtils.isEmpty(supportAzure(language, accent))) {
            return AZURE;
        }
        if (GoogleServiceChecker.available && !TextUtils.isEmpty(supportGoogle(language, accent))) {
            return GOOGLE;
        }
        return NONE;
    }

    @Deprecated
    public static boolean isMandarin() {
        return MarketConditionUtils.isMainLand();
    }

    public static boolean isSimplifiedChinese(String language) {
        return "zh-CN".equals(language);
    }

    /**
     * Returns null for NONE or an unknown source.
     */
    public static String getSupportLanguage(int source, String language, String accent) {
        String support;
        if (BAIUD == source) {
            support = supportBaidu(language);
        } else if (XUNFEI == source) {
            support = supportXunfei(language);
        } else if (AZURE == source) {
            support = supportAzure(language, accent);
        } else if (GOOGLE == source) {
            support = supportGoogle(language, accent);
        } else {
            support = null;
        }
        return support;
    }

    private static String supportXunfei(String language) {
        if (TextUtils.isEmpty(language)) return null;
        // Case-insensitive, and only "vi" is accepted, only when Xunfei is present.
        if ("vi".toLowerCase().equals(language.toLowerCase())) {
            if (SpeechRecognitionFactory.isHasXunfei()) {
                return language;
            }
        }
        return null;
    }

    private static String supportBaidu(String language) {
        return null;
    }

    private static String supportGoogle(String language, String accent) {
        // zh-CN and zh-TW are returned as-is without a list lookup. Otherwise language and accent
        // must be non-null, because contains() rejects null.
        if ("zh-CN".equals(language) || "zh-TW".equals(language)) {
            return language;
        }
        String lang = null;
        for (int i = 0; i < googles.size(); i++) {
            String row = googles.get(i);
            // Substring match. A row holding both codes returns e.g. "en" + "-" + "US". Otherwise
            // the bare language is kept as a fallback.
            if (row != null && row.contains(language)) {
                if (row.contains(accent)) {
                    return language + "-" + accent;
                } else {
                    lang = language;
                }
            }
        }
        return lang;
    }

    private static String supportAzure(String language, String accent) {
        if ("zh-CN".equals(language) || "zh-TW".equals(language)) {
            return language;
        }
        String lang = null;
        for (int i = 0; i < azures.size(); i++) {
            String row = azures.get(i);
            if (TextUtils.isEmpty(row)) continue;
            // Returns the row itself. The first row with the accent wins, otherwise the last row
            // containing the language.
            if (row.contains(language)) {
                if (row.contains(accent)) {
                    return row;
                } else {
                    lang = row;
                }
            }
        }
        return lang;
    }


    private static List<String> getArray(int id) {
        // Copied into an ArrayList so the list is resizable.
        return new ArrayList<>(Arrays.asList(MyApp.getInstance().getResources().getStringArray(id)));
    }


}
