package com.melnetro.zenvevel.ui.chat;

import com.melnetro.zenvevel.data.IMUserInfo;
import com.melnetro.zenvevel.ui.mine.userinfo.UserInfoContract;

/**
 * 聊天设置：拉黑、备注，以及用户资料
 */
public interface ChatSettingContract {

    interface ChatSettingView extends UserInfoContract.UserInfoView {
        void addBlackListSuccess();

        void addBlackListError();

        void deleteBlackListSuccess();

        void deleteBlackListError();

        void saveRemarkSuccess(String remark);

        void saveRemarkFail();

        void fillIMUserInfo(IMUserInfo imUserInfo);
    }

    interface IChatSetting extends UserInfoContract.IUserInfo {
        void addBlackList(String blackTalkID);

        void removeBlackList(String blackTalkID);

        void saveRemark(String friendTalkID, String remark);
    }
}
