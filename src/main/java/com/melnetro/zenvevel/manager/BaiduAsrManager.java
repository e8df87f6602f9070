package com.melnetro.zenvevel.manager;

/**
 * 百度语音识别的鉴权 token
 */
public class BaiduAsrManager {

    private BaiduAsrManager() {
    }

    public static BaiduAsrManager getSharedInstance() {
        return SingleTonHoler.INSTANCE;
    }

    private static class SingleTonHoler {
        private static BaiduAsrManager INSTANCE = new BaiduAsrManager();
    }

    /**
     * 百度识别未接入（SpeechUtil.supportBaidu 不支持任何语言），不请求 token
     */
    public void refrshToken() {
    }
}
