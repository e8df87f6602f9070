/*
 * Reward detail screen that sends a gift to a chat partner, who is described by an IMUserInfo JSON
 * extra. initData decodes that user and the gift, shows the gift's background image and requests
 * the wallet. showMineWalletInfo only caches the reply. On tap, reward compares the cached balance
 * with the price. It then either calls rewardGiftBlue with the current user's talk ID and the
 * partner's ID, name and country, or opens the recharge dialog. When rewardGiftBlueSucceed fires,
 * the gift code, the order ID and a gift type of 4 go back to the caller with RESULT_OK.
 */
package com.melnetro.zenvevel.ui.chat.reward.detail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.IMUserInfo;
import com.melnetro.zenvevel.data.MineAssetInfo;
import com.melnetro.zenvevel.data.RewardGiftInfo;
import com.melnetro.zenvevel.databinding.ActivityChatRewardDetail2Binding;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.RechargeDialogActivity;

import java.util.List;

public class ChatRewardDetailActivity2 extends MvpActivity<ActivityChatRewardDetail2Binding,ChatRewardDetailContract.ChatRewardDetailView,ChatRewardDetailPresenter> implements ChatRewardDetailContract.ChatRewardDetailView {
    private static final String BUNDLE_TALK_ID = "bundle_talk_id";
    private static final String BUNDLE_POSITION = "bundle_position";
    private static final String BUNDLE_CHANNEL = "bundle_channel";
    private static final String BUNDLE_GIFT_INFO = "bundle_gift_info";
    // 充值回调
    private static final int REQUEST_CODE_RECHARGE = 1001;

    public static final String BUNDLE_GIFT_CODE = "bundle_gift_code";

    private RewardGiftInfo mRewardGiftInfo;
    /**
     * Null until the first showMineWalletInfo; reward treats null as "not loaded yet".
     */
    private MineAssetInfo mMineWalletInfo;
    private IMUserInfo imUserInfo;

    @Override
    public ChatRewardDetailPresenter createPresenter() {
        return new ChatRewardDetailPresenter(this);
    }

    /**
     * IM_userInfo is a JSON string rather than an object; initData parses it with Gson into
     * IMUserInfo, so its fields must match that class.
     */
    public static void start(Activity context, String talkID, int channel, RewardGiftInfo rewardGiftInfo, int position, int requestCode,String IM_userInfo) {
        Intent intent = new Intent(context, ChatRewardDetailActivity2.class);
        intent.putExtra(BUNDLE_TALK_ID, talkID);
        intent.putExtra(BUNDLE_CHANNEL, channel);
        intent.putExtra(BUNDLE_POSITION, position);
        intent.putExtra(BUNDLE_GIFT_INFO, MyApp.getInstance().getGson().toJson(rewardGiftInfo));
        intent.putExtra("bundle_IM_userinfo", IM_userInfo);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Read with a literal key, which has to match the one start writes.
        imUserInfo = MyApp.getInstance().getGson().fromJson(getIntent().getStringExtra("bundle_IM_userinfo"),IMUserInfo.class);
        mRewardGiftInfo = MyApp.getInstance().getGson().fromJson(getIntent().getStringExtra(BUNDLE_GIFT_INFO), RewardGiftInfo.class);

        // Three entries, so the position extra must be 0, 1 or 2.
        int[] mIconsAnchor = {
                R.mipmap.video_reward_detail_kiss, R.mipmap.video_reward_detail_hug, R.mipmap.video_reward_detail_diamond,
        };

        int position = getIntent().getIntExtra(BUNDLE_POSITION, 0);

        mBinding.imgContentBg.setImageResource(mIconsAnchor[position]);

        presenter.queryMineWalletInfo();
    }

    @Override
    protected void initEvent() {
        mBinding.imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        mBinding.txtReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reward();
            }
        });
    }

    @Override
    protected ActivityChatRewardDetail2Binding onBindingView() {
        return ActivityChatRewardDetail2Binding.inflate(getLayoutInflater());
    }

    @Override
    public String getCircleImageUrl() {
        return null;
    }

    @Override
    public void fillGift(List<RewardGiftInfo> datas) {

    }

    @Override
    public void rewardSuccess(Long momentsID, int price, String giftCode) {

    }

    @Override
    public void rewardFail(Long momentsID) {

    }

    @Override
    public void showMineWalletInfo(MineAssetInfo mineWalletInfo) {

        // Only cached here; the button is left unchanged, and the next reward tap uses this value.
        mMineWalletInfo = mineWalletInfo;
    }

    @Override
    public void rewardGiftBlueSucceed(String id) {
        Intent intent = new Intent();
        // The code comes from the gift decoded in initData, and id is the order ID handed over by
        // the presenter.
        intent.putExtra(BUNDLE_GIFT_CODE, mRewardGiftInfo.code);
        intent.putExtra("bundle_gift_order_no", id);
        intent.putExtra("bundle_gift_type", 4);
        setResult(RESULT_OK, intent);
        finishSelf();
    }

    public void cancel(){
        finishSelf();
    }

    public void reward(){
        // A tap before the wallet reply arrives starts a new query and is then dropped, so the
        // user has to tap again after the reply.
        if (mMineWalletInfo == null) {
            presenter.queryMineWalletInfo();
            return;
        }
        // The comparison is strict: a balance of 100 against a price of 100 opens recharge, and
        // only 101 or more sends the gift.
        if(mMineWalletInfo.totalPrice > mRewardGiftInfo.price){
            String talkId = MyApp.getInstance().getTalkId();
            // Passes the current user's talk ID from MyApp first, then the partner's from the
            // decoded IMUserInfo; success comes back through rewardGiftBlueSucceed.
            presenter.rewardGiftBlue(
                    1,talkId,imUserInfo.getTalkId(),null,
                    mRewardGiftInfo.code,imUserInfo.getName(),imUserInfo.getCountry(),14);

        } else {
            RechargeDialogActivity.startDialog(this, REQUEST_CODE_RECHARGE, 1);
        }
    }

    public void dismiss(){
        finishSelf();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the recharge request refreshes the wallet here; the new reply replaces
        // mMineWalletInfo for the next tap.
        if(requestCode == REQUEST_CODE_RECHARGE){
            if(resultCode == RESULT_OK){
                presenter.queryMineWalletInfo();
            }
        }
    }

    @Override
    public void onBackPressed() {
        finishSelf();
    }

    /**
     * Finishes with no exit animation; cancel, dismiss, back and success all end here.
     */
    private void finishSelf() {
        finish();
        overridePendingTransition(0, 0);
    }
}
