package com.melnetro.zenvevel.ui.mine.wallet.withdraw.bind.phone;

import com.melnetro.zenvevel.ui.mine.wallet.withdraw.bind.phone.verifycode.SendVerifyCodeContract;

/**
 * 绑定手机号
 */
public interface WithDrawBindPhoneContract {

    interface IWithDrawBindPhone extends SendVerifyCodeContract.ISendVerifyCode {
        void bindPhone(String countryCode, String phone, String verifyCode, String imei);

        void bindPhone(String countryCode, String phone, String verifyCode, String imei, boolean isBind);
    }

    interface WithDrawBindPhoneView extends SendVerifyCodeContract.SendVerifyCodeView {
        void bindSuccess();
    }
}
