package com.melnetro.zenvevel.ui.mine.present;

import com.melnetro.zenvevel.mvp.IBaseView;

/**
 * 我的礼物（收到与送出的页面由 MyPresentRecordFragment 各自请求）
 */
public interface MyPresentContract {

    interface MyPresentView extends IBaseView {
    }

    interface IMyPresent {
    }
}
