package com.melnetro.zenvevel.ui.friends.add;

import com.melnetro.zenvevel.mvp.IBaseView;

/**
 * 添加好友
 */
public interface AddFriendContract {

    interface FriendView extends IBaseView {
        void saveSuccess(String friendTalkId);
    }

    interface IFriend {
        void saveFriends(String talkId, String friendTalkId);
    }
}
