/*
 * Draws a round progress ring with a multiplier label such as "3.7x" in its centre. init reads the
 * styled attributes and builds the paints. onSizeChanged derives the ring bounds, the gradient
 * centre and the text baselines from the view width. start lazily builds two animators. One moves
 * mProcess from mStartProcess up by 1000 over mDuration; the other moves mProcessMultiple from 0
 * to 100, which getProcessStr shows as 0.0x to 10x. onDraw paints the white disc, the background
 * ring, a gradient arc sized by mProcess/1000, the optional caption and the label. The end
 * listener is told when the ring animator ends.
 */
package com.melnetro.zenvevel.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.utils.DensityUtil;

/**
 * Describe: 特权曝光进度条
 */
public class ExposureProgressView extends View {

    /**
     * mProcess at 1000 draws a full 360° arc, so 500 draws 180°.
     */
    private static final int MAX_VALUE = 1000;
    /**
     * The end value of mProcessMultiple, which the label shows as "10x".
     */
    private static final int MAX_VALUE_MULTIPLE = 100;

    private float mSize;
    /**
     * 开始的角度
     */
    private int mAngleStart;
    private float mRingSize;
    private int mRadius;
    private RectF mRectfRing;

    // 实心圆画笔
    private Paint mPaintCircle;
    // 进度画笔
    private Paint mPaintProgress;
    // 进度背景画笔
    private Paint mPaintProgressBg;
    // 进度
    private float mProcess = 0;
    /**
     * Holds tenths of the shown multiplier, so 37 is displayed as "3.7x".
     */
    private float mProcessMultiple = 0;
    private int mProgressColors[];
    private ValueAnimator mObjectAnimator;
    private ObjectAnimator mObjectAnimatorMultiple;

    // 数字画笔
    private Paint mPaintTextSmall;
    private Paint mPaintTextBig;

    private float mBaseLineSmall;
    private float mStartSmall;
    private float mBaseLineBig;
    private float mBaseLineBigCenter;
    private float mHeightSmallText;
    private float mHeightBigText;
    private float mWidthSmallText;
    private String FIND;

    /**
     * 只绘制描边
     */
    private boolean mOnlyDrawStroke;

    private boolean mNotDrawProgressBG;

    /**
     * show find
     */
    private boolean mShowFind = false;
    /**
     * Read only by initAnimator, both as the animated range and as the divisor that normalises it.
     */
    private long mDuration = 2000;
    private long mDurationMultiple = 2000;
    /**
     * Added to every frame's value, so with a start of 200 the ring ends at 1200.
     */
    private int mStartProcess = 0;

    public ExposureProgressView(Context context) {
        super(context);
        init(context, null);
    }

