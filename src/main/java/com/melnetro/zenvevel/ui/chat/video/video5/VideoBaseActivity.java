/*
 * Base activity for the video-call screen: it sets up translation languages from the user profile
 * and turns call audio into translated subtitles, registering with EventBus from onCreate to
 * onDestroy. PCM frames come in through inputAudioDatas to AudioMan, whose voice-start, voice and
 * voice-end callbacks drive a recognizer that is created on the first voice start. Final
 * recognition results go through translate, which hands the original and translated text to the
 * subclass's saySomething. startVoiceRecorder must run before inputAudioDatas has any effect.
 * Separate helpers wrap RtcEngine extension calls, used when mSource equals 2.
 */
package com.melnetro.zenvevel.ui.chat.video.video5;

import android.os.Bundle;
import android.text.TextUtils;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.databinding.ActivityVideoCall5Binding;
import com.melnetro.zenvevel.speech.base.BaseSpeechRecognition;
import com.melnetro.zenvevel.speech.base.OnSpeechRecognitionListener;
import com.melnetro.zenvevel.speech.base.SpeechRecognitionFactory;
import com.melnetro.zenvevel.speech.sound.AudioMan;
import com.melnetro.zenvevel.speech.util.SpeechUtil;
import com.melnetro.zenvevel.translate.TranslateManager;
import com.melnetro.zenvevel.translate.TranslateModel;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.ui.chat.video.utils.HyUtil;
import com.melnetro.zenvevel.widget.ProgressView;

import io.agora.rtc2.RtcEngine;

import java.nio.ByteBuffer;

import org.greenrobot.eventbus.EventBus;

import melnetro.basecode.utils.LogUtil;

