/*
 * Presenter for the card screen, tied to a lifecycle owner; it adds no behaviour beyond its base
 * class and the empty IPersonInfo interface.
 */
package com.melnetro.zenvevel.ui.sayhi;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;

/**
 * 订阅Sayhi卡功能
 */
public class SayhiCardPresenter extends WrapMvpBasePresenter<SayhiCardContract.SayhiCardView> implements SayhiCardContract.IPersonInfo {

    public SayhiCardPresenter(LifecycleOwner owner) {
        super(owner);
    }
}
