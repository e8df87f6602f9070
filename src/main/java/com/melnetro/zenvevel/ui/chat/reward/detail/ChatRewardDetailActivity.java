/*
 * Shows one reward gift over the chat, checks the user's wallet, and then either sends the gift or
 * opens the recharge dialog. start packs the talk ID, channel, icon position and the gift into the
 * intent, with the gift serialized as JSON through the app's Gson. initData unpacks these, shows
 * the icon and price, and asks the presenter for the wallet. showMineWalletInfo stores the
 * affordability decision as a Boolean tag on the reward button, and reward reads that tag on
 * click. A successful reward returns the gift code to the caller with RESULT_OK and closes the
 * screen without an exit animation.
 */
package com.melnetro.zenvevel.ui.chat.reward.detail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.MineAssetInfo;
import com.melnetro.zenvevel.data.RewardGiftInfo;
import com.melnetro.zenvevel.databinding.ActivityChatRewardDetailBinding;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.RechargeDialogActivity;

import java.util.List;

public class ChatRewardDetailActivity extends MvpActivity<ActivityChatRewardDetailBinding,ChatRewardDetailContract.ChatRewardDetailView,ChatRewardDetailPresenter> implements ChatRewardDetailContract.ChatRewardDetailView {
    private static final String BUNDLE_TALK_ID = "bundle_talk_id";
    private static final String BUNDLE_POSITION = "bundle_position";
    private static final String BUNDLE_CHANNEL = "bundle_channel";
    private static final String BUNDLE_GIFT_INFO = "bundle_gift_info";
    // 充值回调
    private static final int REQUEST_CODE_RECHARGE = 1001;

    public static final String BUNDLE_GIFT_CODE = "bundle_gift_code";
    /**
     * Keys a caller can read from the result intent; of the result keys, only BUNDLE_GIFT_CODE is
     * written by this class.
     */
    public static final String BUNDLE_GIFT_ORDER_NO = "bundle_gift_order_no", BUNDLE_GIFT_DISPLAY_STATUS = "bundle_gift_display_status";


    private RewardGiftInfo mRewardGiftInfo;
    private String mTalkID;
    private int mChannel;

    @Override
    public ChatRewardDetailPresenter createPresenter() {
        return new ChatRewardDetailPresenter(this);
    }

    /**
     * The gift travels as a JSON string, which initData decodes back with the app's Gson. The
     * caller's requestCode comes back with the result in the caller's onActivityResult.
     */
    public static void start(Activity context, String talkID, int channel, RewardGiftInfo rewardGiftInfo, int position, int requestCode) {
        Intent intent = new Intent(context, ChatRewardDetailActivity.class);
        intent.putExtra(BUNDLE_TALK_ID, talkID);
        intent.putExtra(BUNDLE_CHANNEL, channel);
        intent.putExtra(BUNDLE_POSITION, position);
        intent.putExtra(BUNDLE_GIFT_INFO, MyApp.getInstance().getGson().toJson(rewardGiftInfo));
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        mTalkID = getIntent().getStringExtra(BUNDLE_TALK_ID);
        // Falls back to 14 when the caller sent no channel; the value is passed unchanged to
        // rewardGift.
        mChannel = getIntent().getIntExtra(BUNDLE_CHANNEL, 14);
        mRewardGiftInfo = MyApp.getInstance().getGson().fromJson(getIntent().getStringExtra(BUNDLE_GIFT_INFO), RewardGiftInfo.class);

        int[] mIconsAnchor = {
                R.mipmap.video_reward_hug, R.mipmap.video_reward_kiss, R.mipmap.video_reward_diamond,
        };

        int position = getIntent().getIntExtra(BUNDLE_POSITION, 0);

        // position indexes a three-entry array, so only 0, 1 or 2 are valid, and a missing extra
        // shows the first icon. The order matches ChatRewardAdapter3's icons, so an adapter row
        // position maps to the same picture.
        mBinding.imgContent.setImageResource(mIconsAnchor[position]);

        // Shows the price until the wallet reply arrives; showMineWalletInfo then either hides
        // this view or reuses it for the balance.
        mBinding.txtDrillCountLast.setText(String.valueOf(mRewardGiftInfo.price));

        // The answer arrives later in showMineWalletInfo; until then the reward button has no tag
        // and clicks on it are ignored.
        presenter.queryMineWalletInfo();
    }

    @Override
    protected void initEvent() {
        mBinding.txtReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reward();
            }
        });
        mBinding.lytContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected ActivityChatRewardDetailBinding onBindingView() {
        return ActivityChatRewardDetailBinding.inflate(getLayoutInflater());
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
        Intent intent = new Intent();
        intent.putExtra(BUNDLE_GIFT_CODE, giftCode);
        setResult(RESULT_OK, intent);
        finishSelf();
    }

    @Override
    public void rewardFail(Long momentsID) {

    }

    @Override
    public void showMineWalletInfo(MineAssetInfo mineWalletInfo) {
        // A balance equal to the price counts as enough. With totalPrice 100 and price 100, the
        // tag is true and the reward text shows; with 99, the tag is false, the recharge text
        // shows and the balance is displayed.
        if(mineWalletInfo.totalPrice >= mRewardGiftInfo.price){
            mBinding.txtReward.setText(R.string.circle_reward);
            mBinding.txtDrillCountLast.setVisibility(View.GONE);
            mBinding.txtReward.setTag(true);

        } else {
            mBinding.txtReward.setTag(false);
            mBinding.txtReward.setText(R.string.circle_reward_recharge);
            mBinding.txtDrillCountLast.setVisibility(View.VISIBLE);
            mBinding.txtDrillCountLast.setText(getString(R.string.circle_reward_balance_input, mineWalletInfo.totalPrice));
        }
    }

    @Override
    public void rewardGiftBlueSucceed(String id) {

    }

    public void reward(){
        // A null tag means no wallet reply has arrived yet, so the click does nothing.
        if(mBinding.txtReward.getTag() != null){
            boolean isRewarded = (boolean) mBinding.txtReward.getTag();
            if(isRewarded){
                // The outcome comes back through rewardSuccess, which closes the screen, or
                // rewardFail, which leaves it open.
                presenter.rewardGift(mRewardGiftInfo, mChannel, mTalkID, null);

            } else {
                // After a recharge, onActivityResult refreshes the wallet, which resets the tag
                // and the button text.
                RechargeDialogActivity.startDialog(this, REQUEST_CODE_RECHARGE, 1);
            }
        }
    }

    public void dismiss(){
        finishSelf();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK triggers a refresh, whatever the request code; the new balance runs
        // through showMineWalletInfo again.
        if(resultCode == RESULT_OK){
            presenter.queryMineWalletInfo();
        }
    }

    @Override
    public void onBackPressed() {
        finishSelf();
    }

    /**
     * Calling overridePendingTransition(0, 0) right after finish removes the close animation; back
     * press, a background tap and success all end here.
     */
    private void finishSelf() {
        finish();
        overridePendingTransition(0, 0);
    }
}
