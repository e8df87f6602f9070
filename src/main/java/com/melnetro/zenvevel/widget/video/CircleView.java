/*
 * A view that fills a circle in one color, sized from its laid-out width. setColor updates the
 * paint and redraws, and the getColor and setColor pair lets a property animator drive the color.
 */
package com.melnetro.zenvevel.widget.video;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CircleView extends View {
    /**
     * Created in init by every constructor, so setColor can use it straight away.
     */
    private Paint mPaint;
    private int size;
    private int color;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        mPaint.setColor(color);
        invalidate();
    }

    public CircleView(Context context) {
        super(context);
        init();
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only the width is read; if the view is shorter than it is wide, the lower part of the
        // circle is cut off.
        size = getWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer division: a width of 101 gives centre (50, 50) and radius 50, so the circle
        // fills the top-left square of the view.
        canvas.drawCircle(size / 2, size / 2, size / 2, mPaint);
    }
}
