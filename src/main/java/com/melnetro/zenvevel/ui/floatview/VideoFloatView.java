/*
 * A draggable on/off toggle view. A finger drag moves it so its centre follows the touch, a short
 * tap fires ChangeStatusListener through performClick, and setStatus swaps the switch artwork.
 * Drag positions are kept in layoutLeft to layoutBottom through setLayoutValue. Once isFirst is
 * cleared, onLayout reuses them, so later layout passes keep the view where it was dropped. The
 * on/off value lives in the static mStatus, which every instance shares.
 */
package com.melnetro.zenvevel.ui.floatview;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;

import melnetro.basecode.utils.LogUtil;

public class VideoFloatView extends RelativeLayout {


    /**
     * 气泡提示view
     */
    private TextView mTextTipFloat;
    /**
     * 开关背景图
     */
    private ImageView mImageOff;
    /**
     * 白色，开启状态
     */
    private ImageView mImageWhiteCircleOn;
    /**
     * 白色，关闭状态
     */
    private ImageView mImageWhiteCircleOff;

    private ChangeStatusListener mChangeStatusListener;

    /**
     * 0-开， 1-关
     */
    public static int mStatus = 1;
    private boolean isFirst = true;
    /**
     * NAP is the jitter threshold in pixels for both drags and taps. ScreenW and ScreenH are
     * refreshed on every touch event and bound the drag area.
     */
    private int NAP = 4, ScreenW = 0, ScreenH = 0;
    private int layoutLeft;
    private int layoutTop;
    private int layoutRight;
    private int layoutBottom;

    public VideoFloatView(Context context) {
        this(context, null);
    }

    public VideoFloatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoFloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        initEvent();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Until the first drag, the parent's bounds are used. Afterwards the stored drag bounds
        // replace them; otherwise a re-layout would snap the view back.
        if (isFirst) {
            super.onLayout(changed, l, t, r, b);
        } else {
            super.onLayout(changed, layoutLeft, layoutTop, layoutRight, layoutBottom);
        }
    }

    /**
     * Touch state carried between the events of one gesture; startX and startY are in the view's
     * own coordinates.
     */
    boolean isFirstMove = false;
    float startX, startY;
    long startTime, endTime;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Read on every event, so the drag bounds follow any change in display size.
        ScreenH = MyApp.getInstance().getResources().getDisplayMetrics().heightPixels;
        ScreenW = MyApp.getInstance().getResources().getDisplayMetrics().widthPixels;
        LogUtil.d("mVideoFloatView:" + this.getClass().getName());
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                isFirstMove = true;
                startTime = System.currentTimeMillis();
                startX = event.getX();
                startY = event.getY();
                LogUtil.d("ACTION_DOWN");
                break;
            case MotionEvent.ACTION_MOVE:
                LogUtil.d("ACTION_MOVEX:" + (startX - event.getX()) + "  NAP:" + NAP);
                LogUtil.d("ACTION_MOVEY:" + (startY - event.getY()));
                // Until one move gets past this check, a move is dropped if both axes have
                // changed by less than NAP (4 px) from the down point. Later moves are not
                // filtered.
                if (((Math.abs(startX - event.getX()) < NAP) && (Math.abs(startY - event.getY()) < NAP)) && isFirstMove) {
                    return true;// 移动距离小于NAP视为抖动
                }
                isFirstMove = false;
                // event.getX() is relative to this view, so adding getLeft() gives the finger's
                // position in the parent. For example, left 100, a touch at 30 and width 80 give x
                // 130, l 90 and r 170, which centres the view under the finger.
                int x = (int) (getLeft() + event.getX());
                int y = (int) (getTop() + event.getY());
                int l = x - getWidth() / 2;
                int t = y - getHeight() / 2;
                int r = x + getWidth() / 2;
                int b = y + getHeight() / 2;

                // A move that would put any edge outside 0..ScreenW or 0..ScreenH is ignored whole
                // rather than clamped, so the view stays where it was.
                if (l < 0 || t < 0 || r > ScreenW || b > ScreenH) {
                } else {
                    // Stored before layout() so that the onLayout call this triggers, and any
                    // later one, uses the new bounds.
                    setLayoutValue(l, t, r, b);
                    layout(l, t, r, b);
                    LogUtil.d("lastX:" + x + "; lastY:" + y);
                    LogUtil.d("ScreenW:" + ScreenW + "; ScreenH:" + ScreenH);
                }
                break;
            case MotionEvent.ACTION_UP:
                endTime = System.currentTimeMillis();
                // Counts as a tap only when released within 200 ms and either axis has changed by
                // less than NAP.
                if ((endTime - startTime < 200) && ((Math.abs(startX - event.getX()) < NAP) || (Math.abs(startY - event.getY()) < NAP))) {
                    performClick();
                }
                break;
        }
        // Every event is consumed, including ones dropped as jitter, so touches never reach views
        // behind this one.
        return true;
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_video_float, this, true);
        mImageOff = findViewById(R.id.image_off);
        mImageWhiteCircleOn = findViewById(R.id.image_white_circle_on);
        mImageWhiteCircleOff = findViewById(R.id.image_white_circle_off);
        mTextTipFloat = findViewById(R.id.text_video_float);
    }

    private void initEvent() {
    }

    @Override
    public boolean performClick() {
        // The listener runs before the platform click handling, and only if one was set.
        if (mChangeStatusListener != null) {
            mChangeStatusListener.onChangeStatus();
        }
        return super.performClick();
    }

    public interface ChangeStatusListener {
        void onChangeStatus();
    }

    /**
     * 设置是否开启
     *
     * @param status       0-开， 1-关
     * @param isFirstQuery 是否首次查询
     */
    public void setStatus(int status, boolean isFirstQuery) {
        // Stored before the visuals change; any value other than 0 is treated as off below.
        mStatus = status;

        // Only a first query that reports off plays the bubble hint, while status 0 hides the
        // bubble at once.
        if(isFirstQuery && status == 1){
            startTipAnim();
        }

        if(status == 0){
            mTextTipFloat.setVisibility(GONE);
        }

        // Both circles are hidden first so that exactly one is visible afterwards.
        mImageWhiteCircleOn.setVisibility(INVISIBLE);
        mImageWhiteCircleOff.setVisibility(INVISIBLE);
        if (status == 0) {
            mImageWhiteCircleOn.setVisibility(VISIBLE);
            mImageOff.setImageResource(R.mipmap.bg_video_float_on);
        } else {
            mImageWhiteCircleOff.setVisibility(VISIBLE);
            mImageOff.setImageResource(R.mipmap.bg_video_float_off);
        }
        invalidate();
    }

    private void startTipAnim() {
        // The bubble slides to -50 px and back twice. It starts after 200 ms and lasts 1500 ms, so
        // the animation ends at 1700 ms, and the bubble is hidden at 3000 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mTextTipFloat, "translationX", -50, 0, -50, 0);
        animator.setDuration(1500);
        animator.setStartDelay(200);
        animator.start();
        mTextTipFloat.postDelayed(() -> {
            mTextTipFloat.setVisibility(GONE);
        }, 3000);
    }

    public void setChangeStatusListener(ChangeStatusListener l) {
        mChangeStatusListener = l;
    }

    /**
     * Clearing isFirst switches onLayout over to these bounds from now on. The method is public,
     * so a caller can also place the view at saved bounds.
     */
    public void setLayoutValue(int left, int top, int right, int bottom) {
        isFirst = false;
        this.layoutLeft = left;
        this.layoutTop = top;
        this.layoutRight = right;
        this.layoutBottom = bottom;
    }
}
