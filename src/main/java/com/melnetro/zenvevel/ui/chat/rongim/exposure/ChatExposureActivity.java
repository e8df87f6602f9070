/*
 * Shows a screen for buying chat exposure, either paying the price of a recharge product or
 * watching a video ad for free. On start the presenter loads the wallet. Only after the wallet
 * arrives does it query the product list, whose first entry sets the price and whether the buy
 * button buys or opens the recharge dialog. Any purchase, paid or by video, returns RESULT_OK with
 * the avatar's screen position and width. The caller passes that result to showExposureBoughtAnim,
 * which flies a copy of the avatar onto an anchor view. Recharge results come back through
 * onActivityResult and refresh the wallet.
 */
package com.melnetro.zenvevel.ui.chat.rongim.exposure;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import com.calsarix.openset.ADManager;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.apollo.ApolloConfig;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.MineAssetInfo;
import com.melnetro.zenvevel.data.PayDrillProductInfoWrapInfo;
import com.melnetro.zenvevel.data.RechargeSortInfo;
import com.melnetro.zenvevel.databinding.ActivityChatExposureBinding;
import com.melnetro.zenvevel.image.GlideApp;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.RechargeDialogActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.exposure.ExposureContract;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.exposure.ExposurePresenter;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.paytype.SelectPayTypeActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.result.RechargeResultNewUserActivity;
import com.melnetro.zenvevel.utils.SplashUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import melnetro.basecode.utils.ToastUtil;

public class ChatExposureActivity extends MvpActivity<ActivityChatExposureBinding, ExposureContract.ExposureView, ExposurePresenter> implements ExposureContract.ExposureView {
    /**
     * Request code for the recharge dialog started from buy().
     */
    private static final int REQUEST_CODE_RECHARGE = 1001;
    /**
     * Request code for the follow-up flow started after a failed payment; its RESULT_OK only
     * triggers a wallet refresh.
     */
    private static final int REQUEST_CODE_RECHARGE_FREE = 1002;
    private MineAssetInfo mMineWalletInfo;
    private RechargeSortInfo rechargeSortInfo;
    /**
     * Three states: null means no recharge was returned in this session, true a paid recharge,
     * false a failed one; putResult acts only on true.
     */
    private Boolean mRechargeSuccess;

    /**
     * Plays the exposure video ad; only a finished video counts as a purchase.
     */
    void setVideo() {
        ADManager.getSharedInstance().showVideoAd(this, SplashUtil.getExposureAdId(), MyApp.getInstance().getTalkId(), new ADManager.OnADVideoListener() {
            @Override
            public void onShow() {
            }

            @Override
            public void close() {
                SplashUtil.getExposureAd();
            }

            @Override
            public void onVideoEnd(String content) {
                // The free count drops only in onVideoEnd, so closing the ad early leaves it
                // unchanged; initAd then refreshes or hides the label.
                SplashUtil.setExposureAdNumber(SplashUtil.getExposureAdNumber() - 1);
                initAd();
                SplashUtil.getExposureAd();
                buySuccess();
            }

            @Override
            public void onError() {
                // On ad failure the progress view is hidden so the screen does not stay blocked,
                // since it was made non-cancelable in initData.
                hideProgressView();
                ToastUtil.showShortMessage(R.string.no_net);
            }
        });
    }

    void buy() {
        // The tag stays null until fillRechargeSort has a product, so clicks before then do
        // nothing; true buys the first product, false opens the recharge dialog.
        if (null != mBinding.tvChatExposureBuy.getTag()) {
            if ((Boolean) mBinding.tvChatExposureBuy.getTag()) {
                if (null != rechargeSortInfo) {
                    presenter.buyExposure(rechargeSortInfo.code, 3, 3);
                }
            } else {
                RechargeDialogActivity.startDialog(this, REQUEST_CODE_RECHARGE, 1);
            }

        }
    }

    void close() {
        finishSelf();
    }