public abstract class VideoBaseActivity extends MvpActivity<ActivityVideoCall5Binding
        , VideoCallContract.View, VideoCallPresenter> implements VideoCallContract.View, OnSpeechRecognitionListener {

    private static final String TAG = VideoBaseActivity.class.getSimpleName();

    /**
     * Filter name passed to every setExtensionProperty call in setProperty; it is public and
     * mutable, and its value picks which overload setProperty uses.
     */
    public static String EXTENSION_FILTER_NAME = "IstIts";

    /**
     * Recognition source chosen in onCreate from the user's language and country; it selects the
     * recognizer type in onVoiceStart and gates the calls in enableExtension and choiceComposer.
     */
    protected int mSource = 0;

    /**
     * Language code handed to the recognizer at each stream start; null when SpeechUtil finds no
     * supported language for the source.
     */
    private String mSpeechLanguage = null;
    private TranslateModel mTranslateModel;
    private ProgressView mProgressView;
    private AudioMan mAudioMan;
    private BaseSpeechRecognition mSpeechRecognition;
    /**
     * Id of the current recognition stream, the start time in milliseconds, so onVoiceEnd stops
     * the same stream that onVoiceStart opened.
     */
    private long mRecognizeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        mTranslateModel = new TranslateModel();
        //初始化翻译 SELF
        String myLanguage = MyApp.getInstance().getUserInfo().getLanguage();
        String myCountry = MyApp.getInstance().getUserInfo().getCountry();
        // The self language must be set before translate runs, since translate compares it with
        // the other side's language.
        TranslateManager.getInstance().setSelf(myLanguage, myCountry);
        //需要使用的语音识别引擎
        mSource = SpeechUtil.getSpeechSource(myLanguage, myCountry);
        //获取对应的显示语言
        mSpeechLanguage = SpeechUtil.getSupportLanguage(mSource, myLanguage, myCountry);
        LogUtil.d(TAG, "Get support language is :" + mSpeechLanguage);
        // A null language is only logged; setup continues and the null later reaches
        // startRecognizeStream.
        if (mSpeechLanguage == null) {
            LogUtil.d(TAG, "不支持的语言");
        }
    }

    /**
     * 通话中的语音识别：录音帧经 inputAudioDatas 送入，openVoiceRecognize 开关；说话时交给识别引擎，
     * 识别结果经 onRecognizeOutput 进字幕
     */
    protected void startVoiceRecorder() {
        // AudioMan is created once and reused, so a repeated call only re-enables recognition on
        // the existing instance.
        if (mAudioMan == null) mAudioMan = new AudioMan(mOnRecordListener);
        mAudioMan.setRecognition(true);
    }

    /**
     * AudioMan callbacks: the recognizer is built on the first onVoiceStart and kept for later
     * utterances, so onVoice and onVoiceEnd depend on a start having come first.
     */
    private final AudioMan.OnRecordListener mOnRecordListener = new AudioMan.OnRecordListener() {
        @Override
        public void onVoiceStart() {
            if (mSpeechRecognition == null) {
                mSpeechRecognition = SpeechRecognitionFactory.getSpeechRecognition(VideoBaseActivity.this, null, mSource == SpeechUtil.XUNFEI
                        ? SpeechRecognitionFactory.SpeechRecognitionType.Xunfei : SpeechRecognitionFactory.SpeechRecognitionType.Azure);
                mSpeechRecognition.setOnSpeechRecognitionListener(VideoBaseActivity.this);
            }
            mRecognizeId = System.currentTimeMillis();
            mSpeechRecognition.startRecognizeStream(mRecognizeId, mSpeechLanguage);
        }

        @Override
        public void onVoice(byte[] voice, int len) {
            mSpeechRecognition.inputStream(voice, len);
        }

        @Override
        public void onVoiceEnd() {
            mSpeechRecognition.stopRecognizeStream(mRecognizeId);
        }
    };

    @Override
    public void onRecognizeOutput(long id, String text, boolean isFinal) {
        // Only final results are translated; partial ones are dropped, and the work is posted to
        // the UI thread so translate and saySomething run there.
        if (isFinal) runOnUiThread(() -> translate(text, true, true));
    }

    @Override
    public void onRecognizeSucceed(long id, String text) {
    }

    @Override
    public void onRecognizeFailed(long id, int code) {
    }

    protected void stopVoiceRecorder() {
        // Turns recognition off but keeps AudioMan, so a later startVoiceRecorder reuses the same
        // instance.
        if (mAudioMan != null) mAudioMan.setRecognition(false);
    }

    protected void inputAudioDatas(ByteBuffer audioBuffer, int length) {
        // Frames are dropped until startVoiceRecorder has created AudioMan.
        if (mAudioMan == null) return;
        // Copies the bytes between position and limit, and get moves the position to the limit;
        // with position 0 and limit 640 the array holds 640 bytes, while AudioMan receives the
        // separate length argument.
        byte[] bytes = new byte[audioBuffer.limit() - audioBuffer.position()];
        audioBuffer.get(bytes);
        mAudioMan.pcmDatas(bytes, length);
    }

    protected void setExtensionProperty(RtcEngine mRtcEngine, String key, String property) {
    }

    protected void enableExtension(RtcEngine mRtcEngine) {
        if (mRtcEngine != null) {
            // The extension is enabled only when mSource is 2; for any other source the engine is
            // left unchanged.
            if (mSource == 2) {
                mRtcEngine.enableExtension("Hy", "IstIts", true);
            }
        }
    }

    protected void choiceComposer(RtcEngine mRtcEngine){
        // Same source check as enableExtension; start_listening is sent with the value HyUtil
        // builds from the user's language.
        if(mSource == 2){
            //使用讯飞
            setProperty(mRtcEngine,"start_listening",HyUtil.getInstance().start(MyApp.getInstance().getUserInfo().getLanguage()));
        }

    }
    /**
     * Stop xun fei.
     *
     * @param mRtcEngine the m rtc engine
     */
    protected void stopXunFei(RtcEngine mRtcEngine) {
        if (mRtcEngine != null) {
            // A null engine is skipped here because setProperty calls it without checking.
            setProperty(mRtcEngine, "stop_listening", "{}");
        }
    }


    /**
     * Set property int.
     *
     * @param mRtcEngine the m rtc engine
     * @param key        the key
     * @param val        the val
     * @return the int
     */
    public int setProperty(RtcEngine mRtcEngine, String key, String val) {
        // With the default filter name this comparison is false and the four-argument call is
        // used; the form carrying HyUtil's extension info applies only when EXTENSION_FILTER_NAME
        // is IstItsPlayback. The engine's int result is returned as is.
        if ("IstItsPlayback".equals(EXTENSION_FILTER_NAME)) {
            return mRtcEngine.setExtensionProperty("Hy", EXTENSION_FILTER_NAME, HyUtil.getInstance().getExtensionInfo(), key, val);
        } else {
            return mRtcEngine.setExtensionProperty("Hy", EXTENSION_FILTER_NAME, key, val);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, balancing the register in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 翻译
     *
     * @param recognizeText  识别出的文字
     * @param myself         发送 true ; 接收 false
     * @param isfromRecognize 识别来自SDK false 自己发送出来 true
     */
    protected void translate(String recognizeText, boolean myself, boolean isfromRecognize) {
        // Null or empty text ends here, so saySomething is not called.
        if (recognizeText == null || recognizeText.isEmpty()) return;
        // Final copies used by the anonymous listeners below.
        final boolean isMyself = myself;
        final String input = recognizeText;
        //收到文本 需要 翻译
        String self = TranslateManager.getInstance().getSelfLanguage();
        String other = TranslateManager.getInstance().getOtherLanguage();
        // Without the other side's language the text is dropped after logging.
        if (TextUtils.isEmpty(other)) {
            LogUtil.e(TAG, "语言码异常.");
            return;
        }
        // When both languages match, no request is made and the input is passed as both source and
        // translation.
        if (other.equals(self)) {
            LogUtil.e(TAG, "语言码相同.");
            saySomething(input, input, isMyself, isfromRecognize);
        } else {
            //需要翻译
            if (isMyself) {
                //发送 自己 -> other
                mTranslateModel.translate(input, other, self, new TranslateModel.OnTranslateListener() {
                    @Override
                    public void onTranslateSuccess(String result) {
                        // On success the original and translated text go to saySomething with the
                        // flags captured above.
                        LogUtil.i(TAG, " Src:" + input + "   Trans:" + result);
                        saySomething(input, result, isMyself, isfromRecognize);
                    }

                    @Override
                    public void onTranslateFailed(int code, Throwable throwable) {
                        // Failure is only logged, so this utterance never reaches saySomething.
                        LogUtil.e(TAG, "翻译失败 Code:" + code + "  Msg:" + throwable.getMessage());
                    }
                });
            } else {
                //接收 other -> 自己
                mTranslateModel.translate(input, self, other, new TranslateModel.OnTranslateListener() {
                    @Override
                    public void onTranslateSuccess(String result) {
                        LogUtil.i(TAG, " Src:" + input + "   Trans:" + result);
                        saySomething(input, result, isMyself, isfromRecognize);
                    }

                    @Override
                    public void onTranslateFailed(int code, Throwable throwable) {
                        LogUtil.e(TAG, "翻译失败 Code:" + code + "  Msg:" + throwable.getMessage());
                    }
                });
            }
        }
    }

    /**
     * Subclass hook that receives the original text, the translated text (the same string when
     * both languages match), the direction flag and the origin flag.
     */
    protected abstract void saySomething(String dataSource, String dataTranslate, boolean isMyself, boolean isfromRecognize);

    @Override
    public synchronized void showProgressView() {
        // Created on the first show and reused; both methods are synchronized, so show and hide
        // see the same instance.
        if (mProgressView == null) {
            mProgressView = new ProgressView();
        }
        mProgressView.showImmersiveSticky(VideoBaseActivity.this);
    }

    @Override
    public synchronized void hideProgressView() {
        if (mProgressView != null) {
            // Hide is posted to the UI thread, while show runs on the caller's thread.
            runOnUiThread(() -> mProgressView.hide());
        }
    }

}
