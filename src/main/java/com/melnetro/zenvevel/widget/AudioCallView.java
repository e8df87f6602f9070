/*
 * A call screen that inflates its layout, pulses the caller's head image while ringing, and turns
 * button taps into integer action codes sent to an OnVideoActionListener. init(UserInfo, ...)
 * assigns ivHead, which onSizeChanged needs before it can start the pulse. The pulse alternates
 * between 60% and 120% of the head's measured height, and each pass starts the next from
 * onAnimationEnd. Once changeViewAfterAccepted sets isStopAnimator, the next starAnimat call pins
 * the head to its measured size instead. Most public update methods post their view changes to the
 * UI thread.
 */
package com.melnetro.zenvevel.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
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
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.image.GlideApp;
import com.melnetro.zenvevel.utils.ClickUtil;
import com.melnetro.zenvevel.utils.ImageUtils;
import com.melnetro.zenvevel.widget.WaterWave.view.WaveLayout;

import io.rong.imlib.model.UserInfo;

import java.text.DecimalFormat;

import melnetro.basecode.utils.LogUtil;

public class AudioCallView extends ConstraintLayout {

    /**
     * Action codes for onVideoCallViewAction. The accept and reject buttons send ACCEPT, REJECT,
     * CANCEL, HANGUP and the speaker codes; the other codes come from controls wired up after
     * acceptance.
     */
    public static final int ACCEPT = 1;
    public static final int REJECT = 2;
    public static final int CANCEL = 3;
    public static final int HANGUP = 4;
    public static final int SWAP_CAMERA = 5;
    public static final int SWITCH_TRANS = 6;
    public static final int TRANS_RENEW = 7;
    public static final int SEND_GIFT = 8;
    public static final int ENTER_TEXT = 9;
    public static final int REPORT = 10;
    public static final int SPEAKER_OPEN = 11;
    public static final int SPEAKER_CLOSE = 12;

    private TextView tvTime;
    private FrameLayout flAccept;
    private LinearLayout mViewButtons;
    private OnFullClickListener mOnFullClickListener;
    private		OnVideoActionListener mVideoCallListener;
    private		LinearLayout mViewGiftGroup;
    private boolean isShowButtons;
    public boolean isShowVideoTrans;
    /**
     * Switches what the accept and reject buttons mean; set only in changeViewAfterAccepted and
     * never reset.
     */
    private boolean isHasAccept = false;
    private TextView tvToastBottom, tvToastCenter;

    /**
     * Once true, starAnimat stops chaining pulses and onAttachedToWindow no longer restarts one.
     */
    private boolean isStopAnimator;
    private ImageView ivAccept,ivTrans;
    /**
     * Replaced on every starAnimat call; stopPulse acts on whichever instance is current.
     */
    private ValueAnimator valueAnimator;
    private WaveLayout waveLayout;
    private ImageView ivHead,imageBg;
    private VideoCallTrans mVideoCallTrans;

    public AudioCallView(Context context) {
        this(context, null);
    }

