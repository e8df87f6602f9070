package com.melnetro.zenvevel.ui.mine.information.edit;

import com.melnetro.zenvevel.data.AvatarInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.ui.mine.avatar.AvatarContract;

import java.util.List;

/**
 * 编辑资料页：资料与头像墙一起保存
 */
public interface EditPersonalInfoAndAvatarContract {

    interface EditPersonalInfoAndAvatarView extends EditPersonalInformationContract.EditPersonalInformationView,
            AvatarContract.AvatarView {
        void saveUserInfoAvatarSuccess(UserInfo userInfo, List<AvatarInfo> infoList);

        void saveUserInfoAvatarFail();
    }

    interface IEditPersonalInfoAndAvatar extends EditPersonalInformationContract.IEditPersonalInformation, AvatarContract.IAvatar {
        void saveUserInfoAvatar(UserInfo userInfo, List<AvatarInfo> infoList);
    }
}
