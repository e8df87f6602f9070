package com.melnetro.zenvevel.ui.set.logout;

import com.melnetro.zenvevel.mvp.IBaseView;

/**
 * 注销账号
 */
public interface LogoutContract {

    interface LogoutView extends IBaseView {
        void userLogoutSucceed();
    }

    interface ILogout {
        /**
         * @param reason 注销原因
         */
        void userLogout(String phone, int sex, String name, String country, String headPortrait, String talkId,
                        String version, String channels, String mechines, long createTime, int reason);
    }
}
