package com.melnetro.zenvevel.ui.mine.photo;

import com.melnetro.zenvevel.data.MediaInfo;
import com.melnetro.zenvevel.mvp.IBaseView;

import java.util.List;

/**
 * 用户的照片与视频列表
 */
public interface MyPhotoContract {

    interface IMyPhoto {
        void queryPhotoList(int page, String talkID);
    }

    interface MyPhotoView extends IBaseView {
        void showPhotoList(List<MediaInfo> data, int nextPage, int total);
    }
}
