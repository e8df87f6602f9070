/*
 * Pairs the main screen's presenter requests (IMain) with the view callbacks (MainView). Both
 * extend the review icon and nickname contracts. Each request with a result has a matching
 * callback: the order-status get and set lead to their Succeed methods, the official event lookup
 * to the dialog, and queryUserInfo to fillUserInfo.
 */
package com.melnetro.zenvevel.ui.main;

import com.melnetro.zenvevel.data.OfficialEventInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.ui.review.UploadAvatarContract;

public interface MainContract {
    interface IMain extends UploadAvatarContract.IReviewIconNickName{
        void getOfficialEventInfo();
        void updateUserVersionInfo();

        void getOrderStatus();
        void setOrderStatus(int status);

        void queryUserInfo(String id,boolean showLoading);
    }

    interface MainView extends UploadAvatarContract.ReviewIconNickNameView {

        /**
         * Receives the status read from the server response. setOrderStatusSucceed instead
         * receives the status that was sent.
         */
        void getOrderStatusSucceed(int status);
        void setOrderStatusSucceed(int status);

        void showOfficialEventDialog(OfficialEventInfo officialEventInfo);

        void fillUserInfo(UserInfo info);
    }
}
