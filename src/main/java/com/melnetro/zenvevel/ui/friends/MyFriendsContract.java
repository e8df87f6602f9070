/*
 * Declares an MVP pair for the friends screen: MyFriendsView receives friend pages, friend
 * requests and delete results, and IMyFriends lists the presenter requests for paged friends and
 * friend requests by talk ID, handling a request with a state, and deleting a friend.
 */
package com.melnetro.zenvevel.ui.friends;

import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.mvp.IBaseView;

import java.util.List;

public interface MyFriendsContract {
    interface MyFriendsView extends IBaseView {
        void fillFriends(List<UserInfo> datas, int pageSize, boolean noEndLoading);

        void fillFriendRequests(List<UserInfo> datas, int pageSize);

        void fillFriendRequestsError();

        void processFriendRequestSuccess(String talkID, int state);

        void deleteFriendSuccess(String friendTalkID);

        void deleteFriendFail(String friendTalkID);
    }

    interface IMyFriends {
        void queryMyFriends(int page, String talkID);

        void queryMyFriendsRequest(int page, String talkID);

        void processFriendRequest(String talkID, int state);

        void deleteFriend(String talkID, String friendTalkID);
    }

}
