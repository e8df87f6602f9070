/*
 * Presenter for the presents screen with no behavior of its own, handing the lifecycle owner to
 * WrapMvpBasePresenter.
 */
package com.melnetro.zenvevel.ui.mine.present;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;

public class MyPresentPresenter extends WrapMvpBasePresenter<MyPresentContract.MyPresentView> implements MyPresentContract.IMyPresent {
    public MyPresentPresenter(LifecycleOwner activity) {
        super(activity);
    }
}
