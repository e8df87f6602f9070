/*
 * Screen for buying an exposure boost, either with wallet balance or by watching a rewarded video.
 * Loading is chained: `initData` asks the presenter for the wallet, `showMineWalletInfo` stores it
 * and asks for products, and `fillProduct` compares price with balance to choose the
 * buy-or-recharge button. A successful purchase from either path ends in `buySuccess`, which
 * returns RESULT_OK with a "type" extra: 1 for a paid purchase, 2 for the video path. Recharge
 * results come back through `onActivityResult` and start the wallet query again, which refreshes
 * the button.
 */
package com.melnetro.zenvevel.ui.mine.wallet.recharge.exposure;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.calsarix.openset.ADManager;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.apollo.ApolloConfig;
import com.melnetro.zenvevel.data.MineAssetInfo;
import com.melnetro.zenvevel.data.PayDrillProductInfo;
import com.melnetro.zenvevel.data.PayDrillProductInfoWrapInfo;
import com.melnetro.zenvevel.data.RechargeSortInfo;
import com.melnetro.zenvevel.databinding.ActivityExposureBinding;
import com.melnetro.zenvevel.greendao.gen.manage.AppCountInfoManage;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.RechargeDialogActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.paytype.SelectPayTypeActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.result.RechargeResultNewUserActivity;

import java.util.List;

import melnetro.basecode.utils.ToastUtil;

