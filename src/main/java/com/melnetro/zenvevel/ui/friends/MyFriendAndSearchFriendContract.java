package com.melnetro.zenvevel.ui.friends;

import com.melnetro.zenvevel.ui.friends.add.QueryAndAddContract;
import com.melnetro.zenvevel.ui.friends.search.SearchFriendContract;

/**
 * 我的好友：好友列表、搜索与按 talkId 添加
 */
public interface MyFriendAndSearchFriendContract {

    interface MyFriendAndSearchFriendView extends MyFriendsContract.MyFriendsView, SearchFriendContract.SearchFriendView,
            QueryAndAddContract.QueryAddView {
    }

    interface IMyFriendAndSearchFriend extends MyFriendsContract.IMyFriends, SearchFriendContract.ISearchFriend {
        void queryUserDetail(String talkId);
    }
}
