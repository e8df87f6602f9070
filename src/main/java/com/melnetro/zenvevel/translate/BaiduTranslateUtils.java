package com.melnetro.zenvevel.translate;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * 百度翻译的语言码与结果解析
 */
public class BaiduTranslateUtils {

    /**
     * 百度翻译返回账号类错误（鉴权、欠费、权限）后置为 true，之后不再走百度翻译
     */
    public static boolean isBaiduFanyiError = false;

    /**
     * App 语言码转百度语言码，百度不支持时返回 null
     */
    public static String getBaiduTextLanguage(String language) {
        if (TextUtils.isEmpty(language)) {
            return null;
        }
        switch (language) {
            case "zh-CN":
            case "zh":
                return "zh";
            case "zh-TW":
            case "zh-HK":
                return "cht";
            case "en": case "th": case "ru": case "pt": case "de": case "it": case "el": case "nl":
            case "pl": case "cs": case "hu":
                return language;
            case "ja":
                return "jp";
            case "ko":
                return "kor";
            case "fr":
                return "fra";
            case "es":
                return "spa";
            case "ar":
                return "ara";
            case "bg":
                return "bul";
            case "et":
                return "est";
            case "da":
                return "dan";
            case "fi":
                return "fin";
            case "ro":
                return "rom";
            case "sl":
                return "slo";
            case "sv":
                return "swe";
            case "vi":
                return "vie";
            default:
                return null;
        }
    }

    /**
     * 拼接各段译文，出错返回 null
     */
    public static String getOutput(String response) {
        try {
            JSONObject json = JSON.parseObject(response);
            String errorCode = json.getString("error_code");
            if (!TextUtils.isEmpty(errorCode) && !"52000".equals(errorCode)) {
                // 52003 未授权、54001 签名错误、54004 余额不足、58002 服务已关闭
                if ("52003".equals(errorCode) || "54001".equals(errorCode) || "54004".equals(errorCode) || "58002".equals(errorCode)) {
                    isBaiduFanyiError = true;
                }
                return null;
            }
            JSONArray results = json.getJSONArray("trans_result");
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < results.size(); i++) {
                if (i > 0) {
                    builder.append('\n');
                }
                builder.append(results.getJSONObject(i).getString("dst"));
            }
            return builder.toString();
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }
}
