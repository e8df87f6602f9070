/*
 * A call screen that inflates one layout and moves from a ringing state (hint text, accept and
 * reject buttons, pulsing head image) to a connected state (bottom buttons, gift button,
 * translation toggle, subtitle list). Call init(UserInfo, ...) first, because it stores the action
 * listener and assigns the head image that the pulse animation needs. Call
 * changeViewAfterAccepted() once the call connects. Every button reports through onClickAction as
 * one of the int action codes. The timer, subtitle, gift, translation and toast methods post their
 * view changes to the view's queue, so those changes run on the UI thread.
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
import android.widget.FrameLayout;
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

/**
 * 通話頁面 自定义View
 * 可关闭/开启底部按钮，
 * 主要公开方法：
 * 		{@link VideoCallView5#init(UserInfo, boolean, OnVideoActionListener, String, String)}
 * 			通話呼出和通話来电的UI初始化
 * 		{@link VideoCallView5#updateTime(long)}
 * 			更新计时器UI
 * 		{@link VideoCallView5#changeViewAfterAccepted}
 * 			通话接通后UI初始化
 * 		{@link VideoCallView5#addTransMsg}
 * 			增加翻译消息
 * 		{@link VideoCallView5#toastBottom}
 * 			提示文字显示在底部按钮上方
 * 		{@link VideoCallView5#toastCenter}
 * 			提示文字显示在屏幕中间
 * 		{@link VideoCallView5#updateTransStatus}
 * 			更新翻译按钮显示
 *
 * 		{@link OnVideoActionListener} 视频按钮点击监听
 * 		{@link OnFullClickListener} 全屏点击监听
 *
 */
public class VideoCallView5 extends ConstraintLayout {

	/**
	 * Action codes passed to OnVideoActionListener.onVideoCallViewAction; init chooses between
	 * CANCEL and REJECT for the same red button, depending on who started the call.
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

	private TextView tvTime;
	private ImageView ivTrans;
	private LinearLayout mViewButtons;
	private LinearLayout mViewGiftGroup;
	private VideoCallTrans mVideoCallTrans;
	private TextView tvToastBottom, tvToastCenter;
	private ImageView imageBg;

	private OnVideoActionListener mVideoCallListener;
	private OnFullClickListener mOnFullClickListener;

	/**
	 * Mirrors the last value given to updateTransStatus; only read back through isTransOn().
	 */
	private boolean isTransOn = false;
	private boolean isShowButtons;// 是否显示底部按钮
	public boolean isShowVideoTrans;

	public VideoCallView5(Context context) {
		this(context, null);
	}

	public VideoCallView5(Context context, AttributeSet attrs) {
		this(context,attrs,0);
	}

