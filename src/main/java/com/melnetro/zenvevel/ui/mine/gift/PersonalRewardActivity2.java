/*
 * Lets the current user send a gift to another user, whose UserInfo arrives as a JSON extra. It
 * loads a three-column gift grid and the balance, checks the selected gift's price against the
 * balance, and then calls rewardGiftBlue or opens the recharge dialog. The chosen gift is kept in
 * mItem so rewardGiftBlueSucceed can read its code when the presenter reports success. That
 * callback refreshes the balance, marks the result, closes the screen and plays the gift
 * animation. rewardSuccess is empty here. Recharge results in onActivityResult decide whether
 * leaving by back runs the bind-phone-or-email check.
 */
package com.melnetro.zenvevel.ui.mine.gift;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jakewharton.rxbinding3.view.RxView;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.MineAssetInfo;
import com.melnetro.zenvevel.data.RewardGiftInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.databinding.ActivityCircleReward2Binding;
import com.melnetro.zenvevel.greendao.gen.manage.AppCountInfoManage;
import com.melnetro.zenvevel.greendao.gen.manage.NewAppCountInfoManage;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.ui.chat.SvgaGiftActivity;
import com.melnetro.zenvevel.ui.circle.reward.CircleRewardAdapter2;
import com.melnetro.zenvevel.ui.circle.reward.CircleRewardContract;
import com.melnetro.zenvevel.ui.circle.reward.CircleRewardPresenter;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.RechargeDialogActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.paytype.SelectPayTypeActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.result.RechargeResultNewUserActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class PersonalRewardActivity2 extends MvpActivity<ActivityCircleReward2Binding, CircleRewardContract.CircleRewardView, CircleRewardPresenter>
        implements CircleRewardContract.CircleRewardView {
    private static final String BUNDLE_ALL = "bundle_all";

    /**
     * Key for the recipient's UserInfo as a JSON string; only startForResult sets it.
     */
    public static final String BUNDLE_USER_INFO = "bundle_info";
    private static final int REQUEST_CODE_RECHARGE = 1001; // 付费充值
    private static final int REQUEST_CODE_RECHARGE_FREE = 1002; // 免费充值

    private CircleRewardAdapter2 mCircleRewardAdapter;

    private MineAssetInfo mMineWalletInfo;// 用户余额信息

    public static void start(Context context, String talkId) {
        Intent intent = new Intent(context, PersonalRewardActivity2.class);
        intent.putExtra(BUNDLE_ALL, talkId);
        context.startActivity(intent);
    }

    public static void startForResult(Activity activity, String talkId, int requestCode, String info) {
        Intent intent = new Intent(activity, PersonalRewardActivity2.class);
        intent.putExtra(BUNDLE_ALL, talkId);
        intent.putExtra(BUNDLE_USER_INFO, info);
        activity.startActivityForResult(intent, requestCode);
    }

    private String mRewardTalkID;

    private UserInfo otherInfo;

    /**
     * Stays null until a paid recharge returns RESULT_OK; true only when
     * SelectPayTypeActivity.paySuccess accepts it, which putResult checks on back.
     */
    private Boolean mRechargeSuccess;

    /**
     * Set only in rewardGiftBlueSucceed, before finish, so finish can return RESULT_OK.
     */
    private boolean mRewardSuccess;

    @Override
    protected int getContentView() {
        return R.layout.activity_circle_reward2;
    }

    @Override
    protected void initView() {
        mBinding.rcv.setLayoutManager(new GridLayoutManager(this, 3));
    }

    @Override
    protected void initData() {
        mRewardTalkID = getIntent().getStringExtra(BUNDLE_ALL);
        // When launched through start() this extra is absent, Gson returns null for the null
        // string, and reward() then sends nothing.
        otherInfo = MyApp.getInstance().getGson().fromJson(getIntent().getStringExtra(BUNDLE_USER_INFO), UserInfo.class);
        setProgressViewCancelable(false);
        presenter.queryMineWalletInfo();
        presenter.queryGift(2);
    }

    /**
     * Gift chosen by the last reward() call; rewardGiftBlueSucceed reads its code, so it must
     * still hold that gift when the success callback arrives.
     */
    private RewardGiftInfo mItem;

    @Override
    protected void initEvent() {
        // throttleFirst keeps only the first tap in each 1000 ms window, so a double tap sends at
        // most one request.
        RxView.clicks(mBinding.txtReward).throttleFirst(1000, TimeUnit.MILLISECONDS).compose(RxCommon.withLifeCycle(PersonalRewardActivity2.this)).subscribe(unit -> {
            reward();
        });
    }

    /**
     * Needs the adapter, a selected gift and a recipient. A balance lower than the price, e.g.
     * totalPrice 30 against price 80, opens the recharge dialog. A balance not yet loaded (null)
     * skips the check. Otherwise the sender's talk id from the current user, plus the recipient's
     * talk id, name and country and the gift code, go to rewardGiftBlue.
     */
    public void reward() {
        if (mCircleRewardAdapter != null) {
            mItem = mCircleRewardAdapter.getSelectItem();
            if (mItem != null && otherInfo != null) {
                if (mMineWalletInfo != null && mMineWalletInfo.totalPrice < mItem.price) {
                    AppCountInfoManage.addDynamicPaid();
                    RechargeDialogActivity.startDialog(PersonalRewardActivity2.this, REQUEST_CODE_RECHARGE, 1);
                    return;
                }
                UserInfo info = MyApp.getInstance().getUserInfo();
                presenter.rewardGiftBlue(1, info.getTalkId(), otherInfo.getTalkId(), null, mItem.code, otherInfo.getName(), otherInfo.getCountry(), 14);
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
        mCircleRewardAdapter = new CircleRewardAdapter2(datas);
        mBinding.rcv.setAdapter(mCircleRewardAdapter);
    }

    /**
     * Empty; success handling for this screen runs in rewardGiftBlueSucceed.
     */
    @Override
    public void rewardSuccess(Long momentsID, int price, String giftCode) {
    }

    private void putResult() {
        // Only a confirmed paid recharge runs the bind check; null and false skip it.
        if (mRechargeSuccess != null && mRechargeSuccess) {
            RechargeResultNewUserActivity.checkShouldGoBindPhoneOrEmail(PersonalRewardActivity2.this, 9527, true);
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
        // A failure only updates the counter; the screen stays open for another try.
        AppCountInfoManage.addCircleRewardFaileCount(true);
    }

    /**
     * Sets mRewardSuccess before finish so finish returns RESULT_OK; the animation then plays with
     * the code stored in mItem.
     */
    @Override
    public void rewardGiftBlueSucceed(String talkId) {
        presenter.queryMineWalletInfo();
        mRewardSuccess = true;
        NewAppCountInfoManage.addGiftSuccess();
        RewardGiftInfo.getPresentID(mItem.code, 4);
        finish();
        overridePendingTransition(0, 0);
        SvgaGiftActivity.showSVGA(PersonalRewardActivity2.this, mItem.code);//赠送的礼物
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected ActivityCircleReward2Binding onBindingView() {
        return ActivityCircleReward2Binding.inflate(getLayoutInflater());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_RECHARGE_FREE:
                    presenter.queryMineWalletInfo();
                    break;
                case REQUEST_CODE_RECHARGE:
                    // A confirmed payment refreshes the balance for the next reward() check.
                    // Otherwise the bind check starts with REQUEST_CODE_RECHARGE_FREE, whose
                    // RESULT_OK only refreshes the balance.
                    if (SelectPayTypeActivity.paySuccess(data)) {
                        presenter.queryMineWalletInfo();
                        mRechargeSuccess = true;
                    } else {
                        mRechargeSuccess = false;
                        RechargeResultNewUserActivity.checkShouldGoBindPhoneOrEmail(PersonalRewardActivity2.this, REQUEST_CODE_RECHARGE_FREE, false);
                    }
                    break;
            }
        }
    }

    /**
     * Sets RESULT_OK only after a successful gift; otherwise the result is left as it is.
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
    public String getCircleImageUrl() {
        return "";
    }
}
