package com.melnetro.zenvevel.ui.set.phone;

import com.melnetro.zenvevel.data.LoginUser;
import com.melnetro.zenvevel.mvp.IBaseView;

/**
 * 更换手机号
 */
public interface ReplacePhoneContract {

    interface ReplacePhoneView extends IBaseView {
        void replacePhoneSucceed(String phone);
    }

    interface IReplacePhone {
        void replacePhone(LoginUser loginUser);
    }
}
