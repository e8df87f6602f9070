/*
 * Moves a chat content view inside a CoordinatorLayout by setting its translationY between a
 * collapsed offset of one notice row and an expanded offset of six rows. A row is
 * ChatChildBehavior's child height plus its divider height. Vertical nested scrolls from the
 * message list are spent on moving this view first, with damping while it is pulled down, and
 * reach the list only once the view sits at its collapsed limit. When a touch scroll ends between
 * resting points, the view is animated to one of them and a listener is told whether it opened.
 * onLayoutChild must run before any animation, because it sets the limits, the animated view and
 * the animator.
 */
package com.melnetro.zenvevel.ui.chat.rongim.behavior;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.math.MathUtils;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadLayout;

public class ChatContentBehavior extends CoordinatorLayout.Behavior<View> {
    /**
     * 拖拽到底可以展开的最大距离
     */
    private int mMin, mMax;
    /**
     * Fling speed below which a tracked fling stops moving this view; it is fifteen times the
     * platform minimum fling velocity.
     */
    private float mMinVelocity;
    /**
     * Last scroll direction from a touch, true when dy was positive; only steps larger than 5 px
     * update it, so small jitters keep the previous direction.
     */
    private boolean mUp;
    private View[] mViews;
    private View mViewNotice;
    private int mCircleNoticeHeight = 0;
    private OverScroller mOverScroller;
    /**
     * Set on each ACTION_DOWN; when false, a downward pull is capped at the collapsed resting
     * offset instead of expanding.
     */
    private boolean mCanExtend;
    private View mChild;
    private int mScreentWidth;
    private ObjectAnimator mAnimatorTranslation;
    /**
     * One notice row height, fixed at construction; it is the collapsed offset, and doubled it is
     * the threshold for expand snapping and vibration.
     */
    private int mNoticeChildHeight;
    private static final int NOTCIE_CHILD_COUNT = 4;
    private static final long DURATION_ALL = 800;
    /**
     * True once a fling is under way (pre-fling, or a pre-scroll step over 100 px), which stops
     * onStopNestedScroll from snapping when the non-touch scroll ends.
     */
    private boolean mInFling;
    private float mFlingStartTranslationY;
    private Vibrator mVibrator;//访问系统震动服务
    private OnTouchScrollEndListener mOnTouchScrollEndListener;

