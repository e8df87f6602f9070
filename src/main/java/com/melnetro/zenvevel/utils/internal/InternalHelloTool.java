/*
 * Sends one text to a list of talkId/language pairs over the IM client and attaches each
 * recipient's translation. start() builds one map entry per distinct language, own language
 * included, and asks for a translation into each. When every language has answered, it sends in
 * batches of at most MAX_SEND_NUM. Each send callback advances the counters; a full batch
 * schedules the next one through a Handler, after a wait chosen from the live thread count.
 * Progress goes to the listener as a percent of 1 + users + languages steps, and every round ends
 * with onHelloFinished.
 */
package com.melnetro.zenvevel.utils.internal;

import android.os.Handler;
import android.text.TextUtils;

import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.im.ChatUtil;
import com.melnetro.zenvevel.translate.TranslateModel;
import com.melnetro.zenvevel.utils.ImUtils;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import melnetro.basecode.utils.LogUtil;

public class InternalHelloTool {

    private static final String TAG = InternalHelloTool.class.getSimpleName();
    /**
     * The source language for every translate call; a target equal to it is copied from the input
     * without a request.
     */
    private static final String ZH_CN = "zh-CN";
    // 输入的内容
    private String input;
    // 自己的语言
    private String selfLanguage;
    // 每组多少个
    private int mBatchMaxSendNum = 0;
    // 当前组发了多少个
    private int mBatchSendCount = 0;
    // 每组最多发多少个
    private static int MAX_SEND_NUM = 5;
    // 目标好友列表
    private List<InternalUserLanguage> mUserLanguageList = new ArrayList<>();
    // 要翻译的map
    private Map<String, String> mTransMap = new HashMap<>();
    // 总进度
    private int mTotalProgress;
    // 当前进度
    private int mProgress;
    // 进度通知
    private OnInternalHelloListener mInternalHelloListener;
    // 发送了多少个消息
    private int mSendCount;
    // 翻译完成了几个
    private int mTranslatedCount;
    // 翻译的model
    private TranslateModel mModel = new TranslateModel();

    //----------------- init -------------------

    public void setOnInternalHelloListener(OnInternalHelloListener listener) {
        this.mInternalHelloListener = listener;
    }

    /**
     * Each entry is inserted at index 0, so the list ends up in reverse source order. Repeated
     * calls accumulate, and duplicate talkIds are kept as separate recipients.
     */
    public void initFromUserInfo(List<UserInfo> source) {
        for (UserInfo info : source) {
            mUserLanguageList.add(0,
                    new InternalUserLanguage(info.getTalkId(), info.getLanguage()));
        }
    }

    /**
     * Same reversal as initFromUserInfo: with map order A, B, C, the list becomes C, B, A, and
     * sending follows that order.
     */
    public void initFromUserLanguageMap(Map<String, String> userMap) {
        for (Map.Entry<String, String> entry : userMap.entrySet()) {
            mUserLanguageList.add(0,
                    new InternalUserLanguage(entry.getKey(), entry.getValue()));
        }
    }

    //----------------- init -------------------

    //----------------- start -------------------

    public void start(String selfLanguage, String input) {
        // Both fields must be set before createTransMap, because the translations and the later
        // sends read them.
        this.selfLanguage = selfLanguage;
        this.input = input;

        createTransMap();
    }

    //----------------- start -------------------

    //----------------- trans content -------------------

    private void createTransMap() {
        // 创建map
        mTransMap.put(selfLanguage, null);
        // The sender's own language gets an entry even if no recipient uses it, because its text
        // becomes the message body. The HashMap keys collapse duplicate languages, so each one is
        // translated once; a null value means "not translated".
        for (InternalUserLanguage language : mUserLanguageList) {
            mTransMap.put(language.language, null);
        }

        mProgress = 0;
        // Example: 3 users in 2 languages, one of which is the sender's. The map holds 2 entries,
        // so the total is 1+3+2 = 6. The call below reports 1/6 = 16%, and each translation and
        // each send adds one step, so the last send reaches 6/6 = 100. If the sender's language
        // matches no recipient, the map holds 3 and the total is 7.
        mTotalProgress = 1 + mUserLanguageList.size() + mTransMap.size(); // 一次初始进度，n个用户，m个语言翻译
        updateProgress();

        // trans answers a zh-CN target synchronously, so the counter must be zero before the first
        // trans call, or sending could start with a stale count.
        mTranslatedCount = 0;
        // 开始翻译
        for (Map.Entry<String, String> entry : mTransMap.entrySet()) {
            trans(entry.getKey());
        }
    }

    /**
     * Sending starts only once every language has answered, whether it succeeded or failed,
     * measured against the map size.
     */
    private void addTranslatedCount() {
        mTranslatedCount++;
        updateProgress();
        if (mTranslatedCount == mTransMap.size()) {
            // 说明所有的翻译全部完成了
            startSendMessages();
        }
    }

    private void trans(final String targetLanguage) {
        // A zh-CN target equals the source language, so the input is stored as-is and counted at
        // once, without a network call.
        if (ZH_CN.equals(targetLanguage)) {
            mTransMap.put(ZH_CN, input);
            addTranslatedCount();
            return;
        }
        // 开始翻译
        mModel.translate(input, targetLanguage, ZH_CN, new TranslateModel.OnTranslateListener() {
            @Override
            public void onTranslateSuccess(String txt) {
                mTransMap.put(targetLanguage, txt);
                addTranslatedCount();
            }

            @Override
            public void onTranslateFailed(int code, Throwable e) {
                LogUtil.e("InternalHelloTool", e.getMessage());
                addTranslatedCount();
            }
        });
    }

    //----------------- trans content -------------------

    //----------------- send messages -------------------

