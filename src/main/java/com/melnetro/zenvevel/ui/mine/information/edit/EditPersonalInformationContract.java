package com.melnetro.zenvevel.ui.mine.information.edit;

import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.mvp.IBaseView;

/**
 * 修改个人资料
 */
public interface EditPersonalInformationContract {

    interface EditPersonalInformationView extends IBaseView {
        boolean isHeadPortraitChanged();

        boolean isNickNameChanged();

        void updateUserInfoSuccess(UserInfo result);

        void updateUserInfoFail(UserInfo result);

        void uploadHeadPortraitSuccess(UserInfo result);
    }

    interface IEditPersonalInformation {
        void updateUserInfo(UserInfo userInfo);
    }
}
