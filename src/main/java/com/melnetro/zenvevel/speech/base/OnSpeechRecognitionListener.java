package com.melnetro.zenvevel.speech.base;

/**
 * 语音识别结果回调
 */
public interface OnSpeechRecognitionListener {

    /**
     * 识别结束，text 为全部最终结果
     */
    void onRecognizeSucceed(long id, String text);

    /**
     * 识别失败：-1 文件打不开，-2 识别引擎未启动
     */
    void onRecognizeFailed(long id, int code);

    /**
     * 识别中的结果，isFinal 为一句的最终结果
     */
    void onRecognizeOutput(long id, String text, boolean isFinal);
}
