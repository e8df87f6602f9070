/*
 * Gift picker for a chat partner that pays from the wallet balance and returns the sent gift to
 * the caller. The partner arrives as IMUserInfo JSON. initData asks the presenter for both the
 * gift list and the wallet, and their answers land in fillGift and showMineWalletInfo. Tapping a
 * gift stores it and its position, then sendBlueGift either asks the presenter to reward it or
 * opens the recharge dialog. A successful reward comes back through rewardGiftBlueSucceed, which
 * sets the result and closes. After a recharge the detail page opens with request code 9527, its
 * OK result is relayed the same way, and a blacklist probe can close the page early.
 */
package com.melnetro.zenvevel.ui.chat.reward;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.IMUserInfo;
import com.melnetro.zenvevel.data.MineAssetInfo;
import com.melnetro.zenvevel.data.RewardGiftInfo;
import com.melnetro.zenvevel.databinding.ActivityChatReward3Binding;
import com.melnetro.zenvevel.eventbus.ChatBlockedEvent;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.ui.chat.reward.detail.ChatRewardDetailActivity2;
import com.melnetro.zenvevel.ui.circle.reward.CircleRewardContract;
import com.melnetro.zenvevel.ui.circle.reward.CircleRewardPresenter;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.RechargeDialogActivity;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.CommandMessage;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import melnetro.basecode.utils.LogUtil;

public class ChatRewardActivity2 extends MvpActivity<ActivityChatReward3Binding, CircleRewardContract.CircleRewardView, CircleRewardPresenter> implements CircleRewardContract.CircleRewardView {
    private static final String BUNDLE_USER_TYPE = "bundle_user_type";
    /**
     * Key for the optional order number, which only the second start() overload sets.
     */
    private static final String BUNDLE_USER_ODER_NO = "bundle_user_oder_no";
    /**
     * Request code for the recharge dialog, matched in onActivityResult.
     */
    private static final int REQUEST_CODE_RECHARGE = 1001;
    private ChatRewardAdapter3 mAdapter;
    private String mTalkID;
    private int mUserType;

    /**
     * Key for the partner's IMUserInfo serialized as JSON with the app's Gson; initView parses it.
     */
    public static final String BUNDLE_IM_USERINFO = "bundle_IM_userinfo";
    private IMUserInfo imUserInfo;   //  im 数据信息
    /**
     * Together with mPosition, this holds the most recent tap. rewardGiftBlueSucceed and
     * showGiftDetail read these fields, so they act on whatever was tapped last.
     */
    private RewardGiftInfo mRewardGiftInfo;
    private int mPosition;   //对应的列表中的位置
    /**
     * Null when the first start() overload is used, and sendBlueGift turns null or empty into ""
     * before sending.
     */
    private String orderNo;
    /**
     * Null until the presenter's wallet query answers through showMineWalletInfo.
     */
    private MineAssetInfo mMineWalletInfo;


    /**
     * The string parameter must be IMUserInfo JSON, not a talk ID.
     */
    public static void start(Activity activity, String IMUserInfo, int requestCode, int userType) {
        Intent intent = new Intent(activity, ChatRewardActivity2.class);
        intent.putExtra(BUNDLE_IM_USERINFO, IMUserInfo);
        intent.putExtra(BUNDLE_USER_TYPE, userType);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(0, 0);
    }

    /**
     * 同上，并带上订单号
     */
    public static void start(Activity activity, String IMUserInfo, int requestCode, int userType, String orderNo) {
        Intent intent = new Intent(activity, ChatRewardActivity2.class);
        intent.putExtra(BUNDLE_IM_USERINFO, IMUserInfo);
        intent.putExtra(BUNDLE_USER_TYPE, userType);
        intent.putExtra(BUNDLE_USER_ODER_NO, orderNo);

        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(0, 0);
    }

    @Override
    protected void initView() {

        // mTalkID, used by the blacklist probe and the detail page, is taken from the parsed JSON,
        // so the extra must hold valid IMUserInfo JSON.
        imUserInfo = MyApp.getInstance().getGson().fromJson(getIntent().getStringExtra(BUNDLE_IM_USERINFO), IMUserInfo.class);
        mTalkID = imUserInfo.getTalkId();
        mUserType = getIntent().getIntExtra(BUNDLE_USER_TYPE, 1);
        orderNo=getIntent().getStringExtra(BUNDLE_USER_ODER_NO);
        mBinding.rcv.setLayoutManager(new GridLayoutManager(this, 3));
    }

