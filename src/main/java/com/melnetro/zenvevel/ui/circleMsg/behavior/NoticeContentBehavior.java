package com.melnetro.zenvevel.ui.circleMsg.behavior;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadLayout;

public class NoticeContentBehavior extends CoordinatorLayout.Behavior {

    private static final int NOTCIE_CHILD_COUNT = 4;
    private static final long DURATION_ALL = 800;
    private int mNoticeChildHeight;
    private SwipeLoadLayout mSwipeLoadLayout;
    private int mMinExtend;
    private int mMaxExtend;
    private RecyclerView mRecyclerView;
    private ObjectAnimator mAnimatorTranslation;
    private View mChild;
    private boolean mCurrentToggleState;
    private int mCurrentType;

    public NoticeContentBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        // 指定child的高度等于父布局的高度，以便一个child填满父布局
        int availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec);
        int height = View.MeasureSpec.makeMeasureSpec(availableHeight, View.MeasureSpec.EXACTLY);
        child.measure(parentWidthMeasureSpec, height);
        return true;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
        if (mMaxExtend == 0) {
            mChild = child;
            mNoticeChildHeight = getNoticeChildHeight();
            mMaxExtend = getOffsetTop();
            child.setTranslationY(mMaxExtend);
            mRecyclerView = parent.findViewById(R.id.rv_circle_msg);
            mMinExtend = 0;
            mAnimatorTranslation = ObjectAnimator.ofFloat(child, View.TRANSLATION_Y, 0, mMaxExtend);
        }

        return true;
    }


    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        float translationY = child.getTranslationY();
        boolean down = dy > 0;
        if (translationY == mMinExtend && down) {
            // 已经滑动到顶部,下滑不拦截
            return;
        } else if (!down && translationY == mMaxExtend) {
            // 已经滑动到底部,上滑不拦截
            return;

        } else if (mRecyclerView.canScrollVertically(-1) && translationY == mMinExtend) {
            // 列表没有滑动到顶部,则recyclerview滑动
            return;
        }
        float moveY = translationY + (-dy);
        if (moveY > mMaxExtend) {
            moveY = mMaxExtend;
        } else if (moveY < mMinExtend) {
            moveY = mMinExtend;
        }
        consumed[1] = -(int) (moveY - translationY);
        child.setTranslationY(moveY);
    }


    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int type) {
        float translationY = child.getTranslationY();
        // 停止滑动后,自动滑动到最近的停靠位置
        float endValue;
        if (translationY < getNoticeChildHeight() / 2) {
            endValue = mMinExtend;
        } else if (translationY < getOffsetTop() / 2) {
            endValue = getNoticeChildHeight();
        } else {
            endValue = mMaxExtend;
        }
        startEndAnimator(endValue);
    }

    private static int getNoticeChildHeight() {
        return NoticeChildBehavior.getChildHeight() + NoticeChildBehavior.getDividerHeight();
    }

    public static int getOffsetTop() {
        return getNoticeChildHeight() * NOTCIE_CHILD_COUNT;
    }

    public void toggle(int type, boolean currentToggleState) {
        mCurrentType = type;
        mCurrentToggleState = currentToggleState;
        startEndAnimator(!currentToggleState ? mMaxExtend : mMinExtend + mNoticeChildHeight);
    }

    private void startEndAnimator(float endValue) {
        if (mAnimatorTranslation.isRunning()) {
            return;
        }
        mAnimatorTranslation.setFloatValues(mChild.getTranslationY(), endValue);
        mAnimatorTranslation.setDuration(getCurrentDuration(endValue - mChild.getTranslationY()));
        mAnimatorTranslation.start();
    }

    /**
     * 按移动距离计算动画时长
     */
    private long getCurrentDuration() {
        return getCurrentDuration(0);
    }

    /**
     * 按移动距离计算动画时长
     */
    private long getCurrentDuration(float gapValue) {
        return (long) (Math.abs(gapValue) / mMaxExtend * DURATION_ALL);
    }
}
