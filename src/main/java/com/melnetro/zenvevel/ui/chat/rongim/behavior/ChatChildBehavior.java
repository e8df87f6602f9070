/*
 * Positions and fades one menu item in a CoordinatorLayout according to the translationY of the
 * view with id lyt_content. On layout it caches the item and divider sizes, places the child,
 * shifts it down by getOffsetTop() and finds the end-flag image whose id getEndFlag() returns.
 * Each dependency change then maps the content's translation to the child's translation and alpha
 * in a staged reveal ordered by getIndex(), and swaps the end-flag icon. setSelect changes how the
 * next change treats the item.
 */
package com.melnetro.zenvevel.ui.chat.rongim.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;

/**
 * 首页圈子消息区域子菜单Behavior 基类
 */
public abstract class ChatChildBehavior extends CoordinatorLayout.Behavior {

    public abstract float getEffectiveMovement();

    protected int mDividerHeight;
    protected int mChildHeight;
    private float mEffectiveMovement;

    public abstract int getEndFlag();

    public int getIndex() {
        return 0;
    }

    public ChatChildBehavior() {
        super();
    }

    public ChatChildBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        mEffectiveMovement = getEffectiveMovement();
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        // Sizes are cached on the first layout only, so both fields are zero until then.
        if (mDividerHeight == 0) {
            mDividerHeight = getDividerHeight();
            mChildHeight = getChildHeight();
        }
        // The parent lays the child out first so that the offset below moves it from its laid-out
        // top, and each new layout discards the previous offset.
        parent.onLayoutChild(child, layoutDirection);
        if (getEndFlag() != -1)
            mEndFlags = parent.findViewById(getEndFlag());
        child.offsetTopAndBottom(getOffsetTop());
        return true;
    }

    protected int getOffsetTop() {
        return mDividerHeight;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency.getId() == R.id.lyt_content;
    }

    private ImageView mEndFlags;
    protected boolean mSelect;

    /**
     * 根据内容区的位移调整子菜单的位置和透明度，并切换结束标志图标
     */
    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        float dependencyValue = dependency.getTranslationY();
        float position = 0;
        float itemHeight = mChildHeight + mDividerHeight;

        int index = getIndex();

        // The reveal runs from 2 to 6 item heights of travel, with each index getting a slot four
        // fifths of an item high. With an item of 40 and a divider of 4, this gives start 88, end
        // 176 and gap 35.2.
        float start = itemHeight * 2;
        float end = itemHeight * 4;
        float gap = end / (float) 5;

        float positionBottom = -getOffsetTop() + getDividerHeight();
        if (dependencyValue <= start) {
            position = positionBottom;
            child.setAlpha(mSelect ? 1.0f : 0f);
        } else if (dependencyValue < end + start) {
            dependencyValue -= start;
            // Index 0 keeps translation 0 and its current alpha throughout the window.
            if (index == 0) {
            } else if (index > 1 && dependencyValue < (index - 1) * gap) {
                if (mSelect) {
                    position = positionBottom + (getOffsetTop() - itemHeight - mDividerHeight * 2) * (dependencyValue / ((index - 1) * gap));
                } else {
                    position = positionBottom;
                }
                child.setAlpha(mSelect ? 1.0f : 0f);
            } else if (dependencyValue > index * gap) {
                child.setAlpha(1.0f);
            } else {
                // Inside its slot the item fades in and slides from one item height above to 0.
                // For example, index 2 at translation 138 gives progress (50-35.2)/35.2 ≈ 0.42,
                // alpha 0.42 when unselected and a position of about -25.5.
                float currProgress = (dependencyValue - (index - 1) * gap) / gap;
                child.setAlpha(mSelect ? 1.0f : currProgress);
                position = -(1.0f - currProgress) * itemHeight;
            }
        } else {
            child.setTranslationY(0);
            child.setAlpha(1.0f);
        }
        child.setTranslationY(position);
        if (mEndFlags != null) {
            if (mSelect) {
                // A selected item shows the open icon once |position| comes within two dividers of
                // |positionBottom|, and shows the checked icon otherwise.
                if (Math.abs(positionBottom) - Math.abs(position) < mDividerHeight * 2) {
                    mEndFlags.setImageResource(R.mipmap.ic_circle_msg_open);
                } else {
                    mEndFlags.setImageResource(R.mipmap.ic_circle_msg_checked);
                }
            } else {
                mEndFlags.setImageResource(R.mipmap.ic_circle_msg_checked);
            }
        }
        return true;
    }

    public void setSelect(boolean select) {
        mSelect = select;
    }

    public static int getDividerHeight() {
        return MyApp.getInstance().getResources().getDimensionPixelOffset(R.dimen.chat_menu_divider);
    }

    public static int getChildHeight() {
        return MyApp.getInstance().getResources().getDimensionPixelOffset(R.dimen.circle_msg_type_item_height);
    }

}