    private void startSendMessages() {
        // Reset here because it is also the offset of the next batch. If the sender's own language
        // has no text, nobody is messaged and the round finishes as failed; a zh-CN sender always
        // has text.
        mSendCount = 0;
        // 先看翻译的结果
        // 自己的content没翻译出来，就不发送
        if (mTransMap.get(selfLanguage) == null) {
            sendFailed();
            return;
        }

        // 查看自己内容翻译成功，开始发送
        sendMessages(mSendCount);
    }

    /**
     * 按顺序分批发消息
     *
     * @param offset 偏移量
     */
    private void sendMessages(int offset) {
        // The batch size is the smaller of the remaining recipients and MAX_SEND_NUM. For example,
        // 12 recipients give offsets 0, 5 and 10 with sizes 5, 5 and 2. Zero remaining, including
        // an empty list, ends the round as a success.
        mBatchMaxSendNum = (mUserLanguageList.size() - offset) <= MAX_SEND_NUM ?
                mUserLanguageList.size() - offset : MAX_SEND_NUM;
        if (mBatchMaxSendNum <= 0) {
            sendFinish();
            return;
        }

        // Every recipient gets the same body in the sender's language; only the attached
        // translation differs per recipient.
        String selfContent = mTransMap.get(selfLanguage);
        mBatchSendCount = 0;
        // 分批发
        int upperBoundary = offset + mBatchMaxSendNum;
        LogUtil.e(TAG, "Batch Offset:" + offset + " Thread Size:" + printThreadSize());

        for (int i = offset; i < upperBoundary; i++) { // 一组发送
            String targetId = mUserLanguageList.get(i).talkId;
            String language = mUserLanguageList.get(i).language;
            String languageContent = mTransMap.get(language);

            // 如果自己的语言是这个语言，就不发送翻译了
            if (selfLanguage.equals(language)) languageContent = null;

            // The translation is dropped when the recipient's language equals the sender's,
            // because the body is already in that language.
            sendMessage(targetId, selfContent, languageContent);
        }
    }

    private void sendMessage(String targetId, String selfContent, String translation) {
        // The translation extra is attached only when non-empty, so recipients whose translation
        // failed receive the plain body.
        TextMessage msg = TextMessage.obtain(selfContent);
        if (!TextUtils.isEmpty(translation)) {
            msg.setExtra(ChatUtil.createTranslationExtra(translation));
        }
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PRIVATE,
                targetId, msg, null, null, new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {

                    }

                    @Override
                    public void onSuccess(Message message) {
                        addSendCount();
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                        LogUtil.e(TAG, "Error code:" + errorCode.getValue() + "  Msg:" + errorCode);
                        addSendCount();
                    }
                });

        // 把该聊天的状态修改为已读
        ImUtils.clearUnreadMessageStatus(targetId);
    }

    /**
     * Success and error count the same. The round finishes when the total reaches the list size;
     * otherwise a full batch schedules the next one, whose offset is mSendCount. For example,
     * after the fifth callback of a five-message first batch, the next batch starts at 5.
     */
    private void addSendCount() {
        mSendCount++;
        mBatchSendCount++;
        updateProgress();
        if (mSendCount >= mUserLanguageList.size()) {
            // 完成发送
            sendFinish();
        } else if (mBatchSendCount >= mBatchMaxSendNum) {
            int threadSize = printThreadSize();
            delaySendBatch(threadSize);
        }
    }

    /**
     * 根据当前线程数决定等待多久再发下一组
     */
    private void delaySendBatch(final int threadSize) {
        // The wait grows with the thread count: under 250 threads waits 1.1 s, under 350 waits 2
        // s, under 450 waits 5 s, and 450 or more waits 10 s. When the wait ends, a count above
        // 400 starts another wait, recalculated from the new count; otherwise the listener gets
        // null and the next batch goes out.
        System.gc();
        int time;
        if (threadSize < 250) {
            time = 1100;
        } else if (threadSize < 350) {
            time = 2000;
        } else if (threadSize < 450) {
            time = 5000;
        } else {
            time = 10000;
        }

        if (mInternalHelloListener != null) {
            mInternalHelloListener.onHelloMessage("线程" + threadSize + "等待" + time / 1000 + "s");
        }

        // A no-argument Handler binds to the looper of the thread that calls this method.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                int threadSize = printThreadSize();
                if (threadSize > 400) {
                    delaySendBatch(threadSize);
                } else {
                    if (mInternalHelloListener != null) {
                        mInternalHelloListener.onHelloMessage(null);
                    }
                    sendMessages(mSendCount);
                }
            }
        }, time);
    }

    //----------------- send messages -------------------

    //----------------- onResult -------------------

    private void updateProgress() {
        mProgress++;
        // The percent is truncated by the int cast: step 1 of 6 reports 16, not 17.
        int pro = (int) ((mProgress * 100f) / mTotalProgress);
        if (mInternalHelloListener != null) mInternalHelloListener.onHelloProgress(pro);
    }

    public static int printThreadSize() {
        // Counts live threads as the size of the map Thread.getAllStackTraces() returns.
        return Thread.getAllStackTraces().size();
    }

    private void sendFinish() {
        LogUtil.e("InternalTool", "发送完成");
        if (mInternalHelloListener != null) mInternalHelloListener.onHelloFinished(true);
    }

    private void sendFailed() {
        if (mInternalHelloListener != null) mInternalHelloListener.onHelloFinished(false);
    }

    //----------------- onResult -------------------

    //----------------- OnInternalHelloListener -------------------

    public interface OnInternalHelloListener {
        /**
         * Called with text during a batch wait and with null when the wait ends.
         */
        void onHelloMessage(String message);

        void onHelloProgress(int pro);

        void onHelloFinished(boolean isSuccess);
    }

    //----------------- OnInternalHelloListener -------------------
}
