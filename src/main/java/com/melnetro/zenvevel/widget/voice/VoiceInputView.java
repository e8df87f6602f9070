/*
 * Press-and-hold voice recording control. A touch on the round record view starts a linear
 * 60-second ValueAnimator. Each animation frame advances the ring, rewrites the elapsed-time hint
 * and reshuffles both volume meters. The animator's end and cancel callbacks reset the UI and
 * report VOICE_RELEASED or VOICE_CANCELED. Lifting over the cancel icon cancels the recording;
 * lifting elsewhere, dragging out of bounds or reaching the time limit releases it. The
 * isRecording flag lets VOICE_PRESSED through only while not already recording, and a closing
 * action only after a press.
 */
package com.melnetro.zenvevel.widget.voice;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.utils.DensityUtil;

/**
 * 语音录制View
 */

public class VoiceInputView extends FrameLayout implements View.OnTouchListener {

    private static final String TAG = "VoiceInputView";

    /**
     * Recording window in ms. It is also the animator duration, so hitting the limit ends a
     * recording through the same onAnimationEnd path as a release.
     */
    private static final long MAX_DURATION = 60 * 1000;
    public static final int VOICE_PRESSED = 1;
    public static final int VOICE_RELEASED = 2;
    public static final int VOICE_CANCELED = 3;
    public static final int VOICE_TOUCH_ON_CANCEL_BTN = 4;
    /**
     * Recomputed on every move; while true, voicePressed shows the release-to-cancel hint instead
     * of the timer.
     */
    private boolean isOnCancelBtn = false;
    private VoiceRecordView mVoiceRecordView;
    private ImageView ivCancel;
    private TextView tvHint;
    /**
     * True from the first voicePressed of a gesture until voiceTouchUp reports; it keeps the
     * listener from getting duplicate reports.
     */
    private boolean isRecording;
    private VoiceVolumeView voiceVolumeViewLeft;
    private VoiceVolumeView voiceVolumeViewRight;

    private Rect mRectTouchable;
    private OnVoiceInputListener mOnVoiceInputListener;
    private ValueAnimator mAnimator;
    private int mLastY;
    private int mLastX;
    /**
     * Elapsed-ms threshold for the next volume reshuffle; startRecording resets it to 0.
     */
    private int nextValue = 0;

    public VoiceInputView(Context mContext) {
        this(mContext, null);
    }

    public VoiceInputView(Context mContext, AttributeSet attrs) {
        this(mContext, attrs, 0);
    }

    public VoiceInputView(Context mContext, AttributeSet attrs, int defStyleAttr) {
        super(mContext, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_voice_input, this);
        mVoiceRecordView = findViewById(R.id.voice_record_view);
        ivCancel = findViewById(R.id.iv_layout_voice_input_cancel);
        tvHint = findViewById(R.id.tv_layout_voice_input_hint);
        voiceVolumeViewLeft = findViewById(R.id.voiceVolumeViewLeft);
        voiceVolumeViewRight = findViewById(R.id.voiceVolumeViewRight);

        voiceVolumeViewLeft.setToLeft(true);
        voiceVolumeViewRight.setToLeft(false);

        mVoiceRecordView.setOnTouchListener(this);
    }

    /**
     * Runs once per frame with elapsed ms. When elapsed reaches nextValue, the threshold grows by
     * 300 and both meters get the same random level in 1..MAX_LEVEL_COUNT. For example, 0 updates
     * and sets 300, 150 does nothing, and 310 updates and sets 600.
     */
    public void setVolume(int animationDuration) {
        if (animationDuration >= nextValue) {
            nextValue += 300;
            int v = (int) (Math.random() * (VoiceVolumeView.MAX_LEVEL_COUNT)) + 1;

            voiceVolumeViewLeft.setVolumeLevel(v);
            voiceVolumeViewRight.setVolumeLevel(v);
        }
    }

