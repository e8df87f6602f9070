/*
 * Base activity for the audio call screen: it sets the user's language in the shared
 * TranslateManager, translates each phrase and hands the result to the subclass's saySomething. On
 * creation it registers with EventBus, builds a TranslateModel and looks up a speech language for
 * the user's language and country. Raw PCM audio is passed on to an AudioMan when one is set. The
 * progress overlay is created lazily and hidden on the UI thread. On destroy it stops recognition
 * before unregistering from the bus.
 */
package com.melnetro.zenvevel.ui.chat.audio1;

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

public abstract class Audio1BaseActivity<VB extends ViewBinding> extends MvpActivity<VB, Audio1CallContract.View, Audio1CallPresenter>
        implements Audio1CallContract.View {

    private static final String TAG = Audio1BaseActivity.class.getSimpleName();

    /**
     * First argument to SpeechUtil.getSupportLanguage; it stays 0 because nothing shown assigns
     * it.
     */
    private int mSource = 0;
    /**
     * Null when SpeechUtil finds no supported language; this is only logged, and onCreate carries
     * on.
     */
    private String mSpeechLanguage = null;

    private long recognizeId;
    /**
     * Created in onCreate, so translate must not run before onCreate.
     */
    private TranslateModel mTranslateModel;

    /**
     * Every use is null-checked, so the audio input and stop calls do nothing while this is null.
     */
    private AudioMan mAudioMan;

    private ProgressView mProgressView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so the bus stops holding this activity once it
        // ends.
        EventBus.getDefault().register(this);

        // 音频翻译
        mTranslateModel = new TranslateModel();

        // 语言设置
        String language = MyApp.getInstance().getUserInfo().getLanguage();
        String country = MyApp.getInstance().getUserInfo().getCountry();
        // Storing the local language here is what getSelfLanguage returns later in translate.
        TranslateManager.getInstance().setSelf(language, country);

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
        // Recognition is stopped before the bus unregisters and before super.onDestroy tears the
        // activity down.
        stopVoiceRecorder();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    protected void stopVoiceRecorder() {
        if (mAudioMan != null) {
            mAudioMan.setRecognition(false);
        }
    }

    /**
     * The size is passed on unchanged; it is not checked against datas.length.
     */
    protected void inputAudioDatas(byte[] datas, int size) {
        if (mAudioMan != null) {
            mAudioMan.pcmDatas(datas, size);
        }
    }

    protected void inputAudioDatas(ByteBuffer bb, int size) {
        // Copies the bytes between position and limit, and get moves position up to limit. For
        // position 4 and limit 20 this makes a 16-byte array, while size is still passed as given.
        byte[] datas = new byte[bb.limit() - bb.position()];
        bb.get(datas);
        inputAudioDatas(datas, size);
    }

    /**
     * 翻译
     */
    protected void translate(final String input, final boolean isMyself, final boolean isfromRecognize) {
        // Null or empty input returns before any lookup or callback.
        if (input == null || input.isEmpty()) {
            return;
        }

        String myself = TranslateManager.getInstance().getSelfLanguage();
        String other = TranslateManager.getInstance().getOtherLanguage();

        // With no other-side language, nothing reaches saySomething.
        if (TextUtils.isEmpty(other)) {
            LogUtil.e(TAG, "语言码异常.");
            return;
        }

        // 语言相同，无需翻译
        if (other.equals(myself)) {
            LogUtil.e(TAG, "语言码相同.");
            // saySomething runs at once, with the untranslated input as both source and
            // translation.
            saySomething(input, input, isMyself, isfromRecognize);
            return;
        }

        if (isMyself) {
            // The two language codes are passed in the opposite order from the else branch, so
            // isMyself decides the direction of translation.
            mTranslateModel.translate(input, other, myself, new TranslateModel.OnTranslateListener() {
                @Override
                public void onTranslateSuccess(String target) {
                    LogUtil.i(TAG, " Src:" + input + "   Trans:" + target);
                    saySomething(input, target, isMyself, isfromRecognize);
                }

                @Override
                public void onTranslateFailed(int failedCode, Throwable e) {
                    // A failure is only logged, and saySomething is never called for this input.
                    LogUtil.e(TAG, "翻译失败 Code:" + failedCode + "  Msg:" + e.getMessage());
                }
            });
        } else {
            mTranslateModel.translate(input, myself, other, new TranslateModel.OnTranslateListener() {
                @Override
                public void onTranslateSuccess(String target) {
                    LogUtil.i(TAG, " Src:" + input + "   Trans:" + target);
                    saySomething(input, target, isMyself, isfromRecognize);
                }

                @Override
                public void onTranslateFailed(int failedCode, Throwable e) {
                    LogUtil.e(TAG, "翻译失败 Code:" + failedCode + "  Msg:" + e.getMessage());
                }
            });
        }

    }

    /**
     * Receives each phrase with its translation, either directly from translate or from the
     * translation listener.
     */
    protected abstract void saySomething(String srcStr, String transStr, boolean isMyself, boolean isfromRecognize);

    ///////////////////////////////////////////////////////////////////////////
    //  语音录入
    ///////////////////////////////////////////////////////////////////////////

    private void recognizeStart(long id) {


    }

    private void recognizeEnd(long id) {

    }

    private void recognizing(byte[] doingData, int signalLevel) {


    }

    @Override
    public synchronized void showProgressView() {
        // Synchronized together with hideProgressView, so lazy creation and hiding do not
        // interleave.
        if (mProgressView == null) {
            mProgressView = new ProgressView();
        }
        mProgressView.showImmersiveSticky(this);
    }

    @Override
    public synchronized void hideProgressView() {
        if (mProgressView != null) {
            // The hide is posted to the UI thread, while showImmersiveSticky runs on the calling
            // thread.
            runOnUiThread(() -> mProgressView.hide());
        }
    }


}
