/*
 * Contracts for fetching the avatar and nickname review result and telling the view to re-upload
 * or show a ban.
 */
package com.melnetro.zenvevel.ui.review;

import com.melnetro.zenvevel.mvp.IBaseView;

public interface UploadAvatarContract {

    interface IReviewIconNickName {
        void getReviewIconNickNameResult();
    }

    interface ReviewIconNickNameView extends IBaseView {
        void shouldBannedDialog(int status, String name, long time);

        void shouldReUploadIconNickName();
    }

}
