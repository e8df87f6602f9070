/*
 * Bootstraps the app process and then serves as the hub for incoming IM traffic. onCreate sets up
 * preferences, toasts and the activity lifecycle tracker, then calls init(). Unless Config reports
 * a first start, init() brings up the database, the Rong IM client with its push channels and
 * listeners, video playback, ads and analytics. Each received IM message is filtered, sent to
 * command handling, gift verification or translation, published as a NewMessageEvent and, while
 * the app is in the background, shown as a notification. Process-wide state such as the current
 * user, token, talk id, Gson, DAO session and foreground flag lives here and is reached through
 * getInstance().
 */
package com.melnetro.zenvevel.app;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDexApplication;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.github.gzuliyujiang.oaid.DeviceIdentifier;
import com.github.gzuliyujiang.oaid.IRegisterCallback;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.calsarix.openset.ADManager;
import com.calsarix.openset.Common;
import com.belnofen.key.login.OneKeyLoginManager;
import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.facebook.FacebookSdk;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.apollo.ApolloConfig;
import com.melnetro.zenvevel.apollo.ApolloModel;
import com.melnetro.zenvevel.apollo.SensitiveWordsModel;
import com.melnetro.zenvevel.data.BlackFriendStateBean;
import com.melnetro.zenvevel.data.RewardGiftInfo;
import com.melnetro.zenvevel.data.RongUserInfoExtraInfo;
import com.melnetro.zenvevel.data.RongUserInfoWrapInfo;
import com.melnetro.zenvevel.data.SystemNoticeInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.data.VisitorUserInfo;
import com.melnetro.zenvevel.eventbus.BalanceChangeEvent;
import com.melnetro.zenvevel.eventbus.BlackFriendEvent;
import com.melnetro.zenvevel.eventbus.CheckBanStateEvent;
import com.melnetro.zenvevel.eventbus.DeleteFriendEvent;
import com.melnetro.zenvevel.eventbus.NewCircleEvent;
import com.melnetro.zenvevel.eventbus.NewLikeNoticeEvent;
import com.melnetro.zenvevel.eventbus.NewMessageEvent;
import com.melnetro.zenvevel.eventbus.NewVisitorEvent;
import com.melnetro.zenvevel.eventbus.QueryCmdUserInfoEvent;
import com.melnetro.zenvevel.eventbus.QueryUserInfoEvent;
import com.melnetro.zenvevel.eventbus.SayHiEvent;
import com.melnetro.zenvevel.eventbus.UserCircleEvent;
import com.melnetro.zenvevel.greendao.gen.DaoMaster;
import com.melnetro.zenvevel.greendao.gen.DaoSession;
import com.melnetro.zenvevel.greendao.gen.DbHelper;
import com.melnetro.zenvevel.greendao.gen.manage.AppCountInfoManage;
import com.melnetro.zenvevel.im.ChatUtil;
import com.melnetro.zenvevel.im.push.PushUtil;
import com.melnetro.zenvevel.manager.LockNewFunctionManager;
import com.melnetro.zenvevel.manager.ProcessSystemNotifyManager;
import com.melnetro.zenvevel.manager.UMStatisticsManager;
import com.melnetro.zenvevel.manager.WordChatFreeTimesManager;
import com.melnetro.zenvevel.receiver.ConnectChangeReceiver;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.retrofit.SummaryUtils;
import com.melnetro.zenvevel.rong.CustomEmotionMessage;
import com.melnetro.zenvevel.rong.CustomMessage;
import com.melnetro.zenvevel.rong.RongIMCustomMessage;
import com.melnetro.zenvevel.rong.VideoCallUtil3;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.translate.TranslateManager;
import com.melnetro.zenvevel.translate.TranslateModel;
import com.melnetro.zenvevel.ui.BaseActivity;
import com.melnetro.zenvevel.ui.EnterActivityUtils;
import com.melnetro.zenvevel.ui.chat.ChatActivity;
import com.melnetro.zenvevel.ui.main.MainActivity;
import com.melnetro.zenvevel.utils.ActivityUtils;
import com.melnetro.zenvevel.utils.BanUtils;
import com.melnetro.zenvevel.utils.BuriedPointUtils;
import com.melnetro.zenvevel.utils.DataCleanManager;
import com.melnetro.zenvevel.utils.DeviceIdUtils;
import com.melnetro.zenvevel.utils.IMMenuListUnreadUtils;
import com.melnetro.zenvevel.utils.ImUtils;
import com.melnetro.zenvevel.utils.IpTool;
import com.melnetro.zenvevel.utils.LanguageUtils;
import com.melnetro.zenvevel.utils.ReleaseUtils;
import com.melnetro.zenvevel.utils.SPUtil;
import com.melnetro.zenvevel.utils.SayHiTool;
import com.melnetro.zenvevel.utils.StatisticsTimeUtil;
import com.melnetro.zenvevel.utils.SystemUtils;
import com.melnetro.zenvevel.utils.UserUtil;
import com.melnetro.zenvevel.utils.logcat.AppCrashUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.CommandMessage;
import io.rong.message.FileMessage;
import io.rong.message.GIFMessage;
import io.rong.message.ImageMessage;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;
import io.rong.push.RongPushClient;
import io.rong.push.pushconfig.PushConfig;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import zenvevel.paylib.PayUtils;

import melnetro.basecode.utils.LogUtil;
import melnetro.basecode.utils.ToastUtil;

/**
 * One instance exists per process, and it is only reachable after onCreate has stored it in the
 * static field below.
 */
public class MyApp extends MultiDexApplication {
    private static final String TAG = MyApp.class.getSimpleName();

    /**
     * Set as the first step of onCreate, so getInstance() returns null for any code that runs
     * before that point in the same process.
     */
    private static MyApp instance;

    public static MyApp getInstance() {
        return instance;
    }

    /*数据库*/
    private DaoMaster.OpenHelper mHelper;
    private SQLiteDatabase db;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;

    /*用户信息*/
    private static UserInfo mUserInfo;
    private String mToken;
    /**
     * The current user's IM id: it is compared with message sender ids to tell self-sent messages
     * apart, and it is passed as the user's own id to the gift check and to
     * LockNewFunctionManager.
     */
    private String mTalkId;

