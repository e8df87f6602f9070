/*
 * Runs an incoming-call style screen that recommends one anchor, passed as a Serializable extra.
 * It shows the anchor's portrait and name, pulses the portrait between 60% and 120% of its
 * measured height, and closes itself after 30 seconds if the user does nothing. Accept asks for
 * audio permission, then checks the cached wallet balance against the anchor's order price. A
 * missing balance triggers a query whose result re-enters startAudioCall. A short balance opens
 * the recharge dialog, which re-queries on success. Enough balance creates an order through the
 * presenter, and on success opens the call screen and finishes. Reject just finishes.
 */
package com.melnetro.zenvevel.ui.chat.video.recommend;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.bumptech.glide.Glide;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.AnchorInfo;
import com.melnetro.zenvevel.data.MineAssetInfo;
import com.melnetro.zenvevel.databinding.ActivityAnchorRecommendBinding;
import com.melnetro.zenvevel.manager.UMStatisticsManager;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.ui.chat.video.video3.VideoCallActivity3;
import com.melnetro.zenvevel.ui.mine.wallet.MineWalletPresenter;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.RechargeDialogActivity;
import com.melnetro.zenvevel.utils.ActivityUtils;
import com.melnetro.zenvevel.utils.ClickUtil;
import com.melnetro.zenvevel.utils.permission.PermissionUtils;

import java.io.Serializable;

