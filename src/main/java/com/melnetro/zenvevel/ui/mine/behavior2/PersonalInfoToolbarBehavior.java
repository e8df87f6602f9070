/*
 * Switches a toolbar between a see-through look and a white one as the view with id swipe_load
 * moves vertically. onLayoutChild first caches the toolbar height, its icon views and the parent's
 * top shadow. onDependentViewChanged uses those cached views and so needs a layout pass to have
 * run first. The offset then picks one of three styles: beyond the toolbar height, below zero, or
 * in between. In the in-between band the toolbar fades in step with the offset.
 */
package com.melnetro.zenvevel.ui.mine.behavior2;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.ui.mine.behavior.PersonalInfoHeadBehavior;
import com.melnetro.zenvevel.utils.StatusBarUtil;

public class PersonalInfoToolbarBehavior extends CoordinatorLayout.Behavior implements PersonalInfoHeadBehavior.SupportResetMaxInitExtendListener {
    private ImageView mImgCancel;
    private ImageView mImgOption;
    private FrameLayout mLytOption;
    private View mShadowTop;
    private float mHeight;
    private static final float ALPHA_START = 0.1F;
    private static final float ALPHA_END = 1.0F;
    private float mChangeAllTranslation;

    public PersonalInfoToolbarBehavior() {
    }

    public PersonalInfoToolbarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        // The parent lays the child out normally first, so getHeight below returns the laid-out
        // height.
        parent.onLayoutChild(child, layoutDirection);
        // A zero height serves as the not-yet-cached marker, so the lookups repeat while the
        // toolbar still has no height.
        if (mHeight == 0) {
            mImgCancel = child.findViewById(R.id.img_cancel);
            mImgOption = child.findViewById(R.id.img_option);
            mLytOption = child.findViewById(R.id.lyt_option);
            mHeight = child.getHeight();
            mShadowTop = parent.findViewById(R.id.shadow_top);
        }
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
        float distance = dependency.getTranslationY();
        // Past the toolbar height, the toolbar is transparent with white icons and a visible top
        // shadow, and setStatusBarFont gets false.
        if (distance > mHeight) {
            child.setAlpha(ALPHA_END);
            child.setBackgroundColor(Color.TRANSPARENT);
            mShadowTop.setVisibility(View.VISIBLE);
            mImgCancel.setImageResource(R.mipmap.ic_back_white);
            mImgOption.setImageResource(R.mipmap.ic_more_white);
            mLytOption.setVisibility(View.VISIBLE);
            StatusBarUtil.setStatusBarFont(parent, false);
        } else if (distance < 0) {
            child.setAlpha(ALPHA_END);
        } else {
            StatusBarUtil.setStatusBarFont(parent, true);
            mShadowTop.setVisibility(View.GONE);
            mImgCancel.setImageResource(R.mipmap.ic_back);
            mImgOption.setImageResource(R.mipmap.ic_chat_more);
            mLytOption.setVisibility(View.VISIBLE);
            child.setBackgroundColor(Color.WHITE);
            // Fade from ALPHA_END at the top to ALPHA_START once the dependency moved by the toolbar height
            float alpha = (ALPHA_END - ALPHA_START) * (1 - (distance / ALPHA_END) / mHeight) + ALPHA_START;
            child.setAlpha(alpha);
        }
        return true;
    }

    @Override
    public void setMaxMinExtend(float max, float min) {
        mChangeAllTranslation = (min - mHeight) * (ALPHA_END - ALPHA_START);
    }

}
