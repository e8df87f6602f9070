/*
 * Looks up a user's details and sends friend requests after a blacklist check through
 * RongIMClient. queryUserDetail asks mApi for the searched talk id along with the app's own talk
 * id. It reports querySuccess with the user, or queryFail when the response holds no user.
 * saveFriends first sends a command message to the friend in a private conversation, then hands
 * the request to an AddFriendPresenter built with the same lifecycle owner.
 */
package com.melnetro.zenvevel.ui.friends.add;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.UserInfoWrapResultInfo;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.rx.RespObserver;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.CommandMessage;

public class QueryAndAddFriendPresenter extends WrapMvpBasePresenter<QueryAndAddContract.QueryAddView> implements QueryAndAddContract.IQueryAdd {

    private AddFriendPresenter mAddFriendPresenter;

    public QueryAndAddFriendPresenter(LifecycleOwner lifecycle) {
        super(lifecycle);
        // The delegate shares this presenter's lifecycle owner and is registered through
        // addRequestPresenter. Its success is reported to its own view by
        // AddFriendPresenter.saveFriends.
        this.mAddFriendPresenter = new AddFriendPresenter(lifecycle);
        addRequestPresenter(mAddFriendPresenter);
    }

    @Override
    public void saveFriends(String talkId, String friendTalkId) {

        /**发送一个空消息检查黑名单*/
        CommandMessage commandMessage = CommandMessage.obtain("CHECK_BLACKLIST", "");
        // This command message acts as a blacklist probe. The friend request is sent unless the
        // message is rejected by the blacklist. A blacklist rejection tells the view, and any other
        // error goes on to the request, which reports its own result.
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, friendTalkId, commandMessage, null, null, new IRongCallback.ISendMessageCallback() {
            // Nothing is done when the message is attached; only the final send result decides the
            // outcome.
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                mAddFriendPresenter.saveFriends(talkId, friendTalkId);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                // Only this error code stops the request. For example, a network error still falls
                // through to the delegate.
                if (errorCode == RongIMClient.ErrorCode.REJECTED_BY_BLACKLIST) {
                    ifViewAttached(view -> view.inBlackList());
                } else {
                    mAddFriendPresenter.saveFriends(talkId, friendTalkId);
                }
            }
        });
    }

    @Override
    public void queryUserDetail(String talkId) {
        // The caller's own talk id from MyApp is passed first and the searched talk id second.
        mApi.getUserDetailInfo(MyApp.getInstance().getTalkId(), talkId)
                .compose(processLoadAndCompleteAndLife())
                .subscribe(new RespObserver<UserInfoWrapResultInfo>() {
                    @Override
                    public void onSucceed(UserInfoWrapResultInfo user) {
                        super.onSucceed(user);
                        // A successful response can still carry no user. For example, an unknown
                        // talk id yields a null user, and the view gets queryFail.
                        if (user.user == null) {
                            ifViewAttached(QueryFriendContract.QUeryView::queryFail);
                        } else
                            ifViewAttached(view -> view.querySuccess(user.user));
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        // Failures go only to the base observer, so the view is not sent queryFail
                        // on this path.
                        super.onFailed(code, msg);
                    }
                });
    }
}
