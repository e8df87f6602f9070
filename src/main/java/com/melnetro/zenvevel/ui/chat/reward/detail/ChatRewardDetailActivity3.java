/*
 * Reward detail screen used during a video call, where affordability and call details come from
 * the VideoCallManager3 singleton. initData decodes the gift from JSON, shows its background image
 * and requests the wallet; the reply only sets a Boolean tag on the reward button. On tap, reward
 * asks VideoCallManager3 whether the gift can be sent. It then either calls rewardGiftBlue with
 * the call partner and order number, or opens recharge with a value taken from the manager.
 * rewardGiftBlueSucceed returns the gift code and order ID to the caller with RESULT_OK and closes
 * without animation.
 */
package com.melnetro.zenvevel.ui.chat.reward.detail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.MineAssetInfo;
import com.melnetro.zenvevel.data.RewardGiftInfo;
import com.melnetro.zenvevel.databinding.ActivityChatRewardDetail2Binding;
import com.melnetro.zenvevel.im.call.VideoCallManager3;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.RechargeDialogActivity;

import io.rong.imlib.model.UserInfo;

import java.util.List;

public class ChatRewardDetailActivity3 extends MvpActivity<ActivityChatRewardDetail2Binding,ChatRewardDetailContract.ChatRewardDetailView,ChatRewardDetailPresenter> implements ChatRewardDetailContract.ChatRewardDetailView {
    private static final String BUNDLE_TALK_ID = "bundle_talk_id";
    private static final String BUNDLE_POSITION = "bundle_position";
    private static final String BUNDLE_CHANNEL = "bundle_channel";
    private static final String BUNDLE_GIFT_INFO = "bundle_gift_info";
    // 充值回调
    private static final int REQUEST_CODE_RECHARGE = 1001;

    /**
     * Result-intent keys; of these four, only BUNDLE_GIFT_CODE and BUNDLE_GIFT_ORDER_NO are
     * written by this class.
     */
    public static final String BUNDLE_GIFT_CODE = "bundle_gift_code";
    public static final String BUNDLE_GIFT_ORDER_NO = "bundle_gift_order_no";
    public static final String BUNDLE_GIFT_TYPE = "bundle_gift_type";
    public static final String BUNDLE_GIFT_VALUE = "bundle_gift_value";

    private RewardGiftInfo mRewardGiftInfo;

    @Override
    public ChatRewardDetailPresenter createPresenter() {
        return new ChatRewardDetailPresenter(this);
    }

    /**
     * Takes the same extras as the other detail screens; initData reads back only the gift JSON
     * and the position.
     */
    public static void start(Activity context, String talkID, int channel, RewardGiftInfo rewardGiftInfo, int position, int requestCode) {
        Intent intent = new Intent(context, ChatRewardDetailActivity3.class);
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
        mRewardGiftInfo = MyApp.getInstance().getGson().fromJson(getIntent().getStringExtra(BUNDLE_GIFT_INFO), RewardGiftInfo.class);

        // Three entries, so position must be 0, 1 or 2.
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
        // Tapping the outer container closes the screen, the same as the cancel button.
        mBinding.lytContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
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
        // A balance equal to the price counts as enough, so 100 against a price of 100 sets true;
        // the tag is the only thing this reply changes.
        if(mineWalletInfo.totalPrice >= mRewardGiftInfo.price){
            mBinding.txtReward.setTag(true);
        } else {
            mBinding.txtReward.setTag(false);
        }
    }

    @Override
    public void rewardGiftBlueSucceed(String id) {
        Intent intent = new Intent();
        intent.putExtra(BUNDLE_GIFT_CODE, mRewardGiftInfo.code);
        intent.putExtra(BUNDLE_GIFT_ORDER_NO, id);
        setResult(RESULT_OK, intent);
        finishSelf();
    }

    public void cancel(){
        finishSelf();
    }

    public void reward(){
        // The decision comes from VideoCallManager3 and the price, not from the wallet reply, so
        // this works before that reply arrives.
        if(VideoCallManager3.getInstance().shouldSendGift(mRewardGiftInfo.price)){
            String talkId = MyApp.getInstance().getTalkId();
            // userInfo is used directly, so the manager must already hold the call partner's info
            // when the button is tapped.
            UserInfo userInfo = VideoCallManager3.getInstance().getUserInfo();
            // The country is passed as an empty string, and the order number comes from the
            // current call.
            presenter.rewardGiftBlue(
                    1,talkId, userInfo.getUserId(), VideoCallManager3.getInstance().getOrderNum(),
                    mRewardGiftInfo.code, userInfo.getName(), "",21);

        } else {
            // This overload also passes the manager's getBlueDiaNum value to the recharge dialog.
            RechargeDialogActivity.startDialog(
                    this, REQUEST_CODE_RECHARGE, 1, VideoCallManager3.getInstance().getBlueDiaNum());
        }
    }

    public void dismiss(){
        finishSelf();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK refreshes the wallet, and that refresh only resets the tag.
        if(resultCode == RESULT_OK){
            presenter.queryMineWalletInfo();
        }
    }

    @Override
    public void onBackPressed() {
        finishSelf();
    }

    /**
     * Calling overridePendingTransition(0, 0) after finish closes without an animation; cancel,
     * dismiss, back and success all use it.
     */
    private void finishSelf() {
        finish();
        overridePendingTransition(0, 0);
    }
}
