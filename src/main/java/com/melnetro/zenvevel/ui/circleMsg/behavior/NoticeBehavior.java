package com.melnetro.zenvevel.ui.circleMsg.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.melnetro.zenvevel.R;

public class NoticeBehavior extends NoticeChildBehavior {

    private float mInitDistance;
    private float mMaxExtend;
    private View mViewEnd;

    public NoticeBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInitDistance = getChildHeight() + getDividerHeight();
        mMaxExtend = NoticeContentBehavior.getOffsetTop() - mInitDistance;
    }

    @Override
    protected int getOffsetTop() {
        return super.getOffsetTop();
    }

    @Override
    public float getEffectiveMovement() {
        return getChildHeight() + getDividerHeight();
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        super.onDependentViewChanged(parent, child, dependency);
        if (mViewEnd == null) {
            mViewEnd = child.findViewById(R.id.iv_close_notice);
        }
        float translationY = dependency.getTranslationY();
        float progress = 0f;
        if (translationY > mInitDistance) {
            float extend = translationY - mInitDistance;
            progress = extend / 1f / mMaxExtend;
        }
        mViewEnd.setRotation(180f * (1 - progress));
        return true;
    }

}
