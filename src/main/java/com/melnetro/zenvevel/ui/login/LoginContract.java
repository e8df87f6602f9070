/*
 * Pairs the callbacks that LoginPresenter makes on the login view with the operations the
 * presenter must implement; each operation starts one request flow whose outcome returns through
 * showBanDialog, loginIM, getLoginPhoneSuccess or the BaseView methods.
 */
package com.melnetro.zenvevel.ui.login;

import com.melnetro.zenvevel.data.BannedInfo;
import com.melnetro.zenvevel.data.ThirdLoginInfo;
import com.melnetro.zenvevel.mvp.BasePresenter;
import com.melnetro.zenvevel.mvp.BaseView;

public interface LoginContract {
    interface View extends BaseView {
        void showBanDialog(BannedInfo bannedInfo);

        void loginIM();


        void getLoginPhoneSuccess(String phone);
    }

    abstract class Presenter extends BasePresenter<LoginContract.View> {
        public Presenter(View view) {
            super(view);
        }

        abstract void login(String account, String pwd);

        abstract void codeLogin(String phoneCode, String phone, String imgCode);

        abstract void thirdLogin(ThirdLoginInfo thirdLoginInfo);

        abstract void getLoginPhone(String accessToken);

        abstract void getReviewResult();

        abstract void getUserInfo();

        /**
         * Takes the phone before the token, while LoginModel.onekeyLogin takes the token first.
         */
        abstract void onekeyLogin(String phone, String token);
    }
}
