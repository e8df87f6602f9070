/*
 * Runs the signalling and billing clock for one peer-to-peer video call through a single shared
 * instance. init (plus initMessage and setChannelName) must come first: outgoing commands such as
 * dialing, accept, reject, cancel, hangup, subtitles and gifts are sent as Rong IM command
 * messages to mTalkId, and are dropped if mTalkId is empty. Incoming commands enter through
 * commandComeIn, which ignores any peer other than mTalkId. startVideo starts a one-second Timer
 * whose task derives elapsed and remaining milliseconds from the remaining time last given to
 * updateVideoTime, and reports them to the listener and the stored call message. The balance
 * getters read fields that this timer thread and the caller's thread both write.
 */
package com.melnetro.zenvevel.im.call;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.melnetro.zenvevel.apollo.ApolloConfig;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.AgoraToken;
import com.melnetro.zenvevel.data.EndVideoOrderInfo;
import com.melnetro.zenvevel.rong.VideoCallUtil3;
import com.melnetro.zenvevel.ui.chat.video.video3.VideoCallActivity3;
import com.melnetro.zenvevel.utils.ActivityUtils;
import com.melnetro.zenvevel.utils.BanUtils;
import com.melnetro.zenvevel.utils.ImUtils;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.CommandMessage;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import melnetro.basecode.utils.LogUtil;

public class VideoCallManager3 {

    private static final String TAG = "VideoCallManager3";

    /**
     * volatile so the double-checked locking in getInstance never hands out a partly constructed
     * instance.
     */
    private static volatile VideoCallManager3 sInstance;

    private String mTalkId;
    private UserInfo mUserInfo;
    private String mOrderNum;
    private int mOrderPrice;
    private boolean mIsCaller;
    private OnVideoCallListener mOnVideoCallListener;
    private boolean isMyTransOn;
    private boolean isOtherTransOn;
    private boolean mFirst = true;
    private long mLastMills = 0;//当前剩余时长，毫秒
    private long mTransStartTime;
    private long mModeMills;

    /**
     * Whole minutes of paid time left; updateVideoTime sets it and countTimer lowers it each time
     * a minute boundary is crossed.
     */
    private long mLastMinute;
    private long mTransLastMinute;
    private long mLastDuration;

    private boolean mShouldDetectTransMills;//本次计时是否跨过整分钟

    private Timer mTimer;
    private TimerTask mTimerTask;

    private int mBlueGiftValue;//已经消费的礼物蓝钻个数

    /**
     * Remaining paid time in milliseconds at the last updateVideoTime call; countTimer subtracts
     * elapsed time from it rather than counting down itself.
     */
    private long mTotalLastTime;//总可用剩余时长
    private long mTotalLastTransTime;
    private int mBlueDiaNum;//蓝钻余额
    private int mBlueCostNum;//视频时长已花费的蓝钻

    private Message mMessage;

    private String channelName;//Agora频道ID

    /**
     * Lazy singleton: the second null check inside the lock stops two threads that both saw null
     * from creating two instances.
     */
    public static VideoCallManager3 getInstance() {
        if (sInstance == null) {
            synchronized (VideoCallManager3.class) {
                if (sInstance == null) {
                    sInstance = new VideoCallManager3();
                }
            }
        }
        return sInstance;
    }

    public UserInfo getUserInfo() {
        // Lazily fills the peer's info from the cache by mTalkId when init was given null or
        // nothing yet.
        if(mUserInfo == null) {
            mUserInfo = ImUtils.getUserInfoFromCache(mTalkId);
        }
        return mUserInfo;
    }

    private VideoCallManager3() {
    }

    public void release() {
        endTimer();
    }

