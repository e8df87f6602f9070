/*
 * A FrameLayout that watches every ACTION_DOWN in the intercept pass. When
 * ClickUtil.isDoubleClick(this) reports a double click and the down lands within NOP pixels of the
 * previous down on both axes, it notifies the listener.
 */
package com.melnetro.zenvevel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.melnetro.zenvevel.utils.ClickUtil;

import melnetro.basecode.utils.LogUtil;

/**
 * Detects double taps without consuming touch events, so children still get their clicks.
 */
public class CanClickFragment extends FrameLayout {

    /**
     * Largest gap, in raw screen pixels, allowed on each axis between two downs. Example: downs at
     * (50,50) and (140,120) differ by 90 and 70, both under 100, so they count.
     */
    private static final int NOP = 100;
    private onDoubleClickLisenter mOnDoubleClickLisenter;

    public CanClickFragment(Context context) {
        super(context);
        init();
    }
    public CanClickFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    public CanClickFragment(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {

    }
    /**
     * Raw screen position of the previous down; starts at (0,0), so the first tap is measured
     * against the screen corner.
     */
    private float preX = 0,preY = 0;
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            float diffx = Math.abs(ev.getRawX() - preX);
            float diffy = Math.abs(ev.getRawY() - preY);
            LogUtil.d("CanClickFragment", "CanClickFragment diffx:" + diffx + " diffy:" + diffy);
            // isDoubleClick is evaluated first, so it sees every down even when the distance check
            // then fails.
            if (ClickUtil.isDoubleClick(this) && diffx < NOP && diffy < NOP) {
                if (mOnDoubleClickLisenter != null) {
                    mOnDoubleClickLisenter.onDoubleClick();
                }
            }
            // Saved after the check so the next down is compared with this one.
            preX = ev.getRawX();
            preY = ev.getRawY();
        }
        return false;
    }



    public void setmOnDoubleClickLisenter(onDoubleClickLisenter mOnDoubleClickLisenter) {
        this.mOnDoubleClickLisenter = mOnDoubleClickLisenter;
    }

    public interface onDoubleClickLisenter{
        void onDoubleClick();
    }
}
