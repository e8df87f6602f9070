/*
 * A RecyclerView that remembers where each gesture started and, in the intercept pass, takes over
 * any later event that has moved less than 10 px sideways and more than 20 px down, calling the
 * optional listener first. Once it returns true, the rest of that gesture goes to onTouchEvent, so
 * the listener fires at most once per gesture from here.
 */
package com.melnetro.zenvevel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import melnetro.basecode.utils.LogUtil;

public class AnchorReocmmendRecyclerView extends RecyclerView {
    /**
     * Start point of the current gesture; updated only on ACTION_DOWN.
     */
    private float motionEventX,motionEventY;
    private OnScrollDownListener onScrollDownListener;

    public AnchorReocmmendRecyclerView(Context context) {
        super(context);
    }

    public AnchorReocmmendRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnchorReocmmendRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Intercept a mostly vertical downward drag and report it to the listener
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        LogUtil.d("AnchorReocmmendRecyclerView", "onTouch x:" + event.getX() + " y:" + event.getY());
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            motionEventX = event.getX();
            motionEventY = event.getY();
            return super.onInterceptTouchEvent(event);
        } else {
            // Example: down at (100,100), move to (105,130): dx 5 < 10 and dy 30 > 20, so it
            // intercepts. Upward moves give a negative dy and never match.
            if (Math.abs(motionEventX - event.getX()) < 10 && event.getY() - motionEventY > 20) {
                if (onScrollDownListener != null) {
                    onScrollDownListener.OnScrollDown();
                }
                return true;
            } else {
                return super.onInterceptTouchEvent(event);
            }
        }

    }

    public void setOnScrollDownListener(OnScrollDownListener onScrollDownListener) {
        this.onScrollDownListener = onScrollDownListener;
    }

    public interface OnScrollDownListener{
        void OnScrollDown();
    }
}
