/*
 * Joins the edit-media and my-photo contracts into one presenter interface and one view interface.
 */
package com.melnetro.zenvevel.ui.mine.photo;

public interface ShowAndEditMediaContract {
     interface IShowAndEditMedia extends EditMyMediaContract.IEditMyMedia, MyPhotoContract.IMyPhoto {
    }

     interface ShowAndEditMediaView extends EditMyMediaContract.EditMyMediaView, MyPhotoContract.MyPhotoView {
    }

}
