/*
 * Sends a first greeting to another user over RongIM private chat, gated by a daily free quota
 * and, once that is spent, by a paid trade request checked against a cached balance. checkStatus
 * decides whether a peer is open for normal chat or for a greeting only. Each sayHi call rolls
 * over the persisted SayHiHistoryInfo and chooses a free send, a paid send or a refusal. It then
 * sends either a localized default greeting or the custom text, translated when the languages
 * differ. The isSending flag allows one send at a time and is cleared by the success and failure
 * helpers, which report to the listener of the latest call.
 */
package com.melnetro.zenvevel.utils;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.apollo.ApolloManager;
import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.MineAssetInfo;
import com.melnetro.zenvevel.data.PayDrillProductInfo;
import com.melnetro.zenvevel.data.SayHiHistoryInfo;
import com.melnetro.zenvevel.data.TradeGatewayInfo;
import com.melnetro.zenvevel.data.TradeGatewayWrapInfo;
import com.melnetro.zenvevel.greendao.gen.manage.SayHiInfoManager;
import com.melnetro.zenvevel.im.ChatUtil;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rong.RongIMCustomMessage;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.translate.TranslateManager;
import com.melnetro.zenvevel.translate.TranslateModel;
import com.melnetro.zenvevel.ui.mine.NewPersonalInfoPresenter;
import com.melnetro.zenvevel.utils.internal.InternalChatTranslator;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.List;

public class SayHiTool {

    /* 只能打招呼 */
    public static final int STATUS_SAY_HI = 1;
    /* 能发消息 */
    public static final int STATUS_SEND_MESSAGE = 2;

    /**
     * Error codes passed to OnSayHiListener.onSayHiFailed. FREE_OUT_TODAY is reported the first
     * time in a day that the free quota is found exhausted; later calls that day try a paid send
     * instead.
     */
    public static final int ERROR_NO_PINK_DIAMOND = 5;
    public static final int ERROR_TIME = 6;
    public static final int ERROR_SEND = 7;
    public static final int ERROR_TRANS_FAILED = 8;
    public static final int FREE_OUT_TODAY = 9;


    /**
     * Replaced by every accepted sayHi call, so only the most recent caller's listener hears the
     * result.
     */
    private OnSayHiListener mOnSayHiListener;
    /**
     * Cached balance. While it is null, sends past the free quota go out without any charge, and
     * buySayHi lowers totalPrice locally after a successful trade.
     */
    private MineAssetInfo mineWalletInfo;
    private PayDrillProductInfo sayHiInfo;
    /**
     * True from the start of an accepted sayHi until onSayHiListenerSucceed or
     * onSayHiListenerFailed runs.
     */
    private boolean isSending;
    private NewPersonalInfoPresenter mPresenter;
    private LifecycleOwner mLifecycleOwner;

    public interface OnCheckStatusListener {
        void onCheckStatus(int status);
    }

    public interface OnSayHiListener {
        void onSayHiSucceed();

        void onSayHiFailed(int error);
    }

    public SayHiTool(NewPersonalInfoPresenter presenter, LifecycleOwner lifecycleOwner) {
        mPresenter = presenter;
        mLifecycleOwner = lifecycleOwner;
    }

    /**
     * With a null listener nothing happens, not even the record removal. When canSendMessage is
     * true, the greeting record for this peer is also deleted from SayHiInfoManager.
     */
    public void checkStatus(String talkId, boolean canSendMessage, OnCheckStatusListener listener) {
        if (listener != null) {
            if (canSendMessage) {
                listener.onCheckStatus(STATUS_SEND_MESSAGE);
                updateCanSendMessage(talkId);
            } else {
                checkStatusWithMessages(talkId, listener);
            }
        }
    }

    public void sayHi(int userType, String talkId, String language, String msg, OnSayHiListener listener) {
        sayHiWithCheckNum(userType, talkId, null, null, 0, language, msg, false, listener);
    }

    public void sayHi(int userType, String talkId, String name, String headPortait, int sex, String language,
                      String msg, boolean chatExposure, OnSayHiListener listener) {
        sayHiWithCheckNum(userType, talkId, name, headPortait, sex, language, msg, chatExposure, listener);
    }

