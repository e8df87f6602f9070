/*
 * Serves the chat option screen by forwarding blacklist, remark and user-info calls to a
 * ChatSettingPresenter and friend deletion to a MyFriendsPresenter. Both are built with the same
 * lifecycle owner and registered with the base class. Chat history is cleared directly through
 * RongIMClient, and the outcome reaches the view through ifViewAttached. Friend-request and
 * friend-list calls have no effect here.
 */
package com.melnetro.zenvevel.ui.chat.option;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.mvp.IBaseView;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.ui.chat.ChatSettingPresenter;
import com.melnetro.zenvevel.ui.friends.MyFriendsPresenter;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class ChatOptionPresenter extends WrapMvpBasePresenter<ChatOptionContract.ChatOptionView>
        implements ChatOptionContract.IChatOption {


    private ChatSettingPresenter mChatSettingPresenter;
    private MyFriendsPresenter mMyFriendsPresenter;

    public ChatOptionPresenter(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        mChatSettingPresenter = new ChatSettingPresenter(lifecycleOwner);
        mMyFriendsPresenter = new MyFriendsPresenter(lifecycleOwner);
        // Both helper presenters are registered through addRequestPresenter on the shared base
        // class.
        addRequestPresenter(mChatSettingPresenter, mMyFriendsPresenter);
    }

    @Override
    public void processFriendRequest(String talkId, int type) {

    }

    @Override
    public void addBlackList(String blackId) {
        mChatSettingPresenter.addBlackList(blackId);
    }

    @Override
    public void removeBlackList(String blackId) {
        mChatSettingPresenter.removeBlackList(blackId);
    }

    @Override
    public void saveRemark(String talkId, String remark) {
        mChatSettingPresenter.saveRemark(talkId, remark);
    }



    @Override
    public void queryMyFriends(int pageSize, String talkId) {

    }

    @Override
    public void queryUserInfo(String talkId, boolean requestCache) {
        mChatSettingPresenter.queryUserInfo(talkId,requestCache);
    }

    @Override
    public void queryMyFriendsRequest(int size, String talkID) {

    }

    @Override
    public void deleteFriend(String talkId, String friendTalkId) {

        mMyFriendsPresenter.deleteFriend(talkId, friendTalkId);
    }

    @Override
    public void clearChatRecord(String targetId) {
        // A progress indicator is shown before the asynchronous clear of the private
        // conversation's messages.
        ifViewAttached(IBaseView::showProgressView);
        RongIMClient.getInstance().clearMessages(Conversation.ConversationType.PRIVATE, targetId, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                // The progress is hidden before reporting success, so it does not linger when the
                // view closes; ifViewAttached skips both calls if the view is already detached.
                ifViewAttached(IBaseView::hideProgressView);
                ifViewAttached(v -> v.clearChatRecordSuccess());

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // On an error code the progress is also hidden, and the view is told the clear
                // failed.
                ifViewAttached(IBaseView::hideProgressView);
                ifViewAttached(v -> v.clearChatRecordFail());
            }
        });
    }
}
