/*
 * Plays a short two-image effect from a chosen screen point: each image fades in and out while
 * rising and swaying sideways. init adds both images, invisible, at this layout's top-left and,
 * once laid out, records their screen positions. showAt turns the target point into translations,
 * using the recorded y positions as the base, and builds one animator set per image through
 * getAnimator. It then plays the two sets together, the second delayed by 120 ms. The offsets are
 * drawn at random on each call, so no two runs look alike.
 */
package com.melnetro.zenvevel.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.melnetro.zenvevel.R;

import java.util.Random;

/**
 * Describe: 曝光时心动营业标识开启动画
 */
public class ExposureHeartOpenAnimView extends FrameLayout {

    private static final String TAG = ExposureHeartOpenAnimView.class.getSimpleName();
    private int[] locBaseOne = new int[2];
    private int[] locBaseTwo = new int[2];
    private ImageView ivOne;
    private ImageView ivTwo;
    private static final long BASE_DURATION = 2000;

    /**
     * Defaults are 16 dp and 64 dp, converted in init; setOffset replaces them with raw pixel
     * values.
     */
    private int offWidth;
    private int offHeight;


    public ExposureHeartOpenAnimView(Context context) {
        this(context, null);
    }

    public ExposureHeartOpenAnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExposureHeartOpenAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        offWidth = (int) dp2px(context, 16);
        offHeight = (int) dp2px(context, 64);

        ivOne = new ImageView(context);
        ivTwo = new ImageView(context);
        ivOne.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        ivTwo.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        ivOne.setImageResource(R.mipmap.anim_match_three);
        ivTwo.setImageResource(R.mipmap.anim_exposure_pink);
        ivOne.setAlpha(0f);
        ivTwo.setAlpha(0f);
        addViewInLayout(ivOne);
        addViewInLayout(ivTwo);

        // Deferred to after layout so getLocationOnScreen reports the children's real positions.
        // If showAt runs before this, both arrays are still {0,0} and y is used as a raw
        // translation.
        post(new Runnable() {
            @Override
            public void run() {
                ivOne.getLocationOnScreen(locBaseOne);
                ivTwo.getLocationOnScreen(locBaseTwo);
            }
        });
    }


    private void addViewInLayout(View view) {
        LayoutParams lp = new LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.NO_GRAVITY);
        addView(view, lp);
    }

    public void setOffset(int offWidth, int offHeight) {
        this.offWidth = offWidth;
        this.offHeight = offHeight;
    }

    public void showOn(View v) {
        int[] loc = new int[2];
        v.getLocationOnScreen(loc);
        // The anchor is the horizontal centre of v, a quarter of its height down from its top.
        showAt(loc[0] + v.getWidth() / 2, loc[1] + v.getHeight() / 4);
    }

    public void showAt(int x, int y) {
        int offOne = 0;
        int startYOne = y - locBaseOne[1];
        // Each getWidthOffset call draws a fresh random value, so startXOne and endXOne differ by
        // up to 79 px. ivOne lands left of x and ivTwo right of it.
        int startXOne = x + offOne - getWidthOffset();
        int endXOne = x + offOne - getWidthOffset();
        // Rise distance is the random height offset plus 200 px. For example, 64 dp at density 2
        // is 128 px, so the image rises 328 to 357 px.
        int endYOne = startYOne - getHeightOffset() - 200;
        AnimatorSet aSetOne = getAnimator(ivOne, startXOne, startYOne, endXOne, endYOne, 0);

        int offTwo = 0;
        int startYTwo = y - locBaseTwo[1];
        int startXTwo = x + offTwo + getWidthOffset();
        int endXTwo = x + offTwo + getWidthOffset();
        int endYTWo = startYTwo - getHeightOffset() - 200;
        AnimatorSet aSetTwo = getAnimator(ivTwo, startXTwo, startYTwo, endXTwo, endYTWo, 120);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(aSetOne).with(aSetTwo);
        animatorSet.start();
    }

    /**
     * All three animations share the 2000 ms duration. startDuration is only a delay before the
     * set begins, not a length. Alpha runs 0 to 1 to 0, so the image is invisible at both ends.
     */
    private AnimatorSet getAnimator(View v, int startX, int startY, int endX, int endY, long startDuration) {

        ObjectAnimator xAnim = ObjectAnimator.ofFloat(v, "translationX", startX, endX);
        // CycleInterpolator(1.5) swings the x translation back and forth across the gap between
        // startX and endX, 1.5 cycles in all, and ends back at startX.
        xAnim.setInterpolator(new CycleInterpolator(1.5f));
        ObjectAnimator yAnim = ObjectAnimator.ofFloat(v, "translationY", startY, endY);

        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(v, "alpha", 0, 1, 0);

        AnimatorSet aSet = new AnimatorSet();
        aSet.setStartDelay(startDuration);
        aSet.setDuration(BASE_DURATION);
        aSet.play(xAnim).with(yAnim).with(alphaAnim);
        return aSet;
    }


    private int getWidthOffset() {
        // The result is offWidth + 50 to offWidth + 129 px.
        return offWidth + 50 + new Random().nextInt(80);
    }

    private int getHeightOffset() {
        return offHeight + new Random().nextInt(30);
    }

    public static float dp2px(Context context, float dpVal) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, context.getResources().getDisplayMetrics());
    }

}
