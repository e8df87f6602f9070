package com.melnetro.zenvevel.translate;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Azure 文本翻译（Translator v3）的请求与结果解析
 */
public class AzureTranslateUtils {

    private static final String TRANSLATE_URL = "https://api.cognitive.microsofttranslator.com/translate?api-version=3.0";

    /**
     * App 语言码转 Azure 语言码，Azure 不支持时返回 null
     */
    public static String getAzureTextLanguage(String language) {
        if (TextUtils.isEmpty(language)) {
            return null;
        }
        switch (language) {
            case "zh-CN":
            case "zh":
                return "zh-Hans";
            case "zh-TW":
            case "zh-HK":
                return "zh-Hant";
            case "ar": case "bg": case "cs": case "da": case "de": case "el": case "en": case "es":
            case "et": case "fa": case "fi": case "fil": case "fr": case "he": case "hi": case "hr":
            case "hu": case "id": case "it": case "ja": case "ko": case "lt": case "lv": case "ms":
            case "nl": case "pl": case "pt": case "ro": case "ru": case "sk": case "sl": case "sr":
            case "sv": case "th": case "tr": case "uk": case "ur": case "vi":
                return language;
            case "nb":
            case "no":
                return "nb";
            case "tl":
                return "fil";
            default:
                return null;
        }
    }

    /**
     * @param from 为 null 时由服务自动检测源语言
     */
    public static String createUrl(String to, String from) {
        String url = TRANSLATE_URL + "&to=" + to;
        if (!TextUtils.isEmpty(from)) {
            url += "&from=" + from;
        }
        return url;
    }

    /**
     * 请求体：[{"Text":"..."}, ...]
     */
    public static RequestBody createRequestBody(List<String> texts) {
        List<AzureTextInput> inputs = new ArrayList<>();
        for (String text : texts) {
            inputs.add(new AzureTextInput(text));
        }
        return RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), new Gson().toJson(inputs));
    }

    /**
     * 第一条译文，解析失败返回 null
     */
    public static String getSingleOutput(String response) {
        List<String> list = getMultiOutput(response);
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /**
     * 按输入顺序的译文，解析失败返回 null
     */
    public static List<String> getMultiOutput(String response) {
        try {
            JSONArray array = JSON.parseArray(response);
            List<String> result = new ArrayList<>();
            for (int i = 0; i < array.size(); i++) {
                JSONObject item = array.getJSONObject(i);
                result.add(item.getJSONArray("translations").getJSONObject(0).getString("text"));
            }
            return result;
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }
}
