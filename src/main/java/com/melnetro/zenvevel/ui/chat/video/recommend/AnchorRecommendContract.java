package com.melnetro.zenvevel.ui.chat.video.recommend;

import com.melnetro.zenvevel.data.AnchorInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.ui.mine.wallet.MineWalletContract;

/**
 * 推荐主播来电：查询余额，接听后下语音订单
 */
public interface AnchorRecommendContract {

    interface View extends MineWalletContract.MineWalletView {
        void createAudioCallOrderSuccess(String orderNo);
    }

    interface VideoCall extends MineWalletContract.IMineWallet {
        void createAudioCallOrder(UserInfo selfInfo, AnchorInfo anchorInfo);
    }
}
