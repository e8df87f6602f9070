/*
 * Declares the user-info query operation and the view callbacks for the loaded user, for load
 * failures, and for ban and logout result messages.
 */
package com.melnetro.zenvevel.ui.mine.userinfo;

import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.mvp.IBaseView;

public interface UserInfoContract {

    interface IUserInfo {
        void queryUserInfo(String userId, boolean isActivity);
    }

    interface UserInfoView extends IBaseView {
        void fillUserInfo(UserInfo info);

        void fillUserInfoError();

        void fillIMUserInfoError();

        void showBanResult(String msg);

        void showLogoutResult(String msg);
    }
}
