/*
 * Declares the contract between the bind screen and its presenter. The presenter sends and checks
 * verification codes for a phone or an email and binds the account. It then reports each outcome
 * through the View callbacks.
 */
package com.melnetro.zenvevel.ui.bind;

import com.melnetro.zenvevel.mvp.BasePresenter;
import com.melnetro.zenvevel.mvp.BaseView;

public interface BindContract {

    interface View extends BaseView {

        void sendVerifyCodeSuccess();

        /**
         * This overload carries the account and a type, while BindPresenter calls the no-argument
         * form.
         */
        void sendVerifyCodeSuccess(String account, int type);

        void checkVerifyCodePhoneSuccess(String phone, String nationCode, String verifyCode);

        void checkVerifyCodeEmailSuccess(String email, String verifyCode);

        void bindSuccess(String phone, String email, String nationCode);

        /**
         * BindPresenter calls this when sending a code fails with code 114, passing the phone or
         * email that was submitted.
         */
        void accountExist(String account);
    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View mView) {
            super(mView);
        }

        abstract void bind(String phone, String email, String nationCode, String code, String talkId);

        abstract void bindPhone(String nationCode, String phone, String talkId);

        // 获取验证码（手机/邮箱）
        abstract void getVerifyCode(String phone, String email, String nationCode);

        // 验证验证码
        abstract void checkVerifyCodePhone(String phone, String nationCode, String verifyCode);

        abstract void checkVerifyCodeEmail(String email, String verifyCode);

    }
}
