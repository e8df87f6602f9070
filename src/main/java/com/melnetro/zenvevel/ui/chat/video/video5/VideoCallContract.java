/*
 * Declares both sides of the video-call screen's MVP pair: View, which the activity implements and
 * the presenter calls back with payment, token, recharge-list, translation-end and speech-to-text
 * results, and VideoCall, the requests the presenter serves. Both extend the pay-product and
 * wallet contracts, so those calls are made through the same objects.
 */
package com.melnetro.zenvevel.ui.chat.video.video5;

import com.melnetro.zenvevel.data.AgoraToken;
import com.melnetro.zenvevel.data.RechargeSortInfo;
import com.melnetro.zenvevel.ui.mine.wallet.MineWalletContract;
import com.melnetro.zenvevel.ui.paydrill.PayDrillProductContract;

import java.util.List;

public interface VideoCallContract {

    interface View extends PayDrillProductContract.PayDrillProductView,
            MineWalletContract.MineWalletView {

        void showBuyTranslationDialog(boolean show);

        void paySuccess(boolean success);

        void endTranslation();

        void agoraTokenSuccess(boolean success);

        void fillRechargeSort(List<RechargeSortInfo> payPrices);

        void openVoiceRecognize(boolean open);

        int getOutType();

        void openSeppchText(int type);
    }

    interface VideoCall extends PayDrillProductContract.IPayDrillProduct,
            MineWalletContract.IMineWallet {

        void payForTranslation(String productCode, String otherTalkId);

        void endForTranslation();

        void videoDetection();

        void queryAgoraToken(String channelName);

        void report(String path, String otherTalkId);

        void queryRechargeSort(int productType);

        AgoraToken getAgoraToken();
    }
}
