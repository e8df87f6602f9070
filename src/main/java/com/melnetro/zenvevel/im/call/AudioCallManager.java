/*
 * Runs one paid voice call at a time as a singleton, sending Rong IM private command messages to a
 * single peer with an "audioCall" flag added to each payload. init sets the peer, order number,
 * per-minute price and listener. accept only signals acceptance; startVideo marks the record as
 * connected and starts a one-second Timer. Each tick measures elapsed time against the allotment
 * given by updateVideoTime, detects each drop in the remaining whole minutes, recomputes the cost
 * as elapsed whole minutes times the price, and writes the duration, gift total and price to the
 * chat record. The balance left after that cost decides whether a gift may be sent. Incoming
 * commands are filtered by peer id in commandComeIn, passed to the listener and applied to the
 * record.
 */
package com.melnetro.zenvevel.im.call;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.AgoraToken;
import com.melnetro.zenvevel.data.EndVideoOrderInfo;
import com.melnetro.zenvevel.rong.VideoCallUtil3;
import com.melnetro.zenvevel.ui.chat.audio.AudioCallActivity;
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

public class AudioCallManager {
    private final static String TAG = AudioCallManager.class.getSimpleName();

    private boolean mIsCaller;

    private Message mMessage;
    private OnVideoCallListener mOnVideoCallListener;
    private Timer mTimer;
    private TimerTask mTimerTask;

    private boolean mFirst = true;

    private String mTalkId;
    private UserInfo mUserInfo;
    private String mOrderNum;
    /**
     * Cost charged per elapsed whole minute; also part of the dialing payload and every record
     * update.
     */
    private int mOrderPrice;

    //对讲
    private boolean isMyTransOn;
    private boolean isOtherTransOn;
    private long mTotalLastTransTime;
    private long mTransStartTime;
    private boolean mShouldDetectTransMills;
    private long mTransLastMinute;

    //计时器
    private long mVideoStartTime;
    /**
     * Remaining allotment in ms, set by updateVideoTime; each tick subtracts the elapsed time from
     * it.
     */
    private long mTotalLastTime;
    private long mLastMills;
    /**
     * Elapsed ms since startVideo, updated each tick; getVideoDuration and updateChatFinishStatus
     * read the last tick's value.
     */
    long videoDuration;
    /**
     * Remaining whole minutes at the last minute boundary; a drop below it is what flags a billing
     * check.
     */
    private long mLastMinute;
    private long mLastDuration;

    //蓝钻
    private int mBlueGiftValue;
    /**
     * Set through setChannelName and included in the dialing payload.
     */
    private String channelName;


    private static volatile AudioCallManager sInstance;

    public static AudioCallManager getInstance() {
        if (sInstance == null) {
            synchronized (AudioCallManager.class) {
                if (sInstance == null) {
                    sInstance = new AudioCallManager();
                }
            }
        }
        return sInstance;
    }

    private AudioCallManager() {
    }

    public UserInfo getUserInfo() {
        // Falls back to the cache by peer id when init was given null, and keeps that result until
        // the next init.
        if (mUserInfo == null) {
            mUserInfo = ImUtils.getUserInfoFromCache(mTalkId);
        }
        return mUserInfo;
    }

    public void release() {
        // Order number, price, gift total and billing counters are not cleared here; init replaces
        // most of them for the next call.
        endTimer();
        mMessage = null;
        mTalkId = null;
    }

    /**
     * 发起呼叫
     */
    public void call() {
        String info = VideoCallUtil3.createUserInfoData(MyApp.getInstance().getUserInfo(), mOrderNum, channelName, mOrderPrice);
        // This class only ever sets the global isAnchor flag to true, when the user's type is 2
        // and no order number is set; that flag later makes updateVideoTime skip billing.
        if (MyApp.getInstance().getUserInfo().getUserType() == 2 && TextUtils.isEmpty(mOrderNum)) {
            VideoCallUtil3.isAnchor = true;
        }
        sendCommandMessage("CALL_AUDIO_DIALING", info);
        VideoCallUtil3.callOut(mTalkId, false);
    }


