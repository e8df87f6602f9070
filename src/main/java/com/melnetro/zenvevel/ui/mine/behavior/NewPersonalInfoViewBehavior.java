/*
 * Animates the profile header from nested scrolls inside a CoordinatorLayout. onLayoutChild looks
 * the views up and captures start and end geometry on the first layout, and keeps rereading the
 * toolbar height until it is nonzero. onStartNestedScroll accepts every nested scroll. Each
 * onNestedPreScroll step then recomputes toolbar colour and alpha, avatar scale, avatar and name
 * offsets and the swap to their toolbar copies. All of these come from how far the target has
 * risen above its first recorded top, after which the step is passed to ScrollingViewBehavior.
 */
package com.melnetro.zenvevel.ui.mine.behavior;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.utils.DensityUtil;
import com.melnetro.zenvevel.utils.StatusBarUtil;

import melnetro.basecode.utils.LogUtil;

public class NewPersonalInfoViewBehavior extends AppBarLayout.ScrollingViewBehavior {
    private float scrollViewinitTopMargin = 0;
    private float rangDistance = 0;
    /**
     * Smallest avatar scale, also used as the shrink rate per unit of rise progress.
     */
    private float minScale = 0.46268657f;

    private Toolbar toolbar;
    private float mHeight;
    private ImageView ivHeadPortait;
    private ImageView ivHeadPortaitToolbar;
    private ImageView ivBack;
    private ImageView ivMore;
    /**
     * A separate static from the one in NewPersonalHeadInfoBehavior, shared by all instances of
     * this class and holding the latest capture.
     */
    private static float headPortaitStartTopMargin;
    private ConstraintLayout.LayoutParams ivHeadPortaitLayoutParams;
    private TextView tvName;
    private TextView ivtvNameToolbar;
    private ConstraintLayout.LayoutParams tvNameLayoutParams;

    private float nameEndTranslationX;
    private float headEndTranslationX;
    private float headEndTranslationY;
    private float nameEndTranslationY;
    private float headPortaitToolbarY;
    private float middleHeadAndName;

    public NewPersonalInfoViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        boolean propresulvalue = super.onLayoutChild(parent, child, layoutDirection);
        // Geometry is captured during the first layout, from the screen positions the views have
        // at that moment.
        if (toolbar == null) {
            toolbar = parent.findViewById(R.id.toolbar);
            ivBack = parent.findViewById(R.id.iv_back);
            ivMore = parent.findViewById(R.id.iv_more);
            ivHeadPortait = parent.findViewById(R.id.iv_head_portait);
            // A top-left pivot makes the avatar shrink toward that corner, keeping its top-left
            // point fixed.
            ivHeadPortait.setPivotX(0);
            ivHeadPortait.setPivotY(0);
            ivHeadPortaitLayoutParams = (ConstraintLayout.LayoutParams) ivHeadPortait.getLayoutParams();
            headPortaitStartTopMargin = ivHeadPortaitLayoutParams.topMargin - toolbar.getPaddingTop();
            ivHeadPortaitToolbar = parent.findViewById(R.id.iv_head_portait_toolbar);
            ivtvNameToolbar = parent.findViewById(R.id.tv_name_toolbar);
            tvName = parent.findViewById(R.id.tv_name);
            tvNameLayoutParams = (ConstraintLayout.LayoutParams) tvName.getLayoutParams();
            rangDistance = DensityUtil.dp2px(MyApp.getInstance(), 80);
            int[] location = new int[2];
            ivtvNameToolbar.getLocationOnScreen(location);
            int nameToolbarX = location[0];
            tvName.getLocationOnScreen(location);
            int nameY = location[1];


            int nameX = nameToolbarX - location[0];
            nameEndTranslationX = nameX;

            ivHeadPortaitToolbar.getLocationOnScreen(location);
            int headToolbarX = location[0];
            headPortaitToolbarY = location[1];
            ivHeadPortait.getLocationOnScreen(location);
            int headY = location[1];

            int headX = headToolbarX - location[0];
            headEndTranslationX = headX;

            // Integer midpoint of head and name Y; the avatar moves down and the name moves up
            // until they meet there.
            middleHeadAndName = (headY + nameY) / 2;
            headEndTranslationY = middleHeadAndName - headY;
            nameEndTranslationY = nameY - middleHeadAndName;
            ivtvNameToolbar.setVisibility(View.INVISIBLE);
            ivHeadPortaitToolbar.setVisibility(View.INVISIBLE);

        }
        // The toolbar height can still be 0 on an early layout, so it is reread on later layouts
        // until nonzero. The alpha in onNestedPreScroll divides by it.
        if (toolbar != null && mHeight == 0) {
            mHeight = toolbar.getHeight();
        }

