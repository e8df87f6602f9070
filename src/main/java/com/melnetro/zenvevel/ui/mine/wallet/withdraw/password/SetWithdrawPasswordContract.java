package com.melnetro.zenvevel.ui.mine.wallet.withdraw.password;

import com.melnetro.zenvevel.mvp.IBaseView;

/**
 * 设置提现密码
 */
public interface SetWithdrawPasswordContract {

    interface ISetWithdrawPassword {
        void setPassword(String password);
    }

    interface SetWithdrawPasswordView extends IBaseView {
        void setPasswordSuccess();
    }
}
