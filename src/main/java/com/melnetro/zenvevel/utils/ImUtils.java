/*
 * Wraps the RongIM client for the app's instant messaging: it connects and reacts to connection
 * state changes, sends or locally inserts private messages, converts between the app's user models
 * and the SDK's UserInfo with its JSON extra field, and searches conversations. Most results and
 * state changes go out as EventBus posts rather than return values. Peer profiles are looked up in
 * three tiers: the in-memory sIMUserCache, then the RongUserInfoManager database, then the server.
 * Each fresh server result is written back and posted as a UserInfo event. The sending and history
 * helpers rely on the connection that connectIM opens.
 */
package com.melnetro.zenvevel.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.adapter.HomeAdapter;
import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.ClearUnreadMessageStatusEvent;
import com.melnetro.zenvevel.data.IMUserInfo;
import com.melnetro.zenvevel.data.RongUserInfoExtraInfo;
import com.melnetro.zenvevel.data.RongUserInfoWrapInfo;
import com.melnetro.zenvevel.data.SystemMessageInfo;
import com.melnetro.zenvevel.data.SystemNoticeInfo;
import com.melnetro.zenvevel.data.VisitorUserInfo;
import com.melnetro.zenvevel.data.requestParams.DetailInfoIMParams;
import com.melnetro.zenvevel.eventbus.CheckBanStateEvent1;
import com.melnetro.zenvevel.eventbus.CleanLikeUnreadCountEvent;
import com.melnetro.zenvevel.eventbus.CleanUnreadFriendRequestEvent;
import com.melnetro.zenvevel.eventbus.DeleteFriendEvent;
import com.melnetro.zenvevel.eventbus.ForceOfflineEvent;
import com.melnetro.zenvevel.eventbus.IMConnectSuccessEvent;
import com.melnetro.zenvevel.eventbus.NewChatSystemMessageEvent;
import com.melnetro.zenvevel.eventbus.NewFriendRequestEvent;
import com.melnetro.zenvevel.eventbus.NewLikeEvent;
import com.melnetro.zenvevel.eventbus.NewMessageEvent;
import com.melnetro.zenvevel.eventbus.NewSystemMessageEvent;
import com.melnetro.zenvevel.eventbus.UpdateMessageEvent;
import com.melnetro.zenvevel.greendao.gen.manage.RongUserInfoManager;
import com.melnetro.zenvevel.im.ILoginView;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.retrofit.SummaryUtils;
import com.melnetro.zenvevel.rong.RongIMCustomMessage;
import com.melnetro.zenvevel.rong.UIConversation;
import com.melnetro.zenvevel.ui.EnterActivityUtils;
import com.melnetro.zenvevel.ui.chat.ChatActivity;
import com.melnetro.zenvevel.ui.enotion.EmotionEealViewModel;
import com.melnetro.zenvevel.ui.main.MainActivity;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.CommandMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.greenrobot.eventbus.EventBus;

import melnetro.basecode.utils.LogUtil;
import melnetro.basecode.utils.ToastUtil;

/**
 * IM相关的工具方法
 */
public class ImUtils {

    /**
     * Volatile so that a thread passing the unsynchronized null check in getInstance sees a fully
     * constructed instance, not a half-published reference.
     */
    private static volatile ImUtils mInstance;

    /**
     * Outer key is the logged-in account's talkId and inner key is the peer's talkId, so entries
     * cached under one account are never served after switching to another. Every read and write
     * synchronizes on this map, because getUserInfo touches it from an RxJava computation thread.
     */
    private static HashMap<String, HashMap<String, RongUserInfoWrapInfo>> sIMUserCache
            = new HashMap<>();

    private ImUtils() {
    }

    public static ImUtils getInstance() {
        // Double-checked locking: the outer check avoids taking the lock once the instance exists,
        // and the inner check stops two threads that both saw null from each creating an instance.
        if (mInstance == null) {
            synchronized (ImUtils.class) {
                if (mInstance == null) {
                    mInstance = new ImUtils();
                }
            }
        }
        return mInstance;
    }

