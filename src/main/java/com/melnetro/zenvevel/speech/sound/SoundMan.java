package com.melnetro.zenvevel.speech.sound;

import android.os.Handler;
import android.util.Log;

import io.kvh.media.amr.AmrDecoder;
import io.reactivex.subjects.PublishSubject;

/**
 * Runs the recorder -> codec -> filer -> uploader pipeline and, when recognition is on, reports
 * voice start, frames and end to the listener.
 */
public class SoundMan implements Supporter.OnOffSwitcher, Filer.OnFilerListener {

    public static final long SPEECH_TIMEOUT_MILLIS = 1000L;
    private static final long MAX_SPEECH_LENGTH_MILLIS = 60000L;
    private static final String TAG = "SoundMan";
    private static final boolean DEBUG = true;
    public static final int SAMPLE_RATE = 8000;
    private Handler handler = new Handler();

    private Recorder recorder;
    private Codec codec;
    private Filer filer;
    private Uploader uploader;
    /**
     * Every 60 s asks the filer for a new slice and reposts itself, so slicing repeats until
     * stop() clears the handler.
     */
    Runnable sliceRunnable = new Runnable() {
        @Override
        public void run() {
            filer.nextSlice();
            handler.postDelayed(this, MAX_SPEECH_LENGTH_MILLIS);
        }
    };
    private boolean isRunning;
    private long startTime;
    private boolean initialized;
    private boolean recognize;
    private long mLastVoiceHeardMillis;
    private long mVoiceStartedMillis;

    /**
     * Voice detection. mLastVoiceHeardMillis == Long.MAX_VALUE means no utterance is open. After
     * an utterance opens, quiet frames are still forwarded until 1 s of silence closes it.
     */
    private Recorder.PcmFeedback mFeedback = new Recorder.PcmFeedback() {
        @Override
        public void onPcmFeedback(byte[] buffer, int length) {
            if (mOnRecordListener != null) {
                final long now = System.currentTimeMillis();
                if (isHearingVoice(buffer, length)) {
                    if (mLastVoiceHeardMillis == Long.MAX_VALUE) {
                        mVoiceStartedMillis = now;
                        mOnRecordListener.onVoiceStart();
                    }
                    mOnRecordListener.onVoice(buffer, length);
                    mLastVoiceHeardMillis = now;
                    // Caps one utterance at 60 s of continuous voice. The next loud frame opens a
                    // new one.
                    if (now - mVoiceStartedMillis > MAX_SPEECH_LENGTH_MILLIS) {
                        mLastVoiceHeardMillis = Long.MAX_VALUE;
                        mOnRecordListener.onVoiceEnd();
                    }
                } else {
                    if (mLastVoiceHeardMillis != Long.MAX_VALUE) {
                        mOnRecordListener.onVoice(buffer, length);
                        if (now - mLastVoiceHeardMillis > SPEECH_TIMEOUT_MILLIS) {
                            mLastVoiceHeardMillis = Long.MAX_VALUE;
                            mOnRecordListener.onVoiceEnd();
                        }
                    }
                }
            }
        }
    };
    private OnRecordListener mOnRecordListener;
    private long recordTime;

    public interface OnRecordListener {
        void onRecord(String path, long recordTime);

        void onVoiceStart();

        void onVoice(byte[] buffer, int length);

        void onVoiceEnd();
    }

    public SoundMan(OnRecordListener listener) {
        this.mOnRecordListener = listener;
    }

    /* recorder -> codec -> filer -> uploader */
    public void start(boolean schedule) {
        logI("try to startFormMatch");
        if (isRunning) {
            logI("already started");
            return;
        }
        // Components are built once and reused across stop/start cycles.
        if (!initialized) {
            logI("try init");
            init();
            initialized = true;
            logI("init succeed");
        }
        isRunning = true;
        startTime = System.currentTimeMillis();
        // Reset the sentinel so the first loud frame fires onVoiceStart.
        mLastVoiceHeardMillis = Long.MAX_VALUE;
        // The recognition flag is read only here, so setRecognition() must come before start() to
        // take effect.
        recorder.setFeedback(recognize ? mFeedback : null);
        recorder.start();
        codec.start();
        filer.start();
        uploader.start();
        logI("startFormMatch succeed");
        if (schedule) {
            // stop() releases the handler, so a restart needs a new one
            if (handler == null) {
                handler = new Handler();
            }
            // Drop any pending slice callback so two loops never run at once.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(sliceRunnable, MAX_SPEECH_LENGTH_MILLIS);
        }
    }

    @Override
    public void start() {
        start(true);
    }

    @Override
    public void stop() {
        if (!isRunning) {
            return;
        }
        isRunning = false;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        // Close an open utterance so the listener always gets onVoiceEnd.
        dismiss();
        // Whole seconds, truncated: 59 900 ms gives 59. It is set before the components stop, so
        // onFileSaved fired from then on reports this session.
        recordTime = (System.currentTimeMillis() - startTime) / 1000L;
        recorder.stop();
        codec.stop();
        filer.stop();
    }

    public boolean isRunning() {
        return isRunning;
    }

    public void setRecognition(boolean recognise) {
        this.recognize = recognise;
    }

    private void init() {
        AmrDecoder.init();
        recorder = new Recorder();
        codec = new Codec();
        filer = new Filer();
        uploader = new Uploader();

        recorder.setPcmConsumer(codec);
        codec.setAmrConsumer(filer);
        filer.setFileConsumer(uploader);
        filer.setOnFilerListener(this);
    }

    /**
     * Valid only after the first start(), because the recorder is created in init().
     */
    public PublishSubject<Double> getPublishSubject() {
        return recorder.getsSubject();
    }


    @Override
    public void onFileSaved(String path) {
        if (mOnRecordListener != null) {
            mOnRecordListener.onRecord(path, recordTime);
        }
    }

    /**
     * Has effect only once init() has run and the filer exists.
     */
    public void onDestroy() {
        if (filer != null) {
            filer.setOnFilerListener(null);
            mOnRecordListener = null;
        }
    }

    /**
     * True on the first sample whose magnitude passes the threshold. Pairs are low byte then high
     * byte, and an odd trailing byte is ignored. Example: high 4, low 0 gives 4*256 = 1024 > 1000.
     */
    private boolean isHearingVoice(byte[] buffer, int size) {
        for (int i = 0; i < size - 1; i += 2) {
            // The buffer has LINEAR16 in little endian.
            int s = Math.abs((buffer[i + 1] << 8) | (buffer[i] & 0xff));
            if (s > AMPLITUDE_THRESHOLD) {
                return true;
            }
        }
        return false;
    }

    /**
     * Does nothing when no utterance is open, so repeated calls are harmless.
     */
    public void dismiss() {
        if (mLastVoiceHeardMillis != Long.MAX_VALUE) {
            mLastVoiceHeardMillis = Long.MAX_VALUE;
            if (mOnRecordListener != null) {
                mOnRecordListener.onVoiceEnd();
            }
        }
    }

    private void logI(String log) {
        if (DEBUG) {
            Log.i(TAG, log);
        }
    }

    private static final long AMPLITUDE_THRESHOLD = 1000;
}
