/*
 * Serves a view that both lists and edits media by combining two presenters built on the same
 * lifecycle owner and registered with the base through addRequestPresenter. Delete calls go to
 * EditMyMediaPresenter and photo list queries go to MyMediaPresenter, each with its arguments
 * passed through unchanged.
 */
package com.melnetro.zenvevel.ui.mine.photo;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.data.DeleteMediaInfo;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;

import java.util.List;

public class ShowAndEditMediaPresenter extends WrapMvpBasePresenter<ShowAndEditMediaContract.ShowAndEditMediaView> implements ShowAndEditMediaContract.IShowAndEditMedia {

    /**
     * Both sub-presenters are created in the constructor and have no setter, so every delegating
     * call finds them set.
     */
    private EditMyMediaPresenter mEditMyMediaPresenter;
    private MyMediaPresenter mMyMediaPresenter;

    public ShowAndEditMediaPresenter(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        mEditMyMediaPresenter = new EditMyMediaPresenter(lifecycleOwner);
        mMyMediaPresenter = new MyMediaPresenter(lifecycleOwner);
        addRequestPresenter(mEditMyMediaPresenter, mMyMediaPresenter);
    }

    @Override
    public void deleteMedia(List<DeleteMediaInfo> deleteList) {
        mEditMyMediaPresenter.deleteMedia(deleteList);
    }

    @Override
    public void deleteMediaWithoutID(List<DeleteMediaInfo> deleteID) {
        mEditMyMediaPresenter.deleteMediaWithoutID(deleteID);
    }

    @Override
    public void queryPhotoList(int pageIndex, String talkId) {
        mMyMediaPresenter.queryPhotoList(pageIndex, talkId);
    }
}
