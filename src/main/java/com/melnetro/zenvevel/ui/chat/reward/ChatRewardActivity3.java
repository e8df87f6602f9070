/*
 * Gift picker used during a video call that decides each payment from state held by the call
 * managers, not from a wallet query. It reads a talk ID and user type from the Intent, loads gifts
 * of that type through the presenter, and sends each tap to sendBlueGift. For user type 2,
 * VideoCallManager3 decides whether to send and supplies the receiver and order number; for any
 * other type, VideoCallManager's balance and user info are used. A successful reward returns the
 * gift code, price and order ID to the caller and closes, while a recharge leaves the page open. A
 * blacklist probe closes the page early if the peer has blocked the user.
 */
package com.melnetro.zenvevel.ui.chat.reward;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.MineAssetInfo;
import com.melnetro.zenvevel.data.RewardGiftInfo;
import com.melnetro.zenvevel.databinding.ActivityChatReward3Binding;
import com.melnetro.zenvevel.eventbus.ChatBlockedEvent;
import com.melnetro.zenvevel.im.call.VideoCallManager;
import com.melnetro.zenvevel.im.call.VideoCallManager3;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.ui.chat.reward.detail.ChatRewardDetailActivity3;
import com.melnetro.zenvevel.ui.chat.video.video3.VideoCallActivity3;
import com.melnetro.zenvevel.ui.circle.reward.CircleRewardContract;
import com.melnetro.zenvevel.ui.circle.reward.CircleRewardPresenter;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.RechargeDialogActivity;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.CommandMessage;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import melnetro.basecode.utils.LogUtil;

public class ChatRewardActivity3 extends MvpActivity<ActivityChatReward3Binding, CircleRewardContract.CircleRewardView, CircleRewardPresenter> implements CircleRewardContract.CircleRewardView {
    private static final String BUNDLE_TALK_ID = "bundle_talk_id";
    private static final String BUNDLE_USER_TYPE = "bundle_user_type";
    /**
     * Request code for the recharge dialog, matched in onActivityResult.
     */
    private static final int REQUEST_CODE_RECHARGE = 1001;
    private ChatRewardAdapter3 mAdapter;
    private String mTalkID;
    private int mUserType;

    /**
     * Gift from the last tap, which rewardGiftBlueSucceed reads to build the result.
     */
    private RewardGiftInfo mRewardGiftInfo;
    private int mPosition;   //对应的列表中的位置

    public static void start(Activity activity, String talkID, int requestCode, int userType) {
        Intent intent = new Intent(activity, ChatRewardActivity3.class);
        intent.putExtra(BUNDLE_TALK_ID, talkID);
        intent.putExtra(BUNDLE_USER_TYPE, userType);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(0, 0);
    }


    @Override
    protected void initView() {
        mTalkID = getIntent().getStringExtra(BUNDLE_TALK_ID);
        // Defaults to 1 when absent, which sends taps down the VideoCallManager branch.
        mUserType = getIntent().getIntExtra(BUNDLE_USER_TYPE, 1);
        mBinding.rcv.setLayoutManager(new GridLayoutManager(this, 3));

    }

    @Override
    protected void initData() {
        // There is no wallet query here because balances come from the call managers.
        presenter.queryGift(mUserType);
    }

    @Override
    protected void initEvent() {
        checkBeBlocked();
        mBinding.viewContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * 点击item
     * 余额足够时直接发送，余额不足时跳转充值。
     *
     * @param rewardGiftInfo
     */
    private void sendBlueGift(RewardGiftInfo rewardGiftInfo) {
        // For user type 2, VideoCallManager3.shouldSendGift decides from the price alone. That
        // manager also supplies the receiver's ID and name and the order number, and the country
        // is sent empty.
        if (mUserType == 2 && VideoCallManager3.getInstance().shouldSendGift(rewardGiftInfo.price)) {
            String talkId = MyApp.getInstance().getTalkId();
            UserInfo userInfo = VideoCallManager3.getInstance().getUserInfo();
            presenter.rewardGiftBlue(1, talkId, userInfo.getUserId(), VideoCallManager3.getInstance().getOrderNum(), rewardGiftInfo.code, userInfo.getName(), "", 21);
        } else if (mUserType != 2 && VideoCallManager.getInstance().getMineAssetInfo().totalPrice >= rewardGiftInfo.price) {
            String talkId = MyApp.getInstance().getTalkId();
            UserInfo userInfo = VideoCallManager.getInstance().getUserInfo();
            presenter.rewardGiftBlue(1, talkId, userInfo.getUserId(), "", rewardGiftInfo.code, userInfo.getName(), "", 14);
        } else {
            // Reached when the check fails for either user type, and the dialog always gets
            // VideoCallManager3.getBlueDiaNum() whichever manager was consulted.
            RechargeDialogActivity.startDialog(this, REQUEST_CODE_RECHARGE, 1, VideoCallManager3.getInstance().getBlueDiaNum());
        }

    }

    public void dismiss() {
        finishSelf();
    }

    @Override
    public CircleRewardPresenter createPresenter() {
        return new CircleRewardPresenter(this);
    }

    @Override
    public void fillGift(List<RewardGiftInfo> datas) {
        mAdapter = new ChatRewardAdapter3(datas, mTalkID, mUserType);
        mBinding.rcv.setAdapter(mAdapter);

        // The gift is stored before sending because rewardGiftBlueSucceed reads mRewardGiftInfo,
        // not a parameter.
        mAdapter.setOnItemClickListener((position, rewardGiftInfo) -> {
            mPosition = position;
            mRewardGiftInfo = rewardGiftInfo;

            sendBlueGift(rewardGiftInfo);

        });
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
        // The result carries the gift code, its price and the presenter's order ID, and no gift
        // type is set on this page.
        Intent intent = new Intent();

        intent.putExtra("bundle_gift_code", mRewardGiftInfo.code);
        intent.putExtra("bundle_gift_value", mRewardGiftInfo.price);

        intent.putExtra("bundle_gift_order_no",id);


        setResult(RESULT_OK, intent);

        finishSelf();
    }

    @Override
    public void showMineWalletInfo(MineAssetInfo mineWalletInfo) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // After a successful recharge the page stays open and sets the static
        // VideoCallActivity3.mHasRechargeOrGift, which is shared with the call screen. The gift is
        // not sent, so the user has to tap again.
        if (requestCode == REQUEST_CODE_RECHARGE && resultCode == RESULT_OK) {
           presenter.queryMineWalletInfo();
            VideoCallActivity3.mHasRechargeOrGift = true;
        }
    }

    private void showGiftDetail() {
        ChatRewardDetailActivity3.start(this, mTalkID, 14, mRewardGiftInfo, mPosition, 9527);

    }

    @Override
    protected ActivityChatReward3Binding onBindingView() {
        return ActivityChatReward3Binding.inflate(getLayoutInflater());
    }

    @Override
    public void onBackPressed() {
        finishSelf();
    }

    /**
     * Every close in this class goes through here, which suppresses the exit animation.
     */
    private void finishSelf() {
        finish();
        overridePendingTransition(0, 0);
    }

    // 发送检查黑名单的命令消息，被对方拉黑时关闭页面
    private void checkBeBlocked() {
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
                // Only a blacklist rejection posts ChatBlockedEvent and closes, and other send
                // errors are ignored.
                if (e == RongIMClient.ErrorCode.REJECTED_BY_BLACKLIST) {
                    EventBus.getDefault().post(new ChatBlockedEvent(e));
                    finishSelf();
                }
            }

        });
    }
}
