/*
 * Moves a CoordinatorLayout child in step with the view whose id is swipe_load_circle_msg. On the
 * first layout the child is laid out normally and pushed down by getOffsetTop(). After that,
 * whenever the dependency moves, the child is lifted by however far the dependency's translationY
 * sits at or below the threshold that a subclass returns from getEffectiveMovement(). Above that
 * threshold the child is left at zero translation.
 */
package com.melnetro.zenvevel.ui.circleMsg.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;

public abstract class NoticeChildBehavior extends CoordinatorLayout.Behavior {
    protected int mDividerHeight, mChildHeight;
    protected boolean mSelect;
    /**
     * Threshold read once in the two-argument constructor; with the no-argument constructor it
     * stays 0.
     */
    private float mEffectiveMovement;

    public NoticeChildBehavior() {
        super();
    }

    public NoticeChildBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        mEffectiveMovement = getEffectiveMovement();
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull View child, int layoutDirection) {
        // A zero divider height marks the first layout; later passes skip this block and only
        // return true, so the child keeps its earlier position and offset.
        if(mDividerHeight == 0){
            mDividerHeight = getDividerHeight();
            mChildHeight = getChildHeight();
            parent.onLayoutChild(child, layoutDirection);
            child.offsetTopAndBottom(getOffsetTop());
        }
        return true;
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        return dependency.getId() == R.id.swipe_load_circle_msg;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        float translationY = dependency.getTranslationY();
        // With a threshold of 120 and a dependency translation of 40, the child moves to -80; at a
        // translation of 150 it goes back to 0.
        if(translationY <= mEffectiveMovement){
            child.setTranslationY(-(mEffectiveMovement - translationY));
        }else {
            child.setTranslationY(0);
        }
        return true;
    }

    public static int getDividerHeight(){
        return MyApp.getInstance().getResources().getDimensionPixelOffset(R.dimen.margin_small);
    }

    public static int getChildHeight(){
        return MyApp.getInstance().getResources().getDimensionPixelOffset(R.dimen.circle_msg_type_item_height);
    }

    //返回 悬浮 对应的上滑距离
    public abstract float getEffectiveMovement();

    //悬浮 初始截至
    protected int getOffsetTop(){
        return mDividerHeight;
    }

    public void setSelect(boolean select) {
        mSelect = select;
    }
}