	public VideoCallView5(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	/**
	 * Inflates with attachToRoot true, so the lookups below find the children under this view;
	 * ivHead is not looked up here, so no pulse can run until setUserInfo assigns it.
	 */
	private void init(Context context) {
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

		llGift2Container = findViewById(R.id.ll_gift2_container);
		ivHeadPortait2 = findViewById(R.id.iv_head_portait2);
		ivGift2 = findViewById(R.id.iv_gift2);
		tvName2 = findViewById(R.id.tv_name2);
		llGift1Container = findViewById(R.id.ll_gift1_container);
		ivHeadPortait1 = findViewById(R.id.iv_head_portait1);
		ivGift1 = findViewById(R.id.iv_gift1);
		tvName1 = findViewById(R.id.tv_name1);
	}


	/**
	 * Picks the gift slot: false shows the next gift in slot 1 and true shows it in slot 2;
	 * displayGift toggles it and slot 1's fade-out resets it to false.
	 */
	private boolean isFirstPosHasDisplayed = false;

	private View llGift1Container;

	private ImageView ivHeadPortait1;

	private ImageView ivGift1;

	private TextView tvName1;

	private View llGift2Container;

	private ImageView ivHeadPortait2;

	private ImageView ivGift2;

	private TextView tvName2;

	/**
	 * Shows a gift card with the sender's avatar, name and gift icon. An unknown code (resource 0)
	 * shows nothing and leaves the slot flag unchanged. Example: the first gift goes to slot 1 and
	 * the flag becomes true; a second gift goes to slot 2 and the flag becomes false; a third
	 * reuses slot 1.
	 */
	public void displayGift(String giftCode, String name, String headPortait){
		int giftRes = RewardGiftInfo.getResByName(giftCode);
		if (giftRes == 0) {
			return ;
		}

		Animation alphaInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_video_gift_in);
		final AlphaAnimation alphaOutAnimation = new AlphaAnimation(1, 0);
		alphaOutAnimation.setDuration(300);
		alphaOutAnimation.setFillAfter(true);
		// A 10 000 ms start offset keeps the card fully visible for about ten seconds after it
		// fades in, then it fades out over 300 ms; fillAfter keeps it at alpha 0 although its
		// visibility stays VISIBLE.
		alphaOutAnimation.setStartOffset(10 * 1000);

		if (!isFirstPosHasDisplayed){

			// Clearing any running fade lets a reused slot start again from the fade-in.
			llGift1Container.clearAnimation();
			llGift1Container.setVisibility(View.VISIBLE);
			llGift1Container.setAnimation(alphaInAnimation);
			alphaInAnimation.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {

				}

				@Override
				public void onAnimationEnd(Animation animation) {
					// When the fade-in ends, the container is handed over to the delayed fade-out.
					llGift1Container.setAnimation(alphaOutAnimation);
					alphaOutAnimation.setAnimationListener(new Animation.AnimationListener() {
						@Override
						public void onAnimationStart(Animation animation) {

						}

						@Override
						public void onAnimationEnd(Animation animation) {
							// Once slot 1 has faded, the next gift goes back to slot 1 even if the
							// last one used slot 2.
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
			Glide.with(getContext()).load(headPortait).circleCrop().placeholder(R.mipmap.ic_launcher).into(ivHeadPortait1);
			tvName1.setText(name);
			Glide.with(getContext()).load(giftRes).circleCrop().placeholder(R.mipmap.ic_launcher).into(ivGift1);
		}else {

			// Slot 2's fade-out has no listener, so only the toggle at the end of this method
			// changes the flag here.
			llGift2Container.clearAnimation();
			llGift2Container.setVisibility(View.VISIBLE);
			llGift2Container.setAnimation(alphaInAnimation);


			llGift2Container.setAnimation(alphaInAnimation);
			alphaInAnimation.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {

				}

				@Override
				public void onAnimationEnd(Animation animation) {
					llGift2Container.setAnimation(alphaOutAnimation);
				}

				@Override
				public void onAnimationRepeat(Animation animation) {

				}
			});

			Glide.with(getContext()).load(headPortait).circleCrop().placeholder(R.mipmap.ic_launcher).into(ivHeadPortait2);
			tvName2.setText(name);
			Glide.with(getContext()).load(giftRes).circleCrop().placeholder(R.mipmap.ic_launcher).into(ivGift2);
		}

		// Alternates slots so two gifts arriving close together fill both cards.
		isFirstPosHasDisplayed = !isFirstPosHasDisplayed;

	}

	private ImageView ivHead;


	private WaveLayout waveLayout;

	/**
	 * Base size for the pulse, taken from the head image's measured height; it stays 0 until the
	 * posted task in onSizeChanged has run.
	 */
	int width;
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (ivHead == null) {
			return;
		}

		post(new Runnable() {
			@Override
			public void run() {
				width = ivHead.getMeasuredHeight();
				if (waveLayout != null) {
					waveLayout.start();
				}
				starAnimat(isSmall2Big);
			}
		});


	}

	boolean isSmall2Big = true ;

	private ValueAnimator mPulseAnimator;

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// A positive width means the size is already known, so the pulse stopped on detach is
		// restarted here without waiting for a size change.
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
	 * The field is cleared before cancel() because cancel also delivers onAnimationEnd, and that
	 * callback only restarts the cycle while its animator is still the current one.
	 */
	private void stopPulse() {
		ValueAnimator old = mPulseAnimator;
		mPulseAnimator = null;
		if (old != null) {
			old.cancel();
		}
	}

	/**
	 * Animates the head's width and height between 60% and 120% of width over 2100 ms, and
	 * reverses direction each time an animation ends, so the pulse runs until stopPulse. Example:
	 * with width 100, the head grows from 60 to 120 px decelerating, then shrinks from 120 to 60
	 * px accelerating.
	 */
	public void starAnimat(boolean small2big){
		stopPulse();
		final ValueAnimator valueAnimator = new ValueAnimator();
		mPulseAnimator = valueAnimator;
		if(small2big){//从小变大
			valueAnimator.setIntValues((int)(width*0.6), (int)(width*1.2));
			valueAnimator.setDuration(2100);
			valueAnimator.setInterpolator(new DecelerateInterpolator());//从快变慢
		}else{//从大变小
			valueAnimator.setIntValues((int)(width*1.2), (int)(width*0.6));
			valueAnimator.setDuration(2100);
			valueAnimator.setInterpolator(new AccelerateInterpolator());//从慢变快
		}


		valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener(){
			@Override
			public void onAnimationUpdate(ValueAnimator animation){
				// Width and height get the same value, so the head stays square while it pulses.
				ivHead.getLayoutParams().width = (int)animation.getAnimatedValue();
				ivHead.getLayoutParams().height = (int)animation.getAnimatedValue();
				ivHead.requestLayout();
			}
		});


		valueAnimator.addListener(new ValueAnimator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {}

			@Override
			public void onAnimationCancel(Animator animation) {}

			@Override
			public void onAnimationRepeat(Animator animation) {	}

			@Override
			public void onAnimationEnd(Animator animation) {
				// A stale animator, one already replaced or stopped, must not start another cycle.
				if (valueAnimator != mPulseAnimator) {
					return;
				}
				valueAnimator.cancel();
				// The direction is stored in the field so a restart after a size change or attach
				// continues the alternation.
				isSmall2Big = !isSmall2Big;
				starAnimat(isSmall2Big);
			}
		});
		valueAnimator.start();
	}

	/**
	 * 通话呼出和通话来电的UI初始化
	 * @param userInfo 对方用户信息
	 * @param isSponsor 是否是主动发起方
	 * @param listener 按钮点击监听
	 */
	public void init(UserInfo userInfo, boolean isSponsor, OnVideoActionListener listener, String name,String image) {
		// The shown name and image come from the name and image parameters. The accept button is
		// hidden for the caller, so only the callee can accept.
		mVideoCallListener = listener;
		// 设置初始化信息
		((TextView) findViewById(R.id.tv_video_call_hint))
				.setText(isSponsor ? R.string.video_call_calling_out :
						R.string.video_call_calling_in);
		((FrameLayout) findViewById(R.id.fl_video_call_accept))
				.setVisibility(isSponsor ? GONE : VISIBLE);

		// 设置按钮点击
		((ImageView) findViewById(R.id.iv_video_call_accept))
				.setOnClickListener(v -> onClickAction(ACCEPT));
		((ImageView) findViewById(R.id.iv_video_call_reject))
				.setOnClickListener(v -> {
					onClickAction(isSponsor ? CANCEL : REJECT);
				});


		// 设置用户信息
		setUserInfo(name,image);

	}

	/**
	 * Takes the background image's drawing cache, blurs it with ImageUtils and puts the result
	 * back; it blurs whatever image is shown at the time of the call.
	 */
	public void setBackgroundBlur(){
		imageBg.setAlpha(0.8f);
		imageBg.setDrawingCacheEnabled(true);
		Bitmap bm = imageBg.getDrawingCache();
		Bitmap blur = ImageUtils.blur(getContext(), bm);
		imageBg.setImageBitmap(blur);
	}

	/**
	 * Assigning ivHead here is what lets onSizeChanged and onAttachedToWindow start the pulse. An
	 * empty image URL leaves the layout's default drawable.
	 */
	private void setUserInfo(String name,String image) {
		((TextView) findViewById(R.id.tv_video_call_name)).setText(name);

		ivHead = findViewById(R.id.iv_video_call_head);
		if (!TextUtils.isEmpty(image)) {
			int cornerRadius = getResources()
					.getDimensionPixelSize(R.dimen.video_call_head_corner);
			GlideApp.with(getContext()).load(image).transform(new CircleCrop()).into(ivHead);
		}
	}

	/**
	 * Clicks are dropped when there is no listener or when ClickUtil.cantClick() returns true.
	 */
	private void onClickAction(int action) {
		if (mVideoCallListener != null && !ClickUtil.cantClick()) {
			mVideoCallListener.onVideoCallViewAction(action);
		}
	}

	/**
	 * Despite its name, mins holds whole seconds. Example: 3 725 000 ms gives 3725 s, formatted as
	 * 01, 02 and 05 for the resource string.
	 */
	public void updateTime(long timeMills) {
		int mins = (int) (timeMills / 1000);
		String timeStr = getResources().getString(R.string.video_call_chat_time,
				new DecimalFormat("00").format(mins / 3600),
				new DecimalFormat("00").format(mins % 3600 / 60),
				new DecimalFormat("00").format(mins % 60));
		post(() -> tvTime.setText(timeStr));
	}

	/**
	 * 接听后更新View
	 */
	public void changeViewAfterAccepted() {
		((ConstraintLayout) findViewById(R.id.cl_video_call_before_accepted)).setVisibility(GONE);
		showBottomButtons(true);
		mViewGiftGroup.setVisibility(VISIBLE);
		// 礼物
		ImageView ivGift = findViewById(R.id.iv_video_call_gift);
		ivGift.setOnClickListener(v -> onClickAction(SEND_GIFT));
		// 用户类型为2时隐藏礼物按钮
		if (MyApp.getInstance().getUserInfo().getUserType() == 2) {
			ivGift.setVisibility(GONE);
		}

		//时间包延长
		ImageView ivRenew = findViewById(R.id.iv_video_call_renew);
		ivRenew.setOnClickListener(v -> onClickAction(TRANS_RENEW));

		// 输入框
		LinearLayout viewChatInput = findViewById(R.id.fl_video_call_input);
		viewChatInput.setOnClickListener(v -> onClickAction(ENTER_TEXT));

		// 摄像头切换
		ImageView ivCameraSwap = findViewById(R.id.iv_video_call_camera);
		ivCameraSwap.setOnClickListener(v -> onClickAction(SWAP_CAMERA));

		// 翻译按钮
		ivTrans.setOnClickListener(v -> onClickAction(SWITCH_TRANS));

		// 举报按钮
		ImageView ivReport = findViewById(R.id.iv_video_call_report);
		ivReport.setOnClickListener(v -> onClickAction(REPORT));

		// 挂断
		ImageView ivHangup = findViewById(R.id.iv_video_call_hangup);
		ivHangup.setOnClickListener(v -> onClickAction(HANGUP));

		// Taps on the view's own background and on the subtitle list both go to the full-screen
		// listener.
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
	 * 显示字幕
	 * @param text 识别出的原文
	 * @param trans 翻译
	 * @param userName 用户name
	 */
	public void addTransMsg(String text, String trans, String userName,boolean expense) {
		// The null check runs inside the posted task, at the moment the subtitle is actually
		// added.
		post(() -> {
			if(mVideoCallTrans != null) {
				mVideoCallTrans.addTransMsg(text, trans, userName,expense);
			}
		});
	}

	/**
	 * Routed through post so that displayGift and its slot toggle run on the UI thread.
	 */
	public void addGiftMsg(String giftCode,String userName, String headPortait,boolean expense) {
		post(() -> {
			displayGift(giftCode,userName,headPortait);
		});
	}

	public void updateTransStatus( boolean transOn) {
		// The field changes at once, while the icon changes later on the UI thread.
		isTransOn = transOn;
		LogUtil.e("VideoCallView", "updateTransStatus :"+transOn);
		post(() -> ivTrans.setImageResource(transOn ?
				R.mipmap.bg_video_turn_trans_on :
				R.mipmap.bg_video_turn_trans_off));
	}

	/**
	 * 显示 在中间的 提示文本，3秒后隐藏
	 * @param transLastTime 通话剩余时间
	 */
	public void toastCenter(long transLastTime) {
		// mins holds seconds remaining, and only the exact values 600, 300, 180 and 60 show a
		// toast. Example: 300 400 ms gives 300 s, shown as 5 minutes; 301 000 ms shows nothing.
		long mins = transLastTime /1000 ;
		if ( mins == 600 || mins == 300 || mins == 180 || mins == 60) {
			String text = getResources().getString(
					R.string.video_call_last_time, (int)((mins/60)));
			post(() -> {
				tvToastCenter.setVisibility(VISIBLE);
				tvToastCenter.setText(text);
				postDelayed(() -> tvToastCenter.setVisibility(View.INVISIBLE), 3 * 1000);
			});
		}
	}

	/**
	 * 显示 提示文本，2秒后隐藏
	 */
	public void toastBottom( int strId) {
		// The text is shown and then set to INVISIBLE after 2000 ms.
		post(() -> {
			tvToastBottom.setVisibility(VISIBLE);
			tvToastBottom.setText(strId);
			postDelayed(() -> tvToastBottom.setVisibility(View.INVISIBLE), 2 * 1000);
		});
	}

	/**
	 * 隐藏底部按钮
	 */
	private Runnable mRunnableHideButtons = () -> showBottomButtons(false);

	/**
	 * 底部按钮显示或关闭
	 * @param isShow true显示
	 */
	public void showBottomButtons(boolean isShow) {
		isShowButtons = isShow;
		// INVISIBLE rather than GONE keeps the buttons' space in the layout.
		int visibility = isShowButtons ? VISIBLE : View.INVISIBLE;
		mViewButtons.setVisibility(visibility);
	}

	public void showVideoTrans(boolean isShowVideoTrans){
		this.isShowVideoTrans = isShowVideoTrans;
		// The public flag is kept in step with the subtitle list's visibility.
		int visibility = isShowVideoTrans ? VISIBLE : View.INVISIBLE;
		mVideoCallTrans.setVisibility(visibility);
	}

	public boolean isTransOn() {
		return isTransOn;
	}

	public void setOnFullClickListener(OnFullClickListener listener) {
		mOnFullClickListener = listener;
	}

	public interface OnVideoActionListener {
		void onVideoCallViewAction(int action);
	}

	public interface OnFullClickListener {
		void onFullClick();
	}

}