public class AnchorRecommendActivity extends MvpActivity<ActivityAnchorRecommendBinding, AnchorRecommendContract.View, AnchorRecommendPresenter> implements AnchorRecommendContract.View, View.OnClickListener {
    public static final String USER_KEY = "USER";
    /**
     * onActivityResult matches against this code to spot a return from the recharge dialog.
     */
    public static int REQUEST_CODE_RECHARGE = 111;
    private ValueAnimator valueAnimator;
    /**
     * Direction of the next animation leg; it flips at the end of each leg.
     */
    private boolean isSmall2Big = true;
    private AnchorInfo anchorInfo;
    private MineAssetInfo mMineWalletInfo;
    /**
     * Set in onDestroy so that the next starAnimat call only restores the portrait size instead of
     * starting another leg.
     */
    private boolean isStopAnimator = false;
    /**
     * The portrait's measured height, used as the base for both width and height.
     */
    private int width;
    /**
     * Any delivered message closes the screen. It serves only as the 30-second timeout.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            finish();
        }
    };


    @Override
    protected ActivityAnchorRecommendBinding onBindingView() {
        return ActivityAnchorRecommendBinding.inflate(getLayoutInflater());
    }

    /**
     * Uses the current foreground activity as the context. The anchor goes in as a Serializable
     * extra and is cast back in initData.
     */
    public static void start(AnchorInfo info) {
        Intent intent = new Intent(ActivityUtils.currentActivity(), AnchorRecommendActivity.class);
        intent.putExtra(USER_KEY, info);
        ActivityUtils.currentActivity().startActivity(intent);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView() {
        mBinding.ivVideoCallAccept.setOnClickListener(this);
        mBinding.ivVideoCallReject.setOnClickListener(this);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void initData() {
        // 30 * 1000 = 30000 ms until the handler calls finish. The message code 111 is not read by
        // the handler.
        handler.sendEmptyMessageDelayed(111, 30 * 1000);
        // 初始化用户余额
        mMineWalletInfo = MineWalletPresenter.getMineWalletInfo();
        // Starts from the cached balance, then replaces it whenever the wallet presenter's subject
        // publishes a new asset.
        addSubscribe(presenter.getMineWalletInfoSubject().subscribe(mineAssetWrapInfo -> mMineWalletInfo = mineAssetWrapInfo.asset));
        Serializable extra = getIntent().getSerializableExtra(USER_KEY);
        if (extra == null) return;
        anchorInfo = (AnchorInfo) extra;
        Glide.with(this).load(anchorInfo.getHeadPortrait())
                .circleCrop()
                .into(mBinding.ivVideoCallHead);
        mBinding.tvVideoCallName.setText(anchorInfo.getName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The flag must be set before cancel. Cancelling a running ValueAnimator calls
        // onAnimationEnd, which calls starAnimat again, and the flag turns that call into a plain
        // size reset.
        isStopAnimator = true;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        if (handler != null) {
            // A null token removes the pending timeout, so finish is not called after destroy.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posting the work defers the measurement until after layout, so getMeasuredHeight returns
        // the laid-out size.
        mBinding.waveLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                width = mBinding.ivVideoCallHead.getMeasuredHeight();
                mBinding.waveLayout.start();
                starAnimat(isSmall2Big);
            }
        }, 1);
    }

    /**
     * Each call builds a new animator for one leg. With width 200, a grow leg runs 120 to 240 over
     * 2100 ms with deceleration, and the next leg runs 240 to 120 with acceleration.
     */
    public void starAnimat(boolean small2big) {
        valueAnimator = new ValueAnimator();
        if (isStopAnimator) {
            // Once stopped, the portrait goes back to its measured size instead of animating.
            mBinding.ivVideoCallHead.getLayoutParams().width = width;
            mBinding.ivVideoCallHead.getLayoutParams().height = width;
            mBinding.ivVideoCallHead.requestLayout();
        } else {
            if (small2big) {
                valueAnimator.setIntValues((int) (width * 0.6), (int) (width * 1.2));
                valueAnimator.setDuration(1050 * 2);
                valueAnimator.setInterpolator(new DecelerateInterpolator());
            } else {
                valueAnimator.setIntValues((int) (width * 1.2), (int) (width * 0.6));
                valueAnimator.setDuration(1050 * 2);
                valueAnimator.setInterpolator(new AccelerateInterpolator());
            }
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // The animated value is applied to both dimensions so the portrait stays
                    // square.
                    mBinding.ivVideoCallHead.getLayoutParams().width = (int) animation.getAnimatedValue();
                    mBinding.ivVideoCallHead.getLayoutParams().height = (int) animation.getAnimatedValue();
                    mBinding.ivVideoCallHead.requestLayout();
                }
            });
            valueAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    valueAnimator.cancel();
                    // Flipping the direction and calling starAnimat again gives an endless
                    // ping-pong until isStopAnimator is set.
                    isSmall2Big = !isSmall2Big;
                    starAnimat(isSmall2Big);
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
    }

    private void audioCall() {
        PermissionUtils.audioChat(AnchorRecommendActivity.this, new PermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted(boolean isGranted) {
                // On denial nothing happens and the screen stays open until reject or timeout.
                if (isGranted) {
                    startAudioCall();
                }
            }
        });
    }

    private void startAudioCall() {
        // With no balance yet, the query result arrives in showMineWalletInfo, which stores it and
        // calls this method again.
        if (mMineWalletInfo == null) {
            // 获取余额
            presenter.queryMineWalletInfo();
        } else {
            // Example: with a balance of 50 and an order price of 60, the recharge dialog opens
            // and is passed the current balance 50.
            if (mMineWalletInfo.totalPrice < anchorInfo.getOrderPrice()) {
                RechargeDialogActivity.startDialog(this, REQUEST_CODE_RECHARGE, 1, mMineWalletInfo.totalPrice);
            } else {
                presenter.createAudioCallOrder(MyApp.getInstance().getUserInfo(), anchorInfo);
            }
        }

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful recharge the balance is fetched again, and its result re-enters
        // startAudioCall, so the order goes ahead once the balance suffices.
        if(requestCode==REQUEST_CODE_RECHARGE && resultCode==RESULT_OK){
            presenter.queryMineWalletInfo();
        }
    }

    @Override
    public void onClick(View v) {
        if (ClickUtil.cantClick())
            return;
        int id = v.getId();
        if (id == R.id.iv_video_call_reject) {
            //添加友盟事件
            UMStatisticsManager.addVirtualAnchorRejection();
            finishSelf();
        } else if (id == R.id.iv_video_call_accept) {
            //添加友盟事件
            audioCall();
            // The connect event is recorded on every accept tap, whatever the permission outcome.
            UMStatisticsManager.addVirtualAnchorConnected();
        }

    }

    private void finishSelf() {
        finish();
    }

    @Override
    public AnchorRecommendPresenter createPresenter() {
        return new AnchorRecommendPresenter(this);
    }

    @Override
    public void showMineWalletInfo(MineAssetInfo info) {
        // Stores the fresh balance, then retries the call flow with it.
        this.mMineWalletInfo = info;
        startAudioCall();
    }

    @Override
    public void createAudioCallOrderSuccess(String orderNo) {
        //音频跳转
        VideoCallActivity3.callOutAnchorRecommend(this, anchorInfo.getTalkId(), orderNo, anchorInfo.getOrderPrice(), anchorInfo.getName(), anchorInfo.getHeadPortrait());
        // Calling overridePendingTransition both before and after finish suppresses the transition
        // animations when the call screen opens and this screen closes.
        overridePendingTransition(0, 0);
        finishSelf();
        overridePendingTransition(0, 0);
    }
}