    private void sayHiWithCheckNum(int userType, String talkId, String name, String headPortait, int sex,
                                   String language, String msg, boolean chatExposure,
                                   OnSayHiListener listener) {

        // A second call while a send is pending returns silently, so its listener is never
        // invoked.
        if (isSending) {
            LogUtils.e("----------->>>isSending:" + isSending);
            return;
        }
        isSending = true;
        mOnSayHiListener = listener;

        // Approximates the IM server clock by subtracting the offset Rong reports, so the day
        // rollover follows server time rather than the device clock.
        long rcServerTime = System.currentTimeMillis() - RongIMClient.getInstance().getDeltaTime();
        LogUtils.e("----------->>>rcServerTime:" + rcServerTime);

        // Loads the persisted record and resets it if the stored date is not today; it is already
        // saved at this point.
        SayHiHistoryInfo info = updateSayHiHistoryInfo(rcServerTime);
        // userType 2 skips the quota and goes straight to sending without touching the free count.
        if (userType == 2) {
            LogUtils.e("----------->>>对方是主播");
        } else {
            // Example: with a default of 3 and freeUsedCount 3, this branch runs; with
            // freeUsedCount 2, the else branch bumps it to 3 and the send goes out free.
            if (info.getFreeUsedCount() >= ApolloManager.getSayHiDefaultNum()) {
                LogUtils.e("----------->>>还要免费次数");
                if (mineWalletInfo == null) {
                    LogUtils.e("----------->>>mineWalletInfo == null");
                    realSayHi(talkId, language, msg, info);
                    return;
                }
                // The first exhausted attempt of a day gets FREE_OUT_TODAY and stamps today's
                // date. Every later attempt that day lands here and tries to pay, failing early if
                // the cached balance is below the unit price.
                if (checkShowTipsDialogToday(info)) {
                    LogUtils.e("----------->>>已经展示过扣粉钻提示弹窗");
                    if (mineWalletInfo.totalPrice < sayHiInfo.unitPrice) {
                        onSayHiListenerFailed(ERROR_NO_PINK_DIAMOND);
                        return;
                    }
                    buySayHi(talkId, language, msg, info);
                    return;
                } else {
                    LogUtils.e("----------->>>未展示过扣粉钻提示弹窗");
                    onSayHiListenerFailed(FREE_OUT_TODAY);
                    // Persisted right away, unlike the free count, so the next call sees the tip
                    // as shown even though nothing was sent. This uses TimeUtil's clock, not the
                    // server estimate above.
                    info.setShowTipsDialogDate(DateUtil.getYYMMDD(TimeUtil.getCurrentTime()));
                    Config.setSayHiHistoryInfo(info);
                }
                return;
            } else {
                // Only the in-memory record changes here; sendHiMessage saves it on success, so a
                // failed send does not use up a free greeting.
                info.setFreeUsedCount(info.getFreeUsedCount() + 1);
                LogUtils.e("----------->>>还要免费次数");
            }
        }
        realSayHi(talkId, language, msg, info);

    }

    /**
     * The trade request JSON is encoded by RSAUtils, wrapped in TradeGatewayWrapInfo and posted,
     * with the call tied to mLifecycleOwner through RxCommon.
     */
    private void buySayHi(String talkId, String language, String msg, SayHiHistoryInfo info) {
        TradeGatewayInfo tradeInfo = new TradeGatewayInfo(9, MyApp.getInstance().getTalkId(),
                19, "CHAT_DIA", null, null, null);
        Gson gson = MyApp.getInstance().getGson();
        try {
            RetrofitManager.getService().tradeGateway(RequestBodyUtils.
                    string2RequestBody(gson.toJson(new TradeGatewayWrapInfo(RSAUtils.encode(gson.toJson(tradeInfo))))))
                    .compose(RxCommon.rxCommonWithLifeCycle(mLifecycleOwner))
                    .subscribe(new RespObserver<String>() {
                        @Override
                        public void onSucceed(String result) {
                            super.onSucceed(result);
                            // Sends first, then deducts the unit price from the cached balance so
                            // the next balance check sees it without refetching the wallet.
                            realSayHi(talkId, language, msg, info);
                            mineWalletInfo.totalPrice = mineWalletInfo.totalPrice - sayHiInfo.unitPrice;
                        }

                        @Override
                        public void onFailed(int code, String msg) {
                            super.onFailed(code, msg);
                            onSayHiListenerFailed(ERROR_SEND);
                        }
                    });
        } catch (Exception e) {
            // Any exception while building or encoding the request is reported as ERROR_SEND,
            // which also clears isSending.
            e.printStackTrace();
            onSayHiListenerFailed(ERROR_SEND);
        }
    }

    private void realSayHi(String talkId, String language, String msg, SayHiHistoryInfo info) {
        // Null or empty text falls back to the localized default greeting.
        if (TextUtils.isEmpty(msg)) {
            LogUtils.e("----------->>>sendHiDefault");
            sendHiDefault(talkId, info);
        } else {
            LogUtils.e("----------->>>sendHiCustom");
            sendHiCustom(talkId, language, msg, info);
        }
    }

