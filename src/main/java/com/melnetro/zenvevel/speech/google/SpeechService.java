package com.melnetro.zenvevel.speech.google;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 谷歌云语音识别服务，由 GoogleSpeechRecognition 绑定使用。
 * 本工程未接入谷歌云语音的流式识别（需要云端凭证），服务始终不可用：isAvailable() 为 false，
 * 送入的音频不产生识别结果。
 */
public class SpeechService extends Service {

    public interface Listener {
        /**
         * @param isFinal 为一句的最终结果
         */
        void onSpeechRecognized(String text, boolean isFinal);
    }

    private final SpeechBinder mBinder = new SpeechBinder();
    private final List<Listener> mListeners = new ArrayList<>();

    public static SpeechService from(IBinder binder) {
        return ((SpeechBinder) binder).getService();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    public void addListener(Listener listener) {
        mListeners.add(listener);
    }

    public void removeListener(Listener listener) {
        mListeners.remove(listener);
    }

    public boolean isAvailable() {
        return false;
    }

    public void startRecognizing(int sampleRate, String languageCode) {
    }

    public void recognize(byte[] data, int size) {
    }

    public void finishRecognizing() {
    }

    public void recognizeInputStream(InputStream stream, String languageCode, int sampleRate) {
    }

    private class SpeechBinder extends Binder {
        SpeechService getService() {
            return SpeechService.this;
        }
    }
}