    public void call() {
        // The payload carries the local user, order number, Agora channel and price, so
        // setChannelName and init should run before call.
        String userInfoStr = VideoCallUtil3.createUserInfoData(MyApp.getInstance().getUserInfo(), mOrderNum, channelName, mOrderPrice);
        //用户类型为主播且订单号为空时，标记为主播
        if (MyApp.getInstance().getUserInfo().getUserType() == 2 && TextUtils.isEmpty(mOrderNum)) {
            VideoCallUtil3.isAnchor = true;
        }
        // The dialing command is skipped when BanUtils.isGon() is true, but callOut still runs in
        // either case.
        if (!BanUtils.isGon()) {
            sendCommandMessage("CALL_DIALING", userInfoStr);
        }
        VideoCallUtil3.callOut(mTalkId, true);
    }

    public void accept(String channelName, AgoraToken bean) {
        String acceptData = VideoCallUtil3.createVideoAcceptData(channelName, bean);
        sendCommandMessage("CALL_ACCEPT", acceptData);
    }

    public void startVideo() {
        // Writes an initial duration of 1000 ms into the call message before the timer's first
        // tick overwrites it.
        VideoCallUtil3.updateAcceptMessage(mMessage,1000L,0,mOrderPrice,true);
        startTimer();
        VideoCallUtil3.updateUnreadStatus(mMessage);
    }

    public void reject() {
        sendCommandMessage("CALL_REJECT", null);
        VideoCallUtil3.updateRejectMessage(mMessage, true);
        VideoCallUtil3.updateUnreadStatus(mMessage);
    }

    public void cancel() {
        sendCommandMessage("CALL_CANCEL", null);
        VideoCallUtil3.updateCancelMessage(mMessage, true);
    }

    public void timeout() {
        // Only notifies the peer; unlike reject and cancel it does not update the local call
        // message.
        sendCommandMessage("CALL_TIMEOUT", null);
    }

    public void hangup(boolean isSendHangUpCommand, EndVideoOrderInfo endVideoOrderInfo) {
        // With false nothing is sent; the order info is serialized to JSON with fastjson only for
        // the CALL_HANGUP payload.
        if (isSendHangUpCommand) {
            String str = JSON.toJSONString(endVideoOrderInfo);
            sendCommandMessage("CALL_HANGUP", str);
        }
    }

    public void sendTranslation(String recognition, String translation) {
        String translateData = VideoCallUtil3.createSubtitleData(recognition, translation);
        sendCommandMessage("CALL_VIDEO_SUBTITLE", translateData);
    }

    public void sendBlueGift(String gift, String giftType) {
        String giftData = VideoCallUtil3.createBlueGiftData(gift, 1, giftType);
        sendCommandMessage("CALL_BLUEDIAMOND_GIFT", giftData);
    }

    /**
     * Uses the same data builder as the blue gift, under the pink gift's command.
     */
    public void sendPinkGift(String gift,String giftType) {
        String giftData = VideoCallUtil3.createBlueGiftData(gift, 1, giftType);
        sendCommandMessage("CALL_PINK_GIFT", giftData);
    }



    /**
     * Stores the new state and tells the listener whether the user changed it or it was set on
     * their behalf.
     */
    public void openTrans(Context context, boolean isOpen, boolean bySelf) {
        isMyTransOn = isOpen;
        if (mOnVideoCallListener != null) {
            mOnVideoCallListener.onVideoCallTransStatusChanged(isMyTransOn, bySelf);
        }
    }

    public void switchTrans(Context context) {
        // Toggles this side's translation only while the peer's translation is off; otherwise the
        // call does nothing.
        if (!isOtherTransOn) {
            openTrans(context, !isMyTransOn, true);
        }
    }

    public boolean isMyTransOn() {
        return isMyTransOn;
    }

    /**
     * Anchors get 0 and no stored state changes. For a caller with remainTime 300000 and price 20,
     * mLastMinute becomes 5 and a balance above 60 clears the low-money flag.
     */
    public long updateVideoTime(long remainTime, int blueDiaNum) {
        if (!VideoCallUtil3.isAnchor) {
            mTotalLastTime = remainTime;
            mBlueDiaNum = blueDiaNum;
            mLastMinute = remainTime / 1000 / 60;
            checkLessThan3Minute(blueDiaNum);
            return mLastMinute;
        }
        return 0;
    }

