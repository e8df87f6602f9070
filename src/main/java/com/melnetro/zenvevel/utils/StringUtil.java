package com.melnetro.zenvevel.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {

    /**
     * 敏感词（不区分大小写）替换成同样长度的 *
     */
    public static String filterSensitiveWords(String text, String word) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(word)) {
            return text;
        }
        Matcher matcher = Pattern.compile(Pattern.quote(word), Pattern.CASE_INSENSITIVE).matcher(text);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            matcher.appendReplacement(sb, new String(new char[matcher.group().length()]).replace('\0', '*'));
        }
        matcher.appendTail(sb);
        return sb.toString();
    }

    /**
     * 按指定语言（如 "en"）读取资源的 Context
     */
    public static Context getContextByLanguage(Context context, String language) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(TextUtils.isEmpty(language) ? Locale.getDefault() : Locale.forLanguageTag(language));
        return context.createConfigurationContext(configuration);
    }

    public static String getLocalStringByLanguage(Context context, String language, int resId) {
        return getContextByLanguage(context, language).getString(resId);
    }

    public static String getTrimStr(TextView textView) {
        return textView.getText().toString().trim();
    }

    /**
     * 字符串中的数字组成的整数（如用户 id 转成通话 uid），没有数字为 0
     */
    public static int getStringNumber(String text) {
        String digits = text == null ? "" : text.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : (int) Long.parseLong(digits.length() > 18 ? digits.substring(digits.length() - 18) : digits);
    }

    public static boolean isInteger(String text) {
        return text != null && text.matches("-?\\d+");
    }

    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }
}
