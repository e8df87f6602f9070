/*
 * Lets a user send a paid gift to another user's moment. The caller passes the moment as Gson
 * JSON; initData rebuilds it and asks the presenter for the wallet balance and the gift list,
 * whose results arrive through showMineWalletInfo and fillGift. The reward button compares the
 * selected gift's price with the balance, and either opens a recharge dialog or asks the presenter
 * to send the gift. On success the moment's reward count is updated and broadcast on EventBus.
 * Recharge results come back through onActivityResult and refresh the balance.
 */
package com.melnetro.zenvevel.ui.circle.reward;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.MineAssetInfo;
import com.melnetro.zenvevel.data.MomentInfo;
import com.melnetro.zenvevel.data.RewardGiftInfo;
import com.melnetro.zenvevel.databinding.ActivityCircleRewardBinding;
import com.melnetro.zenvevel.eventbus.CircleChangeEvent;
import com.melnetro.zenvevel.greendao.gen.manage.AppCountInfoManage;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.ui.chat.SvgaGiftActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.RechargeDialogActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.paytype.SelectPayTypeActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.result.RechargeResultNewUserActivity;
import com.melnetro.zenvevel.utils.MomentUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Gift picker for rewarding someone else's moment. It closes when the gift animation starts.
 */
public class CircleRewardActivity extends MvpActivity<ActivityCircleRewardBinding, CircleRewardContract.CircleRewardView, CircleRewardPresenter>
        implements CircleRewardContract.CircleRewardView {

    private static final String BUNDLE_ALL = "bundle_all";
    private CircleRewardAdapter mCircleRewardAdapter;
    private MomentInfo mMomentInfo;
    private MineAssetInfo mMineWalletInfo;

    /**
     * Request codes for the recharge dialog and for the follow-up bind step after a recharge that
     * did not pay.
     */
    private static final int REQUEST_CODE_RECHARGE = 1001;
    private static final int REQUEST_CODE_RECHARGE_FREE = 1002;
    /**
     * Stays null until a recharge dialog returns RESULT_OK, then records whether the payment went
     * through.
     */
    private Boolean mRechargeSuccess;

    public static void start(Context context, MomentInfo momentInfo) {
        // Rewarding is silently refused when there is no moment or when the moment's talk id
        // equals the current user's own talk id.
        if (momentInfo == null || MyApp.getInstance().getTalkId().equals(momentInfo.getTalkId())) {
            return;
        }
        Intent intent = new Intent(context, CircleRewardActivity.class);
        intent.putExtra(BUNDLE_ALL, MyApp.getInstance().getGson().toJson(momentInfo));
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        mBinding.rcv.setLayoutManager(new GridLayoutManager(this, 4));
    }

    @Override
    protected void initData() {
        String json = getIntent().getStringExtra(BUNDLE_ALL);
        mMomentInfo = MyApp.getInstance().getGson().fromJson(json, MomentInfo.class);
        setProgressViewCancelable(false);
        presenter.queryMineWalletInfo();
        presenter.queryGift(1);
    }

    @Override
    protected void initEvent() {
        mBinding.txtReward.setOnClickListener(v -> reward());
    }

    public void reward() {
        // The adapter exists only after fillGift has run, so taps before the gift list loads do
        // nothing.
        if (mCircleRewardAdapter == null) {
            return;
        }
        RewardGiftInfo selectItem = mCircleRewardAdapter.getSelectItem();
        if (selectItem == null) {
            return;
        }
        // The balance check runs only once the wallet has loaded; while mMineWalletInfo is null
        // the reward is sent unchecked. With a totalPrice of 50 and a gift price of 99, the
        // recharge dialog opens and no gift is sent.
        if (mMineWalletInfo != null && mMineWalletInfo.totalPrice < selectItem.price) {
            AppCountInfoManage.addDynamicPaid();
            RechargeDialogActivity.startDialog(this, REQUEST_CODE_RECHARGE, 1);
            return;
        }
        // The value 12 is passed as the currency argument of rewardGift, together with the moment
        // owner's talk id and the moment id.
        presenter.rewardGift(selectItem, 12, mMomentInfo.getTalkId(), mMomentInfo.getId());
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
    protected ActivityCircleRewardBinding onBindingView() {
        return ActivityCircleRewardBinding.inflate(getLayoutInflater());
    }

    @Override
    public void fillGift(List<RewardGiftInfo> datas) {
        mCircleRewardAdapter = new CircleRewardAdapter(datas);
        mBinding.rcv.setAdapter(mCircleRewardAdapter);
    }

    @Override
    public void rewardSuccess(Long momentsID, int price, String presentID) {
        // Re-queries the wallet because the gift's price was spent, then adds the price to the
        // moment's reward total and marks it rewarded. The updated moment is posted so that other
        // screens can refresh their copy.
        presenter.queryMineWalletInfo();
        mMomentInfo.setRewardNum(mMomentInfo.getRewardNum() + price);
        mMomentInfo.setIsReward(1);
        EventBus.getDefault().post(new CircleChangeEvent(mMomentInfo));

        AppCountInfoManage.addCircleRewardSuccessCount(true);

        // The gifts of queryGiftPrice2 are blue-diamond ones, which RewardGiftInfo's GIF tables do not
        // hold; the animation screen plays every gift code.
        dismiss();
        SvgaGiftActivity.showSVGA(this, presentID);
    }

    private void putResult() {
        // Only a recharge that was reported as paid leads to the bind-phone-or-email check, called
        // with request code 9527, before the screen closes.
        if (mRechargeSuccess != null && mRechargeSuccess) {
            RechargeResultNewUserActivity.checkShouldGoBindPhoneOrEmail(this, 9527, true);
        }
    }

    @Override
    public void onBackPressed() {
        putResult();
        super.onBackPressed();
        overridePendingTransition(0, 0);
    }

    @Override
    public void rewardFail(Long momentsID) {
        AppCountInfoManage.addCircleRewardFaileCount(true);
    }

    @Override
    public void showMineWalletInfo(MineAssetInfo mineWalletInfo) {
        mMineWalletInfo = mineWalletInfo;
    }

    @Override
    public void rewardGiftBlueSucceed(String talkId) {

    }

    @Override
    public String getCircleImageUrl() {
        return MomentUtil.getMomentThumbnailUrl(mMomentInfo);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored. After a paid recharge the balance is reloaded
        // so a retried reward compares against the new total. An unpaid recharge instead starts
        // the bind check under REQUEST_CODE_RECHARGE_FREE, whose return also reloads the balance.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_RECHARGE:
                    if (SelectPayTypeActivity.paySuccess(data)) {
                        presenter.queryMineWalletInfo();
                        mRechargeSuccess = true;
                    } else {
                        mRechargeSuccess = false;
                        RechargeResultNewUserActivity.checkShouldGoBindPhoneOrEmail(this, REQUEST_CODE_RECHARGE_FREE, false);
                    }
                    break;
                case REQUEST_CODE_RECHARGE_FREE:
                    presenter.queryMineWalletInfo();
                    break;
            }
        }
    }
}
