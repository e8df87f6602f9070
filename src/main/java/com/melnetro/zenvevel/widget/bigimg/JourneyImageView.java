/*
 * Draws a soft, partly transparent white circle whose diameter is the view's width, with its
 * center half a width from the left and top. The paint gets a blur of radius 3 and alpha 200 out
 * of 255 on each draw.
 */
package com.melnetro.zenvevel.widget.bigimg;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class JourneyImageView extends View {
    private final Paint paint = new Paint();
    public JourneyImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public JourneyImageView(Context context) {
        this(context, null);
    }

    public JourneyImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(Color.WHITE);
        paint.setMaskFilter(new BlurMaskFilter(3, BlurMaskFilter.Blur.NORMAL));
        paint.setAlpha(200);
        paint.setFilterBitmap(false);
        // Integer division truncates, so a 101 px wide view gets center (50, 50) and radius 50.
        canvas.drawCircle(getWidth() / 2, getWidth() / 2, getWidth() / 2, paint);
    }

    private void init() {
    }
}
