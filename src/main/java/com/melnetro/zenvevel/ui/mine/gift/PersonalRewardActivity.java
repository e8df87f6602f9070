/*
 * Shows a four-column grid of gifts for the talk id passed in the launch intent and sends the
 * selected gift through CircleRewardPresenter, or opens the recharge dialog when the cached
 * balance is too low. The presenter reports back through the view callbacks. fillGift builds the
 * adapter, showMineWalletInfo caches the balance, and rewardSuccess marks the result, closes the
 * screen and plays the gift animation. Recharge results arrive in onActivityResult and decide
 * whether leaving by back runs the bind-phone-or-email check.
 */
package com.melnetro.zenvevel.ui.mine.gift;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jakewharton.rxbinding3.view.RxView;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.MineAssetInfo;
import com.melnetro.zenvevel.data.RewardGiftInfo;
import com.melnetro.zenvevel.databinding.ActivityCircleRewardBinding;
import com.melnetro.zenvevel.greendao.gen.manage.AppCountInfoManage;
import com.melnetro.zenvevel.greendao.gen.manage.NewAppCountInfoManage;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.ui.chat.SvgaGiftActivity;
import com.melnetro.zenvevel.ui.circle.reward.CircleRewardAdapter;
import com.melnetro.zenvevel.ui.circle.reward.CircleRewardContract;
import com.melnetro.zenvevel.ui.circle.reward.CircleRewardPresenter;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.RechargeDialogActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.paytype.SelectPayTypeActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.result.RechargeResultNewUserActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class PersonalRewardActivity extends MvpActivity<ActivityCircleRewardBinding, CircleRewardContract.CircleRewardView, CircleRewardPresenter>
        implements CircleRewardContract.CircleRewardView {
    private static final String BUNDLE_ALL = "bundle_all";
    private static final int REQUEST_CODE_RECHARGE = 1001; // 付费充值
    private static final int REQUEST_CODE_RECHARGE_FREE = 1002; // 免费充值

    /**
     * Null until fillGift runs, so taps on the reward button before the gift list arrives do
     * nothing.
     */
    private CircleRewardAdapter mCircleRewardAdapter;

    private MineAssetInfo mMineWalletInfo;// 用户余额信息

    public static void start(Context context, String talkId) {
        Intent intent = new Intent(context, PersonalRewardActivity.class);
        intent.putExtra(BUNDLE_ALL, talkId);
        context.startActivity(intent);
    }

    public static void startForResult(Activity activity, String talkId, int requestCode) {
        Intent intent = new Intent(activity, PersonalRewardActivity.class);
        intent.putExtra(BUNDLE_ALL, talkId);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Talk id read from the BUNDLE_ALL extra and passed to rewardGift; null when the extra is
     * missing.
     */
    private String mRewardTalkID;

    /**
     * Stays null until a paid recharge returns RESULT_OK; true only when
     * SelectPayTypeActivity.paySuccess accepts that result, which putResult checks on back.
     */
    private Boolean mRechargeSuccess;

    /**
     * Set only by rewardSuccess, before it calls finish, so finish can report RESULT_OK to a
     * caller that used startForResult.
     */
    private boolean mRewardSuccess;

    @Override
    protected int getContentView() {
        return R.layout.activity_circle_reward;
    }

    @Override
    protected void initView() {
        mBinding.rcv.setLayoutManager(new GridLayoutManager(this, 4));
    }

    @Override
    protected void initData() {
        mRewardTalkID = getIntent().getStringExtra(BUNDLE_ALL);
        setProgressViewCancelable(false);
        presenter.queryMineWalletInfo();
        presenter.queryGift(1);
    }

    @Override
    protected void initEvent() {
        // throttleFirst keeps only the first tap in each 1000 ms window, so a quick double tap
        // sends at most one reward request.
        RxView.clicks(mBinding.txtReward).throttleFirst(1000, TimeUnit.MILLISECONDS).compose(RxCommon.withLifeCycle(PersonalRewardActivity.this)).subscribe(unit -> {
            reward();
        });
        mBinding.lytContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Does nothing until the adapter exists and a gift is selected. A balance lower than the
     * price, e.g. totalPrice 50 against price 100, opens the recharge dialog with
     * REQUEST_CODE_RECHARGE instead. A balance not yet loaded (null) skips the check and sends the
     * gift.
     */
    public void reward() {
        if (mCircleRewardAdapter != null) {
            RewardGiftInfo item = mCircleRewardAdapter.getSelectItem();
            if (item != null) {
                if (mMineWalletInfo != null && mMineWalletInfo.totalPrice < item.price) {
                    AppCountInfoManage.addDynamicPaid();
                    RechargeDialogActivity.startDialog(PersonalRewardActivity.this, REQUEST_CODE_RECHARGE, 1);
                    return;
                }
                presenter.rewardGift(item, 14, mRewardTalkID, null);
            }
        }
    }

    public void dismiss() {
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public CircleRewardPresenter createPresenter() {
        return new CircleRewardPresenter(this);
    }

    @Override
    public void fillGift(List<RewardGiftInfo> datas) {
        // Replaces any earlier adapter; reward() reads the selection from this one.
        mCircleRewardAdapter = new CircleRewardAdapter(datas);
        mBinding.rcv.setAdapter(mCircleRewardAdapter);
    }

    @Override
    public void rewardSuccess(Long momentsID, int price, String giftCode) {
        // Sets mRewardSuccess before finish so finish returns RESULT_OK, then plays the animation
        // for the gift code just sent.
        presenter.queryMineWalletInfo();
        mRewardSuccess = true;
        NewAppCountInfoManage.addGiftSuccess();
        finish();
        overridePendingTransition(0, 0);
        SvgaGiftActivity.showSVGA(PersonalRewardActivity.this, giftCode);//赠送的礼物
    }

    private void putResult() {
        // Only a confirmed paid recharge runs the bind check; null (no recharge) and false skip
        // it.
        if (mRechargeSuccess != null && mRechargeSuccess) {
            RechargeResultNewUserActivity.checkShouldGoBindPhoneOrEmail(PersonalRewardActivity.this, 9527, true);
        }
    }

    @Override
    public void onBackPressed() {
        putResult();
        super.onBackPressed();
        overridePendingTransition(0, 0);
    }

    @Override
    public void rewardFail(Long id) {
        // A failure only updates the counter; the screen stays open so the user can try again.
        AppCountInfoManage.addCircleRewardFaileCount(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected ActivityCircleRewardBinding onBindingView() {
        return ActivityCircleRewardBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, leaving the balance and mRechargeSuccess
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_RECHARGE_FREE:
                    presenter.queryMineWalletInfo();
                    break;
                case REQUEST_CODE_RECHARGE:
                    // A confirmed payment refreshes the cached balance, so the next reward()
                    // compares against the new amount. Otherwise the bind check starts with
                    // REQUEST_CODE_RECHARGE_FREE, whose RESULT_OK only refreshes the balance.
                    if (SelectPayTypeActivity.paySuccess(data)) {
                        presenter.queryMineWalletInfo();
                        mRechargeSuccess = true;
                    } else {
                        mRechargeSuccess = false;
                        RechargeResultNewUserActivity.checkShouldGoBindPhoneOrEmail(PersonalRewardActivity.this, REQUEST_CODE_RECHARGE_FREE, false);
                    }
                    break;
            }
        }
    }

    /**
     * Sets RESULT_OK only when a reward succeeded; otherwise the result is left as it is.
     */
    public void finish() {
        if (mRewardSuccess) {
            setResult(Activity.RESULT_OK);
        }
        super.finish();
    }

    /**
     * 显示该用户的余额信息
     */
    @Override
    public void showMineWalletInfo(MineAssetInfo mineWalletInfo) {
        // Cached for the balance check in reward().
        mMineWalletInfo = mineWalletInfo;
    }

    @Override
    public void rewardGiftBlueSucceed(String talkId) {
    }

    @Override
    public String getCircleImageUrl() {
        return "";
    }
}
