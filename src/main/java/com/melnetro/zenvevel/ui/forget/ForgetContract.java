/*
 * Pairs the forgot-password screen with its presenter. The presenter sends a code to a phone or
 * email, checks it by phone with nation code or by email, and resets the password; the View
 * receives results through its four callbacks.
 */
package com.melnetro.zenvevel.ui.forget;

import com.melnetro.zenvevel.data.BannedInfo;
import com.melnetro.zenvevel.data.LoginInfo;
import com.melnetro.zenvevel.mvp.BasePresenter;
import com.melnetro.zenvevel.mvp.BaseView;

public interface ForgetContract {
    interface View extends BaseView {
        void verifyCodeSend(String nationCode);

        void verifyCodeRight();

        void resetFinish();

        void showBanDialog(BannedInfo bannedInfo);
    }

    /**
     * The abstract steps are package-private, so only classes in this package can implement or
     * call them.
     */
    abstract class Presenter extends BasePresenter<View> {
        public Presenter(View view) {
            super(view);
        }

          abstract void sendCode(String phoneOrEmail);

          abstract void checkVerifyCodePhone(String nationCode, String phone, String code);

          abstract void checkVerifyCodeEmail(String email, String code);

          abstract void resetPassword(LoginInfo loginInfo);
    }

}
