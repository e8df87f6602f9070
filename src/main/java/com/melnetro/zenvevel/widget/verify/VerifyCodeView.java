/*
 * Draws a verification code string over a solid background with random noise points and lines,
 * giving each character its own random color and tilt. XML attributes supply the text, background,
 * text size and noise counts. The one-argument constructor skips them, leaving every value at zero
 * or null. Measuring records the final size in mWidth and mHeight, which the drawing methods then
 * use as bounds for random positions. Every redraw picks new positions, angles and text colors.
 * setCodeText swaps the text and schedules a redraw, and isEqualsIgnoreCase compares input against
 * the current text.
 */
package com.melnetro.zenvevel.widget.verify;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.melnetro.zenvevel.R;

import java.util.Random;

public class VerifyCodeView extends View {

    /**
     * Both values must be above zero before points or lines are drawn, because Random.nextInt
     * throws on a bound of 0.
     */
    private int mWidth, mHeight;//控件宽高
    private Paint mPointPaint,mLinePaint,mTextPaint;//画笔

    //默认参数
    private int mCodeTextSize;//字体大小
    private String mCodeText;//文字
    private int mBackColor;//背景色
    private int mPointNum;//干扰点数量
    private int mLineNum;//干扰线数量
    private Random mRandom;

    private static final int DEFAULT_POINT_NUM = 100;
    private static final int DEFAULT_LINE_NUM = 4;
    /**
     * The bound is exclusive, so nextInt gives 0..23 and each character tilts between -23 and 23
     * degrees.
     */
    private static final int ROTATE_ANGLE = 24;

    public VerifyCodeView(Context context) {
        super(context);
        init();
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getAttrs(context, attrs);
        init();
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getAttrs(context, attrs);
        init();
    }


