/*
 * A floating button that inflates its layout and then loops a pulse on the circle inside it. The
 * circle shrinks to 60% and grows back while its color moves between two values, in 3.5 s cycles.
 * The animation starts when the view is attached to a window and is cancelled when it is detached.
 * startAnimator and cancelAnimator can also be called directly.
 */
package com.melnetro.zenvevel.widget.video;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.vectordrawable.graphics.drawable.ArgbEvaluator;

import com.melnetro.zenvevel.R;

/**
 * @Description : 首页悬浮按钮
 */

public class HomeVideoButton extends ConstraintLayout {
    private CircleView mGreenCircleImage;
    private static final int DURATION = 3500;
    private AnimatorSet mAnimatorSet;


    public HomeVideoButton(Context context) {
        super(context);
        // initView must run before initAnim, because the animators target the circle that initView
        // finds.
        initView();
        initAnim();
    }

    public HomeVideoButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initAnim();
    }

    public HomeVideoButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initAnim();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_home_video_button, this, true);
        mGreenCircleImage = findViewById(R.id.home_video_green_circle);
    }

    private void initAnim() {
        // Keyframes 1, 0.6, 1: at half the cycle, 1750 ms, the circle is at 60% size.
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(mGreenCircleImage, "scaleX", 1f, 0.6f, 1.0f);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(mGreenCircleImage, "scaleY", 1f, 0.6f, 1.0f);
        // Each child gets its own infinite repeat because the set itself plays them once; they
        // share one duration, so they stay in step.
        scaleXAnim.setRepeatCount(ObjectAnimator.INFINITE);
        scaleYAnim.setRepeatCount(ObjectAnimator.INFINITE);
        // The "color" property goes through CircleView's getColor and setColor, so each frame
        // repaints the circle.
        ObjectAnimator alphaAnim = ObjectAnimator.ofInt(mGreenCircleImage, "color", 0xFF57DF5B, 0xFF86EC89, 0xFF57DF5B);
        // Interpolates each ARGB channel separately; without it the packed ints would change as
        // plain numbers and pass through unrelated colors.
        alphaAnim.setEvaluator(new ArgbEvaluator());
        alphaAnim.setRepeatCount(ObjectAnimator.INFINITE);
        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playTogether(scaleXAnim, scaleYAnim, alphaAnim);
        // Applies 3500 ms to every child, overriding their own durations, so one keyframe cycle
        // takes 3.5 s.
        mAnimatorSet.setDuration(DURATION);
    }

    public void startAnimator() {
        if (mAnimatorSet != null) {
            mAnimatorSet.start();
        }
    }

    public void cancelAnimator() {
        if (mAnimatorSet != null) {
            mAnimatorSet.cancel();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimator();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the endlessly repeating animators so they no longer update the circle after the
        // view leaves the window.
        cancelAnimator();
    }
}