    @Override
    protected void initData() {
        presenter.queryGift(mUserType);
        // The wallet is fetched up front so the first tap can compare its balance with the gift
        // price.
        presenter.queryMineWalletInfo();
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
        // If the wallet has not arrived yet, a tap only starts another query and sends nothing, so
        // the user has to tap again once it loads.
        if (mMineWalletInfo == null) {
            presenter.queryMineWalletInfo();
            return;
        }
        // An equal balance counts as enough. For example, a balance of 100 with a price of 100
        // sends the gift, while a balance of 99 opens the recharge dialog.
        if (mMineWalletInfo.totalPrice >=rewardGiftInfo.price) {
            // The sender's talk ID comes from the app-wide session and the receiver's from
            // imUserInfo.
            String talkId = MyApp.getInstance().getTalkId();
            if (TextUtils.isEmpty(orderNo)){
                orderNo="";
            }
            presenter.rewardGiftBlue(1, talkId, imUserInfo.getTalkId(), orderNo, rewardGiftInfo.code, imUserInfo.getName(), imUserInfo.getCountry(),14);
        } else {
            // The recharge dialog is started for a result so onActivityResult can continue to the
            // detail page.
            RechargeDialogActivity.startDialog(this, REQUEST_CODE_RECHARGE, 1);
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

        // The position and gift are stored before sending because the success callback and the
        // detail page read these fields, not parameters.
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
        // The caller's result holds the gift code, the type 4, the gift as JSON and the order ID
        // the presenter returned.
        Intent intent = new Intent();

        intent.putExtra("bundle_gift_code", mRewardGiftInfo.code);
        intent.putExtra("bundle_gift_type",4);
        if (mRewardGiftInfo != null) {
            intent.putExtra("bundle_gift_info", MyApp.getInstance().getGson().toJson(mRewardGiftInfo));
        }
        intent.putExtra("bundle_gift_order_no",id);
        // When neither type is 2, the display-status extra is left out entirely, not set to 0.
        if (mUserType == 2 || MyApp.getInstance().getUserInfo().getUserType() == 2) {  //主播或者自己是主播
            intent.putExtra("bundle_gift_display_status", 1);
        }
        setResult(RESULT_OK, intent);

        finishSelf();
    }

    @Override
    public void showMineWalletInfo(MineAssetInfo mineWalletInfo) {
        // The balance is only stored here, and the price check happens on the next tap.
        mMineWalletInfo=mineWalletInfo;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A successful recharge does not send the gift. It opens the detail page for the last
        // tapped gift, using the stored mRewardGiftInfo and mPosition.
        if (requestCode == REQUEST_CODE_RECHARGE && resultCode == RESULT_OK) {
            showGiftDetail();

        } else if (requestCode == 9527 && resultCode == RESULT_OK && data != null) {
            //礼物详情页返回数据
            Intent intent = new Intent();
            // The detail page's gift code is relayed with type 4, and unlike a direct send no
            // order ID or gift JSON is added.
            intent.putExtra("bundle_gift_code", data.getStringExtra("bundle_gift_code"));
            intent.putExtra("bundle_gift_type",4);
            setResult(RESULT_OK, intent);
            LogUtil.d("礼物详情页，送礼物成功， 礼物列表页面销毁");

            finishSelf();
        }
    }

    private void showGiftDetail() {
        // 9527 is the request code that onActivityResult matches, and the partner is serialized
        // back to JSON for the detail page.
        ChatRewardDetailActivity2.start(this, mTalkID, 14, mRewardGiftInfo, mPosition, 9527, MyApp.getInstance().getGson().toJson(imUserInfo));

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
                // Only a blacklist rejection closes the page, and other send errors are ignored.
                if (e == RongIMClient.ErrorCode.REJECTED_BY_BLACKLIST) {
                    EventBus.getDefault().post(new ChatBlockedEvent(e));
                    finishSelf();
                }
            }

        });
    }
}
