/*
 * Combines the personal-info, photo, avatar, pay-drill product and wallet contracts into one view
 * interface and one request interface, and adds call, translation, free-chat, visitor and
 * footprint members on top. A class implementing PersonInfo2View must therefore implement every
 * callback of those five view contracts, and an IPersonInfo2 implementer every request method of
 * the five matching interfaces.
 */
package com.melnetro.zenvevel.ui.mine;

import com.melnetro.zenvevel.data.FootPrintInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.data.UserinfoThreeToOneWrapInfo;
import com.melnetro.zenvevel.ui.mine.avatar.AvatarContract;
import com.melnetro.zenvevel.ui.mine.photo.MyPhotoContract;
import com.melnetro.zenvevel.ui.mine.wallet.MineWalletContract;
import com.melnetro.zenvevel.ui.paydrill.PayDrillProductContract;

import java.util.List;

public interface PersonalInfo2Contract {

    interface PersonInfo2View extends PersonalInfoContract.PersonalInfoView, MyPhotoContract.MyPhotoView, AvatarContract.AvatarView, PayDrillProductContract.PayDrillProductView, MineWalletContract.MineWalletView {

        /**
         * Unlike NewPersonalInfoContract's version, this callback receives only the order number,
         * with no channel name.
         */
        void createVideoCallOrderSuccess(String orderNo);

        void createAudioCallOrderSuccess(String orderNo);

        void fillTranslate(List<String> outputs);

        void fillBuyFreeChatResult(boolean result);

        void fullUserInfoThreeToOne(UserinfoThreeToOneWrapInfo info);

        void fullUserInfoThreeToOneError(int code);

        void fillUserFootprintList(List<FootPrintInfo> userFootprints);

    }


    interface IPersonInfo2 extends PersonalInfoContract.IPersonalInfo, MyPhotoContract.IMyPhoto, AvatarContract.IAvatar, PayDrillProductContract.IPayDrillProduct, MineWalletContract.IMineWallet {

        void createVideoCallOrder(UserInfo myInfo, UserInfo otherInfo);
        void createAudioCallOrder(UserInfo myInfo, UserInfo otherInfo);

        void translate(UserInfo userInfo);

        void revertTranslate(String talkId);

        void buyFreeChat();

        void addVisitorRecord(String otherTalkID);

        void queryUserThreeToOne(final String otherTalkID);

        /**
         * The countries come grouped ("countryGroup") through fillUserFootprintList.
         */
        void queryUserFootprintList(String talkId);

    }

}