    /**
     * 连接IM服务器 同时对连接状态进行监听
     */
    public void connectIM(ILoginView mILoginView, Context context) {
        LogUtil.e("connectIM ");
        // The application may run in more than one process; only the process named after the
        // package connects, so side processes never open a second IM session.
        if (!MyApp.getInstance().getApplicationInfo().packageName.equals(
                SystemUtils.getCurProcessName(MyApp.getInstance().getApplicationContext()))) {
            return;
        }
        // Nothing happens unless a stored user can be loaded, which also supplies the token read
        // below.
        if (UserUtil.loadUser()) {
            String token = MyApp.getInstance().getToken();

            // The listener is installed before connect so that state changes raised during the
            // connect attempt are already observed.
            RongIMClient.setConnectionStatusListener(new RongIMClient.ConnectionStatusListener() {
                @Override
                public void onChanged(final ConnectionStatus connectionStatus) {
                    LogUtil.e("连接状态   " + connectionStatus);
                    switch (connectionStatus) {
                        case CONNECTED:
                            EventBus.getDefault().post(new IMConnectSuccessEvent());
                            break;
                        // A blocked user only triggers a ban-state check event; unlike the kicked
                        // case it does not clear local user data here.
                        case CONN_USER_BLOCKED:
                            EventBus.getDefault().post(new CheckBanStateEvent1());
                            EmotionEealViewModel.willUpdateEmotionFromInternrt = true;
                            break;
                        case UNCONNECTED:
                            EventBus.getDefault().post(new ForceOfflineEvent(8050, ""));
                            EmotionEealViewModel.willUpdateEmotionFromInternrt = true;
                            break;
                        // Local user info is cleared before the 8051 offline event is posted, so
                        // subscribers already see a logged-out state; the expiry is also reported
                        // through uploadLog.
                        case TOKEN_INCORRECT:
                            UserUtil.clearUserInfo(false);
                            EventBus.getDefault().post(new ForceOfflineEvent(8051,
                                    MyApp.getInstance().getString(R.string.login_im_sig_expired)));
                            EmotionEealViewModel.willUpdateEmotionFromInternrt = true;
                            UserUtil.uploadLog(MyApp.getInstance().getTalkId(), "登录token已过期");
                            break;
                        // Unlike UNCONNECTED, which only posts an event, this case is handled
                        // right here through forceOffline with code 8050. That call shows a toast,
                        // logs out, clears the user and navigates using the captured context.
                        case KICKED_OFFLINE_BY_OTHER_CLIENT:
                            ImUtils.this.forceOffline(8050, "", context);
                            EmotionEealViewModel.willUpdateEmotionFromInternrt = true;
                            break;
                        default:
                            break;
                    }
                }
            });

            // With an empty token the status listener stays installed, but no connection is
            // attempted and no callback fires.
            if (!TextUtils.isEmpty(token)) {
                RongIMClient.connect(token, new RongIMClient.ConnectCallback() {
                    @Override
                    public void onSuccess(String s) {
                        LogUtil.e("ImUtils", "connect   onSuccess");
                        // When no view was passed, success is broadcast as IMConnectSuccessEvent,
                        // the same event the CONNECTED status posts, so subscribers may receive it
                        // twice.
                        if (mILoginView == null) {
                            UserUtil.uploadLog(MyApp.getInstance().getTalkId(), "mILoginView 是空的 没有走回调");
                            EventBus.getDefault().post(new IMConnectSuccessEvent());
                        } else {
                            mILoginView.onLoginSDKSuccess();
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ConnectionErrorCode e) {
                        // Error code 34001 is handled exactly like a successful connect and skips
                        // the failure logging and reporting below.
                        if (e.getValue() == 34001) {
                            if (mILoginView != null) {
                                mILoginView.onLoginSDKSuccess();
                            } else {
                                EventBus.getDefault().post(new IMConnectSuccessEvent());
                            }
                            return;
                        }
                        /**
                         * 连接 融云服务器失败
                         */
                        LogUtil.e("ImUtils", "Connect Err:" + e.getValue() + " Msg:" + e);

                        // Failure without a view is broadcast as IMConnectSuccessEvent(false), so
                        // subscribers tell success from failure by that flag, not by event type.
                        if (mILoginView == null) {
                            UserUtil.uploadLog(MyApp.getInstance().getTalkId(), "连接失败 ：" + e.getValue());
                            EventBus.getDefault().post(new IMConnectSuccessEvent(false));
                        } else {
                            mILoginView.onLoginSDKFailed(
                                    "", e.getValue(), "连接失败"
                            );
                        }
                    }

                    @Override
                    public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {

                    }
                });
            }
        }
    }

    /**
     * Writes a lock-more-function tip into the local private conversation as an outgoing message
     * already marked SENT; nothing goes to the server. On success it posts an UpdateMessageEvent
     * flagged as new and not translating, so an open chat can show the tip. Insert failures are
     * ignored.
     */
    public static void insertLockMoreFunctionMsg(String targetID) {
        RongIMCustomMessage message = RongIMCustomMessage.obtainLockMoreFunctionTipsMessage();
        RongIMClient.getInstance().insertOutgoingMessage(Conversation.ConversationType.PRIVATE
                , targetID, Message.SentStatus.SENT, message, new RongIMClient.ResultCallback<Message>() {
            @Override
            public void onSuccess(Message message) {
                UpdateMessageEvent messageEvent = new UpdateMessageEvent(message);
                messageEvent.setTranslating(false);
                messageEvent.setNew(true);
                EventBus.getDefault().post(messageEvent);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    /**
     * Resets the stored force-offline state, picks a toast by code, then tears the session down.
     * IM logout and unread reset come before clearing user info, and navigation is last, so the
     * next screen starts with no session state.
     */
    private void forceOffline(int code, String msg, Context context) {
        Config.setForceOffline(0, "");
        switch (code) {
            case 8050: //被踢下线
                if (!Config.isUserLogout) { //用户未手动退出情况下，进行这个提示
                    ToastUtil.showShortMessage(R.string.login_im_force_offline);
                }
                // Reset so that a later kick after a manual logout shows the toast again.
                Config.isUserLogout = false;
                break;
            case 8051: //签名过期
                ToastUtil.showShortMessage(R.string.login_im_sig_expired);
                break;
            default:
                ToastUtil.showShortMessage("Force Offline Code:" + code + " Msg:" + msg);
                break;
        }
        ImUtils.logoutIM();
        IMMenuListUnreadUtils.reset();
        UserUtil.clearUserInfo(false);
        EnterActivityUtils.toNextStep(context);
    }

    /**
     * 退出IM登陆
     */
    public static void logoutIM() {
        RongIMClient.getInstance().logout();
    }


    public static void startPrivateChat(Context context, UIConversation uiConversation) {
        ChatActivity.navToChat(context, uiConversation, Conversation.ConversationType.PRIVATE, 5);
    }

    /**
     * Returns a value only when the target is the current account; for any other target it returns
     * null and delivers the profile later through the memory cache and a posted UserInfo event.
     * With isLatestRequest true, existing memory and database entries are discarded so the server
     * is always queried.
     */
    public static RongUserInfoWrapInfo getUserInfo(final String targetTalkID, boolean isLatestRequest) {
        final String talkId = MyApp.getInstance().getTalkId();
        if (TextUtils.equals(targetTalkID, talkId)) {
            return userInfo2RongUserInfo(MyApp.getInstance().getUserInfo());
        }
        Observable.just(talkId)
                .subscribeOn(Schedulers.computation())
                .flatMap(ownTalkID -> {
                    RongUserInfoWrapInfo result = null;
                    synchronized (sIMUserCache) {
                        if (sIMUserCache.get(ownTalkID) != null
                                && sIMUserCache.get(ownTalkID).get(targetTalkID) != null) {
                            // A forced refresh replaces the whole inner map of the current account
                            // with null, so every cached peer of that account is dropped, not just
                            // this target.
                            if (!isLatestRequest) {
                                result = sIMUserCache.get(ownTalkID).get(targetTalkID);
                            } else {
                                sIMUserCache.put(ownTalkID, null);
                                result = null;
                            }
                        }
                    }
                    // Runs when the memory cache missed or was discarded; on a forced refresh a
                    // database hit is deleted and ignored, so the network path below is taken.
                    if (result == null) { //从数据库中再拿一次
                        result = RongUserInfoManager.getRongUserInfo(ownTalkID, targetTalkID);
                        if (result != null) {
                            if (isLatestRequest) {
                                RongUserInfoManager.deleteRongUserInfo(ownTalkID, targetTalkID);
                                result = null;
                            }
                        }
                    }
                    // A cached or stored entry counts only if isUseful accepts it; otherwise the
                    // server is asked even without a forced refresh.
                    if (result != null && result.isUseful()) {
                        return Observable.just(result);
                    }
                    return RetrofitManager.getService()
                            .getUserDetailInfoIM(new DetailInfoIMParams(ownTalkID, targetTalkID,
                                    MyApp.getInstance().getUserInfo().getCountry()))
                            .map(response -> {
                                        // Only a response with code 0 and data is converted,
                                        // persisted to the database under the own/target pair and
                                        // passed on.
                                        if (response.getCode() == 0 && response.getData() != null) {
                                            RongUserInfoWrapInfo rongUserInfo = imuserInfo2RongUserInfo(response.getData().userIm);
                                            RongUserInfoManager.addUserInfo(ownTalkID, targetTalkID, rongUserInfo);
                                            return rongUserInfo;
                                        } else {
                                            return null;
                                        }
                                    }
                            );
                })
                .subscribe(s -> {
                    // The subscriber runs on the computation thread, since no observeOn is set, so
                    // the UserInfo event is also posted from that thread. Errors are swallowed by
                    // the empty error handler.
                    if (s != null) {
                        synchronized (sIMUserCache) {
                            HashMap<String, RongUserInfoWrapInfo> cache = sIMUserCache.get(talkId);
                            if (cache == null) {
                                cache = new HashMap<>();
                                sIMUserCache.put(talkId, cache);
                            }
                            cache.put(targetTalkID, s);
                        }
                        refreshUserInfoCache(s.toUserInfo());
                    }
                }, error -> {

                });
        // Callers get null here for other users and must listen for the posted UserInfo or read
        // the cache later.
        return null;
    }

    /**
     * Stores the given profile in the memory tier only, not in the database, then posts its
     * UserInfo so listeners refresh.
     */
    public static void updateUserInfoCache(final String targetTalkID, RongUserInfoWrapInfo info) {
        final String talkId = MyApp.getInstance().getTalkId();
        synchronized (sIMUserCache) {
            HashMap<String, RongUserInfoWrapInfo> cache = sIMUserCache.get(talkId);
            if (cache == null) {
                cache = new HashMap<>();
                sIMUserCache.put(talkId, cache);
            }
            cache.put(targetTalkID, info);
        }
        refreshUserInfoCache(info.toUserInfo());
    }

    /**
     * Checks memory, then the database, and returns the first usable entry as SDK UserInfo. A
     * database hit is not copied into memory, so later calls read the database again.
     */
    public static UserInfo getUserInfoFromCache(final String targetTalkID) {
        final String talkId = MyApp.getInstance().getTalkId();
        synchronized (sIMUserCache) {
            HashMap<String, RongUserInfoWrapInfo> cache = sIMUserCache.get(talkId);
            RongUserInfoWrapInfo rongUserInfo = (cache != null) ? cache.get(targetTalkID) : null;
            if (rongUserInfo != null && rongUserInfo.isUseful()) {
                return rongUserInfo.toUserInfo();
            }
        }
        RongUserInfoWrapInfo rongUserInfo = RongUserInfoManager.getRongUserInfo(talkId, targetTalkID);
        if (rongUserInfo != null && rongUserInfo.isUseful()) {
            return rongUserInfo.toUserInfo();
        }
        // On a full miss it starts a forced background fetch and returns null at once; the caller
        // sees the data only through the later UserInfo event.
        getUserInfo(targetTalkID, true);
        return null;
    }

    /**
     * Posts the SDK UserInfo object itself as the event, so subscribers register for that type.
     */
    public static void refreshUserInfoCache(UserInfo userInfo) {
        EventBus.getDefault().post(userInfo);
    }

    public static void sendCleanLikeUnreadEvent() {
        EventBus.getDefault().post(new CleanLikeUnreadCountEvent());
    }

    /**
     * Builds the wrapper for the current account from the app profile, with the extra fields
     * stored as a JSON string.
     */
    private static RongUserInfoWrapInfo userInfo2RongUserInfo(com.melnetro.zenvevel.data.UserInfo userInfo) {
        return new RongUserInfoWrapInfo(userInfo.getTalkId(), userInfo.getName(),
                userInfo.getHeadPortrait(), fillExtraInfo(userInfo));
    }

    public static RongUserInfoWrapInfo imuserInfo2RongUserInfo(IMUserInfo userInfo) {
        return new RongUserInfoWrapInfo(userInfo.getTalkId(), userInfo.getName(),
                userInfo.getHeadPortrait(), fillExtraInfo(userInfo));
    }

    /**
     * Turns SDK UserInfo back into IMUserInfo by parsing its JSON extra. A missing portrait
     * becomes an empty string, and userType from the extra is not copied.
     */
    public static IMUserInfo imLibUserInfo2IMUserInfo(UserInfo imUserInfo) {
        IMUserInfo extraInfo = new IMUserInfo();
        extraInfo.setName(imUserInfo.getName());
        extraInfo.setTalkId(imUserInfo.getUserId());
        extraInfo.setHeadPortrait(imUserInfo.getPortraitUri() == null ? "" : imUserInfo.getPortraitUri().toString());
        RongUserInfoExtraInfo rongUserInfo = getExtraInfo(imUserInfo);
        // Without a usable extra JSON the whole conversion returns null, even though name, id and
        // portrait were already filled in.
        if (rongUserInfo == null) {
            return null;
        }
        extraInfo.setRemark(rongUserInfo.remark);
        extraInfo.setCountry(rongUserInfo.country);
        extraInfo.setSex(rongUserInfo.sex);
        extraInfo.setVip(rongUserInfo.vip);
        extraInfo.setLanguage(rongUserInfo.language);
        extraInfo.setIsFriend(rongUserInfo.isFriend);
        return extraInfo;
    }

    /**
     * Serializes the seven profile fields that live outside the SDK's name and portrait into the
     * JSON that travels in UserInfo extra; getExtraInfo reads the same shape back.
     */
    private static String fillExtraInfo(com.melnetro.zenvevel.data.UserInfo userInfo) {
        RongUserInfoExtraInfo extraInfo = new RongUserInfoExtraInfo();
        extraInfo.remark = userInfo.getRemark();
        extraInfo.country = userInfo.getCountry();
        extraInfo.sex = userInfo.getSex();
        extraInfo.vip = userInfo.getVip();
        extraInfo.userType = userInfo.getUserType();
        extraInfo.language = userInfo.getLanguage();
        extraInfo.isFriend = userInfo.getIsFriend();
        return MyApp.getInstance().getGson().toJson(extraInfo);
    }

    /**
     * Empty or null extra yields null instead of a parse, so callers must null-check before
     * reading fields.
     */
    public static RongUserInfoExtraInfo getExtraInfo(UserInfo userInfo) {
        if (TextUtils.isEmpty(userInfo.getExtra())) {
            return null;
        }
        return MyApp.getInstance().getGson().fromJson(userInfo.getExtra(), RongUserInfoExtraInfo.class);
    }

    /**
     * Public twin of the private overload for IMUserInfo; both write the same JSON keys, so either
     * output parses with getExtraInfo.
     */
    public static String fillExtraInfo(IMUserInfo userInfo) {
        RongUserInfoExtraInfo extraInfo = new RongUserInfoExtraInfo();
        extraInfo.remark = userInfo.getRemark();
        extraInfo.country = userInfo.getCountry();
        extraInfo.sex = userInfo.getSex();
        extraInfo.vip = userInfo.getVip();
        extraInfo.userType = userInfo.getUserType();
        extraInfo.language = userInfo.getLanguage();
        extraInfo.isFriend = userInfo.getIsFriend();
        return MyApp.getInstance().getGson().toJson(extraInfo);
    }

    public static void sendNewFriendEvent(VisitorUserInfo visitorUserInfo) {
        EventBus.getDefault().post(new NewFriendRequestEvent(visitorUserInfo));
    }

    public static void sendCleanUnreadFriendRequestEvent() {
        EventBus.getDefault().post(new CleanUnreadFriendRequestEvent());
    }

    public static void sendNewLikeEvent() {
        EventBus.getDefault().post(new NewLikeEvent());
    }

    public static void sendDeleteFriendEvent(String targetTalkID) {
        EventBus.getDefault().post(new DeleteFriendEvent(MyApp.getInstance().getTalkId(), targetTalkID));
    }

    public static void sendDeleteFriendEventFromBlackList(String targetTalkID) {
        EventBus.getDefault().post(new DeleteFriendEvent(MyApp.getInstance().getTalkId(), targetTalkID, true));
    }

    public static void sendNewSystemMessageEvent() {
        EventBus.getDefault().post(new NewSystemMessageEvent());
    }

    /**
     * Converts a server notice into an unread system message stamped with the current time and
     * posts it for chat screens.
     */
    public static void sendNewChatSystemMessageEvent(SystemNoticeInfo systemNoticeInfo) {
        SystemMessageInfo systemMessageInfo = new SystemMessageInfo();
        systemMessageInfo.type = systemNoticeInfo.type;
        // This id is overwritten a few lines later, so the final id comes from
        // systemNoticeInfo.id, not its type.
        systemMessageInfo.id = systemNoticeInfo.type;
        systemMessageInfo.info = systemNoticeInfo.content;
        systemMessageInfo.infoType = systemNoticeInfo.infoType;
        systemMessageInfo.title = systemNoticeInfo.title;
        systemMessageInfo.id = systemNoticeInfo.id;
        systemMessageInfo.noticeRead = false;
        systemMessageInfo.createTime = System.currentTimeMillis();
        EventBus.getDefault().post(new NewChatSystemMessageEvent(systemMessageInfo));
    }

    /**
     * Copies extra and portrait into the conversation. The title is the remark when the extra
     * holds a non-empty one, otherwise the name; for example remark "Mom" and name "Anna" gives
     * the title "Mom".
     */
    public static void updateConversation(UIConversation uiConversation, UserInfo userInfo) {
        uiConversation.setExtra(userInfo.getExtra());
        uiConversation.setIconUrl(userInfo.getPortraitUri());
        String showUserName = userInfo.getName();
        if (!TextUtils.isEmpty(userInfo.getExtra())) {
            RongUserInfoExtraInfo rongUserInfo = ImUtils.getExtraInfo(userInfo);
            if (rongUserInfo != null && !TextUtils.isEmpty(rongUserInfo.remark)) {
                showUserName = rongUserInfo.remark;
            }
        }
        uiConversation.setUIConversationTitle(showUserName);
    }

    /**
     * Delegates to the app-level profile lookup, passing true as its second argument.
     */
    public static void requestUpdateUserInfo(String talkId) {
        MyApp.getInstance().getIMUserInfo(talkId, true);
    }

    /**
     * Clears the local unread state of a private conversation; the event fires only when the SDK
     * reports true, and errors are ignored.
     */
    public static void clearUnreadMessageStatus(String targetID) {
        RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE,
                targetID, new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        if (aBoolean) {
                            EventBus.getDefault().post(new ClearUnreadMessageStatusEvent(targetID));
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
    }

    /**
     * Case-insensitive substring test that is false when either string is empty or null; for
     * example keyword "ann" matches "JoAnna", because both become upper case before contains.
     */
    private static boolean checkContainsKeyWord(String keyWord, String compare) {
        return !TextUtils.isEmpty(keyWord)
                && !TextUtils.isEmpty(compare)
                && (compare.toUpperCase().contains(keyWord.toUpperCase()));
    }

    /**
     * 根据关键字搜索会话
     *
     * @param userName 关键字
     */
    public static List<com.melnetro.zenvevel.data.UserInfo> searchByIM(final String userName, List<com.melnetro.zenvevel.data.UserInfo> rongConversations) {
        // Tries, in order, talkId (case-sensitive), name and remark (both case-insensitive), then
        // the text messages in the conversation's history. The first hit adds the entry once and
        // moves on, and an empty keyword matches every entry through the talkId check.
        List<com.melnetro.zenvevel.data.UserInfo> finalList = new ArrayList<>();
        if (rongConversations != null) {
            for (final com.melnetro.zenvevel.data.UserInfo rongConversation : rongConversations) {
                if (rongConversation.getTalkId().contains(userName)) {
                    finalList.add(rongConversation);
                    continue;
                } else if (checkContainsKeyWord(userName, rongConversation.getName())) {
                    finalList.add(rongConversation);
                    continue;
                } else if (checkContainsKeyWord(userName, rongConversation.getRemark())) {
                    finalList.add(rongConversation);
                    continue;
                }
                /**
                 * 名字和备注信息没有包含关键字
                 * 那么就可以去搜一下聊天记录中
                 * 等待结果返回后再搜下一个会话（调用方在后台线程）
                 */
                final CountDownLatch latch = new CountDownLatch(1);
                // Fetches at most 50 history messages of this private conversation, starting from
                // message id -1; only TextMessage content is searched, with a case-sensitive
                // contains.
                RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE
                        , rongConversation.getTalkId(), -1, 50, new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        for (Message message : messages) {
                            if (message.getContent() instanceof TextMessage) {
                                if (((TextMessage) message.getContent()).getContent().contains(userName)) {
                                    finalList.add(rongConversation);
                                    break;
                                }
                            }
                        }
                        latch.countDown();
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        latch.countDown();
                    }
                });
                try {
                    // Blocks until the callback counts down on either success or error, so
                    // conversations are searched one at a time and the list is complete when
                    // returned. On interrupt the wait ends and the loop continues.
                    latch.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        return finalList;
    }

    /**
     * Rebuilds app UserInfo objects from conversations for searchByIM. The name is the displayed
     * title, which may already be a remark set by updateConversation.
     */
    public static List<com.melnetro.zenvevel.data.UserInfo> uiConversation2Userinfo(List<UIConversation> uiConversations) {
        List<com.melnetro.zenvevel.data.UserInfo> search = new ArrayList<>();
        Gson gson = MyApp.getInstance().getGson();
        for (UIConversation uiConversation : uiConversations) {
            com.melnetro.zenvevel.data.UserInfo userInfo = new com.melnetro.zenvevel.data.UserInfo();
            userInfo.setTalkId(uiConversation.getConversationTargetId());
            userInfo.setHeadPortrait(uiConversation.getIconUrl() == null
                    ? "" : uiConversation.getIconUrl().toString());
            userInfo.setName(uiConversation.getUIConversationTitle());
            // Gson returns null for a null extra string, which leaves sex, country, friend, vip
            // and remark unset instead of failing.
            RongUserInfoExtraInfo rongUserInfoExtraInfo =
                    gson.fromJson(uiConversation.getExtra(), RongUserInfoExtraInfo.class);
            if (rongUserInfoExtraInfo != null) {
                userInfo.setSex(rongUserInfoExtraInfo.sex);
                userInfo.setCountry(rongUserInfoExtraInfo.country);
                userInfo.setIsFriend(rongUserInfoExtraInfo.isFriend);
                userInfo.setVip(rongUserInfoExtraInfo.vip);
                userInfo.setRemark(rongUserInfoExtraInfo.remark);
            }
            search.add(userInfo);
        }
        return search;
    }

    /**
     * 发送礼物消息
     */
    public static void sendGiftMessage(String giftCode, float UsPrice, int diaNum, int displayStatus, String orderNo, String targetTalkID) {
        // Wraps the gift fields in a custom message with 1 as its first argument and sends it
        // through sendMessage with its default success event.
        RongIMCustomMessage message = RongIMCustomMessage.obtainGiftMessage(1, giftCode, UsPrice, diaNum, displayStatus, orderNo);
        sendMessage(targetTalkID, message, null);
    }

    /**
     * 发送加好友消息
     */
    public static void sendNewFriendMessage(String userName, String targetTalkID, String toLanguage, IRongCallback.ISendMessageCallback sendMessageCallback) {
        Message message = new Message();
        message.setConversationType(Conversation.ConversationType.PRIVATE);
        message.setTargetId(targetTalkID);
        message.setContent(RongIMCustomMessage.obtainNewFriendMessage(userName));
        // The summary translated into the receiver's language becomes the push content, so the
        // notification reads in their language.
        String translate = SummaryUtils.getContentSummary(message.getContent(), toLanguage, false);
        // A caller-supplied callback replaces the default one, so in that case no NewMessageEvent
        // is posted here.
        if (sendMessageCallback != null) {
            RongIMClient.getInstance().sendMessage(message, translate, null, sendMessageCallback);
        } else {
            RongIMClient.getInstance().sendMessage(message, translate, null, new IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message message) {

                }

                @Override
                public void onSuccess(Message message) {
                    EventBus.getDefault().post(new NewMessageEvent(message, 0));
                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                }
            });
        }
    }

    public static void sendDeleteFriendMessage(String targetTalkID) {
        Message message = new Message();
        message.setConversationType(Conversation.ConversationType.PRIVATE);
        message.setTargetId(targetTalkID);
        // A command message with the DELETE_FRIEND name and an empty payload, sent with no push
        // content; every callback outcome is ignored.
        message.setContent(CommandMessage.obtain("DELETE_FRIEND", ""));
        RongIMClient.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    /**
     * 发送匹配成功的消息
     */
    public static void sendMatchSuccessMessage(String name, com.melnetro.zenvevel.data.UserInfo userInfo) {
        // Convenience overload that takes target id, display name and language from the matched
        // user's profile.
        sendMatchSuccessMessage(userInfo.getTalkId(), name, userInfo.getName(), userInfo.getLanguage());
    }

    public static void sendMatchSuccessMessage(String targetTalkID, String name, String targetName, String toLanguage) {
        Message message = new Message();
        message.setConversationType(Conversation.ConversationType.PRIVATE);
        message.setTargetId(targetTalkID);
        message.setContent(RongIMCustomMessage.obtainMatchSuccessMessage(name, targetName));
        // As with the friend message, the summary in the target's language is used as push
        // content.
        String translate = SummaryUtils.getContentSummary(message.getContent(), toLanguage, false);
        RongIMClient.getInstance().sendMessage(message, translate, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                EventBus.getDefault().post(new NewMessageEvent(message, 0));
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    /**
     * 发送消息
     */
    public static void sendMessage(String targetID, RongIMCustomMessage customMessage, IRongCallback.ISendMessageCallback sendMessageCallback) {
        Message message = new Message();
        message.setConversationType(Conversation.ConversationType.PRIVATE);
        message.setTargetId(targetID);
        message.setContent(customMessage);
        if (sendMessageCallback != null) {
            // Push content here is the summary without a target language, unlike the friend and
            // match messages, which pass the receiver's language.
            RongIMClient.getInstance().sendMessage(message, SummaryUtils.getContentSummary(customMessage, false), null, sendMessageCallback);
        } else {
            RongIMClient.getInstance().sendMessage(message, SummaryUtils.getContentSummary(customMessage, false), null, new IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message message) {

                }

                @Override
                public void onSuccess(Message message) {
                    EventBus.getDefault().post(new NewMessageEvent(message, 0));
                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                }
            });
        }
    }

    /**
     * Asks the live MainActivity whether the peer is in its conversation list; it returns false
     * when that activity is not found or has been destroyed.
     */
    public static boolean checkUserInConversationList(String otherTalkID) {
        Activity activity = ActivityUtils.getActivity(MainActivity.class);
        if (activity != null) {
            MainActivity mainActivity = (MainActivity) activity;
            if (!mainActivity.isDestroyed()) {
                return ((MainActivity) activity).checkUserInConversationList(otherTalkID);
            }
        }
        return false;
    }


    public static void createLotOfMessage(int size) {
    }

    /**
     * Inserts five local outgoing text messages per call, marked SENDING, into consecutive numeric
     * conversation ids; results are ignored.
     */
    private static void createLotOfMessageTask(int size, Long aLong) throws Exception {
        for (int i = 0; i < 5; i++) {
            // Ids are aLong*5 + size + i; for example size 3 and aLong 2 give ids 13 through 17.
            int targetID = (int) (aLong * 5 + size + i);
            LogUtil.e("targetID  " + targetID);
            TextMessage textMessage = TextMessage.obtain("测试内容");
            RongIMClient.getInstance().insertOutgoingMessage(Conversation.ConversationType.PRIVATE,
                    String.valueOf(targetID), Message.SentStatus.SENDING,
                    textMessage, new RongIMClient.ResultCallback<Message>() {
                        @Override
                        public void onSuccess(Message message) {
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {

                        }
                    });
        }
    }

    /**
     * The passed imUserInfo is changed in place. The new remark reaches the SDK-side UserInfo, the
     * UserInfo event and the database only when getUserInfoFromCache finds a usable entry.
     */
    public static void updateRemark(IMUserInfo imUserInfo, String remark) {
        imUserInfo.setRemark(remark);
        String extra = fillExtraInfo(imUserInfo);
        UserInfo rongImUserInfo = getUserInfoFromCache(imUserInfo.getTalkId());
        // On a cache miss, getUserInfoFromCache has already started a forced server fetch, and the
        // new remark is not saved here.
        if (rongImUserInfo != null) {
            rongImUserInfo.setExtra(extra);
            refreshUserInfoCache(rongImUserInfo);
            RongUserInfoManager.updateUserInfo(MyApp.getInstance().getTalkId(),
                    imUserInfo.getTalkId(), ImUtils.imuserInfo2RongUserInfo(imUserInfo));
        }
    }

    /**
     * Wraps the single id in an array for the batch delete call; the outcome is ignored.
     */
    public static void deleteMessage(int messageID) {
        int[] messageIds = new int[]{messageID};
        RongIMClient.getInstance().deleteMessages(messageIds, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    /**
     * 清除会话列表中的一项
     */
    public static void removeConversation(final Conversation.ConversationType conversationType, final String targetID, final IRongCoreCallback.OperationCallback operationCallback) {
        // Passes true as the SDK's third argument and forwards the caller's callback unchanged, so
        // the caller receives success and failure.
        RongCoreClient.getInstance().removeConversation(conversationType, targetID, true, operationCallback);
    }

    @Deprecated
    public static void sendHiMessage(String talkId, HomeAdapter homeAdapter) {
    }
}
