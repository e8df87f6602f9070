/*
 * Adds a draggable floating view that plays an SVGA animation to a FrameLayout container.
 * addFloatDragView() builds a helper instance, inflates the view, attaches it, places it from the
 * static lastPosition and installs a touch listener. Dragging moves the view through layout()
 * within the cached screen bounds. On release, a small movement lets the click listener run, while
 * a larger one consumes the event. The view then slides to the nearer left or right edge, and its
 * final spot is saved statically, so the next view added in the process starts there. Screen size
 * is also cached statically on first use.
 */
package com.melnetro.zenvevel.widget.luckpan;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Point;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.melnetro.zenvevel.R;

import java.io.File;
import java.util.List;

/**
 * 在Activity最外层Layout中添加View
 */
public class ActivityFloatDragView {

    /**
     * Static; the first instance sets it to {0, 0} in the constructor and later instances keep it.
     */
    private static int[] lastPosition;
    /**
     * -1 marks "not measured yet"; setScreenHW fills both values once per process.
     */
    private static int mScreenWidth = -1;
    private static int mScreenHeight = -1;

    private int startDownX; //按下的起始位置X
    private int startDownY; //按下的起始位置Y

    private int relativeMoveX; //上一次触摸位置X(用于计算拖动位移)
    private int relativeMoveY; //上一次触摸位置Y(用于计算拖动位移)

    /**
     * Returned from onTouch; its value on ACTION_UP decides whether the click listener fires.
     */
    private boolean isIntercept = false; //默认不拦截
    private View clickView;

    private Activity context;

    //添加View到根布局（Activity的最外层Layout）
    public static View addFloatDragView(Activity context, FrameLayout mViewContainer, View.OnClickListener clickListener) {
        // Each call creates a new helper, so clickView starts null and getFloatDragView always
        // inflates a fresh view here.
        ActivityFloatDragView activityFloatDragView = new ActivityFloatDragView(context);
        View v = activityFloatDragView.getFloatDragView(clickListener, mViewContainer);
        mViewContainer.removeView(v);
        mViewContainer.addView(v);
        //设置物理位置
        activityFloatDragView.setFloatDragViewParams(v);
        //设置事件
        activityFloatDragView.setFloatDragViewTouch(v);

        return v;
    }

    private ActivityFloatDragView(Activity context) {
        setScreenHW(context);
        this.context = context;
        if (lastPosition == null) {
            lastPosition = new int[]{0,0};
        }
    }

    //添加View
    private View getFloatDragView(View.OnClickListener clickListener, ViewGroup viewGroup) {
        if (clickView != null) {
            return clickView;
        }
        // Inflating against the container without attaching gives the view
        // FrameLayout.LayoutParams, which setFloatDragViewParams casts to.
        clickView = LayoutInflater.from(context).inflate(R.layout.layout_svga, viewGroup, false);
        SVGAImageView svgaImageView = clickView.findViewById(R.id.mSVGAKninghtood);
        SVGAParser parser = new SVGAParser(context);
        // Parsing completes asynchronously; onComplete shows the decoded animation and starts it
        // from frame 0. On error the view stays without content.
        parser.decodeFromAssets("journey/plane_roll.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                if (svgaImageView != null) {
                    svgaImageView.setVideoItem(videoItem);
                    svgaImageView.stepToFrame(0, true);
                }
            }