    private Gson mGson;

    /**
     * 前后台切换标记
     */
    private static boolean sForeground;

    private boolean mShowMoments = false;
    /**
     * The number of started activities minus the number of stopped ones, with BridgeActivity
     * classes excluded on both sides so the count stays balanced; a value of 0 means nothing is
     * visible.
     */
    private int mActivityLifecycleCount = 0;


    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before anything else because init() and the helpers it calls reach the
        // application through getInstance().
        instance = this;
        StatisticsTimeUtil.initTime();
        // Config has to be initialised before init() reads Config.isFirstTimeIntoApp, and mGson
        // has to exist before any listener parses JSON.
        initDefault();
        StatisticsTimeUtil.showDiffTime("MyAPP init");
        initFacebook(); // 初始化Facebook sdk
        StatisticsTimeUtil.showDiffTime("MyAPP init后");
        init();
        LogUtil.d("nativeLibraryDir:" + getApplicationInfo().nativeLibraryDir);
    }

    private void initDefault() {
        Config.init(this);
        ToastUtil.init(this);
        // Because the flag is set to true unconditionally on the next line, this wipe can run at
        // most once: on the first start that finds the flag unset, and only when PayUtils reports
        // isHWPay at that moment.
        if (PayUtils.getInstance(this).isHWPay() && !Config.getHasCleanSP()) {
            DataCleanManager.cleanSharedPreference(this);
        }
        Config.setHasCleanSP(true);
        // Unregistering first means a repeated call cannot add the same callback twice, which
        // would deliver every lifecycle event twice and double-count mActivityLifecycleCount.
        unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
        mGson = new Gson();
    }

    public void init() {
        Toaster.init(this);
        // On a first start only the login auth flag is set, so the database, IM client, crash
        // reporting and SDKs stay uninitialised and getDaoSession() returns null until a later
        // init() call gets past this check.
        if (Config.isFirstTimeIntoApp()) {
            OneKeyLoginManager.getSharedInstance().setAuth(this, false);
            return;
        }
        OneKeyLoginManager.getSharedInstance().setAuth(this, true);
        PayUtils.getInstance(this).initWx(this);
        AppCrashUtils.init();
        DeviceIdentifier.register(this, false, new IRegisterCallback() {
            @Override
            public void onComplete(String oaid, Exception exception) {
            }
        });
        // The id created here is what getImei() returns; getImei() turns a null or empty value
        // into "".
        imei = DeviceIdUtils.createUUID(getInstance());
        requestApolloConfig();
        initThreadService();
        initDatabase();
        initRongIM();
        initBuriedPoint();
        initGSYVideoPlay();
        WordChatFreeTimesManager.getSharedInstance().init();
        ADManager.getSharedInstance().init(this, Common.AppKey);
        initBaiduMap();
        initUmeng();
        // Installing a global handler stops errors that RxJava cannot deliver to a subscriber from
        // reaching the thread's uncaught-exception handler, where they would crash the process;
        // such errors are only printed and logged here.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                if (throwable == null) {
                    return;
                }
                throwable.printStackTrace();
                LogUtil.e("RxjavaNoCatcahException", throwable.getMessage());
            }
        });
        IpTool.checkIp();
    }

    private void initFacebook() {
        FacebookSdk.sdkInitialize(this);
    }

    private void requestApolloConfig() {
        ApolloModel model = new ApolloModel();
        model.updateConfigs();
        ReleaseUtils.init();
    }

    /**
     * 初始化融云
     */
    private void initRongIM() {
        String packageName = getApplicationInfo().packageName;
        String processName = SystemUtils.getCurProcessName(getApplicationContext());
        // Application.onCreate runs in every process of the app. This guard keeps the IM setup,
        // its listeners and the network receiver in the main process only, whose name equals the
        // package name.
        if (!packageName.equals(processName)) {
            return;
        }
        LogUtil.e("initRongIM");
        PushConfig.Builder builder = new PushConfig.Builder();
        // Only one group of push channels is enabled: the three vendor channels when PayUtils does
        // not report isHWPay, and the HW channel when it does.
        if (!PayUtils.getInstance(this).isHWPay()) {
            builder//小米推送
                    .enableMiPush("YOUR_MI_PUSH_APP_ID", "YOUR_MI_PUSH_APP_KEY")
                    //魅族推送
                    .enableMeiZuPush("YOUR_MEIZU_PUSH_APP_ID", "YOUR_MEIZU_PUSH_APP_KEY")
                    //OPPO推送
                    .enableOppoPush("YOUR_OPPO_PUSH_APP_KEY", "YOUR_OPPO_PUSH_APP_SECRET");
        } else if (PayUtils.getInstance(this).isHWPay()) {
            //华为推送
            builder.enableHWPush(true);
        }
        RongPushClient.setPushConfig(builder.build());

        RongIMClient.init(this, "YOUR_RONG_APP_KEY");

        try {
            // The custom message classes must be registered before any such message can be
            // decoded. If registration fails, the stack trace is printed and setup continues.
            RongIMClient.registerMessageType(RongIMCustomMessage.class);
            RongIMClient.registerMessageType(CustomMessage.class);
            RongIMClient.registerMessageType(CustomEmotionMessage.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        /*撤销消息监听*/
        RongIMClient.setOnRecallMessageListener(new RongIMClient.OnRecallMessageListener() {
            @Override
            public boolean onMessageRecalled(final Message message, RecallNotificationMessage recallNotificationMessage) {
                // A recall is published as a normal NewMessageEvent with 0 remaining messages, so
                // subscribers refresh the conversation in the same way they do for new arrivals.
                EventBus.getDefault().post(new NewMessageEvent(message, 0));
                return false;
            }
        });

        /*接收消息监听*/
        RongIMClient.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageListener() {
            @Override
            public boolean onReceived(final Message message, int left) {

                LogUtil.e(TAG, "收到新消息，剩余未拉取消息数" + left);
                LogUtil.e("融云推送 消息通道:" + MyApp.getInstance().getGson().toJson(message));

                // CustomMessage carries a system-notice JSON string. Handing it to processMessage
                // and returning at once means these messages skip filtering, SayHi updates, unlock
                // counting and notifications.
                if (message.getContent() instanceof CustomMessage) {
                    CustomMessage content = (CustomMessage) message.getContent();
                    processMessage(MyApp.instance, content.getInfoString());
                    return true;
                }
                // Emotion messages are only logged here and then continue through the same
                // filtering and event flow as ordinary chat content.
                if (message.getContent() instanceof CustomEmotionMessage) {
                    CustomEmotionMessage content = (CustomEmotionMessage) message.getContent();
                    Log.e("--CustomEmotionMessage", "getImageID:" + content.getImageID());
                    Log.e("--CustomEmotionMessage", "getType:" + content.getType());
                    Log.e("--CustomEmotionMessage", "getRemoteUrl:" + content.getRemoteUrl());
                }


                // While BanUtils.isGon() is true, user-visible content types and SAY_HI or GIFT
                // custom messages are checked, and those from userType 2 senders are deleted
                // locally before any event is posted.
                boolean isGon = BanUtils.isGon();
                if (isGon) {
                    // 屏蔽 userType 为 2 的用户发来的消息
                    MessageContent content = message.getContent();
                    boolean need2Filter = false;
                    if (
                            content instanceof TextMessage ||
                                    content instanceof ImageMessage ||
                                    content instanceof CustomEmotionMessage ||
                                    content instanceof GIFMessage ||
                                    content instanceof VoiceMessage ||
                                    content instanceof FileMessage
                    ) {
                        need2Filter = true;
                    } else if (content instanceof RongIMCustomMessage) {
                        RongIMCustomMessage customMessage = (RongIMCustomMessage) content;
                        // parseCustomType returns null for unknown type names, and the check comes
                        // first because a switch on a null enum throws NullPointerException.
                        if (parseCustomType(customMessage.getType()) != null) {
                            switch (parseCustomType(customMessage.getType())) {
                                case SAY_HI:      // say hi消息
                                case GIFT:              // 礼物
                                    need2Filter = true;
                                    break;
                            }
                        }
                    }

                    if (need2Filter) {
                        JSONObject jsonObject = JSONObject.parseObject(message.getExtra());
                        boolean shouldFilter = false;
                        // Because && binds tighter than ||, ApolloConfig.SHIELD alone triggers the
                        // deletion. For example, an extra of {"userType":2} deletes the message,
                        // and so does any extra at all when SHIELD is true.
                        if (jsonObject != null && jsonObject.getIntValue("userType") == 2 || ApolloConfig.SHIELD) {
                            shouldFilter = true;
                        }

                        if (shouldFilter) {
                            RongIMClient.getInstance().deleteMessages(
                                    new int[]{message.getMessageId()},
                                    null
                            );
                            return true;
                        }

                        // A second check uses the sender's cached IM profile in case the message
                        // extra lacks userType. Inside this block isGon is already true, so the
                        // result depends on the cached extra's userType being 2, or on SHIELD.
                        io.rong.imlib.model.UserInfo userInfo = ImUtils.getUserInfoFromCache(message.getTargetId());
                        if (userInfo != null) {
                            RongUserInfoExtraInfo extraInfo = mGson.fromJson(userInfo.getExtra(), RongUserInfoExtraInfo.class);
                            boolean isRobot = extraInfo != null && extraInfo.userType == 2;
                            // 过滤消息
                            if (isGon && isRobot || ApolloConfig.SHIELD) {
                                RongIMClient.getInstance().deleteMessages(new int[]{message.getMessageId()}, null);
                                return true;
                            }
                        }
                    }

                }

                // 指令消息处理
                if (message.getContent() instanceof CommandMessage) {
                    CommandMessage ctMsg = (CommandMessage) message.getContent();
                    if (TextUtils.equals(ctMsg.getName(), "DELETE_FRIEND")) {
                        //被对方删除好友
                        EventBus.getDefault().post(new DeleteFriendEvent(message.getSenderUserId(), message.getTargetId()));
                    } else if (TextUtils.equals(ctMsg.getName(), "CHECK_BLACKLIST")) { //拉黑状态
                        if (!TextUtils.isEmpty(ctMsg.getData())) {
                            try {
                                // If the command data cannot be parsed, the exception is swallowed
                                // and no BlackFriendEvent is posted.
                                BlackFriendStateBean stateBean = mGson.fromJson(ctMsg.getData(), BlackFriendStateBean.class);
                                EventBus.getDefault().post(new BlackFriendEvent(stateBean.isBlackFriend()));
                            } catch (Exception e) {
                            }
                        }
                    } else if (VideoCallUtil3.isVideoCallCommand(ctMsg.getName())) {
                        // Video-call commands also refresh the SayHi state for the peer, because
                        // they count as contact from that user.
                        VideoCallUtil3.dealVideoCallCommand(message);
                        SayHiTool.updateCanSendMessage(message.getTargetId());

                    } else if (TextUtils.equals(ctMsg.getName(), "FORCE_IDENT")) {
                        //是否需要实名认证
                        EventBus.getDefault().post(new QueryCmdUserInfoEvent());
                    } else if (TextUtils.equals("FORCE_OFFLINE", ctMsg.getName())) {
                        //顶号
                        logOut();
                    }
                    // Every CommandMessage stops here, including names that none of the branches
                    // match, so commands never reach SayHi counting, NewMessageEvent or
                    // notifications. FORCE_OFFLINE logs the current user out completely.
                    return true;
                }

                /* say hi 可以发送消息*/
                SayHiTool.updateCanSendMessage(message.getTargetId());
                // 收到对方消息的条数，够数后解锁图片、拍照、视频
                LockNewFunctionManager.getSharedInstance().addReceiveMsgTimes(getTalkId(), message.getTargetId());

                // 文本消息处理翻译
                if (message.getContent() instanceof TextMessage) {
                    // Text messages leave their NewMessageEvent to checkIsRemoveTranslation, which
                    // may post it later from an asynchronous callback or may replace the message
                    // first. The SayHi and unlock counters above have already counted this
                    // message, including gifts that are deleted below.
                    checkIsRemoveTranslation(message, left);
                } else if (message.getContent() instanceof RongIMCustomMessage) {  //判断礼物合法性
                    RongIMCustomMessage rongIMCustomMessage = (RongIMCustomMessage) message.getContent();
                    try {
                        // If the custom message data is not valid JSON, the JSONException is
                        // caught and no NewMessageEvent is posted. The flow still continues to the
                        // background notification.
                        org.json.JSONObject jsonObject = new org.json.JSONObject(rongIMCustomMessage.getData());
                        int giftOrderNo = jsonObject.optInt("giftOrderNo");
                        String giftCode = jsonObject.optString("giftCode");

                        // Only blue-diamond gifts are shown: they are checked by the server using
                        // the peer id, own talk id, order number and the value 2, while every
                        // other gift code is deleted locally at once.
                        if (rongIMCustomMessage.getType() != null && parseCustomType(rongIMCustomMessage.getType()) == RongIMCustomMessage.Type.GIFT) {
                            if (RewardGiftInfo.isBlueDiamond(giftCode)) {
                                RetrofitManager.getService()
                                        .checkGift(message.getTargetId(), MyApp.getInstance().getTalkId(), giftOrderNo, 2)
                                        .compose(RxCommon.rxCommon())
                                        .subscribe(new RespObserver<JSONObject>() {
                                            @Override
                                            public void onSucceed(JSONObject data) {
                                                super.onSucceed(data);
                                                // A result of 1 means the gift is valid and its
                                                // event is posted with the original left count. Any
                                                // other value deletes the message, so the chat never
                                                // shows that gift.
                                                if (data.getIntValue("result") == 1) {
                                                    //合法
                                                    EventBus.getDefault().post(new NewMessageEvent(message, left));
                                                } else {
                                                    //非法
                                                    ChatUtil.deleteMessage(message.getMessageId());
                                                }
                                            }

                                            @Override
                                            public void onFailed(int code, String reason) {
                                                ChatUtil.deleteMessage(message.getMessageId());
                                                // A failed check always deletes the gift. For codes
                                                // 11, 99 and 9 the default failure handling in
                                                // RespObserver is skipped.
                                                if (code != 11 && code != 99 && code != 9) {
                                                    super.onFailed(code, reason);
                                                }
                                            }
                                        });
                            } else {
                                //非蓝钻礼物直接删除
                                ChatUtil.deleteMessage(message.getMessageId());
                            }
                            // Gifts return here whether they are verified or deleted, so they
                            // never produce a background notification from this listener.
                            return true;
                        }
                        // Custom messages other than gifts, including those with a null type, are
                        // published as they are.
                        EventBus.getDefault().post(new NewMessageEvent(message, left));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    EventBus.getDefault().post(new NewMessageEvent(message, left));
                }

                /* 在通知栏显示新消息 */
                if (SystemUtils.isInBackground(MyApp.this)) {

                    // The notification title defaults to the app name and the text to the generic
                    // ticker. Both are replaced only when the sender's profile is in the IM cache,
                    // and a non-empty remark is then preferred over the profile name.
                    String senderId = message.getTargetId();
                    io.rong.imlib.model.UserInfo userInfo = ImUtils.getUserInfoFromCache(senderId);
                    String title = getString(R.string.app_name);
                    String content = getString(R.string.rc_notification_ticker_text);

                    if (userInfo != null) {
                        String name = userInfo.getName();
                        if (!TextUtils.isEmpty(userInfo.getExtra())) {
                            RongUserInfoExtraInfo extraInfo = ImUtils.getExtraInfo(userInfo);
                            if (extraInfo != null && !TextUtils.isEmpty(extraInfo.remark)) {
                                name = extraInfo.remark;
                            }
                        }
                        title = name;
                        // The second argument tells SummaryUtils whether the message was sent by
                        // the current user, judged by comparing the talk id with the sender id.
                        content = SummaryUtils.getContentSummary(message.getContent(), TextUtils.equals(MyApp.getInstance().getTalkId(), message.getSenderUserId()));
                    }

                    Activity activity = ActivityUtils.currentActivity();
                    // Without a live activity to build the chat intent from, or without a cached
                    // profile, a plain offline notification is shown instead of one that opens the
                    // chat.
                    if (activity == null || activity.isFinishing() || userInfo == null) {
                        PushUtil.offlineNotify(title, content);
                        return true;
                    }

                    RongUserInfoExtraInfo extraInfo = mGson.fromJson(userInfo.getExtra(), RongUserInfoExtraInfo.class);
                    // If the cached extra cannot be parsed into RongUserInfoExtraInfo, the message
                    // is reported as handled and no notification is shown.
                    if (extraInfo == null) {
                        return true;
                    }


                    PendingIntent pendingIntent;
                    // From Android 12 (API 31) a PendingIntent must declare its mutability or
                    // creation throws, so FLAG_IMMUTABLE is used there. Older versions use
                    // FLAG_UPDATE_CURRENT so the existing intent takes the new extras. Request
                    // code 0 is used in both branches.
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        pendingIntent = PendingIntent.getActivity(activity, 0,
                                ChatActivity.getIntent(
                                        activity,
                                        senderId,
                                        userInfo.getName(),
                                        0,
                                        userInfo.getPortraitUri() == null ? "" : userInfo.getPortraitUri().toString(),
                                        extraInfo.language,
                                        extraInfo.country,
                                        "",
                                        extraInfo.isFriend,
                                        extraInfo.userType,
                                        Conversation.ConversationType.PRIVATE,
                                        false, 8),
                                PendingIntent.FLAG_IMMUTABLE
                        );

                    } else {
                        pendingIntent = PendingIntent.getActivity(activity, 0,
                                ChatActivity.getIntent(
                                        activity,
                                        senderId,
                                        userInfo.getName(),
                                        0,
                                        userInfo.getPortraitUri() == null ? "" : userInfo.getPortraitUri().toString(),
                                        extraInfo.language,
                                        extraInfo.country,
                                        "",
                                        extraInfo.isFriend,
                                        extraInfo.userType,
                                        Conversation.ConversationType.PRIVATE,
                                        false, 8),
                                PendingIntent.FLAG_UPDATE_CURRENT
                        );

                    }

                    // The Config voice setting decides between a notification with sound and a
                    // silent one; both open the same chat intent.
                    if (Config.getVoiceEnable()) {
                        PushUtil.showNotification(title, content, pendingIntent);
                    } else {
                        PushUtil.showSilentNotification(title, content, pendingIntent);
                    }


                    return true;
                }
                // In the foreground nothing is shown here; the NewMessageEvent posted above is
                // left for the open screens to handle.
                return false;
            }
        });

        // The receiver is created after the listeners are in place, and because of the process
        // guard above it is registered only in the main process.
        mConnectChangeReceiver = new ConnectChangeReceiver();
        registerReconnectIntentFilter();
    }

    /**
     * 消息翻译
     */

    private void checkIsRemoveTranslation(Message message, int left) {
        // Decides whether a received text message needs a translation. A message that needs one
        // and lacks it is sent to translateMessage; a message that carries an unwanted translation
        // is deleted and stored again with the translation cleared. In every other case the
        // message is published as it is.
        TextMessage textMessage = (TextMessage) message.getContent();


        if (mTranslateModel == null) {
            mTranslateModel = new TranslateModel();
        }


        JSONObject jsonObject = JSONObject.parseObject(textMessage.getExtra());
        String language = null;
        if (jsonObject != null && jsonObject.containsKey("language")) {
            language = jsonObject.getString("language");
        }

        // The "language" value from the message extra goes to TranslateManager; without an extra
        // or that key it is passed as null.
        if (TranslateManager.getInstance().shouldTranslate(textMessage.getContent(), true, language)) {
            if (mTranslateModel == null) {
                mTranslateModel = new TranslateModel();
            }
            // A non-empty "translation" already in the extra is shown as it is. A missing or empty
            // one triggers translateMessage, and then the event is posted only by
            // updateMessageExtra after a successful translation.
            if (jsonObject != null && jsonObject.containsKey("translation")) {
                if (TextUtils.isEmpty(jsonObject.getString("translation"))) {
                    translateMessage(message, textMessage.getContent());
                } else {
                    EventBus.getDefault().post(new NewMessageEvent(message, left));
                }
            } else {
                translateMessage(message, textMessage.getContent());
            }
        } else {
            // 不需要翻译时，清空已有的翻译字段
            int[] messageIds = new int[]{message.getMessageId()};
            // When no translation is wanted and the extra holds none, or an empty one, the message
            // is published unchanged without touching storage.
            if (jsonObject != null && jsonObject.containsKey("translation")) {
                if (TextUtils.isEmpty(jsonObject.getString("translation"))) {
                    EventBus.getDefault().post(new NewMessageEvent(message, left));
                } else {
                    // The sent time is captured so the copy inserted after deletion keeps its
                    // original place in the conversation ordering.
                    final long sentTime = message.getSentTime();
                    RongIMClient.getInstance().deleteMessages(messageIds, new RongIMClient.ResultCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean bool) {
                            // For example, an extra of {"language":"en","translation":"hola"} is
                            // stored again as {"language":"en","translation":""}. The message
                            // posted afterwards is the newly inserted copy, not the deleted
                            // original.
                            if (!TextUtils.isEmpty(textMessage.getExtra())) { // 去掉翻译字段
                                try {
                                    JSONObject jsonObject = JSONObject.parseObject(textMessage.getExtra());
                                    if (jsonObject.containsKey("translation")) {
                                        jsonObject.put("translation", "");
                                    }
                                    textMessage.setExtra(jsonObject.toJSONString());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // 先删除,再原样重存一份
                            RongIMClient.getInstance().insertIncomingMessage(message.getConversationType(), message.getSenderUserId(), message.getTargetId(), message.getReceivedStatus(), textMessage, sentTime, new RongIMClient.ResultCallback<Message>() {
                                @Override
                                public void onSuccess(Message message) {
                                    EventBus.getDefault().post(new NewMessageEvent(message, left));
                                }

                                @Override
                                public void onError(RongIMClient.ErrorCode errorCode) {

                                }
                            });
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                            LogUtil.d(errorCode.getValue() + errorCode.getMessage(), "消息本地删除失败");
                        }
                    });
                }
            } else {
                EventBus.getDefault().post(new NewMessageEvent(message, left));
            }
        }
    }

    /**
     * Created lazily on the first text message that checkIsRemoveTranslation handles, and then
     * reused by translateMessage.
     */
    private TranslateModel mTranslateModel;

    private void translateMessage(final Message message, String originText) {
        // Characters are counted before the request is sent, so failed translations still count.
        // The target language is the current user's language, taken from getUserInfo().
        TranslateManager.getInstance().addTransCharCount(originText);
        mTranslateModel.translate(originText, getUserInfo().getLanguage(), null, new TranslateModel.OnTranslateListener() {
            @Override
            public void onTranslateSuccess(String result) {
                String extra = ChatUtil.createTranslationExtra(result);
                final TextMessage textMessage = (TextMessage) message.getContent();

                // The translation fields are merged into the message's existing extra instead of
                // replacing it, so keys such as "language" and "userType" survive.
                String mergedExtra = mergeJSON(textMessage.getExtra(), extra);
                updateMessageExtra(message, mergedExtra, true);
            }

            @Override
            public void onTranslateFailed(int errorCode, Throwable t) {
            }
        });
    }

    public void updateMessageExtra(final Message message, final String extra, final boolean isNew) {
        // Stores the new extra in the local IM database. Only when the client reports true is the
        // in-memory message updated, so listeners that read message.getExtra() see the
        // translation.
        RongIMClient.getInstance().setMessageExtra(message.getMessageId(), extra, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                // After a successful call the message is republished with 0 remaining messages so
                // open chat pages redraw it. The error path posts no NewMessageEvent.
                if (aBoolean) {
                    message.setExtra(extra);
                }
                updateMessageWithEvent(message, isNew);
                //刷新相关页面
                EventBus.getDefault().post(new NewMessageEvent(message, 0));
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                updateMessageWithEvent(message, isNew);
            }
        });
    }

    /**
     * Shorthand for the three-argument form with isFromServer set to false.
     */
    private void updateMessageWithEvent(Message message, boolean isNew) {
        updateMessageWithEvent(message, false, isNew);
    }

    private void updateMessageWithEvent(Message message, boolean isFromServer, boolean isNew) {
    }

    /*监听网络变化广播*/
    private ConnectChangeReceiver mConnectChangeReceiver;

    /**
     * 注册监听网络变化广播
     */
    private void registerReconnectIntentFilter() {
        // Any exception from registration is swallowed, in which case the app receives no
        // connectivity, reconnect or unlock broadcasts.
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            intentFilter.addAction("action_reconnect");
            intentFilter.addAction(Intent.ACTION_USER_PRESENT);
            registerReceiver(mConnectChangeReceiver, intentFilter);
        } catch (Exception e) {

        }
    }

    public static String mergeJSON(String json1, String json2) {
        // If either input is empty, the other one is returned as it is, and the language keys
        // below are not added.
        if (TextUtils.isEmpty(json1) || TextUtils.isEmpty(json2)) {
            if (TextUtils.isEmpty(json1)) {
                return json2;
            }
            return json1;
        }
        String result = null;
        try {
            JSONObject json = JSONObject.parseObject(json1);
            JSONObject json2json = JSONObject.parseObject(json2);
            // Keys from json2 overwrite keys with the same name in json1. For example,
            // {"language":"en"} merged with {"translation":"hi"} gives
            // {"language":"en","translation":"hi"} plus the two language keys.
            for (Map.Entry<String, Object> s : json2json.entrySet()) {
                json.put(s.getKey(), s.getValue());
            }
            // Both language keys are written on every merge, recording the languages
            // TranslateManager reports at the moment of translation.
            json.put("otherLanguage", TranslateManager.getInstance().getOtherLanguage());
            json.put("selfLanguage", TranslateManager.getInstance().getSelfLanguage());
            result = json.toJSONString();
        } catch (Exception e) {
            e.printStackTrace();
            // If either string fails to parse, json1 is returned unchanged, so the message keeps
            // its old extra.
            result = json1;
        }
        LogUtil.d("mergeJSON:" + result + "  " + "json1:" + json1 + "  " + "json2:" + json2);
        return result;
    }


    /* ---------------------------------- 缓存相关 --------------------------------*/


    /**
     * 查找融云用户信息
     */
    public io.rong.imlib.model.UserInfo getIMUserInfo(String userId, boolean message) {
        // Returns null when ImUtils has no wrapped profile for this user id.
        RongUserInfoWrapInfo wrapInfo = ImUtils.getUserInfo(userId, message);
        if (wrapInfo != null) {
            return wrapInfo.toUserInfo();
        }
        return null;
    }


    /*读写SharedPreferences*/
    public int getPID() {
        // The value stored under "PID" defaults to -1 when absent. onActivityCreated compares it
        // with 0, so a missing value counts as set.
        return (int) SPUtil.get(this, "PID", -1);
    }

    public void setPID(int pid) {
        SPUtil.put(this, "PID", pid);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The system language is saved from the unwrapped base context before setLocal replaces it
        // with the app's chosen locale; reading it afterwards would return the app locale.
        LanguageUtils.saveSystemCurrentLanguage(base);
        super.attachBaseContext(LanguageUtils.setLocal(base));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only the night-mode bits are inspected. The language utility is notified only when those
        // bits are UI_MODE_NIGHT_UNDEFINED.
        int currentNightMode = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        switch (currentNightMode) {
            case Configuration.UI_MODE_NIGHT_NO:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            case Configuration.UI_MODE_NIGHT_YES:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
            default:
                LanguageUtils.onConfigurationChanged(this);
                break;
        }
    }



    // 异步初始化敏感词和Bugly
    public void initThreadService() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Lowered priority keeps the sensitive-word download and the crash-reporter setup
                // from competing with UI work during startup.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                new SensitiveWordsModel().getSensitiveWords();
                // Bugly is initialised on this background thread after getSensitiveWords returns.
                initBugly();
            }
        }.start();
    }

    private void initBugly() {
        Context context = getApplicationContext();
        String packageName = context.getPackageName();
        // The current process name is read from /proc instead of the IM helper so that crash
        // uploads can be limited to the main process.
        String processName = getProcessName(android.os.Process.myPid());
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Crash reports upload only from the main process. A name that cannot be read is treated
        // as the main process, so reports are not lost.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        // 初始化Bugly
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false, strategy);
    }

    private static RongIMCustomMessage.Type parseCustomType(String type) {
        if (type == null) {
            return null;
        }
        try {
            // valueOf is case-sensitive, so "GIFT" gives Type.GIFT while "gift" or an unknown name
            // gives null instead of throwing.
            return RongIMCustomMessage.Type.valueOf(type);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        // Reached only when reading fails; callers treat null as unknown.
        return null;
    }

    public static boolean isForeground() {
        // Set on each resume and cleared on each pause, so during a switch between two activities
        // it briefly reads false between the first one's pause and the second one's resume.
        return sForeground;
    }

    private boolean isSkipClass(Activity activity) {
        if (activity == null) {
            return false;
        }
        // Activities whose class name contains "BridgeActivity" are left out of the activity
        // stack, the visible count and the foreground flag.
        return activity.getClass().getName().contains("BridgeActivity");
    }

    Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            LogUtil.d("lifecircle", "onActivityCreated");
            if (isSkipClass(activity)) {
                return;
            }
            // ActivityUtils keeps the activity stack that currentActivity(), containsActivity()
            // and processMessage depend on, so every tracked activity must be added here and
            // removed in onActivityDestroyed.
            ActivityUtils.addActivity(activity);
            // A non-null saved state means the activity is being restored after the process was
            // recreated. Because getPID() returns -1 when nothing is stored, which is not 0, the
            // app is usually restarted from its launch activity here.
            if (savedInstanceState != null && getPID() != 0) {
                Intent intent = getBaseContext().getPackageManager().getLaunchIntentForPackage(
                        getBaseContext().getPackageName()
                );
                // The launch intent from the package manager already carries
                // FLAG_ACTIVITY_NEW_TASK, so it can be started from the application context, and
                // CLEAR_TASK wipes the restored task.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            LogUtil.d("lifecircle", "onActivityStarted");
            if (isSkipClass(activity)) {
                return;
            }
            // A count of 0 means the app is returning from the background. For example, returning
            // from the home screen takes the count from 0 to 1, and a launch is counted when
            // MainActivity is still in the stack, meaning no splash screen was shown.
            if (mActivityLifecycleCount == 0) {
                // 回到前台
                if (ActivityUtils.containsActivity(MainActivity.class)) {
                    AppCountInfoManage.addNoSplashLaunchCount();
                }

            }
            mActivityLifecycleCount += 1;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            LogUtil.d("lifecircle", "onActivityResumed");
            if (isSkipClass(activity)) {
                return;
            }
            // checkAd runs on every resume of a tracked activity, not only when the app comes to
            // the foreground.
            sForeground = true;
            checkAd();
        }

        @Override
        public void onActivityPaused(Activity activity) {
            LogUtil.d("lifecircle", "onActivityPaused");
            if (isSkipClass(activity)) {
                return;
            }
            // the database opens in init(), which a first start runs only once the agreement is accepted
            if (mDaoSession != null) {
                BuriedPointUtils.pushAppLiveUpdateEvent();
            }
            // Cleared on every pause; the next resume, if any, sets it again.
            sForeground = false;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            LogUtil.d("lifecircle", "onActivityStopped");
            if (isSkipClass(activity)) {
                return;
            }
            // Decremented only for tracked activities, matching the increment in
            // onActivityStarted.
            mActivityLifecycleCount -= 1;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (isSkipClass(activity)) {
                return;
            }
            // Keeps currentActivity() from returning a destroyed activity to the notification and
            // popup code.
            ActivityUtils.removeActivity(activity);
            LogUtil.d("lifecircle", "onActivityDestroyed：" + activity);
        }
    };

    private void initBaiduMap() {
    }

    private void initBuriedPoint() {
    }

    private int mToolBarHeight;
    private int mStatusBarHeight;

    public boolean ismShowMoments() {
        return mShowMoments;
    }

    public void setShowMoments(boolean showMoments) {
        mShowMoments = showMoments;
    }

    private static int sStatusBarHeight=-1;
    public static int getStatusBarBgHeight() {
        // -1 marks "not read yet". The value is read once from the platform dimension and cached,
        // becoming 0 if the resource is missing; the instance must already be set.
        if (sStatusBarHeight == -1) {
            int resourceId = MyApp.instance.getResources().getIdentifier("status_bar_height", "dimen", "android");
            sStatusBarHeight = resourceId > 0 ? MyApp.instance.getResources().getDimensionPixelSize(resourceId) : 0;

        }
        return sStatusBarHeight;
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Glide's memory cache is cleared at every trim level, not only under severe memory
        // pressure.
        Glide.get(this).clearMemory();
    }

    private void processMessage(Context context, String message) {
        LogUtil.d("processMessage", "收到通知：" + message);

        SystemNoticeInfo noticeInfo = null;
        // Malformed notice JSON is printed and leaves noticeInfo null, and the method then returns
        // without doing anything.
        try {
            noticeInfo = MyApp.getInstance().getGson().fromJson(message, SystemNoticeInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (noticeInfo == null) {
            return;
        }

        // Type 3 notices go to ProcessSystemNotifyManager as the raw JSON string, whether or not
        // MainActivity is open.
        if (noticeInfo.type == 3) {
            int code = noticeInfo.infoType;
            try {
                ProcessSystemNotifyManager.sharedInstance().processSystemNotify(message);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        // All other notices are handled only while MainActivity is in the activity stack;
        // otherwise they are dropped. Each one first raises the general system-message event
        // before the infoType switch.
        if (ActivityUtils.containsActivity(MainActivity.class)) {
            ImUtils.sendNewSystemMessageEvent();
            switch (noticeInfo.infoType) {
                // For example, infoType 31 parses informContent as a VisitorUserInfo, marks it
                // unread and posts a NewVisitorEvent; 202 and 15 do the same for likes and
                // friends.
                case 31:
                    VisitorUserInfo visitorUserInfo = MyApp.getInstance().getGson().fromJson(noticeInfo.informContent, VisitorUserInfo.class);
                    visitorUserInfo.setUnread(true);
                    EventBus.getDefault().post(new NewVisitorEvent(visitorUserInfo));
                    break;
                case 202:
                    VisitorUserInfo likeInfo = MyApp.getInstance().getGson().fromJson(noticeInfo.informContent, VisitorUserInfo.class);
                    likeInfo.setUnread(true);
                    EventBus.getDefault().post(new NewLikeNoticeEvent(likeInfo));
                    break;
                case 15:
                    VisitorUserInfo friendInfo = MyApp.getInstance().getGson().fromJson(noticeInfo.informContent, VisitorUserInfo.class);
                    friendInfo.setUnread(true);
                    ImUtils.sendNewFriendEvent(friendInfo);
                    break;
                // These four types only make listeners fetch the user's state again.
                case 231:
                case 232:
                case 318:
                case 319:
                    // 刷新用户状态
                    EventBus.getDefault().post(new QueryUserInfoEvent());
                    break;
                case 601:
                    //  刷Say Hi
                    EventBus.getDefault().post(new SayHiEvent());
                    break;
                case 602:
                    // 通知动态
                    EventBus.getDefault().post(new UserCircleEvent());
                    break;
                case 310:
                    showSystemNoticePop(noticeInfo.content, noticeInfo.infoType);
                    EventBus.getDefault().post(new BalanceChangeEvent());
                    ImUtils.sendNewChatSystemMessageEvent(noticeInfo);
                    break;
                case 10:
                    showSystemNoticePop(noticeInfo.content, noticeInfo.infoType);
                    ImUtils.sendNewChatSystemMessageEvent(noticeInfo);
                    break;
                case 8:
                case 9:
                    showSystemNoticePop(noticeInfo.content, noticeInfo.infoType);
                    EventBus.getDefault().post(new CheckBanStateEvent());
                    ImUtils.sendNewChatSystemMessageEvent(noticeInfo);
                    break;
                // These types get only the general system-message event posted before the switch.
                case 11:
                case 221:
                case 701:
                    break;
                case 13:
                    // 动态红点事件
                    EventBus.getDefault().post(new NewCircleEvent());
                    break;
                case 14:
                    // 喜欢红点事件、未读数量
                    ImUtils.sendNewLikeEvent();
                    break;
                // The cached user is marked as VIP and saved through UserUtil.
                case 16:  // 升级会员
                    UserInfo userInfo = getInstance().getUserInfo();
                    userInfo.setVip(1);
                    UserUtil.updateUserInfo(userInfo);
                    break;
                case 17:
                    EventBus.getDefault().post(new BalanceChangeEvent());
                    showSystemNoticePop(noticeInfo.content, noticeInfo.infoType);
                    ImUtils.sendNewChatSystemMessageEvent(noticeInfo);
                    break;
                case 18:
                    EventBus.getDefault().post(new NewCircleEvent());
                    EventBus.getDefault().post(new BalanceChangeEvent());
                    showSystemNoticePop(noticeInfo.content, noticeInfo.infoType);
                    ImUtils.sendNewChatSystemMessageEvent(noticeInfo);
                    break;
                case 22:
                case 23:
                case 24:
                    EventBus.getDefault().post(new NewCircleEvent());
                    break;
                // Unlisted types show the in-app popup and are added to the chat system messages.
                default:
                    showSystemNoticePop(noticeInfo.content, noticeInfo.infoType);
                    ImUtils.sendNewChatSystemMessageEvent(noticeInfo);
                    break;
            }
        }
    }

    public void showSystemNoticePop(String content, int infoType) {
        Activity activity = ActivityUtils.currentActivity();
        if (activity == null) {
            return;

        }

        // The popup needs BaseActivity.showSystemMessage, so other activities show nothing.
        if (activity instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) activity;
            // The offset is computed once and cached. For example, a 150 px toolbar and a 63 px
            // status bar place the popup 213 px from the top.
            if (mToolBarHeight == 0) {
                mToolBarHeight = activity.getResources().getDimensionPixelOffset(R.dimen.toolbar_height);
                int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (resourceId > 0) {
                    mStatusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
                }
            }
            baseActivity.showSystemMessage(content, infoType, mToolBarHeight + mStatusBarHeight);
        }
    }

    public void initUmeng() {
        // Delegates to UMStatisticsManager.ininSDK with the application context.
        UMStatisticsManager.ininSDK(this);
    }

    private void initDatabase() {
        // 初始化数据库
        mHelper = new DbHelper(this, "zenvevel-db", null);
        // Opens or creates "zenvevel-db" on the calling thread during init(); DaoSession and
        // getDb() depend on it.
        db = mHelper.getWritableDatabase();
        // The session is created from the writable database, and every DAO that getDaoSession()
        // hands out works on it.
        mDaoMaster = new DaoMaster(db);
        mDaoSession = mDaoMaster.newSession();
    }

    /*访问数据库*/
    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    public SQLiteDatabase getDb() {
        return db;
    }

    /*UserInfo读写*/
    public UserInfo getUserInfo() {
        // Loads lazily through UserUtil.loadUser. If loading leaves the field unset, null is
        // returned.
        if (mUserInfo == null) {
            UserUtil.loadUser();
        }
        return mUserInfo;
    }

    public UserInfo getUserInfoNewInstance() {
        // A Gson round trip makes a deep copy, so changes to the result do not touch the cached
        // user. It does not load lazily: with no cached user, Gson writes "null" and the copy is
        // null.
        String json = mGson.toJson(mUserInfo);
        return mGson.fromJson(json, UserInfo.class);
    }

    public void setUserInfo(UserInfo mUserInfo) {
        // Static, so the current user is shared by every reference to this class in the process.
        MyApp.mUserInfo = mUserInfo;
    }

    /*token读写*/
    public String getToken() {
        return mToken;
    }

    public void setToken(String mToken) {
        this.mToken = mToken;
    }

    /*talkId读写*/
    public String getTalkId() {
        return mTalkId;
    }

    public void setTalkId(String mTalkId) {
        this.mTalkId = mTalkId;
    }

    public Gson getGson() {
        return mGson;
    }

    private void initGSYVideoPlay() {
        // 8: ijk 静默日志级别
        IjkPlayerManager.setLogLevel(8);
        // Video playback goes through a proxy cache, so media can be served from local storage.
        CacheFactory.setCacheManager(ProxyCacheManager.class);
    }

    private void checkAd() {
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getImei() {
        // Never returns null: a missing or empty id is reported as "".
        return TextUtils.isEmpty(imei) ? "" : imei;
    }

    public Long getExpirationTime() {
        // -1 stands for "no expiration time set".
        return expirationTime == null ? -1L : expirationTime;
    }

    public void setExpirationTime(Long expirationTime) {
        this.expirationTime = expirationTime;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /*私信付费方式 (chatPayment of queryUserBlockStatus), 2 = paid chat*/
    public int getUserPayStatus() {
        return userPayStatus;
    }

    public void setUserPayStatus(int userPayStatus) {
        this.userPayStatus = userPayStatus;
    }

    public void logOut() {
        // The logout flag is set before the user data is cleared and the IM session closed;
        // EnterActivityUtils then routes to the next entry step.
        Config.isUserLogout = true;
        UserUtil.clearUserInfo(true);
        ImUtils.logoutIM();
        IMMenuListUnreadUtils.reset();
        EnterActivityUtils.toNextStep(getInstance());
    }

    private String imei;
    private Long expirationTime;
    private int count;
    private int userPayStatus;
    private static Boolean sIsEmulator = null;

    public static boolean isEmulator() {
        return false;
    }

}