    public AudioCallView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioCallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_audio_call_view, this, true);
        flAccept = findViewById(R.id.fl_video_call_accept);
        tvTime = findViewById(R.id.tv_video_call_time);
        ivTrans = findViewById(R.id.iv_video_call_trans);
        ivAccept = findViewById(R.id.iv_video_call_accept);
        mViewButtons = findViewById(R.id.ll_video_call_button);
        mViewGiftGroup = findViewById(R.id.ll_video_call_gift_group);
        mVideoCallTrans = findViewById(R.id.video_call_trans);
        tvToastBottom = findViewById(R.id.tv_video_call_toast);
        tvToastCenter = findViewById(R.id.tv_video_call_toast_renew);
        imageBg = findViewById(R.id.iv_video_call_bg);
        waveLayout = findViewById(R.id.wave_layout);
        mViewButtons.setVisibility(GONE);
    }

    /**
     * Measured height of the head image, captured after a size change; it is 0 until then. It is
     * the base for the pulse sizes and for the fixed size after acceptance.
     */
    int width;
    /**
     * Direction of the next pulse pass, flipped at the end of each pass.
     */
    boolean isSmall2Big = true;


    @Override  protected void onSizeChanged (int w,int h,int oldw,int oldh){
        super.onSizeChanged(w, h, oldw, oldh);
        // ivHead is assigned only in setUserInfo, so size changes before init(UserInfo, ...) skip
        // the pulse.
        if(ivHead==null) return;
        post(new Runnable() {
            @Override
            public void run() {
                width = ivHead.getMeasuredHeight();
                if (waveLayout != null) {
                    waveLayout.start();
                }
                // Cancel any running pulse so two animators don't resize the head at once.
                stopPulse();
                starAnimat(isSmall2Big);
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts only if a pulse was created earlier, the head exists and the call hasn't been
        // accepted.
        if (valueAnimator != null && ivHead != null && !isStopAnimator) {
            stopPulse();
            starAnimat(isSmall2Big);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopPulse();
        super.onDetachedFromWindow();
    }

    private void stopPulse() {
        if (valueAnimator != null) {
            // Listeners go first because Animator.cancel() calls onAnimationEnd, which would
            // otherwise chain a new pass.
            valueAnimator.removeAllListeners();
            valueAnimator.cancel();
        }
    }

    public void starAnimat(boolean isSmall2Big) {
        // A new animator is created even when stopped, so valueAnimator stays non-null;
        // isStopAnimator is what blocks restarts.
        valueAnimator = new ValueAnimator();
        if (isStopAnimator) {
            // After acceptance the head is held square at width × width.
            ivHead.getLayoutParams().width = width;
            ivHead.getLayoutParams().height = width;
            ivHead.requestLayout();
            return;
        }
        if (isSmall2Big) {
            // Example: width 200 grows 120 → 240 over 2100 ms while decelerating; the reverse pass
            // shrinks 240 → 120 while accelerating.
            valueAnimator.setIntValues((int) (width * 0.6), (int) (width * 1.2));
            valueAnimator.setDuration(2100);
            valueAnimator.setInterpolator(new DecelerateInterpolator());
        } else {
            valueAnimator.setIntValues((int) (width * 1.2), (int) (width * 0.6));
            valueAnimator.setDuration(2100);
            valueAnimator.setInterpolator(new AccelerateInterpolator());
        }


        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Width and height both take the animated value, which keeps the head square.
                ivHead.getLayoutParams().width = (int) animation.getAnimatedValue();
                ivHead.getLayoutParams().height = (int) animation.getAnimatedValue();
                ivHead.requestLayout();
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                valueAnimator.cancel();
                // The field flips and drives the next pass; the parameter of the same name only
                // chose this pass's direction.
                AudioCallView.this.isSmall2Big = !AudioCallView.this.isSmall2Big;
                starAnimat(AudioCallView.this.isSmall2Big);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.start();
    }


    /**
     * 初始化
     *
     * @param isSponsor 是否是主叫方
     * @param listener
     * @param userName
     */
    public void init(UserInfo userInfo, boolean isSponsor, OnVideoActionListener listener, String userName, String userIcon) {
        // Taps are silently ignored while this listener is null (see onClickAction).
        mVideoCallListener = listener;
        ((TextView) findViewById(R.id.tv_video_call_time)).setText(
                isSponsor ? R.string.video_call_calling_out : R.string.chat_audio_call_in_hint);
        ((TextView) findViewById(R.id.tv_video_call_time)).setVisibility(View.VISIBLE);
        (flAccept).setVisibility(isSponsor ? View.GONE : View.VISIBLE);
        // Before acceptance this button sends ACCEPT. Afterwards it asks for the opposite of the
        // current speaker state: selected sends SPEAKER_CLOSE. The click itself never changes the
        // selection; only setSpeakerState and changeViewAfterAccepted do.
        ivAccept.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isHasAccept) {
                    if (v.isSelected()) {
                        onClickAction(SPEAKER_CLOSE);
                    } else {
                        onClickAction(SPEAKER_OPEN);
                    }
                } else {
                    onClickAction(ACCEPT);
                }
            }
        });
        // Before acceptance the caller cancels and the callee rejects; afterwards either side
        // hangs up.
        findViewById(R.id.iv_video_call_reject).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isHasAccept) {
                    onClickAction(isSponsor ? CANCEL : REJECT);
                } else {
                    onClickAction(HANGUP);
                }
            }
        });

        setUserInfo( userName, userIcon);


    }

    /**
     * Reads the bitmap the background image currently shows from its drawing cache, blurs it with
     * ImageUtils.blur and shows the result.
     */
    public void setBackgroundBlur(){
        imageBg.setAlpha(0.8f);
        imageBg.setDrawingCacheEnabled(true);
        Bitmap bitmap = imageBg.getDrawingCache();
        Bitmap receiveBmp = ImageUtils.blur(getContext(), bitmap);
        imageBg.setImageBitmap(receiveBmp);
    }
    public void setSpeakerState(final boolean isSpeakerOpen) {
        // Posted, so it can be called from any thread; the selection then decides which speaker
        // code the next accept tap sends.
        ivAccept.post(new Runnable() {
            @Override
            public void run() {
                ivAccept.setSelected(isSpeakerOpen);
            }
        });
    }



    private void setUserInfo( String userName, String userIcon) {
        ((TextView) findViewById(R.id.tv_video_call_name)).setText(userName);
        // Assigns the head view that onSizeChanged and the pulse depend on.
        ivHead = findViewById(R.id.iv_video_call_head);
        if (!TextUtils.isEmpty(userIcon)) {
            getResources().getDimensionPixelSize(R.dimen.video_call_head_corner);
            // The avatar is loaded, circle-cropped, only for a non-empty URL; otherwise the
            // layout's image stays.
            GlideApp.with(getContext()).load(userIcon).transform(new CircleCrop()).into(ivHead);
        }
    }

    private void onClickAction(int action) {
        if (mVideoCallListener != null) {
            // Taps are also dropped whenever ClickUtil.cantClick() returns true.
            if(ClickUtil.cantClick()) return;
            mVideoCallListener.onVideoCallViewAction(action);
        }
    }

    public void updateTime(final long time) {
        // Example: 3,725,000 ms → 3725 s → "01:02:05" (3725/3600 = 1, 125/60 = 2, 3725%60 = 5).
        // Hours are not capped, so 100 h prints "100".
        int seconds = (int) (time / 1000);
        StringBuilder sb = new StringBuilder();
        sb.append(new DecimalFormat("00").format(seconds / 3600)).append(":");
        sb.append(new DecimalFormat("00").format(seconds % 3600 / 60)).append(":");
        sb.append(new DecimalFormat("00").format(seconds % 60));
        String timeStr = sb.toString();
        // Formatted on the calling thread, then shown on the UI thread.
        post(() -> {
			tvTime.setText(timeStr);
			tvTime.setVisibility(View.VISIBLE);
		});
    }

    /**
     * 接收后的更改View
     *
     * @param isNomalAudioChat
     */
    public void changeViewAfterAccepted(boolean isNomalAudioChat) {
        // The running pulse finishes its pass; its onAnimationEnd then calls starAnimat, which
        // sees isStopAnimator and pins the head.
        waveLayout.setVisibility(INVISIBLE);
        isStopAnimator = true;

        // From here the listeners set in init switch to speaker toggling and HANGUP.
        isHasAccept = true;
        ivHead.setBackgroundResource(R.drawable.audio_call_accept_head_portrait_bg);
        flAccept.setVisibility(View.VISIBLE);
        ((ConstraintLayout) findViewById(R.id.cl_video_call_before_accepted)).setVisibility(View.VISIBLE);
        // Reset to unselected, so the first tap after acceptance sends SPEAKER_OPEN.
        ivAccept.setSelected(false);
        ivAccept.setImageResource(R.drawable.iv_video_call_accept_bg);
        showBottomButtons(true);
        mViewGiftGroup.setVisibility(View.VISIBLE);
        ImageView ivGift = findViewById(R.id.iv_video_call_gift);
        ivGift.setOnClickListener((view) ->{
        	onClickAction(SEND_GIFT);
		});
        if (MyApp.getInstance().getUserInfo().getUserType() == 2) {
            ivGift.setVisibility(View.GONE);
        }
        ivGift.setVisibility(View.GONE);
        ImageView ivRenew = findViewById(R.id.iv_video_call_renew);
        ivRenew.setOnClickListener((view)->{
        	onClickAction(TRANS_RENEW);
		});
        // The renew button is shown only when the chat is not a normal audio chat.
        ivRenew.setVisibility(isNomalAudioChat?View.GONE:View.VISIBLE);
        findViewById(R.id.fl_video_call_input).setOnClickListener((view)->{
        	onClickAction(ENTER_TEXT);
		});
        findViewById(R.id.iv_video_call_camera).setOnClickListener((view)->{
        	onClickAction(SWAP_CAMERA);
		});
        ivTrans.setOnClickListener((view)->{
        	onClickAction(SWITCH_TRANS);
		});
        findViewById(R.id.iv_video_call_report).setOnClickListener((view)->{
        	onClickAction(REPORT);
		});
        findViewById(R.id.iv_video_call_hangup).setOnClickListener((view)->{
        	onClickAction(HANGUP);
		});

        // Taps on the view itself, or on the subtitle list below, go to the full-click listener,
        // not the action listener.
        setOnClickListener((view)->{
        	if (mOnFullClickListener != null) {
				mOnFullClickListener.onFullClick();
			}
		});
        mVideoCallTrans.setOnListTapListener((view)->{
        	if (mOnFullClickListener != null) {
				mOnFullClickListener.onFullClick();
			}
		});
        mVideoCallTrans.setAnchorMode(true);
    }

    /**
     * 添加一条字幕数据
     *
     * @param msg
     * @param isLeft
     */
    public void addTransMsg(String msg, String transContent, String name, boolean isLeft) {
        // Posted to the UI thread; dropped if the subtitle view is missing.
        post(() -> {
            if (mVideoCallTrans != null) {
                mVideoCallTrans.addTransMsg(msg, transContent, name, isLeft);
            }
        });
    }

    /**
     * 添加一条礼物数据
     * @param giftImg
     * @param isLeft
     */
    public void addGiftMsg(final String giftImg, boolean isLeft) {
        post(() -> {
        });
    }

    /**
     * 更新字幕开关状态
     *
     * @param enable
     */
    public void updateTransStatus(boolean enable) {
        LogUtil.e("VideoCallView", "updateTransStatus :" + enable);
        post(() -> {
			ivTrans.setImageResource(
					enable ? R.mipmap.bg_video_turn_trans_on : R.mipmap.bg_video_turn_trans_off);
		});

    }

    /**
     * 更新剩余时间提示
     *
     * @param lastMills
     */
    public void toastCenter(long lastMills) {
        // Integer division gives whole seconds, so any value from 300000 to 300999 ms matches 300.
        // A toast appears only when exactly 600, 300, 180 or 60 seconds remain, showing 10, 5, 3
        // or 1.
        long lastMinute = lastMills / 1000;
        if (lastMinute == 10 * 60 || lastMinute == 5 * 60 || lastMinute == 3 * 60 || lastMinute == 60) {
            String str = getResources().getString(R.string.video_call_last_time, (int) (lastMinute / 60));
            post(() -> {
            	tvToastCenter.setVisibility(View.VISIBLE);
            	tvToastCenter.setText(str);
            	// The center toast hides after 3 s; the bottom toast after 2 s.
            	postDelayed(() -> tvToastCenter.setVisibility(View.INVISIBLE), 3000);
			});
        }
    }

    /**
     * 底部 Toast
     *
     * @param resId
     */
    public void toastBottom(int resId) {
        post(() -> {
			tvToastBottom.setVisibility(View.VISIBLE);
			tvToastBottom.setText(resId);
			postDelayed(() -> tvToastBottom.setVisibility(View.INVISIBLE), 2000);
		});

    }

    public void showBottomButtons(boolean show) {
        isShowButtons = show;
        mViewButtons.setVisibility(GONE);
    }


    /**
     * 显示 / 隐藏 聊天界面
     *
     * @param show
     */
    public void showVideoTrans(boolean show) {
        isShowVideoTrans = show;
        mVideoCallTrans.setVisibility(GONE);
    }
    private Runnable mRunnableHideButtons = () -> showBottomButtons(false);

    public void setOnFullClickListener(OnFullClickListener onFullClickListener) {
        mOnFullClickListener = onFullClickListener;
    }

    /**
     * Receives taps on the whole view and on the subtitle list after acceptance.
     */
    public interface OnFullClickListener {
        void onFullClick();
    }

    /**
     * Receives the action codes defined above.
     */
    public interface OnVideoActionListener {
        void onVideoCallViewAction(int action);
    }
}
