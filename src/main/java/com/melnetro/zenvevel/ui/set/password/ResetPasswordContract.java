package com.melnetro.zenvevel.ui.set.password;

import com.melnetro.zenvevel.mvp.IBaseView;

/**
 * 修改密码
 */
public interface ResetPasswordContract {

    interface ResetPasswordView extends IBaseView {
        void changeSuccess();
    }

    interface IResetPassword {
        void changePassword(String oldPassword, String newPassword);
    }
}