            @Override
            public void onError() {
            }
        }, new SVGAParser.PlayCallback() {
            @Override
            public void onPlay(List<? extends File> list) {
            }
        });
        clickView.setClickable(true);
        clickView.setFocusable(true);
        clickView.setOnClickListener(clickListener);
        return clickView;
    }

    //设置View的位置
    private void setFloatDragViewParams(View v) {
        int lastX = lastPosition[0], lastY = lastPosition[1];
        // {0, 0} means no saved spot, so the view goes to the bottom-end corner with 20 px and 90
        // px margins; a saved spot of exactly (0, 0) is treated the same way.
        if (lastX == 0 && lastY == 0) { // 默认右下角
            FrameLayout.LayoutParams vLayoutParams = (FrameLayout.LayoutParams) v.getLayoutParams();
            vLayoutParams.setMargins(0, 0, 20, 90);
            vLayoutParams.gravity = Gravity.END | Gravity.BOTTOM;
            v.setLayoutParams(vLayoutParams);
        } else {
            FrameLayout.LayoutParams vLayoutParams = (FrameLayout.LayoutParams) v.getLayoutParams();
            vLayoutParams.setMargins(lastX, lastY, 0, 0);
            v.setLayoutParams(vLayoutParams);
        }
    }

    //设置监听
    private void setFloatDragViewTouch(final View v) {
        v.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        isIntercept = false;
                        // Raw screen coordinates are used because they do not shift as the view
                        // itself moves under the finger.
                        startDownX = relativeMoveX = (int) event.getRawX();
                        startDownY = relativeMoveY = (int) event.getRawY();
                        // The last edge-snap left the view offset by translationX; folding it into
                        // the layout bounds makes the drag start from where the view is seen. For
                        // example, left 100 with tx -100 becomes left 0 with translation 0.
                        int tx = (int) v.getTranslationX();
                        if (tx != 0) {
                            v.layout(v.getLeft() + tx, v.getTop(), v.getRight() + tx, v.getBottom());
                            v.setTranslationX(0f);
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // The offset is taken from the previous move event, not from the down
                        // point, so each move adds only the latest step.
                        int dx = (int) event.getRawX() - relativeMoveX;
                        int dy = (int) event.getRawY() - relativeMoveY;

                        int left = v.getLeft() + dx;
                        int top = v.getTop() + dy;
                        int right = v.getRight() + dx;
                        int bottom = v.getBottom() + dy;

                        // Each clamp keeps the view's size; e.g. left -30 with width 120 becomes
                        // left 0, right 120. The right and bottom limits are the cached screen
                        // width and the screen height minus the status bar.
                        if (left < 0) {
                            left = 0;
                            right = left + v.getWidth();
                        }
                        if (right > mScreenWidth) {
                            right = mScreenWidth;
                            left = right - v.getWidth();
                        }
                        if (top < 0) {
                            top = 0;
                            bottom = top + v.getHeight();
                        }
                        if (bottom > mScreenHeight) {
                            bottom = mScreenHeight;
                            top = bottom - v.getHeight();
                        }

                        // The new position is set through layout() only and is not written into
                        // the layout params.
                        v.layout(left, top, right, bottom);

                        relativeMoveX = (int) event.getRawX();
                        relativeMoveY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Movement of more than 14 px on either axis from the down point counts as
                        // a drag, and returning true then keeps the click listener from firing. A
                        // movement of (10, 5) still counts as a click.
                        int upAbsDx = Math.abs((int) event.getRawX() - startDownX);
                        int upAbsDy = Math.abs((int) event.getRawY() - startDownY);
                        if (upAbsDx > 14 || upAbsDy > 14) {
                            isIntercept = true;
                        } else {
                            isIntercept = false;
                        }
                        // Snapping runs on every release, clicks included.
                        setImageViewNearEdge(v);
                        break;
                }
                return isIntercept; //如果return true，则不会执行clickListener
            }
        });
    }

    //吸边效果
    private void setImageViewNearEdge(final View v) {
        // The view snaps to the nearer horizontal edge by comparing its left with half the screen
        // width; translating by -left puts it at x = 0.
        if (v.getLeft() < Utils.getScreenSize(context).x / 2) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(v, "translationX", 0f, -v.getLeft());
            animator.setDuration(300);
            animator.setRepeatCount(0);
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The saved spot is read by setFloatDragViewParams when the next view is
                    // added.
                    lastPosition[0] = 0;
                    lastPosition[1] = v.getTop();
                }
            });
            animator.start();
        } else {
            // Aligns the right side with the screen edge; with screen width 1080, left 700 and
            // width 120, the translation is 260.
            ObjectAnimator animator = ObjectAnimator.ofFloat(v, "translationX", 0f, Utils.getScreenSize(context).x - v.getLeft() - v.getWidth());
            animator.setDuration(300);
            animator.setRepeatCount(0);
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    lastPosition[0] = Utils.getScreenSize(context).x - v.getWidth();
                    lastPosition[1] = v.getTop();
                }
            });
            animator.start();
        }
    }

    private void setScreenHW(Activity activity) {
        // Only the height is checked, since both values are filled together; the status bar height
        // is subtracted so vertical drags stop below it.
        if (mScreenHeight < 0) {
            Point screenPiont = Utils.getScreenSize(activity);
            mScreenWidth = screenPiont.x;
            mScreenHeight = screenPiont.y - Utils.getStatusBarHeight(activity); //去状态栏高度
        }
    }
}
