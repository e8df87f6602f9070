/*
 * Runs one chat screen against the Rong IM client: it loads history pages, builds outgoing text,
 * voice, image, GIF, emotion and video messages, inserts each one locally and then sends it.
 * Before a send, createWordChatOrder and sendWordChatMsg check the peer's user type. When the
 * message's JSON extra marks it as an unpaid recharge message, they create a chat order on the
 * server and mark the extra paid before the Rong send. Images and GIFs go through a bounded queue:
 * at most five sit in sendingQueue, the rest wait in willSendQueue, and loopSendImageMsg promotes
 * one each time a send finishes. Results reach the UI through UpdateMessageEvent on EventBus and
 * through direct IChatView calls. Shared state includes imUserInfo, the two blacklist flags and a
 * static order-number map keyed by sender id plus target id; imUserInfo must be set (setImUserInfo
 * or updateUserInfo) before sending, since most send paths read it.
 */
package com.melnetro.zenvevel.ui.chat;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.apollo.ApolloConfig;
import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.cos.BizService;
import com.melnetro.zenvevel.cos.PutObjectSamples;
import com.melnetro.zenvevel.data.BlackFriendStateBean;
import com.melnetro.zenvevel.data.EmotionPourDataBean;
import com.melnetro.zenvevel.data.IMUserInfo;
import com.melnetro.zenvevel.data.IMUserInfoWrapResultInfo;
import com.melnetro.zenvevel.data.MineAssetInfo;
import com.melnetro.zenvevel.data.MineAssetWrapInfo;
import com.melnetro.zenvevel.data.RechargeSortWrapInfo;
import com.melnetro.zenvevel.data.RongUserInfoWrapInfo;
import com.melnetro.zenvevel.data.SystemHint;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.data.VideoMessageExtra;
import com.melnetro.zenvevel.data.VideoOrderInfo;
import com.melnetro.zenvevel.data.VideoOrderResultInfo;
import com.melnetro.zenvevel.data.WordChatOrderInfo;
import com.melnetro.zenvevel.data.requestParams.BlackListParams;
import com.melnetro.zenvevel.data.requestParams.DetailInfoIMParams;
import com.melnetro.zenvevel.eventbus.TopChatViewAStateChangeEvent;
import com.melnetro.zenvevel.eventbus.UpdateMessageEvent;
import com.melnetro.zenvevel.greendao.gen.data.EmotionInfo;
import com.melnetro.zenvevel.greendao.gen.manage.RongUserInfoManager;
import com.melnetro.zenvevel.im.ChatUploader;
import com.melnetro.zenvevel.im.ChatUtil;
import com.melnetro.zenvevel.im.IMSendErrorException;
import com.melnetro.zenvevel.manager.WordChatFreeTimesManager;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.retrofit.progress.ProgressRequestBody;
import com.melnetro.zenvevel.retrofit.progress.ProgressRequestListener;
import com.melnetro.zenvevel.rong.CustomEmotionMessage;
import com.melnetro.zenvevel.rong.Event;
import com.melnetro.zenvevel.rong.ISendMessageCallbackAdapter;
import com.melnetro.zenvevel.rong.RongIMCustomMessage;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.speech.voicemsg.VoiceRecognizeQueue;
import com.melnetro.zenvevel.translate.TranslateManager;
import com.melnetro.zenvevel.translate.TranslateModel;
import com.melnetro.zenvevel.ui.enotion.EmotionEealViewModel;
import com.melnetro.zenvevel.ui.mine.wallet.MineWalletPresenter;
import com.melnetro.zenvevel.utils.ActivityUtils;
import com.melnetro.zenvevel.utils.BanUtils;
import com.melnetro.zenvevel.utils.BuglyUtils;
import com.melnetro.zenvevel.utils.DeviceUtils;
import com.melnetro.zenvevel.utils.FileUtil;
import com.melnetro.zenvevel.utils.ImUtils;
import com.melnetro.zenvevel.utils.LanguageUtils;
import com.melnetro.zenvevel.utils.MediaMD5Helper;
import com.melnetro.zenvevel.utils.ReleaseUtils;
import com.melnetro.zenvevel.utils.RequestBodyUtils;
import com.melnetro.zenvevel.utils.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.CommandMessage;
import io.rong.message.FileMessage;
import io.rong.message.GIFMessage;
import io.rong.message.ImageMessage;
import io.rong.message.MediaMessageContent;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import melnetro.basecode.utils.LogUtil;
import melnetro.basecode.utils.ToastUtil;

/**
 * One instance serves one conversation with one peer. Its fields and queues are touched from Rong
 * client callbacks, Rx observers and Handler posts; uploadImageMessage, loopSendImageMsg and
 * uploadFile are the synchronized methods and share the instance lock.
 */
public class ChatPresenter {
    private static final String TAG = ChatPresenter.class.getSimpleName();
    private IChatView mView;
    /**
     * Peer id, used as the Rong target for inserts and sends and as the second half of the
     * idOrderNumMap key read by getChatOrderNum.
     */
    private String mTargetId;
    /**
     * May arrive null. getMessage swaps a null for PRIVATE, and start() calls getMessage first, so
     * later sends normally see PRIVATE. Blacklist probes and inserted tips pass PRIVATE directly
     * instead of reading this field.
     */
    private Conversation.ConversationType mConversationType;
    private TranslateModel mTranslateModel;
    /**
     * Peer profile read by the charging logic (getUserType, getTalkId), the ban checks and
     * sendWordChatMsg. It is set through setImUserInfo or a successful updateUserInfo. While it is
     * null, checkUserType returns without any callback, so a message routed through
     * createWordChatOrder at that point is neither sent nor marked failed.
     */
    private IMUserInfo imUserInfo;
    /**
     * True when the Rong blacklist status puts the peer in our own list, or after addBlackList
     * succeeds; agreeFriendRequest resets it, and inBlacklist(boolean) reads it to decide whether
     * to show the tip.
     */
    private boolean inBlacklist;
    /**
     * Set once the peer rejects one of our sends with REJECTED_BY_BLACKLIST; resendMessage does
     * nothing while it is true, and agreeFriendRequest clears it.
     */
    private boolean isBlocked;
    /**
     * Cached peer user type and order price, 1 and 0 until checkUserType succeeds; after that
     * isHasUpdatedUserType lets later checks answer from these values.
     */
    private int mUserType = 1;
    private int mOrderPrice;

    private EmotionEealViewModel emotionEealViewModel;

    /**
     * Media messages waiting for a free upload slot, keyed by message id; their entries have no
     * sendtime. A ConcurrentHashMap does not keep insertion order, so getHead takes whichever
     * entry its iteration yields first.
     */
    private ConcurrentHashMap<Integer, SendMessageInfo> willSendQueue = new ConcurrentHashMap();
    /**
     * Media messages currently being charged or uploaded, capped at five by uploadImageMessage.
     * Insertion order is kept, and each entry records the time it entered.
     */
    private LinkedHashMap<Integer, SendMessageInfo> sendingQueue = new LinkedHashMap<>();
    /**
     * Recently finished entries moved out of sendingQueue. getMinTime scans them together with
     * sendingQueue, loopSendImageMsg trims them, and the delayed promotion clears them once
     * willSendQueue is empty.
     */
    private LinkedList<SendMessageInfo> hasSendList = new LinkedList<SendMessageInfo>();
    private Handler handler = new Handler();

    /**
     * Queue entry pairing a message with the millisecond time it entered sendingQueue; entries
     * that only waited keep sendtime 0.
     */
    static class SendMessageInfo{
        Message message;
        long sendtime;
    }

    /**
     * Page size for getHistoryMessages: 20 messages per call.
     */
    private final int LAST_MESSAGE_NUM = 20;
    /**
     * Set while a history request is pending, so overlapping calls to getMessage are dropped
     * rather than queued; both callbacks clear it.
     */
    private boolean isGettingMessage = false;
    /**
     * Set by checkUserType after the first successful user-type query. makeRechargeChatMsgExtra
     * copies its current value into each outgoing extra as isHasUpdatedUserType.
     */
    private boolean isHasUpdatedUserType = false;
    /**
     * Collects the MD5 subscriptions started by the image, GIF and video senders.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * 停止
     */
    public void stop() {
    }

    /**
     * Stores the view, target and conversation type and creates the helper models; nothing is
     * loaded until start().
     */
    public ChatPresenter(IChatView IChatView, String targetId, Conversation.ConversationType conversationType) {
        mView = IChatView;
        mTargetId = targetId;
        mConversationType = conversationType;
        mTranslateModel = new TranslateModel();
        emotionEealViewModel = new EmotionEealViewModel();
    }

    /**
     * 开始
     */
    public void start() {
        // Fires independent requests: the newest history page, our blacklist status, the blacklist
        // probe, the price list for product type 2, the translation package and the wallet. Their
        // results arrive in any order.
        getMessage(null);
        getBlacklistStatus();
        checkBeBlocked();
        queryRechargeSort(2);
        queryTranslationPackage();
        queryMineWalletInfo();
    }

    /**
     * Always logs the code. REJECTED_BY_BLACKLIST stops after the log. Any other code is packed
     * with target id, sender id, country and device details into an IMSendErrorException and
     * posted through BuglyUtils.
     */
    private void logErrorMessage(RongIMClient.ErrorCode code, String errorTips) {
        LogUtil.e(TAG,  errorTips+" 异常提示码:" + code.getValue() + "  异常:" + code);
        if (code == RongIMClient.ErrorCode.REJECTED_BY_BLACKLIST) {
            return;
        }
        // Country stays empty when no user info is loaded yet.
        String country = "";
        if (MyApp.getInstance().getUserInfo() != null) {
            country = MyApp.getInstance().getUserInfo().getCountry();
        }
        String msg = "融云消息异常 -- " + errorTips + "\n" +
                "Code:" + code.getValue() + " - " + code + "\n" +
                "TargetId:" + mTargetId + "\n" +
                "SenderId:" + MyApp.getInstance().getTalkId() + "\n" +
                "Country:" + country + "\n" +
                "Phone:" + DeviceUtils.getDeviceModel() + "\n" +
                "Android:" + DeviceUtils.getAndroidVersion() + "\n" +
                "Rom:" + DeviceUtils.getSystemVersion();
        Throwable crashReportData = new IMSendErrorException(msg);
        BuglyUtils.postCatchedException(crashReportData);
    }

    /**
     * 拉取历史消息
     */
    public void getMessage(Message message) {
        // Without an anchor message the id stays -1, which the Rong client takes as the newest end
        // of the history. Passing the oldest message on screen loads up to LAST_MESSAGE_NUM
        // messages older than it.
        if (mConversationType == null) {
            mConversationType = Conversation.ConversationType.PRIVATE;
        }

        // A call made while a fetch is pending is dropped, not queued, and the caller gets no
        // showMessage for it.
        if (!isGettingMessage) {
            isGettingMessage = true;
            int msgId = -1;
            if (message != null) {
                msgId = message.getMessageId();
            }
            RongIMClient.getInstance().getHistoryMessages(mConversationType, mTargetId, msgId, LAST_MESSAGE_NUM,
                    new RongIMClient.ResultCallback<List<Message>>() {
                        @Override
                        public void onSuccess(List<Message> data) {
                            isGettingMessage = false;
                            // A null result becomes an empty list, so showMessage receives a list
                            // on success and on failure alike.
                            mView.showMessage(data == null ? new ArrayList<Message>() : data);
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode e) {
                            isGettingMessage = false;
                            logErrorMessage(e, "拉取历史消息失败");
                            mView.showMessage(new ArrayList<Message>());
                        }
                    });
        }
    }

    /**
     * 发送消息
     */
    public void sendMessage(Message message) {
        // Path for messages whose media already has a URL. After charging, the content is wrapped
        // in a fresh Message for the current target and type, so the Rong client stores it as a
        // new record. Both outcomes post it with isNew true.
        createWordChatOrder(message, new SendMessageCallBack(){
            @Override
            public void sendMsg(Message message) {
                Message finalMsg = Message.obtain(mTargetId, mConversationType, message.getContent());
                RongIMClient.getInstance().sendMessage(finalMsg, null,null, new IRongCallback.ISendMessageCallback(){
                    @Override
                    public void onAttached(Message message) {
                        LogUtil.d(TAG, "@消息本地保存成功");
                    }

                    @Override
                    public void onSuccess(Message message) {
                        addFriendTips();
                        updateMessageWithEvent(message, true);
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode code) {
                        addFriendTips();
                        logErrorMessage(code, "@消息发送失败");
                        updateMessageWithEvent(message, true);

                        // A blacklist rejection sets isBlocked and inserts the blocked notice;
                        // other codes pass through unchanged.
                        checkBeBlocked(code);
                    }
                });
            }
        });

    }

