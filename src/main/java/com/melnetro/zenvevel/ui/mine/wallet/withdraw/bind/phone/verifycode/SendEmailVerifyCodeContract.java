package com.melnetro.zenvevel.ui.mine.wallet.withdraw.bind.phone.verifycode;

import com.melnetro.zenvevel.mvp.IBaseView;

/**
 * 发送与校验邮箱验证码，绑定邮箱
 */
public interface SendEmailVerifyCodeContract {

    interface ISendEmailVerifyCode {
        void sendEmailVerifyCode(String email, int type);

        void checkEmailVerifyCodePhone(String email, String verifyCode, int type);

        void bindEmail(String email, String verifyCode, String imei);

        void bindEmail(String email, String verifyCode, String imei, boolean isBind);
    }

    interface SendEmailVerifyCodeView extends IBaseView {
        void sendEmailSuccess();

        void checkEmailVerifyCodePhoneSuccess();

        void bindEmailSuccess();
    }
}