    @Override
    protected void initView() {
        GlideApp.with(this).load(MyApp.getInstance().getUserInfo().getHeadPortrait()).circleCrop().into(mBinding.ivChatExposureAvatar);
        initAd();
    }

    /**
     * Shows the free-video label only when both counts are positive, e.g. total 5 and number 2
     * fills the string with 2 and 5; zero in either hides it.
     */
    private void initAd() {
        int total = SplashUtil.getExposureAdTotal();
        int number = SplashUtil.getExposureAdNumber();
        if (total > 0 && number > 0) {
            mBinding.tvChatExposureSeeVideo.setVisibility(View.VISIBLE);
            mBinding.tvChatExposureSeeVideo.setText(getString(R.string.Watch_the_video_get_free_exposure, number, total));
        } else {
            mBinding.tvChatExposureSeeVideo.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // Integer division turns milliseconds into whole minutes and drops the rest, e.g. 900000
        // gives 15 and 90000 gives 1.
        long minute = ApolloConfig.chat_exposure_duration / 60000;
        mBinding.tvChatExposureInfo.setText(getString(R.string.chat_buy_exposure_info, String.valueOf(minute)));
        // Placeholder price shown until fillRechargeSort writes the first product's price.
        mBinding.tvChatExposureDiamond.setText(String.valueOf(40));
        setProgressViewCancelable(false);
        // Starts the chain showMineWalletInfo then queryRechargeSort then fillRechargeSort.
        presenter.queryMineWalletInfo();
    }

    @Override
    protected void initEvent() {
        mBinding.tvChatExposureBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buy();
            }
        });

        mBinding.tvChatExposureSeeVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is checked again at click time, because the label's visibility is only
                // refreshed by initAd.
                if (SplashUtil.getExposureAdNumber() > 0) {
                    setVideo();
                }

            }
        });

        mBinding.ivChatExposureClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
    }

    @Override
    public ExposurePresenter createPresenter() {
        return new ExposurePresenter(this);
    }

    @Override
    public void fillProduct(PayDrillProductInfoWrapInfo data) {
        //不填充vip产品信息
    }

    @Override
    public void buySuccess() {
        // putResult runs first, so a bind prompt can start before this screen closes; buySucceed
        // then replaces this plain result with one carrying the avatar extras.
        putResult();
        setResult(RESULT_OK);
        buySucceed();
    }

    @Override
    public void fillRechargeSort(List<RechargeSortInfo> datas) {
        // A null or empty list leaves the button tag unset, so buy() keeps ignoring clicks.
        if (null != datas && datas.size() != 0) {
            rechargeSortInfo = datas.get(0);
            mBinding.tvChatExposureDiamond.setText(String.valueOf((int) rechargeSortInfo.price));
            // Compares the price with the wallet total stored by showMineWalletInfo, which stores
            // it before requesting this list.
            if (rechargeSortInfo.price <= mMineWalletInfo.totalPrice) {
                mBinding.tvChatExposureBuy.setText(R.string.match_super_buy_now);
                mBinding.tvChatExposureBuy.setTag(true);
            } else {
                mBinding.tvChatExposureBuy.setText(R.string.match_super_go_recharge);
                mBinding.tvChatExposureBuy.setTag(false);
            }
        }
    }

    @Override
    public void showMineWalletInfo(MineAssetInfo data) {
        // The wallet must be stored before the sort query, because fillRechargeSort reads it.
        mMineWalletInfo = data;
        presenter.queryRechargeSort();
    }

    @Override
    protected ActivityChatExposureBinding onBindingView() {
        return ActivityChatExposureBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onBackPressed() {
        // Leaving with back never sets RESULT_OK, so the caller plays no animation.
        putResult();
        finishSelf();
    }

    private void finishSelf() {
        finish();
        // Passing zero for both animations closes the screen with no transition.
        overridePendingTransition(0, 0);
    }

    private void buySucceed() {
        //购买成功，返回头像位置和大小，用于播放头像飞到会话的动画
        int[] startPoint = new int[2];
        // Screen coordinates and width of the avatar are what showExposureBoughtAnim reads back as
        // startX, startY and startSize.
        mBinding.ivChatExposureAvatar.getLocationOnScreen(startPoint);
        Intent intent = new Intent();
        intent.putExtra("startX", startPoint[0]);
        intent.putExtra("startY", startPoint[1]);
        intent.putExtra("startSize", mBinding.ivChatExposureAvatar.getWidth());
        setResult(RESULT_OK, intent);
        finishSelf();
    }

    public interface OnChatExposureBoughtListener {
        void onAnimEnd();
    }

    /**
     * Adds a temporary avatar to the anchor's root view and moves and scales it from the stored
     * start to the anchor over 500 ms. It calls the listener when done, then removes the temporary
     * avatar.
     */
    public static void showExposureBoughtAnim(Intent data, View anchor, OnChatExposureBoughtListener listener) {
        int startX = data.getIntExtra("startX", 0);
        int startY = data.getIntExtra("startY", 0);
        int size = data.getIntExtra("startSize", 0);
        // Clamped to 1 so the ratio below never divides by zero when the extras are missing.
        if (size < 1) {
            size = 1;
        }
        int[] endPoint = new int[2];
        anchor.getLocationOnScreen(endPoint);
        // Scale factor from the start size to the anchor, e.g. start 120 and anchor 60 gives 0.5.
        float ratio = ((float) anchor.getWidth()) / size;
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(size, size);
        CircleImageView anim = new CircleImageView(anchor.getContext());
        anim.setLayoutParams(params);
        GlideApp.with(anchor).load(MyApp.getInstance().getUserInfo().getHeadPortrait()).into(anim);
        // The root view is cast to FrameLayout; the new view sits at its top-left, so translation
        // values act as screen coordinates.
        FrameLayout parent = (FrameLayout) anchor.getRootView();
        parent.addView(anim);
        // Scaling pivots on the view's centre, so a 120 px view scaled to 0.5 shows a 60 px box
        // inset by (120-60)/2 = 30 px. Subtracting 30 lines that box up with the anchor's left and
        // top.
        float trans = (size - anchor.getWidth()) / 2f;
        ObjectAnimator transX = ObjectAnimator.ofFloat(anim, "translationX", startX, endPoint[0] - trans);
        ObjectAnimator transY = ObjectAnimator.ofFloat(anim, "translationY", startY, endPoint[1] - trans);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(anim, "scaleX", 1f, ratio);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(anim, "scaleY", 1f, ratio);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (null != listener) {
                    listener.onAnimEnd();
                }
                // The temporary view is removed only after the listener runs.
                parent.removeView(anim);
            }
        });
        animatorSet.setDuration(500).playTogether(transX, transY, scaleX, scaleY);
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled recharge leaves the screen unchanged.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case REQUEST_CODE_RECHARGE:
                    if (SelectPayTypeActivity.paySuccess(data)) {
                        // Refreshing the wallet runs fillRechargeSort again, which can switch the
                        // button to buy once the balance covers the price.
                        presenter.queryMineWalletInfo();
                        mRechargeSuccess = true;
                    } else {
                        mRechargeSuccess = false;
                        //跳转支付失败引导充值流程
                        boolean isPayFailStartProcess = RechargeResultNewUserActivity.checkShouldGoBindPhoneOrEmail(this, REQUEST_CODE_RECHARGE_FREE, false);
                        if (!isPayFailStartProcess) {
                            finishSelf();
                        }
                    }
                    break;
                case REQUEST_CODE_RECHARGE_FREE:
                    presenter.queryMineWalletInfo();
                    break;
            }
        }
    }

    /**
     * Starts the bind prompt only after a successful recharge in this session; null and false do
     * nothing.
     */
    private void putResult() {
        if (mRechargeSuccess != null) {
            if (mRechargeSuccess) {
                RechargeResultNewUserActivity.checkShouldGoBindPhoneOrEmail(this, 9527, mRechargeSuccess);
            }
        }
    }
}