    /**
     * 同意接听
     */
    public void accept(String mChannelName, AgoraToken agoraToken) {
        // Only sends the acceptance; the record update and the timer wait for startVideo, which
        // the caller must invoke once the call connects.
        String voice = VideoCallUtil3.createVideoAcceptData(mChannelName, agoraToken);
        sendCommandMessage("CALL_ACCEPT", voice);
    }

    public void startVideo() {
        // Writes 1000 ms with zero gift value before startTimer sets mVideoStartTime, which ticks
        // and the incoming hangup measure from.
        VideoCallUtil3.updateAcceptMessage(mMessage, 1000L, 0, mOrderPrice, false);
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


    public void hangup(boolean isSend, EndVideoOrderInfo endVideoOrderInfo) {
        if (isSend) {
            // The end-of-order object is serialized to JSON and then re-parsed by
            // sendCommandMessage to add the audioCall key; this method does not stop the timer or
            // update the record.
            sendCommandMessage("CALL_HANGUP", JSON.toJSONString(endVideoOrderInfo));
        }
    }

    public void sendTranslation(String before, String after) {
        String subtitle = VideoCallUtil3.createSubtitleData(before, after);
        sendCommandMessage("CALL_VIDEO_SUBTITLE", subtitle);
    }

    public void sendBlueGift(String giftCode, String giftOrderNo) {
        // Blue and pink gifts build the same payload with a count of 1 and differ only in the
        // command name.
        String gift = VideoCallUtil3.createBlueGiftData(giftCode, 1, giftOrderNo);
        sendCommandMessage("CALL_BLUEDIAMOND_GIFT", gift);
    }

    public void sendPinkGift(String giftCode, String giftOrderNo) {
        String gift = VideoCallUtil3.createBlueGiftData(giftCode, 1, giftOrderNo);
        sendCommandMessage("CALL_PINK_GIFT", gift);
    }


    /**
     * 开启/关闭 同声传译
     */
    public void openTrans(Context context, boolean open, boolean isSelfAction) {
        // A local change sends the switch command; a change from the peer sends nothing and sets
        // both flags to match the peer. The listener hears of it either way.
        if (isSelfAction) {
            String data = VideoCallUtil3.createSwitchTransData(open);
            sendCommandMessage("CALL_VIDEO_SWITCH_TRANS", data);
            isMyTransOn = open;
        } else {
            isOtherTransOn = open;
            isMyTransOn = open;
        }
        if (mOnVideoCallListener != null)
            mOnVideoCallListener.onVideoCallTransStatusChanged(open, isSelfAction);
    }

    public void switchTrans(Context context) {
        // Toggles this side only while the peer's translation is off; while the peer has it on,
        // the call does nothing.
        if (!isOtherTransOn) {
            openTrans(context, !isMyTransOn, true);
        }
    }

    public long updateVideoTime(long time, int blueDiaNum) {
        // For non-anchors, stores the allotment and balance and returns the remaining whole
        // minutes: 185,000 ms gives 185000/1000/60 = 3. Anchors store nothing and get 0.
        if (!VideoCallUtil3.isAnchor) {
            mTotalLastTime = time;
            mBlueDiaNum = blueDiaNum;
            mLastMinute = time / 1000 / 60;
            checkLessThan3Minute(blueDiaNum);
            return mLastMinute;
        }
        return 0;
    }

    public void updateAnchorVideo(long time, int blueDiaNum, String chatFinishStatus) {
        // The anchor's own time, balance and finish status go straight into the record together
        // with the order price.
        VideoCallUtil3.updateAcceptMessage(mMessage, null, time, blueDiaNum,chatFinishStatus,mOrderPrice, false);
    }

    private void checkLessThan3Minute(int blueDiaNum) {
        // With a price of 20, a balance of 61 or more clears the activity's three-minute warning
        // flag, while 60 leaves it unchanged.
        if (blueDiaNum > mOrderPrice * 3) {
            AudioCallActivity.mHasShowMoneyNo3Minutes = false;
        }
    }

    /*=========================================  属性 START =======================================*/
    public String getTalkId() {
        return mTalkId;
    }

    public String getOrderNum() {
        return mOrderNum;
    }

    /*=========================================  属性 END =======================================*/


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
        // Empty or null data becomes {"audioCall":true}; otherwise data must be a JSON object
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
        // Sends before init are dropped with only a log line, so the listener gets no error for
        // them.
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
                        if (mOnVideoCallListener != null)
                            mOnVideoCallListener.onVideoCallCommandSendError(message, errorCode);
                    }
                });
    }

    public void commandComeIn(String targetId, CommandMessage command) {
        // A null peer id matches no sender, so all commands are logged and ignored until init.
        if (mTalkId != null && mTalkId.equals(targetId)) {
            if (mOnVideoCallListener != null) {
                mOnVideoCallListener.onVideoCallOtherAction(command.getName(), command);
            }
            switch (command.getName()) {
                //处理收到的信令
                case "CALL_ACCEPT":
                    // While the call screen is alive and not finishing, the listener, already
                    // notified above, handles the acceptance; otherwise a cancel is sent back and
                    // the record is marked cancelled.
                    if (ActivityUtils.containsActivity(AudioCallActivity.class) && !ActivityUtils.getActivity(AudioCallActivity.class).isFinishing()) {
                        // 通话界面仍在,由界面自行处理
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
                    long currentDuration = SystemClock.elapsedRealtime() - mVideoStartTime;
                    // Passes the received hangup command itself to the record update, with the
                    // elapsed time since startVideo and the order price.
                    VideoCallUtil3.updateAcceptMessage(mMessage, command, currentDuration, 0, "",mOrderPrice, false);
                    break;
                case "CALL_BUSY":
                    VideoCallUtil3.updateBusyMessage(mMessage, false);
                    break;
                case "CALL_TIMEOUT":
                    //不作处理
                    break;
            }
        } else {
            LogUtil.e(TAG, "信令不匹配 - 信令ID:" + targetId + " /  通话人ID:" + mTalkId);
        }
    }

    private void startTimer() {
        createTimerTask();
        // Billing counters are not reset here; mBlueCostNum is recomputed from elapsed minutes,
        // and mLastMinute comes from updateVideoTime.
        mVideoStartTime = SystemClock.elapsedRealtime();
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
                countTimer();
            }
        };
    }

    /**
     * Cost so far, recomputed only on ticks that cross a minute boundary.
     */
    private int mBlueCostNum;
    /**
     * Balance given by the last updateVideoTime; getBlueDiaNum subtracts the cost from it.
     */
    private int mBlueDiaNum;

    private void countTimer() {
        // Runs on the Timer thread, so listener callbacks from here are not on the main thread.
        videoDuration = SystemClock.elapsedRealtime() - mVideoStartTime;

        int payMinute = (int) (videoDuration / 60 / 1000);
        long lastMills = mTotalLastTime - videoDuration;
        mLastMills = lastMills;
        // Example: allotment 300,000 ms and mLastMinute 5. At 1,000 ms elapsed, lastMills is
        // 299,000 and lastMinute is 4, so the flag is set with payMinute 0 and the cost stays 0.
        // At 61,000 ms, lastMinute drops to 3 and the cost becomes 1 × price.
        long lastMinute = lastMills / 1000 / 60;

        if ((mLastMinute - lastMinute) > 0) {//每一分钟
            mLastMinute = lastMinute;
            mShouldDetectTransMills = true;//需要检测是否计费
        } else {
            mShouldDetectTransMills = false;
        }
        if (mOnVideoCallListener != null) {
            mOnVideoCallListener.onVideoCallTimerCount(videoDuration, lastMills, mShouldDetectTransMills);
        }

        //每1秒
        LogUtil.d("总共时长：" + mTotalLastTime + "; 视频时长：" + videoDuration + "; 实时剩余时长：" + mLastMills + "; 是否检测：" + mShouldDetectTransMills);


        //计费部分
        if (mShouldDetectTransMills) {
            // Cost follows elapsed whole minutes, not remaining ones, so it lags the boundary that
            // triggered it.
            mBlueCostNum = payMinute * mOrderPrice;
            LogUtil.d("目前为止视频扣的蓝钻数量：" + mBlueCostNum);
        }
        // The record is rewritten on every tick, about once a second.
        callTimeSaver(videoDuration);
    }

    public void updateChatFinishStatus(int status) {
        VideoCallUtil3.chatFinishStatus = status;
        // Sets the global finish status, then rewrites the record with the duration from the last
        // tick.
        VideoCallUtil3.updateAcceptMessage(mMessage,videoDuration,mBlueGiftValue,mOrderPrice,false);
    }


    /**
     * 实时更新消息的时长
     */
    private void callTimeSaver(long videoTime) {
        VideoCallUtil3.updateAcceptMessage(mMessage, videoTime,mBlueGiftValue,mOrderPrice, false);
    }

    public boolean shouldSendGift(int blueGiftValue) {
        int blueDiaNum = getBlueDiaNum();
        // The balance left after the gift must exceed one minute's price: a balance of 100, a
        // price of 20 and a gift of 80 give 20 > 20, which is false.
        boolean shouldSend = blueDiaNum - blueGiftValue > mOrderPrice;
        LogUtil.d("剩余蓝钻："+blueDiaNum+"; 礼物蓝钻："+blueGiftValue+"; 是否可送："+shouldSend);
        return shouldSend;
    }
    public void addBlueGiftValue(int value) {
        // Negative values are ignored, so the total never decreases during a call.
        if (value >= 0) {
            mBlueGiftValue += value;
        }
    }

    public int getBlueDiaNum() {
        // Before updateVideoTime runs for a call, both counters hold their values from the
        // previous call or 0.
        return mBlueDiaNum - mBlueCostNum;
    }

    public long getVideoDuration() {
        return videoDuration;
    }

    public void setmOrderNum(String orderNum) {
        mOrderNum = orderNum;
    }

    /**
     * Resets the translation flags and gift total, but not the billing counters or
     * mVideoStartTime, which the next updateVideoTime and startVideo set.
     */
    public void init(String talkId, UserInfo userInfo, String orderNum, int orderPrice, boolean isCaller, OnVideoCallListener onVideoCallListener) {
        mTalkId = talkId;
        mUserInfo = userInfo;
        mOrderNum = orderNum;
        mOrderPrice = orderPrice;
        mIsCaller = isCaller;
        mOnVideoCallListener = onVideoCallListener;
        isMyTransOn = false;
        isOtherTransOn = false;
        mShouldDetectTransMills = false;
        mBlueGiftValue = 0;
    }

    public void initMessage(Message message) {
        mMessage = message;
    }

    /**
     * Tick callbacks carry elapsed and remaining ms and come from the Timer thread; command
     * callbacks fire for every incoming command from the current peer.
     */
    public interface OnVideoCallListener {
        void onVideoCallCommandSendError(Message message, RongIMClient.ErrorCode errorCode);

        void onVideoCallOtherAction(String action, CommandMessage command);

        void onVideoCallTransShouldPay(boolean isMyTransOn);

        void onVideoCallTransStatusChanged(boolean isOtherTransOpen, boolean isSelfAction);

        void onVideoCallTimerCount(long videoTime, long transTime, boolean shouldPayTrans);
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }
}
