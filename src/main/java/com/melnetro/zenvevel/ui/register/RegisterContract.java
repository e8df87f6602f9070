package com.melnetro.zenvevel.ui.register;

import com.melnetro.zenvevel.data.BannedInfo;
import com.melnetro.zenvevel.data.LoginInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.mvp.BasePresenter;
import com.melnetro.zenvevel.mvp.BaseView;

/**
 * 注册
 */
public interface RegisterContract {

    interface View extends BaseView {
        void showBanDialog(BannedInfo bannedInfo);

        void loginIM();

        /**
         * 注册时填写的用户资料
         */
        UserInfo getUserInfo();
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(View view) {
            super(view);
        }

        abstract void register(LoginInfo user);
    }
}
