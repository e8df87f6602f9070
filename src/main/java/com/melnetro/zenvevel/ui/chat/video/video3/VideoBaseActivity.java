/*
 * Base screen for a video call that adds live speech recognition and translation on top of the
 * call presenter. onCreate works out the user's own language, the speech source and the language
 * the recognizer supports. After startVoiceRecorder, audio frames pushed through inputAudioDatas
 * flow into AudioMan, whose voice start, data and end callbacks open, feed and close one
 * recognition stream. Final recognized text goes through translate, which passes it to the
 * translation model with the other party's and the user's own language and hands the result to the
 * subclass through saySomething. When the source is 2, recognition is switched on and off through
 * an RtcEngine extension instead, with isOpen keeping the start from repeating.
 */
package com.melnetro.zenvevel.ui.chat.video.video3;

import android.os.Bundle;
import android.text.TextUtils;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.databinding.ActivityVideoCall3Binding;
import com.melnetro.zenvevel.speech.base.BaseSpeechRecognition;
import com.melnetro.zenvevel.speech.base.OnSpeechRecognitionListener;
import com.melnetro.zenvevel.speech.base.SpeechRecognitionFactory;
import com.melnetro.zenvevel.speech.sound.AudioMan;
import com.melnetro.zenvevel.speech.util.SpeechUtil;
import com.melnetro.zenvevel.translate.TranslateManager;
import com.melnetro.zenvevel.translate.TranslateModel;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.ui.chat.video.utils.HyUtil;
import com.melnetro.zenvevel.utils.LogUtils;
import com.melnetro.zenvevel.widget.ProgressView;

import io.agora.rtc2.RtcEngine;

import java.nio.ByteBuffer;

import org.greenrobot.eventbus.EventBus;

import melnetro.basecode.utils.LogUtil;

