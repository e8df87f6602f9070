/*
 * Runs the chat settings requests for the view: profile lookup, remark save, and adding a peer to
 * or removing one from the blacklist. Server calls go through mApi with
 * processLoadAndCompleteAndLife and report back through ifViewAttached to the matching success or
 * error method of the view. Each blacklist change pairs a server call with a CHECK_BLACKLIST
 * command message sent to the peer over the Rong IM client, but in opposite orders. Adding sends
 * the message first and saves afterwards; removing deletes on the server first and sends the
 * message afterwards. The current user's talk id is read once at construction and used as the
 * owner id in every server request.
 */
package com.melnetro.zenvevel.ui.chat;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.BlackFriendStateBean;
import com.melnetro.zenvevel.data.IMUserInfoWrapResultInfo;
import com.melnetro.zenvevel.data.requestParams.BlackListParams;
import com.melnetro.zenvevel.data.requestParams.DetailInfoIMParams;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.ui.mine.userinfo.UserInfoContract;
import com.melnetro.zenvevel.ui.mine.userinfo.UserInfoPresenter;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.CommandMessage;

public class ChatSettingPresenter extends WrapMvpBasePresenter<ChatSettingContract.ChatSettingView> implements
        ChatSettingContract.IChatSetting {

    /**
     * Current user's talk id from MyApp, captured when the presenter is built.
     */
    private String mTalkID;
    private UserInfoPresenter mUserInfoPresenter;


    /**
     * Registers a UserInfoPresenter built with the same lifecycle owner through
     * addRequestPresenter.
     */
    public ChatSettingPresenter(LifecycleOwner provider) {
        super(provider);
        mTalkID = MyApp.getInstance().getTalkId();
        mUserInfoPresenter = new UserInfoPresenter(provider);
        addRequestPresenter(mUserInfoPresenter);
    }

    @Override
    public void addBlackList(String blackTalkID) {
        // The command body is this bean serialized as JSON with the blackFriend flag set to true.
        BlackFriendStateBean stateBean = new BlackFriendStateBean();
        stateBean.setBlackFriend(true);
        CommandMessage msg = CommandMessage.obtain("CHECK_BLACKLIST", MyApp.getInstance().getGson().toJson(stateBean));
        // The command is sent before the server save. The save runs only after a successful send,
        // or when the send is rejected because of an existing blacklist. Any other send error
        // leaves the server unchanged and is reported to the view as an error.
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, blackTalkID, msg, null,
                null, new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                    }

                    @Override
                    public void onSuccess(Message message) {
                        saveBlackList(blackTalkID);
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                        if (errorCode == RongIMClient.ErrorCode.REJECTED_BY_BLACKLIST) {
                            saveBlackList(blackTalkID);
                        } else {
                            ifViewAttached(view -> view.addBlackListError());
                        }
                    }
                });
    }

    /**
     * Saves the pair with the same BlackListParams shape that removeBlackList uses. Success maps
     * to addBlackListSuccess and failure to addBlackListError, which set the view's switch on or
     * off.
     */
    private void saveBlackList(String blackTalkID) {
        mApi.saveBlackList(new BlackListParams(mTalkID, blackTalkID, 1))
                .compose(processLoadAndCompleteAndLife())
                .subscribe(new RespObserver<Void>() {
                    @Override
                    public void onSucceed(Void o) {
                        super.onSucceed(o);
                        ifViewAttached(view -> view.addBlackListSuccess());
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        super.onFailed(code, msg);
                        ifViewAttached(view -> view.addBlackListError());
                    }
                });
    }

    @Override
    public void removeBlackList(String blackTalkID) {
        mApi.deleteBlackList(new BlackListParams(mTalkID, blackTalkID, 1))
                .compose(processLoadAndCompleteAndLife())
                .subscribe(new RespObserver<Void>() {
                    @Override
                    public void onSucceed(Void o) {
                        super.onSucceed(o);
                        BlackFriendStateBean stateBean = new BlackFriendStateBean();
                        stateBean.setBlackFriend(false);
                        CommandMessage msg = CommandMessage.obtain("CHECK_BLACKLIST", MyApp.getInstance().getGson().toJson(stateBean));
                        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, blackTalkID, msg, null, null, new IRongCallback.ISendMessageCallback() {
                            @Override
                            public void onAttached(Message message) {

                            }

                            @Override
                            public void onSuccess(Message message) {

                            }

                            @Override
                            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                                if (errorCode == RongIMClient.ErrorCode.REJECTED_BY_BLACKLIST) {
                                }
                            }
                        });
                        ifViewAttached(view -> view.deleteBlackListSuccess());
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        super.onFailed(code, msg);
                        ifViewAttached(view -> view.deleteBlackListError());
                    }
                });
    }

    @Override
    public void saveRemark(String friendTalkID, String remark) {
        mApi.updateUserRemark(mTalkID,friendTalkID,remark, MyApp.getInstance().getUserInfo().getCountry())
                .compose(processLoadAndCompleteAndLife())
                .subscribe(new RespObserver<Void>() {
                    @Override
                    public void onSucceed(Void o) {
                        super.onSucceed(o);
                        ifViewAttached(view -> view.saveRemarkSuccess(remark));
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        super.onFailed(code, msg);
                        ifViewAttached(view -> view.saveRemarkFail());
                    }
                });
    }

    @Override
    public void queryUserInfo(String talkId, boolean showLoading) {
        mApi.getUserDetailInfoIM(new DetailInfoIMParams(mTalkID,talkId, MyApp.getInstance().getUserInfo().getCountry()))
                .compose(processLoadAndCompleteAndLife())
                .subscribe(new RespObserver<IMUserInfoWrapResultInfo>() {
                    @Override
                    public void onSucceed(IMUserInfoWrapResultInfo imUserInfoWrapResultInfo) {
                        super.onSucceed(imUserInfoWrapResultInfo);
                        ifViewAttached(view -> view.fillIMUserInfo(imUserInfoWrapResultInfo.userIm));
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        super.onFailed(code, msg);
                        ifViewAttached(UserInfoContract.UserInfoView::fillIMUserInfoError);
                    }
                });

    }
}