    public void updateAnchorVideo(long remainTime, int blueDiaNum, String curPinkGiftNum) {
        VideoCallUtil3.updateAcceptMessage(mMessage,null,remainTime,blueDiaNum,curPinkGiftNum,mOrderPrice,true);
    }



    //检测余额是否不够支撑三分钟
    private void checkLessThan3Minute(int lessBlueDiaNum) {
        // Three minutes of cost at the order price; the flag is only cleared when the balance is
        // strictly greater, so exactly 3 × price leaves it as it was.
        int lastNeedDiaNum = mOrderPrice * 3;
        if (lessBlueDiaNum > lastNeedDiaNum) {
            VideoCallActivity3.mHasShowMoneyNo3Minutes = false;
        }
    }

    public String getOrderNum() {
        return mOrderNum;
    }

    public String getTalkId() {
        return mTalkId;
    }

    /**
     * Sets the per-call identity and listener and resets translation, minute-crossing and gift
     * totals; timer and cost fields are left untouched.
     */
    public void init(String remoteId, UserInfo userInfo, String order, int orderPrice, boolean isCaller, OnVideoCallListener onVideoCallListener) {
        this.mTalkId = remoteId;
        this.mUserInfo = userInfo;
        this.mOrderNum = order;
        this.mOrderPrice = orderPrice;
        this.mIsCaller = isCaller;
        this.mOnVideoCallListener = onVideoCallListener;
        this.isMyTransOn = false;
        this.isOtherTransOn = false;
        this.mShouldDetectTransMills = false;
        this.mBlueGiftValue = 0;
    }

    public void initMessage(Message message){
        this.mMessage = message;
    }

    private boolean checkHasInit() {
        // mTalkId empty means init has not run, so every command send stops here.
        if (mTalkId == null || mTalkId.isEmpty()) {
            Log.e(TAG, "未调用 init() 方法进行初始化");
            return false;
        }
        return true;
    }

    private void sendCommandMessage(String name, String data) {
        sendCommandMessage(CommandMessage.obtain(name, data));
    }

