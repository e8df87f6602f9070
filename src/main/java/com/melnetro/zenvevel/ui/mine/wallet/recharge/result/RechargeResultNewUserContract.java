package com.melnetro.zenvevel.ui.mine.wallet.recharge.result;

import com.melnetro.zenvevel.ui.mine.wallet.withdraw.bind.phone.WithDrawBindPhoneContract;
import com.melnetro.zenvevel.ui.mine.wallet.withdraw.bind.phone.verifycode.SendEmailVerifyCodeContract;

/**
 * 充值成功后新用户绑定手机号或邮箱
 */
public interface RechargeResultNewUserContract {

    interface IRechargeResultNewUser extends WithDrawBindPhoneContract.IWithDrawBindPhone,
            SendEmailVerifyCodeContract.ISendEmailVerifyCode {
    }

    interface RechargeResultNewUserView extends WithDrawBindPhoneContract.WithDrawBindPhoneView,
            SendEmailVerifyCodeContract.SendEmailVerifyCodeView {
    }
}
