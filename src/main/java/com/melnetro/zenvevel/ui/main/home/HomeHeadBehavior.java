/*
 * Keeps the head view a fixed height above the tab view in a CoordinatorLayout, re-translating the
 * child whenever the view with id lyt_tab moves.
 */
package com.melnetro.zenvevel.ui.main.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.melnetro.zenvevel.R;

public class HomeHeadBehavior extends CoordinatorLayout.Behavior {

    private int mHeight;

    public HomeHeadBehavior() {
    }

    public HomeHeadBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With the no-argument constructor mHeight stays 0, so the head would track the tab with
        // no offset.
        mHeight = context.getResources().getDimensionPixelOffset(R.dimen.home_top_layout_height);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency.getId() == R.id.lyt_tab;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // Example: tab translation 300 with mHeight 300 puts the head at 0, while tab translation
        // 0 puts it at -300. Returning true reports that the child moved.
        child.setTranslationY(dependency.getTranslationY() - mHeight);
        return true;
    }
}
