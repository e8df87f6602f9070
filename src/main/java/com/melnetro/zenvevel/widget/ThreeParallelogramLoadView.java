/*
 * Shows a loading indicator made of three icons that pulse together in a looping animation, and
 * slides the whole view down into place from one view-height above it. init inflates the layout,
 * finds the three icons and builds one AnimatorSet of three endlessly repeating animators, which
 * start and cancel drive. onSizeChanged records the height, moves the view up out of place and
 * builds the slide-in animator, so hide and showInAnimation only take effect after the first
 * layout. The slide-in runs only when the view sits exactly at the hidden offset, and each
 * slide-in first resets the icons to their resting sizes.
 */
package com.melnetro.zenvevel.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melnetro.zenvevel.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 加载 view
 */
public class ThreeParallelogramLoadView extends LinearLayout {
    /**
     * Applied to the whole set in init, so one pulse cycle of every icon lasts 1050 ms.
     */
    private static final long DURATION = 1050;
    private static final long DURATION_SHOW_IN = 100;

    private ImageView[] mIcons;
    private AnimatorSet mAnimatorSet;

    private ObjectAnimator mShowInAnimator;

    /**
     * Zero until the first onSizeChanged; hide and showInAnimation read it as the hidden offset.
     */
    private int mHeight;

    public ThreeParallelogramLoadView(Context context) {
        this(context, null);
    }

    public ThreeParallelogramLoadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThreeParallelogramLoadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mHeight = h;

        // Rebuilt on every size change so the start offset matches the current height, e.g. a 120
        // px tall view slides from -120 to 0 over 100 ms.
        mShowInAnimator = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, -h, 0);
        mShowInAnimator.setDuration(DURATION_SHOW_IN);
        mShowInAnimator.setInterpolator(new DecelerateInterpolator());

        mShowInAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Cancelling the pulse set leaves icons at whatever scale and alpha they last had,
                // so they are reset as the view starts sliding in.
                initIcon();
            }
        });

        // Parks the view above its place so it starts hidden; showInAnimation only runs from
        // exactly this offset.
        setTranslationY(-h);

        initIcon();
    }

    private void init(Context context) {
        inflate(context, R.layout.weight_three_parallelogram_loading, this);
        mIcons = new ImageView[3];
        mIcons[0] = findViewById(R.id.ic_0);
        mIcons[1] = findViewById(R.id.ic_1);
        mIcons[2] = findViewById(R.id.ic_2);

        //分别构造三条帧动画的 keyframe list
        List<List<Keyframe>> allKeyFrameList = new ArrayList<>();
        // Keyframes are (fraction of cycle, value). The first icon starts at 0.667, peaks at 1 at
        // 1/6 (175 ms of 1050), vanishes at 2/3 (700 ms) and ends at 0.667, matching its start so
        // the repeat has no jump.
        Keyframe scaleY_0 = Keyframe.ofFloat(0, 0.6666667f);
        Keyframe scaleY_1 = Keyframe.ofFloat(0.16666667f, 1f);
        Keyframe scaleY_2 = Keyframe.ofFloat(0.6666667f, 0f);
        Keyframe scaleY_3 = Keyframe.ofFloat(1f, 0.6666667f);
        List<Keyframe> keyframeList1 = new ArrayList<>();
        keyframeList1.add(scaleY_0);
        keyframeList1.add(scaleY_1);
        keyframeList1.add(scaleY_2);
        keyframeList1.add(scaleY_3);
        allKeyFrameList.add(keyframeList1);

        // Middle icon: full at the start, zero at half (525 ms), full again at the end.
        Keyframe scaleY_0_2 = Keyframe.ofFloat(0, 1f);
        Keyframe scaleY_1_2 = Keyframe.ofFloat(0.5f, 0f);
        Keyframe scaleY_2_2 = Keyframe.ofFloat(1f, 1f);
        List<Keyframe> keyframeList2 = new ArrayList<>();
        keyframeList2.add(scaleY_0_2);
        keyframeList2.add(scaleY_1_2);
        keyframeList2.add(scaleY_2_2);
        allKeyFrameList.add(keyframeList2);

        // Third icon mirrors the first, reaching zero at 1/3 (350 ms) and its peak at 5/6 (875
        // ms), so the three peaks are staggered.
        Keyframe scaleY_0_3 = Keyframe.ofFloat(0, 0.6666667f);
        Keyframe scaleY_1_3 = Keyframe.ofFloat(0.33333334f, 0f);
        Keyframe scaleY_2_3 = Keyframe.ofFloat(0.8333333f, 1f);
        Keyframe scaleY_3_3 = Keyframe.ofFloat(1f, 0.6666667f);
        List<Keyframe> keyframeList3 = new ArrayList<>();
        keyframeList3.add(scaleY_0_3);
        keyframeList3.add(scaleY_1_3);
        keyframeList3.add(scaleY_2_3);
        keyframeList3.add(scaleY_3_3);
        allKeyFrameList.add(keyframeList3);

        mAnimatorSet = new AnimatorSet();

        List<Animator> animators = new ArrayList<>();
        for (int i = 0; i < mIcons.length; i++) {//分别对每个图片使用keyframe list构造动画
            // Keyframe list i belongs to icon i, so allKeyFrameList must hold one list per entry
            // of mIcons.
            List<Keyframe> list = allKeyFrameList.get(i);
            Keyframe[] array = list.toArray(new Keyframe[0]);
            // The same keyframe values drive scale Y, scale X and alpha, so each icon shrinks and
            // fades in step.
            PropertyValuesHolder scaleYValueHolder = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, array);
            PropertyValuesHolder scaleXValueHolder = PropertyValuesHolder.ofKeyframe(View.SCALE_X, array);
            PropertyValuesHolder alphaValueHolder = PropertyValuesHolder.ofKeyframe(View.ALPHA, array);
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(mIcons[i], scaleYValueHolder, scaleXValueHolder, alphaValueHolder);
            // Each child repeats on its own; the set only starts them together, so the loop runs
            // until cancel.
            animator.setRepeatCount(ObjectAnimator.INFINITE);
            animators.add(animator);
        }
        mAnimatorSet.playTogether(animators);
        // A duration set on an AnimatorSet is passed to every child, overriding their own.
        mAnimatorSet.setDuration(DURATION);
    }

    public void start() {
        if (mAnimatorSet != null) {
            mAnimatorSet.start();
        }
    }

    public void cancel() {
        if (mAnimatorSet != null) {
            mAnimatorSet.cancel();
        }
    }

    public void initIcon() {
        for (int i = 0; i < mIcons.length; i++) {
            ImageView icon = mIcons[i];
            // Resting pose: middle icon full size, outer icons at 0.8, all opaque.
            icon.setScaleX(i == 1 ? 1 : 0.8f);
            icon.setScaleY(i == 1 ? 1 : 0.8f);
            icon.setAlpha(1f);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the endless pulse and any slide-in once the view leaves the window.
        cancel();

        if (mShowInAnimator != null) {
            mShowInAnimator.cancel();
        }
    }

    /**
     * Snaps back up without animation, which makes showInAnimation able to run again.
     */
    public void hide() {
        setTranslationY(-mHeight);
    }

    public void showInAnimation() {
        // Exact comparison: a call while the view is partly or fully shown does nothing, and
        // before the first layout the animator is still null.
        if (getTranslationY() == -mHeight) {
            if (mShowInAnimator != null) {
                mShowInAnimator.start();
            }
        }
    }
}
