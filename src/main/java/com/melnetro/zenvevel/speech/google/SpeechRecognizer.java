/*
 * Sends recorded audio to a speech-to-text service as base64 inside a JSON request. Both recognize
 * overloads read every byte of their source and base64-encode it through getContent.
 * recognizeInner then builds the config and audio objects, posts them through RetrofitManager's
 * translate service and handles the reply on an RxJava observer. A successful reply is only logged
 * by parseData. The listener is called only from onError, with null.
 */
package com.melnetro.zenvevel.speech.google;

import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rx.RxCommon;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import melnetro.basecode.utils.LogUtil;

/**
 * 谷歌语音转文字接口
 */
public class SpeechRecognizer {


    private static final String TAG = "SpeechRecognizer";


    public SpeechRecognizer() {

    }


    /**
     * The stream is consumed and closed here. If reading it fails, content is null and no request
     * is sent.
     */
    public void recognize(FileInputStream fis, String recognizeLanguageCode, OnSpeechToTextListener listener) {
        String content = getContent(fis);
        recognizeInner(content, recognizeLanguageCode, listener);
    }

    public void recognize(String audioFilePath, String recognizeLanguageCode, OnSpeechToTextListener listener) {
        String content = getContent(audioFilePath);
        recognizeInner(content, recognizeLanguageCode, listener);
    }


    private void recognizeInner(String content, String recognizeLanguageCode, OnSpeechToTextListener listener) {
        // Null or empty content, from an unreadable or zero-byte source, returns without calling
        // the listener at all.
        if (TextUtils.isEmpty(content)) {
            LogUtil.e(TAG, "Audio content is null.");
            return;
        }
        RecognitionConfig config = new RecognitionConfig();
        config.setEncoding("ENCODING_UNSPECIFIED");
        // 16000 Hz matches AudioMan.SAMPLE_RATE, the rate of the PCM captured elsewhere in this
        // package.
        config.setSampleRateHertz(16000);
        config.setLanguageCode(recognizeLanguageCode);

        RecognitionAudio audio = new RecognitionAudio();
        audio.setContent(content);

        JSONObject rootObject = new JSONObject();
        // The JSON root has exactly two keys, config and audio, and the base64 audio is nested
        // under audio.
        rootObject.put("config", config);
        rootObject.put("audio", audio);

        String json = JSON.toJSONString(rootObject);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), json);

        RetrofitManager.getTranslateService().speechToText(requestBody)
                .compose(RxCommon.<JSONObject>rxCommon())
                .subscribe(new Observer<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(JSONObject value) {
                        // On success the listener is not notified; the response is only logged.
                        parseData(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // No text: the recognition failed.
                        listener.onSpeechToText(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private String getContent(String audioFilePath) {
        FileInputStream fileInputStream = null;
        String content = null;
        try {
            File file = new File(audioFilePath);
            fileInputStream = new FileInputStream(file);
            // The buffer is sized from available(), and readFully loops because a single read may
            // return fewer bytes. If the stream ends early, the unfilled tail stays zero.
            byte[] buffer = new byte[fileInputStream.available()];
            readFully(fileInputStream, buffer);
            content = Base64.encodeToString(buffer, Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The close sits outside the try so it also runs after a read failure. The null check
        // covers the case where opening the file threw.
        if (fileInputStream != null) {
            try {
                fileInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return content;
    }


    private String getContent(FileInputStream fileInputStream) {
        String content = null;
        try {
            byte[] buffer = new byte[fileInputStream.available()];
            readFully(fileInputStream, buffer);
            content = Base64.encodeToString(buffer, Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            // This overload closes the caller's stream, so the stream cannot be read again after
            // recognize returns.
            fileInputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return content;
    }

    /**
     * 将流中的数据读入buffer，直到填满或流结束
     */
    private static void readFully(FileInputStream fileInputStream, byte[] buffer) throws IOException {
        int offset = 0;
        while (offset < buffer.length) {
            // Worked example: with a 32000-byte buffer, reads of 16384 and then 15616 bring offset
            // to 32000 and end the loop. A return of -1 stops it early.
            int read = fileInputStream.read(buffer, offset, buffer.length - offset);
            if (read < 0) {
                break;
            }
            offset += read;
        }
    }

    private void parseData(JSONObject rootObject) {
        // The whole response is written at error level as a JSON string.
        LogUtil.e(TAG, JSON.toJSONString(rootObject));
    }

    /**
     * 识别结果数据callback
     */
    public interface OnSpeechToTextListener {
        /**
         * text is null when the request fails.
         */
        void onSpeechToText(String text);
    }


}
