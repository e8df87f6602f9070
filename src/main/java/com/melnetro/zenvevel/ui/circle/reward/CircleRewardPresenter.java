/*
 * Drives the gift-reward screen: it loads the gift price list, sends a paid gift through the trade
 * gateway, sends a gift through sendGiftBlue, and passes wallet queries to a child
 * MineWalletPresenter. The gift list is cached in memory after the first successful load, so later
 * queries skip the network. Each request's result reaches the screen only through ifViewAttached,
 * so nothing is delivered while no view is attached. A successful trade also posts a
 * BalanceChangeEvent on the default EventBus.
 */
package com.melnetro.zenvevel.ui.circle.reward;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.RewardGiftInfo;
import com.melnetro.zenvevel.data.RewardGiftInfoWrapInfo;
import com.melnetro.zenvevel.data.TradeGatewayInfo;
import com.melnetro.zenvevel.data.TradeGatewayWrapInfo;
import com.melnetro.zenvevel.data.requestParams.SendGiftBlueParams;
import com.melnetro.zenvevel.data.requestParams.TalkIdParams;
import com.melnetro.zenvevel.eventbus.BalanceChangeEvent;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.ui.chat.ChatPresenter;
import com.melnetro.zenvevel.ui.mine.wallet.MineWalletPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CircleRewardPresenter extends WrapMvpBasePresenter<CircleRewardContract.CircleRewardView> implements CircleRewardContract.ICircleReward {
    public static final int CHANNEL_VIDEO = 21;
    public static final int CHANNEL_CHAT = 14;

    /**
     * Holds the gift list from the first successful load; while it is null or empty, queryGift
     * goes to the network again.
     */
    private List<RewardGiftInfo> mDatas;
    private MineWalletPresenter mMineWalletPresenter;

    public CircleRewardPresenter(LifecycleOwner provider) {
        super(provider);
        // The child presenter gets the same lifecycle owner and is registered through
        // addRequestPresenter, which is what lets queryMineWalletInfo simply delegate to it.
        mMineWalletPresenter = new MineWalletPresenter(provider);
        addRequestPresenter(mMineWalletPresenter);
    }


    @Override
    public void queryGift(int userType) {
        // Any non-empty cached list is served directly, so a change to prices on the server is not
        // seen until this presenter is recreated.
        if (mDatas != null && mDatas.size() > 0) {
            ifViewAttached(view -> view.fillGift(mDatas));
        } else {
            // The gift list is requested for the current user's talk id taken from MyApp.
            mApi.queryGiftPrice2(new TalkIdParams(MyApp.getInstance().getTalkId()))
                    .compose(processLoadAndCompleteAndLife())
                    .subscribe(new RespObserver<RewardGiftInfoWrapInfo>() {
                        @Override
                        public void onSucceed(RewardGiftInfoWrapInfo rewardGiftInfoWrapInfo) {
                            super.onSucceed(rewardGiftInfoWrapInfo);
                            // The list is cached before the view check, so it is kept even if the
                            // view detached while the request ran; a null or empty response leaves
                            // the next call fetching again.
                            mDatas = rewardGiftInfoWrapInfo.giftPrices;
                            ifViewAttached(view -> view.fillGift(rewardGiftInfoWrapInfo.giftPrices));
                        }
                    });
        }
    }

    @Override
    public void rewardGift(RewardGiftInfo rewardGiftInfo, int channel, String tradeTalkId, Long momentsID) {

        // The request carries the fixed value 4, the sender's talk id, the channel, the chosen
        // gift's code, the receiver's talk id, the moment id and null as its last argument.
        TradeGatewayInfo rechargeRequestInfo = new TradeGatewayInfo(
                4,
                MyApp.getInstance().getUserInfo().getTalkId(),
                channel,
                rewardGiftInfo.code,
                tradeTalkId,
                momentsID,
                null
        );
        // Only a reward on a moment (non-null momentsID) adds the sender's country and the view's
        // circle image URL; with no view attached, imageUrl keeps the value the constructor gave
        // it.
        if (momentsID != null) {
            rechargeRequestInfo.country = MyApp.getInstance().getUserInfo().getCountry();
            ifViewAttached(view -> rechargeRequestInfo.imageUrl = view.getCircleImageUrl());
        }
        // The catch covers exceptions thrown synchronously while the request body is built or the
        // chain is set up; failures reported by the server arrive in onFailed instead.
        try {
            mApi.tradeGateway(TradeGatewayWrapInfo.getRequestBody(rechargeRequestInfo))
                    .compose(processLoadAndCompleteAndLife())
                    .subscribe(new RespObserver<String>() {
                        @Override
                        public void onSucceed(String s) {
                            super.onSucceed(s);

                            /**通知刷新金额*/
                            EventBus.getDefault().post(new BalanceChangeEvent());

                            // The view gets the moment id, which is null for a reward that is not
                            // on a moment, plus the price and code of the gift that was passed in.
                            ifViewAttached(view -> view.rewardSuccess(momentsID, rewardGiftInfo.price, rewardGiftInfo.code));
                        }

                        @Override
                        public void onFailed(int code, String message) {
                            super.onFailed(code, message);
                            // On failure no balance event is posted; the view is only told which
                            // moment failed.
                            ifViewAttached(view -> view.rewardFail(momentsID));
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void rewardGiftBlue(int giftNumber, String sendTalkId, String receiveTalkId, String orderNo, String giftCode, String receiveName, String receiveCountry, int channel) {
        MyApp.getInstance().getUserInfo();
        // The sender's id, name, avatar and country come from MyApp; an empty or null orderNo is
        // replaced by ChatPresenter.getChatOrderNum for the receiver.
        mApi.sendGiftBlue(new SendGiftBlueParams(
                MyApp.getInstance().getTalkId(),
                MyApp.getInstance().getUserInfo().getName(),
                MyApp.getInstance().getUserInfo().getHeadPortrait(),
                MyApp.getInstance().getUserInfo().getCountry(),
                receiveTalkId,
                receiveCountry,
                TextUtils.isEmpty(orderNo) ? ChatPresenter.getChatOrderNum(receiveTalkId) : orderNo,
                giftCode,
                channel
        ))
                .compose(processLoadAndCompleteAndLife())
                .subscribe(new RespObserver<JSONObject>() {
                    @Override
                    public void onSucceed(JSONObject jsonObject) {
                        super.onSucceed(jsonObject);
                        // A null response body ends the call silently, with no view callback.
                        if (jsonObject != null) {
                            // The returned "id" field is passed on as a string; with fastjson it
                            // is null when the field is absent.
                            String id = jsonObject.getString("id");
                            ifViewAttached(view -> view.rewardGiftBlueSucceed(id));
                        }
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        super.onFailed(code, message);
                    }
                });
    }

    @Override
    public void queryMineWalletInfo() {
        // Runs the wallet query on the child presenter, which reports to its own view.
        mMineWalletPresenter.queryMineWalletInfo();
    }
}
