/*
 * Shows a three-column grid of gifts for a private chat and passes the chosen gift code back to
 * the caller. start() puts the talk ID and user type into the launching Intent, and initView reads
 * them back. initData then asks the shared CircleRewardPresenter for gifts of that user type, and
 * the presenter answers through fillGift, which builds the adapter. The adapter opens the detail
 * page when a gift is tapped, and an OK result from that page arrives in onActivityResult and is
 * relayed to this page's caller. A blacklist probe sent on entry closes the page if the peer has
 * blocked the user.
 */
package com.melnetro.zenvevel.ui.chat.reward;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.melnetro.zenvevel.data.MineAssetInfo;
import com.melnetro.zenvevel.data.RewardGiftInfo;
import com.melnetro.zenvevel.databinding.ActivityChatRewardBinding;
import com.melnetro.zenvevel.eventbus.ChatBlockedEvent;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.ui.circle.reward.CircleRewardContract;
import com.melnetro.zenvevel.ui.circle.reward.CircleRewardPresenter;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.CommandMessage;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import melnetro.basecode.utils.LogUtil;

public class ChatRewardActivity extends MvpActivity<ActivityChatRewardBinding, CircleRewardContract.CircleRewardView, CircleRewardPresenter> implements CircleRewardContract.CircleRewardView {
    private static final String BUNDLE_TALK_ID = "bundle_talk_id";
    private static final String BUNDLE_USER_TYPE = "bundle_user_type";
    private ChatRewardAdapter mAdapter;
    private String mTalkID;
    private int mUserType;

    /**
     * Started for a result so the picked gift code can flow back to the caller; passing 0, 0 to
     * overridePendingTransition turns off the open animation.
     */
    public static void start(Activity activity, String talkID, int requestCode, int userType) {
        Intent intent = new Intent(activity, ChatRewardActivity.class);
        intent.putExtra(BUNDLE_TALK_ID, talkID);
        intent.putExtra(BUNDLE_USER_TYPE, userType);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(0, 0);
    }

    @Override
    protected void initView() {
        mTalkID = getIntent().getStringExtra(BUNDLE_TALK_ID);
        // A missing user type defaults to 1, and that value is what queryGift receives.
        mUserType = getIntent().getIntExtra(BUNDLE_USER_TYPE, 1);

        mBinding.rcv.setLayoutManager(new GridLayoutManager(this, 3));
    }

    @Override
    protected void initData() {
        // The presenter's reply lands in fillGift, so the grid has no adapter until then.
        presenter.queryGift(mUserType);
    }

    @Override
    protected void initEvent() {
        // The probe runs before the tap listener is wired, and its callback may close the page
        // asynchronously at any later point.
        checkBeBlocked();
        // Tapping viewContainer closes without setting a result, so the caller gets
        // RESULT_CANCELED.
        mBinding.viewContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void dismiss() {
        finishSelf();
    }

    @Override
    public CircleRewardPresenter createPresenter() {
        return new CircleRewardPresenter(this);
    }


    /**
     * This page has no use for wallet data or reward outcomes, so these callbacks only satisfy the
     * view contract.
     */
    @Override
    public void showMineWalletInfo(MineAssetInfo mineWalletInfo) {

    }

    @Override
    public void fillGift(List<RewardGiftInfo> datas) {
        // Each gift reply builds a new adapter that replaces the old one, and the talk ID and user
        // type are passed down so item taps can open the detail page.
        mAdapter = new ChatRewardAdapter(datas, mTalkID, mUserType);
        mBinding.rcv.setAdapter(mAdapter);
    }

    @Override
    public String getCircleImageUrl() {
        return null;
    }

    @Override
    public void rewardSuccess(Long momentsID, int price, String giftCode) {

    }

    @Override
    public void rewardFail(Long momentsID) {

    }

    @Override
    public void rewardGiftBlueSucceed(String id) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //礼物详情页返回数据
        if (resultCode == RESULT_OK && data != null) {
            // Any OK result with data is treated as a gift sent from the detail page, whatever its
            // request code. Only bundle_gift_code is copied into this page's own result before
            // closing.
            Intent intent=new Intent();

            intent.putExtra("bundle_gift_code",data.getStringExtra("bundle_gift_code"));
            setResult(RESULT_OK,intent);
            finishSelf();
        }

    }

    @Override
    protected ActivityChatRewardBinding onBindingView() {
        return ActivityChatRewardBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onBackPressed() {
        finishSelf();
    }

    /**
     * Every exit in this class goes through here, so the close animation is always suppressed.
     */
    private void finishSelf() {
        finish();
        overridePendingTransition(0, 0);
    }

    // 发送检查黑名单的命令消息，被对方拉黑时关闭页面
    private void checkBeBlocked() {
        // The CHECK_BLACKLIST command carries empty data and is sent to mTalkID only as a probe,
        // because only the send error is acted on.
        CommandMessage commandMessage = CommandMessage.obtain("CHECK_BLACKLIST", "");
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, mTalkID, commandMessage, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                LogUtil.e(TAG, "发送成功");
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode e) {
                // Only REJECTED_BY_BLACKLIST reacts, and other errors leave the page open. The
                // event is posted before finishing so listeners elsewhere learn of the block.
                if (e == RongIMClient.ErrorCode.REJECTED_BY_BLACKLIST) {
                    EventBus.getDefault().post(new ChatBlockedEvent(e));
                    finishSelf();
                }
            }

        });
    }
}
