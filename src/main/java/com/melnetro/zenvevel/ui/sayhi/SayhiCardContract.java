/*
 * Declares the view and presenter-side interfaces for the card screen; neither adds methods.
 */
package com.melnetro.zenvevel.ui.sayhi;

import com.melnetro.zenvevel.mvp.IBaseView;

/**
 * 订阅sayhi卡
 */
public interface SayhiCardContract {
    interface SayhiCardView extends IBaseView {
    }

    interface IPersonInfo {

    }
}
