package com.melnetro.zenvevel.upload;

import com.melnetro.zenvevel.mvp.IBaseView;

import java.util.List;

/**
 * 上传图片与视频
 */
public interface UploadContract {

    interface IUpload {
        void uploadImage(String imagePath);

        /**
         * @param localImagePath 同时上传的另一张本地图片
         */
        void uploadImage(String imagePath, String localImagePath);

        void uploadVideo(String videoPath, String thumbPath);
    }

    interface UploadView extends IBaseView {
        /**
         * @param urls 上传后的地址
         */
        void uploadSuccess(List<String> urls);

        void uploadFail();
    }
}
