/*
 * A video call screen built on ConstraintLayout. Before the call is accepted it shows the other
 * party's name and circular avatar, runs a wave, and pulses the avatar between a small and a large
 * size. It offers accept and reject for incoming calls, or cancel for outgoing ones.
 * changeViewAfterAccepted hides that panel and switches to bottom buttons that hide themselves, a
 * gift group and a translation list. Every button tap goes through onClickAction to one
 * OnVideoCallListener as an int action code. The time, translation and toast methods post their
 * view changes to the view's message queue.
 */
package com.melnetro.zenvevel.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.RongUserInfoExtraInfo;
import com.melnetro.zenvevel.image.GlideApp;
import com.melnetro.zenvevel.utils.ClickUtil;
import com.melnetro.zenvevel.utils.ImUtils;
import com.melnetro.zenvevel.widget.WaterWave.view.WaveLayout;

import io.rong.imlib.model.UserInfo;

import java.text.DecimalFormat;

import melnetro.basecode.utils.LogUtil;

public class VideoCallView extends ConstraintLayout {

    /**
     * Action codes handed to OnVideoCallListener.onVideoCallViewAction, one per button; the reject
     * button sends CANCEL for outgoing calls and REJECT for incoming ones.
     */
    public static final int ACCEPT = 1;
    public static final int REJECT = 2;
    public static final int CANCEL = 3;
    public static final int HANGUP = 4;
    public static final int SWAP_CAMERA = 5;
    public static final int SWITCH_TRANS = 6;
    public static final int TRANS_RENEW = 7;
    public static final int SEND_GIFT = 8;


    private OnVideoCallListener mVideoCallListener;
    private TextView tvTime, tvToastBottom, tvToastCenter;
    private ImageView ivTrans, ivHead;
    private LinearLayout mViewButtons, mViewGiftGroup;
    /**
     * Whether the bottom buttons are currently shown; screen taps and list taps toggle this value.
     */
    private boolean isShowButtons;
    private ImageView mImageCallerBg, mImageAcceptBg;
    private VideoCallTrans mVideoCallTrans;
    private WaveLayout waveLayout;
    /**
     * Base avatar size in pixels, taken from ivHead's measured height. It stays 0 until
     * onSizeChanged's posted task runs, and onAttachedToWindow checks it before resuming the
     * pulse.
     */
    int width;
    /**
     * Direction of the next pulse; onAnimationEnd flips it so the avatar alternately grows and
     * shrinks.
     */
    boolean isSmall2Big = true;
    /**
     * The pulse animator that is running now, or null when the pulse is stopped.
     */
    private ValueAnimator mHeadAnimator;

    public VideoCallView(Context context) {
        this(context, null);
    }

