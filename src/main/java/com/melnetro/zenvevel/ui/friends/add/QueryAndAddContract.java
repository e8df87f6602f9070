package com.melnetro.zenvevel.ui.friends.add;

import com.melnetro.zenvevel.data.UserInfo;

/**
 * 查找用户并加为好友
 */
public interface QueryAndAddContract {

    interface QueryAddView extends AddFriendContract.FriendView, QueryFriendContract.QUeryView {
        /**
         * 对方已将自己拉黑
         */
        void inBlackList();

        void querySuccess(UserInfo userInfo);
    }

    interface IQueryAdd extends AddFriendContract.IFriend {
        void queryUserDetail(String talkId);
    }
}
