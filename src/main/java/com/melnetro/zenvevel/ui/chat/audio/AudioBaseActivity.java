/*
 * Base class for call screens that adds text translation, a progress overlay and an AudioMan
 * speech-recognition recorder. onCreate registers with EventBus, resets the translator's own
 * language from the user's info, and resolves a speech language for source 0. Subclasses start the
 * recorder, feed PCM through inputAudioDatas, and receive original and translated text through
 * saySomething. translate calls saySomething directly when the two languages match, or from the
 * translation callback otherwise. onDestroy stops recognition before unregistering.
 */
package com.melnetro.zenvevel.ui.chat.audio;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.speech.sound.AudioMan;
import com.melnetro.zenvevel.speech.util.SpeechUtil;
import com.melnetro.zenvevel.translate.TranslateManager;
import com.melnetro.zenvevel.translate.TranslateModel;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.utils.LogUtils;
import com.melnetro.zenvevel.widget.ProgressView;

import java.nio.ByteBuffer;

import org.greenrobot.eventbus.EventBus;

import melnetro.basecode.utils.LogUtil;

/**
 * 视频（音频）通话页面基类
 */
public abstract class AudioBaseActivity<VB extends ViewBinding> extends MvpActivity<VB, AudioCallContract.View, AudioCallPresenter> implements AudioCallContract.View {

    private static final String TAG = "AudioBaseActivity";

    /**
     * Created lazily by startVoiceRecorder; until then, stopVoiceRecorder and inputAudioDatas do
     * nothing.
     */
    private AudioMan mAudioMan;
    private ProgressView mProgressView;
    private TranslateModel mTranslateModel;

    // 语音数据源
    private int mSource = 0;
    // 语音识别语种
    private String mSpeechLanguage = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus rejects registering a class that has no @Subscribe methods, so concrete
        // subclasses need at least one.
        EventBus.getDefault().register(this);
        // 初始化翻译模块
        mTranslateModel = new TranslateModel();
        // 每次重置本地语言
        String language = MyApp.getInstance().getUserInfo().getLanguage();
        String country = MyApp.getInstance().getUserInfo().getCountry();
        TranslateManager.getInstance().setSelf(language, country);
        mSource = 0;
        // A null result means the language is unsupported; this is only logged, and onCreate
        // carries on.
        mSpeechLanguage = SpeechUtil.getSupportLanguage(mSource, language, country);
        LogUtils.d(TAG, "Get support language is :" + mSpeechLanguage);
        if (mSpeechLanguage == null) {
            LogUtils.d(TAG, "不支持的语言");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        stopVoiceRecorder();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    protected void startVoiceRecorder() {
        if (mAudioMan == null) mAudioMan = new AudioMan(mOnRecordListener);
        // An existing recorder is reused, so repeated calls never create a second listener-bound
        // instance.
        mAudioMan.setRecognition(true);
    }

    protected void stopVoiceRecorder() {
        if (mAudioMan != null) mAudioMan.setRecognition(false);
    }

    protected void inputAudioDatas(byte[] buffer, int length) {
        if (mAudioMan != null) mAudioMan.pcmDatas(buffer, length);
    }

    protected void inputAudioDatas(ByteBuffer audioBuffer, int length) {
        // Copies only the remaining bytes and advances position to limit: position 0 and limit 320
        // give a 320-byte array. The length argument is passed on as given, not taken from the
        // copy.
        byte[] bytes = new byte[audioBuffer.limit() - audioBuffer.position()];
        audioBuffer.get(bytes);
        this.inputAudioDatas(bytes, length);
    }

    private long recognizeId;
    private AudioMan.OnRecordListener mOnRecordListener = new AudioMan.OnRecordListener() {

        @Override
        public void onVoiceStart() {
            // The start time in milliseconds identifies the utterance and is passed again to
            // recognizeEnd; the next onVoiceStart overwrites it.
            recognizeId = System.currentTimeMillis();
            recognizeStart(recognizeId);
        }

        @Override
        public void onVoice(byte[] buffer, int length) {
            recognizing(buffer, length);
        }

        @Override
        public void onVoiceEnd() {
            recognizeEnd(recognizeId);
        }
    };

    private void recognizeStart(long recognizeId) {
        LogUtil.e(TAG, "recognizeStart ----------------");

    }

    private void recognizing(byte[] buffer, int length) {
    }

    private void recognizeEnd(long recognizeId) {
        LogUtil.e(TAG, "recognizeEnd *****************");
    }

    /**
     * 输出原文及译文
     */
    protected abstract void saySomething(String src, String trans);

    /**
     * 开始翻译，语种相同时不翻译
     *
     * @param input  输入
     * @param isText 是否直接发送
     */
    protected void translate(String input, boolean isText) {
        // Null or empty input is ignored without calling saySomething.
        if (input != null && !input.isEmpty()) {
            String selfLanguage = TranslateManager.getInstance().getSelfLanguage();
            String otherLanguage = TranslateManager.getInstance().getOtherLanguage();
            // Without a peer language nothing is output, only an error is logged.
            if (TextUtils.isEmpty(otherLanguage)) {
                LogUtil.e(TAG, "语言码异常.");
                return;
            }
            if (otherLanguage.equals(selfLanguage)) {
                LogUtil.e(TAG, "语言码相同.");
                // When the languages are the same, text input gets a null translation, while other
                // input is echoed as its own translation.
                saySomething(input, isText ? null : input);
                return;
            }
            // Passes the input, then the peer's language, then the user's own language.
            mTranslateModel.translate(input, otherLanguage, selfLanguage, new TranslateModel.OnTranslateListener() {
                @Override
                public void onTranslateSuccess(String trans) {
                    LogUtil.i(TAG, " Src:" + input + "   Trans:" + trans);
                    saySomething(input, trans);
                }

                @Override
                public void onTranslateFailed(int errCode, Throwable throwable) {
                    // A failure is only logged; saySomething is not called.
                    LogUtil.e(TAG, "翻译失败 Code:" + errCode + "  Msg:" + throwable.getMessage());
                }
            });
        }
    }

    @Override
    public synchronized void showProgressView() {
        if (mProgressView == null) mProgressView = new ProgressView();
        mProgressView.showImmersiveSticky(this);
    }

    @Override
    public synchronized void hideProgressView() {
        if (mProgressView != null) mProgressView.hide();
    }

}
