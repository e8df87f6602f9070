package com.melnetro.zenvevel.ui.mine.photo;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;

public class MyMediaPresenter extends WrapMvpBasePresenter<MyPhotoContract.MyPhotoView> implements MyPhotoContract.IMyPhoto {

    /**
     * 18 fills six rows of the three-column grid.
     */
    private final static int PAGE_SIZE = 18;
    private String mTalkID;

    public MyMediaPresenter(LifecycleOwner provider) {
        super(provider);
        mTalkID = MyApp.getInstance().getTalkId();
    }

    public static int getPageSize() {
        return PAGE_SIZE;
    }

    @Override
    public void queryPhotoList(int page, String mTalkID) {
    }
}