    private void getAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerifyCodeView);
        // Fallbacks are a white background, 32sp text, 100 points and 4 lines.
        if (typedArray != null) {
            mCodeText = typedArray.getString(R.styleable.VerifyCodeView_vc_codeText);
            mBackColor = typedArray.getColor(R.styleable.VerifyCodeView_vc_backColor, Color.WHITE);
            mCodeTextSize = typedArray.getDimensionPixelSize(R.styleable.VerifyCodeView_vc_codeTextSize,
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 32, getResources().getDisplayMetrics()));
            mPointNum = typedArray.getInt(R.styleable.VerifyCodeView_vc_pointNum, DEFAULT_POINT_NUM);
            mLineNum = typedArray.getInt(R.styleable.VerifyCodeView_vc_lineNum, DEFAULT_LINE_NUM);
        }
        typedArray.recycle();
    }

    private void init() {
        mRandom = new Random();

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextSize(mCodeTextSize);

        mPointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Noise colors are chosen once here, so points and lines keep the same color across
        // redraws, while text colors change on every draw.
        mPointPaint.setColor(Color.argb(255, randomColor(), randomColor(), randomColor()));
        mPointPaint.setStrokeWidth(1);

        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setStrokeWidth(1);
        mLinePaint.setColor(Color.argb(255, randomColor(), randomColor(), randomColor()));
    }

    private int randomColor() {
        // nextInt(255) gives 0..254, so each channel falls in 1..255 and is never 0.
        return mRandom.nextInt(256 - 1) + 1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The preferred size is 90x40 dp. At a density of 2 that is 180x80 px.
        int realWidth = dp2px(90);
        int realHeight = dp2px(40);

        int width = measureWidth(widthMeasureSpec, realWidth);
        int height = measureHeight(heightMeasureSpec, realHeight);
        setMeasuredDimension(width, height);
    }

    private int measureWidth(int measureSpec, int defValue){
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        // EXACTLY takes the parent's size. AT_MOST caps the preferred size, so AT_MOST 150 with a
        // preferred 180 gives 150. UNSPECIFIED keeps the preferred size. The result is then raised
        // to at least the suggested minimum and stored for drawing.
        if (specMode == MeasureSpec.EXACTLY){
            defValue = specSize;
        }else if (specMode==MeasureSpec.AT_MOST){
            defValue = Math.min(defValue,specSize);
        }
        mWidth = Math.max(defValue,getSuggestedMinimumWidth());
        return mWidth;
    }

    private int measureHeight(int measureSpec, int defValue){
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY){
            defValue = specSize;
        }else if (specMode==MeasureSpec.AT_MOST){
            defValue = Math.min(defValue,specSize);
        }
        mHeight = Math.max(defValue,getSuggestedMinimumHeight());
        return mHeight;
    }

    /**
     * Order matters: the background fill covers the previous frame, and drawing the text last
     * keeps it above the noise.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        //1.绘制背景
        canvas.drawColor(mBackColor);
        //2.绘制干扰点
        drawPoints(canvas);
        //3.绘制干扰线
        drawLines(canvas);
        //4.绘制文字
        drawCodes(canvas);
    }

    /** 绘制文字 */
    private void drawCodes(Canvas canvas) {
        //文字
        char[] codes = mCodeText.toCharArray();

        float measureTextWidth = mTextPaint.measureText(mCodeText);
        float textHeight = mTextPaint.descent() - mTextPaint.ascent();
        // Each character advances by the average width, truncated to an int. For example, four
        // characters measuring 120 px step 30 px apart.
        int textSpaceWidth = (int) (measureTextWidth / mCodeText.length());

        // This centers the whole string. With a width of 180 and text of 120, drawing starts at x
        // = 30.
        float codeX = (mWidth - measureTextWidth) / 2;
        // Integer math puts the baseline at four fifths of the height, so a height of 80 gives y =
        // 64.
        float codeY = mHeight * 4 / 5;

        for (int i=0;i<codes.length;i++){
            // save and restore wrap each character so its rotation doesn't add to the next one.
            canvas.save();
            //随机选择旋转的方向
            rotateCanvas(canvas);
            mTextPaint.setColor(Color.argb(255,randomColor(),randomColor(),randomColor()));
            canvas.drawText(String.valueOf(codes[i]),codeX,codeY,mTextPaint);
            codeX += textSpaceWidth;//x坐标右移
            canvas.restore();
        }
    }

    private void rotateCanvas(Canvas canvas) {
        boolean rotate = mRandom.nextBoolean();
        int rotateAngle = mRandom.nextInt(ROTATE_ANGLE);
        rotateAngle = rotate ? rotateAngle : -rotateAngle;
        // The canvas rotates about the view's center, not the character, so characters far from
        // the center are shifted more by the same angle.
        canvas.rotate(rotateAngle,mWidth/2,mHeight/2);

    }

    /** 绘制干扰线 */
    private void drawLines(Canvas canvas) {
        // Each line joins two random points anywhere in the view, and new lines are chosen on
        // every draw.
        for (int i = 0; i < mLineNum; i++) {
            int startX = mRandom.nextInt(mWidth);
            int startY = mRandom.nextInt(mHeight);
            int stopX = mRandom.nextInt(mWidth);
            int stopY = mRandom.nextInt(mHeight);
            canvas.drawLine(startX, startY, stopX, stopY, mLinePaint);
        }
    }

    /** 绘制干扰点 */
    private void drawPoints(Canvas canvas) {
        for (int i=0;i<mPointNum;i++){
            int x = mRandom.nextInt(mWidth);
            int y = mRandom.nextInt(mHeight);
            canvas.drawPoint(x,y,mPointPaint);
        }
    }

    private int dp2px(float value) {
       return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,value,getResources().getDisplayMetrics());
    }

    public boolean isEqualsIgnoreCase(String code) {
        // This uses equals, so the match is case-sensitive despite the method name. The argument
        // must not be null.
        return code.equals(mCodeText);
    }

    public void setCodeText(String code) {
        this.mCodeText = code;
        // postInvalidate schedules the redraw and may be called off the UI thread.
        postInvalidate();
    }

}