    public ChatContentBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScreentWidth = context.getResources().getDisplayMetrics().widthPixels;
        mNoticeChildHeight = getNoticeChildHeight();
        mVibrator = (Vibrator) MyApp.getInstance().getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // With getCircleNoticeHeight returning 0, any gesture that starts with the view at or
            // past the collapsed offset may expand it.
            if (child.getTranslationY() >= mMin + getCircleNoticeHeight()) {
                mCanExtend = true;
            } else {
                mCanExtend = false;
            }
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    @Override
    public boolean onMeasureChild(final CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        mViewNotice = parent.findViewById(R.id.fyt_circle_notice);
        mViews = new View[]{parent.findViewById(R.id.nested_msg)};
        // Measures the child exactly one notice row shorter than the parent, because
        // isCircleNoticeVisible returns false; a 1000 px parent with a 100 px row gives 900 px.
        child.measure(parentWidthMeasureSpec, View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(parentHeightMeasureSpec) + (isCircleNoticeVisible() ? mCircleNoticeHeight - mNoticeChildHeight : -mNoticeChildHeight), View.MeasureSpec.EXACTLY));
        return true;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, final View child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
        // mMax is 0 only before the first layout, so this block runs once and later layouts keep
        // the current translation.
        if (mMax == 0) {
            mChild = child;
            mMax = getOffsetTop();
            child.setTranslationY(mNoticeChildHeight);
            mViewNotice = parent.findViewById(R.id.fyt_circle_notice);
            mMin = mNoticeChildHeight;
            // The 0 to mMax values are replaced by setFloatValues on every start, so only the
            // target view and property set here matter.
            mAnimatorTranslation = ObjectAnimator.ofFloat(child, View.TRANSLATION_Y, 0, mMax);
            mMinVelocity = ViewConfiguration.get(child.getContext()).getScaledMinimumFlingVelocity() * 15;
        }
        return true;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed, int type) {
        if (dy == 0) {
            return;
        }
        float translationY = child.getTranslationY();
        if (type == ViewCompat.TYPE_TOUCH) {
            if (Math.abs(dy) > 5) {
                mUp = dy > 0;
            }
        }

        boolean up = mUp;
        // Recomputed on each step; with getCircleNoticeHeight returning 0 it equals
        // mNoticeChildHeight.
        mMin = (int) (mNoticeChildHeight - getCircleNoticeHeight());
        boolean canScrollVertical = isChildCanScrollVertical(target);
        /* 先滚自己，到极限了才向上传递 */
        mInFling = Math.abs(dy) > 100;
        // At the collapsed limit, upward scrolls and scrolls the list can still take are left
        // unconsumed, so the list scrolls instead.
        if (translationY == mMin) {
            if (up) {
                return;
            }
            if (canScrollVertical) {
                return;
            }
        }
        if (translationY == mMax && !up) {
            return;
        }
        if (translationY == mMin && canScrollVertical) {
            return;
        }
        float y = -dy;
        // Pulling down past the one-row rest is damped: with a 100 px row, translation 150 and dy
        // -40 give a 10 px step, and beyond 200 px the divisor is 1.2.
        if (!up && translationY > mNoticeChildHeight) {
            y = -dy / (translationY < mNoticeChildHeight * 2 ? 4f : 1.2f);
        }
        // This branch assigns an absolute position, not a delta, and holds the view at the
        // collapsed rest when the gesture was not allowed to extend.
        if (!mCanExtend && !mUp && translationY + y > mMin + getCircleNoticeHeight()) {
            y = mMin + getCircleNoticeHeight();
        } else {
            y += translationY;
            if (y > mMax) {
                y = mMax;
            } else if (y < mMin) {
                y = mMin;
            }
        }
        // All of dy is reported consumed even when clamped, so the target never scrolls on the
        // same step.
        consumed[1] = dy;
        child.setTranslationY(y);
        if (mVibrator.hasVibrator() && type == ViewCompat.TYPE_TOUCH && !mUp && translationY < mNoticeChildHeight * 2 && y >= mNoticeChildHeight * 2) {
            // 下拉越过展开阈值时短震一次
            mVibrator.vibrate(new long[]{0, 10}, -1);
        }
    }

    /**
     * list是否可以向上滑动
     */
    private boolean isChildCanScrollVertical(View target) {
        RecyclerView recyclerView = null;
        // For SwipeLoadLayout the first child is cast to RecyclerView; canScrollVertically(-1) is
        // true while the list is not at its top.
        if (target instanceof SwipeLoadLayout) {
            SwipeLoadLayout swipeLoadLayout = (SwipeLoadLayout) target;
            recyclerView = (RecyclerView) swipeLoadLayout.getChildAt(0);
        }
        if (target instanceof RecyclerView) {
            recyclerView = (RecyclerView) target;
        }
        return recyclerView != null && recyclerView.canScrollVertically(-1);
    }

    /**
     * 通知View（了解讨论圈）的高度
     *
     * @return 是否显示了通知行，没显示出来就不显示TranslationY
     */
    private float getCircleNoticeHeight() {
        return isCircleNoticeVisible() ? mCircleNoticeHeight : 0;
    }

    @Override
    public void onNestedScrollAccepted(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, @NonNull View target, int axes, int type) {
        // A new touch stops any fling the OverScroller is still tracking, so its velocity no
        // longer drives this view.
        if (type == ViewCompat.TYPE_TOUCH) {
            if (mOverScroller != null) {
                mOverScroller.forceFinished(true);
            }
        }
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        if (dyUnconsumed == 0) {
            return;
        }
        /*dyUnconsumed > 0的时候是往下滑动，=0的时候静止，<0的时候是往上滑动*/
        coordinatorLayout.requestDisallowInterceptTouchEvent(true);
        float y = child.getTranslationY();
        if (dyUnconsumed > 0) {
            // Only fling leftovers move the view: it keeps collapsing while the tracked fling is
            // above mMinVelocity and the view is above mMin, and otherwise the fling is stopped.
            if (type != ViewCompat.TYPE_TOUCH) {
                if (mOverScroller == null || !mOverScroller.computeScrollOffset() || Math.abs(mOverScroller.getCurrVelocity()) < Math.abs(mMinVelocity) || y <= mMin) {
                    ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
                } else {
                    scroll(child, dyUnconsumed);
                }
            }
        } else {
            if (type != ViewCompat.TYPE_TOUCH) {
                boolean canScrollVertical = isChildCanScrollVertical(target);
                // computeScrollOffset also advances the OverScroller, so getCurrVelocity reflects
                // the elapsed time; the view follows only while the list can still scroll up and
                // the view is short of mMax.
                if (mOverScroller == null || !mOverScroller.computeScrollOffset() || Math.abs(mOverScroller.getCurrVelocity()) < Math.abs(mMinVelocity) || !canScrollVertical || y >= mMax) {
                    // When the list has reached its top with the view at the collapsed limit, the
                    // view is animated to the collapsed rest before the fling is stopped.
                    if (!canScrollVertical && y == mMin) {
                        startEndAnimator(mMin + getCircleNoticeHeight());
                    }
                    ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
                } else {
                    scroll(child, dyUnconsumed);
                }
            }
        }
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int type) {
        // After a fling, snapping is skipped because onNestedPreFling either started an animation
        // itself or left the motion to the list.
        if (type == ViewCompat.TYPE_NON_TOUCH && mInFling) {
            return;
        }
        float y = child.getTranslationY();
        if (y != mMin && y != mMax && y != mMin + getCircleNoticeHeight()) {
            // Snaps to mMax only if the last touch direction was down and the view passed two
            // rows; with a 100 px row, 250 goes to 600 and 180 goes back to 100.
            y = !mUp && y > mNoticeChildHeight * 2 ? mMax : mMin + getCircleNoticeHeight();
            if (mOnTouchScrollEndListener != null) {
                mOnTouchScrollEndListener.onScrollEnd(y == mMax);
            }
            startEndAnimator(y);
        }
    }

    private void scroll(View child, int dy) {
        // Positive scroll deltas move content up, so they lower the translation.
        dy = -dy;
        float y = child.getTranslationY();
        // A view already outside the mMin to mMax range is left where it is.
        if (y < mMin || y > mMax) {
            return;
        }
        float target = MathUtils.clamp(y + dy, mMin, mMax);
        if (y != target) {
            child.setTranslationY(target);
        }
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // Accepts every vertical nested scroll, touch or fling, from any target.
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, View child, View target, float velocityX, float velocityY) {
        mInFling = true;
        float y = child.getTranslationY();
        if (y <= mMax) {

            float offset = getCircleNoticeHeight();
            // Returning true consumes the fling so the list does not fling. An upward fling at the
            // collapsed rest goes to the list, and a downward fling within two rows with the list
            // at its top snaps closed. Flings faster than 2000 px/s snap closed or open by
            // direction.
            if (y <= mMin + offset && mUp) {
                return false;
            } else if (y <= mNoticeChildHeight * 2 && !mUp && !isChildCanScrollVertical(target)) {
                startEndAnimator(mMin + offset);
                return true;
            } else if (velocityY > 2000.0f && mUp) {
                startEndAnimator(mMin + offset);
                return true;
            } else if (velocityY < -2000.0f && !mUp && !isChildCanScrollVertical(target)) {
                startEndAnimator(mMax);
                return true;
            }
        }
        mFlingStartTranslationY = y;
        // Only a fling that starts at the collapsed limit is tracked; onNestedScroll later reads
        // just its decaying velocity.
        if (y == mMin) {
            if (mOverScroller == null) {
                mOverScroller = new OverScroller(coordinatorLayout.getContext());
            }
            mOverScroller.fling(0, 0, 0, (int) velocityY, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        return false;
    }

    private static int getNoticeChildHeight() {
        return ChatChildBehavior.getChildHeight() + ChatChildBehavior.getDividerHeight();
    }


    public static int getOffsetTop() {
        // Expanded offset of six notice rows, for example 600 px for a 100 px row.
        return getNoticeChildHeight() * 6;
    }

    /**
     * 是否显示通知行
     */
    private boolean isCircleNoticeVisible() {
        return false;
    }

    /**
     * toggle 到目标高度
     *
     * @param noticeCount 通知行数量
     * @param isOpened    当前是否已展开，已展开则收起，否则展开
     */
    public void toggle(int noticeCount, boolean isOpened) {
        // Collapses to one row when open, otherwise expands to mMax.
        int y = isOpened ? mNoticeChildHeight : mMax;
        startEndAnimator(y);
    }

    private void startEndAnimator(float y) {
        // Cancelling first lets a new target restart from the view's current translation;
        // onLayoutChild must already have run, since it sets mAnimatorTranslation and mChild.
        if (mAnimatorTranslation != null && mAnimatorTranslation.isRunning()) {
            mAnimatorTranslation.cancel();
        }
        mAnimatorTranslation.setFloatValues(mChild.getTranslationY(), y);
        mAnimatorTranslation.setDuration(getCurrentDuration(y - mChild.getTranslationY()));
        mAnimatorTranslation.start();
    }

    /**
     * 根据dy得到动画持续的时间
     */
    private long getCurrentDuration(float y) {
        // Time scales with distance, 800 ms for the full mMax span and at least 100 ms: with mMax
        // 600, 150 px takes 200 ms and 30 px takes 100 ms.
        return Math.max(100, (long) (Math.abs(y) / mMax * DURATION_ALL));
    }

    public void setOnTouchScrollEndListener(OnTouchScrollEndListener onTouchScrollEndListener) {
        // The listener is called from onStopNestedScroll just before the snap animation starts.
        mOnTouchScrollEndListener = onTouchScrollEndListener;
    }

    /**
     * 触摸滑动到尽头的监听
     */
    public interface OnTouchScrollEndListener {
        /**
         * @param isOpened 是否停在了完全展开的位置
         */
        void onScrollEnd(boolean isOpened);
    }
}
