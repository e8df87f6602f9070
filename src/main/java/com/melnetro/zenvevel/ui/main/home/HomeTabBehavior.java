/*
 * Slides the tab child vertically between 0 and the home top-layout height in response to nested
 * vertical scrolls, taking scroll distance before the refresh content gets it. onLayoutChild sets
 * the range and starts the child fully extended, once. onNestedPreScroll then moves and clamps it
 * and reports the consumed pixels back to the coordinator.
 */
package com.melnetro.zenvevel.ui.main.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.melnetro.zenvevel.R;

public class HomeTabBehavior extends CoordinatorLayout.Behavior {

    private int mMaxExtend;
    private int mMinExtend;

    private Context mContext;

    private SmartRefreshLayout mContent;

    public HomeTabBehavior() {
    }

    public HomeTabBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
        // A zero mMaxExtend marks the first layout, so later layouts keep the current translation.
        if (mMaxExtend == 0) {
            mContent = parent.findViewById(R.id.swipe_load_fragment_home);
            mMaxExtend = mContext.getResources().getDimensionPixelOffset(R.dimen.home_top_layout_height);
            mMinExtend = 0;
            child.setTranslationY(mMaxExtend);
        }
        return true;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed, int type) {
        // Positive dy moves the content upward, which collapses the child toward mMinExtend.
        boolean isToUp = dy > 0 ? true : false;
        float translationY = child.getTranslationY();
        float targetTran;
        if (isToUp) {
            if (translationY == mMinExtend) {
                return;
            }
        } else {
            if (translationY == mMaxExtend) {
                return;
            } else if (translationY == mMinExtend && ViewCompat.canScrollVertically(mContent, -1)) {
                return;
            }
        }
        targetTran = translationY + (-dy);
        int consume = 0;
        if (targetTran > mMaxExtend) {
            targetTran = mMaxExtend;
        } else if (targetTran < mMinExtend) {
            targetTran = mMinExtend;
        }
        // Example: translation 100 and dy 40 give a target of 60 and consume 40; dy 150 clamps the
        // target to 0 and consumes 100, leaving the rest for the content.
        consume = (int) (-(targetTran - translationY));
        consumed[1] = consume;

        child.setTranslationY(targetTran);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes, int type) {
        // Only vertical nested scrolls are accepted, so horizontal swipes never reach
        // onNestedPreScroll.
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }
}
