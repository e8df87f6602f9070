/*
 * Runs one plain voice call at a time with a single peer over Rong IM private command messages, as
 * a singleton. init sets the peer id and listener, and initMessage sets the chat record that
 * VideoCallUtil3 rewrites as the call state changes. Outgoing actions all go through
 * sendCommandMessage, which adds an "audioCall" flag to the JSON payload and sends nothing until
 * init has given a non-empty peer id. Incoming commands arrive through commandComeIn, are filtered
 * by peer id, passed to the listener and then applied to the record. After acceptance, a Timer
 * ticks every second to report elapsed time and saves the duration to the record every 10 seconds;
 * release stops it and clears the call state.
 */
package com.melnetro.zenvevel.im.call;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.AgoraToken;
import com.melnetro.zenvevel.rong.VideoCallUtil3;
import com.melnetro.zenvevel.ui.chat.audio1.Audio1CallActivity;
import com.melnetro.zenvevel.utils.ActivityUtils;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.CommandMessage;

import java.util.Timer;
import java.util.TimerTask;

import melnetro.basecode.utils.LogUtil;

/**
 * 普通语音通话管理器
 */
public class Audio1CallManager {

    private static final String TAG = Audio1CallManager.class.getSimpleName();
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    private static volatile Audio1CallManager sInstance;
    private OnVideoCallListener mOnVideoCallListener;

    private Timer mTimer;
    private TimerTask mTimerTask;

    /**
     * Chat record of this call that each VideoCallUtil3 update rewrites; set by initMessage and
     * cleared by release.
     */
    private Message mMessage;
    /**
     * Peer user id: the target of every outgoing command and the filter for incoming ones.
     */
    private String mTalkId;

    private long mTransStartTime;
    /**
     * elapsedRealtime when the timer started; 0 means the call never connected, so both hangup
     * paths skip the duration update.
     */
    private long mStartTime;
    private boolean mShouldDetactTransMills;
    private long mTransLastMinute;

    private boolean isMyTransOn;

    /**
     * Duration last written by callTimeSaver, used to space saves at least 10 seconds apart.
     */
    private long mLastDuration;
    private long mTotalLastTransTime;

    public static Audio1CallManager getInstance() {
        if (sInstance == null) {
            synchronized (Audio1CallManager.class) {
                if (sInstance == null) {
                    sInstance = new Audio1CallManager();
                }
            }
        }
        return sInstance;
    }

    private Audio1CallManager() {
    }

    /**
     * Clearing mStartTime makes a later hangup write no duration, and clearing mTalkId blocks all
     * sends until init runs again; the listener is kept.
     */
    public void release() {
        endTimer();
        mMessage = null;
        mTalkId = null;
        mStartTime = 0;
    }

    /**
     * 发起呼叫
     */
    public void call() {
        String info = VideoCallUtil3.createUserInfoData(MyApp.getInstance().getUserInfo());

        sendCommandMessage("CALL_AUDIO_DIALING", info);
        VideoCallUtil3.callOut(mTalkId, false);
    }

    /**
     * 同意接听
     */
    public void accept(String channelName, AgoraToken agoraToken) {
        // Marks the record as connected with 1000 ms and starts the timer; startTimer must run
        // here because it sets the mStartTime that hangup and each tick measure from.
        String voice = VideoCallUtil3.createVideoAcceptData(channelName, agoraToken);
        sendCommandMessage("CALL_ACCEPT", voice);
        VideoCallUtil3.updateAcceptMessage(mMessage, 1000L, -1, 0, false);
        startTimer();
        VideoCallUtil3.updateUnreadStatus(mMessage);
    }

    /**
     * 拒绝接听
     */
    public void reject() {
        sendCommandMessage("CALL_REJECT", null);
        VideoCallUtil3.updateRejectMessage(mMessage, false);
        VideoCallUtil3.updateUnreadStatus(mMessage);
    }

    /**
     * 取消
     */
    public void cancel() {
        sendCommandMessage("CALL_CANCEL", null);
        VideoCallUtil3.updateCancelMessage(mMessage, false);
    }

    /**
     * 超时
     */
    public void timeout() {
        sendCommandMessage("CALL_TIMEOUT", null);
    }


    /**
     * 挂断对方
     */
    public void hangup(boolean isSend) {
        // Only the local side sends the hangup command, but the record gets the final duration
        // either way once the call has connected.
        if (isSend) {
            sendCommandMessage("CALL_HANGUP", null);
        }
        if (mStartTime != 0) {
            // For example, if the timer started at 50,000 ms and hangup runs at 95,000 ms, 45,000
            // ms is written.
            long currentDuration = SystemClock.elapsedRealtime() - mStartTime;
            VideoCallUtil3.updateAcceptMessage(mMessage, currentDuration, -1, 0, false);
        }
    }

    /**
     * 字幕/翻译
     */
    public void sendTranslation(String source, String after) {
        String subtitle = VideoCallUtil3.createSubtitleData(source, after);
        sendCommandMessage("CALL_VIDEO_SUBTITLE", subtitle);
    }

    /**
     * 礼物信令
     */
    public void sendPinkGift(String giftCode, String giftOrderNo) {
        String gift = VideoCallUtil3.createBlueGiftData(giftCode, 1, giftOrderNo);
        sendCommandMessage("CALL_PINK_GIFT", gift);
    }

    /**
     * 开启/关闭 语音翻译
     */
    public void openTrans(Context context, boolean open) {
        String data = VideoCallUtil3.createSwitchTransData(open);
        sendCommandMessage("CALL_VIDEO_SWITCH_TRANS", data);
        // Stores only this side's choice; the peer's translation state is not tracked here.
        isMyTransOn = open;
    }

