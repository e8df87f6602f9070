/*
 * Rotates the last menu item's close icon as the content view slides down, replacing the base
 * fade-and-slide handling. The item still gets the base layout offset, but with an end-flag id of
 * -1 it looks up no end-flag image.
 */
package com.melnetro.zenvevel.ui.chat.rongim.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.melnetro.zenvevel.R;

/**
 * 最后一块菜单的Behavior实现：根据内容区的位移旋转结束图标
 */
public class Chat5Behavior extends ChatChildBehavior {

    private float mInitDistance, mMaxExtend;
    private View mViewEnd;

    public Chat5Behavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInitDistance = getChildHeight() + getDividerHeight();
        mMaxExtend = ChatContentBehavior.getOffsetTop() - mInitDistance;
    }

    @Override
    protected int getOffsetTop() {
        return super.getOffsetTop();
    }

    @Override
    public int getEndFlag() {
        return -1;
    }

    @Override
    public float getEffectiveMovement() {
        return getChildHeight() + getDividerHeight();
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (mViewEnd == null)
            mViewEnd = child.findViewById(R.id.iv_close_0);
        float dependencyValue = dependency.getTranslationY();
        // Progress stays 0 until the content has moved one item plus one divider, then rises
        // linearly and reaches 1 after mMaxExtend more. For example, mInitDistance 44, mMaxExtend
        // 200 and translation 144 give 0.5, which puts the icon at 90 degrees.
        float rotationProgress = dependencyValue <= mInitDistance ? 0f : (dependencyValue - mInitDistance) / (float) (1) / mMaxExtend;
        mViewEnd.setRotation((1f - rotationProgress) * 180);
        return true;
    }
}
