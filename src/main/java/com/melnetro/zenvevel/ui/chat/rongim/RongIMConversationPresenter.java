package com.melnetro.zenvevel.ui.chat.rongim;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.apollo.ApolloConfig;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.AllMessageInfoWrapInfo;
import com.melnetro.zenvevel.data.ChatExposureEndInfo;
import com.melnetro.zenvevel.data.ChatExposureWrapInfo;
import com.melnetro.zenvevel.data.SystemMessageInfo;
import com.melnetro.zenvevel.data.requestParams.QueryExposureDataListParams;
import com.melnetro.zenvevel.greendao.gen.data.SayHiUserInfo;
import com.melnetro.zenvevel.manager.SayHiListManager;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.rong.UIConversation;
import com.melnetro.zenvevel.retrofit.BaseResponse;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.ui.chat.rongim.like.LikeMePresenter;
import com.melnetro.zenvevel.ui.chat.rongim.visitor.VisitorPresenter;
import com.melnetro.zenvevel.ui.chat.system.SystemMessagePresenter;
import com.melnetro.zenvevel.ui.friends.MyFriendsPresenter;
import com.melnetro.zenvevel.ui.unread.UnreadMessagePresenter;
import com.melnetro.zenvevel.utils.ImUtils;

import io.reactivex.subjects.PublishSubject;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the conversation tab. It makes its own conversation and exposure calls and hands
 * every other request to one sub-presenter.
 */
public class RongIMConversationPresenter extends WrapMvpBasePresenter<RongIMConversationContract.RongIMView> implements RongIMConversationContract.IRongIM {

    /**
     * 自身功能
     */
    private RongIMClient mRongIMClient;

    /**
     * 封装的小功能
     */
    private UnreadMessagePresenter mUnreadMessagePresenter;
    private MyFriendsPresenter mMyFriendsPresenter;
    private LikeMePresenter mLikeMePresenter;
    private SystemMessagePresenter mSystemMessagePresenter;
    private VisitorPresenter mVisitorPresenter;

    public static final int CONVERSATION_PAGE_COUNT = 20;

    /**
     * Read once in the constructor. Later calls that use mTalkID keep this value even if the app's
     * talk id changes, while queryUnreadCount reads it fresh.
     */
    private String mTalkID;

    /**
     * All sub-presenters share this lifecycle owner, so their requests follow the same screen
     * lifecycle.
     */
    public RongIMConversationPresenter(LifecycleOwner mProvider) {
        super(mProvider);
        mRongIMClient = RongIMClient.getInstance();

        mUnreadMessagePresenter = new UnreadMessagePresenter(mProvider);
        mMyFriendsPresenter = new MyFriendsPresenter(mProvider);
        mLikeMePresenter = new LikeMePresenter(mProvider);
        mSystemMessagePresenter = new SystemMessagePresenter(mProvider);
        mVisitorPresenter = new VisitorPresenter(mProvider);

        addRequestPresenter(mUnreadMessagePresenter, mMyFriendsPresenter, mLikeMePresenter, mSystemMessagePresenter, mVisitorPresenter);

        mTalkID = MyApp.getInstance().getTalkId();
    }

