/*
 * Defines the link between the code-verification screen and its presenter. The view receives the
 * send, check, ban, IM-login and captcha results, and the presenter declares the requests for
 * sending codes, checking them and logging in with them.
 */
package com.melnetro.zenvevel.ui.register;

import com.melnetro.zenvevel.data.BannedInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.mvp.BasePresenter;
import com.melnetro.zenvevel.mvp.BaseView;

/**
 * 验证码校验 mvp接口
 */

public interface VerifyContract {
    interface View extends BaseView {
        void verifyCodeSend();

        void verifyCodeRight();

        void loginIM();

        void showBanDialog(BannedInfo info);

        UserInfo getUserInfo();

        void accountExist(String account);

        void sendVerifyCodeSuccess(String captchaCode, int time);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(View baseView) {
            super(baseView);
        }

    /**
     * Package-private abstract requests. Each one takes raw strings, plus a status where the
     * request needs one.
     */
    abstract   void getVerifyCodePhone(String nationCode, String phone, int status);

    abstract   void checkVerifyCodePhone(String nationCode, String phone, String verifyCode, int status);

    abstract   void oneKeyRegister(String nationCode, String phone, String code);

    abstract   void getVerifyCodeEmail(String email);

    abstract   void checkVerifyCodeEmail(String email, String verifyCode);

    abstract   void codeLogin(String nationCode, String phone, String userCode);
    }
}
