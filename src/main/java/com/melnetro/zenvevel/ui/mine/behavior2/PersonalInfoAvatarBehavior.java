/*
 * Scales an avatar view with the vertical offset of the view whose id is swipe_load. The avatar is
 * measured as a square as wide as the screen. On each move of that view, its translationY is
 * mapped linearly onto a scale from 1 up to 1 + MAX_SCALA, within the extents last passed to
 * setMaxMinExtend. Until setMaxMinExtend is called, both extents are 0, so any nonzero offset
 * keeps the scale at 1.
 */
package com.melnetro.zenvevel.ui.mine.behavior2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.ui.mine.behavior.PersonalInfoHeadBehavior;

public class PersonalInfoAvatarBehavior extends CoordinatorLayout.Behavior implements PersonalInfoHeadBehavior.SupportResetMaxInitExtendListener {
    public static final float PERSONAL_INFO_HEAD_LOCATION_RATION_HEIGHT = 0.5f;
    public static final float PERSONAL_INFO_AVATAR_WIDTH_RATIO_HEIGHT = 1;
    public static final float MAX_SCALA = 0.1f;
    private float mDependencyMaxExtend;
    private float mDependencyInitExtend;
    private float mMaxDistance;
    private int mSize;

    public PersonalInfoAvatarBehavior() {
        init();
    }

    public PersonalInfoAvatarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The screen width in pixels is read once here and reused for both measured dimensions.
        mSize = MyApp.getInstance().getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        // The same exact spec is used for width and height, so the child always comes out square,
        // e.g. 1080 x 1080 on a screen 1080 pixels wide.
        int childWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(mSize, View.MeasureSpec.EXACTLY);
        child.measure(childWidthMeasureSpec, childWidthMeasureSpec);
        return true;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        int id = dependency.getId();
        if (id == R.id.swipe_load)
            return true;
        return false;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        float y = dependency.getTranslationY();
        // The dependency's behavior must be a PersonalInfoHeadBehavior, or this cast throws.
        PersonalInfoHeadBehavior currentBehavior = (PersonalInfoHeadBehavior) ((CoordinatorLayout.LayoutParams) dependency.getLayoutParams()).getBehavior();
        if (currentBehavior == null)
            return true;
        // Outside the range, the scale snaps back to 1 instead of being clamped at its end value.
        if (y > mDependencyMaxExtend || y < mDependencyInitExtend) {
            child.setScaleX(1);
            child.setScaleY(1);
            return true;
        }
        // Scale up to MAX_SCALA as the dependency moves from its initial to its maximum extent
        float scaleY = 1 + (y - mDependencyInitExtend) / mMaxDistance * MAX_SCALA;
        child.setScaleX(scaleY);
        child.setScaleY(scaleY);
        return true;
    }

    @Override
    public void setMaxMinExtend(float max, float min) {
        this.mDependencyMaxExtend = max;
        this.mDependencyInitExtend = min;
        // This span is the divisor for the scale in onDependentViewChanged.
        this.mMaxDistance = max - min;
    }
}
