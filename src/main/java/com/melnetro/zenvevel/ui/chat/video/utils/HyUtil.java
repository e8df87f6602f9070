package com.melnetro.zenvevel.ui.chat.video.utils;

import com.alibaba.fastjson.JSONObject;

import io.agora.rtc2.ExtensionInfo;

/**
 * 通话同传插件（Agora 插件 "Hy"）的参数：插件名与开始识别的参数
 */
public class HyUtil {
    public static final String EXTENSION_FILTER_NAME = "IstIts";

    private static final HyUtil sInstance = new HyUtil();
    private final ExtensionInfo mExtensionInfo = new ExtensionInfo();

    public static HyUtil getInstance() {
        return sInstance;
    }

    /**
     * "start_listening" 的参数
     *
     * @param language 识别的语言
     */
    public String start(String language) {
        JSONObject params = new JSONObject();
        params.put("language", language);
        return params.toJSONString();
    }

    public ExtensionInfo getExtensionInfo() {
        return mExtensionInfo;
    }
}
