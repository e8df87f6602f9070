/*
 * Presenter for the say-hi screen, bound to a lifecycle owner through its base class; it reads the
 * current user's talk id from the app singleton once, at construction.
 */
package com.melnetro.zenvevel.ui.chat.rongim.sayhi;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;

public class SayHiPresenter extends WrapMvpBasePresenter<SayHiContract.SayHiView> implements SayHiContract.ISayHi {
    private String mTalkID;

    public SayHiPresenter(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        this.mTalkID = MyApp.getInstance().getTalkId();
    }

    @Override
    public void getSayHiList(boolean isRefresh, int page) {
    }

}
