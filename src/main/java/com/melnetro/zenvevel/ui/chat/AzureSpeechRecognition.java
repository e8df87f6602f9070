/*
 * Turns a recorded audio file into text through two chained web calls. The first exchanges the
 * subscription key for a token, and the second posts the file as WAV, with that token and the
 * language, to the recognition endpoint. Network work runs on the io scheduler, and the result
 * comes back on the main thread. There it goes to the listener set through
 * setOnSpeechRecognitionListener. Success with text calls onRecognizeOutput; every other outcome
 * calls onRecognizeFailed with the same recognizeId and -3.
 */
package com.melnetro.zenvevel.ui.chat;

import android.text.TextUtils;

import com.melnetro.zenvevel.data.RecognitionResponse;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.speech.base.OnSpeechRecognitionListener;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class AzureSpeechRecognition {

    private static final String SpeechRegion = "eastasia";
    /**
     * Key passed to getTokens3 to get the token that each recognition call uses.
     */
    private String SpeechSubscriptionKey = "YOUR_AZURE_SPEECH_KEY";
    /**
     * May be null; both result callbacks check it, so results are dropped while no listener is
     * set.
     */
    protected OnSpeechRecognitionListener mOnSpeechRecognitionListener;


    /**
     * The path is wrapped in a File without checking that it exists.
     */
    public void recognizeFile(long recognizeId, String recognizeLanguage, String filePath) {
        transcribeAudio(recognizeId, recognizeLanguage, new File(filePath));
    }


    public void transcribeAudio(long recognizeId, String lang, File audioFile) {
        RetrofitManager.getService().getTokens3(SpeechSubscriptionKey)
                .flatMap(new Function<ResponseBody, ObservableSource<RecognitionResponse>>() {
                    @Override
                    public ObservableSource<RecognitionResponse> apply(ResponseBody body) throws Exception {
                        // body.string() reads the whole token response. An empty body ends the
                        // chain with an error, which onError reports as -3.
                        String token = body.string();
                        if (TextUtils.isEmpty(token)) {
                            return Observable.error(new Throwable("token为空"));
                        }
                        // The file is declared as audio/wav when it is uploaded.
                        RequestBody requestBody = RequestBody.create(MediaType.parse("audio/wav"), audioFile);
                        // 语音识别
                        return RetrofitManager.getService().recognizeSpeech(lang, token, requestBody);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RecognitionResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(RecognitionResponse recognition) {
                        if (mOnSpeechRecognitionListener != null) {
                            // Only the status "Success" with non-empty display text counts as a
                            // result. For example, "Success" with empty text, or any other status,
                            // reports -3.
                            if ("Success".equals(recognition.getRecognitionStatus())) {
                                if (TextUtils.isEmpty(recognition.getDisplayText())) {
                                    mOnSpeechRecognitionListener.onRecognizeFailed(recognizeId, -3);
                                } else {
                                    mOnSpeechRecognitionListener.onRecognizeOutput(recognizeId, recognition.getDisplayText(), true);
                                }
                            } else {
                                mOnSpeechRecognitionListener.onRecognizeFailed(recognizeId, -3);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mOnSpeechRecognitionListener != null) {
                            // Token and recognition failures both end here, so the listener cannot
                            // tell them apart; each reports -3.
                            mOnSpeechRecognitionListener.onRecognizeFailed(recognizeId, -3);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    public void setOnSpeechRecognitionListener(OnSpeechRecognitionListener listener) {
        this.mOnSpeechRecognitionListener = listener;
    }
}
