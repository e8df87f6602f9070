/*
 * Drives a CoordinatorLayout child (the profile content sheet) by changing its translationY
 * between a collapsed limit and mMaxExtend, resting at mInitExtend. Nested scrolls from the
 * moments list move the child before the list scrolls. Leftover downward fling distance keeps
 * pulling the child down while the tracked velocity stays high enough. When the gesture stops
 * above the resting offset, a rebound animation returns the child there. The same scroll direction
 * also shows or hides a bottom say-hi panel and a scaled go-to-top shadow icon. onLayoutChild must
 * run first, because it finds the views and builds the animators the other callbacks use.
 */
package com.melnetro.zenvevel.ui.mine.behavior;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.math.MathUtils;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.utils.ActivityUtils;
import com.melnetro.zenvevel.widget.HardWareAnimatorListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人信息滚动的behavior
 */
public class PersonalInfoHeadBehavior extends CoordinatorLayout.Behavior {

    /**
     * Sibling behaviors that receive the max and init extend values; filled once, on the first
     * layout.
     */
    private List<SupportResetMaxInitExtendListener> mChildSupport;
    /**
     * Collapsed translation limit. It starts at the int default 0; the shown code does not assign
     * it.
     */
    private int mMinExtend;
    private int mInitExtend;
    private int mMaxExtend;
    /**
     * Minimum fling velocity for continuing a downward fling in onNestedScroll: the system's
     * scaled minimum times 15.
     */
    private float mMinVelocity;

    /**
     * Animates the child's translationY back to mInitExtend, with optional intermediate values.
     * While it runs, the list is disabled and the parent may not intercept touches.
     */
    private ObjectAnimator mReboundAnimator;
    private static final long REBOUND_ANIMATOR_DURATION = 500;
    private float mImageHeight;
    private View mVerticalIndicator;
    private View mLytMatch;
    private ObjectAnimator mSayHiShow;

    private ObjectAnimator mSayHiHide;

    private int mShowType;

    private OverScroller mOverScroller;
    /**
     * Height of the say-hi panel when it is first measured; the panel's hidden translationY.
     */
    private int mDy;

    private int mSayHiBottomAllHeight;
    private View mViewSayHiBottomAll;
    private RecyclerView mRcv;

    public interface SupportResetMaxInitExtendListener {
        void setMaxMinExtend(float maxExtend, float initExtend);
    }

    public interface SupportGetChildHeightListener {
        int getChildHeight();
    }

    private Animator mShowIconAnimator;
    private Animator mHideIconAnimator;
    private View mShadowGoTop;
    private int mScreenHeight;
    private View mSwipeLoad;

    private ObjectAnimator mObjectAnimatorShowKeyBroad;
    /**
     * Sum of the large and huge margin dimensions. It sets the keyboard offset gap and, times
     * four, the scroll threshold for showing the icon.
     */
    private int mCustomerSayHiHeight;
    private int mScreentHeight;
    private View mImgGoTop;


    public interface OnScrollListener{
        void onScroll(int dy);
    }
    private OnScrollListener mOnScrollListener;

    public PersonalInfoHeadBehavior() {
        super();
    }