public class ExposureActivity extends MvpActivity<ActivityExposureBinding, ExposureContract.ExposureView, ExposurePresenter>
        implements ExposureContract.ExposureView {

    private static final int REQUEST_CODE_RECHARGE = 1001;
    private static final int REQUEST_CODE_RECHARGE_FREE = 1002;
    private PayDrillProductInfo mPayDrillProductInfo;
    private AnimatorSet mAnimatorSet;
    private MineAssetInfo mMineWalletInfo;
    /**
     * 充值结果，为 true 时关闭界面前检查是否需要绑定手机或邮箱
     */
    private Boolean mRechargeSuccess;
    /**
     * Which purchase path last ran (1 paid, 2 video). It is copied into the result intent by
     * `buySuccess`.
     */
    private int type = 1;

    @Override
    public int getContentView() {
        return R.layout.activity_exposure;
    }

    @Override
    public void initView() {
        setProgressViewCancelable(false);
        // The shadow fades out and is removed from layout when it ends. At the same time the
        // progress view is made visible, fades in, and has `start()` called once the 500 ms fade
        // finishes.
        ObjectAnimator alphaShadow = ObjectAnimator.ofFloat(mBinding.exposureProgressShadow, View.ALPHA, 1, 0);
        alphaShadow.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mBinding.exposureProgressShadow.setVisibility(View.GONE);
            }
        });
        ObjectAnimator alphaTime = ObjectAnimator.ofFloat(mBinding.exposureProgressView, View.ALPHA, 0, 1);
        alphaTime.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                mBinding.exposureProgressView.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mBinding.exposureProgressView.start();
            }
        });
        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playTogether(alphaShadow, alphaTime);
        mAnimatorSet.setDuration(500);
        // Posting defers the animation until the view's queued UI work has run, rather than
        // starting it during `initView`.
        mBinding.exposureProgressShadow.post(() -> mAnimatorSet.start());
        // The video button appears only when the `ApolloConfig` flag `isMatchSuperLightAdOpen` is
        // on.
        mBinding.tvChatExposureSeeVideo.setVisibility(ApolloConfig.isMatchSuperLightAdOpen ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initEvent() {
        mBinding.tvChatExposureSeeVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVideo();
            }
        });

        mBinding.txtBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyCount();
            }
        });
        mBinding.fytContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public ExposurePresenter createPresenter() {
        return new ExposurePresenter(this);
    }

    @Override
    public void initData() {
        setProgressViewCancelable(false);
        presenter.queryMineWalletInfo();
    }

    /**
     * Shows progress until the ad either shows or fails. When the video ends, the exposure is
     * bought with the video pay and product types. If no product has loaded yet, an empty code is
     * sent instead of failing on null.
     */
    public void setVideo() {
        showProgressView();
        ADManager.getSharedInstance().showVideoMatchSuperLight(this, new ADManager.OnADVideoListener() {
            @Override
            public void onVideoEnd(String adSource) {
                presenter.buyExposure(mPayDrillProductInfo == null ? "" : mPayDrillProductInfo.code, 21, 21);//看视频的支付类型
                type = 2;
            }

            @Override
            public void onShow() {
                hideProgressView();

            }

            @Override
            public void onError() {
                hideProgressView();
                ToastUtil.showShortMessage(R.string.no_net);
            }

            @Override
            public void close() {

            }
        });
    }

    /**
     * The button tag is set only by `fillProduct`, so taps before the products load do nothing. A
     * true tag buys with the balance; a false tag counts the attempt and opens the recharge dialog
     * for REQUEST_CODE_RECHARGE.
     */
    public void buyCount() {
        if (mBinding.txtBuy.getTag() != null) {
            if ((Boolean) mBinding.txtBuy.getTag()) {
                if (mPayDrillProductInfo != null) {
                    type = 1;
                    presenter.buyExposure(mPayDrillProductInfo.code, 4, 16);
                }
            } else {
                AppCountInfoManage.addExposurePaidCount();
                RechargeDialogActivity.startDialog(this, REQUEST_CODE_RECHARGE, 1);
            }
        }
    }

    public void clickOutSide() {
        finish();
    }

    @Override
    public void fillProduct(PayDrillProductInfoWrapInfo data) {
        mPayDrillProductInfo = data.getExposureProduct();
        mBinding.txtCount.setText(String.valueOf(mPayDrillProductInfo.unitPrice));
        if (mPayDrillProductInfo.unitPrice < mMineWalletInfo.totalPrice) {
            mBinding.txtBuy.setText(R.string.match_super_buy_now);
            mBinding.txtBuy.setTag(true);
        } else {
            mBinding.txtBuy.setText(R.string.match_super_go_recharge);
            mBinding.txtBuy.setTag(false);
        }
    }

    @Override
    public void buySuccess() {
        AppCountInfoManage.addMatchexposurePayCount();
        putResult();
        Intent intent = new Intent();
        intent.putExtra("type", type);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Runs both on success and on back. It only hands off to the bind check when the last recharge
     * succeeded; null or false skips it.
     */
    private void putResult() {
        if (mRechargeSuccess != null && mRechargeSuccess) {
            RechargeResultNewUserActivity.checkShouldGoBindPhoneOrEmail(this, 9527, this.mRechargeSuccess);
        }
    }

    @Override
    public void fillRechargeSort(List<RechargeSortInfo> rechargeSortInfos) {

    }

    @Override
    public void onBackPressed() {
        putResult();
        super.onBackPressed();
    }

    public static void start(Activity context, int code) {
        Intent intent = new Intent(context, ExposureActivity.class);
        context.startActivityForResult(intent, code);
    }

    public static void start(Fragment activity, Context context, int requestCode) {
        Intent intent = new Intent(context, ExposureActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected ActivityExposureBinding onBindingView() {
        return ActivityExposureBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the running fade so its listeners do not touch the binding's views after the
        // screen is destroyed.
        if (mAnimatorSet != null && mAnimatorSet.isRunning()) mAnimatorSet.cancel();
    }

    @Override
    public void showMineWalletInfo(MineAssetInfo data) {
        mMineWalletInfo = data;
        // Asking for products only after the wallet arrives guarantees `fillProduct` finds
        // `mMineWalletInfo` set.
        presenter.queryPayProduct();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case REQUEST_CODE_RECHARGE: {
                    // A paid recharge reloads the balance so the button can switch to "buy now". A
                    // dialog result that is not a payment success runs the bind check instead, and
                    // an OK result from that check reloads the wallet.
                    if (SelectPayTypeActivity.paySuccess(data)) {
                        presenter.queryMineWalletInfo();
                        mRechargeSuccess = true;
                    } else {
                        mRechargeSuccess = false;
                        RechargeResultNewUserActivity.checkShouldGoBindPhoneOrEmail(this, REQUEST_CODE_RECHARGE_FREE, false);
                    }
                }
                break;
                case REQUEST_CODE_RECHARGE_FREE:
                    presenter.queryMineWalletInfo();
                    break;
            }
        }
    }
}