    /**
     * True only when the stored tip date string equals today's DateUtil.getYYMMDD value; an empty
     * stored date means the tip was never shown.
     */
    private boolean checkShowTipsDialogToday(SayHiHistoryInfo info) {
        if (TextUtils.isEmpty(info.getShowTipsDialogDate())) {
            return false;
        } else {
            String currentDate = DateUtil.getYYMMDD(TimeUtil.getCurrentTime());
            if (currentDate.equals(info.getShowTipsDialogDate())) {
                return true;
            }
        }
        return false;
    }

    /**
     * @param currentMills 服务器时间
     */
    private SayHiHistoryInfo updateSayHiHistoryInfo(long currentMills) {

        // The pay fields are read before the day check below, so the paid state survives a date
        // change while the free count starts over in the fresh record.
        SayHiHistoryInfo historyInfo = Config.getSayHiHistoryInfo();
        if (historyInfo == null) {
            historyInfo = new SayHiHistoryInfo(currentMills);
        }

        int payLastCount = historyInfo.getPayLastCount();
        int payUserCount = historyInfo.getPayUsedCount();
        boolean hasPay = historyInfo.isHasPay();
        // Once the paid uses reach ApolloManager's maximum, the paid allowance counts as spent:
        // the used count goes back to 0 and hasPay to false.
        if (payUserCount >= ApolloManager.getSayHiMaxNum()) {
            payUserCount = 0;
            hasPay = false;
        }

        if (!DateUtil.equalDate(historyInfo.getDate(), currentMills)) {
            historyInfo = new SayHiHistoryInfo(currentMills);
        }
        // A pending payLastCount is turned into a used count, floored at 0. Example: a max of 10
        // and payLastCount 3 give payUsedCount 7 and hasPay true, and both last counts are
        // cleared.
        if (payLastCount > 0) {
            int count = ApolloManager.getSayHiMaxNum() - payLastCount;
            historyInfo.setPayUsedCount(count < 0 ? 0 : count);
            historyInfo.setHasPay(true);
            historyInfo.setFreeLastCount(0);
            historyInfo.setPayLastCount(0);
        } else {
            historyInfo.setPayUsedCount(payUserCount);
            historyInfo.setHasPay(hasPay);
        }
        // Saved before returning, so the day reset is persisted even if the send later fails.
        Config.setSayHiHistoryInfo(historyInfo);
        return historyInfo;
    }