        return propresulvalue;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes, int type) {
        LogUtil.d("NewPersonalInfoViewBehavior", "onStartNestedScroll");

        // Accepting scrolls of every axis and type routes all nested scrolls into
        // onNestedPreScroll.
        return true;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed, int type) {


        float scrollY = target.getTranslationY();

        // The first pre-scroll records the target's top as the rest position. A value of 0 acts as
        // the not-yet-recorded flag.
        if (scrollViewinitTopMargin == 0) {
            scrollViewinitTopMargin = target.getTop();
        }


        // Past 80dp of rise the toolbar turns white with dark icons, and fades in by extra rise
        // divided by the toolbar height.
        if (scrollViewinitTopMargin - rangDistance > target.getTop()) {
            ivBack.setImageResource(R.mipmap.ic_back);
            ivMore.setImageResource(R.mipmap.ic_chat_more);
            StatusBarUtil.setStatusBarFont(coordinatorLayout, true);
            toolbar.setBackgroundColor(Color.WHITE);

            float scrooY = scrollViewinitTopMargin - rangDistance - target.getTop();
            float tempAlpha = scrooY / (1.0f);
            float alpha = tempAlpha / mHeight;
            toolbar.setAlpha(alpha);
        } else {
            ivBack.setImageResource(R.mipmap.ic_back_white);
            ivMore.setImageResource(R.mipmap.ic_more_white);

            StatusBarUtil.setStatusBarFont(coordinatorLayout, false);
            toolbar.setBackgroundColor(0);
            toolbar.setAlpha(1);
        }




        // Scale falls linearly with rise progress and is floored at minScale. Progress 0.5 gives 1
        // - 0.4627*0.5 ≈ 0.769. The floor is reached near progress 1.16, after the offsets below
        // have stopped at progress 1.
        float scale = 1 - minScale * (scrollViewinitTopMargin - target.getTop()) / headPortaitStartTopMargin;
        if (scale < minScale) {
            scale = minScale;
        }
        ivHeadPortait.setScaleX(scale);
        ivHeadPortait.setScaleY(scale);

        // Each offset is end * rise / headPortaitStartTopMargin, clamped to 0..end. For example,
        // an end of 160 at half the start margin gives 80.
        float tvNameTranslationX = nameEndTranslationX * (scrollViewinitTopMargin - target.getTop()) / headPortaitStartTopMargin;
        if (tvNameTranslationX <= 0) {
            tvNameTranslationX = 0;
        } else if (tvNameTranslationX > nameEndTranslationX) {
            tvNameTranslationX = nameEndTranslationX;
        }
        tvName.setTranslationX(tvNameTranslationX);

        float headTranslationX = headEndTranslationX * (scrollViewinitTopMargin - target.getTop()) / headPortaitStartTopMargin;
        if (headTranslationX <= 0) {
            headTranslationX = 0;
        } else if (headTranslationX > headEndTranslationX) {
            headTranslationX = headEndTranslationX;
        }
        ivHeadPortait.setTranslationX(headTranslationX);

        float tvNameTranslationY = nameEndTranslationY * (scrollViewinitTopMargin - target.getTop()) / headPortaitStartTopMargin;
        if (tvNameTranslationY <= 0) {
            tvNameTranslationY = 0;
        } else if (tvNameTranslationY > nameEndTranslationY) {
            tvNameTranslationY = nameEndTranslationY;
        }
        // Negated so the name moves up while the avatar moves down.
        tvName.setTranslationY(-tvNameTranslationY);
        float headTranslationY = headEndTranslationY * (scrollViewinitTopMargin - target.getTop()) / headPortaitStartTopMargin;
        if (headTranslationY <= 0) {
            headTranslationY = 0;
        } else if (headTranslationY > headEndTranslationY) {
            headTranslationY = headEndTranslationY;
        }
        ivHeadPortait.setTranslationY(headTranslationY);
        // Once the avatar's translated screen Y reaches the toolbar copy's captured Y, the copies
        // are shown and the originals hidden.
        int[] location = new int[2];
        ivHeadPortait.getLocationOnScreen(location);
        if (headPortaitToolbarY >= location[1]) {
            ivHeadPortaitToolbar.setVisibility(View.VISIBLE);
            ivtvNameToolbar.setVisibility(View.VISIBLE);
            ivHeadPortait.setVisibility(View.INVISIBLE);
            tvName.setVisibility(View.INVISIBLE);
        } else {
            ivHeadPortaitToolbar.setVisibility(View.INVISIBLE);
            ivtvNameToolbar.setVisibility(View.INVISIBLE);
            ivHeadPortait.setVisibility(View.VISIBLE);
            tvName.setVisibility(View.VISIBLE);
        }

        // Runs after the header update, so every value above uses the target's top from before the
        // superclass handles this step.
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);

        LogUtil.d("NewPersonalInfoViewBehavior", "dx:" + dx + " dy:" + dy + " consumed:" + consumed + " translationY: "
                + ivHeadPortaitLayoutParams.topMargin + " scale:" + scale + " tvName.getTranslationY:" + tvName.getTranslationY() + " ivHeadPortait.getTranslationY:" + ivHeadPortait.getTranslationY());
    }
}
