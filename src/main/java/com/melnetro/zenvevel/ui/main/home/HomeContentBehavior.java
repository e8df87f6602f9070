/*
 * Sizes a content view in a CoordinatorLayout to the parent's height minus the tab bar, and keeps
 * it offset below the lyt_tab view by following that view's vertical translation plus the tab
 * height, so the content moves with it.
 */
package com.melnetro.zenvevel.ui.main.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.melnetro.zenvevel.R;

public class HomeContentBehavior extends CoordinatorLayout.Behavior {

    private int mHeadHeight;
    private int mTabHeight;

    /**
     * Without attributes both heights stay 0, so the child gets the full parent height and no
     * extra offset.
     */
    public HomeContentBehavior() {
    }

    public HomeContentBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mHeadHeight = context.getResources().getDimensionPixelOffset(R.dimen.home_top_layout_height);
        mTabHeight = context.getResources().getDimensionPixelOffset(R.dimen.home_tab_layout_height);
    }

    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        // 这里我们把除了Tab之外的View的高度设为比屏幕少Tab的高度
        int height = View.MeasureSpec.getSize(parentHeightMeasureSpec) - mTabHeight;
        // Returning true tells the parent this measurement replaces its own; e.g. a 1920 px parent
        // with a 144 px tab gives exactly 1776 px.
        child.measure(parentWidthMeasureSpec, View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        return true;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency.getId() == R.id.lyt_tab;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        child.setTranslationY(dependency.getTranslationY() + mTabHeight);
        return true;
    }
}
