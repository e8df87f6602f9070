/*
 * Presenter for the friends screen. It loads pages of friends and of incoming friend requests,
 * answers a request, and deletes a friend, each through one mApi call. Every request is composed
 * with a transformer bound to the provider's lifecycle, and results reach the view only while one
 * is attached. mTalkID is read once at construction and is used as the acting user only when
 * answering a request; the other calls take the user ID from the caller.
 */
package com.melnetro.zenvevel.ui.friends;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.UserinfoWrapInfo;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.utils.ImUtils;

public class MyFriendsPresenter extends WrapMvpBasePresenter<MyFriendsContract.MyFriendsView>
        implements MyFriendsContract.IMyFriends {
    /**
     * Captured once in the constructor and never refreshed by this class.
     */
    private String mTalkID;
    /**
     * Sent as the page size of both list queries and handed to the view with every page it fills.
     */
    private static final int PAGE_SIZE = 20;

    public MyFriendsPresenter(LifecycleOwner provider) {
        super(provider);
        mTalkID = MyApp.getInstance().getTalkId();
    }

    @Override
    public void queryMyFriends(int page, String talkID) {
        // Arguments go in the order size, page, talkID. A failure gets only RespObserver's base
        // handling, because no onError override is given here.
        mApi.queryFriendList(PAGE_SIZE, page, talkID)
                .compose(RxCommon.rxCommonWithLifeCycle(mProvider))
                .subscribe(new RespObserver<UserinfoWrapInfo>() {

                    @Override
                    public void onSucceed(UserinfoWrapInfo userinfoWrapInfo) {
                        super.onSucceed(userinfoWrapInfo);
                        // ifViewAttached drops the callback when the view has gone, so a late
                        // response is discarded.
                        ifViewAttached(view -> view.fillFriends(userinfoWrapInfo.users, PAGE_SIZE, false));
                    }
                });
    }

    @Override
    public void queryMyFriendsRequest(int page, String talkID) {
        mApi.queryAddFriendList(PAGE_SIZE, page, talkID)
                .compose(RxCommon.rxCommonWithLifeCycle(mProvider))
                .subscribe(new RespObserver<UserinfoWrapInfo>() {

                    @Override
                    public void onSucceed(UserinfoWrapInfo userinfoWrapInfo) {
                        super.onSucceed(userinfoWrapInfo);
                        ifViewAttached(view -> view.fillFriendRequests(userinfoWrapInfo.users, PAGE_SIZE));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Unlike the friend list, the request list tells its view about failures.
                        ifViewAttached(MyFriendsContract.MyFriendsView::fillFriendRequestsError);
                    }
                });
    }

    @Override
    public void processFriendRequest(String talkID, int state) {
        // The answering user is the stored mTalkID and the requester is the talkID parameter. This
        // call uses processLoadAndCompleteAndLife() rather than the RxCommon transformer used by
        // the other requests.
        mApi.disposeFriendRequest(state, mTalkID, talkID)
                .compose(processLoadAndCompleteAndLife())
                .subscribe(new RespObserver<Void>() {
                    @Override
                    public void onSucceed(Void aVoid) {
                        super.onSucceed(aVoid);
                        // talkID and state are passed back so the view can match the request it
                        // answered.
                        ifViewAttached(view -> view.processFriendRequestSuccess(talkID, state));
                    }
                });
    }

    /**
     * 删除好友
     */
    @Override
    public void deleteFriend(String talkID, final String friendTalkID) {

        // The server delete runs first, and the IM notifications below are sent only after it
        // succeeds.
        mApi.deleteFriend(talkID, friendTalkID)
                .compose(RxCommon.rxCommonWithLifeCycle(mProvider))
                .subscribe(new RespObserver<Void>() {
                    @Override
                    public void onSucceed(Void data) {
                        super.onSucceed(data);
                        //发送删除好友消息
                        ImUtils.sendDeleteFriendMessage(friendTalkID);
                        //发送删除好友事件
                        ImUtils.sendDeleteFriendEvent(friendTalkID);
                        // The message and event above are sent before the attachment check, so
                        // they still go out if the screen has closed.
                        ifViewAttached(view -> view.deleteFriendSuccess(friendTalkID));
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ifViewAttached(view -> view.deleteFriendFail(friendTalkID));
                    }
                });
    }
}
