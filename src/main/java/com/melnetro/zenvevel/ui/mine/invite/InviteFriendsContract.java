package com.melnetro.zenvevel.ui.mine.invite;

import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.ui.friends.add.AddFriendContract;

import java.util.List;

/**
 * 我邀请的好友
 */
public interface InviteFriendsContract {

    interface InviteFriendsView extends AddFriendContract.FriendView {
        void fillInviteList(List<UserInfo> users, int pageSize, int total);

        void fillInviteListError();
    }

    interface IInviteFriends extends AddFriendContract.IFriend {
        void queryMyInviteUser(String talkId, int page);
    }
}
