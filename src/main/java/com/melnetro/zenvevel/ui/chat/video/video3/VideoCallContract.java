/*
 * MVP contract for the video call screen: View lists the callbacks the presenter sends back after
 * each server request, and VideoCall lists the requests the screen can make, from creating,
 * accepting, refusing and ending call orders to translation payment, Agora tokens, reports and
 * call logs. Both extend the pay-product and wallet contracts, so one view and one presenter cover
 * all three.
 */
package com.melnetro.zenvevel.ui.chat.video.video3;

import com.melnetro.zenvevel.data.AgoraToken;
import com.melnetro.zenvevel.data.EndVideoOrderInfo;
import com.melnetro.zenvevel.data.VideoLog;
import com.melnetro.zenvevel.ui.mine.wallet.MineWalletContract;
import com.melnetro.zenvevel.ui.paydrill.PayDrillProductContract;

public interface VideoCallContract {

    interface View extends PayDrillProductContract.PayDrillProductView,
            MineWalletContract.MineWalletView {

        void createVideoOrderSuccess(String orderNo, String channelName);

        void createVideoOrderFailed(int code);

        void paySuccess(boolean isSuccess);

        void endTranslation();

        void agoraTokenSuccess(boolean isSuccess);

        void acceptVideoSuccess();

        void acceptVideoFail();

        void endVideoSuccess(EndVideoOrderInfo endVideoOrderInfo);

        void endVideoFail();

        void refuseVideoOrderSucceed(int orderStatus);

        /**
         * The presenter calls this with false when speech-to-text is left.
         */
        void openVoiceRecognize(boolean isOpen);

        int getOutType();

        /**
         * Receives the speech-to-text state: the type from a speechToText response, or 0 once it
         * is closed.
         */
        void openSeppchText(int isOpen);
    }

    interface VideoCall extends PayDrillProductContract.IPayDrillProduct,
            MineWalletContract.IMineWallet {
        /**
         * 创建通话订单
         *
         * @param talkId 对方的talkId
         */
        void createVideoOrder(String talkId, String toName, String toCountry);

        /**
         * The second argument is sent to the server as the order number.
         */
        void acceptVideoCall(int callType, String channelName);

        void payForTranslation(String code, String otherTalkId);// 请求支付同传

        void endForTranslation();// 翻译结束


        void queryAgoraToken(String channelName);// 声网token

        void videoDetection();// 视频检测

        /**
         * 挂断视频通话
         */
        void endVideoOrder(String orderNo, int callType, long callDuration);

        /**
         * Holds the token from the last successful queryAgoraToken or from setAgoraToken.
         */
        AgoraToken getAgoraToken();

        void setAgoraToken(AgoraToken agoraToken);

        void callError(String errType);

        void report(String path, String otherUserId);//举报

        void endErrorVideoOrder(String channelName, long chatTime);

        void refuseVideoOrder(String channelName);

        void insertVideoLog(String orderNo, VideoLog videoLog, String errType);
    }
}
