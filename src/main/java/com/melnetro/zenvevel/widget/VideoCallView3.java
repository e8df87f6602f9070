/*
 * Builds a full-screen video-call view that shows the ringing state with a pulsing avatar, then
 * switches to in-call controls that report integer action codes to an OnVideoActionListener. The
 * constructor inflates the layout and finds the shared views. The public init(UserInfo, ...) must
 * run before the call controls or gift slots are used, because it sets the listener, finds the
 * gift slot views and assigns ivHead. Until ivHead is set, onSizeChanged does nothing. The pulse
 * animators chain through mPulseAnimator and isSmall2Big. Gift, translation, time and toast
 * updates queue their view changes with post.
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
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.RewardGiftInfo;
import com.melnetro.zenvevel.image.GlideApp;
import com.melnetro.zenvevel.utils.ClickUtil;
import com.melnetro.zenvevel.utils.ImageUtils;
import com.melnetro.zenvevel.widget.WaterWave.view.WaveLayout;

import io.rong.imlib.model.UserInfo;

import java.text.DecimalFormat;

import melnetro.basecode.utils.LogUtil;

public class VideoCallView3 extends ConstraintLayout {

    /**
     * Action codes passed to onVideoCallViewAction. ACCEPT, REJECT and CANCEL come from the
     * ringing screen. The rest are wired in changeViewAfterAccepted.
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

    /**
     * Set by the public init. When true, the hint reads "connecting" instead of the calling-in or
     * calling-out text.
     */
    private boolean isAnchorRecommend = false;

    private OnVideoActionListener mVideoCallListener;

    private OnFullClickListener mOnFullClickListener;

    private TextView tvTime, tvToastBottom, tvToastCenter;

    private ImageView ivTrans, ivHead;
    private ImageView ivHeadPortait1, ivHeadPortait2, ivGift1, ivGift2;

    private TextView tvName1, tvName2;
    private ImageView imageBg;
    private LinearLayout mViewButtons, mViewGiftGroup;
    private View llGift1Container, llGift2Container;
    private VideoCallTrans mVideoCallTrans;
    /**
     * Chooses the gift slot. When false, the next gift goes to slot 1; when true, it goes to slot
     * 2. displayGift flips it after each gift.
     */
    private boolean isFirstPosHasDisplayed = false;

    /**
     * Queues the gift display with post so the view changes run from the view's message queue.
     * isMySelf does not affect the result.
     */
    public void addGiftMsg(String giftStr, String userName, String headPortrait, boolean
            isMySelf) {
        post(() -> {
            displayGift(giftStr, userName, headPortrait);
        });
    }

    private WaveLayout waveLayout;
    /**
     * Direction of the next pulse. It is inverted each time a pulse finishes.
     */
    boolean isSmall2Big = true;

    public VideoCallView3(Context context) {
        this(context, null);
    }

    public VideoCallView3(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoCallView3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Attaches the inflated layout directly to this ConstraintLayout, so every later
        // findViewById searches that layout.
        LayoutInflater.from(context).inflate(R.layout.layout_video_call_view5, this, true);
        tvTime = findViewById(R.id.tv_video_call_time);

        ivTrans = findViewById(R.id.iv_video_call_trans);
        mViewButtons = findViewById(R.id.ll_video_call_button);
        mViewGiftGroup = findViewById(R.id.ll_video_call_gift_group);
        mVideoCallTrans = findViewById(R.id.video_call_trans);
        tvToastBottom = findViewById(R.id.tv_video_call_toast);
        tvToastCenter = findViewById(R.id.tv_video_call_toast_renew);
        imageBg = findViewById(R.id.iv_video_call_bg);

        waveLayout = findViewById(R.id.wave_layout);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // ivHead is assigned only by the public init, so a resize before that point skips the
        // pulse.
        if (ivHead == null) {
            return;
        }
        // Posted so the avatar has been laid out; getMeasuredHeight would otherwise give a stale
        // or zero base size.
        post(new Runnable() {
            @Override
            public void run() {
                width = ivHead.getMeasuredHeight();
                if (waveLayout != null)
                    waveLayout.start();
                starAnimat(isSmall2Big);
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the pulse after reattachment, because onDetachedFromWindow cancelled it. width
        // > 0 means a size pass has already measured the avatar.
        if (ivHead != null && width > 0) {
            starAnimat(isSmall2Big);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopPulse();
    }

    /**
     * Clears mPulseAnimator before cancelling. Cancelling still fires onAnimationEnd, and the
     * identity check there then sees a mismatch and does not chain a new pulse.
     */
    private void stopPulse() {
        ValueAnimator old = mPulseAnimator;
        mPulseAnimator = null;
        if (old != null) {
            old.cancel();
        }
    }

    /**
     * Animates the avatar's width and height between 0.6 and 1.2 times the base width over 2100
     * ms. It decelerates when growing and accelerates when shrinking. For example, width 100 grows
     * from 60 to 120. On a natural end, the direction flips and the next pulse starts, so it loops
     * until stopPulse.
     */
    public void starAnimat(boolean small2big) {
        stopPulse();
        ValueAnimator valueAnimator = new ValueAnimator();
        mPulseAnimator = valueAnimator;
        if (small2big) {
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
                ivHead.getLayoutParams().width = (int) animation.getAnimatedValue();
                ivHead.getLayoutParams().height = (int) animation.getAnimatedValue();
                ivHead.requestLayout();
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // A cancelled or replaced animator is no longer mPulseAnimator. Returning here
                // stops an old animator from starting a second, parallel loop.
                if (valueAnimator != mPulseAnimator) {
                    return;
                }
                valueAnimator.cancel();
                isSmall2Big = !isSmall2Big;
                starAnimat(isSmall2Big);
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
     * Base avatar size in pixels, taken from ivHead's measured height in onSizeChanged. While it
     * is 0, every pulse animates between 0 and 0.
     */
    int width = 0;

    private ValueAnimator mPulseAnimator;

    /**
     * Second setup step, after the constructor. isSponsor means this side placed the call: the
     * accept button is hidden and the red button sends CANCEL instead of REJECT. The avatar and
     * name shown are the ones passed in as myUserName and myAvatar; info is not read.
     */
    public void init(UserInfo info, boolean isSponsor, OnVideoActionListener listener, String
            myUserName, String myAvatar, boolean isAnchorRecommend) {
        this.isAnchorRecommend = isAnchorRecommend;
        mVideoCallListener = listener;
        TextView hint = findViewById(R.id.tv_video_call_hint);
        if (isAnchorRecommend) {
            hint.setText(R.string.connecting);
        } else {
            hint.setText(isSponsor ? R.string.video_call_calling_out : R.string.video_call_calling_in);
        }
        View acceptContainer = findViewById(R.id.fl_video_call_accept);
        acceptContainer.setVisibility(isSponsor ? View.GONE : View.VISIBLE);
        findViewById(R.id.iv_video_call_accept).setOnClickListener(v -> onClickAction(ACCEPT));
        findViewById(R.id.iv_video_call_reject).setOnClickListener(v -> onClickAction(isSponsor ? CANCEL : REJECT));

        llGift2Container = findViewById(R.id.ll_gift2_container);
        ivHeadPortait2 = findViewById(R.id.iv_head_portait2);
        ivGift2 = findViewById(R.id.iv_gift2);
        tvName2 = findViewById(R.id.tv_name2);

        llGift1Container = findViewById(R.id.ll_gift1_container);
        ivHeadPortait1 = findViewById(R.id.iv_head_portait1);
        ivGift1 = findViewById(R.id.iv_gift1);
        tvName1 = findViewById(R.id.tv_name1);

        setUserInfo(myUserName, myAvatar);
    }

    /**
     * Shows one gift line in a slot. The slide-in animation runs first. When it ends, a 300 ms
     * fade-out is attached with a 10 s start offset. fillAfter keeps the slot transparent
     * afterwards. An unknown gift name (resource 0) shows nothing and leaves the slot choice
     * unchanged.
     */
    public void displayGift(String giftStr, String userName, String headPortrait) {
        final int giftRes = RewardGiftInfo.getResByName(giftStr);
        // Returns before the toggle at the end, so a skipped gift does not change which slot the
        // next one uses.
        if (giftRes == 0) return;
        final Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_video_gift_in);
        final AlphaAnimation aa = new AlphaAnimation(1.0f, 0.0f);
        aa.setDuration(300);
        aa.setFillAfter(true);
        aa.setStartOffset(10000);

        if (isFirstPosHasDisplayed == false) {
            // 展示在第1个位置
            llGift1Container.clearAnimation();
            llGift1Container.setVisibility(View.VISIBLE);
            llGift1Container.setAnimation(anim);

            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    llGift1Container.setAnimation(aa);

                    aa.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // When slot 1 finishes fading out, it is marked free again. The next
                            // gift then returns to slot 1 even if the last one went there.
                            isFirstPosHasDisplayed = false;
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

            Glide.with(getContext())
                    .load(headPortrait)
                    .circleCrop()
                    .placeholder(R.mipmap.ic_launcher)
                    .into(ivHeadPortait1);

            tvName1.setText(userName);

            Glide.with(getContext())
                    .load(giftRes)
                    .circleCrop()
                    .placeholder(R.mipmap.ic_launcher)
                    .into(ivGift1);

        } else {
            // 展示在第2个位置
            llGift2Container.clearAnimation();
            llGift2Container.setVisibility(View.VISIBLE);
            llGift2Container.setAnimation(anim);
            llGift2Container.setAnimation(anim);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    llGift2Container.setAnimation(aa);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

            Glide.with(getContext())
                    .load(headPortrait)
                    .circleCrop()
                    .placeholder(R.mipmap.ic_launcher)
                    .into(ivHeadPortait2);

            tvName2.setText(userName);

            Glide.with(getContext())
                    .load(giftRes)
                    .circleCrop()
                    .placeholder(R.mipmap.ic_launcher)
                    .into(ivGift2);
        }

        // Alternates the slots. Starting from false, gift A goes to slot 1 and sets the flag true.
        // Gift B goes to slot 2 and sets it back to false.
        isFirstPosHasDisplayed = !isFirstPosHasDisplayed;
    }

    /**
     * Captures the background view's current drawing as a bitmap. It blurs it with ImageUtils.blur
     * and shows the result in place of the original at 80% opacity.
     */
    public void setBackgroundBlur() {
        imageBg.setAlpha(0.8f);
        imageBg.setDrawingCacheEnabled(true);
        Bitmap bitmap = imageBg.getDrawingCache();
        Bitmap bitmap1 = ImageUtils.blur(getContext(), bitmap);
        imageBg.setImageBitmap(bitmap1);
    }

    /**
     * Sets the caller's own name and circle-cropped avatar on the ringing screen, and assigns
     * ivHead, which the pulse animation resizes. An empty avatar URL leaves the layout's default
     * image.
     */
    private void setUserInfo(String myUserName, String myAvatar) {
        ((TextView) findViewById(R.id.tv_video_call_name)).setText(myUserName);
        ivHead = findViewById(R.id.iv_video_call_head);

        if (!TextUtils.isEmpty(myAvatar)) {
            getResources().getDimensionPixelSize(R.dimen.video_call_head_corner);
            GlideApp.with(getContext())
                    .load(myAvatar)
                    .transform(new CircleCrop())
                    .into(ivHead);
        }
    }


    /**
     * Drops clicks when there is no listener yet. Otherwise it forwards the action only when
     * ClickUtil.cantClick() returns false.
     */
    private void onClickAction(int action) {
        if (mVideoCallListener == null) {
            return;
        }
        if (!ClickUtil.cantClick()) {
            mVideoCallListener.onVideoCallViewAction(action);
        }
    }

    /**
     * Formats elapsed milliseconds as hours, minutes and seconds, each padded to two digits. For
     * example, 3725000 ms is 3725 s: 3725/3600 = 1, 3725%3600/60 = 2 and 3725%60 = 5, giving 01,
     * 02, 05.
     */
    public void updateTime(long time) {
        int seconds = (int) (time / 1000);
        final String str = getResources().getString(R.string.video_call_chat_time,
                new DecimalFormat("00").format(seconds / 3600),
                new DecimalFormat("00").format(seconds % 3600 / 60),
                new DecimalFormat("00").format(seconds % 60)
        );
        post(() -> {
            tvTime.setText(str);
        });
    }

    /**
     * Switches from the ringing layout to the in-call layout. It hides the pre-accept group, shows
     * the button row and the gift group, and binds every in-call control to its action code.
     */
    public void changeViewAfterAccepted() {
        findViewById(R.id.cl_video_call_before_accepted).setVisibility(GONE);
        showBottomButtons(true);
        mViewGiftGroup.setVisibility(VISIBLE);

        ImageView ivGift = findViewById(R.id.iv_video_call_gift);
        ivGift.setOnClickListener(v -> onClickAction(SEND_GIFT));
        // The gift button stays hidden when the signed-in user's type is 2. Its click handler is
        // still bound.
        if (MyApp.getInstance().getUserInfo().getUserType() == 2) {
            ivGift.setVisibility(GONE);
        }
        findViewById(R.id.iv_video_call_renew).setOnClickListener(v -> onClickAction(TRANS_RENEW));
        findViewById(R.id.fl_video_call_input).setOnClickListener(v -> onClickAction(ENTER_TEXT));
        findViewById(R.id.iv_video_call_camera).setOnClickListener(v -> onClickAction(SWAP_CAMERA));

        ivTrans.setOnClickListener(v -> onClickAction(SWITCH_TRANS));
        findViewById(R.id.iv_video_call_report).setOnClickListener(v -> onClickAction(REPORT));
        findViewById(R.id.iv_video_call_hangup).setOnClickListener(v -> onClickAction(HANGUP));

        // Taps on empty parts of the view and on the translation list both go to the same
        // full-click callback.
        setOnClickListener(v -> {
            if (mOnFullClickListener != null) {
                mOnFullClickListener.onFullClick();
            }
        });
        mVideoCallTrans.setOnListTapListener(v -> {
            if (mOnFullClickListener != null) {
                mOnFullClickListener.onFullClick();
            }
        });
        mVideoCallTrans.setAnchorMode(true);
    }

    /**
     * Posted, and null-checked, so translated messages are handed to VideoCallTrans from the
     * view's message queue.
     */
    public void addTransMsg(String chatId, String msg, String msgTrans, boolean isMySelf) {
        post(() -> {
            if (mVideoCallTrans != null) {
                mVideoCallTrans.addTransMsg(chatId, msg, msgTrans, isMySelf);
            }
        });
    }

    public void updateTransStatus(boolean isTranslateOn) {
        LogUtil.e("VideoCallView", "updateTransStatus :" + isTranslateOn);
        post(() -> ivTrans.setImageResource(isTranslateOn ? R.mipmap.bg_video_turn_trans_on : R.mipmap.bg_video_turn_trans_off));
    }

    /**
     * Shows the remaining-time toast only when whole seconds equal exactly 600, 300, 180 or 60.
     * For example, 300999 ms truncates to 300 and shows 5 minutes, while 299999 ms shows nothing.
     * The toast hides after 3 s.
     */
    public void toastCenter(long timeLeft) {
        long time = timeLeft / 1000;
        if (time == 10 * 60 || time == 5 * 60 || time == 3 * 60 || time == 1 * 60) {
            String stringLeft = getResources().getString(R.string.video_call_last_time, (int) (time / 60));
            post(() -> {
                tvToastCenter.setVisibility(VISIBLE);
                tvToastCenter.setText(stringLeft);
                postDelayed(() -> tvToastCenter.setVisibility(INVISIBLE), 3000);
            });
        }
    }

    /**
     * Shows a string resource above the buttons and hides it 2 s later. A second call within that
     * time is hidden by the first call's timer.
     */
    public void toastBottom(int resId) {
        post(() -> {
            tvToastBottom.setVisibility(VISIBLE);
            tvToastBottom.setText(resId);
            postDelayed(() -> tvToastBottom.setVisibility(INVISIBLE), 2000);
        });
    }

    /**
     * Tracks the button row's last requested visibility. INVISIBLE is used rather than GONE, so
     * the layout keeps its space.
     */
    private boolean isShowButtons = false;

    public void showBottomButtons(boolean isShow) {
        isShowButtons = isShow;
        int vis = isShow ? VISIBLE : INVISIBLE;
        mViewButtons.setVisibility(vis);
    }

    /**
     * Public flag mirroring whether the translation panel was last set visible through
     * showVideoTrans.
     */
    public boolean isShowVideoTrans = false;

    public void showVideoTrans(boolean isShow) {
        isShowVideoTrans = isShow;
        int vis = isShow ? VISIBLE : INVISIBLE;
        mVideoCallTrans.setVisibility(vis);
    }

    /**
     * Hides the bottom button row when run.
     */
    private Runnable mRunnableHideButtons = () -> showBottomButtons(false);

    public void setOnFullClickListener(OnFullClickListener onFullClickListener) {
        mOnFullClickListener = onFullClickListener;
    }

    /**
     * Receives taps on the in-call view outside its controls.
     */
    public interface OnFullClickListener {
        void onFullClick();
    }

    /**
     * Receives the action constants defined at the top of this class.
     */
    public interface OnVideoActionListener {
        void onVideoCallViewAction(int action);
    }
}
