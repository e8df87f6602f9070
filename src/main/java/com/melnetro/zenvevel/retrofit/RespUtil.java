package com.melnetro.zenvevel.retrofit;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 从返回的 data 中取字段
 */
public class RespUtil {

    /**
     * 取列表，不存在时返回空列表
     */
    public static <E> List<E> getList(JSONObject data, String key, Class<E> clazz) {
        JSONArray array = data == null ? null : data.getJSONArray(key);
        if (array == null) {
            return new ArrayList<>();
        }
        return array.toJavaList(clazz);
    }

    public static <E> E getObject(JSONObject data, String key, Class<E> clazz) {
        return data == null ? null : data.getObject(key, clazz);
    }

    public static String getString(JSONObject data, String key) {
        return data == null ? null : data.getString(key);
    }

    public static int getTotal(JSONObject data) {
        return data == null ? 0 : data.getIntValue("total");
    }

    public static int getNextPage(JSONObject data) {
        return data == null ? 0 : data.getIntValue("nextPage");
    }
}
