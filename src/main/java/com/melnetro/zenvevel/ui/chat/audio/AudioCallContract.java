/*
 * Declares the view callbacks and presenter requests for an audio or video call: creating,
 * accepting and refusing orders, Agora token lookup, paying for and ending translation, logging,
 * reporting and ending orders. View extends the pay-drill product and wallet views, and VideoCall
 * extends their presenter interfaces, so one view and presenter pair can also carry those flows.
 */
package com.melnetro.zenvevel.ui.chat.audio;

import com.melnetro.zenvevel.data.AgoraToken;
import com.melnetro.zenvevel.data.EndVideoOrderInfo;
import com.melnetro.zenvevel.data.VideoLog;
import com.melnetro.zenvevel.ui.mine.wallet.MineWalletContract;
import com.melnetro.zenvevel.ui.paydrill.PayDrillProductContract;

public interface AudioCallContract {
    interface View extends PayDrillProductContract.PayDrillProductView, MineWalletContract.MineWalletView {

        void createAudioOrderSuccess(String orderId, String channel);

        void createAudioOrderFailed(int errorCode);

        void agoraTokenSuccess(boolean isExist);

        void paySuccess(boolean isP);

        void endTranslation();

        void endVideoSuccess(EndVideoOrderInfo back);

        void endVideoFail();

        void acceptVideoSuccess();

        void acceptVideoFail();

        /**
         * Receives an int index rather than the channel string that refuseVideoOrder takes.
         */
        void refuseVideoOrderSucceed(int index);
    }

    interface VideoCall extends PayDrillProductContract.IPayDrillProduct, MineWalletContract.IMineWallet {
        void acceptVideoCall(int chatId, String channel);

        void createAudioOrder(String userId, String language, String country);

        void refuseVideoOrder(String channel);

        void queryAgoraToken(String channel);

        /**
         * Getter and setter let the presenter hold the current token alongside queryAgoraToken.
         */
        AgoraToken getAgoraToken();

        void setAgoraToken(AgoraToken agoraToken);

        void videoDetection();

        void report(String fromId, String content);

        void endForTranslation();

        void payForTranslation(String productId, String channel);

        void insertVideoLog(String userToken, VideoLog log, String location);

        void endVideoOrder(String orderId, long seconds);

        /**
         * Takes the same order ID and seconds as endVideoOrder.
         */
        void endErrorVideoOrder(String orderId, long seconds);
    }
}
