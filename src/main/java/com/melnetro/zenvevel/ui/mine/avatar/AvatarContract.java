/*
 * Pairs an avatar view, which receives the avatar list, upload URLs or a failure signal, with a
 * presenter side that queries avatars by talk id and uploads images or videos via a BizService.
 */
package com.melnetro.zenvevel.ui.mine.avatar;

import com.melnetro.zenvevel.cos.BizService;
import com.melnetro.zenvevel.data.AvatarInfo;
import com.melnetro.zenvevel.mvp.IBaseView;

import java.util.List;

public interface AvatarContract {

    interface AvatarView extends IBaseView {
        void fillAvatar(List<AvatarInfo> avatarInfoList);
        void uploadSuccess(String url);
        void uploadVideoSuccess(String url, String thumbnail);
        void viewUploadFailed();
    }

    interface IAvatar {
        void queryAvatar(String talkId);
        void uploadImage(BizService service, String path);
        void uploadVideo(BizService service, String path, String thumbnail);
    }
}
