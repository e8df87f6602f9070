package com.melnetro.zenvevel.ui.chat.video.utils;

import com.melnetro.zenvevel.speech.base.OnSpeechRecognitionListener;

/**
 * 讯飞 WebSocket 语音听写（语音消息转文字）。讯飞云识别未接入本工程，
 * 与 XunfeiSpeechRecognition 一样不可用：recognizeFile 回调 onRecognizeFailed(id, -2)
 */
public class WebIATWS {
    private final OnSpeechRecognitionListener mListener;

    public WebIATWS(OnSpeechRecognitionListener listener) {
        mListener = listener;
    }

    public void recognizeFile(long id, String language, String fileName) {
        mListener.onRecognizeFailed(id, -2);
    }
}
