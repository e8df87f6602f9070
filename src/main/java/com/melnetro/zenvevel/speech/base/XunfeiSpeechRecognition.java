package com.melnetro.zenvevel.speech.base;

import android.content.Context;

import java.io.FileInputStream;
import java.util.List;

/**
 * 讯飞语音识别。讯飞云识别 SDK 未接入本工程，引擎不可用：
 * startRecognizeStream 返回 false，文件识别经 recognizeFile 回调 onRecognizeFailed(id, -2)。
 */
public class XunfeiSpeechRecognition extends BaseSpeechRecognition {

    public XunfeiSpeechRecognition(Context context, String appId) {
        available = false;
    }

    @Override
    public boolean startRecognizeStream(long id, String language) {
        recognizeId = id;
        return available;
    }

    @Override
    public void stopRecognizeStream(long id) {
    }

    @Override
    public void inputStream(byte[] data, int length) {
    }

    @Override
    public void loopInputPcmStreamInSubThread(long id, String language, FileInputStream stream) {
    }

    @Override
    public String createFinalRecognition(List<String> recognitions) {
        StringBuilder builder = new StringBuilder();
        if (recognitions != null) {
            for (String item : recognitions) {
                builder.append(item);
            }
        }
        return builder.toString();
    }

    @Override
    public void destroy() {
        mOnSpeechRecognitionListener = null;
    }
}
