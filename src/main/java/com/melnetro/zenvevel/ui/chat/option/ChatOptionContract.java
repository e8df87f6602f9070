package com.melnetro.zenvevel.ui.chat.option;

import com.melnetro.zenvevel.ui.chat.ChatSettingContract;
import com.melnetro.zenvevel.ui.friends.MyFriendsContract;

/**
 * 聊天选项：聊天设置与好友操作，外加清空聊天记录
 */
public interface ChatOptionContract {

    interface ChatOptionView extends ChatSettingContract.ChatSettingView, MyFriendsContract.MyFriendsView {
        void clearChatRecordSuccess();

        void clearChatRecordFail();
    }

    interface IChatOption extends ChatSettingContract.IChatSetting, MyFriendsContract.IMyFriends {
        void clearChatRecord(String targetId);
    }
}
