/*
 * Draws the round record button as a filled circle, gray while setTouchDown(true) is in effect and
 * white otherwise. A progress ring is drawn as two arcs that start at the top and grow clockwise
 * and counter-clockwise in step. setDegrees takes a fraction from 0 to 1 and redraws. At 0.5 each
 * arc sweeps 90 degrees and together they cover the top half; at 1 they meet at the bottom.
 */
package com.melnetro.zenvevel.widget.voice;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.melnetro.zenvevel.R;

public class VoiceRecordView extends View {

    private int mHeight;
    private int mWidth;
    private int mCenterX;
    private int mCenterY;
    private int mRadius;

    private Paint mPaintBg;
    private int mColorBg;
    private Paint mPaintProgress;
    private int mColorProgress;
    private RectF mRectProgress;
    private float mDegrees;
    private float mProgressStrokeWidth;
    private boolean isTouchDown = false;

    public VoiceRecordView(Context context) {
        this(context, null);
    }

    public VoiceRecordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceRecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaintBg = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintBg.setColor(getResources().getColor(R.color.white));

        mPaintProgress = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintProgress.setColor(getResources().getColor(R.color.transparent));
        mPaintProgress.setStyle(Paint.Style.STROKE);
        mPaintProgress.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mHeight = MeasureSpec.getSize(heightMeasureSpec);
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        mCenterX = mWidth / 2;
        mCenterY = mHeight / 2;
        // The radius is the smaller half-dimension, so the circle fits. The stroke is 11% of it,
        // e.g. a 100 px radius gives an 11 px stroke.
        mRadius = mCenterX > mCenterY ? mCenterY : mCenterX;
        mProgressStrokeWidth = 0.11f * mRadius;

        mPaintProgress.setStrokeWidth(mProgressStrokeWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (isTouchDown) {
            mPaintBg.setColor(getResources().getColor(R.color.divider_gray_e6));
        } else {
            mPaintBg.setColor(getResources().getColor(R.color.white));
        }
        canvas.drawCircle(mCenterX, mCenterY, mRadius, mPaintBg);
        // Built once, on the first draw. It is inset by half the stroke so the stroke stays inside
        // the view. It spans the whole view rather than the circle and is not rebuilt if the size
        // later changes.
        if (mRectProgress == null) {
            float offset = 0;
            offset += mProgressStrokeWidth / 2;
            float left = offset;
            float top = offset;
            float right = 2 * mCenterX - left;
            float bottom = 2 * mCenterY - top;
            mRectProgress = new RectF(left, top, right, bottom);
        }
        canvas.drawArc(mRectProgress, -90, 180 * mDegrees, false, mPaintProgress);
        canvas.drawArc(mRectProgress, -90, -180 * mDegrees, false, mPaintProgress);
    }

    public void setDegrees(float degrees) {
        mDegrees = degrees;
        invalidate();
    }

    public void setTouchDown(boolean touchDown) {
        // There is no invalidate here; the new background shows on the next redraw, such as the
        // one setDegrees requests.
        isTouchDown = touchDown;
    }
}