    private void sendCommandMessage(CommandMessage commandMessage) {
        // Logs the command name even when the send is then abandoned for lack of init.
        LogUtil.e("-------------->>>" + commandMessage.getName());
        if (!checkHasInit()) {
            return;
        }
        // Only failures are acted on: onError forwards the message and error code to the listener,
        // while attach and success are ignored.
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, mTalkId, commandMessage, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                if (mOnVideoCallListener != null) {
                    mOnVideoCallListener.onVideoCallCommandSendError(message, errorCode);
                }
            }
        });
    }

    public void commandComeIn(String remoteId, CommandMessage commandMessage) {
        // Commands from any peer other than the current one are logged and dropped, including when
        // init never ran.
        if (mTalkId == null || !mTalkId.equals(remoteId)) {
            LogUtil.e(TAG, "信令不匹配 - 信令ID:" + remoteId + " /  通话人ID:" + mTalkId);
            return;
        }
        if (mOnVideoCallListener != null) {
            // The listener sees every accepted command before the local message updates below,
            // including commands not handled by this switch.
            mOnVideoCallListener.onVideoCallOtherAction(commandMessage.getName(), commandMessage);
        }
        switch (commandMessage.getName()) {
            case "CALL_CANCEL":
                VideoCallUtil3.updateCancelMessage(mMessage, true);
                break;
            case "CALL_ACCEPT":
                // If the peer accepts after the call screen is gone or finishing, a CALL_CANCEL is
                // sent back through cancel().
                if (!ActivityUtils.containsActivity(VideoCallActivity3.class) || ActivityUtils.getActivity(VideoCallActivity3.class).isFinishing()) {
                    cancel();
                }
                break;
            case "CALL_REJECT":
                VideoCallUtil3.updateRejectMessage(mMessage, true);
                break;
            case "CALL_BUSY":
                VideoCallUtil3.updateBusyMessage(mMessage, true);
                break;
            case "CALL_HANGUP":
                // Duration is measured from mVideoStartTime, which only startTimer sets.
                long duration = SystemClock.elapsedRealtime() - mVideoStartTime;
                VideoCallUtil3.updateAcceptMessage(mMessage, commandMessage, duration, 0, "", mOrderPrice,true);
                break;

        }
    }

    private long mVideoStartTime;

    /**
     * The start time is taken before scheduling, and the delay of 0 makes the first tick run at
     * once on the Timer's own thread.
     */
    private void startTimer() {
        createTimerTask();
        mVideoStartTime = SystemClock.elapsedRealtime();
        mTimer = new Timer();
        mTimer.scheduleAtFixedRate(mTimerTask, 0, 1000);
    }

    /**
     * Cancels both the Timer and its task and clears the references so a later startTimer builds
     * fresh ones.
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

    private void createTimerTask() {
        // A TimerTask cannot be scheduled twice, so any earlier task is cancelled and replaced by
        // a new one.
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
     * Written on the Timer thread by countTimer and read by getVideoDuration and
     * updateChatFinishStatus on other threads.
     */
    long videoDuration;

    /**
     * Runs once a second on the Timer thread, so the listener callback below arrives off the main
     * thread.
     */
    private void countTimer() {
        //视频时间
        videoDuration = SystemClock.elapsedRealtime() - mVideoStartTime;

        long minutes = videoDuration / 60 / 1000;

        //实时剩余时长
        mLastMills = mTotalLastTime - videoDuration;

        //视频剩余最大分钟数，用来检测是否需要扣除蓝钻
        long curMinute = mLastMills / 1000 / 60;

        // Example with mTotalLastTime 300000 and mLastMinute 5: at 1000 ms elapsed 299000 ms
        // remain, curMinute is 4, so the flag is set; the next crossing is just past 60000 ms,
        // when curMinute drops to 3.
        if (mLastMinute - curMinute > 0) {
            mLastMinute = curMinute;
            mShouldDetectTransMills = true;
        } else {
            mShouldDetectTransMills = false;
        }

        //视频时长与剩余时长回调，单位：毫秒
        if (mOnVideoCallListener != null) {
            mOnVideoCallListener.onVideoCallTimerCount(videoDuration, mLastMills, mShouldDetectTransMills);
        }
        LogUtil.d("总共时长：" + mTotalLastTime + "; 视频时长：" + videoDuration + "; 实时剩余时长：" + mLastMills + "; 是否检测：" + mShouldDetectTransMills);
        if (mShouldDetectTransMills) {
            // Cost is whole elapsed minutes times the price, recomputed only on a crossing tick:
            // at 60001 ms with price 20 it becomes 20; at the first tick minutes is 0, so it is 0.
            mBlueCostNum = (int) (minutes * mOrderPrice);
            LogUtil.d("目前为止视频扣的蓝钻数量：" + mBlueCostNum);
        }
        callTimeSaver(videoDuration);
    }

    private void callTimeSaver(long saver) {
        // Every tick rewrites the stored call message with the elapsed time and gift total.
        VideoCallUtil3.updateAcceptMessage(mMessage,saver,mBlueGiftValue,mOrderPrice,true);
    }

    public long getVideoDuration() {
        return videoDuration;
    }

    public void updateChatFinishStatus(int chatFinishStatus) {

        // The shared finish status is set before the message is rewritten with the last measured
        // duration.
        VideoCallUtil3.chatFinishStatus = chatFinishStatus;
        VideoCallUtil3.updateAcceptMessage(mMessage,videoDuration,mBlueGiftValue,mOrderPrice,true);


    }

    public boolean shouldSendGift(int giftBlueDia) {
        int blueDiaNum = getBlueDiaNum();
        // Requires the balance left after the gift to exceed one minute's price: balance 100, gift
        // 50, price 30 gives 50 > 30, so true.
        boolean shouldSent = blueDiaNum - giftBlueDia > mOrderPrice;
        LogUtil.d("剩余蓝钻：" + blueDiaNum + "; 礼物蓝钻：" + giftBlueDia + "; 是否可送：" + shouldSent);
        return shouldSent;
    }

    public void sendCallError(String firstExceptionLog) {
        // Both branches send the same CALL_ERROR payload and need init; when ExceptionLog is 2 it
        // goes to the peer, otherwise to the fixed target id.
        if (ApolloConfig.ExceptionLog == 2) {
            if (!checkHasInit()) {
                return;
            }
            Map<String, String> map = new HashMap<>();
            // The target is the local talk id and the peer id joined by a hyphen.
            map.put("targetId", MyApp.getInstance().getTalkId() + "-" + mTalkId);
            map.put("reason", firstExceptionLog);
            map.put("source", "Android");
            CommandMessage commandMessage = CommandMessage.obtain("CALL_ERROR", MyApp.getInstance().getGson().toJson(map));
            RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, mTalkId, commandMessage, null, null, new IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message message) {
                }

                @Override
                public void onSuccess(Message message) {
                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    if (mOnVideoCallListener != null) {
                        mOnVideoCallListener.onVideoCallCommandSendError(message, errorCode);
                    }
                }
            });
        } else {
            if (!checkHasInit()) {
                return;
            }
            Map<String, String> map = new HashMap<>();
            map.put("targetId", MyApp.getInstance().getTalkId() + "-" + mTalkId);
            map.put("reason", firstExceptionLog);
            map.put("source", "Android");
            CommandMessage commandMessage = CommandMessage.obtain("CALL_ERROR", MyApp.getInstance().getGson().toJson(map));
            RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, "18888890", commandMessage, null, null, new IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message message) {
                }

                @Override
                public void onSuccess(Message message) {
                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    if (mOnVideoCallListener != null) {
                        mOnVideoCallListener.onVideoCallCommandSendError(message, errorCode);
                    }
                }
            });
        }
    }

    public void sendLog(String erroInfo) {
        // Needs no init: the payload names only the local talk id and is always sent to the fixed
        // target id.
        Map<String, String> map = new HashMap<>();
        map.put("targetId", MyApp.getInstance().getTalkId());
        map.put("imei", erroInfo);
        map.put("source", "Android");
        CommandMessage commandMessage = CommandMessage.obtain("CALL_ERROR", MyApp.getInstance().getGson().toJson(map));
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, "18888890", commandMessage, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                if (mOnVideoCallListener != null) {
                    mOnVideoCallListener.onVideoCallCommandSendError(message, errorCode);
                }
            }
        });
    }

    /**
     * Callbacks come from two threads: onVideoCallTimerCount from the Timer thread, and the
     * send-error callback from the IM send callback.
     */
    public interface OnVideoCallListener {

        void onVideoCallTransShouldPay(boolean isShow);

        /**
         * 视频通话计时回调，每秒回调一次
         *
         * @param remainVideoTime 已通话时长，毫秒
         * @param remainTransTime 剩余时长，毫秒
         * @param shouldShowLowMoney 本次计时是否跨过整分钟
         */
        void onVideoCallTimerCount(long remainVideoTime, long remainTransTime, boolean shouldShowLowMoney);

        void onVideoCallOtherAction(String action, CommandMessage commandMessage);

        void onVideoCallCommandSendError(Message message, RongIMClient.ErrorCode errorCode);

        void onVideoCallTransStatusChanged(boolean transOn, boolean openTransBySelf);
    }
    public void addBlueGiftValue(int getBlueDia) {
        // Negative amounts are ignored, so the running gift total never goes down.
        if (getBlueDia >= 0) {
            this.mBlueGiftValue += getBlueDia;
        }
    }

    public int getBlueDiaNum() {
        // Balance as of the last updateVideoTime minus what the timer has charged for whole
        // minutes since the video started.
        return mBlueDiaNum - mBlueCostNum;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setmOrderNum(String s) {
        this.mOrderNum = s;
    }
}
