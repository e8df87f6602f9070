package com.melnetro.zenvevel.ui.mine.wallet.withdraw.bind.phone.verifycode;

import com.melnetro.zenvevel.mvp.IBaseView;

/**
 * 发送与校验短信验证码
 */
public interface SendVerifyCodeContract {

    interface ISendVerifyCode {
        void sendVerifyCode(String nationCode, String phone, int codeType);

        void checkVerifyCodePhone(String nationCode, String phone, String verifyCode, int codeType);
    }

    interface SendVerifyCodeView extends IBaseView {
        void sendSuccess();

        void checkVerifyCodePhoneSuccess();
    }
}