    /**
     * Sends the locally inserted Message object itself after charging, so it keeps its message id.
     * Updates are posted with isNew false for the existing row. Used for text, voice, translated
     * text and emotion messages.
     */
    private void uploadMessage(final Message message) {
        createWordChatOrder(message, new SendMessageCallBack(){
            @Override
            public void sendMsg(Message message) {
                RongIMClient.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {

                    }

                    @Override
                    public void onSuccess(Message message) {
                        updateMessageWithEvent(message, false);
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode code) {
                        logErrorMessage(code, "消息发送失败");
                        updateMessageWithEvent(message, false);

                        checkBeBlocked(code);
                    }
                });
            }
        });

    }

    /**
     * Applies the free-message extra to the six content types that carry an extra here; any other
     * content type is left unchanged.
     */
    private void makeFreeMsg(int leftFreeMsgCount, Message message) {
        if (message.getContent() instanceof TextMessage) {
            TextMessage message2 = (TextMessage) message.getContent();
            message2.setExtra(makeRechargeChatMsgExtra(leftFreeMsgCount, message2.getExtra()));
        } else if (message.getContent() instanceof FileMessage) {
            FileMessage message2 = (FileMessage) message.getContent();
            message2.setExtra(makeRechargeChatMsgExtra(leftFreeMsgCount, message2.getExtra()));
        } else if (message.getContent() instanceof ImageMessage) {
            ImageMessage message2 = (ImageMessage) message.getContent();
            message2.setExtra(makeRechargeChatMsgExtra(leftFreeMsgCount, message2.getExtra()));
        } else if (message.getContent() instanceof VoiceMessage) {
            VoiceMessage message2 = (VoiceMessage) message.getContent();
            message2.setExtra(makeRechargeChatMsgExtra(leftFreeMsgCount, message2.getExtra()));
        } else if (message.getContent() instanceof CustomEmotionMessage) {
            CustomEmotionMessage customEmotionMessage = (CustomEmotionMessage) message.getContent();
            customEmotionMessage.setExtra(makeRechargeChatMsgExtra(leftFreeMsgCount, customEmotionMessage.getExtra()));
        } else if (message.getContent() instanceof GIFMessage) {
            GIFMessage gifMessage = (GIFMessage) message.getContent();
            gifMessage.setExtra(makeRechargeChatMsgExtra(leftFreeMsgCount, gifMessage.getExtra()));
        }
    }

    /**
     * Marks a message as counted free by the server: isRechargeChatMsg and isHasPay become false
     * and the remaining count is stored, while other keys of the existing extra are kept. Example:
     * an extra with md5 "x" and a count of 2 keeps md5 and gains isRechargeChatMsg false, isHasPay
     * false and leftFreeMsgCount 2.
     */
    private String makeRechargeChatMsgExtra(int leftFreeMsgCount, String messageExtra){
        JSONObject extra;
        if (TextUtils.isEmpty(messageExtra)) {
            extra = new JSONObject();
        } else {
            extra = JSONObject.parseObject(messageExtra);
        }
        extra.put("isRechargeChatMsg", false);
        extra.put("leftFreeMsgCount", leftFreeMsgCount);
        extra.put("isHasPay", false);
        return extra.toJSONString();
    }

    /**
     * Handles an order reply that carries chatNum: the local free-times manager is synced, the
     * remaining count is derived, the extra is rewritten and the message is sent. Example: sex 1
     * with ApolloConfig.freeManChatNum 5 and chatNum 3 gives leftFreeMsgCount 2; any other sex
     * value uses freeWomanChatNum.
     */
    private void processFreeMsgWhenRecordFromServer(Message message, int chatNum, SendMessageCallBack sendMessageCallBack) {
        if (sendMessageCallBack == null || message == null){
            return;
        }
        WordChatFreeTimesManager.getSharedInstance().updateTimesFromServer(mTargetId, chatNum);
        int leftFreeMsgCount = 0;
        if (MyApp.getInstance().getUserInfo().getSex() == 1){
            leftFreeMsgCount = ApolloConfig.freeManChatNum - chatNum;
        } else {
            leftFreeMsgCount = ApolloConfig.freeWomanChatNum - chatNum;
        }

        makeFreeMsg(leftFreeMsgCount, message);

        if (sendMessageCallBack != null){
            sendMessageCallBack.sendMsg(message);
        }

        // 免费条数用完时，延时提示进入充值聊天模式
        if (leftFreeMsgCount == 0) {
            // Only an exact zero schedules the tip, 500 ms after the send was started. A chatNum
            // above the quota gives a negative count and no tip.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showIntoRechargeChatModeTips();
                }
            }, 500);
        }
    }

    /**
     * Result of checkUserType: onSuccess with the peer's type and order price, or onFailed.
     */
    interface OnCheckUserTypeLisener {
        void onSuccess(int userType, int orderPrice);
        void onFailed();
    }

    public void showIntoRechargeChatModeTips() {
    }

    /**
     * 查询对方的用户类型
     *
     * @param onCheckUserTypeLisener
     */
    public void checkUserType(OnCheckUserTypeLisener onCheckUserTypeLisener) {

        // A null listener or a null peer profile returns without invoking either callback.
        if (onCheckUserTypeLisener == null || imUserInfo == null) {
            return;
        }

        // After the first success, the cached pair answers at once with no network call.
        if (isHasUpdatedUserType) {
            onCheckUserTypeLisener.onSuccess(mUserType, mOrderPrice);
            return;
        }

        RetrofitManager.getService().queryUserType(imUserInfo.getTalkId())
                .compose(RxCommon.rxCommon())
                .subscribe(new RespObserver<JSONObject>() {

                    @Override
                    public void onSucceed(JSONObject o) {
                        super.onSucceed(o);
                        // If the view is closing, neither callback runs, so the pending message
                        // keeps its current status.
                        if (mView == null || mView.isFinishing()) {
                            return;
                        }
                        if (o == null) {
                            onCheckUserTypeLisener.onFailed();
                            return;
                        }
                        // getIntValue yields 0 for missing keys, so an empty reply still counts as
                        // success with type 0 and price 0.
                        int userType = o.getIntValue("userType");
                        int orderPrice = o.getIntValue("orderPrice");

                        // The view is told first. Then the peer profile and cached fields are
                        // updated and the flag is set, and only after that does the listener
                        // continue the send, so makeRechargeChatMsgExtra then writes
                        // isHasUpdatedUserType as true.
                        mView.onCheckUserTypeSuccess(userType, orderPrice);
                        imUserInfo.setUserType(userType);
                        imUserInfo.setOrderPrice(orderPrice);

                        mUserType = userType;
                        mOrderPrice = orderPrice;
                        isHasUpdatedUserType = true;

                        onCheckUserTypeLisener.onSuccess(userType, orderPrice);
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        if (mView == null || mView.isFinishing()) {
                            return;
                        }
                        onCheckUserTypeLisener.onFailed();
                    }
                });
    }

    /**
     * 充值聊天索引
     */
    private static HashMap<String, String> idOrderNumMap = new HashMap<>();

    /**
     * idOrderNumMap is static, so every presenter shares it. It maps sender talk id concatenated
     * with target id to the server order number. This lookup uses the current user as sender: user
     * "A1" and target "B2" read key "A1B2". It yields null until sendWordChatMsg stores a number.
     */
    public static String getChatOrderNum(String targetId) {
        return idOrderNumMap.get(MyApp.getInstance().getTalkId() + targetId);
    }

    /**
     * Continuation that performs the real send once charging is decided; each caller supplies its
     * own send step.
     */
    public interface SendMessageCallBack { void sendMsg(Message message); }

    /**
     * 执行收费的发消息操作（使用接口，先收费，收费成功再发消息）
     * @param message
     * @param sendMessageCallBack
     */
    private void sendWordChatMsg(final Message message, final SendMessageCallBack sendMessageCallBack) {
        // Messages not flagged isRechargeChatMsg go straight to the callback, and so do flagged
        // ones already marked isHasPay. Only unpaid recharge messages create a chat order first.
        if (!isRechargeMsg(message)) {
            sendMessageCallBack.sendMsg(message);
            return;
        }

        // 已支付，直接执行
        if (isPayedMsg(message)) {
            sendMessageCallBack.sendMsg(message);
            return;
        }

        // The order request carries our identity, the stored order number for this sender and
        // target (null before the first reply) and the peer as anchor. User types other than 2
        // also request chatNum 5.
        WordChatOrderInfo chatOrder = new WordChatOrderInfo();
        chatOrder.setTalkId(MyApp.getInstance().getTalkId());
        chatOrder.setLanguage(MyApp.getInstance().getUserInfo().getLanguage());
        chatOrder.setName(MyApp.getInstance().getUserInfo().getName());
        chatOrder.setOrderNo(idOrderNumMap.get(message.getSenderUserId() + message.getTargetId()));
        if (imUserInfo.getUserType() != 2) {
            chatOrder.setAnchorTalkId(imUserInfo.getTalkId());
            chatOrder.setAnchorName(imUserInfo.getName());
            chatOrder.setAnchorCountry(imUserInfo.getCountry());
            chatOrder.setChatNum(5);
        } else {
            chatOrder.setAnchorTalkId(imUserInfo.getTalkId());
            chatOrder.setAnchorName(imUserInfo.getName());
            chatOrder.setAnchorCountry(imUserInfo.getCountry());
        }

        chatOrder.setIsLocalChatMsgCount(2);
        // 调用创建聊天订单接口
        RetrofitManager.getService().createChatOrder(chatOrder)
                .compose(RxCommon.rxCommon())
                .subscribe(new RespObserver<JSONObject>() {
                    @Override
                    public void onSucceed(JSONObject o) {
                        super.onSucceed(o);
                        if (mView == null || mView.isFinishing()) {
                            return;
                        }

                        // A reply carrying chatNum means the message counts against the free
                        // quota. It is sent as free, and the orderNo and wallet fields are not
                        // read.
                        if (o != null && o.containsKey("chatNum")){
                            int chatNum = o.getIntValue("chatNum");
                            processFreeMsgWhenRecordFromServer(message, chatNum, sendMessageCallBack);
                            return;
                        }

                        // Stores the order number for later messages in this conversation and
                        // pushes the returned wallet snapshot. A parse error is only printed, and
                        // the send continues.
                        if (o != null) {
                            try {
                                if (!TextUtils.isEmpty(o.getString("orderNo"))) {
                                    idOrderNumMap.put(message.getSenderUserId() + message.getTargetId(), o.getString("orderNo"));
                                }

                                JSONObject walletInfo = o.getJSONObject("wallet");
                                if (walletInfo != null) {
                                    MineAssetInfo mineAsset = walletInfo.toJavaObject(MineAssetInfo.class);
                                    MineWalletPresenter.setmMineWalletInfo(mineAsset);
                                }

                            } catch(Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // Marking isHasPay before sending lets a later resend skip the order
                        // through isPayedMsg.
                        makePayedMsg(message);
                        if (sendMessageCallBack != null) {
                            sendMessageCallBack.sendMsg(message);
                        }
                    }

                    @Override
                    public void onFailedWithData(int code, String msg, JSONObject data) {
                        // A failure reply with data still refreshes the stored wallet snapshot;
                        // the message status is not touched here.
                        if (data != null) {
                            JSONObject walletInfo = data.getJSONObject("wallet");
                            if (walletInfo != null) {
                                MineAssetInfo mineAsset = walletInfo.toJavaObject(MineAssetInfo.class);
                                MineWalletPresenter.setmMineWalletInfo(mineAsset);
                            }
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        // A failed order marks the message FAILED; code 132 also inserts the
                        // recharge tip message.
                        updateMessageToError(message);
                        if (code == 132) {
                            addRechargeMsg();
                        }
                    }
                });
    }

    /**
     * 创建订单
     */
    public void createWordChatOrder(final Message message, final SendMessageCallBack sendMessageCallBack) {
        // Entry point for charging. If the message's extra lacks isHasUpdatedUserType set to true,
        // checkUserType runs first. On success the flag is written, the recharge flags are
        // recomputed, and sendWordChatMsg runs; a failed check marks the message FAILED. A message
        // already flagged goes straight to sendWordChatMsg.
        if (!isHasUpdateUserType(message) ) {
            checkUserType(new OnCheckUserTypeLisener() {
                @Override
                public void onSuccess(int userType, int orderPrice) {
                    makeUpdateUserTypeMsg(message, true);
                    // An empty target extra here makes isRechargeChatMsg and leftFreeMsgCount come
                    // from the now-known user type, replacing the values computed before the
                    // check; isHasPay is reset to false.
                    makeRechargeChatMsgExtra(message);
                    sendWordChatMsg(message, sendMessageCallBack);
                }

                @Override
                public void onFailed() {
                    updateMessageToError(message);
                }
            });
        } else {
            sendWordChatMsg(message, sendMessageCallBack);
        }
    }

    /**
     * Checks only that isRechargeChatMsg is present, whatever its value; addWordFreeTimes relies
     * on this to recognize an extra copied from an earlier send.
     */
    private boolean isHasRechargeFlag(String extra) {
        if (TextUtils.isEmpty(extra)) {
            return false;
        } else {
            JSONObject extraJson = JSONObject.parseObject(extra);
            if (extraJson.containsKey("isRechargeChatMsg")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the extra of the six supported content types. An empty extra, a missing key or any
     * other content type gives false, which sends the message through checkUserType.
     */
    private boolean isHasUpdateUserType(Message message) {
        String extra = "";
        if (message.getContent() instanceof TextMessage) {
            TextMessage message2 = (TextMessage) message.getContent();
            extra = message2.getExtra();
        } else if (message.getContent() instanceof FileMessage) {
            FileMessage message2 = (FileMessage) message.getContent();
            extra = message2.getExtra();
        } else if (message.getContent() instanceof ImageMessage) {
            ImageMessage message2 = (ImageMessage) message.getContent();
            extra = message2.getExtra();
        } else if (message.getContent() instanceof VoiceMessage) {
            VoiceMessage message2 = (VoiceMessage) message.getContent();
            extra = message2.getExtra();
        } else if (message.getContent() instanceof CustomEmotionMessage) {
            CustomEmotionMessage customEmotionMessage = (CustomEmotionMessage) message.getContent();
            extra = customEmotionMessage.getExtra();
        } else if (message.getContent() instanceof GIFMessage) {
            GIFMessage gifMessage = (GIFMessage) message.getContent();
            extra = gifMessage.getExtra();
        }

        if (!TextUtils.isEmpty(extra)){
            JSONObject extraJson = JSONObject.parseObject(extra);
            if (extraJson.containsKey("isHasUpdatedUserType")) {
                return extraJson.getBooleanValue("isHasUpdatedUserType");
            }
        }
        return false;
    }

    /**
     * True only when the extra has isRechargeChatMsg set to true; a missing extra or key means the
     * message is not charged.
     */
    private boolean isRechargeMsg(Message message) {
        String extra = "";
        if (message.getContent() instanceof TextMessage) {
            TextMessage message2 = (TextMessage) message.getContent();
            extra = message2.getExtra();
        } else if (message.getContent() instanceof FileMessage) {
            FileMessage message2 = (FileMessage) message.getContent();
            extra = message2.getExtra();
        } else if (message.getContent() instanceof ImageMessage) {
            ImageMessage message2 = (ImageMessage) message.getContent();
            extra = message2.getExtra();
        } else if (message.getContent() instanceof VoiceMessage) {
            VoiceMessage message2 = (VoiceMessage) message.getContent();
            extra = message2.getExtra();
        } else if (message.getContent() instanceof CustomEmotionMessage) {
            CustomEmotionMessage customEmotionMessage = (CustomEmotionMessage) message.getContent();
            extra = customEmotionMessage.getExtra();
        } else if (message.getContent() instanceof GIFMessage) {
            GIFMessage gifMessage = (GIFMessage) message.getContent();
            extra = gifMessage.getExtra();
        }
        if (!TextUtils.isEmpty(extra)){
            JSONObject extraJson = JSONObject.parseObject(extra);
            if (extraJson.containsKey("isRechargeChatMsg")) {
                return extraJson.getBooleanValue("isRechargeChatMsg");
            }
        }
        return false;
    }

    /**
     *  判断是否是已支付的消息
     *
     * @param message
     * @return
     */
    public static boolean isPayedMsg(Message message) {
        // Same extraction as isRechargeMsg but for isHasPay; gives false when the key is absent.
        String extra = "";
        if (message.getContent() instanceof TextMessage) {
            TextMessage message2 = (TextMessage) message.getContent();
            extra = message2.getExtra();
        } else if (message.getContent() instanceof FileMessage) {
            FileMessage message2 = (FileMessage) message.getContent();
            extra = message2.getExtra();
        } else if (message.getContent() instanceof ImageMessage) {
            ImageMessage message2 = (ImageMessage) message.getContent();
            extra = message2.getExtra();
        } else if (message.getContent() instanceof VoiceMessage) {
            VoiceMessage message2 = (VoiceMessage) message.getContent();
            extra = message2.getExtra();
        } else if (message.getContent() instanceof CustomEmotionMessage) {
            CustomEmotionMessage customEmotionMessage = (CustomEmotionMessage) message.getContent();
            extra = customEmotionMessage.getExtra();
        } else if (message.getContent() instanceof GIFMessage) {
            GIFMessage gifMessage = (GIFMessage) message.getContent();
            extra = gifMessage.getExtra();
        }

        if (!TextUtils.isEmpty(extra)){
            JSONObject extraJson = JSONObject.parseObject(extra);
            if (extraJson.containsKey("isHasPay")) {
                return extraJson.getBooleanValue("isHasPay");
            }
        }

        return false;
    }

    /**
     * 把付费了的消息 标记成已付费
     *
     * @param message  消息内容
     */
    private void makePayedMsg(Message message) {
        // Rewrites the content's extra in place with isHasPay true, so the same Message object
        // handed to the send callback carries the flag.
        if (message.getContent() instanceof TextMessage) {
            TextMessage message2 = (TextMessage) message.getContent();
            message2.setExtra(makePayedExtra(message2.getExtra()));
        } else if (message.getContent() instanceof FileMessage) {
            FileMessage message2 = (FileMessage) message.getContent();
            message2.setExtra(makePayedExtra(message2.getExtra()));
        } else if (message.getContent() instanceof ImageMessage) {
            ImageMessage message2 = (ImageMessage) message.getContent();
            message2.setExtra(makePayedExtra(message2.getExtra()));
        } else if (message.getContent() instanceof VoiceMessage) {
            VoiceMessage message2 = (VoiceMessage) message.getContent();
            message2.setExtra(makePayedExtra(message2.getExtra()));
        } else if (message.getContent() instanceof CustomEmotionMessage) {
            CustomEmotionMessage customEmotionMessage = (CustomEmotionMessage) message.getContent();
            customEmotionMessage.setExtra(makePayedExtra(customEmotionMessage.getExtra()));
        } else if (message.getContent() instanceof GIFMessage) {
            GIFMessage gifMessage = (GIFMessage) message.getContent();
            gifMessage.setExtra(makePayedExtra(gifMessage.getExtra()));
        }
    }

    /**
     * Parses the current extra and adds isHasPay true, keeping other keys; the send paths set an
     * extra before a message reaches this point.
     */
    private String makePayedExtra(String messageExtra){
        JSONObject extra = JSONObject.parseObject(messageExtra);
        extra.put("isHasPay", true);
        return extra.toJSONString();
    }

    /**
     * 标记消息是否已更新过对方的用户类型
     *
     * @param message  消息
     * @param isHasUpdatedUserType 是否已更新用户类型
     */
    private void makeUpdateUserTypeMsg(Message message, boolean isHasUpdatedUserType) {
        // Records on the message that the peer-type lookup has been done, so createWordChatOrder
        // does not repeat it for this message.
        if (message.getContent() instanceof TextMessage) {
            TextMessage message2 = (TextMessage) message.getContent();
            message2.setExtra(makeUpdateUserTypeExtra(message2.getExtra(), isHasUpdatedUserType));
        } else if (message.getContent() instanceof FileMessage) {
            FileMessage message2 = (FileMessage) message.getContent();
            message2.setExtra(makeUpdateUserTypeExtra(message2.getExtra(), isHasUpdatedUserType));
        } else if (message.getContent() instanceof ImageMessage) {
            ImageMessage message2 = (ImageMessage) message.getContent();
            message2.setExtra(makeUpdateUserTypeExtra(message2.getExtra(), isHasUpdatedUserType));
        } else if (message.getContent() instanceof VoiceMessage) {
            VoiceMessage message2 = (VoiceMessage) message.getContent();
            message2.setExtra(makeUpdateUserTypeExtra(message2.getExtra(), isHasUpdatedUserType));
        } else if (message.getContent() instanceof CustomEmotionMessage) {
            CustomEmotionMessage customEmotionMessage = (CustomEmotionMessage) message.getContent();
            customEmotionMessage.setExtra(makeUpdateUserTypeExtra(customEmotionMessage.getExtra(), isHasUpdatedUserType));
        } else if (message.getContent() instanceof GIFMessage) {
            GIFMessage gifMessage = (GIFMessage) message.getContent();
            gifMessage.setExtra(makeUpdateUserTypeExtra(gifMessage.getExtra(), isHasUpdatedUserType));
        }
    }

    private String makeUpdateUserTypeExtra(String messageExtra, boolean isHasUpdatedUserType){
        JSONObject extra = JSONObject.parseObject(messageExtra);
        extra.put("isHasUpdatedUserType", isHasUpdatedUserType);
        return extra.toJSONString();
    }

    private void updateMessageToError(final Message message) {
        // A media message releases its slot in sendingQueue, possibly promoting a waiting one,
        // before it is failed. This way a failed charge does not stall later images.
        if (message.getContent() instanceof MediaMessageContent) {
            // 删除一个,补发一个
            loopSendImageMsg(message);
        }
        // FAILED is set in memory and persisted; the update event is posted whether or not
        // persisting succeeds.
        message.setSentStatus(Message.SentStatus.FAILED);
        RongIMClient.getInstance().setMessageSentStatus(message, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                updateMessageWithEvent(message, false);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                updateMessageWithEvent(message, false);
            }
        });
    }

    /**
     * Copies only isHasPay and isRechargeChatMsg from source into target; an empty source returns
     * target unchanged. Example: source with isHasPay true, isRechargeChatMsg true and
     * leftFreeMsgCount 3, and a target holding only key k, give k plus the two flags;
     * leftFreeMsgCount is not carried over.
     */
    public String addRechargeAndPayedExtra(String sourceExtra, String targetExtra){
        if (TextUtils.isEmpty(sourceExtra)) {
            return targetExtra;
        }
        JSONObject targetExtraJson = JSONObject.parseObject(targetExtra);
        JSONObject sourceExtraJson = JSONObject.parseObject(sourceExtra);
        if (sourceExtraJson.containsKey("isHasPay")) {
            targetExtraJson.put("isHasPay", sourceExtraJson.getBooleanValue("isHasPay"));
        }
        if (sourceExtraJson.containsKey("isRechargeChatMsg")) {
            targetExtraJson.put("isRechargeChatMsg", sourceExtraJson.getBooleanValue("isRechargeChatMsg"));
        }
        return targetExtraJson.toJSONString();
    }


    /**
     * Recomputes the charging fields on an existing message by passing an empty target extra, so
     * the free-times manager decides isRechargeChatMsg and leftFreeMsgCount afresh.
     */
    private void makeRechargeChatMsgExtra(Message message) {
        if (message.getContent() instanceof TextMessage) {
            TextMessage message2 = (TextMessage) message.getContent();
            message2.setExtra(makeRechargeChatMsgExtra(message2.getExtra(), ""));
        } else if (message.getContent() instanceof FileMessage) {
            FileMessage message2 = (FileMessage) message.getContent();
            message2.setExtra(makeRechargeChatMsgExtra(message2.getExtra(), ""));
        } else if (message.getContent() instanceof ImageMessage) {
            ImageMessage message2 = (ImageMessage) message.getContent();
            message2.setExtra(makeRechargeChatMsgExtra(message2.getExtra(), ""));
        } else if (message.getContent() instanceof VoiceMessage) {
            VoiceMessage message2 = (VoiceMessage) message.getContent();
            message2.setExtra(makeRechargeChatMsgExtra(message2.getExtra(), ""));
        } else if (message.getContent() instanceof CustomEmotionMessage) {
            CustomEmotionMessage customEmotionMessage = (CustomEmotionMessage) message.getContent();
            customEmotionMessage.setExtra(makeRechargeChatMsgExtra(customEmotionMessage.getExtra(), ""));
        } else if (message.getContent() instanceof GIFMessage) {
            GIFMessage gifMessage = (GIFMessage) message.getContent();
            gifMessage.setExtra(makeRechargeChatMsgExtra(gifMessage.getExtra(), ""));
        }
    }

    /**
     * Builds the charging extra for a new message. A non-empty targetExtra (the extra of a message
     * being resent) keeps its isRechargeChatMsg and isHasPay when that first key is present, and
     * its leftFreeMsgCount if present; otherwise the free-times manager decides. Peer language,
     * our own user type as text and md5 are added. Example: isRechargeChatMsg true with isHasPay
     * true keeps the message paid, so it is not charged twice.
     */
    private String makeRechargeChatMsgExtra(String oldExtra, String targetExtra, String md5) {
        boolean isRechargeChatMsg = false;
        boolean isHasPay = false;
        int leftFreeMsgCount = -1;
        // Requires imUserInfo. The free-times manager answers from the peer's user type and talk
        // id.
        if (TextUtils.isEmpty(targetExtra)) {
            // 没有补充的extra，使用判断是否收费的规则
            isRechargeChatMsg = !WordChatFreeTimesManager.isHasWordChatFreeTimes(imUserInfo.getUserType(), imUserInfo.getTalkId());
        } else {
            JSONObject extraJson = JSONObject.parseObject(targetExtra);
            if (extraJson.containsKey("isRechargeChatMsg")) {
                isRechargeChatMsg = extraJson.getBooleanValue("isRechargeChatMsg");
                if (extraJson.containsKey("isHasPay")) {
                    isHasPay = extraJson.getBooleanValue("isHasPay");
                }
            } else {
                isRechargeChatMsg = !WordChatFreeTimesManager.isHasWordChatFreeTimes(imUserInfo.getUserType(), imUserInfo.getTalkId());
            }

            if (extraJson.containsKey("leftFreeMsgCount")) {
                leftFreeMsgCount = extraJson.getIntValue("leftFreeMsgCount");
            }
        }

        JSONObject extra;
        if (TextUtils.isEmpty(oldExtra)) {
            extra = new JSONObject();
        } else {
            extra = JSONObject.parseObject(oldExtra);
        }
        extra.put("isRechargeChatMsg", isRechargeChatMsg);
        extra.put("isHasPay", isHasPay);
        extra.put("isHasUpdatedUserType", isHasUpdatedUserType);
        extra.put("peerLanguage", TranslateManager.getInstance().getOtherLanguage());
        extra.put("userType", ""+MyApp.getInstance().getUserInfo().getUserType());
        extra.put("md5", md5);
        // A count of -1 means none was supplied, so the manager is asked; a negative answer from
        // it leaves the key out.
        if (leftFreeMsgCount < 0) {
            leftFreeMsgCount = WordChatFreeTimesManager.leftFreeMsgCount(imUserInfo.getUserType(), imUserInfo.getTalkId());
        }
        if (leftFreeMsgCount >= 0) {
            extra.put("leftFreeMsgCount", leftFreeMsgCount);
        }
        LogUtil.d("makeRechargeChatMsgExtra:" + extra.toJSONString());
        return extra.toJSONString();
    }

    /**
     * Same rules as the three-argument form, without peerLanguage, userType and md5. Used for
     * text, voice, emotion and the branches where the MD5 failed.
     */
    private String makeRechargeChatMsgExtra(String oldExtra, String targetExtra) {
        boolean isRechargeChatMsg = false;
        boolean isHasPay = false;
        int leftFreeMsgCount = -1;
        if (TextUtils.isEmpty(targetExtra)) {
            // 没有补充的extra，使用判断是否收费的规则
            isRechargeChatMsg = !WordChatFreeTimesManager.isHasWordChatFreeTimes(imUserInfo.getUserType(), imUserInfo.getTalkId());
        } else {
            JSONObject extraJson = JSONObject.parseObject(targetExtra);
            if (extraJson.containsKey("isRechargeChatMsg")) {
                isRechargeChatMsg = extraJson.getBooleanValue("isRechargeChatMsg");
                if (extraJson.containsKey("isHasPay")) {
                    isHasPay = extraJson.getBooleanValue("isHasPay");
                }
            } else {
                isRechargeChatMsg = !WordChatFreeTimesManager.isHasWordChatFreeTimes(imUserInfo.getUserType(), imUserInfo.getTalkId());
            }

            if (extraJson.containsKey("leftFreeMsgCount")) {
                leftFreeMsgCount = extraJson.getIntValue("leftFreeMsgCount");
            }
        }

        JSONObject extra;
        if (TextUtils.isEmpty(oldExtra)) {
            extra = new JSONObject();
        } else {
            extra = JSONObject.parseObject(oldExtra);
        }
        extra.put("isRechargeChatMsg", isRechargeChatMsg);
        extra.put("isHasPay", isHasPay);
        extra.put("isHasUpdatedUserType", isHasUpdatedUserType);
        if (leftFreeMsgCount < 0) {
            leftFreeMsgCount = WordChatFreeTimesManager.leftFreeMsgCount(imUserInfo.getUserType(), imUserInfo.getTalkId());
        }
        if (leftFreeMsgCount >= 0) {
            extra.put("leftFreeMsgCount", leftFreeMsgCount);
        }
        LogUtil.d("makeRechargeChatMsgExtra:" + extra.toJSONString());
        return extra.toJSONString();
    }

    /**
     * 发送文字消息
     */
    public void sendTextMessage(String text) {
        // An empty extra marks a first send, so the free counter is bumped and charging is decided
        // anew.
        sendTextMessage(text, "");
    }

    /**
     * 发送文字消息
     *
     * @param text
     * @param oldExtra
     */
    public void sendTextMessage(final String text, final String oldExtra) {

        // Counts the message toward free times before it is built, unless oldExtra already carries
        // isRechargeChatMsg, as a resent extra does.
        addWordFreeTimes(oldExtra);

        String finalText = text;
        // Each configured word is filtered in turn, and the filtered text is both stored and sent.
        for (String sensitiveWord: ApolloConfig.worlds){
            finalText = StringUtil.filterSensitiveWords(finalText, sensitiveWord);
        }

        TextMessage textMessage = TextMessage.obtain(finalText);
        // The charging fields go into the extra before the local insert, so the stored record
        // already states whether it is charged.
        textMessage.setExtra(makeRechargeChatMsgExtra(textMessage.getExtra(), oldExtra));

        final String input = finalText;
        // The message is inserted locally first (SENT when the view is covered, otherwise SENDING)
        // and then translated and/or uploaded from the callback.
        RongIMClient.getInstance().insertOutgoingMessage(mConversationType, mTargetId, getSentStatus(), textMessage, new RongIMClient.ResultCallback<Message>() {
            @Override
            public void onSuccess(Message message) {
                // 只为本地保存消息，不发送给server；直接标记发送成功，结束方法
                if (mView.isCover()){
                    // With the view covered the message stays local: it was inserted as SENT and
                    // is not uploaded.
                    updateMessageWithEvent(message, false, true);
                    return;
                }
                // When translation applies, the row shows the translating state, one translation
                // is consumed, and the upload waits for translateMessage. Otherwise the upload
                // starts now; if getShouldTranslate is also false, the translation switch is
                // turned off and the purchase dialog shown.
                if (TranslateManager.getInstance().shouldTranslate(input, false)) {
                    updateMessageWithEvent(message, true, true);
                    // 翻译消耗次数
                    Config.consumeTransFreeNum("消耗次数", true);
                    translateMessage(message, input);
                } else {
                    updateMessageWithEvent(message, false, true);
                    if (!TranslateManager.getInstance().getShouldTranslate(input, false)){
                        mView.setTranslationOn(false);
                        mView.showBuyTranslationDialog(false);
                    }
                    uploadMessage(message);
                }
                addFriendTips();
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                addFriendTips();
                logErrorMessage(e, "消息本地插入失败");
            }
        });
    }

    /**
     * Counts the characters, translates into the peer language and merges the translation into the
     * extra before uploading. On failure the untranslated message is uploaded, so both outcomes
     * end in a send.
     */
    private void translateMessage(final Message message, final String text) {
        TranslateManager.getInstance().addTransCharCount(text);
        String targetLanage = TranslateManager.getInstance().getOtherLanguage();
        mTranslateModel.translate(text, targetLanage, null, new TranslateModel.OnTranslateListener() {
            @Override
            public void onTranslateSuccess(String translation) {
                String extra = ChatUtil.createTranslationExtra(translation);
                TextMessage textMessage = (TextMessage) message.getContent();
                String newExtra = mergeJSON(textMessage.getExtra(), extra);
                ((TextMessage) message.getContent()).setExtra(newExtra);
                uploadMessage(message);
            }

            @Override
            public void onTranslateFailed(int code, Throwable msg) {
                LogUtil.e(TAG, "翻译失败 Code:" + code + "  Msg:" + msg.getMessage());
                uploadMessage(message);
            }
        });
    }

    /**
     * 合并两个JSON，json2中的key-value覆盖json1中的同名项
     *
     * @param json1
     * @param json2
     * @return
     */
    public static String mergeJSON(String json1, String json2) {
        // Example: {"a":1,"b":2} merged with {"b":3} gives {"a":1,"b":3}. If either input is empty
        // the other is returned, and a parse failure returns json1 unchanged.
        if (TextUtils.isEmpty(json1) || TextUtils.isEmpty(json2)) {
            return TextUtils.isEmpty(json1) ? json2 : json1;
        }
        String result = json1;
        try {
            JSONObject object1 = JSONObject.parseObject(json1);
            JSONObject object2 = JSONObject.parseObject(json2);
            for (Map.Entry<String, Object> entry2 : object2.entrySet()) {
                object1.put(entry2.getKey(), entry2.getValue());
            }
            result = object1.toJSONString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtil.d("mergeJSON" + ":" + result + "  json1:" + json1 + "  json2:" + json2);
        return result;
    }

    /**
     * 本地翻译消息
     *
     * @param message
     * @param text
     * @param isNew
     */
    public void translateMessageLocal(final Message message, String text, final boolean isNew) {
        // Translates an existing message for display only: the result is written to the local
        // record through updateMessageExtra, and nothing is sent. Existing rows (isNew false) show
        // the translating state first. An empty text falls back to the message's own text when it
        // is a text message.
        if (!isNew) {
            updateMessageWithEvent(message, true, isNew);
        }

        if (TextUtils.isEmpty(text) && ChatUtil.isTextMessage(message)) {
            text = ChatUtil.getText(message);
        }

        TranslateManager.getInstance().addTransCharCount(text);
        String targetLanage = TranslateManager.getInstance().getOtherLanguage();
        String originalLanage = TranslateManager.getInstance().getSelfLanguage();

        mTranslateModel.translate(text, originalLanage, targetLanage, new TranslateModel.OnTranslateListener() {
            @Override
            public void onTranslateSuccess(String translation) {
                String extra = ChatUtil.createTranslationExtra(translation);
                TextMessage textMessage = (TextMessage) message.getContent();
                String newExtra = mergeJSON(textMessage.getExtra(), extra);
                updateMessageExtra(message, newExtra, isNew);
            }

            @Override
            public void onTranslateFailed(int code, Throwable msg) {
                // On failure the event is reposted with translating false.
                updateMessageWithEvent(message, isNew);
            }
        });
    }

    /**
     * 更新消息到本地数据库
     */
    public void updateMessageExtra(final Message message, final String extra, final boolean isNew) {
        // Writes the extra to the Rong local store by message id. The in-memory message takes the
        // new extra only when the store reports true, and the update event is posted in all
        // outcomes.
        RongIMClient.getInstance().setMessageExtra(message.getMessageId(), extra, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                LogUtil.e(TAG, "修改Extra成功:" + aBoolean);
                if (aBoolean) {
                    message.setExtra(extra);
                }
                updateMessageWithEvent(message, isNew);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LogUtil.e(TAG, "修改Extra错误码：" + errorCode);
                logErrorMessage(errorCode, "更新本地翻译失败");
                updateMessageWithEvent(message, isNew);
            }
        });
    }

    /**
     * 发送语音消息
     *
     * @param audioPath
     * @param duration
     */
    public void sendVoiceMessage(final String audioPath, final long duration) {

        // Voice is refused with a toast when BanUtils.isChat() is false and the peer is not in
        // ApolloConfig.officialIDList. The resend path calls the three-argument form directly, so
        // it does not pass through this check.
        if (!BanUtils.isChat() && !ApolloConfig.officialIDList.contains(imUserInfo.getTalkId())) {
            ToastUtil.showShortMessage(MyApp.getInstance().getString(R.string.this_function_can));
            return;
        }

       sendVoiceMessage(audioPath, duration, "");

    }

    public void sendVoiceMessage(final String audioPath, final long duration, final String oldExtra) {
        File audioFile = new File(audioPath);
        // A missing file or one over 100000 bytes returns after a log, with no message created.
        // The free counter is untouched because this check comes before addWordFreeTimes.
        if (!audioFile.exists() || audioFile.length() > 100000) {
            // 语音消息需要小于100KB
            LogUtil.e(TAG, "录音不存在或超过100KB");
            return;
        }
        addWordFreeTimes(oldExtra);
        VoiceMessage content = VoiceMessage.obtain(Uri.fromFile(audioFile), (int) duration);
        content.setExtra(makeRechargeChatMsgExtra(content.getExtra(), oldExtra));
        RongIMClient.getInstance().insertOutgoingMessage(mConversationType, mTargetId, getSentStatus(), content, new RongIMClient.ResultCallback<Message>() {
            @Override
            public void onSuccess(Message message) {
                // Posted as a new row, then uploadMessage charges and sends this same record.
                updateMessageWithEvent(message, true);
                uploadMessage(message);
                addFriendTips();
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                logErrorMessage(e, "语音消息本地插入失败");
                addFriendTips();
            }
        });
    }

    /**
     * 发送GIF图片
     * @param gifPath
     */
    public void sendGifMessage(String gifPath, boolean isLastOne) {
        // An empty extra marks a first send.
        sendGifMessage(gifPath, isLastOne, "");
    }

    /**
     * Same ban check as voice. The free counter is bumped at once, but the message is built and
     * inserted only after the MD5 of the file arrives. isLastOne becomes the scroll flag.
     */
    public void sendGifMessage(String gifPath, boolean isLastOne, String oldExtra) {
        if (!BanUtils.isChat() && !ApolloConfig.officialIDList.contains(imUserInfo.getTalkId())) {
            ToastUtil.showShortMessage(MyApp.getInstance().getString(R.string.this_function_can));
            return;
        }
        addWordFreeTimes(oldExtra);
        // The message is built only after the MD5 arrives on the main thread. Without an MD5 the
        // GIF still goes out with the two-argument extra.
        Disposable disposable = MediaMD5Helper.getFileMD5(gifPath).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            GIFMessage gifMessage = GIFMessage.obtain(ChatUtil.getUri(gifPath));
            gifMessage.setExtra(makeRechargeChatMsgExtra(gifMessage.getExtra(), oldExtra, s));
            RongIMClient.getInstance().insertOutgoingMessage(mConversationType, mTargetId, getSentStatus(), gifMessage, new RongIMClient.ResultCallback<Message>() {
                @Override
                public void onSuccess(Message message) {
                    // Images and GIFs go through the uploadImageMessage queue rather than
                    // uploadMessage.
                    updateMessageWithEvent(message, false, true, isLastOne);
                    uploadImageMessage(message);
                    addFriendTips();
                }

                @Override
                public void onError(RongIMClient.ErrorCode e) {
                    logErrorMessage(e, "图片消息本地插入失败");
                    addFriendTips();
                }
            });
        }, throwable -> {
            GIFMessage gifMessage = GIFMessage.obtain(ChatUtil.getUri(gifPath));
            gifMessage.setExtra(makeRechargeChatMsgExtra(gifMessage.getExtra(), oldExtra));
            RongIMClient.getInstance().insertOutgoingMessage(mConversationType, mTargetId, getSentStatus(), gifMessage, new RongIMClient.ResultCallback<Message>() {
                @Override
                public void onSuccess(Message message) {
                    updateMessageWithEvent(message, false, true, isLastOne);
                    uploadImageMessage(message);
                    addFriendTips();
                }

                @Override
                public void onError(RongIMClient.ErrorCode e) {
                    logErrorMessage(e, "图片消息本地插入失败");
                    addFriendTips();
                }
            });
        });
        compositeDisposable.add(disposable);
    }

    /**
     * 发送图片
     * @param imagePath
     */
    public void sendImageMessage(String imagePath, boolean isSendRawFile, boolean isLastOne) {
        // An empty extra marks a first send.
        sendImageMessage(imagePath, isSendRawFile, isLastOne, "");
    }

    /**
     * The ImageMessage is created on the calling thread before the MD5 and reused by both MD5
     * outcomes. isLastOne sets the scroll flag and limits addFriendTips to the last image of a
     * batch.
     */
    public void sendImageMessage(String imagePath, boolean isSendRawFile, boolean isLastOne, String oldExtra) {
        if (!BanUtils.isChat() && !ApolloConfig.officialIDList.contains(imUserInfo.getTalkId())) {
            ToastUtil.showShortMessage(MyApp.getInstance().getString(R.string.this_function_can));
            return;
        }

        LogUtil.e(TAG, "图片消息本地保存成功 本地 imagePath：" + imagePath);
        addWordFreeTimes(oldExtra);
        Uri uri = ChatUtil.getUri(imagePath);
        ImageMessage imageContent = ImageMessage.obtain(uri, uri, isSendRawFile);

        // The extra, with md5, is set on the shared content object before the insert.
        Disposable disposable = MediaMD5Helper.getFileMD5(imagePath).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            imageContent.setExtra(makeRechargeChatMsgExtra(imageContent.getExtra(), oldExtra, s));
            RongIMClient.getInstance().insertOutgoingMessage(mConversationType, mTargetId, getSentStatus(), imageContent, new RongIMClient.ResultCallback<Message>() {
                @Override
                public void onSuccess(Message message) {
                    updateMessageWithEvent(message, false, true, isLastOne);
                    uploadImageMessage(message);
                    // Only the last image of a batch triggers addFriendTips, on both success and
                    // failure.
                    if (isLastOne){
                        addFriendTips();
                    }
                }

                @Override
                public void onError(RongIMClient.ErrorCode e) {
                    logErrorMessage(e, "图片消息本地插入失败");
                    if (isLastOne){
                        addFriendTips();
                    }
                }
            });
        }, throwable -> {
            // MD5计算失败时不带MD5发送
            imageContent.setExtra(makeRechargeChatMsgExtra(imageContent.getExtra(), oldExtra));
            RongIMClient.getInstance().insertOutgoingMessage(mConversationType, mTargetId, getSentStatus(), imageContent, new RongIMClient.ResultCallback<Message>() {
                @Override
                public void onSuccess(Message message) {
                    updateMessageWithEvent(message, false, true, isLastOne);
                    uploadImageMessage(message);
                    if (isLastOne){
                        addFriendTips();
                    }
                }

                @Override
                public void onError(RongIMClient.ErrorCode e) {
                    logErrorMessage(e, "图片消息本地插入失败");
                    if (isLastOne){
                        addFriendTips();
                    }
                }
            });
        });
        compositeDisposable.add(disposable);
    }

    /**
     * Returns the first entry that iteration yields, or null for a null or empty map; for the
     * LinkedHashMap sendingQueue this is the oldest in-flight entry.
     */
    public <K, V> Map.Entry<K, V> getHead(Map<K, V> map) {
        if(map == null)
        {
            return null;
        }

        if(map.entrySet().iterator().hasNext())
        {
            return map.entrySet().iterator().next();
        }
        else
        {
            return null;
        }
    }

    /**
     * Holds the same lock as loopSendImageMsg, so queue checks and updates do not interleave. A
     * message already in either queue is ignored. With five in flight it waits in willSendQueue;
     * otherwise it enters sendingQueue with its start time, is charged through createWordChatOrder
     * and handed to sendMediaMessage. Example: a sixth image arriving while five are sending waits
     * until one finishes.
     */
    private synchronized void uploadImageMessage(Message message) {
        // Same ban check as the public senders; a promoted message that fails it has already left
        // willSendQueue and is dropped.
        if (!BanUtils.isChat() && !ApolloConfig.officialIDList.contains(imUserInfo.getTalkId())) {
            ToastUtil.showShortMessage(MyApp.getInstance().getString(R.string.this_function_can));
            return;
        }

        if (message.getContent() instanceof MediaMessageContent) {
            final Integer msgId = message.getMessageId();
            if (sendingQueue.containsKey(msgId) || willSendQueue.containsKey(msgId)) {
                return;
            }

            if (sendingQueue.size() >= 5) {   // 到达了同时发送的个数，把消息加到等待队列中。
                SendMessageInfo willSendMessage = new SendMessageInfo();
                willSendMessage.message = message;
                willSendQueue.put(msgId, willSendMessage);
                return;
            }

            SendMessageInfo preSendMessage = new SendMessageInfo();
            preSendMessage.message = message;
            preSendMessage.sendtime = System.currentTimeMillis();
            if (sendingQueue.containsKey(msgId)) {
                return;
            }
            sendingQueue.put(msgId, preSendMessage);

            LogUtil.e(TAG, "图片消息本地保存成功 本地 uploadImageMessage getMessageId : " + message.getMessageId());
            preSend = System.currentTimeMillis();
            createWordChatOrder(message, new SendMessageCallBack(){

                @Override
                public void sendMsg(Message message) {
                    sendMediaMessage(message);
                }
            });
        }
    }

    /**
     * Removes the record from the Rong local store without telling the view; failures are only
     * reported through logErrorMessage.
     */
    public void deleteMessageNotUpdateUI(int messageId){
        int[] messageIds = new int[1];
        messageIds[0] = messageId;
        RongIMClient.getInstance().deleteMessages(messageIds, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                logErrorMessage(errorCode, "删除失败");
            }
        });
    }

    /**
     * Set when an image starts charging; read only by the timing log in onAttached.
     */
    long preSend = 0;
    /**
     * Uses the uploader variant of sendMediaMessage. The Rong client stores the message and calls
     * onAttached, where uploadFile pushes the local file to the app's own storage and reports
     * progress, the remote URL or an error back to the uploader. The client then ends with
     * onSuccess or onError, and both free the queue slot through loopSendImageMsg before posting
     * the update.
     */
    private void sendMediaMessage(final Message message) {
        String path = "";
        if (message.getContent() instanceof ImageMessage) {
            path = ((ImageMessage) message.getContent()).getLocalUri().getPath();
        } else if (message.getContent() instanceof GIFMessage) {
            path = ((GIFMessage) message.getContent()).getLocalUri().getPath();
        }
        LogUtil.e(TAG, "图片消息本地保存成功 本地 top getMessageId : " + message.getMessageId() + " path:" + path);

        RongIMClient.getInstance().sendMediaMessage(message, null, null, new IRongCallback.ISendMediaMessageCallbackWithUploader() {
            @Override
            public void onAttached(final Message networkMessage, final IRongCallback.MediaMessageUploader mediaMessageUploader) {
                Log.e("mixtime", "onAttached两次发送差:" + (System.currentTimeMillis() - preSend));

                String path = "";
                if (networkMessage.getContent() instanceof ImageMessage) {
                    path = ((ImageMessage) networkMessage.getContent()).getLocalUri().getPath();
                } else if (networkMessage.getContent() instanceof GIFMessage) {
                    path = ((GIFMessage) networkMessage.getContent()).getLocalUri().getPath();
                }
                LogUtil.e(TAG, "图片消息本地保存成功 本地 getMessageId : " + networkMessage.getMessageId() + " path:" + path +
                        "  mediaMessageUploader：" + mediaMessageUploader);
                uploadFile(path, new OnUploadProgressListener() {
                    @Override
                    public void onSuccess(String localPath, String url) {
                        LogUtil.e(TAG, "图片消息本地保存成功 localPath：" + localPath + " netPath:" + url + "  mediaMessageUploader：" + mediaMessageUploader);
                        // The remote URL handed to the uploader becomes the media URL that the
                        // Rong client sends.
                        mediaMessageUploader.success(ChatUtil.getUri(url));
                    }

                    @Override
                    public void onProgress(int progress) {
                        mediaMessageUploader.update(progress);
                    }

                    @Override
                    public void onFailed() {
                        mediaMessageUploader.error();
                    }
                });
            }

            @Override
            public void onProgress(Message mNewessage, int progress) {
                // Receives the percentages fed to mediaMessageUploader.update and passes them to
                // the view.
                mView.updateMessageProgress(mNewessage, progress);
            }

            @Override
            public void onCanceled(Message message) {

            }

            @Override
            public void onSuccess(Message mNewessage) {

                String path = "";
                if (mNewessage.getContent() instanceof ImageMessage) {
                    path = ((ImageMessage) mNewessage.getContent()).getLocalUri().getPath();
                } else if (mNewessage.getContent() instanceof GIFMessage) {
                    path = ((GIFMessage) mNewessage.getContent()).getLocalUri().getPath();
                }
                LogUtil.e(TAG, "图片消息本地保存成功 本地 onSuccess getMessageId : " + mNewessage.getMessageId() + " path:" + path);
                // The slot is released before the row update, so a waiting image is scheduled as
                // early as possible.
                loopSendImageMsg(mNewessage);
                updateMessageWithEvent(mNewessage, false);
            }

            @Override
            public void onError(Message mNewessage, RongIMClient.ErrorCode errorCode) {
                LogUtil.e(TAG, "图片消息本地保存成功 本地 onError getMessageId : " + mNewessage.getMessageId());
                loopSendImageMsg(mNewessage);
                logErrorMessage(errorCode, "图片消息发送失败");
                updateMessageWithEvent(mNewessage, false);

                checkBeBlocked(errorCode);
            }
        });
    }

    /**
     * Holds the same lock as uploadImageMessage. Capacity is checked before msgId leaves
     * sendingQueue, so its slot is subtracted in advance. Example: five in flight including msgId
     * gives 5 - 1 = 4 < 5, so one waiting message leaves willSendQueue and is resubmitted to
     * uploadImageMessage 800 ms later on this thread's looper. The finished entry then moves to
     * hasSendList.
     */
    private synchronized void loopSendImageMsg(Message message){
        if (message.getContent() instanceof MediaMessageContent) {
            final Integer msgId = message.getMessageId();
            // 从等待集合取第一条
            if (sendingQueue.size() - (sendingQueue.containsKey(msgId) ? 1 : 0) < 5) {  // 发送成功，从等待队列里面取出一条，发送成功，sending数目就-1，等待的数目就不变。
                Map.Entry<Integer, SendMessageInfo> firstWillSend = getHead(willSendQueue);
                if (firstWillSend != null) {
                    final SendMessageInfo sendMessageInfo = firstWillSend.getValue();
                    final Integer topWillSendMessageId = sendMessageInfo.message.getMessageId();
                    willSendQueue.remove(topWillSendMessageId);
                    if (getHead(sendingQueue) != null){
                        long preMinTime = getMinTime(sendingQueue, hasSendList);
                        long tick = System.currentTimeMillis() - preMinTime;
                        long tmpMixTime = 1800 - tick;
                        long mixTime = tmpMixTime > 0 ? tmpMixTime : 1;
                        Log.e("mixtime", "preMinTime:" + preMinTime + "  tmpMixTime:" + tmpMixTime + "  mixTime:" + mixTime + "  twiceMixTime:" + tick);
                    }
                    // After the delay, uploadImageMessage rechecks capacity, so a full
                    // sendingQueue puts the message back into willSendQueue; once nothing is
                    // waiting, hasSendList is cleared.
                    new Handler(Looper.myLooper()).postDelayed(new Runnable(){
                        @Override
                        public void run() {
                            uploadImageMessage(sendMessageInfo.message);
                            if (willSendQueue.size() == 0) {
                                hasSendList.clear();
                            }
                        }
                    }, 800);
                }
            }

            // 从发送集合干掉本条
            if (sendingQueue.containsKey(msgId)) {
                // Only messages that were in flight move to hasSendList; a message failed while
                // still waiting changes nothing here.
                hasSendList.add(sendingQueue.get(msgId));
                sendingQueue.remove(msgId);
                // 从已发List 干掉
                if (hasSendList.size() + sendingQueue.size() > 5){
                    // When finished plus in-flight entries exceed five, the oldest finished ones
                    // are dropped until about three remain. Example: four finished and three in
                    // flight gives 7 > 5, so 7 - 3 = 4 removals empty hasSendList.
                    int removeNum = (hasSendList.size() + sendingQueue.size() - 3);
                    for (int index = 0; index < removeNum && hasSendList.size() > 0; index ++){
                        hasSendList.removeFirst();
                    }
                }
            }
        }
    }

    /**
     * Earliest sendtime over in-flight and recently finished entries; Long.MAX_VALUE if both are
     * empty, though the caller asks only when sendingQueue has an entry.
     */
    private long getMinTime(LinkedHashMap<Integer, SendMessageInfo> sendingQueue, LinkedList<SendMessageInfo> hasSendList){
        long result = Long.MAX_VALUE;
        for (Map.Entry<Integer, SendMessageInfo> item: sendingQueue.entrySet()) {
            SendMessageInfo info = item.getValue();
            if (info.sendtime < result){
                result = info.sendtime;
            }
        }

        for (SendMessageInfo info: hasSendList) {
            if (info.sendtime < result){
                result = info.sendtime;
            }
        }

        return result;
    }

    /**
     * An empty extra marks a first send.
     */
    public void sendVideoMessage(final String videoPath, final int duration) {
        sendVideoMessage(videoPath, duration, "");
    }

    /**
     * Saves a thumbnail and computes the MD5 of the thumbnail, not of the video. Both MD5 outcomes
     * build a FileMessage and insert it. They post it as new, charge it, register the thumbnail
     * path with ChatUploader and upload through the route chosen by
     * ApolloConfig.ChatVideoUploadLocation.
     */
    public void sendVideoMessage(final String videoPath, final int duration, final String oldExtra) {
        addWordFreeTimes(oldExtra);
        // 保存视频封面
        String filePath = FileUtil.saveVideoThumbnail(MyApp.getInstance(), videoPath);
        Disposable disposable = MediaMD5Helper.getFileMD5(filePath)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String md5) throws Exception {
                        final VideoMessageExtra videoMessageExtra = ChatUtil.createVideoMessageExtra(videoPath, filePath, duration);
                        videoMessageExtra.setMd5(md5);
                        // 创建消息
                        final FileMessage message = FileMessage.obtain(ChatUtil.getUri(videoPath));
                        // The video details are set as the extra first, so
                        // makeRechargeChatMsgExtra merges the charging fields into them instead of
                        // replacing them.
                        message.setExtra(JSON.toJSONString(videoMessageExtra));

                        message.setExtra(makeRechargeChatMsgExtra(message.getExtra(), oldExtra, md5));
                        RongIMClient.getInstance().insertOutgoingMessage(mConversationType, mTargetId, getSentStatus(), message, new RongIMClient.ResultCallback<Message>() {
                            @Override
                            public void onSuccess(final Message message) {
                                updateMessageWithEvent(message, true);
                                createWordChatOrder(message, new SendMessageCallBack(){
                                    @Override
                                    public void sendMsg(Message message) {
                                        // Value 2 routes both files through BizService uploads.
                                        // Any other value uploads the thumbnail with uploadFile
                                        // and leaves the video to the Rong client.
                                        ChatUploader.getInstance().putVideoThumbPath(message.getMessageId(), filePath);
                                        // 上传视频
                                        if (ApolloConfig.ChatVideoUploadLocation == 2) {
                                            uploadVideoThumbnailTx(message, videoMessageExtra);
                                        } else {
                                            uploadVideoThumbnail(message, videoMessageExtra);
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode e) {
                                logErrorMessage(e, "视频消息本地插入失败");
                            }
                        });
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // MD5 failure path: the same steps, with no md5 in either the video
                        // details or the charging extra.
                        final VideoMessageExtra videoMessageExtra = ChatUtil.createVideoMessageExtra(videoPath, filePath, duration);

                        // 创建消息
                        final FileMessage message = FileMessage.obtain(ChatUtil.getUri(videoPath));
                        message.setExtra(JSON.toJSONString(videoMessageExtra));

                        message.setExtra(makeRechargeChatMsgExtra(message.getExtra(), oldExtra));
                        RongIMClient.getInstance().insertOutgoingMessage(mConversationType, mTargetId, getSentStatus(), message, new RongIMClient.ResultCallback<Message>() {
                            @Override
                            public void onSuccess(Message message) {
                                updateMessageWithEvent(message, true);

                                createWordChatOrder(message, new SendMessageCallBack(){
                                    @Override
                                    public void sendMsg(Message message) {
                                        ChatUploader.getInstance().putVideoThumbPath(message.getMessageId(), filePath);
                                        // 上传视频
                                        if (ApolloConfig.ChatVideoUploadLocation == 2) {
                                            uploadVideoThumbnailTx(message, videoMessageExtra);
                                        } else {
                                            uploadVideoThumbnail(message, videoMessageExtra);
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode e) {
                                logErrorMessage(e, "视频消息本地插入失败");
                            }
                        });
                    }
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Uploads the thumbnail under /img/ through BizService; an empty thumbnail path skips straight
     * to the video. A failed thumbnail upload still uploads the video with thumbUrl left at its
     * local path, and success swaps in the first returned remote path.
     */
    private void uploadVideoThumbnailTx(final Message message, final VideoMessageExtra videoMessageExtra) {
        LogUtil.e(TAG, "VideoMessageExtra localThumbPath:" + videoMessageExtra.getThumbUrl());
        // 封面文件已经不存在
        if (TextUtils.isEmpty(videoMessageExtra.getThumbUrl())) {
            uploadVideoMessageTx(message, videoMessageExtra);
            return;
        }
        BizService putObject = BizService.getChatInstance(MyApp.getInstance());

        putObject.setSrcPath(videoMessageExtra.getThumbUrl());
        putObject.setFileId("/img/" + FileUtil.getFileName(videoMessageExtra.getThumbUrl()));
        PutObjectSamples.onUpLoadListener onUpLoadListener = new PutObjectSamples.onUpLoadListener() {
            // 上传失败
            @Override
            public void onError(int errorCode, String path) {
                uploadVideoMessageTx(message, videoMessageExtra);
            }

            // 上传成功
            @Override
            public void onFinish(List<String> listPath) {
                if (listPath != null && !listPath.isEmpty()) {
                    videoMessageExtra.setThumbUrl(listPath.get(0));
                }
                // 上传视频文件
                uploadVideoMessageTx(message, videoMessageExtra);
            }

            @Override
            public void onProgress(long progress) {

            }
        };
        PutObjectSamples request = new PutObjectSamples("/img", PutObjectSamples.PUT_TYPE.SAMPLE,
                onUpLoadListener);
        // Each upload task runs on a newly created cached thread pool.
        request.executeOnExecutor(Executors.newCachedThreadPool(), putObject);
    }

    /**
     * Rebuilds the extra from the VideoMessageExtra, possibly holding a remote thumbnail by now,
     * plus the paid flags. It then uploads the local video in slices under /video/ with a random
     * file name. A non-empty reply sets the file URL and sends the message; an error or empty
     * reply fails the message and reports it with the APP_NOT_CONNECT code.
     */
    private void uploadVideoMessageTx(final Message message, VideoMessageExtra videoMessageExtra) {
        FileMessage fileMessage = (FileMessage) message.getContent();
        String extra = fileMessage.getExtra();
        // 替换封面地址为远程地址并更新消息文件
        String newExtra = addRechargeAndPayedExtra(extra, JSON.toJSONString(videoMessageExtra));
        // From the old extra only isHasPay and isRechargeChatMsg survive; other keys come from
        // VideoMessageExtra alone.
        fileMessage.setExtra(newExtra);

        // 本地视频路径
        String localVideoPath = fileMessage.getLocalPath().getPath();

        BizService putObject = BizService.getChatInstance(MyApp.getInstance());

        putObject.setSrcPath(localVideoPath);
        putObject.setFileId("/video/" + FileUtil.createRandomFileName(localVideoPath, 0));
        PutObjectSamples.onUpLoadListener onUpLoadListener = new PutObjectSamples.onUpLoadListener() {
            // 上传失败
            @Override
            public void onError(int errorCode, String path) {
                logErrorMessage(RongIMClient.ErrorCode.APP_NOT_CONNECT, "视频消息发送失败,上传到自己服务器上时失败");
                updateMessageToError(message);
                checkBeBlocked(RongIMClient.ErrorCode.APP_NOT_CONNECT);
            }

            // 上传成功
            @Override
            public void onFinish(List<String> listPath) {
                if (listPath != null && !listPath.isEmpty()) {
                    fileMessage.setFileUrl(ChatUtil.getUri(listPath.get(0)));
                    sendVideoMessage(message);
                } else {
                    logErrorMessage(RongIMClient.ErrorCode.APP_NOT_CONNECT, "视频消息发送失败,上传到自己服务器上时失败");
                    updateMessageToError(message);
                    checkBeBlocked(RongIMClient.ErrorCode.APP_NOT_CONNECT);
                }
            }

            @Override
            public void onProgress(long progress) {
                // Slice progress is forwarded to the view cast to int.
                mView.updateMessageProgress(message, (int) progress);
            }
        };
        PutObjectSamples request = new PutObjectSamples("/video", PutObjectSamples.PUT_TYPE.SLICE, onUpLoadListener);
        request.executeOnExecutor(Executors.newCachedThreadPool(), putObject);
    }

    /**
     * Sends a video whose file URL is already set, with the video summary string as push content.
     * Progress, success and failure reach the view through updateMessageProgress and update
     * events.
     */
    private void sendVideoMessage(final Message message) {
        RongIMClient.getInstance().sendMediaMessage(message, getVideoPushContent(), null, new IRongCallback.ISendMediaMessageCallback() {
            @Override
            public void onProgress(Message message, int i) {
                mView.updateMessageProgress(message, i);
            }

            @Override
            public void onCanceled(Message message) {
                LogUtil.e(TAG, "视频消息发送取消");
            }

            @Override
            public void onAttached(Message message) {
                LogUtil.e(TAG, "视频消息存储成功");
            }

            @Override
            public void onSuccess(Message message) {
                LogUtil.e(TAG, "视频消息发送成功");
                updateMessageWithEvent(message, false);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                logErrorMessage(errorCode, "视频消息发送失败");
                updateMessageWithEvent(message, false);
                checkBeBlocked(errorCode);
            }
        });
    }

    /**
     * The thumbnail goes through uploadFile, using BizService or a multipart post per
     * ChatImageUploadLocation. Success replaces thumbUrl with the remote URL, failure keeps the
     * local path, and both continue to uploadVideoMessage.
     */
    private void uploadVideoThumbnail(final Message message, final VideoMessageExtra videoMessageExtra) {
        LogUtil.e(TAG, "VideoMessageExtra localThumbPath:" + videoMessageExtra.getThumbUrl());
        // 封面文件已经不存在
        if (TextUtils.isEmpty(videoMessageExtra.getThumbUrl())) {
            uploadVideoMessage(message, videoMessageExtra);
            return;
        }

        uploadFile(videoMessageExtra.getThumbUrl(), new OnUploadProgressListener() {
            @Override
            public void onSuccess(String localPath, String url) {
                videoMessageExtra.setThumbUrl(url);
                // 上传视频文件
                uploadVideoMessage(message, videoMessageExtra);
            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onFailed() {
                uploadVideoMessage(message, videoMessageExtra);
            }
        });
    }

    /**
     * Same extra rebuild as uploadVideoMessageTx, then the message goes to the Rong client's
     * sendMediaMessage, which transfers the local file itself.
     */
    private void uploadVideoMessage(final Message message, VideoMessageExtra videoMessageExtra) {
        FileMessage fileMessage = (FileMessage) message.getContent();
        String extra = fileMessage.getExtra();
        // 替换封面地址为远程地址并更新消息文件
        String newExtra = addRechargeAndPayedExtra(extra, JSON.toJSONString(videoMessageExtra));
        fileMessage.setExtra(newExtra);
        RongIMClient.getInstance().sendMediaMessage(message, getVideoPushContent(), null, new IRongCallback.ISendMediaMessageCallback() {
            @Override
            public void onProgress(Message message, int i) {
                mView.updateMessageProgress(message, i);
            }

            @Override
            public void onCanceled(Message message) {
                LogUtil.e(TAG, "视频消息发送取消");
            }

            @Override
            public void onAttached(Message message) {
                LogUtil.e(TAG, "视频消息存储成功");
            }

            @Override
            public void onSuccess(Message message) {
                LogUtil.e(TAG, "视频消息发送成功");
                updateMessageWithEvent(message, false);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                logErrorMessage(errorCode, "视频消息发送失败");
                updateMessageWithEvent(message, false);
                checkBeBlocked(errorCode);
            }
        });
    }


    /**
     * 语音消息识别
     *
     * @param message
     */
    public void recognizeMessage(Message message) {
        // Voice messages only. The row shows the translating state, and the file behind the
        // content URI is queued for recognition with a cache path built from "voice_temp_" plus
        // the message id; a missing URI passes null.
        if (message != null && message.getContent() instanceof VoiceMessage) {
            updateMessageWithEvent(message, true, false);
            String path = FileUtil.getCacheFilePath("voice_temp_" + message.getMessageId());
            VoiceMessage content = (VoiceMessage) message.getContent();
            String uri = content.getUri() == null ? null : content.getUri().getPath();
            VoiceRecognizeQueue.getInstance().addRecognizeFileTask(uri, path, message);
        }
    }

    /**
     * 删除消息
     *
     * @param msgId 消息id
     */
    public void deleteMessage(final int msgId) {
        // Removes the record from the local store, and removes the row only when the store reports
        // true.
        int[] messageIds = new int[1];
        messageIds[0] = msgId;
        RongIMClient.getInstance().deleteMessages(messageIds, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (aBoolean) {
                    mView.removeMessage(msgId);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                logErrorMessage(errorCode, "删除失败");
            }
        });
    }

    /**
     * On success the in-memory content becomes the recall notification, the row is updated, and a
     * MessageRecallEvent with this message id is posted.
     */
    public void revokeMessage(final Message message) {
        RongIMClient.getInstance().recallMessage(message, null, new RongIMClient.ResultCallback<RecallNotificationMessage>() {
            @Override
            public void onSuccess(RecallNotificationMessage recallNotificationMessage) {
                message.setContent(recallNotificationMessage);
                updateMessageWithEvent(message, false);
                Event.MessageRecallEvent event = new Event.MessageRecallEvent(message.getMessageId(), recallNotificationMessage, true);
                EventBus.getDefault().post(event);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                logErrorMessage(errorCode, "撤回失败");
            }
        });
    }

    /**
     * 重发消息
     *
     * @param message 消息
     */
    public void resendMessage(final Message message) {
        // Nothing happens while isBlocked is set. The old record is deleted first and rebuilt only
        // after the delete reports true, so a failed delete leaves the old row and sends nothing.
        if (isBlocked) {
            return;
        }
        int[] messageIds = new int[1];
        final int msgId = messageIds[0] = message.getMessageId();
        RongIMClient.getInstance().deleteMessages(messageIds, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (aBoolean) {
                    mView.removeMessage(msgId);
                    resendMessageUpload(message);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                logErrorMessage(errorCode, "删除失败");
            }
        });
    }

    /**
     * Rebuilds the message from its old content and extra. Passing the extra keeps the earlier
     * charging decision and stops addWordFreeTimes from counting again. Images and GIFs that have
     * a media URL go through sendMessage without re-uploading; those with only a local path are
     * sent again, images as raw files. A FileMessage is handled only when its extra marks a video.
     */
    private void resendMessageUpload(Message message) {
        if (message.getContent() instanceof TextMessage) {
            sendTextMessage(((TextMessage) message.getContent()).getContent(), ((TextMessage) message.getContent()).getExtra());
        } else if (message.getContent() instanceof VoiceMessage) {
            long duration = ((VoiceMessage) message.getContent()).getDuration();
            sendVoiceMessage(((VoiceMessage) message.getContent()).getUri().getPath(), duration, ((VoiceMessage) message.getContent()).getExtra());
        } else if (message.getContent() instanceof GIFMessage) {
            Uri imgUri = ((GIFMessage)message.getContent()).getLocalPath();
            if (((GIFMessage) message.getContent()).getMediaUrl() != null){
                sendMessage(message);
            } else if (imgUri != null) {
                sendGifMessage(imgUri.toString(), true, ((GIFMessage) message.getContent()).getExtra());
            } else {
                LogUtil.e(TAG, "ImageMessage Uri is null, can not be resend. Should check.");
            }
        }  else if (message.getContent() instanceof CustomEmotionMessage) {
            // Custom emotions reuse the same Message object and go straight to uploadMessage.
            updateMessageWithEvent(message, true);
            uploadMessage(message);
        } else if (message.getContent() instanceof ImageMessage) {
            Uri imgUri = ((ImageMessage)message.getContent()).getLocalPath();
            if (((ImageMessage) message.getContent()).getMediaUrl() != null){
                sendMessage(message);
            } else if (imgUri != null) {
                sendImageMessage(imgUri.toString(), true, true, ((ImageMessage) message.getContent()).getExtra());
            } else {
                LogUtil.e(TAG, "ImageMessage Uri is null, can not be resend. Should check.");
            }
        } else if (message.getContent() instanceof  FileMessage) {
            String extra = ((FileMessage) message.getContent()).getExtra();
            if (ChatUtil.isFileMessageTypeVideo(extra)) {
                // 视频文件
                long duration = ChatUtil.parseVideoMessageDuration(extra);
                sendVideoMessage(((FileMessage) message.getContent()).getLocalPath().getPath(), (int) duration, extra);
            }
        }
    }

    /**
     * 更新语音已听状态
     * @param message 消息
     */
    public void updateVoiceReadStatus(final Message message) {
        // Only received messages are marked listened; the status is changed in memory and
        // persisted with no result callback.
        if (message.getMessageDirection() == Message.MessageDirection.RECEIVE) {
            Message.ReceivedStatus status = message.getReceivedStatus();
            status.setListened();
            RongIMClient.getInstance().setMessageReceivedStatus(message.getMessageId(), status, null);
        }
    }

    /**
     * Reads whether the peer is in our own blacklist and posts TopChatViewAStateChangeEvent;
     * errors leave the flag unchanged.
     */
    private void getBlacklistStatus() {
        RongIMClient.getInstance().getBlacklistStatus(mTargetId, new RongIMClient.ResultCallback<RongIMClient.BlacklistStatus>() {
            @Override
            public void onSuccess(RongIMClient.BlacklistStatus blacklistStatus) {
                inBlacklist = RongIMClient.BlacklistStatus.IN_BLACK_LIST == blacklistStatus;
                EventBus.getDefault().post(new TopChatViewAStateChangeEvent());
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    /**
     * Probes whether the peer has blocked us by sending a CHECK_BLACKLIST command with empty data.
     * Only a REJECTED_BY_BLACKLIST error changes state, setting isBlocked and posting the state
     * event.
     */
    private void checkBeBlocked() {
        final CommandMessage paramString = CommandMessage.obtain("CHECK_BLACKLIST", "");
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, mTargetId, paramString, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                LogUtil.e(TAG, "发送成功");
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode code) {
                if (code == RongIMClient.ErrorCode.REJECTED_BY_BLACKLIST) {
                    isBlocked = true;
                    EventBus.getDefault().post(new TopChatViewAStateChangeEvent());
                }
            }
        });
    }

    public boolean inBlacklist() {
        return inBlacklist(true);
    }

    /**
     * Reports our own blacklist state and, when it is true and toast is requested, shows the
     * view's tip.
     */
    public boolean inBlacklist(boolean toast) {
        if (inBlacklist) {
            if (toast) {
                mView.showBlacklistTip();
            }
            return true;
        }

        return false;
    }

    private String getVideoPushContent(){
        return MyApp.getInstance().getString(R.string.summary_video);
    }

    /**
     * Runs only while the static flag is true and the view is alive. A non-empty server list
     * replaces the whole local emotion table, stored in reverse of the reply order; an empty or
     * missing list keeps the old table. The flag is set true on both outcomes, and the database
     * write happens even if the view closes meanwhile.
     */
    public void updateEmotionFromInternet() {
        if (EmotionEealViewModel.willUpdateEmotionFromInternrt) {
            if (mView == null || mView.isFinishing()) {
                return;
            }
            mView.updateEmotionStart();
            emotionEealViewModel.updateEmotionsFromInternet(new RespObserver<JSONObject>() {
                @Override
                public void onSucceed(JSONObject o) {
                    super.onSucceed(o);
                    EmotionEealViewModel.willUpdateEmotionFromInternrt = true;
                    JSONArray array = o.getJSONArray("emojis");
                    if (array != null) {
                        List<EmotionInfo> emotionInfos = array.toJavaList(EmotionInfo.class);
                        if (emotionInfos != null && !emotionInfos.isEmpty()) {
                            Collections.reverse(emotionInfos);
                            MyApp.getInstance().getDaoSession().getEmotionInfoDao().deleteAll();
                            MyApp.getInstance().getDaoSession().getEmotionInfoDao().insertInTx(emotionInfos);
                        }
                    }
                    if (mView == null || mView.isFinishing()) {
                        return;
                    }
                    mView.updateEmotionEnd();
                }

                @Override
                public void onError(Throwable ex) {
                    super.onError(ex);
                    EmotionEealViewModel.willUpdateEmotionFromInternrt = true;
                    if (mView == null || mView.isFinishing()) {
                        return;
                    }
                    mView.updateEmotionEnd();
                }
            });
        }
    }

    /**
     * Fetches the peer profile. On success the local caches and the translation peer are updated
     * first, then the list is refreshed, then imUserInfo is replaced and the view receives the
     * profile. Codes 11, 99 and 9 that carry data are applied the same way, and those three codes
     * skip the default failure handling.
     */
    public void updateUserInfo(String targetId) {
        String myId = MyApp.getInstance().getTalkId();
        DetailInfoIMParams params = new DetailInfoIMParams(myId, targetId, MyApp.getInstance().getUserInfo().getCountry());
        RetrofitManager.getService().getUserDetailInfoIM(params).compose(RxCommon.rxCommon()).subscribe(new RespObserver<IMUserInfoWrapResultInfo>() {
            @Override
            public void onSucceed(IMUserInfoWrapResultInfo response) {
                super.onSucceed(response);
                if (mView != null && !mView.isFinishing() && response != null && null != response.userIm) {
                    updateUserInfo(response.userIm);
                    mView.updateMessageList();
                    imUserInfo = response.userIm;
                    mView.updateIMUserInfo(response.userIm);
                }
            }

            @Override
            public void onFailedWithData(int code, String msg, IMUserInfoWrapResultInfo data) {
                super.onFailedWithData(code, msg, data);
                if (mView != null && !mView.isFinishing()) {
                    if (null != data && null != data.userIm && (code == 11 || code == 99 || code == 9)) {
                        updateUserInfo(data.userIm);
                        mView.updateMessageList();
                        imUserInfo = data.userIm;
                        mView.updateIMUserInfo(data.userIm);
                    }
                    if (code != 11 && code != 99 && code != 9) {
                        super.onFailed(code, msg);
                    }
                }
            }
        });
    }

    /**
     * Converts the profile for the Rong user cache, stores it for this user pair, refreshes the
     * in-memory cache, and sets the peer language and country used for translation.
     */
    private void updateUserInfo(IMUserInfo userInfo) {
        String myId = MyApp.getInstance().getTalkId();
        String senderId = userInfo.getTalkId();
        RongUserInfoWrapInfo rongUserInfoMe = ImUtils.imuserInfo2RongUserInfo(userInfo);
        RongUserInfoManager.addOrUpdateUserInfo(myId, senderId, rongUserInfoMe);
        ImUtils.updateUserInfoCache(senderId, rongUserInfoMe);
        TranslateManager.getInstance().setOther(userInfo.getLanguage(), userInfo.getCountry());
    }

    /**
     * Four-flag form used by image and GIF sends, so the last item of a batch can carry
     * scrollToBottom.
     */
    private void updateMessageWithEvent(Message message, boolean translating, boolean isNew, boolean scrollToBottom) {
        UpdateMessageEvent event = new UpdateMessageEvent(message);
        event.setTranslating(translating);
        event.setNew(isNew);
        event.setScrollToBottom(scrollToBottom);
        EventBus.getDefault().post(event);
    }

    /**
     * Bumps the free counter for this user pair unless oldExtra already has isRechargeChatMsg.
     * Example: a resend whose extra holds isRechargeChatMsg false is not counted again, while a
     * first send with "" is.
     */
    private void addWordFreeTimes(String oldExtra) {
        if (isHasRechargeFlag(oldExtra)) {
            return;
        }
        WordChatFreeTimesManager.getSharedInstance().addTimes(MyApp.getInstance().getTalkId(), mTargetId);
    }

    /**
     * Leaves scrollToBottom at the event's default.
     */
    private void updateMessageWithEvent(Message message, boolean translating, boolean isNew) {
        UpdateMessageEvent event = new UpdateMessageEvent(message);
        event.setTranslating(translating);
        event.setNew(isNew);
        EventBus.getDefault().post(event);
    }

    /**
     * Shortcut with translating false.
     */
    private void updateMessageWithEvent(Message message, boolean isNew) {
        updateMessageWithEvent(message, false, isNew);
    }

    private void addFriendTips() {
    }

    /**
     * Only a blacklist rejection marks us blocked and inserts the notice; other codes are ignored.
     */
    public void checkBeBlocked(RongIMClient.ErrorCode errorCode) {
        if (errorCode == RongIMClient.ErrorCode.REJECTED_BY_BLACKLIST) {
            isBlocked = true;
            showBlockedMessage();
        }
    }

    /**
     * The view reports whether a blocked notice already exists. If not, a custom notice is
     * inserted locally as an outgoing SENT message and is not sent to the peer.
     */
    public void showBlockedMessage() {
        if (mView.checkHasBlockedMessage()) {
            return;
        }

        RongIMCustomMessage message = RongIMCustomMessage.obtainBlockedMessage();
        RongIMClient.getInstance().insertOutgoingMessage(Conversation.ConversationType.PRIVATE, mTargetId, Message.SentStatus.SENT, message, new RongIMClient.ResultCallback<Message>() {
            @Override
            public void onSuccess(Message message) {
                updateMessageWithEvent(message, true);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    /**
     * Sends a custom message to the peer whose data is the Gson JSON of the two given ints.
     */
    public void showBuyEmotionPouringChatSuccessMsg(int bearUrlInt, int buyTime){
        RongIMCustomMessage message = RongIMCustomMessage.obtainEmotionCallMessage();
        EmotionPourDataBean callDataBean = new EmotionPourDataBean(bearUrlInt, buyTime);
        message.setData(MyApp.getInstance().getGson().toJson(callDataBean));
        ImUtils.sendMessage(mTargetId, message, null);
    }

    /**
     * Inserts the recharge tip locally as a SENT outgoing message; insert errors are ignored.
     */
    public void addRechargeMsg() {
        RongIMCustomMessage message = RongIMCustomMessage.obtainRechargeTipsMessage();
        RongIMClient.getInstance().insertOutgoingMessage(Conversation.ConversationType.PRIVATE, mTargetId, Message.SentStatus.SENT, message, new RongIMClient.ResultCallback<Message>() {
            @Override
            public void onSuccess(Message message) {
                updateMessageWithEvent(message, true);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });

    }

    /**
     * Same local insert pattern, using the lock tip message.
     */
    public void showReceiveMsgLockMoreFun() {
        RongIMCustomMessage message = RongIMCustomMessage.obtainReceiveMsgLockMoreFunTipsMessage();
        RongIMClient.getInstance().insertOutgoingMessage(Conversation.ConversationType.PRIVATE, mTargetId, Message.SentStatus.SENT, message, new RongIMClient.ResultCallback<Message>() {
            @Override
            public void onSuccess(Message message) {
                updateMessageWithEvent(message, true);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    /**
     * Translates a fixed prompt from our language into the peer's and stores the translation in
     * the extra, then inserts it locally as an incoming message with our own id as sender. If
     * translation fails, nothing is inserted. After the insert, ChatActivity.mFrom is reset to -1.
     */
    public void showRechargeAskHelpMessage() {
        TextMessage message = TextMessage.obtain("请详细描述遇到的问题，若有相关图片请上传");

        String originalLanage = TranslateManager.getInstance().getSelfLanguage();
        String targetLanage = TranslateManager.getInstance().getOtherLanguage();
        mTranslateModel.translate("请详细描述遇到的问题，若有相关图片请上传", originalLanage, targetLanage, new TranslateModel.OnTranslateListener() {
            @Override
            public void onTranslateSuccess(String translation) {
                String extra = ChatUtil.createTranslationExtra(translation);
                message.setExtra(extra);

                // 本地插入充值联系客服提示语
                RongIMClient.getInstance().insertIncomingMessage(mConversationType, mTargetId, MyApp.getInstance().getTalkId(), new Message.ReceivedStatus(1),
                        message, new RongIMClient.ResultCallback<Message>() {

                            @Override
                            public void onSuccess(Message message) {
                                updateMessageWithEvent(message, false, true);
                                ChatActivity.mFrom = -1;
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode e) {

                            }
                        });
            }

            @Override
            public void onTranslateFailed(int code, Throwable msg) {

            }
        });
    }

    /**
     * Picks the prompt for our translation language from ApolloConfig.systemHintList. The loop
     * does not stop at a match, so the last matching entry wins. With no match the device language
     * is tried, and with none at all the built-in text stays; a chosen text is also stored in
     * SystemHint.curContent.
     */
    public void showRechargeAskHelpMessage2() {
        String originalLanage = TranslateManager.getInstance().getSelfLanguage();
        String content = "充值有遇到什么问题吗？可通过worldtalk公众号号进行充值";
        boolean done[] = new boolean[1];
        done[0] = false;

        // Example: entries en:"A", zh:"B", en:"C" with language "en" give "C", and done[0] becomes
        // true, so the device-language pass is skipped.
        for(SystemHint systemHint: ApolloConfig.systemHintList){
            if (systemHint.language.equals(originalLanage)){
                content = systemHint.content;
                SystemHint.curContent = content;
                done[0] = true;
            }
        }

        if (!done[0]){
            String local = LanguageUtils.getLanguage();
            for (SystemHint systemHint: ApolloConfig.systemHintList) {
                if (systemHint.language.equals(local)){
                    content = systemHint.content;
                    SystemHint.curContent = content;
                }
            }

        }

        TextMessage message = TextMessage.obtain(content);

        // 本地插入充值联系客服提示语
        RongIMClient.getInstance().insertIncomingMessage(mConversationType, mTargetId, MyApp.getInstance().getTalkId(), new Message.ReceivedStatus(1),
                message, new RongIMClient.ResultCallback<Message>() {

                    @Override
                    public void onSuccess(Message message) {
                        updateMessageWithEvent(message, false, true);
                        ChatActivity.mFrom = -1;
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {

                    }
                });
    }

    /**
     * Country falls back to "CN" when no user is loaded. The view gets the price list on success,
     * and codes 11, 99 and 9 skip the default failure handling.
     */
    public void queryRechargeSort(int productType) {
        String country = "CN";
        if (MyApp.getInstance().getUserInfo() != null) {
            country = MyApp.getInstance().getUserInfo().getCountry();
        }
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("type", 1);
        params.put("productType", productType);
        params.put("systemType", 1);
        params.put("country", country);
        RetrofitManager.getService().queryPayPrice(productType, country, "togoo", ReleaseUtils.getChannel()).compose(RxCommon.rxCommon()).subscribe(new RespObserver<RechargeSortWrapInfo>() {
            @Override
            public void onSucceed(RechargeSortWrapInfo response) {
                super.onSucceed(response);
                mView.fillRechargeSort(response.payPrices);
            }

            @Override
            public void onFailed(int code, String message) {
                if (code != 11 && code != 99 && code != 9) {
                    super.onFailed(code, message);
                }
            }
        });

    }

    public void queryTranslationPackage() {
        TranslateManager.getInstance().getTranslationPackage();
    }

    /**
     * Builds an order from both profiles with numeric type 3 and the view's entry type. It differs
     * from createVideoCallOrder in that number and in not setting createTalkId. Success hands
     * orderNo and channelName to the view, and codes 11, 99 and 9 skip the default failure
     * handling.
     */
    public void createAudioCallOrder(UserInfo selfUserInfo, IMUserInfo otherIMUserInfo) {
        VideoOrderInfo orderInfo = new VideoOrderInfo(null, selfUserInfo.getTalkId(), selfUserInfo.getName(), selfUserInfo.getLanguage(),
                otherIMUserInfo.getTalkId(), otherIMUserInfo.getName(), otherIMUserInfo.getCountry(), null, MyApp.getInstance().getUserInfo().getCountry(),
                3);
        orderInfo.createEntrance = mView.getInType();
        RetrofitManager.getService().createVideoOrder(RequestBodyUtils.string2RequestBody(MyApp.getInstance().getGson().toJson(orderInfo))).compose(RxCommon.rxCommon()).subscribe(new RespObserver<VideoOrderResultInfo>() {
            @Override
            public void onSucceed(VideoOrderResultInfo response) {
                super.onSucceed(response);

                mView.createAudioCallOrderSuccess(response.orderNo, response.channelName);
            }

            @Override
            public void onFailed(int code, String message) {
                if (code != 11 && code != 99 && code != 9) {
                    super.onFailed(code, message);
                }
            }
        });
    }

    /**
     * Video variant: numeric type 1 and createTalkId set to our own id; otherwise it matches
     * createAudioCallOrder.
     */
    public void createVideoCallOrder(UserInfo selfUserInfo, IMUserInfo otherIMUserInfo) {
        VideoOrderInfo orderInfo = new VideoOrderInfo(null, selfUserInfo.getTalkId(), selfUserInfo.getName(), selfUserInfo.getLanguage(),
                otherIMUserInfo.getTalkId(), otherIMUserInfo.getName(), otherIMUserInfo.getCountry(), null, MyApp.getInstance().getUserInfo().getCountry(),
                1);
        orderInfo.createEntrance = mView.getInType();
        orderInfo.createTalkId = MyApp.getInstance().getTalkId();
        RetrofitManager.getService().createVideoOrder(RequestBodyUtils.string2RequestBody(MyApp.getInstance().getGson().toJson(orderInfo))).compose(RxCommon.rxCommon()).subscribe(new RespObserver<VideoOrderResultInfo>() {
            @Override
            public void onSucceed(VideoOrderResultInfo response) {
                super.onSucceed(response);

                mView.createVideoCallOrderSuccess(response.orderNo, response.channelName);
            }

            @Override
            public void onFailed(int code, String message) {
                if (code != 11 && code != 99 && code != 9) {
                    super.onFailed(code, message);
                }
            }
        });
    }

    /**
     * Loads our wallet and shows its asset block; codes 11, 99 and 9 skip the default failure
     * handling.
     */
    public void queryMineWalletInfo() {
        RetrofitManager.getService().getWallet(MyApp.getInstance().getTalkId()).compose(RxCommon.rxCommon()).subscribe(new RespObserver<MineAssetWrapInfo>() {
            @Override
            public void onSucceed(MineAssetWrapInfo response) {
                super.onSucceed(response);
                mView.showMineWalletInfo(response.asset);
            }

            @Override
            public void onFailed(int code, String message) {
                if (code != 11 && code != 99 && code != 9) {
                    super.onFailed(code, message);
                }
            }
        });
    }

    /**
     * Returns the static subject owned by MineWalletPresenter, so every subscriber sees the same
     * stream.
     */
    public PublishSubject<MineAssetWrapInfo> getMineWalletInfoSubject() {
        return MineWalletPresenter.WALLET_PUBLISH_SUBJECT;
    }

    /**
     * Counts the emotion toward free times, builds its charging extra, inserts it locally and
     * sends it with uploadMessage.
     */
    public void sendMyselfEmotion(EmotionInfo info) {
        addWordFreeTimes("");
        CustomEmotionMessage content = CustomEmotionMessage.obtain(info);
        content.setExtra(makeRechargeChatMsgExtra(content.getExtra(), ""));
        RongIMClient.getInstance().insertOutgoingMessage(mConversationType, mTargetId, getSentStatus(), content, new RongIMClient.ResultCallback<Message>() {
            @Override
            public void onSuccess(Message message) {
                updateMessageWithEvent(message, true);
                uploadMessage(message);
                addFriendTips();
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                logErrorMessage(e, "消息本地插入失败");
                addFriendTips();
            }
        });
    }

    /**
     * Sends the peer a CHECK_BLACKLIST command whose data is a BlackFriendStateBean JSON with
     * blackFriend true, then saves the blacklist entry on the server. A REJECTED_BY_BLACKLIST
     * reply also saves it and marks us blocked; other errors save nothing.
     */
    public void processSomeoneToBlackList() {

        BlackFriendStateBean blackFriendStateBean = new BlackFriendStateBean();
        blackFriendStateBean.setBlackFriend(true);

        final CommandMessage paramString = CommandMessage.obtain("CHECK_BLACKLIST", MyApp.getInstance().getGson().toJson(blackFriendStateBean));
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, mTargetId, paramString, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                LogUtil.e(TAG, "发送成功");
                addBlackList(mTargetId);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode code) {
                if (code == RongIMClient.ErrorCode.REJECTED_BY_BLACKLIST) {
                    isBlocked = true;
                    addBlackList(mTargetId);
                }
            }
        });
    }

    /**
     * inBlacklist becomes true only after the server accepts; codes 11, 99 and 9 report no error
     * to the view.
     */
    public void addBlackList(String targetId) {
        String blackTalkID = targetId;
        String myId = MyApp.getInstance().getTalkId();
        BlackListParams params = new BlackListParams(myId, blackTalkID, 1);
        RetrofitManager.getService().saveBlackList(params).compose(RxCommon.rxCommon()).subscribe(new RespObserver<Void>() {
            @Override
            public void onSucceed(Void o) {
                super.onSucceed(o);
                inBlacklist = true;
                if (mView != null && !mView.isFinishing()) {
                    mView.addBlackListSuccess();
                }
            }

            @Override
            public void onFailed(int code, String message) {
                if (code != 11 && code != 99 && code != 9) {
                    super.onFailed(code, message);
                    if (mView != null && !mView.isFinishing()) {
                        mView.addBlackListError();
                    }
                }
            }
        });
    }

    /**
     * Adds a received custom emotion to our own collection. The server call stores its URL, type
     * and size, and a returned id also inserts it into the local emotion table with sort 1. Errors
     * show a network toast.
     */
    public void addEmotionMessage(final Message mMessage) {
        if (mView == null || mView.isFinishing()) {
            return;
        }

        mView.updateEmotionStart();
        final CustomEmotionMessage message = (CustomEmotionMessage) mMessage.getContent();
        final String talkId = Config.getUserInfo().getTalkId();
        RetrofitManager.getService().insertEmoji(message.getRemoteUrl(), message.getType(), 1, talkId, message.getWidth(),
                message.getHeight()).compose(RxCommon.rxCommon()).subscribe(new RespObserver<JSONObject>() {
            @Override
            public void onSucceed(JSONObject data) {
                super.onSucceed(data);
                Long id = data.getLong("id");
                if (id != null) {
                    EmotionInfo emotionInfo = new EmotionInfo();
                    emotionInfo.setEmojiUrl(message.getRemoteUrl());
                    emotionInfo.setId(id);
                    emotionInfo.setType(message.getType());
                    emotionInfo.setSort(1);
                    emotionInfo.setTalkId(talkId);
                    emotionInfo.setWidth(message.getWidth());
                    emotionInfo.setHeight(message.getHeight());
                    MyApp.getInstance().getDaoSession().getEmotionInfoDao().insert(emotionInfo);
                }
                if (mView == null || mView.isFinishing()) {
                    return;
                }
                mView.updateEmotionEnd();
            }

            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
                if (mView == null || mView.isFinishing()) {
                    return;
                }
                mView.updateEmotionEnd();
                ToastUtil.showShortMessage(R.string.rcv_load_error_check_net);
            }
        });
    }


    /**
     * Answers the peer's friend request with request type 3 for this user pair; success clears
     * both blacklist flags.
     */
    public void agreeFriendRequest(final IMUserInfo IMUserInfo) {
        String myId = MyApp.getInstance().getTalkId();
        RetrofitManager.getService().disposeFriendRequest(3, myId, mTargetId).compose(RxCommon.rxCommon()).subscribe(new RespObserver<Void>() {
            @Override
            public void onSucceed(Void response) {
                super.onSucceed(response);
                isBlocked = false;
                inBlacklist = false;
                if (mView != null && !mView.isFinishing()) {
                    mView.processFriendRequestSuccess();
                }
            }

            @Override
            public void onFailed(int code, String message) {
                if (code != 11 && code != 99 && code != 9) {
                    super.onFailed(code, message);
                }
            }
        });
    }

    /**
     * Sends a friend request to the peer; both outcomes only run the default handling.
     */
    public void requestAddFriends() {
        String myId = MyApp.getInstance().getTalkId();
        RetrofitManager.getService().sendAddFriend(myId, mTargetId).compose(RxCommon.rxCommon()).subscribe(new RespObserver<String>() {
            @Override
            public void onSucceed(String response) {
                super.onSucceed(response);
            }

            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
            }

        });
    }

    private void sendIMMessage(String senderId, String senderName, String senderLanguage) {
        ImUtils.sendNewFriendMessage(senderName, senderId, senderLanguage, new ISendMessageCallbackAdapter() {
            @Override
            public void onSuccess(Message message) {

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode e) {

            }
        });
    }

    /**
     * Loads the current chat order for this pair. The view receives it only when chatOrder is
     * present and parses, and parse errors are printed.
     */
    public void queryChatOrder() {
        String myId = MyApp.getInstance().getTalkId();
        RetrofitManager.getService().queryChatOrder(myId, mTargetId).compose(RxCommon.rxCommon()).subscribe(new RespObserver<JSONObject>() {

            @Override
            public void onSucceed(JSONObject response) {
                super.onSucceed(response);
                if (mView == null || mView.isFinishing()) {
                    return;
                }
                try {
                    JSONObject chatOrderJsonObj = response.getJSONObject("chatOrder");
                    if (null != chatOrderJsonObj) {
                        WordChatOrderInfo chatOrderInfo = chatOrderJsonObj.toJavaObject(WordChatOrderInfo.class);
                        if (null != chatOrderInfo) {
                            mView.onQueryChatOrderSuccess(chatOrderInfo);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * Creates an order from a prepared WordChatOrderInfo, independent of any message, and passes
     * the returned orderNo to the view.
     */
    public void createWordChatOrder(WordChatOrderInfo wordChatOrderInfo) {
        RetrofitManager.getService().createChatOrder(wordChatOrderInfo).compose(RxCommon.rxCommon()).subscribe(new RespObserver<JSONObject>() {
            @Override
            public void onSucceed(JSONObject orderNo) {
                super.onSucceed(orderNo);
                if (mView == null || mView.isFinishing()) {
                    return;
                }
                mView.onCreateChatOrderSuccess(orderNo.getString("orderNo"));
            }
        });

    }

    /**
     * Renews an order; an empty order number is not passed to the view.
     */
    public void renewWordChatOrder(WordChatOrderInfo wordChatOrderInfo) {
        RetrofitManager.getService().renewChatOrder(wordChatOrderInfo).compose(RxCommon.rxCommon()).subscribe(new RespObserver<String>() {
            @Override
            public void onSucceed(String orderNo) {
                super.onSucceed(orderNo);
                if (mView == null || mView.isFinishing()) {
                    return;
                }
                if (TextUtils.isEmpty(orderNo)) {
                    return;
                }

                mView.onRenewWordChatOrderSuccess(orderNo);
            }
        });
    }

    /**
     * Upload result contract for uploadFile; in the multipart branch progress is a percentage from
     * 0 to 100.
     */
    public interface OnUploadProgressListener {
        void onProgress(int progress);

        void onSuccess(String localPath, String url);

        void onFailed();
    }

    /**
     * ChatImageUploadLocation 2 uploads through BizService; any other value posts a multipart
     * form. An empty path, a missing file or an empty extension reports onFailed to the listener.
     */
    public synchronized void uploadFile(final String path, final OnUploadProgressListener listener) {
        // The lock covers only the setup; the upload completes asynchronously, so listener calls
        // can arrive after this method returns.
        if (TextUtils.isEmpty(path)) {
            if (listener != null) {
                listener.onFailed();
            }
            return;
        }
        File file = new File(path);
        if (!file.exists()) {
            if (listener != null) {
                listener.onFailed();
            }
            return;
        }

        // Mode 2 uploads a one-item list under /img/ with a random name. The first returned path
        // is reported as the URL, and an empty result counts as failure.
        if (ApolloConfig.ChatImageUploadLocation == 2) {
            BizService putObject = BizService.getChatInstance(MyApp.getInstance());
            ArrayList<String> paths = new ArrayList<>();
            LogUtil.e(TAG, "图片消息本地保存成功 传入腾讯云：" + path);
            paths.add(path);
            putObject.setListPath(paths);
            putObject.setFileId("/img/" + FileUtil.createRandomFileName(path, 0));
            PutObjectSamples.onUpLoadListener onUpLoadListener = new PutObjectSamples.onUpLoadListener() {
                @Override
                public void onError(int errorCode, String path) {
                    if (listener != null) {
                        listener.onFailed();
                    }
                }

                @Override
                public void onFinish(List<String> listPath) {
                    LogUtil.e("----------------->>>>>" + listPath);
                    String imageUrl = null;
                    if (listPath != null && !listPath.isEmpty()) {
                        imageUrl = listPath.get(0);
                    }
                    if (listener != null) {
                        if (!TextUtils.isEmpty(imageUrl)) {
                            listener.onSuccess(path, imageUrl);
                            LogUtil.e(TAG, "图片消息本地保存成功 腾讯云：" + MyApp.getInstance().getGson().toJson(listPath));
                        } else {
                            listener.onFailed();
                        }
                    }
                }

                @Override
                public void onProgress(long progress) {
                    if (listener != null) {
                        listener.onProgress((int) progress);
                    }
                    LogUtil.d("onRequestProgress", "PutObjectSamples progress:" + progress);
                }
            };
            PutObjectSamples request = new PutObjectSamples("/img", PutObjectSamples.PUT_TYPE.LIST,
                    onUpLoadListener);
            request.executeOnExecutor(Executors.newCachedThreadPool(), putObject);
        } else {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);

            // Progress callbacks move to the current activity's UI thread. Example: 512 of 2048
            // bytes written gives (int)(512 * 1.0 * 100 / 2048) = 25.
            ProgressRequestBody progressRequestBody = new ProgressRequestBody(requestBody, new ProgressRequestListener() {
                @Override
                public void onRequestProgress(final long bytesWritten, final long contentLength, final boolean done) {
                    ActivityUtils.currentActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                int progress = (int) (bytesWritten * 1.0 * 100 / contentLength);
                                listener.onProgress(progress);
                                LogUtil.d("onRequestProgress", "bytesWritten:" + bytesWritten + " contentLength:" + contentLength + " done:" + done + " progress:" + progress);
                            }
                        }
                    });
                }
            });
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.addFormDataPart("files", file.getName(), progressRequestBody);
            MultipartBody multipartBody = builder.build();

            // 取扩展名
            String postfix = path.substring(path.lastIndexOf(".") + 1);
            // A path without a dot yields the whole path as the extension; only a path ending in
            // "." gives an empty one, which reports onFailed.
            if (TextUtils.isEmpty(postfix)) {
                if (listener != null) {
                    listener.onFailed();
                }
                return;
            }
            // The extension is sent with the request; the reply's url field is the remote address,
            // and an empty one is reported as failure.
            RetrofitManager.getService().uploadFiles(postfix, 0, multipartBody).compose(RxCommon.rxCommon()).subscribe(new RespObserver<JSONObject>() {
                @Override
                public void onSucceed(JSONObject object) {
                    super.onSucceed(object);
                    String imageUrl = object.getString("url");
                    if (listener != null) {
                        if (!TextUtils.isEmpty(imageUrl)) {
                            listener.onSuccess(path, imageUrl);
                        } else {
                            listener.onFailed();
                        }
                    }
                }

                @Override
                public void onError(Throwable ex) {
                    super.onError(ex);
                    if (listener != null) {
                        listener.onFailed();
                    }
                }
            });
        }
    }

    /**
     * A covered view inserts messages as already SENT; otherwise they start as SENDING until the
     * send callbacks update them.
     */
    public Message.SentStatus getSentStatus(){
        if (mView.isCover()){
            return Message.SentStatus.SENT;
        }
        return Message.SentStatus.SENDING;
    }

    public int getOrderPrice(){
        return mOrderPrice;
    }

    public int getUserType() {
        return mUserType;
    }

    public boolean isBlocked() {
        return isBlocked;
    }

    public void setBlacklist(boolean blacklist) {
        inBlacklist = blacklist;
    }

    public void setBlocked(boolean blocked) {
        isBlocked = blocked;
    }

    public void setImUserInfo(IMUserInfo IMUserInfo) {
        imUserInfo = IMUserInfo;
    }
}