@SuppressWarnings("Convert2Lambda")
public abstract class VideoBaseActivity extends MvpActivity<ActivityVideoCall3Binding, VideoCallContract.View, VideoCallPresenter>
        implements VideoCallContract.View, OnSpeechRecognitionListener {

    private static final String TAG = "VideoBaseActivity";
    /**
     * Speech source code from SpeechUtil for the user's language and country; it picks the
     * recognizer engine and, when it equals 2, enables the RtcEngine extension path.
     */
    protected int mSource = 0;
    private ProgressView mProgressView;
    private AudioMan mAudioMan;
    private BaseSpeechRecognition mSpeechRecognition;
    /**
     * Timestamp in milliseconds used as the id of the current recognition stream, so onVoiceEnd
     * stops the same stream that onVoiceStart opened.
     */
    private long mRecognizeId;
    private TranslateModel mTranslateModel;
    /**
     * True between choiceComposer and stopXunFei; it keeps choiceComposer from sending
     * start_listening twice.
     */
    private boolean isOpen;
    private String mSpeechLanguage = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy; without the pair the bus would
        // keep a reference to the finished activity.
        EventBus.getDefault().register(this);
        mTranslateModel = new TranslateModel();
        String language = MyApp.getInstance().getUserInfo().getLanguage();
        String country = MyApp.getInstance().getUserInfo().getCountry();
        // The translation manager records the user's own language here, and translate later reads
        // it back as the self language.
        TranslateManager.getInstance().setSelf(language, country);
        // The source is resolved before the language because getSupportLanguage takes the source
        // as its first argument.
        mSource = SpeechUtil.getSpeechSource(language, country);
        mSpeechLanguage = SpeechUtil.getSupportLanguage(mSource, language, country);
        LogUtil.d(TAG, "Get support language is :" + mSpeechLanguage);
        mSource = SpeechUtil.getSpeechSource(language, country);
        mSpeechLanguage = SpeechUtil.getSupportLanguage(mSource, language, country);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 通话中的语音识别：录音帧经 inputAudioDatas 送入，openVoiceRecognize 开关；说话时交给识别引擎，
     * 识别结果经 onRecognizeOutput 进字幕
     */
    protected void startVoiceRecorder() {
        // The AudioMan is created once and reused, so a later start only switches recognition back
        // on.
        if (mAudioMan == null) mAudioMan = new AudioMan(mOnRecordListener);
        mAudioMan.setRecognition(true);
    }

    /**
     * onVoiceStart must run before onVoice and onVoiceEnd, since it is where the recognizer is
     * created and the stream id is set.
     */
    private final AudioMan.OnRecordListener mOnRecordListener = new AudioMan.OnRecordListener() {
        @Override
        public void onVoiceStart() {
            if (mSpeechRecognition == null) {
                // The engine is created once per activity: Xunfei when mSource equals
                // SpeechUtil.XUNFEI, Azure otherwise, with this activity as its listener.
                mSpeechRecognition = SpeechRecognitionFactory.getSpeechRecognition(VideoBaseActivity.this, null, mSource == SpeechUtil.XUNFEI
                        ? SpeechRecognitionFactory.SpeechRecognitionType.Xunfei : SpeechRecognitionFactory.SpeechRecognitionType.Azure);
                mSpeechRecognition.setOnSpeechRecognitionListener(VideoBaseActivity.this);
            }
            // A fresh id per utterance keeps each start and stop pair matched to its own stream.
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
        // Only final results are translated and partial ones are dropped; translate and the
        // saySomething call it leads to run on the UI thread through runOnUiThread, with isText
        // false.
        if (isFinal) runOnUiThread(() -> translate(text, false));
    }

    @Override
    public void onRecognizeSucceed(long id, String text) {
    }

    @Override
    public void onRecognizeFailed(long id, int code) {
    }

    protected void stopVoiceRecorder() {
        if (mAudioMan != null) mAudioMan.setRecognition(false);
    }

    /**
     * Copies the bytes between position and limit, which moves the buffer's position to its limit;
     * frames arriving before startVoiceRecorder are dropped.
     */
    protected void inputAudioDatas(ByteBuffer audioBuffer, int length) {
        if (mAudioMan == null) return;
        byte[] bytes = new byte[audioBuffer.limit() - audioBuffer.position()];
        audioBuffer.get(bytes);
        mAudioMan.pcmDatas(bytes, length);
    }

    /**
     * Receives the source text and its translation; when both languages match, trans equals src
     * for spoken input and is null for typed input.
     */
    protected abstract void saySomething(String src, String trans);

    /**
     * 本地语音识别，选好所需语言
     */
    protected void enableExtension(RtcEngine mRtcEngine) {
        // Only source 2 enables the extension; other sources rely on the AudioMan path.
        if (mRtcEngine != null && mSource == 2) {
            mRtcEngine.enableExtension("Hy", "IstIts", true);
        }
    }


    /**
     * 本地语音识别，选好所需语言
     */
    protected void choiceComposer(RtcEngine mRtcEngine) {
        if (isOpen) {
            return;
        }

        isOpen = true;

        // The start payload comes from HyUtil for the user's language, and the engine's return
        // code is logged.
        if (mSource == 2) {
            String str = HyUtil.getInstance().start(MyApp.getInstance().getUserInfo().getLanguage());
            LogUtils.e("----------val:" + str);
            int errCode = setProperty(mRtcEngine, "start_listening", str);
            LogUtils.e("---errCode:" + errCode
            );
        }
    }

    /**
     * 关闭语音识别
     */
    protected void stopXunFei(RtcEngine mRtcEngine) {
        // The flag is cleared first, so choiceComposer can start again even when the engine is
        // null or the source is not 2.
        isOpen = false;
        if (mRtcEngine != null && mSource == 2) {
            setProperty(mRtcEngine, "stop_listening", "{}");
        }
    }

    protected void setExtensionProperty(RtcEngine mRtcEngine, String start, String language) {
    }

    public int setProperty(RtcEngine mRtcEngine, String key, String val) {
        // The extension filter name decides which setExtensionProperty overload is used; the
        // longer form also passes extension info from HyUtil.
        if ("IstItsPlayback".equals(HyUtil.EXTENSION_FILTER_NAME)) {
            //当播放原始音视频插件名称需要拼接为“IstItsPlayback”时，调用以下逻辑
            return mRtcEngine.setExtensionProperty("Hy", HyUtil.EXTENSION_FILTER_NAME, HyUtil.getInstance().getExtensionInfo(), key, val);
        } else {
            //当播放插件时，调用以下逻辑
            return mRtcEngine.setExtensionProperty("Hy", HyUtil.EXTENSION_FILTER_NAME, key, val);
        }
    }


    /**
     * 识别说话人的语言，对说话人的语种进行翻译，之后调用语言合成进行播放
     */
    protected void translate(final String input, final boolean isText) {
        // Null or empty input is ignored.
        if (input == null || input.isEmpty()) {
            return;
        }
        final String self = TranslateManager.getInstance().getSelfLanguage();
        final String other = TranslateManager.getInstance().getOtherLanguage();

        // Without the other party's language the text is only logged and nothing is said.
        if (TextUtils.isEmpty(other)) {
            LogUtil.e(TAG, "语言码异常.");
            return;
        }
        // When both languages match no request is made: spoken input yields the same text as
        // source and translation, typed input yields a null translation.
        if (other.equals(self)) {
            LogUtil.e(TAG, "语言码相同.");
            saySomething(input, isText ? null : input);
            return;
        }

        // On failure only a log line is written and saySomething is not called.
        mTranslateModel.translate(input, other, self, new TranslateModel.OnTranslateListener() {
            @Override
            public void onTranslateSuccess(String dst) {
                LogUtil.i(TAG, " Src:" + input + "   Trans:" + dst);
                saySomething(input, dst);
            }

            @Override
            public void onTranslateFailed(int code, Throwable t) {
                LogUtil.e(TAG, "翻译失败 Code:" + code + "  Msg:" + t.getMessage());
            }
        });
    }


    @Override
    public synchronized void showProgressView() {
        if (mProgressView == null) {
            mProgressView = new ProgressView();
        }
        mProgressView.showImmersiveSticky(this);
    }

    @Override
    public synchronized void hideProgressView() {
        if (mProgressView != null) {
            mProgressView.hide();
        }
    }

}
