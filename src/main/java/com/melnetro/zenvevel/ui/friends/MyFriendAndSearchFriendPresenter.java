/*
 * A combined presenter for the friends screens that forwards most calls to the sub-presenters it
 * creates with the same lifecycle owner. Friend-list queries and deletes go to MyFriendsPresenter,
 * and search and save go to SearchFriendPresenter. Before a friend is saved, a command message
 * sent through the RongIM client checks whether the friend has blacklisted the user.
 * queryUserDetail calls the API itself and reports the result to the attached view.
 */
package com.melnetro.zenvevel.ui.friends;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.UserInfoWrapResultInfo;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.rong.UIConversation;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.ui.friends.add.QueryAndAddContract;
import com.melnetro.zenvevel.ui.friends.add.QueryAndAddFriendPresenter;
import com.melnetro.zenvevel.ui.friends.add.QueryFriendContract;
import com.melnetro.zenvevel.ui.friends.search.SearchFriendPresenter;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.CommandMessage;

import java.util.List;

public class MyFriendAndSearchFriendPresenter extends WrapMvpBasePresenter<MyFriendAndSearchFriendContract.MyFriendAndSearchFriendView>
        implements MyFriendAndSearchFriendContract.IMyFriendAndSearchFriend, QueryAndAddContract.IQueryAdd {
    /**
     * These sub-presenters are built once in the constructor and keep the screen's lifecycle
     * owner, so their requests are tied to the same lifecycle.
     */
    private MyFriendsPresenter mMyFriendsPresenter;
    private SearchFriendPresenter mSearchFriendPresenter;
    private QueryAndAddFriendPresenter queryAndAddFriendPresenter;
    public MyFriendAndSearchFriendPresenter(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        mMyFriendsPresenter = new MyFriendsPresenter(lifecycleOwner);
        mSearchFriendPresenter = new SearchFriendPresenter(lifecycleOwner);
        queryAndAddFriendPresenter = new QueryAndAddFriendPresenter(lifecycleOwner);
        // Only these two sub-presenters are registered as request presenters here.
        addRequestPresenter(mMyFriendsPresenter, mSearchFriendPresenter);
    }
    @Override
    public void queryMyFriendsRequest(int page, String talkId) {

    }
    @Override
    public void queryMyFriends(int page, String talkId) {
        // Forwards the page and talkId unchanged, so the friends presenter does the paging and the
        // reporting.
        mMyFriendsPresenter.queryMyFriends(page, talkId);
    }
    @Override
    public void deleteFriend(String talkId, String friendTalkId) {
        mMyFriendsPresenter.deleteFriend(talkId, friendTalkId);
    }
    @Override
    public void searchFriend(String keyword, List<UIConversation> conversationList) {
        // The keyword is matched against the conversation list that the caller passes in.
        mSearchFriendPresenter.searchFriend(keyword, conversationList);
    }
    @Override
    public void processFriendRequest(String id, int status) {

    }
    @Override
    public void saveFriends(String talkId, String friendTalkId) {
        // A command message is sent to the friend first as a probe. The friend is saved unless
        // the send is rejected by the blacklist, so someone who has blacklisted the current user is never saved.
        CommandMessage commandMessage = CommandMessage.obtain("CHECK_BLACKLIST", "");
        // The probe goes through a PRIVATE conversation addressed by friendTalkId, with no push
        // content or push data.
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, friendTalkId, commandMessage, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
                // The probe only decides whether to save; the save request itself runs through the
                // search presenter.
                mSearchFriendPresenter.saveFriends(talkId, friendTalkId);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                // The blacklist rejection reaches the view; other send errors go on to the save
                // request, which reports its own result.
                if (errorCode == RongIMClient.ErrorCode.REJECTED_BY_BLACKLIST) {
                    // In the blacklist case no save request is made; only the view is told.
                    ifViewAttached(view -> view.inBlackList());
                } else {
                    mSearchFriendPresenter.saveFriends(talkId, friendTalkId);
                }
            }
        });
    }
    @Override
    public void queryUserDetail(String talkId) {
        // The current user's talkId from the application goes first and the looked-up user's
        // talkId second; the request runs within the presenter's lifecycle.
        mApi.getUserDetailInfo(MyApp.getInstance().getTalkId(), talkId)
                .compose(RxCommon.rxCommonWithLifeCycle(mProvider))
                .subscribe(new RespObserver<UserInfoWrapResultInfo>() {
                    @Override
                    public void onFailed(int code, String msg) {
                        // A failed request is left to the base observer, and this method sends
                        // nothing to the view.
                        super.onFailed(code, msg);
                    }

                    @Override
                    public void onSucceed(UserInfoWrapResultInfo data) {
                        super.onSucceed(data);
                        // A successful response with no user is reported to the view as a failed
                        // query.
                        if (data.user == null) {
                            ifViewAttached(QueryFriendContract.QUeryView::queryFail);
                        } else {
                            ifViewAttached(view -> view.querySuccess(data.user));
                        }
                    }
                });
    }

}