    public ExposureProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void initAnimator() {
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        mObjectAnimator = ValueAnimator.ofFloat(0, mDuration);
        mObjectAnimator.setInterpolator(linearInterpolator);
        mObjectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float valueAnimator = (float) animation.getAnimatedValue();
                // Normalises the elapsed value to 0..1000. For example, with mDuration 2000 a
                // value of 500 gives 250, a quarter turn.
                float processNum = valueAnimator / mDuration * MAX_VALUE;
                setProcess(mStartProcess + processNum);
                invalidate();
            }
        });
        mObjectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // onAnimationEnd also fires after cancel(), so detaching the view mid-run still
                // notifies the listener.
                if (mOnAnimatorEndListener!=null) mOnAnimatorEndListener.onAnimatorEnd();
            }
        });
        mObjectAnimator.setDuration(mDuration);

        // The property name resolves to setProcessMultiple by name; renaming that setter stops
        // this animation. That setter invalidates, so the label redraws on each of its own frames.
        mObjectAnimatorMultiple = ObjectAnimator.ofFloat(this, "processMultiple", 0, MAX_VALUE_MULTIPLE);
        // mDurationMultiple has no setter, so the label always counts up over 2000 ms, whatever
        // setDuration set.
        mObjectAnimatorMultiple.setDuration(mDurationMultiple);
    }

    /**
     * The value is stored in mStartProcess, which the update listener adds to each frame.
     */
    public void setStartProcess(int process) {
        mStartProcess = process;
    }

    /**
     * Before start, the value is stored and used when the animator is built. After that, only the
     * ring animator's duration changes; its 0..mDuration range keeps the old value.
     */
    public void setDuration(long duration) {
        if (mObjectAnimator==null) {
            mDuration = duration;
        } else {
            mObjectAnimator.setDuration(duration);
        }
    }

    private OnAnimatorEndListener mOnAnimatorEndListener;

    public void setOnAnimatorEndListener(OnAnimatorEndListener onAnimatorEndListener) {
        mOnAnimatorEndListener = onAnimatorEndListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mSize = w;
        mRadius = w / 2;
        // Rebuilt here because the gradient centre depends on mRadius, which was still 0 when init
        // first set the colours.
        setProgressColors(mProgressColors);
        mRingSize = DensityUtil.dp2px(getContext(), 2.0F);
        mPaintProgress.setStrokeWidth(mRingSize);
        mPaintProgressBg.setStrokeWidth(mRingSize);
        // Inset by half the stroke width so the whole stroke stays inside the view. Width comes
        // from w and the bottom from h, while centres use mSize only, so the layout assumes a
        // square view.
        mRectfRing = new RectF(mRingSize / 2, mRingSize / 2, mSize - mRingSize / 2, h - mRingSize / 2);

        mWidthSmallText = mPaintTextSmall.measureText(FIND);

        Paint.FontMetricsInt fontSmall = mPaintTextSmall.getFontMetricsInt();
        // Places the caption's text box so it is centred vertically at three quarters of the
        // height. Subtracting the negative top turns that box position into a baseline.
        mBaseLineSmall = mSize / 2 + mSize / 4 - (fontSmall.bottom - fontSmall.top) / 2 - fontSmall.top;
        mStartSmall = mSize / 2 - mWidthSmallText / 2;

        Paint.FontMetricsInt fontBig = mPaintTextBig.getFontMetricsInt();
        // When the caption is shown, the label's baseline sits just below the centre, by half the
        // font's bottom extent.
        mBaseLineBig = mSize / 2 + (fontBig.bottom) / 2;
        // Without the caption, the label's text box is centred vertically on the view centre.
        mBaseLineBigCenter = mSize / 2 + (-fontBig.top - (fontBig.bottom - fontBig.top) / 2);
    }

    public void setProgressColors(int[] processColors) {
        mProgressColors = processColors;
        // Null positions space the colours evenly around the sweep. The init list runs start,
        // center, end, center, start, so the colour at 360° matches the one at 0°.
        mPaintProgress.setShader(new SweepGradient(mRadius, mRadius, mProgressColors, null));
    }

    private void init(Context context, AttributeSet attrs) {
        int mHeightSmall = dp2px(context, 12);
        int mHeightBig = dp2px(context, 25);

        // The indexes 0 to 4 are positions in the R.styleable.ExposureProgressView array and must
        // follow its declared order.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExposureProgressView);
        mHeightSmall = typedArray.getDimensionPixelSize(0, mHeightSmall);
        mHeightBig = typedArray.getDimensionPixelSize(1, mHeightBig);
        mShowFind = typedArray.getBoolean(4, false);
        mOnlyDrawStroke = typedArray.getBoolean(3, false);
        mNotDrawProgressBG = typedArray.getBoolean(2, false);
        typedArray.recycle();
        FIND = context.getString(R.string.match_super_exposure_find);
        // A caption longer than six characters keeps its first four plus "...", so eight
        // characters become seven.
        if (FIND.length() > 6) {
            FIND = FIND.substring(0, 4) + "...";
        }
        mHeightSmallText = mHeightSmall;
        mHeightBigText = mHeightBig;

        mPaintProgressBg = new Paint();
        mPaintProgressBg.setStyle(Paint.Style.STROKE);
        mPaintProgressBg.setAntiAlias(true);
        mPaintProgressBg.setColor(ContextCompat.getColor(context, R.color.match_super_exposure_process_bg));

        mPaintTextBig = new Paint(Paint.FAKE_BOLD_TEXT_FLAG);
        mPaintTextBig.setAntiAlias(true);
        mPaintTextBig.setColor(ContextCompat.getColor(context, R.color.match_super_exposure_process_text));
        mPaintTextBig.setTextSize(mHeightBigText);

        mPaintTextSmall = new Paint();
        mPaintTextSmall.setAntiAlias(true);
        mPaintTextSmall.setColor(ContextCompat.getColor(context, R.color.match_super_exposure_process_text));
        mPaintTextSmall.setTextSize(mHeightSmallText);

        mPaintProgress = new Paint();
        mPaintProgress.setAntiAlias(true);
        mPaintProgress.setStrokeCap(Paint.Cap.ROUND);
        mPaintProgress.setStyle(Paint.Style.STROKE);
        setProgressColors(new int[]{
                ContextCompat.getColor(MyApp.getInstance(), R.color.match_super_exposure_process_start),
                ContextCompat.getColor(MyApp.getInstance(), R.color.match_super_exposure_process_center),
                ContextCompat.getColor(MyApp.getInstance(), R.color.match_super_exposure_process_end),
                ContextCompat.getColor(MyApp.getInstance(), R.color.match_super_exposure_process_center),
                ContextCompat.getColor(MyApp.getInstance(), R.color.match_super_exposure_process_start)
        });

        mPaintCircle = new Paint();
        mPaintCircle.setStyle(Paint.Style.FILL);
        mPaintCircle.setAntiAlias(true);
        mPaintCircle.setColor(Color.WHITE);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mOnlyDrawStroke) {
            // The disc is inset by a full stroke width from the outer radius, leaving the ring's
            // area unfilled.
            canvas.drawCircle(mSize / 2, mSize / 2, mRadius - mRingSize, mPaintCircle);
        }

        if (!mNotDrawProgressBG) {
            canvas.drawArc(mRectfRing, mAngleStart, 360f, false, mPaintProgressBg);
        }

        // The arc starts at mAngleStart, where 0 is the 3 o'clock position, and sweeps clockwise.
        canvas.drawArc(mRectfRing, mAngleStart, 360f * mProcess / MAX_VALUE, false, mPaintProgress);

        if (mShowFind) {
            canvas.drawText(FIND, mStartSmall, mBaseLineSmall, mPaintTextSmall);
        }
        String process = getProcessStr();
        float width = mSize / 2 - mPaintTextBig.measureText(process) / 2;
        if (mShowFind) {
            canvas.drawText(process, width, mBaseLineBig, mPaintTextBig);
        } else {
            canvas.drawText(process, width, mBaseLineBigCenter, mPaintTextBig);
        }

    }

    public synchronized void setProcess(float process) {
        mProcess = process;
        invalidate();
    }

    public synchronized void setProcessMultiple(float processMultiple) {
        mProcessMultiple = processMultiple;
        invalidate();
    }

    public synchronized float getProcess() {
        return mProcess;
    }

    /**
     * Only exactly 100 gives "10x". Otherwise one decimal is shown, so 99.6 rounds to "10.0x". The
     * default-locale format can use a comma as the decimal separator.
     */
    public String getProcessStr() {
        StringBuilder sb = new StringBuilder();
        float processMultiple = mProcessMultiple;
        if (processMultiple == 100) {
            sb.append(String.format("%1$d", 10));
        } else {
            float processf = processMultiple / 10f;
            sb.append(String.format("%.1f", processf));
        }
        sb.append("x");
        return sb.toString();
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mObjectAnimator != null && mObjectAnimator.isRunning()) {
            mObjectAnimator.cancel();
        }
        if (mObjectAnimatorMultiple!= null&&mObjectAnimatorMultiple.isRunning()) {
            mObjectAnimatorMultiple.cancel();
        }
    }

    public static int dp2px(Context context, float dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, context.getResources().getDisplayMetrics());
    }

    public interface OnAnimatorEndListener {
        void onAnimatorEnd();
    }

    /**
     * The first call builds both animators with the current mDuration. Later calls restart both
     * from their beginnings.
     */
    public void start() {
        if (mObjectAnimator == null) {
            initAnimator();
        }
        mObjectAnimatorMultiple.start();
        mObjectAnimator.start();
    }

    public boolean isRunning() {
        if (mObjectAnimator == null) return false;
        return mObjectAnimator.isRunning();
    }

    public void setAngleStart(int angle) {
        mAngleStart = angle;
    }

    /**
     * Clears the end listener so later ends or cancels call nothing.
     */
    public void onDesytroy() {
        setOnAnimatorEndListener(null);
    }
}
