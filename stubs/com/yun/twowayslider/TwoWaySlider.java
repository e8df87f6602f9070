// Stand-in for TwoWaySlider (no published coordinates): a range slider with a left and a right thumb on one track.
// The range comes from android:min / android:max in the layout (default 0..100); dragging moves the nearer thumb (never
// past the other) and reports both values.
package com.yun.twowayslider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class TwoWaySlider extends View {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private final int min;
    private final int max;
    private int left;
    private int right;
    private boolean draggingLeft;
    private OnSeekBarChangeListener listener;

    public interface OnSeekBarChangeListener {
        void onProgressChanged(int left, int right);
    }

    public TwoWaySlider(Context context) {
        this(context, null);
    }

    public TwoWaySlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        min = attrs == null ? 0 : attrs.getAttributeIntValue(ANDROID_NS, "min", 0);
        max = attrs == null ? 100 : attrs.getAttributeIntValue(ANDROID_NS, "max", 100);
        left = min;
        right = max;
        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 10 * density;
        trackPaint.setColor(0xFFDDDDDD);
        trackPaint.setStrokeWidth(3 * density);
        rangePaint.setColor(0xFFFF4081);
        rangePaint.setStrokeWidth(3 * density);
        thumbPaint.setColor(0xFFFFFFFF);
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    private float xOf(int value) {
        float width = getWidth() - 2 * thumbRadius;
        return thumbRadius + (max == min ? 0 : width * (value - min) / (max - min));
    }

    private int valueAt(float x) {
        float width = getWidth() - 2 * thumbRadius;
        float fraction = width <= 0 ? 0 : Math.max(0, Math.min(1, (x - thumbRadius) / width));
        return min + Math.round(fraction * (max - min));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (thumbRadius * 2) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        canvas.drawLine(thumbRadius, y, getWidth() - thumbRadius, y, trackPaint);
        canvas.drawLine(xOf(left), y, xOf(right), y, rangePaint);
        canvas.drawCircle(xOf(left), y, thumbRadius, thumbPaint);
        canvas.drawCircle(xOf(right), y, thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int value = valueAt(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggingLeft = Math.abs(event.getX() - xOf(left)) < Math.abs(event.getX() - xOf(right))
                        || event.getX() < xOf(left);
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: a tap moves the thumb too
            case MotionEvent.ACTION_MOVE:
                int newLeft = draggingLeft ? Math.min(value, right) : left;
                int newRight = draggingLeft ? right : Math.max(value, left);
                if (newLeft != left || newRight != right) {
                    left = newLeft;
                    right = newRight;
                    invalidate();
                    if (listener != null) {
                        listener.onProgressChanged(left, right);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
