package com.melnetro.zenvevel.ui.set.about;

import com.melnetro.zenvevel.mvp.IBaseView;

/**
 * 关于我们：检查更新
 */
public interface AboutUsContract {

    interface AboutUsView extends IBaseView {
        void checkVersionSucceed(String result);
    }

    interface IAboutUs {
        void checkUpdate(String code, String version);
    }
}
