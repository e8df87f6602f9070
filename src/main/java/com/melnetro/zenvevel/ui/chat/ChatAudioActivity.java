/*
 * Lets a chat screen record voice messages and turn recorded files into text. SoundMan does the
 * recording, and each finished recording is handed to the subclass's finishRecord on the UI
 * thread. VoiceRecognizeQueue decodes a file and calls recognizeFile. That method picks a
 * recognition engine, creates it on first use and keeps it. The engine reports through
 * mOnSpeechRecognitionListener, which marks the queue task as succeeded or failed, and the queue
 * then calls back into mVoiceRecognizeQueueListener. The queue is set up and the EventBus
 * registered in onCreate, and both are released in onDestroy.
 */
package com.melnetro.zenvevel.ui.chat;

import android.os.Bundle;
import android.os.Handler;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.databinding.ActivityChatBinding;
import com.melnetro.zenvevel.eventbus.UpdateMessageEvent;
import com.melnetro.zenvevel.speech.base.OnSpeechRecognitionListener;
import com.melnetro.zenvevel.speech.sound.SoundMan;
import com.melnetro.zenvevel.speech.util.SpeechUtil;
import com.melnetro.zenvevel.speech.voicemsg.VoiceRecognizeInfo;
import com.melnetro.zenvevel.speech.voicemsg.VoiceRecognizeQueue;
import com.melnetro.zenvevel.translate.TranslateManager;
import com.melnetro.zenvevel.ui.BaseActivity;
import com.melnetro.zenvevel.ui.chat.video.utils.WebIATWS;

import org.greenrobot.eventbus.EventBus;

import melnetro.basecode.utils.LogUtil;

public abstract class ChatAudioActivity extends BaseActivity<ActivityChatBinding> {

    private static final String TAG = ChatAudioActivity.class.getSimpleName();

    /* ----------录音识别------------*/
    private String mSpeechLanguage = null;
    /**
     * Engine selector, resolved on the first recognizeFile call; -1 means not yet resolved.
     */
    private int mSource = -1;
    private AzureSpeechRecognition azureSpeechRecognition;
    public WebIATWS xunfeiSpeechRecognition;
    private SoundMan mSoundMan;
    /**
     * Runs on the recorder's thread, so the finished file is moved to the UI thread before the
     * subclass sees it; autosend is passed as false.
     */
    private SoundMan.OnRecordListener mOnRecordListener = new SoundMan.OnRecordListener() {

        @Override
        public void onVoiceStart() {

        }

        /*录音结束回调*/
        @Override
        public void onRecord(String fileName, long recordTime) {
            runOnUiThread(() -> finishRecord(fileName, recordTime,false));
        }

        @Override
        public void onVoice(byte[] pcmData, int size) {
        }

        @Override
        public void onVoiceEnd() {
        }
    };
    /**
     * Called by VoiceRecognizeQueue as each task moves from decoded to recognized or failed.
     */
    private final VoiceRecognizeQueue.OnVoiceRecognizeQueueListener mVoiceRecognizeQueueListener =
            new VoiceRecognizeQueue.OnVoiceRecognizeQueueListener() {
                @Override
                public void onDecodeFinish(long id, String pcmFilePath) {
                    LogUtil.d("onDecodeFinish","onDecodeFinish:"+pcmFilePath);
                    // The decoded PCM file is sent to the engine under the same task id, so the
                    // engine's result can later end the matching queue task.
                    recognizeFile(id, pcmFilePath);
                }

                @Override
                public void onRecognizeSuccess(long id, VoiceRecognizeInfo info) {
                    LogUtil.e(TAG, "onRecognizeSuccess");
                    runOnUiThread(() -> {
                        // Inside the UI-thread runnable, a missing info or message drops the
                        // result without telling the subclass.
                        if (info==null||info.getMessage() == null) return;

                        /*文件“识别”结束*/
                        finishFileRecognize(info.getMessage().getMessageId(), info.getRecognition(), info.getTranslation());
                    });
                }

                @Override
                public void onRecognizeFailed(long id, int state, VoiceRecognizeInfo voiceRecognizeInfo) {
                    if (voiceRecognizeInfo==null||voiceRecognizeInfo.getMessage() == null) return;
                    /* 更新数据*/
                    EventBus.getDefault().post(new UpdateMessageEvent(voiceRecognizeInfo.getMessage()));
                }
            };

