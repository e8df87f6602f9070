/*
 * Draws a full ring whose stroke is colored by a sweep gradient of four theme colors around its
 * center. The stroke width and colors are set up at construction. Measuring takes the size from
 * the width spec, and onSizeChanged uses it to build the drawing rectangle and a gradient centered
 * on the ring. onDraw then strokes a 360-degree arc in that rectangle.
 */
package com.melnetro.zenvevel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;

public class ChatExposureBGView extends View {

    private Paint mPaint;
    private int mStrokeWidth;
    private int mSize;
    private int mRadius;
    private RectF mRectF;
    private int[] mColors;

    public ChatExposureBGView(Context context) {
        this(context,null);
    }

    public ChatExposureBGView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ChatExposureBGView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        // Keeps onDraw enabled so the ring is painted.
        setWillNotDraw(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the width is used, so the ring assumes a square view; in a taller view it is sized
        // by the width and placed at the top.
        mSize = MeasureSpec.getSize(widthMeasureSpec);
        mRadius = mSize/2;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int border = mStrokeWidth/2;
        // Inset by half the stroke so the whole stroke stays inside the view: size 100 and stroke
        // 4 give a rectangle from 2 to 98.
        mRectF = new RectF(border,border,mSize-border,mSize-border);
        // Rebuilt here because the center is known only after measuring; the gradient made in init
        // is centered at 0,0.
        mPaint.setShader(new SweepGradient(mRadius,mRadius,mColors,null));
    }

    private void init(Context context) {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mStrokeWidth = context.getResources().getDimensionPixelOffset(R.dimen.margin_mini_l);
        mPaint.setStrokeWidth(mStrokeWidth);
        int[] colors = new int[]{
                ContextCompat.getColor(MyApp.getInstance(),R.color.chat_exposure_icon_border_0),
                ContextCompat.getColor(MyApp.getInstance(),R.color.chat_exposure_icon_border_1),
                ContextCompat.getColor(MyApp.getInstance(),R.color.chat_exposure_icon_border_2),
                ContextCompat.getColor(MyApp.getInstance(),R.color.chat_exposure_icon_border_3)};
        mColors = colors;
        // With null positions the four colors are spaced evenly around the circle, and the last
        // color meets the first again at angle 0.
        mPaint.setShader(new SweepGradient(mRadius,mRadius,colors,null));
        mPaint.setStyle(Paint.Style.STROKE);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // An arc of 0 to 360 degrees with no center lines, in stroke style, draws a closed ring.
        canvas.drawArc(mRectF,0,360,false,mPaint);
    }
}
