package com.melnetro.zenvevel.speech.sound;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import io.reactivex.subjects.PublishSubject;

/**
 * 麦克风录音：8kHz 16bit 单声道 PCM，按 20ms 一帧交给编码器，同时发出音量（分贝）
 */
public class Recorder implements Supporter.OnOffSwitcher {

    private static final String TAG = "Recorder";
    /**
     * 20ms 一帧，即一个 AMR-NB 帧的采样数
     */
    private static final int FRAME_SIZE = SoundMan.SAMPLE_RATE / 50;

    private final PublishSubject<Double> sSubject = PublishSubject.create();
    private Supporter.PcmConsumer mPcmConsumer;
    private PcmFeedback mFeedback;
    private volatile boolean isRunning;
    private Thread mThread;

    public interface PcmFeedback {
        /**
         * buffer 为小端 LINEAR16
         */
        void onPcmFeedback(byte[] buffer, int length);
    }

    public void setPcmConsumer(Supporter.PcmConsumer pcmConsumer) {
        mPcmConsumer = pcmConsumer;
    }

    public void setFeedback(PcmFeedback feedback) {
        mFeedback = feedback;
    }

    public PublishSubject<Double> getsSubject() {
        return sSubject;
    }

    @Override
    public void start() {
        isRunning = true;
        mThread = new Thread(this::record, TAG);
        mThread.start();
    }

    /**
     * 等录音线程退出，之后不会再有数据交给编码器
     */
    @Override
    public void stop() {
        isRunning = false;
        if (mThread != null) {
            try {
                mThread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            mThread = null;
        }
    }

    private void record() {
        int minSize = AudioRecord.getMinBufferSize(SoundMan.SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord audioRecord;
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SoundMan.SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(minSize, FRAME_SIZE * 2 * 10));
        } catch (RuntimeException e) {
            // 没有录音权限
            Log.e(TAG, "AudioRecord create failed", e);
            return;
        }
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            Log.e(TAG, "AudioRecord not initialized");
            audioRecord.release();
            return;
        }
        short[] buffer = new short[FRAME_SIZE];
        byte[] bytes = new byte[FRAME_SIZE * 2];
        audioRecord.startRecording();
        while (isRunning) {
            int read = audioRecord.read(buffer, 0, buffer.length);
            if (read <= 0) {
                continue;
            }
            if (mPcmConsumer != null) {
                mPcmConsumer.onPcmFeed(buffer, read);
            }
            long sum = 0;
            for (int i = 0; i < read; i++) {
                sum += buffer[i] * buffer[i];
                bytes[i * 2] = (byte) buffer[i];
                bytes[i * 2 + 1] = (byte) (buffer[i] >> 8);
            }
            sSubject.onNext(sum == 0 ? 0 : 10 * Math.log10((double) sum / read));
            if (mFeedback != null) {
                mFeedback.onPcmFeedback(bytes, read * 2);
            }
        }
        audioRecord.stop();
        audioRecord.release();
    }
}
