/*
 * Runs one video call at a time with a single peer. It sends Rong IM command messages in a private
 * conversation and updates a stored call-record message as the call goes through dialing,
 * acceptance, rejection, cancellation and hangup. init must run first to set the peer ID and
 * listener, because every send is dropped while the peer ID is null or empty; initMessage supplies
 * the record message handed to the VideoCallUtil update helpers. Accepting a call, here or through
 * an incoming CALL_ACCEPT, starts a one-second timer that reports elapsed time to the listener and
 * saves it to the record every ten seconds. release stops the timer and clears per-call state so
 * the singleton can serve the next call.
 */
package com.melnetro.zenvevel.im.call;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.MineAssetInfo;
import com.melnetro.zenvevel.rong.VideoCallUtil;
import com.melnetro.zenvevel.rong.VideoCallUtil3;
import com.melnetro.zenvevel.ui.chat.video.video5.VideoCallActivity5;
import com.melnetro.zenvevel.utils.ActivityUtils;
import com.melnetro.zenvevel.utils.ImUtils;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.CommandMessage;

import java.util.Timer;
import java.util.TimerTask;

import melnetro.basecode.utils.LogUtil;

public class VideoCallManager {

    private static final String TAG = VideoCallManager.class.getSimpleName();

    /**
     * volatile makes the double-checked locking in getInstance hand other threads a fully
     * constructed instance.
     */
    private static volatile VideoCallManager sInstance;

    private OnVideoCallListener mOnVideoCallListener;

    /**
     * Starts as an empty object, so getMineAssetInfo returns non-null until setMineAssetInfo
     * replaces it.
     */
    private MineAssetInfo mineAssetInfo = new MineAssetInfo();