    public VideoCallView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoCallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates the layout straight into this view. ivHead is not looked up here; setUserInfo
     * assigns it.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_video_call_view, this, true);
        tvTime = findViewById(R.id.tv_video_call_time);
        ivTrans = findViewById(R.id.iv_video_call_trans);
        mViewButtons = findViewById(R.id.ll_video_call_button);
        mViewGiftGroup = findViewById(R.id.ll_video_call_gift_group);
        mVideoCallTrans = findViewById(R.id.video_call_trans);
        tvToastBottom = findViewById(R.id.tv_video_call_toast);
        tvToastCenter = findViewById(R.id.tv_video_call_toast_renew);
        mImageCallerBg = findViewById(R.id.iv_video_call_bg);
        mImageAcceptBg = findViewById(R.id.iv_video_accept_bg);
        waveLayout    = findViewById(R.id.wave_layout);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh){
        super.onSizeChanged(w, h, oldw, oldh);
        // ivHead stays null until init is called with a non-null UserInfo, so no pulse can start
        // before that.
        if(null == ivHead)return;
        // The work is deferred so that ivHead has been measured when its height is read.
        post(new Runnable() {
            @Override
            public void run() {
                // Once the call is accepted the pre-accept panel is GONE, so the wave and pulse
                // are not restarted.
                if (findViewById(R.id.cl_video_call_before_accepted).getVisibility() == GONE) return;
                // With a measured height of 100 px, the pulse runs between 60 and 120 px.
                width = ivHead.getMeasuredHeight();
                if(null != waveLayout) waveLayout.start();
                starAnimat(isSmall2Big);
            }
        });
    }
    /**
     * Example with width 100: growing animates from 60 to 120 over 2100 ms with deceleration, and
     * shrinking animates from 120 to 60 with acceleration.
     */
    public void starAnimat(boolean isSmall2Big){ //开始动画
        // Cancels any running pulse first, so two animators never write ivHead's layout params at
        // once.
        stopHeadAnimator();
        ValueAnimator valueAnimator = new ValueAnimator();
        // The field is set before start so that onAnimationEnd can tell whether its animator is
        // still the current one.
        mHeadAnimator = valueAnimator;
        if(isSmall2Big){
            valueAnimator.setIntValues((int)(0.6*width),(int)(1.2*width));
            valueAnimator.setDuration(2100);
            valueAnimator.setInterpolator(new DecelerateInterpolator());
        }else{
            valueAnimator.setIntValues((int)(1.2*width),(int)(0.6*width));
            valueAnimator.setDuration(2100);
            valueAnimator.setInterpolator(new AccelerateInterpolator());
        }

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Width and height get the same value, so the avatar stays square while it
                // resizes.
                ivHead.getLayoutParams().width = (Integer) valueAnimator.getAnimatedValue();
                ivHead.getLayoutParams().height = (Integer) valueAnimator.getAnimatedValue();
                ivHead.requestLayout();
            }
        });

             //动画结束后反向继续播放
            valueAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    valueAnimator.cancel();
                    // cancel() also delivers onAnimationEnd. Because stopHeadAnimator clears the
                    // field and starAnimat replaces it before cancelling, a cancelled animator
                    // fails this check and does not chain a new pulse.
                    if (animator != mHeadAnimator) return;
                    // Flip the direction and start a new animator, so the pulse alternates until
                    // it is stopped.
                    VideoCallView.this.isSmall2Big = !VideoCallView.this.isSmall2Big;
                    //每次动画结束
                     starAnimat(VideoCallView.this.isSmall2Big);
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            });
        valueAnimator.start();
        }

    /**
     * The field is cleared before the cancel call, so the onAnimationEnd fired by cancel sees a
     * mismatch and does not restart the pulse.
     */
    private void stopHeadAnimator() {
        ValueAnimator animator = mHeadAnimator;
        mHeadAnimator = null;
        if (animator != null) animator.cancel();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes the pulse when the view is attached again before the call is accepted.
        if (null != ivHead && width > 0 && mHeadAnimator == null
                && findViewById(R.id.cl_video_call_before_accepted).getVisibility() != GONE) {
            starAnimat(isSmall2Big);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the pulse while the view is off-window; onAttachedToWindow restarts it if the
        // pre-accept panel is still showing.
        stopHeadAnimator();
        super.onDetachedFromWindow();
    }

    /**
     * 初始化
     *
     * @param info              对方信息
     * @param isOutCall         是否是外呼
     * @param videoCallListener 按钮动作监听器
     */
    public void init(UserInfo info, boolean isOutCall, OnVideoCallListener videoCallListener) {
        // For an outgoing call the accept button is hidden and the caller background is shown; for
        // an incoming call the accept background is shown instead.
        mVideoCallListener = videoCallListener;
        TextView textHint = findViewById(R.id.tv_video_call_hint);
        textHint.setText(isOutCall ? R.string.video_call_calling_out : R.string.video_call_calling_in);

        FrameLayout accept = findViewById(R.id.fl_video_call_accept);
        accept.setVisibility(isOutCall ? GONE : VISIBLE);

        findViewById(R.id.iv_video_call_accept).setOnClickListener(v -> onClickAction(ACCEPT));
        findViewById(R.id.iv_video_call_reject).setOnClickListener(v -> onClickAction(isOutCall ? CANCEL : REJECT));
        if (isOutCall) {
            mImageCallerBg.setVisibility(VISIBLE);
        } else {
            mImageAcceptBg.setVisibility(VISIBLE);
        }

        // This also assigns ivHead, which the pulse logic needs before onSizeChanged can do
        // anything.
        setUserInfo(info);
    }

    private void setUserInfo(UserInfo info) {
        if (info == null) {
            return;
        }
        // A non-empty remark from the extra info replaces the account name.
        String name = info.getName();
        RongUserInfoExtraInfo extraInfo = ImUtils.getExtraInfo(info);
        if (extraInfo != null) {
            if (!TextUtils.isEmpty(extraInfo.remark)) {
                name = extraInfo.remark;
            }
        }

        ((TextView) findViewById(R.id.tv_video_call_name)).setText(name);

        ivHead = findViewById(R.id.iv_video_call_head);
        if (info.getPortraitUri() != null) {
            getResources().getDimensionPixelSize(R.dimen.video_call_head_corner);
            // Loads the portrait URI with a circular crop; without a portrait URI the avatar keeps
            // its layout default.
            GlideApp.with(getContext()).load(info.getPortraitUri().toString()).transform(new CircleCrop()).into(ivHead);

        }
    }

    private void onClickAction(int action) {
        // A tap is dropped when no listener is set or when ClickUtil.cantClick() returns true.
        if (mVideoCallListener != null && !ClickUtil.cantClick()) mVideoCallListener.onVideoCallViewAction(action);
    }

    //显示呼叫时长
    public void updateTime(long time) {
        // Example: 3725000 ms becomes 3725 s, which gives hour 1, minute 2 and second 5, formatted
        // as "01", "02" and "05". Hours past 99 print more than two digits.
        time = time / 1000;
        //秒
        int second = (int) (time % 60);
        //分钟
        int minute = (int) (time % 3600 / 60);
        //小时
        int hour = (int) (time / 3600);
        final DecimalFormat df = new DecimalFormat("00");
        String strHour = df.format(hour);
        String strMinute = df.format(minute);
        String strSecond = df.format(second);
        final String timeStr = getResources().getString(R.string.video_call_chat_time, strHour, strMinute, strSecond);
        post(() -> tvTime.setText(timeStr));
    }

    //接通后
    public void changeViewAfterAccepted() {

        // Hiding this panel also makes onSizeChanged and onAttachedToWindow skip restarting the
        // pulse.
        findViewById(R.id.cl_video_call_before_accepted).setVisibility(GONE);
        stopHeadAnimator();

        //底部按钮
        showBottomButtons(true);
        mViewGiftGroup.setVisibility(VISIBLE);
        findViewById(R.id.iv_video_call_gift).setOnClickListener(v -> onClickAction(SEND_GIFT));
        findViewById(R.id.iv_video_call_renew).setOnClickListener(v -> onClickAction(TRANS_RENEW));
        findViewById(R.id.iv_video_call_camera).setOnClickListener(v -> onClickAction(SWAP_CAMERA));
        findViewById(R.id.iv_video_call_hangup).setOnClickListener(v -> onClickAction(HANGUP));
        ivTrans.setOnClickListener(v -> onClickAction(SWITCH_TRANS));

        //点击屏幕
        setOnClickListener(v -> showBottomButtons(!isShowButtons));
        mVideoCallTrans.setOnListTapListener(recyclerView -> showBottomButtons(!isShowButtons));
    }

    /**
     * 添加翻译信息
     *
     * @param src    源语句
     * @param trans  翻译语句
     * @param name   消息前显示的名称
     * @param isSelf 是否是自己说的话
     */
    public void addTransMsg(String src, String trans, String name, boolean isSelf) {
        // The translation view is checked for null inside the posted task before the message is
        // added.
        post(() -> {
            if(mVideoCallTrans != null)
                mVideoCallTrans.addTransMsg(src, trans, name, isSelf);
        });
    }

    /**
     * 修改翻译功能状态
     *
     * @param isOn 是否开启
     */
    public void updateTransStatus(boolean isOn) {
        LogUtil.e("VideoCallView", "updateTransStatus :" + isOn);
        post(() -> {
            mVideoCallTrans.setVisibility(isOn ? VISIBLE : INVISIBLE);
            ivTrans.setImageResource(isOn ? R.mipmap.ic_video_call_trans_on : R.mipmap.ic_video_call_trans_off);
        });

    }

    //续费记时
    public void toastCenter(long time) {
        time /= 1000;

        // Only exact whole-second values of 10, 5, 3 or 1 minutes produce a toast. For example,
        // 300999 ms becomes 300 s, and the message gets 5 minutes.
        if (time != 600 && time != 300 && time != 180 && time != 60) return;
        final String toastStr = getResources().getString(R.string.video_call_last_time, (int) (time / 60));
        post(() -> {
            tvToastCenter.setVisibility(VISIBLE);
            tvToastCenter.setText(toastStr);
            // The center toast hides itself after 3 seconds.
            postDelayed(() -> tvToastCenter.setVisibility(INVISIBLE), 3000);
        });
    }

    public void toastBottom(int textId) {
        post(() -> {
            tvToastBottom.setVisibility(VISIBLE);
            tvToastBottom.setText(textId);
            // The bottom toast hides itself after 2 seconds.
            postDelayed(() -> tvToastBottom.setVisibility(INVISIBLE), 2000);
        });
    }

    /**
     * Showing the buttons removes any pending hide and posts a new one 10 seconds out, so each
     * show restarts the timer; hiding them cancels the pending hide.
     */
    public void showBottomButtons(boolean isShow) {
        isShowButtons = isShow;
        int visibility = isShow ? VISIBLE : INVISIBLE;
        mViewButtons.setVisibility(visibility);
        if (isShow) {
            //10秒后自动隐藏按钮
            mViewButtons.removeCallbacks(mRunnableHideButtons);
            mViewButtons.postDelayed(mRunnableHideButtons, 10000);
        } else {
            //取消自动隐藏
            mViewButtons.removeCallbacks(mRunnableHideButtons);
        }
    }

    /**
     * Auto-hide task for the bottom buttons, posted on mViewButtons by showBottomButtons.
     */
    private Runnable mRunnableHideButtons = () -> showBottomButtons(false);

    /**
     * 通话监听器
     */
    public interface OnVideoCallListener {
        /**
         * Receives one of the action codes ACCEPT through SEND_GIFT.
         */
        void onVideoCallViewAction(int action);
    }


}
