package com.melnetro.zenvevel.widget.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

/**
 * 个人页的滚动容器：在顶部继续下拉时放大顶部的第一个 View（头图），松手后恢复
 */
public class PullZoomView extends NestedScrollView {

    private float mLastY;
    private boolean mZooming;

    public PullZoomView(Context context) {
        super(context);
    }

    public PullZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private View zoomView() {
        View content = getChildAt(0);
        return content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 0 ? ((ViewGroup) content).getChildAt(0) : content;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        mLastY = ev.getY();
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View zoomView = zoomView();
        if (zoomView == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mLastY;
                if (mZooming || getScrollY() == 0 && dy > 0) {
                    mZooming = true;
                    float scale = Math.max(1f, 1f + dy / 2 / Math.max(1, zoomView.getHeight()));
                    zoomView.setPivotY(0);
                    zoomView.setScaleX(scale);
                    zoomView.setScaleY(scale);
                    return true;
                }
                mLastY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mZooming) {
                    mZooming = false;
                    zoomView.animate().scaleX(1f).scaleY(1f).setDuration(200).start();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
}
