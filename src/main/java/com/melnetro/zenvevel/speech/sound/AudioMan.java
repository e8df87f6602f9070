package com.melnetro.zenvevel.speech.sound;

import java.nio.ByteBuffer;

/*
 麦
 */
public class AudioMan {

    private static final String TAG = "AudioMan";


    public static final long OTHERS_TIMEOUT_MILLIS = 1500; // 静音超时时间，超时后返回结果（microsoft & google）
    public static final long XUNFEI_TIMEOUT_MILLIS = 9000; // 静音超时时间，超时后返回结果（讯飞）
    private static final long MAX_SPEECH_LENGTH_MILLIS = 60000; // 最长说话时间，超时后返回结果
    public static final int SAMPLE_RATE = 16000; // 采样率
    private static final long AMPLITUDE_THRESHOLD = 1500; // 振幅阈值
    public static final int BIT = 16; // 采样精度

    /**
     * Long.MAX_VALUE means no utterance is in progress. startRec() sets it, and the end of an
     * utterance restores it.
     */
    private long mLastVoiceHeardMillis = Long.MAX_VALUE;
    private long mVoiceStartedMillis;

    private OnRecordListener mOnRecordListener;
    private boolean recognize;
    private boolean isXunfei;

    public AudioMan(OnRecordListener listener) {
        this.mOnRecordListener = listener;
    }

    public void setRecognition(boolean open) {
       recognize = open;
        if (!open) dismiss();
        else startRec();
    }

    public void pcmDatas(ByteBuffer content, int size) {
        // array() needs an array-backed buffer and reads from index 0, whatever the buffer's
        // position is.
        pcmDatas(content.array(), size);
    }

    public void pcmDatas(byte []pcmBytes, int size) {
        if (recognize) {
            // On the Xunfei path every chunk is forwarded as is, with no voice detection and no
            // start or end callbacks.
            if (isXunfei) parseDirectDatas(pcmBytes, size);
            else parsePCMDatas(pcmBytes, size);
        }
    }

    private void parseDirectDatas(byte []pcmBytes, int size) {
        if (mOnRecordListener != null) {
            mOnRecordListener.onVoice(pcmBytes, size);
        }
    }

    private void parsePCMDatas(byte []pcmBytes, int size) {

        if (mOnRecordListener == null) return;
        final long now = System.currentTimeMillis();
        if(isHearingVoice(pcmBytes, size)) {

            // Not currently speaking, so a new utterance starts here
            if (mLastVoiceHeardMillis == Long.MAX_VALUE) {
                mVoiceStartedMillis = now;
                mOnRecordListener.onVoiceStart();
            }

            // We have voice input, so push into voice data stream
            mOnRecordListener.onVoice(pcmBytes, size);

            mLastVoiceHeardMillis = now;

            // Caps an utterance at 60000 ms. This is checked only on voiced chunks, so the cut
            // lands on the first voiced chunk past the limit.
            if (now - mVoiceStartedMillis > MAX_SPEECH_LENGTH_MILLIS) {
                // Maximum speech length reached, end this utterance
                mLastVoiceHeardMillis = Long.MAX_VALUE;
                mOnRecordListener.onVoiceEnd();
            }
        } else {
            // Silence: only relevant while an utterance is in progress
            if (mLastVoiceHeardMillis != Long.MAX_VALUE) {
                // Silent chunks inside an utterance are still forwarded, so pauses reach the
                // listener. More than 1500 ms after the last voiced chunk, the utterance ends.
                mOnRecordListener.onVoice(pcmBytes, size);
                // 当前处于正常说话中
                if (now - mLastVoiceHeardMillis > OTHERS_TIMEOUT_MILLIS) {
                    // Silence lasted too long, end this utterance
                    mLastVoiceHeardMillis = Long.MAX_VALUE;
                    mOnRecordListener.onVoiceEnd();
                }
            }
        }

    }

    /**
     * 对原始byte数组做振幅处理，得出是否有人声
     *
     * @param buffer
     *            byte数组
     * @param size
     *            数组大小
     * @return 是否有人声
     */
    private boolean isHearingVoice(byte[] buffer, int size) {
        // Reads byte pairs (low, high). An odd trailing byte is skipped, and size must not exceed
        // buffer.length.
        for (int i = 0; i < size - 1; i += 2) {
            // The buffer has LINEAR16 in little endian.
            // Level = the sample's magnitude. Bytes 0x10, 0x06 give 0x0610 = 1552 > 1500, which
            // counts as voice. Bytes 0xFF, 0xFF give -1, so 1.
            int s = Math.abs((buffer[i + 1] << 8) | (buffer[i] & 0xff));
            if (s > AMPLITUDE_THRESHOLD) {
                return true;
            }
        }
        return false;
    }


    public void dismiss() {
        // Sends onVoiceEnd only when an utterance is open, then marks none as open, so repeated
        // calls do not send it again.
        if (mLastVoiceHeardMillis != Long.MAX_VALUE) {
            mLastVoiceHeardMillis = Long.MAX_VALUE;
            if (mOnRecordListener != null) {
                mOnRecordListener.onVoiceEnd();
            }
        }
    }

    private void startRec() {
        mLastVoiceHeardMillis = Long.MAX_VALUE;
    }


    public void setXunfei(boolean xunfei) {
        isXunfei = xunfei;
    }


    public interface OnRecordListener {
        /**
         * 音频数据回调
         *
         * @param voice
         *            音频数据(PCM)
         * @param len
         *            数据长度
         */
        void onVoice( byte[] voice,  int len);


        /**
         * 语音开始输入
         */
        void onVoiceStart();

        /**
         * 语音一段话输入完毕
         */
        void onVoiceEnd();

    }

}