    /**
     * The outer check skips locking once the instance exists; the inner check stops two threads
     * that both saw null from each creating one.
     */
    public static VideoCallManager getInstance() {
        if (sInstance == null) {
            synchronized (VideoCallManager.class) {
                if (sInstance == null) {
                    sInstance = new VideoCallManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Call-record message passed to every VideoCallUtil update; set by initMessage and cleared by
     * release.
     */
    private Message mMessage;

    /**
     * Peer user ID: the target of every outgoing command and the filter for incoming ones in
     * commandComeIn.
     */
    private String mTalkId;


    private UserInfo mUserInfo;

    public UserInfo getUserInfo() {
        // The lookup runs once per call; release clears it.
        if (mUserInfo == null) {
            mUserInfo = ImUtils.getUserInfoFromCache(mTalkId);
        }
        return mUserInfo;
    }

    private VideoCallManager() {

    }


    /**
     * 恢复成初始化状态
     */
    public void release() {
        // The message, peer ID, start time and cached user info are cleared. mLastDuration is kept.
        endTimer();
        mMessage = null;
        mTalkId = null;
        mUserInfo = null;
        mStartTime = 0;
    }


    /*-------------------------------------------
                       动作
     --------------------------------------------*/

    /**
     * 主叫， 拨打电话
     */
    public void call() {
        // The caller's own user info goes into the CALL_DIALING payload before callOut places the
        // call to mTalkId.
        sendCommandMessage("CALL_DIALING", VideoCallUtil.createUserInfoData(MyApp.getInstance()
                .getUserInfo()));
        VideoCallUtil.callOut(mTalkId);
    }

    /**
     * 被叫 接听
     */
    public void accept(String channelId) {
        sendCommandMessage("CALL_ACCEPT", VideoCallUtil.createChannelIdData(channelId));
        // Marks the record accepted with 1000 ms, the same value used when the peer accepts, until
        // the timer saves measured time.
        VideoCallUtil.updateAcceptMessage(mMessage, 1000, -1);

        // Sets mStartTime, which hangup later needs to compute the final duration.
        startTimer();
        VideoCallUtil.updateUnreadStatus(mMessage);
    }

    /**
     * 被叫拒绝
     */
    public void reject() {
        sendCommandMessage("CALL_REJECT", null);
        VideoCallUtil.updateRejectMessage(mMessage);
        VideoCallUtil.updateUnreadStatus(mMessage);
    }


    /**
     * 1.主叫对方没接， 挂断
     * 2.接听前取消
     */
    public void cancel() {
        sendCommandMessage("CALL_CANCEL", null);
        VideoCallUtil.updateCancelMessage(mMessage);
    }


    /**
     * 通话超时
     */
    public void timeout() {
        sendCommandMessage("CALL_TIMEOUT", null);
    }


    /**
     * 本人主动挂断，或对方挂断
     * @param isMine  是否本人主动挂断
     */
    public void hangup(boolean isMine) {
        // Only a local hangup sends CALL_HANGUP; when the peer hung up, only the record is updated
        // here.
        if (isMine) {
            sendCommandMessage("CALL_HANGUP", null);
        }

//        有可能是本地时间没有开始处理，对方挂断了
        if (mStartTime != 0) {
            long duration = SystemClock.elapsedRealtime() - mStartTime;
            VideoCallUtil.updateAcceptMessage(mMessage, duration, -1);
        }
    }

    /**
     * 发送翻译
     */
    public void sendTranslation(String recognitionText, String transText){
        sendCommandMessage("CALL_VIDEO_SUBTITLE", VideoCallUtil.createSubtitleData(recognitionText, transText));
    }

    /**
     * 发送粉色礼物
     */
    public void sendPinkGift(String giftCode, String giftOrderNo) {
        // Each call sends exactly one gift.
        int giftNumber = 1;
        sendCommandMessage("CALL_BLUEDIAMOND_GIFT", VideoCallUtil3.createBlueGiftData(giftCode, giftNumber, giftOrderNo));
    }

    /**
     * 发送翻译开关
     */
    public void openTrans(Context context, boolean start){
        sendCommandMessage("CALL_VIDEO_SWITCH_TRANS", VideoCallUtil.createSwitchTransData(start));
        // The local flag changes as soon as the command is queued, without waiting for the send
        // result.
        isMyTransOn = start;
    }



    /**
     * A null or empty peer ID means init has not run or release has cleared it; the caller then
     * skips the send.
     */
    private boolean checkHasInit() {
        if (mTalkId != null && !mTalkId.isEmpty()) {
            return true;
        }
        Log.e(TAG, "未调用 init() 方法进行初始化");
        return false;
    }

    private void sendCommandMessage(String commandName, String data) {
        CommandMessage commandMessage = CommandMessage.obtain(commandName, data);
        sendCommandMessage(commandMessage);
    }

    /**
     * 发送命令通知消息
     */
    private void sendCommandMessage(CommandMessage commandMessage) {
        if (!checkHasInit())
            return;

        // Sends with no push content or push data; only failures are acted on, reaching the
        // listener through onError.
        RongIMClient.getInstance().sendMessage(io.rong.imlib.model.Conversation.ConversationType.PRIVATE, mTalkId,
                commandMessage, null, null, new IRongCallback.ISendMessageCallback() {

                    @Override
                    public void onAttached(Message message) {

                    }

                    @Override
                    public void onSuccess(Message message) {

                    }

                    // mOnVideoCallListener is read when the callback fires, so a listener set by a
                    // later init gets errors for earlier sends.
                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode code) {
                        if (mOnVideoCallListener != null) {
                            mOnVideoCallListener.onVideoCallCommandSendError(message, code);
                        }
                    }
                });
    }


    public void commandComeIn(String targetId, CommandMessage command) {
        // Commands from any other conversation, or arriving before init or after release, are
        // logged and dropped.
        if (mTalkId == null || !mTalkId.equals(targetId)) {
            LogUtil.e(TAG, "信令不匹配 - 信令ID:" + targetId + " /  通话人ID:" + mTalkId);
            return;
        }

        // The listener hears every matching command, including names the switch below does not
        // handle, before the record is updated.
        if (mOnVideoCallListener != null) {
            mOnVideoCallListener.onVideoCallOtherAction(command.getName(), command);
        }

        switch (command.getName()) {
            case "CALL_ACCEPT":
                // If VideoCallActivity5 is no longer open, the acceptance is answered with
                // CALL_CANCEL instead of starting the timer.
                if (ActivityUtils.containsActivity(VideoCallActivity5.class)) {
                    VideoCallUtil.updateAcceptMessage(mMessage, 1000, -1);
                    startTimer();
                } else {
                    cancel();
                }
                break;
            case "CALL_CANCEL":
                VideoCallUtil.updateCancelMessage(mMessage);
                break;
            case "CALL_REJECT":
                VideoCallUtil.updateRejectMessage(mMessage);
                break;
            case "CALL_BUSY":
                VideoCallUtil.updateBusyMessage(mMessage);
                break;

            case "CALL_HANGUP":
                // Same rule as a local hangup: with no start time nothing is written.
                if (mStartTime != 0) {
                    long duration = SystemClock.elapsedRealtime() - mStartTime;
                    VideoCallUtil.updateAcceptMessage(mMessage, duration, -1);
                }
                break;
        }


    }

    /*-------------------------------------------
                        计时
     --------------------------------------------*/
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * elapsedRealtime at acceptance; 0 means timing has not started, which hangup and CALL_HANGUP
     * test.
     */
    private long mStartTime;

    /**
     * mLastDuration resets so the ten-second save counts from this start; a delay of 0 gives an
     * immediate first tick near 0 ms.
     */
    private void startTimer() {
        createTimerTask();
        mStartTime = SystemClock.elapsedRealtime();
        mLastDuration = 0;
        mTimer = new Timer();
        mTimer.scheduleAtFixedRate(mTimerTask, 0, 1000);
    }



    /**
     * Both references are nulled after cancelling, so calling it again does nothing.
     */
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

    /**
     * A new TimerTask is built each time because a task that was already scheduled or cancelled
     * cannot be scheduled again.
     */
    private void createTimerTask() {
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }

        mTimerTask = new TimerTask() {

            @Override
            public void run() {
                countTimer();
            }
        };
    }

    /**
     * Duration last saved to the record by callTimeSaver.
     */
    private long mLastDuration;
    public boolean isMyTransOn;
    private boolean mShouldDetactTransMills;
    /**
     * Runs once a second on the Timer's background thread, so the listener is called off the main
     * thread; transDuration is always passed as 0.
     */
    private void countTimer() {
        // 计时
        long duration = SystemClock.elapsedRealtime() - mStartTime;

        if (mOnVideoCallListener != null) {
            mOnVideoCallListener.onVideoCallTimerCount(duration, 0, mShouldDetactTransMills);
        }
        callTimeSaver(duration);
    }


    /**
     * 每 10 秒保存一次通话时长
     * @param duration 通话时长（毫秒）
     */
    private void callTimeSaver(long duration) {
        int saveTimeIntervalMills = 10 * 1000;
        // Example: fixed-rate ticks near 0, 1000, …; a tick at 10,003 ms saves and sets
        // mLastDuration to 10,003, so the next save waits until at least 20,003 ms.
        if (duration - mLastDuration >= saveTimeIntervalMills) {
            mLastDuration = duration;
            VideoCallUtil.updateAcceptMessage(mMessage, duration, -1);
        }
    }


    /*-------------------------------------------
                 Getter/s Setter/s
     --------------------------------------------*/
    public MineAssetInfo getMineAssetInfo() {
        return mineAssetInfo;
    }

    public String getTalkId() {
        return mTalkId;
    }

    /**
     * Must come before any action; it resets the translation flags for the new call but leaves
     * mMessage, which initMessage sets separately.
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

    public void setMineAssetInfo(MineAssetInfo mineAssetInfo) {
        this.mineAssetInfo = mineAssetInfo;
    }


    public interface OnVideoCallListener {
        /**
         * Fed by countTimer, which passes 0 for transDuration and the flag that init clears.
         */
        void onVideoCallTimerCount(long duration, long transDuration, boolean shouldDetectTransMills);

        void onVideoCallTransShouldPay(boolean shouldPay);

        void onVideoCallCommandSendError(Message message, RongIMClient.ErrorCode code);

        void onVideoCallOtherAction(String commandName, CommandMessage commandMessage);
    }



    public boolean isMyTransOn() {
        return isMyTransOn;
    }
}