    private final OnSpeechRecognitionListener mOnSpeechRecognitionListener = new OnSpeechRecognitionListener() {
        @Override
        public void onRecognizeOutput(long id, String result, boolean isFinal) {
            // Partial results are ignored; only the final text ends the queue task, and the id is
            // echoed back as given.
            if (isFinal) {
                LogUtil.e(TAG, "语音识别输出 isFinal： " + result);
                VoiceRecognizeQueue.getInstance().endRecognizeFileTaskSucceed(id, result);
            }
        }

        @Override
        public void onRecognizeSucceed(long id, String result) {
        }

        @Override
        public void onRecognizeFailed(long id, int state) {
            VoiceRecognizeQueue.getInstance().endRecognizeFileTaskFailed(id, state);
        }
    };
    private final Handler mAutoStopHandler = new Handler();
    /**
     * Posting this runnable on mAutoStopHandler stops the recording when it runs;
     * stopVoiceRecorder cancels any pending post first.
     */
    private final Runnable mAutoStopRunnable = this::stopVoiceRecorder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注册事件
        EventBus.getDefault().register(this);

        // 初始化语音文件识别队列
        VoiceRecognizeQueue.getInstance().init(mVoiceRecognizeQueueListener);

        /*自己的语言*/
        if (MyApp.getInstance().getUserInfo() != null) {
            // The user's own language is set as both self and other, so recognition follows it
            // until something changes the other side.
            String language = MyApp.getInstance().getUserInfo().getLanguage();
            String country = MyApp.getInstance().getUserInfo().getCountry();
            TranslateManager.getInstance().setSelf(language, country);
            TranslateManager.getInstance().setOther(language, country);
            TranslateManager.getInstance().setChatTrans(true);
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Recording is stopped and the queue destroyed before unregistering, so no late callback
        // reaches a half-torn-down activity.
        stopVoiceRecorder();
        VoiceRecognizeQueue.getInstance().destroy();

        // 注销事件
        EventBus.getDefault().unregister(this);
        if (mSoundMan != null) {
            mSoundMan.onDestroy();
        }

        super.onDestroy();
    }

    /**
     * 识别队列，待识别语音文件
     *
     * @param voiceRecognizeInfoId 识别任务ID
     * @param fileName             pcm文件
     */
    protected void recognizeFile(long voiceRecognizeInfoId, String fileName) {
        // 初始化
        if (mSource < 0) {
            // Resolved only once: later changes to the other language do not change the engine or
            // language for this activity instance.
            mSource = SpeechUtil.getSpeechSource(TranslateManager.getInstance().getOtherLanguage(), TranslateManager.getInstance().getOtherCountry());
            mSpeechLanguage = SpeechUtil.getSupportLanguage(mSource, TranslateManager.getInstance().getOtherLanguage(), TranslateManager.getInstance().getOtherCountry());
        }


        // Source 2 goes to WebIATWS with a language from TranslateManager, and source 3 goes to
        // AzureSpeechRecognition with the cached mSpeechLanguage; any other value does nothing.
        if (mSource == 2) {
            if (xunfeiSpeechRecognition == null) {
                xunfeiSpeechRecognition = new WebIATWS(mOnSpeechRecognitionListener);
            }

            String language = TranslateManager.getInstance().getOtherVoiceSupportLanguage(2);
            xunfeiSpeechRecognition.recognizeFile(voiceRecognizeInfoId, language, fileName);
        } else if (mSource == 3) {
            if (azureSpeechRecognition == null) {
                azureSpeechRecognition = new AzureSpeechRecognition();
                azureSpeechRecognition.setOnSpeechRecognitionListener(mOnSpeechRecognitionListener);
            }
            azureSpeechRecognition.recognizeFile(voiceRecognizeInfoId, mSpeechLanguage, fileName);
        }
    }

    protected void startVoiceRecorder() {
        if (mSoundMan == null) {
            mSoundMan = new SoundMan(mOnRecordListener);
        }

        // A recording already running is stopped first, so start never overlaps an active session.
        if (mSoundMan.isRunning()) {
            mSoundMan.stop();
        }

        mSoundMan.setRecognition(false);
        mSoundMan.start(false);
    }

    public abstract void finishRecord(String fileName, long recordTime, boolean isAutoSend);

    protected void stopVoiceRecorder() {
        // The pending auto-stop is cancelled even when no recorder exists, so it cannot fire
        // later.
        removeAutoStopCallback();
        if (mSoundMan != null && mSoundMan.isRunning()) {
            mSoundMan.stop();
        }
    }

    private void removeAutoStopCallback() {
        if (mAutoStopHandler != null) {
            mAutoStopHandler.removeCallbacks(mAutoStopRunnable);
        }

    }


    public abstract void finishFileRecognize(long voiceRecognizeInfoId, String msg, String translateMsg);

    public abstract void fillVoiceVolumeChange(double voiceVolume);

    public abstract void finishRecognize(String fileName, long duration, String text, String msg);
}
