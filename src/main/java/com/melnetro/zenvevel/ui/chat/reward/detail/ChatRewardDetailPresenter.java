/*
 * Presenter for the chat reward detail screen. It forwards gift rewards to a CircleRewardPresenter
 * and wallet queries to a MineWalletPresenter, both built with the same lifecycle owner, and posts
 * the blue gift send itself. rewardGiftBlue fills a SendGiftBlueParams with the sender's talk id,
 * name, portrait and country read from MyApp, plus the receiver and order data, and sends it
 * through the shared RetrofitService. On success it hands the response's "id" to the attached
 * view.
 */
package com.melnetro.zenvevel.ui.chat.reward.detail;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.RewardGiftInfo;
import com.melnetro.zenvevel.data.requestParams.SendGiftBlueParams;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.retrofit.RetrofitService;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.ui.chat.ChatPresenter;
import com.melnetro.zenvevel.ui.circle.reward.CircleRewardPresenter;
import com.melnetro.zenvevel.ui.mine.wallet.MineWalletPresenter;

public class ChatRewardDetailPresenter extends WrapMvpBasePresenter<ChatRewardDetailContract.ChatRewardDetailView>
        implements ChatRewardDetailContract.IChatRewardDetail {
    private CircleRewardPresenter mCircleRewardPresenter;
    private MineWalletPresenter mMineWalletPresenter;

    public ChatRewardDetailPresenter(LifecycleOwner lifeOwner) {
        super(lifeOwner);
        mCircleRewardPresenter = new CircleRewardPresenter(lifeOwner);
        mMineWalletPresenter = new MineWalletPresenter(lifeOwner);
        // Both helpers are created and passed to addRequestPresenter in the constructor, before
        // any delegated call can reach them.
        addRequestPresenter(mCircleRewardPresenter, mMineWalletPresenter);
    }

    @Override
    public void rewardGift(RewardGiftInfo giftInfo, int payChannel, String rewardTalkId, Long id) {
        // Forwards all four arguments unchanged to the circle reward presenter.
        mCircleRewardPresenter.rewardGift(giftInfo, payChannel, rewardTalkId, id);
    }

    @Override
    public void queryGift(int channelType) {

    }

    @Override
    public void queryMineWalletInfo() {
        // Forwards unchanged to the wallet presenter.
        mMineWalletPresenter.queryMineWalletInfo();
    }

    @Override
    public void rewardGiftBlue(int giftNumber, String sendTalkId, String receiveTalkId, String orderNo, String giftCode,
            String receiveName, String receiveCountry, int channel) {
        MyApp.getInstance().getUserInfo();
        RetrofitService mApi = this.mApi;
        // The order number falls back to ChatPresenter.getChatOrderNum(receiveTalkId) when orderNo
        // is null or empty. The sender fields are dereferenced from MyApp's user info, so a null
        // user info would throw here.
        SendGiftBlueParams pms = new SendGiftBlueParams(
                MyApp.getInstance().getTalkId(),
                MyApp.getInstance().getUserInfo().getName(),
                MyApp.getInstance().getUserInfo().getHeadPortrait(),
                MyApp.getInstance().getUserInfo().getCountry(),
                receiveTalkId,
                receiveCountry,
                TextUtils.isEmpty(orderNo) ? ChatPresenter.getChatOrderNum(receiveTalkId) : orderNo,
                giftCode,
                channel);
        mApi
                .sendGiftBlue(pms)
                .compose(processLoadAndCompleteAndLife())
                .subscribe(new RespObserver<JSONObject>() {
                    @Override
                    public void onSucceed(JSONObject obj) {
                        super.onSucceed(obj);
                        // A null body ends quietly, so the view gets no success callback.
                        if (obj==null){
                            return;
                        }
                        // getString returns null when the "id" key is absent, and that null would
                        // then be passed on as the order number.
                        String orderNum = obj.getString("id");
                        ifViewAttached(view -> view.rewardGiftBlueSucceed(orderNum));
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        // Failures stop at the base RespObserver, and no view callback fires.
                        super.onFailed(code, message);
                    }
                });
    }
}
