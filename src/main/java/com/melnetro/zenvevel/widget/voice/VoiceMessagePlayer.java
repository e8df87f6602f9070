/*
 * Plays one voice message at a time from its local file through an AmrFilePlayer, held in a single
 * shared instance. play checks the content type, stops any current playback and opens the file;
 * playGain then starts the player and posts an UpdateMessageEvent marking the message as playing.
 * Playback ends either through playStop or through the player's stop callback, which is moved to
 * the main thread and handled by callbackStop. Both paths post a not-playing event and notify the
 * listener. A per-playback token makes stop callbacks from a replaced player do nothing.
 */
package com.melnetro.zenvevel.widget.voice;

import android.os.Handler;
import android.os.Looper;

import com.melnetro.zenvevel.eventbus.UpdateMessageEvent;
import com.melnetro.zenvevel.speech.sound.AmrFilePlayer;

import io.rong.imlib.model.Message;
import io.rong.message.VoiceMessage;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

import org.greenrobot.eventbus.EventBus;

public class VoiceMessagePlayer {

    private static final String TAG = "VoiceMessagePlayer";

    private AmrFilePlayer mAmrFilePlayer;
    /**
     * Incremented for each playback; a stop callback acts only if the token it captured still
     * matches.
     */
    private int mPlayToken;
    private OnVoicePlayerListener mOnVoicePlayerListener;
    private Message mMessage;

    public boolean isVoicePlaying;

    private static VoiceMessagePlayer sInstance = new VoiceMessagePlayer();

    private VoiceMessagePlayer() {
    }

    private void playGain(InputStream inputStream, Message message) {
        final int token = ++mPlayToken;
        mAmrFilePlayer = new AmrFilePlayer(new AmrFilePlayer.OnPlayerListener() {
            @Override
            public void onPlayStopped() {
                Handler mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(() -> {
                    // The isVoicePlaying check means a stop already handled by playStop is not
                    // reported a second time here.
                    if (token == mPlayToken && isVoicePlaying) {
                        callbackStop(message);
                    }
                });
            }
        });
        mAmrFilePlayer.start(inputStream);
        isVoicePlaying = true;

        UpdateMessageEvent updateMessageEvent = new UpdateMessageEvent(message);
        updateMessageEvent.setPlaying(true);
        EventBus.getDefault().post(updateMessageEvent);

        mMessage = message;
    }

    /**
     * 回调设置的监听器
     */
    public void playStop() {
        // mMessage is never cleared, so after the first playback this guard passes and
        // isVoicePlaying decides whether anything is stopped.
        if (mMessage == null) {
            return;
        }
        if (mAmrFilePlayer != null && isVoicePlaying) {
            mAmrFilePlayer.stop();
            isVoicePlaying = false;

            UpdateMessageEvent updateMessageEvent = new UpdateMessageEvent(mMessage);
            updateMessageEvent.setPlaying(false);
            EventBus.getDefault().post(updateMessageEvent);

            if (mOnVoicePlayerListener != null) {
                mOnVoicePlayerListener.onVoicePlayStop(mMessage);
            }
        }
    }

    /**
     * 播放结束
     *
     * @param message
     */
    private void callbackStop(Message message) {
        if (message == null) {
            return;
        }
        UpdateMessageEvent updateMessageEvent = new UpdateMessageEvent(message);
        updateMessageEvent.setPlaying(false);
        EventBus.getDefault().post(updateMessageEvent);

        isVoicePlaying = false;
        if (mOnVoicePlayerListener != null) {
            mOnVoicePlayerListener.onVoicePlayStop(message);
        }
    }

    public void play(Message message) {
        if (message == null || !(message.getContent() instanceof VoiceMessage)) {
            return;
        }
        // The previous message is stopped before the new file is checked, so it stops even if the
        // new one cannot be opened.
        if (mMessage != null) {
            playStop();
        }

        VoiceMessage voiceMessage = (VoiceMessage) message.getContent();
        String file = voiceMessage.getUri() == null ? null : voiceMessage.getUri().getPath();
        if (file == null) {
            return;
        }

        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            playGain(fileInputStream, message);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void stop(Message message) {
        if (message == null || !(message.getContent() instanceof VoiceMessage)) {
            return;
        }

        // Stops only when the given message is the one last played, compared by message id.
        if (mMessage != null && mMessage.getMessageId() == message.getMessageId()) {
            playStop();
        }
    }

    public static VoiceMessagePlayer getInstance() {
        return sInstance;
    }

    public boolean isVoicePlaying() {
        return isVoicePlaying;
    }

    public void setOnVoicePlayerListener(OnVoicePlayerListener onVoicePlayerListener) {
        mOnVoicePlayerListener = onVoicePlayerListener;
    }

    public interface OnVoicePlayerListener {
        void onVoicePlayStop(Message message);
    }
}
