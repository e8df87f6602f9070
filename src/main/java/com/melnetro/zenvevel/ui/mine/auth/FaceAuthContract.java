package com.melnetro.zenvevel.ui.mine.auth;

import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.upload.UploadContract;

/**
 * 真人认证：上传自拍并提交认证
 */
public interface FaceAuthContract {

    interface FaceAuthView extends UploadContract.UploadView {
        void setFaceSuccess();

        void insertAnchorIdentSuccess(int status);

        void updateUserInfoSucceed(UserInfo userInfo);
    }

    interface IFaceAuth extends UploadContract.IUpload {
        void setFaceUrl(String identPhotoUrl, String systemPhotoUrl, String headPortraitUrl, String headPortraitThumbUrl, int type);

        void insertAnchorIdent(String path, String systemPhotoPath);

        void updateUserInfo(UserInfo userInfo);
    }
}
