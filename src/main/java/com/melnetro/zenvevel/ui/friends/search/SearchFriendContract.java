package com.melnetro.zenvevel.ui.friends.search;

import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.rong.UIConversation;
import com.melnetro.zenvevel.ui.friends.add.AddFriendContract;

import java.util.List;

/**
 * 在本地会话中搜索好友
 */
public interface SearchFriendContract {

    interface SearchFriendView extends AddFriendContract.FriendView {
        void searchFriendByIMSuccess(List<UserInfo> profile);

        void searchFriendByIMFailed();
    }

    interface ISearchFriend extends AddFriendContract.IFriend {
        void searchFriend(String keyword, List<UIConversation> conversations);
    }
}