    /**
     * 检查是否初始化
     */
    private boolean checkHasInit() {
        if (mTalkId == null || mTalkId.isEmpty()) {
            Log.e(TAG, "未调用 init() 方法进行初始化");
            return false;
        }
        return true;
    }

    private void sendCommandMessage(String name, String data) {
        // Empty or null data becomes {"audioCall":true}; anything else must be a JSON object
        // string, which is parsed and gets the same key added.
        if (TextUtils.isEmpty(data)) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("audioCall", true);
            data = jsonObject.toJSONString();
        } else {
            JSONObject jsonObject = JSONObject.parseObject(data);
            jsonObject.put("audioCall", true);
            data = jsonObject.toJSONString();
        }

        sendCommandMessage(CommandMessage.obtain(name, data));
    }

    private void sendCommandMessage(CommandMessage command) {
        // Commands sent before init are dropped with only a log line, so the listener gets no
        // error for them.
        if (!checkHasInit()) return;
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, mTalkId, command,
                null, null, new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                    }

                    @Override
                    public void onSuccess(Message message) {
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                        // Only failed sends reach the listener; attach and success are ignored.
                        if (mOnVideoCallListener != null)
                            mOnVideoCallListener.onVideoCallCommandSendError(message, errorCode);
                    }
                });
    }

    /**
     * 业务层处理信令
     */
    public void commandComeIn(String targetId, CommandMessage command) {
        if (!TextUtils.equals(mTalkId, targetId)) {
            LogUtil.e(TAG, "信令不匹配 - 信令ID:" + targetId + " /  通话人ID:" + mTalkId);
            return;
        }
        // The listener sees every matching command before the record is updated, including names
        // the switch below does not handle.
        if (mOnVideoCallListener != null) {
            mOnVideoCallListener.onVideoCallOtherAction(command.getName(), command);
        }
        switch (command.getName()) {
            //处理收到的信令
            case "CALL_ACCEPT":
                // If the call screen is still open, the peer's acceptance connects the call;
                // otherwise a cancel is sent back and the record is marked cancelled.
                if (ActivityUtils.containsActivity(Audio1CallActivity.class)) {
                    VideoCallUtil3.updateAcceptMessage(mMessage, 1000L, -1, 0, false);
                    startTimer();
                } else {
                    cancel();
                }
                break;
            case "CALL_CANCEL":
                VideoCallUtil3.updateCancelMessage(mMessage, false);
                break;
            case "CALL_REJECT":
                VideoCallUtil3.updateRejectMessage(mMessage, false);
                break;
            case "CALL_HANGUP":
                if (mStartTime != 0) {
                    long currentDuration = SystemClock.elapsedRealtime() - mStartTime;
                    // Uses the overload that also takes the command, passing null here.
                    VideoCallUtil3.updateAcceptMessage(mMessage, null, currentDuration, -1, "", 0, false);
                }
                break;
            case "CALL_BUSY":
                VideoCallUtil3.updateBusyMessage(mMessage, false);
                break;
            case "CALL_TIMEOUT":
                //不作处理
                break;
        }
    }


    private void startTimer() {
        createTimerTask();
        // mStartTime and mLastDuration are reset before scheduling, so the first tick, which runs
        // at once with delay 0, measures from zero.
        mStartTime = SystemClock.elapsedRealtime();
        mLastDuration = 0;
        mTimer = new Timer();
        mTimer.scheduleAtFixedRate(mTimerTask, 0, 1000);
    }

    private void endTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    private void createTimerTask() {
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's background thread, so the listener must move any UI work to
                // the main thread itself.
                countTimer();
            }
        };
    }

    /**
     * 更新语音通话的时间
     */
    private void countTimer() {
        long duration = SystemClock.elapsedRealtime() - mStartTime;

        if (mOnVideoCallListener != null)
            mOnVideoCallListener.onVideoCallTimerCount(duration, 0, mShouldDetactTransMills);

        callTimeSaver(duration);
    }

    /**
     * 实时更新消息的时长,每10秒保存一次
     */
    private void callTimeSaver(long videoTime) {
        //每10s记录一次通话时间,保存在message.content中
        if ((videoTime - mLastDuration) >= 10 * 1000) {
            // With ticks about 1,000 ms apart, saves happen near 10,000 ms, then 20,000 ms, and so
            // on; fixed-rate drift can make the saved value slightly larger, such as 10,003.
            mLastDuration = videoTime;
            VideoCallUtil3.updateAcceptMessage(mMessage, videoTime, -1, 0, false);
        }
    }


    public String getTalkId() {
        return mTalkId;
    }


    /**
     * Resets the translation flags but leaves mMessage, which initMessage sets separately.
     */
    public void init(String talkId, OnVideoCallListener onVideoCallListener) {
        mTalkId = talkId;
        mOnVideoCallListener = onVideoCallListener;
        isMyTransOn = false;
        mShouldDetactTransMills = false;
    }

    public void initMessage(Message message) {
        mMessage = message;
    }

    public interface OnVideoCallListener {
        void onVideoCallCommandSendError(Message message, RongIMClient.ErrorCode errorCode);

        void onVideoCallOtherAction(String action, CommandMessage command);

        void onVideoCallTransShouldPay(boolean isMyTransOn);

        void onVideoCallTimerCount(long videoTime, long transTime, boolean shouldPayTrans);
    }
}
