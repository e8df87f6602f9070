// Stand-in for WheelSurf's WheelSurfView (not served): a turntable image with a centred "go" button. The button asks the
// listener (rotateBefore); startRotate(position) turns the table four full turns plus the angle that brings segment
// position (1-based, clockwise from the top) under the top pointer, reporting each frame and the end.
package com.cretin.www.wheelsruflibrary.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cretin.www.wheelsruflibrary.listener.RotateListener;

public class WheelSurfView extends FrameLayout {
    private final ImageView mainImage;
    private final ImageView goImage;
    private int panNum = 8;
    private float angle;
    private RotateListener rotateListener;

    public WheelSurfView(Context context) {
        this(context, null);
    }

    public WheelSurfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mainImage = new ImageView(context);
        mainImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(mainImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        goImage = new ImageView(context);
        goImage.setImageResource(android.R.drawable.ic_media_play);
        addView(goImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        goImage.setOnClickListener(v -> {
            if (rotateListener != null) {
                rotateListener.rotateBefore(goImage);
            }
        });
    }

    public void setPanNum(int panNum) {
        this.panNum = panNum;
    }

    public void setMainBitmap(Bitmap bitmap) {
        mainImage.setImageBitmap(bitmap);
    }

    public void setRotateListener(RotateListener rotateListener) {
        this.rotateListener = rotateListener;
    }

    public void startRotate(final int position) {
        float segment = 360f / panNum;
        float stop = 360 - ((position - 1) * segment + segment / 2);
        float from = angle % 360;
        ValueAnimator animator = ValueAnimator.ofFloat(from, 4 * 360 + stop);
        animator.setDuration(5000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            angle = (float) a.getAnimatedValue();
            mainImage.setRotation(angle);
            if (rotateListener != null) {
                rotateListener.rotating(a);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (rotateListener != null) {
                    rotateListener.rotateEnd(position, "");
                }
            }
        });
        animator.start();
    }
}
