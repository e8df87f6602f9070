package com.melnetro.zenvevel.ui.login.ban;

import com.melnetro.zenvevel.mvp.IBaseView;

/**
 * 封号申诉
 */
public interface AppealContract {

    interface AppealView extends IBaseView {
        void appealSucceed();
    }

    interface IAppeal {
        void appeal(String content, int code);
    }
}