    private void startRecording() {
        nextValue = 0;
        // Cancelling a still-running animator fires its cancel callback, so a leftover recording
        // is reported as canceled before the new one starts.
        if (mAnimator != null && mAnimator.isRunning())
            mAnimator.cancel();

        ivCancel.setVisibility(VISIBLE);
        mVoiceRecordView.setTouchDown(true);
        // The value runs linearly from 0 to 1. It is the ring fraction and, times MAX_DURATION,
        // the elapsed ms.
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float value = (Float) animation.getAnimatedValue();
                mVoiceRecordView.setDegrees(value);
                voicePressed((int) (MAX_DURATION * value));
            }
        });
        // Android follows onAnimationCancel with onAnimationEnd, so a cancel reaches both
        // handlers; the first voiceTouchUp clears isRecording and the second only resets the UI.
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                voiceTouchUp(VOICE_CANCELED);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                voiceTouchUp(VOICE_RELEASED);
            }
        });
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.setDuration(MAX_DURATION).start();
        // Reports the press and shows 0:00 at once rather than waiting for the first frame.
        voicePressed(0);
    }

    private void stopRecording() {
        // With no active animator (never started, or already ended at the limit), the UI is reset
        // directly. Otherwise end() jumps to value 1, fires a last update, and onAnimationEnd
        // reports VOICE_RELEASED.
        if (mAnimator == null || (!mAnimator.isStarted() && !mAnimator.isRunning()))
            voiceTouchUp(VOICE_RELEASED);
        else
            mAnimator.end();
        mVoiceRecordView.setTouchDown(false);
    }

    private void cancelRecording() {
        // Same pattern as stopRecording, but cancel() goes through onAnimationCancel, so the
        // listener gets VOICE_CANCELED.
        if (mAnimator == null || (!mAnimator.isStarted() && !mAnimator.isRunning()))
            voiceTouchUp(VOICE_CANCELED);
        else
            mAnimator.cancel();
        mVoiceRecordView.setTouchDown(false);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Coordinates are relative to the record view, since init attaches this listener only
        // there.
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isOnCancelBtn = false;
                ivCancel.setVisibility(VISIBLE);
                startRecording();
                break;
            case MotionEvent.ACTION_MOVE:
                isOnCancelBtn = moveOnCancelBtn(x, y);
                ivCancel.setSelected(isOnCancelBtn);
                ivCancel.requestLayout();
                // The cancel zone lies outside the same bounds, so it is checked first to keep it
                // from counting as out. After a drag-out stop, the later ACTION_UP finds
                // isRecording false and reports nothing.
                if (!isOnCancelBtn && moveOut(x, y)) {
                    stopRecording();
                }
                break;
            case MotionEvent.ACTION_UP:
                isOnCancelBtn = false;
                ivCancel.setVisibility(INVISIBLE);
                if (moveOnCancelBtn(x, y)) {
                    cancelRecording();
                } else {
                    stopRecording();
                }
                break;
        }
        // Consuming every event keeps the gesture's MOVE and UP events coming here.
        return true;
    }

    private boolean moveOnCancelBtn(int x, int y) {
        // Cancel zone: more than 30dp right of the record view's width, and vertically within the
        // cancel icon's height.
        return x > mVoiceRecordView.getWidth() + DensityUtil.dp2px(MyApp.getInstance(), 30) && y > 0 && y < ivCancel.getHeight();
    }

    private boolean moveOut(int x, int y) {
        return x < 0 || x > mVoiceRecordView.getWidth() + DensityUtil.dp2px(MyApp.getInstance(), 30) || y < 0 || y > mVoiceRecordView.getHeight();
    }

    private void voicePressed(int animDuration) {
        setVolume(animDuration);

        if (isOnCancelBtn) {
            tvHint.setText(R.string.touch_up_cancel_send);
        } else {
            animDuration /= 1000;
            // Minutes plus zero-padded seconds, e.g. 75000 ms becomes 75 s, shown as "1:15".
            tvHint.setText(String.format("%d:%02d", animDuration / 60, animDuration % 60));
        }
        voiceVolumeViewLeft.setVisibility(View.VISIBLE);
        voiceVolumeViewRight.setVisibility(View.VISIBLE);

        if (!isRecording) {
            isRecording = true;
            if (mOnVoiceInputListener != null) {
                mOnVoiceInputListener.onVoiceAction(VOICE_PRESSED);
            }
        }
    }

    /**
     * Always resets hint, ring and meters, but passes the action on only if a press was reported
     * and not yet closed.
     */
    private void voiceTouchUp(int action) {
        ivCancel.setSelected(false);
        tvHint.setText(R.string.chat_input_voice_press_say);
        mVoiceRecordView.setDegrees(0);

        voiceVolumeViewLeft.setVisibility(View.INVISIBLE);
        voiceVolumeViewRight.setVisibility(View.INVISIBLE);

        if (isRecording) {
            isRecording = false;
            if (mOnVoiceInputListener != null) {
                mOnVoiceInputListener.onVoiceAction(action);
            }
        }
    }


    public void setOnVoiceInputListener(OnVoiceInputListener onVoiceInputListener) {
        mOnVoiceInputListener = onVoiceInputListener;
    }

    public interface OnVoiceInputListener {

        void onVoiceAction(int action);

    }

}
