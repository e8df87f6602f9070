package com.melnetro.zenvevel.ui.chat.audio1;

import com.melnetro.zenvevel.data.AgoraToken;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.RechargeContract;
import com.melnetro.zenvevel.ui.paydrill.PayDrillProductContract;

/**
 * 语音通话（audio1）：通话界面与 Presenter 的约定，钻石商品、钱包与充值列表由继承的接口提供
 */
public interface Audio1CallContract {

    interface View extends PayDrillProductContract.PayDrillProductView, RechargeContract.RechargeView {

        void agoraTokenSuccess(boolean isExist);

        void paySuccess(boolean isP);

        void endTranslation();
    }

    interface VideoCall extends PayDrillProductContract.IPayDrillProduct, RechargeContract.IRecharge {

        void payForTranslation(String productCode, String otherTalkId);

        void endForTranslation();

        void videoDetection();

        void queryAgoraToken(String channelName);

        AgoraToken getAgoraToken();

        void report(String imagePath, String reportTalkId);
    }
}