    private void checkStatusWithMessages(String talkId, OnCheckStatusListener listener) {
        // Fetches up to 50 private-chat messages with this peer; a single received message is
        // enough to allow normal chat. A null or empty result, an error, or only outgoing messages
        // all give STATUS_SAY_HI.
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, talkId,
                -1, 50, new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> result) {
                        if (result == null || result.isEmpty()) {
                            listener.onCheckStatus(STATUS_SAY_HI);
                        } else {
                            for (int i = 0; i < result.size(); i++) {
                                if (result.get(i).getMessageDirection() == Message.MessageDirection.RECEIVE) {
                                    listener.onCheckStatus(STATUS_SEND_MESSAGE);
                                    return;
                                }
                            }
                            listener.onCheckStatus(STATUS_SAY_HI);
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                        listener.onCheckStatus(STATUS_SAY_HI);
                    }
                });
    }

    private void sendHiDefault(String talkId, SayHiHistoryInfo info) {

        // The greeting is localized to the sender's own language, and the same text is passed as
        // push content.
        String language = MyApp.getInstance().getUserInfo().getLanguage();
        String content = StringUtil.getLocalStringByLanguage(MyApp.getInstance(), language, R.string.chat_message_hi);
        MessageContent messageContent = RongIMCustomMessage.obtainSayHiMessage(MyApp.getInstance().getUserInfo(), content);
        sendHiMessage(talkId, content, messageContent, info);

    }

    private void sendHiCustom(String talkId, String language, String msg, SayHiHistoryInfo info) {
        LogUtils.e("----------->>sendHiCustom");
        // When the recipient language matches the sender's, the text goes out untranslated with no
        // push content.
        if (TextUtils.equals(language, MyApp.getInstance().getUserInfo().getLanguage())) {
            TextMessage message = TextMessage.obtain(msg);
            sendHiMessage(talkId, null, message, info);
        } else {
            new TranslateModel().translate(msg, language, TranslateManager.getInstance().getSelfLanguage(),
                    new TranslateModel.OnTranslateListener() {
                        @Override
                        public void onTranslateSuccess(String output) {
                            LogUtils.e("----------->>onTranslateSuccess");
                            // The message body keeps the original text; the translation travels in
                            // the extra built by ChatUtil.
                            TextMessage message = TextMessage.obtain(msg);
                            message.setExtra(ChatUtil.createTranslationExtra(output));
                            sendHiMessage(talkId, null, message, info);
                        }

                        @Override
                        public void onTranslateFailed(int code, Throwable t) {
                            LogUtils.e("----------->>onTranslateFailed code" + code + "t:" + t.getMessage());
                            // A translation failure aborts the send and clears isSending, leaving
                            // the free-count bump unsaved.
                            onSayHiListenerFailed(ERROR_TRANS_FAILED);
                        }
                    });
        }
    }

    /**
     * Same split as sendHiCustom but through InternalChatTranslator, whose callback supplies both
     * texts; the body uses sourceOut rather than the caller's msg.
     */
    private void sendHiCustomInternal(String talkId, String language, String msg, SayHiHistoryInfo info) {
        /*不需要翻译的情况*/
        if (TextUtils.equals(language, MyApp.getInstance().getUserInfo().getLanguage())) {
            TextMessage message = TextMessage.obtain(msg);
            sendHiMessage(talkId, null, message, info);
        } else {
            /*需要翻译，使用内部翻译*/
            InternalChatTranslator.getInstance().trans(msg, language,
                    new InternalChatTranslator.OnInternalChatTransListener() {
                        @Override
                        public void onInternalTranslated(String sourceOut, String targetOut) {
                            TextMessage message = TextMessage.obtain(sourceOut);
                            message.setExtra(ChatUtil.createTranslationExtra(targetOut));
                            sendHiMessage(talkId, null, message, info);
                        }

                        @Override
                        public void onInternalTranslateFailed(String msg) {
                            onSayHiListenerFailed(ERROR_TRANS_FAILED);
                        }
                    });
        }
    }

    /**
     * Each of the three send helpers ends here; both success and error finish in a listener
     * helper, which clears isSending.
     */
    private void sendHiMessage(String talkId, String content, MessageContent messageContent,
                               SayHiHistoryInfo info) {
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, talkId, messageContent,
                content, null, new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {

                    }

                    @Override
                    public void onSuccess(Message message) {
                        LogUtils.e("----------->>>sendHiMessage---->>onSuccess");
                        // Persisting info here commits the free-count increment made in
                        // sayHiWithCheckNum. The record added to SayHiInfoManager is the one
                        // checkStatus removes once chatting is allowed.
                        Config.setSayHiHistoryInfo(info);
                        SayHiInfoManager.insertSayHiInfo(MyApp.getInstance().getTalkId(), talkId);
                        onSayHiListenerSucceed();
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode e) {
                        LogUtils.e("----------->>>sendHiMessage---->>onError");
                        onSayHiListenerFailed(ERROR_SEND);
                    }
                });
    }

    /**
     * isSending is cleared before notifying, so a listener may start another sayHi from inside the
     * callback.
     */
    private void onSayHiListenerSucceed() {
        isSending = false;
        if (mOnSayHiListener != null) {
            mOnSayHiListener.onSayHiSucceed();
        }
    }

    private void onSayHiListenerFailed(int error) {
        isSending = false;
        if (mOnSayHiListener != null) {
            mOnSayHiListener.onSayHiFailed(error);
        }
    }

    /**
     * Restarts the record at the current server-estimated time with hasPay true and no paid uses.
     * It keeps only the free used count from the stored record, or 0 if none exists.
     */
    public static void updatePayLastCount() {
        SayHiHistoryInfo sayHiHistoryInfo = Config.getSayHiHistoryInfo();
        /* 在支付时保留已用的打招呼免费次数 */
        int freeLastCount = sayHiHistoryInfo == null ? 0 : sayHiHistoryInfo.getFreeUsedCount();


        long rcServerTime = System.currentTimeMillis() - RongIMClient.getInstance().getDeltaTime();
        sayHiHistoryInfo = new SayHiHistoryInfo(rcServerTime);
        sayHiHistoryInfo.setHasPay(true);
        sayHiHistoryInfo.setPayUsedCount(0);
        sayHiHistoryInfo.setFreeUsedCount(freeLastCount);
        Config.setSayHiHistoryInfo(sayHiHistoryInfo);
    }

    public void setMineWalletInfo(MineAssetInfo mineWalletInfo) {
        this.mineWalletInfo = mineWalletInfo;
    }

    /**
     * Read only on the paid path, for the balance check and the local deduction.
     */
    public void setSayHiInfo(PayDrillProductInfo sayHiInfo) {
        this.sayHiInfo = sayHiInfo;
    }

    /**
     * Deletes the greeting record for the pair of the current user's id and talkid.
     */
    public static void updateCanSendMessage(String talkid) {
        SayHiInfoManager.removeSayHiInfo(MyApp.getInstance().getTalkId(), talkid);
    }

    /**
     * Affects only trade requests started after this call.
     */
    public void bindLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }
}