    public PersonalInfoHeadBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }


    /**
     * mMaxExtend == 0 marks the first layout, so the view lookups and animator setup run only once
     * per behavior instance.
     */
    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull View child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
        if (mMaxExtend == 0) {
            mScreenHeight = MyApp.getInstance().getResources().getDisplayMetrics().heightPixels;
            mRcv = parent.findViewById(R.id.rcv_moments);

            mSwipeLoad = parent.findViewById(R.id.swipe_load);
            mViewSayHiBottomAll =  parent.findViewById(R.id.fyt_sai_hi_gift);
            mImageHeight = getImageHeight();
            // Worked example: a 1080 px wide screen gives mMaxExtend = (int)(1080 * 1.0333333) =
            // 1115 and mInitExtend = 540.
            mMaxExtend = (int) (mImageHeight * 1.0333333f);
            mInitExtend = getInitExtend();
            // Must run after both extents are computed, because it pushes them to the sibling
            // behaviors.
            fillMaxInitExtend(parent);
            mShadowGoTop = parent.findViewById(R.id.shadow_go_top);
            // Scale 0 means the icon is hidden; checkShowIcon and checkHideIcon test the scale
            // values 0 and 1 exactly.
            mShadowGoTop.setScaleX(0);
            mShadowGoTop.setScaleY(0);
            mLytMatch = parent.findViewById(R.id.lyt_personal_match_options);
            child.setTranslationY(mInitExtend);
            child.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            initAnimator(parent, child);

            // Both values start at 0; onKeyBroadChange replaces them before each start.
            mObjectAnimatorShowKeyBroad = ObjectAnimator.ofFloat(mSwipeLoad, View.TRANSLATION_Y, 0, 0);
            mObjectAnimatorShowKeyBroad.setDuration(300);

            Resources resources = MyApp.getInstance().getResources();
            mCustomerSayHiHeight = resources.getDimensionPixelOffset(R.dimen.margin_large) + resources.getDimensionPixelOffset(R.dimen.margin_huge);
            mScreentHeight = resources.getDisplayMetrics().heightPixels;

            mMinVelocity = ViewConfiguration.get(child.getContext()).getScaledMinimumFlingVelocity() * 15;


            mRcv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                }
            });
        }
        return true;
    }


    /**
     * 填充子view的 max ，init extend 值
     *
     * @param parent
     */
    private void fillMaxInitExtend(CoordinatorLayout parent) {
        // Collects the listeners only when the list is empty, but pushes values to every collected
        // listener on each call.
        if (mChildSupport == null || mChildSupport.size() == 0) {
            mChildSupport = new ArrayList<>();
            int childCount = parent.getChildCount();
            CoordinatorLayout.Behavior behavior;
            for (int i = 0; i < childCount; i++) {
                behavior = ((CoordinatorLayout.LayoutParams) parent.getChildAt(i).getLayoutParams()).getBehavior();
                if (behavior instanceof SupportResetMaxInitExtendListener) {
                    mChildSupport.add((SupportResetMaxInitExtendListener) behavior);
                }
            }
        }
        for (SupportResetMaxInitExtendListener childBase : mChildSupport) {
            childBase.setMaxMinExtend(mMaxExtend, mInitExtend);
        }
    }

    private static float getImageHeight() {
        // Uses the screen width, so the image is treated as square.
        return MyApp.getInstance().getResources().getDisplayMetrics().widthPixels / 1f;
    }


    @Override
    public void onNestedScrollAccepted(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // Only a new touch gesture stops the fling tracking and any rebound, so the finger takes
        // over from an animation in progress.
        if (type == ViewCompat.TYPE_TOUCH) {
            if (mOverScroller != null) {
                mOverScroller.forceFinished(true);
            }
            if (mReboundAnimator != null) {
                mReboundAnimator.cancel();
            }
        }
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {

        // Builds the say-hi animators lazily, once the panel is visible and can report its height.
        // Until then mSayHiShow stays null, and the show and hide helpers do nothing.
        if(mViewSayHiBottomAll.getVisibility() == View.VISIBLE && mSayHiShow == null){
            mSayHiBottomAllHeight = mViewSayHiBottomAll.getHeight();
            mSayHiShow = ObjectAnimator.ofFloat(mViewSayHiBottomAll, View.TRANSLATION_Y, mSayHiBottomAllHeight, 0);
            mSayHiHide = ObjectAnimator.ofFloat(mViewSayHiBottomAll, View.TRANSLATION_Y, 0, mSayHiBottomAllHeight);

            mSayHiShow.addListener(new HardWareAnimatorListener(mViewSayHiBottomAll));
            mSayHiHide.addListener(new HardWareAnimatorListener(mViewSayHiBottomAll));
            mSayHiShow.setDuration(600);
            mSayHiHide.setDuration(600);
        }
        // Accepts only vertical nested scrolls.
        return (axes & View.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {

        if(mOnScrollListener != null){
            mOnScrollListener.onScroll(dy);
        }


        // dy > 0 means the content is pushed upward, so the child's translation decreases toward
        // mMinExtend.
        boolean isScrollDown = dy > 0;
        float currentY = child.getTranslationY();
        if (isScrollDown) {
            if (currentY == mMinExtend) {
                checkHideIcon(dy, currentY);
            }
        } else {
            // Pulling down while collapsed may reveal the icon. If it does not appear, the hide
            // check still runs when the child is not at the collapsed limit.
            if (!checkShowIcon(dy, currentY)) { // 如果没有执行展开动画
                if (currentY != mMinExtend) {
                    checkHideIcon(dy, currentY);
                }
            }
            // At the bottom limit, or collapsed while the list can still scroll up, the child
            // consumes nothing and the list scrolls first.
            if (currentY >= mMaxExtend) {
                consumed[1] = 0;
                return;
            } else if (currentY <= mMinExtend) {
                if (mRcv.canScrollVertically(-1)) {
                    consumed[1] = 0;
                    return;
                }
            }
        }

        // Worked example: currentY 540, dy 100 gives 440, so 100 is consumed. currentY 1100, dy
        // -50 clamps 1150 to mMaxExtend (1115), so -15 is consumed and -35 is left for the list.
        float dstScrollY = -dy + currentY;
        if (dstScrollY > mMaxExtend) {
            dstScrollY = mMaxExtend;
        } else if (dstScrollY < mMinExtend) {
            dstScrollY = mMinExtend;
        }

        consumed[1] = -(int) (dstScrollY - currentY); // 消费掉垂直滑动
        child.setTranslationY(dstScrollY);

        checkRcvBg(child);

        if (dy != 0) {
            if (isScrollDown) {
                hidSayHi();
            } else {
                showSayHi();
            }
        }
    }

    /**
     * Cancels any show animation, then slides the panel down from its current offset, unless it is
     * already hidden or a hide is running.
     */
    private void hidSayHi() {

        if(mViewSayHiBottomAll.getVisibility() != View.VISIBLE){
            return;
        }

        if(mSayHiShow == null ){
            return;
        }

        mSayHiShow.cancel();
        if(mViewSayHiBottomAll.getTranslationY() != mSayHiBottomAllHeight && !mSayHiHide.isRunning()){
            mSayHiHide.setFloatValues(mViewSayHiBottomAll.getTranslationY(), mSayHiBottomAllHeight);
            mSayHiHide.start();
        }
    }

    /**
     * Mirrors hidSayHi: cancels the hide animation and slides the panel back up to translation 0
     * from wherever it is.
     */
    private void showSayHi() {
        if(mViewSayHiBottomAll.getVisibility() != View.VISIBLE){
            return;
        }
        if(mSayHiShow == null ){
            return;
        }
        mSayHiHide.cancel();
        if(mViewSayHiBottomAll.getTranslationY() != 0 && !mSayHiShow.isRunning()){
            mSayHiShow.setFloatValues(mViewSayHiBottomAll.getTranslationY(), 0);
            mSayHiShow.start();
        }
    }


    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        // Upward leftover distance is ignored. Downward leftover from a fling (non-touch) pulls
        // the child down.
        if (dyUnconsumed != 0) {
            coordinatorLayout.requestDisallowInterceptTouchEvent(true);
            if (dyUnconsumed > 0) {
            } else if (type != ViewCompat.TYPE_TOUCH) {
                // The OverScroller, seeded in onNestedPreFling, gives the fling's current
                // velocity. Below mMinVelocity, or with no fling running, the non-touch scroll is
                // stopped so the child does not creep down.
                if (mOverScroller == null || !mOverScroller.computeScrollOffset() || Math.abs(mOverScroller.getCurrVelocity()) < Math.abs(mMinVelocity)) {
                    ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
                    return;
                }
                if (child.getTranslationY() >= mMaxExtend) {
                    ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
                    return;
                }
                scroll(child, dyUnconsumed);
            }
        }
    }

    /**
     * Applies leftover fling distance to the child, clamped to [mMinExtend, mMaxExtend]. It does
     * nothing if the child is already outside that range.
     */
    private void scroll(View child, int dyUnconsumed) {
        int dstScrollY = -dyUnconsumed;
        float currentY = child.getTranslationY();
        if (currentY < mMinExtend || currentY > mMaxExtend) {
            return;
        }
        float targetY = MathUtils.clamp(currentY + dstScrollY, (float) mMinExtend, (float) mMaxExtend); // 目标y
        if (currentY != targetY) {
            child.setTranslationY(targetY);
        }
    }


    public void checkRcvBg(View view) {
        if (view.getTranslationY() != mMinExtend) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) mRcv.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.findFirstCompletelyVisibleItemPosition();
            }
        }
    }

    /**
     * Starts the show-icon scale animation only when the icon is hidden, the child is collapsed,
     * and the upward pull (-dy) is over 20 and over four times mCustomerSayHiHeight. Returns true
     * if the animation started.
     */
    private boolean checkShowIcon(int dy, float currentY) { // START 动画:true,   END 动画: false
        if (mShadowGoTop.getScaleX() == 0 && currentY <= mMinExtend && !mShowIconAnimator.isRunning() && isFeatureMove(dy)) {
            if(-dy > mCustomerSayHiHeight *4){
                mShowIconAnimator.start();
                return true;
            }
        }
        return false;
    }


    /**
     * Starts the hide animation when the icon is fully shown, the child is at or below the
     * collapsed limit, and |dy| exceeds 20.
     */
    public boolean checkHideIcon(int dy, float currentY) {
        if (mShadowGoTop.getScaleX() == 1 && currentY >= mMinExtend && !mHideIconAnimator.isRunning()) {
            if (isFeatureMove(dy)) {
                mHideIconAnimator.start();
                return true;
            }
        }
        return false;
    }

    /**
     * 大于20的为有效启动
     * @param dy
     * @return
     */
    private boolean isFeatureMove(int dy) {
        return Math.abs(dy) > 20;
    }


    private void initAnimator(CoordinatorLayout parent, final View target) {
        float currentRcvY = target.getTranslationY();
        // The target is mInitExtend. startAnimator replaces the values before each run.
        mReboundAnimator = ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, mInitExtend);
        mReboundAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                parent.requestDisallowInterceptTouchEvent(false);
                setAllNestedScrollingEnabled(parent, true);
                checkRcvBg(target);
                // Hides the go-top icon only if the rebound ended exactly at the resting offset.
                if ((float) mReboundAnimator.getAnimatedValue() == mInitExtend) {

                    if (mShadowGoTop.getScaleX() == 1 && !mHideIconAnimator.isRunning()) {
                        mHideIconAnimator.start();
                    }
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Blocks parent interception and disables the list during the rebound, so touches
                // cannot fight the animation.
                parent.requestDisallowInterceptTouchEvent(true);
                setAllNestedScrollingEnabled(parent, false);
                if ((float) mReboundAnimator.getAnimatedValue() == mInitExtend) {
                    mRcv.scrollToPosition(0);
                }
            }
        });
        mReboundAnimator.setDuration(REBOUND_ANIMATOR_DURATION);

        PropertyValuesHolder showHolderX = PropertyValuesHolder.ofFloat(View.SCALE_X, 0f, 1f);
        PropertyValuesHolder showHolderY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0f, 1f);
        mShowIconAnimator = ObjectAnimator.ofPropertyValuesHolder(mShadowGoTop, showHolderX, showHolderY).setDuration(REBOUND_ANIMATOR_DURATION);
        mShowIconAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);

                // Makes the icon visible before it scales up. The hide animator sets it to GONE
                // when it ends.
                mShadowGoTop.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator, boolean isReverse) {
                super.onAnimationEnd(animator);
            }
        });

        PropertyValuesHolder hideHolderX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0f);
        PropertyValuesHolder hideHolderY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0f);
        mHideIconAnimator = ObjectAnimator.ofPropertyValuesHolder(mShadowGoTop, hideHolderX, hideHolderY).setDuration(REBOUND_ANIMATOR_DURATION);
        mHideIconAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mShadowGoTop.setVisibility(View.GONE);
            }
        });
    }


    /**
     * 获取 icon 的显示动画
     *
     * @return
     */
    private ObjectAnimator getScaleShowAnim(View v) {
        PropertyValuesHolder holderX = PropertyValuesHolder.ofFloat(View.SCALE_X, 0f, 1f);
        PropertyValuesHolder holderY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0f, 1f);
        return ObjectAnimator.ofPropertyValuesHolder(v, holderX, holderY);
    }

    private ObjectAnimator getScaleHideAnim(View v) {
        PropertyValuesHolder holderX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0f);
        PropertyValuesHolder holderY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0f);
        return ObjectAnimator.ofPropertyValuesHolder(v, holderX, holderY);
    }

    public void setShowType(int showType) {
        mShowType = showType;
    }


    /**
     * Rebounds from the given translation to mInitExtend.
     */
    public void startAnimator(float currentRcvY) {
        startAnimator(currentRcvY, mInitExtend);
    }


    /**
     * Replaces all keyframes, so the animator can run through intermediate values, as
     * checkFlingUnEnable does.
     */
    private void startAnimator(float... floats) {
        mReboundAnimator.setFloatValues(floats);
        mReboundAnimator.start();
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int type) {
        float currentRcvY = child.getTranslationY();
        // Released above the resting offset: animate back to it. Otherwise the say-hi panel slides
        // back up.
        if (currentRcvY > mInitExtend && !mReboundAnimator.isRunning()) {
            startAnimator(currentRcvY);
        }else{
            if(mSayHiShow != null){
                showSayHi();
            }
        }
    }

    @Override
    public boolean onNestedPreFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, float velocityX,
                                    float velocityY) {
        if (mOverScroller == null) {
            mOverScroller = new OverScroller(coordinatorLayout.getContext());
        }
        // Starts a fling from offset 0 with unbounded limits only to track how the velocity
        // decays. Returning false still lets the target fling normally.
        mOverScroller.fling(0, 0, 0, (int) velocityY, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
        return false;
    }

    /**
     * For fast upward flings (velocityY < -10000): if collapsed, resets the list and rebounds.
     * Otherwise the animation passes through mMaxExtend and then settles at mInitExtend. Returns
     * true if it started one or a rebound is running.
     */
    private boolean checkFlingUnEnable(View view, float velocityY) {
        boolean isStartFling = false;
        if (velocityY < -10000) {
            if (view.getTranslationY() == mMinExtend) {
                mRcv.scrollTo(0, 0);
                startAnimator(view.getTranslationY());
            } else {
                startAnimator(view.getTranslationY(), view.getTranslationY(), mMaxExtend, mInitExtend);
            }
            isStartFling = true;
        }
        if (!isStartFling && !(mReboundAnimator != null && mReboundAnimator.isRunning())) {
            return false;
        } else {
            return true;
        }
    }

    private void setAllNestedScrollingEnabled(View v, boolean isNested) {
        // Only the moments list is toggled; the view argument is not used.
        mRcv.setEnabled(isNested);
    }

    @Override
    public void onDetachedFromLayoutParams() {
        super.onDetachedFromLayoutParams();
        // Cancels the animators so they stop acting on views after the behavior is detached.
        if (mReboundAnimator != null) {
            mReboundAnimator.cancel();
        }
        if (mShowIconAnimator != null) {
            mShowIconAnimator.cancel();
        }
        if (mHideIconAnimator != null) {
            mHideIconAnimator.cancel();
        }
    }

    /**
     * Returns the child height from the host activity when it implements
     * SupportGetChildHeightListener; otherwise 0.
     */
    private int getMinExtend(View view) {
        Activity act = ActivityUtils.getActivityFromView(view);
        if (act instanceof SupportGetChildHeightListener) {
            return ((SupportGetChildHeightListener) act).getChildHeight();
        } else {
            return 0;
        }
    }

    public static int getInitExtend() {
        // Half the screen width; 540 on a 1080 px wide screen.
        return (int)(getImageHeight() * 0.5f);
    }

    public void onKeyBroadChange(int broadHeight) {
        float currentKeyBroadHeight = mSwipeLoad.getTranslationY();

        // Worked example: screen 2000, keyboard 700 and a gap of 100 give a target of 1200. The
        // animation runs only when the current translation is at or below that point on screen,
        // that is, currentKeyBroadHeight >= 1200, so the view is only moved up.
        float targetTanslation = mScreenHeight - broadHeight - mCustomerSayHiHeight;
        if(currentKeyBroadHeight >= targetTanslation){
            mObjectAnimatorShowKeyBroad.setFloatValues(currentKeyBroadHeight, targetTanslation);
            mObjectAnimatorShowKeyBroad.start();
        }
    }

    /**
     * Receives every pre-scroll dy before the behavior handles it.
     */
    public void setOnScrollListener(OnScrollListener onScrollListener){
        this.mOnScrollListener = onScrollListener;
    }

}
