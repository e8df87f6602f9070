package com.melnetro.zenvevel.utils;

import android.text.TextUtils;

import com.melnetro.zenvevel.app.MyApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 当前用户点过赞的动态 id，按用户保存在本地
 */
public class MomentsLikeUtils {

    private static final String KEY_LIKE_IDS = "Key_MomentsLikeIds";

    public static void addLikeID(String id) {
        List<String> ids = getAllLikeID();
        if (!ids.contains(id)) {
            ids.add(id);
            SPUtil.put(MyApp.getInstance(), key(), TextUtils.join(",", ids));
        }
    }

    public static List<String> getAllLikeID() {
        String value = (String) SPUtil.get(MyApp.getInstance(), key(), "");
        return TextUtils.isEmpty(value) ? new ArrayList<>() : new ArrayList<>(Arrays.asList(value.split(",")));
    }

    private static String key() {
        return KEY_LIKE_IDS + MyApp.getInstance().getTalkId();
    }
}
