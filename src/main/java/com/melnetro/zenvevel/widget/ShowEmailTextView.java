/*
 * Displays one line of text and, when it is too wide, cuts characters from its middle and inserts
 * an ellipsis, so both the start and the end stay visible. The shortening runs in onSizeChanged,
 * so it happens when the view's size changes and not when text is set later.
 */
package com.melnetro.zenvevel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ShowEmailTextView extends AppCompatTextView {
    private Paint mPaint;
    private int mWidth;

    public ShowEmailTextView(Context context) {
        this(context, null);
    }

    public ShowEmailTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShowEmailTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //单行显示
        setSingleLine();
        //设置省略号
        setEllipsize(TextUtils.TruncateAt.END);
        mPaint = new Paint();
        // Text is measured with this separate paint, which copies the text size only once, at
        // construction.
        mPaint.setTextSize(getTextSize());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w - getCompoundPaddingLeft() - getCompoundPaddingRight();
        String email = getText().toString().trim();
        float textWidth = mPaint.measureText(email);
        if (textWidth <= mWidth || TextUtils.isEmpty(email) || email.length() <= 4) {
            return;
        }
        int half = email.length() / 2;
        String sub1 = email.substring(0, half);
        String sub2 = email.substring(half);
        // Trim characters around the middle until the text fits
        while (textWidth > mWidth && sub2.length() > 1){
            sub2 = sub2.substring(1);
            if (sub1.length() <= 1) break;
            sub1 = sub1.substring(0, sub1.length() - 1);
            String email2 = sub1 + "..." + sub2;
            if (email2.length() <= 5) break;
            textWidth = mPaint.measureText(email2);
        }
        setText(sub1 + "..." + sub2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
