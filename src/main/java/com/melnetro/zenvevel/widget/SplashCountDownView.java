/*
 * Draws a circular countdown: a filled background circle, a gradient ring that sweeps as time
 * passes, and a centre number counting down from mMaxCount to 1. start runs a linear ValueAnimator
 * from 0 to MAX_VALUE over the set duration. Each frame stores the value through setProcess and
 * redraws, and drawRing and drawCountDown derive the arc and the number from it. onSizeChanged
 * must run before drawing, since it builds the ring bounds, the gradient and the text position
 * from the view's width.
 */
package com.melnetro.zenvevel.widget;

import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;

public class SplashCountDownView extends View {
    // 最大值
    private static final int MAX_VALUE = 1000;
    private int mSize;
    private RectF mRectfRing;
    private int mRadius;
    private Paint mPaintText;
    private Paint mPaintRing;
    private Paint mPaintCircle;

    private float mProcess = 0;
    private ValueAnimator mObjectAnimator;
    private int mMaxCount = 5;
    private float mWidthSmallText;
    private float mBaseLineSmall;
    private float mStartSmall;

    private float mRingSize;
    /**
     * Duration in milliseconds, applied when the animator is built.
     */
    private long mDuration = 2000;

    public SplashCountDownView(Context context) {
        this(context, null);
    }

    public SplashCountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SplashCountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // 关闭硬件加速,使用软件渲染
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // 文字画笔
        mPaintText = new Paint();
        mPaintText.setAntiAlias(true);
        mPaintText.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.text_default_l));
        mPaintText.setColor(ContextCompat.getColor(context, R.color.text_mid_dark));
        // 圆画笔
        mPaintCircle = new Paint();
        mPaintCircle.setAntiAlias(true);
        mPaintCircle.setStyle(Paint.Style.FILL);
        mPaintCircle.setColor(ContextCompat.getColor(context,R.color.white_80));
        // 圆环画笔
        mPaintRing = new Paint();
        mPaintRing.setAntiAlias(true);
        mPaintRing.setStrokeCap(Paint.Cap.ROUND);
        mPaintRing.setStyle(Paint.Style.STROKE);
        mRingSize = context.getResources().getDimensionPixelOffset(R.dimen.margin_mini);
        mPaintRing.setStrokeWidth(mRingSize);

        initAnimator();
    }

    private void initAnimator() {
        mObjectAnimator = ValueAnimator.ofFloat(0, 1000);
        mObjectAnimator.setInterpolator(new LinearInterpolator());
        mObjectAnimator.addUpdateListener(animation -> {
            setProcess((float) animation.getAnimatedValue());
            invalidate();
        });
        mObjectAnimator.setDuration(mDuration);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mSize = w;
        // The width serves as the diameter; the height is used only for the ring's bounds.
        mRadius = w / 2;
        int[] colors = new int[3];
        colors[0] = ContextCompat.getColor(MyApp.getInstance(), R.color.splash_count_down_ring_end);
        colors[1] = ContextCompat.getColor(MyApp.getInstance(), R.color.splash_count_down_ring_center);
        colors[2] = ContextCompat.getColor(MyApp.getInstance(), R.color.splash_count_down_ring_start);
        mPaintRing.setShader(new SweepGradient(mRadius, mRadius, colors, null));
        mWidthSmallText = mPaintText.measureText("5");
        Paint.FontMetricsInt fm = mPaintText.getFontMetricsInt();
        // Puts the text's vertical middle at the centre. With a size of 100, top -30 and bottom 8,
        // the baseline is 50 + 30 - 19 = 61.
        mBaseLineSmall = (mSize >> 1) + (Math.abs(fm.top) - ((Math.abs(fm.top) + Math.abs(fm.bottom)) >> 1));
        mStartSmall = ((mSize >> 1) - (mWidthSmallText / 2));
        // Inset by half the stroke width so the whole ring stroke stays inside the view.
        mRectfRing = new RectF(mRingSize/2, mRingSize/2,  w - mRingSize/2, h - mRingSize/2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawCircle(canvas);
        drawRing(canvas);
        drawCountDown(canvas);
    }

    private void drawRing(Canvas canvas) {
        // A negative sweep draws counterclockwise. It grows linearly from 0 to -(360 + mRingSize)
        // degrees, so with a ring size of 4 and mProcess at 500 it is -182.
        canvas.drawArc(mRectfRing, -mRingSize, (-360 - mRingSize) * mProcess / MAX_VALUE, false, mPaintRing);
    }

    /**
     * 绘制背景圆
     *
     * @param canvas The Canvas to which the View is rendered.
     */
    private void drawCircle(Canvas canvas) {
        canvas.drawCircle(mRadius, mRadius, mRadius - mRingSize, mPaintCircle);
    }

    /**
     * 绘制倒计时文字
     *
     * @param canvas The Canvas to which the View is rendered.
     */
    private void drawCountDown(Canvas canvas) {
        // With mMaxCount 5, each number covers 200 units. At mProcess 0 the value is 1000 / 200 +
        // 1 = 6, capped to 5; at 500 it is 2 + 1 = 3; near 1000 it is 1. mMaxCount must be
        // positive, or the integer division throws.
        String countDownText = String.valueOf(Math.min((int) (Math.ceil(MAX_VALUE - mProcess) / 1 / (MAX_VALUE / mMaxCount)) + 1, mMaxCount));
        canvas.drawText(countDownText, mStartSmall, mBaseLineSmall, mPaintText);
    }

    public synchronized void setProcess(float process) {
        mProcess = process;
        invalidate();
    }

    public void setDuration(long duration) {
        // While an animator exists, the duration is set on it directly; mDuration is only used
        // when the animator is built.
        if (mObjectAnimator == null) {
            mDuration = duration;
        } else {
            mObjectAnimator.setDuration(duration);
        }
    }

    public void setMaxCount(int maxCount) {
        mMaxCount = maxCount;
    }

    public void start(AnimatorListenerAdapter listener) {
        if (mObjectAnimator == null) {
            initAnimator();
        }
        // Removing earlier listeners first keeps a repeated start from notifying callers of
        // earlier runs; the update listener stays attached.
        mObjectAnimator.removeAllListeners();
        mObjectAnimator.addListener(listener);
        mObjectAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Listeners are removed before cancel so the caller's end and cancel callbacks do not fire
        // for a view that has left the window.
        if (mObjectAnimator != null && mObjectAnimator.isRunning()) {
            mObjectAnimator.removeAllListeners();
            mObjectAnimator.cancel();
        }
    }

    public void cancel() {
        if (mObjectAnimator != null && mObjectAnimator.isRunning()) {
            mObjectAnimator.removeAllListeners();
            mObjectAnimator.cancel();
        }
    }
}