    @Override
    public void getConversationList(final long timeStart) {
        mRongIMClient.getConversationListByPage(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                List<UIConversation> list = new ArrayList<>();
                for (Conversation conversation : conversations) {
                    UIConversation uiConversation = new UIConversation(conversation);
                    // Without a cached user the request goes out and the view's onUserInfoEvent fills the row in.
                    io.rong.imlib.model.UserInfo userInfo = ImUtils.getUserInfoFromCache(conversation.getTargetId());
                    if (userInfo != null) {
                        ImUtils.updateConversation(uiConversation, userInfo);
                    }
                    list.add(uiConversation);
                }
                ifViewAttached(view -> view.fillConversationList(timeStart == 0, list));
                // The IM unread total goes to the view as type 0 (the backend's unread types start at 21).
                mRongIMClient.getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer count) {
                        ifViewAttached(view -> view.fillUnreadMessage(0, count));
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // The flag tells the view whether the first page failed (timeStart 0) or a later
                // page did.
                ifViewAttached(view -> view.loadError(timeStart == 0));
            }
        }, timeStart, CONVERSATION_PAGE_COUNT, Conversation.ConversationType.PRIVATE);
    }

    @Override
    public void delConversation(String talkID) {
        // talkID must be a decimal int. Any other text throws NumberFormatException here, before
        // the client is called.
        mRongIMClient.deleteMessages(new int[]{Integer.valueOf(talkID)}, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    @Override
    public void queryChatExposure(int page, long staticWeight) {
        mApi.queryChatExposure(new QueryExposureDataListParams(mTalkID, page, 10
                , page == 1 ? 0 : staticWeight))
                .map(s -> RxCommon.convert2BaseResponseT(s, ChatExposureWrapInfo.class))
                .compose(RxCommon.rxCommonWithLifeCycle(mProvider))
                .subscribe(new RespObserver<ChatExposureWrapInfo>() {
                    @Override
                    public void onSucceedProcess(BaseResponse<ChatExposureWrapInfo> response) {
                        // A response without data leaves the view untouched. isCache lets the view
                        // tell cached results from fresh ones.
                        if (response.getData() != null)
                            ifViewAttached(view -> view.fillChatExposure(response.getData().exposureDataList, response.getData().nextPage, response.isCache()));
                    }
                });
    }

    @Override
    public void queryUnreadCount() {
        mApi.queryInforms(MyApp.getInstance().getTalkId())
                .compose(RxCommon.rxCommonWithLifeCycle(mProvider))
                .subscribe(new RespObserver<AllMessageInfoWrapInfo>() {
                    @Override
                    public void onSucceed(AllMessageInfoWrapInfo allMessageInfo) {
                        super.onSucceed(allMessageInfo);
                        // The four counts go to the view in the order friends, visitors, likes,
                        // system messages.
                        ifViewAttached(view -> view.fillUnreadCount(allMessageInfo.informNum.friendNum,
                                allMessageInfo.informNum.visitantNum,
                                allMessageInfo.informNum.loveNum,
                                allMessageInfo.informNum.systemInfoNum));
                    }
                });
    }

    @Override
    public void queryChatExposureLastTime() {
        mApi.getChatExposureEndDate(mTalkID)
                .compose(RxCommon.rxCommonWithLifeCycle(mProvider))
                .subscribe(new RespObserver<ChatExposureEndInfo>() {
                    @Override
                    public void onSucceed(ChatExposureEndInfo chatExposureEndInfo) {
                        // Both tests together come down to exposureTime > 0. Zero or a negative
                        // time sends 0 to the view.
                        if (chatExposureEndInfo.exposureTime != 0 && chatExposureEndInfo.exposureTime > 0) {
                            int lastperent;
                            // Remaining share in thousandths. Example: exposureTime 30 with a
                            // duration of 120 gives 1000*30/120 = 250 used, so 750 is sent. Both
                            // values must use the same time unit.
                            lastperent = 1000 - (int) (1000L * chatExposureEndInfo.exposureTime / (float) ApolloConfig.chat_exposure_duration);
                            // Once exposureTime reaches the configured duration, the result is 0
                            // rather than negative.
                            if (lastperent < 0) {
                                lastperent = 0;
                            }
                            final int finalPercent = lastperent;
                            ifViewAttached(view -> view.fillChatExposureLastTime(finalPercent));
                        } else {
                            ifViewAttached(view -> view.fillChatExposureLastTime(0));
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String apiOutput) {

                    }
                });
    }

    @Override
    public void getLastSystemMsg() {
        mApi.getLastSystemMessage(mTalkID)
                .compose(RxCommon.rxCommonWithLifeCycle(mProvider))
                .subscribe(new RespObserver<JSONObject>() {
                    @Override
                    public void onSucceed(JSONObject jsObject) {
                        // If the response has no "message" object, the view is called with null,
                        // so it must handle a null system message.
                        JSONObject messageJsonObject = jsObject.getJSONObject("message");
                        if (messageJsonObject != null) {
                            SystemMessageInfo systemMsg = messageJsonObject.toJavaObject(SystemMessageInfo.class);
                            ifViewAttached(view -> view.getLastSystemMsgSucced(systemMsg));
                        } else {
                            ifViewAttached(view -> view.getLastSystemMsgSucced(null));
                        }
                    }

                    // Nothing reaches the view when this request fails.
                    @Override
                    public void onFailed(int errorCode, String apiOutput) {
                    }
                });
    }

    /**
     * 以下是将受托事项
     */

    @Override
    public void queryUnreadMessage(int type) {
        mUnreadMessagePresenter.queryUnreadMessage(type);
    }

    @Override
    public void clearUnreadMessage(int type) {
        mUnreadMessagePresenter.clearUnreadMessage(type);
    }

    @Override
    public void queryCircleMsgNum() {
        mUnreadMessagePresenter.queryCircleMsgNum();
    }

    public PublishSubject<Integer> getsMatchMessageUnreadSubject() {
        return mUnreadMessagePresenter.getsMatchMessageUnreadSubject();
    }

    @Override
    public void queryMyFriends(int page, String talkId) {
        mMyFriendsPresenter.queryMyFriends(page, talkId);
    }

    @Override
    public void queryMyFriendsRequest(int page, String talkId) {
        mMyFriendsPresenter.queryMyFriendsRequest(page, talkId);
    }

    @Override
    public void processFriendRequest(String talkId, int state) {
        mMyFriendsPresenter.processFriendRequest(talkId, state);
    }

    @Override
    public void deleteFriend(String talkId, String friendTalkId) {
        mMyFriendsPresenter.deleteFriend(talkId, friendTalkId);
    }

    @Override
    public void getLikeMeList(final boolean isPullToRefresh, int page) {
        mLikeMePresenter.getLikeMeList(isPullToRefresh, page);
    }

    @Override
    public void matchUser(String talkId) {
        mLikeMePresenter.matchUser(talkId);
    }

    @Override
    public void matchUser(String talkId, int matchStatus) {
        mLikeMePresenter.matchUser(talkId, matchStatus);
    }

    @Override
    public void deleteLikeRecord(String talkId, Long recordId) {
        mLikeMePresenter.deleteLikeRecord(talkId, recordId);
    }

    @Override
    public void queryMessage(int page, boolean isReaded) {
        mSystemMessagePresenter.queryMessage(page, isReaded);
    }

    @Override
    public void readMessage(Long messageId) {
        mSystemMessagePresenter.readMessage(messageId);
    }

    @Override
    public void deleteMessage(Long messageId) {
        mSystemMessagePresenter.deleteMessage(messageId);
    }

    @Override
    public void deleteMessage() {
        mSystemMessagePresenter.deleteMessage();
    }

    @Override
    public void getVisitorList(final boolean isPullToRefresh, int page) {
        mVisitorPresenter.getVisitorList(isPullToRefresh, page);
    }

    @Override
    public void deleteVisitor(String recordId) {
        mVisitorPresenter.deleteVisitor(recordId);
    }

    @Override
    public void getSayHiList(boolean isPullToRefresh, int page) {
        // Read from SayHiListManager on the calling thread, with no network request.
        List<SayHiUserInfo> userInfos = SayHiListManager.getSharedInstance().getSayHiList(page);
        // A null list becomes an empty one, so the view always gets a non-null list for the page.
        List<SayHiUserInfo> result = userInfos == null ? new ArrayList<>() : userInfos;
        ifViewAttached(view -> view.fillSayHiList(result, page, isPullToRefresh));
    }
}
