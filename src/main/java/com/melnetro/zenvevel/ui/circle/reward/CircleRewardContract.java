/*
 * Defines the view and presenter interfaces for the moment reward screen. Both extend the wallet
 * contract, so the same presenter that loads gifts and sends rewards also supplies the balance
 * through queryMineWalletInfo and showMineWalletInfo.
 */
package com.melnetro.zenvevel.ui.circle.reward;

import com.melnetro.zenvevel.data.RewardGiftInfo;
import com.melnetro.zenvevel.mvp.IBaseView;
import com.melnetro.zenvevel.ui.mine.wallet.MineWalletContract;

import java.util.List;

public interface CircleRewardContract {

    interface CircleRewardView extends IBaseView, MineWalletContract.MineWalletView {

        void fillGift(List<RewardGiftInfo> datas);

        /**
         * Receives the moment id, the price that was spent and the present id used to pick the
         * gift animation.
         */
        void rewardSuccess(Long momentsID, int price, String presentID);

        void rewardFail(Long momentsID);

        void rewardGiftBlueSucceed(String result);

        String getCircleImageUrl();
    }

    interface ICircleReward extends MineWalletContract.IMineWallet {

        /**
         * The currency is a plain int code, such as 12 used by the reward activity, and talkId is
         * the moment owner's.
         */
        void rewardGift(RewardGiftInfo gift, int currency, String talkId, Long id);

        void queryGift(int i);

        void rewardGiftBlue(int giftId, String momentId, String momentMediaUrl, String achieveTalkId, String fromUuid, String toUuid, String roomId, int giftAmount);
    }
}
