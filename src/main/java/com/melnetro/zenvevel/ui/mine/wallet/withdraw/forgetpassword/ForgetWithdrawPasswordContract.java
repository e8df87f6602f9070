package com.melnetro.zenvevel.ui.mine.wallet.withdraw.forgetpassword;

import com.melnetro.zenvevel.ui.mine.wallet.withdraw.bind.phone.verifycode.SendEmailVerifyCodeContract;
import com.melnetro.zenvevel.ui.mine.wallet.withdraw.bind.phone.verifycode.SendVerifyCodeContract;

/**
 * 忘记提现密码：手机或邮箱验证
 */
public interface ForgetWithdrawPasswordContract {

    interface IForgetWithdrawPassword extends SendVerifyCodeContract.ISendVerifyCode,
            SendEmailVerifyCodeContract.ISendEmailVerifyCode {
    }

    interface ForgetWithdrawPasswordView extends SendVerifyCodeContract.SendVerifyCodeView,
            SendEmailVerifyCodeContract.SendEmailVerifyCodeView {
    }
}
