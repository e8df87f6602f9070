/*
 * Handles call-related command messages received through the RongIM client. For an incoming dial
 * it decides whether to open a call screen, reply busy, or only record the call. Later call
 * commands go to the manager of whichever call activity is open. It also builds and parses the
 * JSON payloads those commands carry, and keeps one local call-record message per call. That
 * record's extra JSON is rewritten as the call moves through dialing, accept, cancel, reject or
 * busy, and each successful rewrite is posted on EventBus. The static fields isAnchor and
 * chatFinishStatus are process-wide state that dialing sets and updateAcceptMessage reads.
 */
package com.melnetro.zenvevel.rong;

import android.content.Context;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.apollo.ApolloConfig;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.AgoraToken;
import com.melnetro.zenvevel.data.EndVideoOrderInfo;
import com.melnetro.zenvevel.data.RewardGiftInfo;
import com.melnetro.zenvevel.data.RongUserInfoExtraInfo;
import com.melnetro.zenvevel.eventbus.NewMessageEvent;
import com.melnetro.zenvevel.eventbus.UpdateMessageEvent;
import com.melnetro.zenvevel.im.ChatUtil;
import com.melnetro.zenvevel.im.call.Audio1CallManager;
import com.melnetro.zenvevel.im.call.AudioCallManager;
import com.melnetro.zenvevel.im.call.VideoCallManager;
import com.melnetro.zenvevel.im.call.VideoCallManager3;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.ui.SplashActivity;
import com.melnetro.zenvevel.ui.chat.audio.AudioCallActivity;
import com.melnetro.zenvevel.ui.chat.audio1.Audio1CallActivity;
import com.melnetro.zenvevel.ui.chat.video.recommend.AnchorRecommendActivity;
import com.melnetro.zenvevel.ui.chat.video.video3.VideoCallActivity3;
import com.melnetro.zenvevel.ui.chat.video.video5.VideoCallActivity5;
import com.melnetro.zenvevel.ui.main.MainActivity;
import com.melnetro.zenvevel.utils.ActivityUtils;
import com.melnetro.zenvevel.utils.BanUtils;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.CommandMessage;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;

import melnetro.basecode.utils.LogUtil;

/**
 * Every member is static, so the two mutable fields are shared by all calls in the process.
 */
public class VideoCallUtil3 {

    private static final String TAG = "VideoCallUtil3";

    /**
     * Within this class the field is only ever assigned CHAT_FINISH_SUCCESS, when an end-of-order
     * payload is parsed. It is read into errorStatus of the accept record when orderPrice is above
     * zero.
     */
    public static int chatFinishStatus; //表示聊天结束的状态  0默认无异常  1:呼叫结束默认异常   2：主播调用用户结束接口异常 3:主播调用用户结束接口和视频订单接口异常

    //呼叫结束默认异常
    public static final int CHAT_FINISH_DEFAULT_ERROR = 1;
    //主播调用用户结束接口异常
    public static final int CHAT_FINISH_END_VIDEO_ORDER_FAILED = 2;
    //主播调用用户结束接口成功,调用视频订单接口失败
    public static final int CHAT_FINISH_END_ERROR_VIDEO_ORDER_FAILED = 3;
    //呼叫结束成功
    public static final int CHAT_FINISH_SUCCESS = 0;

    /**
     * It is reset to false by each dial. showChatUI sets it to true when the local user type is 2
     * and the dial carries an order number. updateAcceptMessage copies it into the accept record.
     */
    public static boolean isAnchor = false;

    /**
     * Matches "CALL_" anywhere in the name, not only as a prefix. A matching name outside the
     * switch below reaches the default branch and is only logged.
     */
    public static boolean isVideoCallCommand(String commandName) {
        return !TextUtils.isEmpty(commandName)&&commandName.contains("CALL_");
    }

    /**
     * The content is cast to CommandMessage without a check, and switching on a null String
     * throws, so callers must pass a command message with a non-null name, as isVideoCallCommand
     * ensures.
     */
    public static void dealVideoCallCommand(final Message rongMessage) {
        final CommandMessage commandMessage = (CommandMessage) rongMessage.getContent();
        final String commandName = commandMessage.getName();
        switch (commandName) {
            case "CALL_AUDIO_DIALING":
                dialing(rongMessage, false);
                break;
            case "CALL_DIALING":
                dialing(rongMessage, true);
                break;
            case "CALL_PINK_GIFT":
            case "CALL_BLUEDIAMOND_GIFT":
                // A gift whose parsed code RewardGiftInfo does not accept as blue diamond is
                // deleted from local storage and never dispatched; a null code from a bad payload
                // takes the same path.
                if (!RewardGiftInfo.isBlueDiamond(parseBlueGiftData(commandMessage))) { /*不使用蓝钻，直接忽略*/
                    ChatUtil.deleteMessage(rongMessage.getMessageId());
                    break;
                }
                // The gift is checked on the server with the sender id, the local talk id, the
                // gift order number (0 when it cannot be parsed) and the constant 2. The command
                // is forwarded only when the response field result equals 1.
                RetrofitManager.getService().checkGift(rongMessage.getTargetId(), MyApp.getInstance().getTalkId(),
                        parseIDFromGiftData(commandMessage),2)
                        .compose(RxCommon.rxCommon())
                        .subscribe(new RespObserver<JSONObject>(){
                            @Override
                            public void onSucceed(JSONObject jsonObject) {
                                super.onSucceed(jsonObject);
                                int result = jsonObject.getIntValue("result");
                                if(result == 1){
                                    commandComeIn(rongMessage, commandMessage);
                                }else {// 校验未通过，丢弃消息
                                    ChatUtil.deleteMessage(rongMessage.getMessageId());
                                }
                            }
                            // A failed check always deletes the message. Codes 11, 99 and 9 skip
                            // the base failure handling, and every other code reaches it.
                            @Override
                            public void onFailed(int code, String msg) {
                                ChatUtil.deleteMessage(rongMessage.getMessageId());
                                if(code != 11 && code != 99 && code != 9){
                                    super.onFailed(code, msg);
                                }
                            }
                        });
                break;
            case "CALL_ACCEPT":
            case "CALL_REJECT":
            case "CALL_CANCEL":
            case "CALL_BUSY":
            case "CALL_ESTABLISH":
            case "CALL_HANGUP":
            case "CALL_TIMEOUT":
            case "CALL_VIDEO_SWITCH_TRANS":
            case "CALL_VIDEO_SUBTITLE":
                // These commands carry no extra check and go straight to the manager of the open
                // call screen.
                commandComeIn(rongMessage, commandMessage);
                break;

            default:
                LogUtil.e(TAG, "No cur command name in video call type : " + commandName);
                break;
        }
    }

    /**
     * 事件分发
     * @param msg
     * @param commandMessage
     */
    private static void commandComeIn(Message msg, CommandMessage commandMessage) {
        // The open activities are tested in a fixed order and the first match wins. If
        // VideoCallActivity5 and VideoCallActivity3 are both open, only VideoCallManager receives
        // the command. If no call screen is open, the command is dropped without any record.
        if(ActivityUtils.containsActivity(VideoCallActivity5.class)) {
            VideoCallManager.getInstance().commandComeIn(msg.getTargetId(), commandMessage);
        }else if(ActivityUtils.containsActivity(VideoCallActivity3.class)) {
            // For the VideoCallActivity3 screen, a true BanUtils.isGon() drops the command here.
            if (BanUtils.isGon()) {
                return;
            }
            VideoCallManager3.getInstance().commandComeIn(msg.getTargetId(), commandMessage);
        }else if(ActivityUtils.containsActivity(AudioCallActivity.class)) {
            AudioCallManager.getInstance().commandComeIn(msg.getTargetId(), commandMessage);
        }else if(ActivityUtils.containsActivity(Audio1CallActivity.class)) {
            Audio1CallManager.getInstance().commandComeIn(msg.getTargetId(), commandMessage);
        }
    }

    /**
     * 呼入时的一系列判断，是否生成消息，收取消息，弹UI
     */
    public static void dialing(Message dbMessage, boolean isVideoType) {
        // Steps run in this order: an anchor-side payload check, then a freshness test, then the
        // record insert. The freshness test subtracts RongIM's delta time from the local clock
        // before comparing with the sent time. For example, sent at 1,000,000 ms with now at
        // 1,012,000 ms and delta 0 gives 12,000, which is not below 10,000. That dial shows no UI
        // and sends no busy reply, yet it is still recorded. isInCall stays false for such a stale
        // dial, so its record is written as plain dialing.
        boolean isInCall = false;

        //每次收到呼叫指令，重置isAnchor
        isAnchor = false;
        //判断一：主播端，是否有订单号，没有订单号不处理
        if (MyApp.getInstance().getUserInfo().getUserType() == 2) {
            // When the local user is type 2, a payload that parses to null or has an empty
            // orderNum returns before anything is inserted. Such a dial leaves no record at all.
            JSONObject userInfo = JSONObject.parseObject(((CommandMessage)dbMessage.getContent()).getData());
            if (userInfo == null)
                return;
            if (TextUtils.isEmpty(userInfo.getString("orderNum")))
                return;
        }

        //判断二：消息在10s内
        if (System.currentTimeMillis() - RongIMClient.getInstance().getDeltaTime() - dbMessage.getSentTime() < 10000) {
            // Any open call screen, or AnchorRecommendActivity, counts as being in a call.
            isInCall = ActivityUtils.containsActivity(VideoCallActivity3.class) || ActivityUtils.containsActivity(VideoCallActivity5.class)
                    || ActivityUtils.containsActivity(AudioCallActivity.class) || ActivityUtils.containsActivity(Audio1CallActivity.class)
                    || ActivityUtils.containsActivity(AnchorRecommendActivity.class);

            if (isInCall) {
                // The caller gets a CALL_BUSY command, and the record inserted below is marked
                // busy.
                busy(dbMessage.getTargetId(), isVideoType);
            }else if (ActivityUtils.containsActivity(SplashActivity.class) && !ActivityUtils.containsActivity(MainActivity.class)) {
                //启动页尚未进入主页时不弹UI
            }else {
                // Reached only when nothing blocks the UI. While the splash screen is open without
                // MainActivity, the dial is recorded but no screen opens.
                callIn((CommandMessage) dbMessage.getContent(), isVideoType);
            }
        }

        //生成消息，存入数据库，不收数据
        callIn(dbMessage, isInCall, isVideoType);
    }

    /**
     * The payload must be a JSON object with the keys that createUserInfoData writes. Its talkId,
     * name and headPortrait form a RongIM UserInfo, and the other fields are serialized into that
     * UserInfo's extra as RongUserInfoExtraInfo JSON.
     */
    public static void callIn(CommandMessage commandMessage, boolean isVideoType) {
        final JSONObject userInfo = JSONObject.parseObject(commandMessage.getData());

        UserInfo rongInfo = new UserInfo(userInfo.getString("talkId"),
                userInfo.getString("name"),
                Uri.parse(userInfo.getString("headPortrait")));
        RongUserInfoExtraInfo extraInfo = new RongUserInfoExtraInfo();
        extraInfo.language = userInfo.getString("language");
        extraInfo.country = userInfo.getString("country");
        extraInfo.orderNum = userInfo.getString("orderNum");
        // getIntValue yields 0 for a missing key, so a dial without orderPrice or userType reads
        // as 0 for both.
        extraInfo.orderPrice = userInfo.getIntValue("orderPrice");
        extraInfo.userType = userInfo.getIntValue("userType");
        extraInfo.channelName = userInfo.getString("channelName");
        rongInfo.setExtra(JSONObject.toJSONString(extraInfo));

        // This covers a dial with no order number, sent by a type-2 caller to a non-type-2 user.
        // It opens VideoCallActivity3 or AudioCallActivity directly and leaves isAnchor false,
        // unless BanUtils.isGon() is true.
        if (TextUtils.isEmpty(extraInfo.orderNum) && MyApp.getInstance().getUserInfo().getUserType() != 2 && extraInfo.userType == 2) {
            Log.e("-----callIn", "" + BanUtils.isGon());

            if (BanUtils.isGon()) {
                return;
            }

            if (isVideoType) {
                VideoCallActivity3.callIn(MyApp.getInstance(), rongInfo);
            } else {
                AudioCallActivity.callIn(MyApp.getInstance(), rongInfo);
            }
            return;
        }
        // Every other combination picks its screen by whether an order number is present.
        showChatUI(isVideoType, rongInfo, extraInfo);
    }

    private static void showChatUI(boolean isVideoType, UserInfo rongInfo, RongUserInfoExtraInfo userInfo) {
        // Without an order number, video opens VideoCallActivity5 and audio opens
        // Audio1CallActivity, with no BanUtils check. With one, the screens are VideoCallActivity3
        // or AudioCallActivity.
        if (isVideoType) {
            if (TextUtils.isEmpty(userInfo.orderNum)) {
                VideoCallActivity5.callIn(MyApp.getInstance(), rongInfo);
            } else {
                // isAnchor is set before the BanUtils check. It therefore stays true even when the
                // screen below is then suppressed.
                if (MyApp.getInstance().getUserInfo().getUserType() == 2) {
                    isAnchor = true;
                }

                Log.e("-----VideoCallActivity3", "" + BanUtils.isGon());
                if (BanUtils.isGon()) {
                    return;
                }
                VideoCallActivity3.callIn(MyApp.getInstance(), rongInfo);
            }
        } else {
            if (TextUtils.isEmpty(userInfo.orderNum)) {
                Audio1CallActivity.callIn(MyApp.getInstance(), rongInfo);
            } else {
                if (MyApp.getInstance().getUserInfo().getUserType() == 2) {
                    isAnchor = true;
                }

                Log.e("-----AudioCallActivity", "" + BanUtils.isGon());
                if (BanUtils.isGon()) {
                    return;
                }

                AudioCallActivity.callIn(MyApp.getInstance(), rongInfo);
            }
        }
    }

    /**
     * Writes the keys that callIn(CommandMessage, boolean) reads back. The receiver treats an
     * empty or absent orderNum as a call without an order.
     */
    public static String createUserInfoData(com.melnetro.zenvevel.data.UserInfo userInfoBean, String orderNum, String channelName, int orderPrice) {
        JSONObject json = new JSONObject();
        json.put("talkId", userInfoBean.getTalkId());
        json.put("name", userInfoBean.getName());
        json.put("headPortrait", userInfoBean.getHeadPortrait());
        json.put("language", userInfoBean.getLanguage());
        json.put("country", userInfoBean.getCountry());
        json.put("orderNum", orderNum);
        json.put("channelName", channelName);
        json.put("userType", userInfoBean.getUserType());
        json.put("orderPrice", orderPrice);
        return json.toJSONString();
    }

    /**
     * No order fields are written, so the receiver reads orderPrice as 0 and takes the no-order
     * screens.
     */
    public static String createUserInfoData(com.melnetro.zenvevel.data.UserInfo userInfoBean) {
        JSONObject json = new JSONObject();
        json.put("talkId", userInfoBean.getTalkId());
        json.put("name", userInfoBean.getName());
        json.put("headPortrait", userInfoBean.getHeadPortrait());
        json.put("language", userInfoBean.getLanguage());
        json.put("country", userInfoBean.getCountry());
        json.put("userType", userInfoBean.getUserType());
        return json.toJSONString();
    }

    /**
     * Written as a JSON boolean, which parseSwitchTransData reads back with getBoolean.
     */
    public static String createSwitchTransData(boolean switchTrans) {
        JSONObject json = new JSONObject();
        json.put("switchTrans", switchTrans);
        return json.toJSONString();
    }

    public static boolean parseSwitchTransData(CommandMessage commandMessage) {
        try {
            JSONObject obj = JSONObject.parseObject(commandMessage.getData());
            Boolean switchTrans = obj.getBoolean("switchTrans");
            // A missing key gives false. Unparsable data, or data that parses to null, throws
            // inside the try and also gives false.
            return switchTrans != null ? switchTrans : false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static String createVideoAcceptData(String channelId, AgoraToken agoraToken) {
        JSONObject json = new JSONObject();
        json.put("channelId", channelId);
        // orderNum is included only when the token carries a non-empty one.
        if (!TextUtils.isEmpty(agoraToken.getOrderNum())) {
            json.put("orderNum", agoraToken.getOrderNum());
        }
        // The whole token is serialized to a JSON string and stored as a string value, so readers
        // must parse channelInfo a second time.
        json.put("channelInfo", JSON.toJSONString(agoraToken));
        return json.toJSONString();
    }

    /**
     * Returns null when the data cannot be parsed or has no channelId.
     */
    public static String parseChannelIdData(CommandMessage commandMessage) {
        try {
            JSONObject channelIdObj = JSONObject.parseObject(commandMessage.getData());
            return channelIdObj.getString("channelId");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String createSubtitleData(String recognition, String translation) {
        JSONObject json = new JSONObject();
        json.put("recognition", recognition);
        json.put("translation", translation);
        return json.toJSONString();
    }

    public static String[] parseSubtitleData(CommandMessage commandMessage) {
        String recognition = "";
        String translation = "";
        try {
            JSONObject subtitleObj = JSONObject.parseObject(commandMessage.getData());
            recognition = subtitleObj.getString("recognition");
            translation = subtitleObj.getString("translation");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The array is always two elements, recognition first. Parse failure leaves both as empty
        // strings, but a parsed object without a key gives null in that slot.
        return new String[]{recognition, translation};
    }

    /**
     * The order number is stored under giftOrderNo, which parseIDFromGiftData reads back as an
     * int.
     */
    public static String createBlueGiftData(String giftCode,int giftNumber,String giftOrderNum) {
        JSONObject json = new JSONObject();
        json.put("giftCode", giftCode);
        json.put("giftNumber", giftNumber);
        json.put("giftOrderNo",giftOrderNum);
        return json.toJSONString();
    }

    /**
     * Returns null on any parse failure. In dealVideoCallCommand that null leads to the gift being
     * deleted.
     */
    public static String parseBlueGiftData(CommandMessage commandMessage) {
        try {
            JSONObject giftObj = JSONObject.parseObject(commandMessage.getData());
            return giftObj.getString("giftCode");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A missing key gives 0, and so does any failure to parse the data or the number.
     */
    public static int parseIDFromGiftData(CommandMessage commandMessage) {
        try {
            JSONObject giftObj = JSONObject.parseObject(commandMessage.getData());
            return giftObj.getIntValue("giftOrderNo");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static String getVideoCallString(Context mContext, String content, boolean isSelf) { //视频聊天消息界面
        String string = "";
        Long duration = null;
        String strTime = "";
        String type = "";
        // Null, empty or unparsable content leaves type as an empty string, which matches no case
        // and returns "".
        if (content != null && !content.isEmpty()) {
            try {
                JSONObject jsonObject = JSONObject.parseObject(content);
                type = jsonObject.getString("type");
                duration = jsonObject.getLong("duration"); //通话时间
                strTime = jsonObject.getString("time"); //通话时间
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // isSelf flips each case between the own-side and opposite-side wording.
        switch (type) {
            case "CALL_REJECT":
                string = mContext.getString(isSelf ? R.string.chat_video_reject_opposite : R.string.chat_video_reject);
                break;
            case "CALL_CANCEL":
                string = mContext.getString(isSelf ? R.string.chat_video_cancel : R.string.chat_video_cancel_opposite);
                break;
            case "CALL_DIALING":
                case "CALL_AUDIO_DIALING":
                // A record still marked as dialing was never answered, so both dialing types show
                // the timeout text.
                string = mContext.getString(isSelf ? R.string.chat_video_timeout_opposite : R.string.chat_video_timeout);
                break;
            case "CALL_ACCEPT":
                // An accepted call shows its length, with the stored time string preferred over
                // the millisecond duration.
                String strTimeOrLong = getVideoCallTime(duration, strTime);
                string = mContext.getString(R.string.chat_video_hangup, strTimeOrLong);
                break;
            case "CALL_BUSY":
                string = mContext.getString(R.string.chat_video_busy);
                break;
        }
        return string;
    }


    public static SpannableString getBlueDiaString(Context mContext, String content, boolean isAnchor) {
        int blueDiaNum = 0;
        JSONObject jsonObject = JSONObject.parseObject(content);
        blueDiaNum = jsonObject.getIntValue("blueDiaNum"); //蓝钻

        // For blueDiaNum 12 the text is " 12 * ", the asterisk sits at index 4, and the span
        // covers [4, 5), so the icon replaces the asterisk. A missing blueDiaNum key shows 0.
        SpannableString spannableString = new SpannableString(" " + blueDiaNum + " * ");
        ImageSpan imageSpan;
        if (isAnchor) {
            imageSpan = new ImageSpan(mContext, R.mipmap.plane_coin_icon, ImageSpan.ALIGN_BASELINE);
        } else {
            imageSpan = new ImageSpan(mContext, R.mipmap.plane_coin_icon, ImageSpan.ALIGN_BASELINE);
        }

        int index = (" " + blueDiaNum + " * ").indexOf("*");
        spannableString.setSpan(imageSpan, index, index + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private static String getVideoCallTime(Long duration, String strTime) {

        // A non-empty stored time string is returned unchanged.
        if (!TextUtils.isEmpty(strTime)) { //优先取时间
            return strTime;
        }

        // The duration is in milliseconds. For example, 3,725,000 ms gives hour 1, minute 2 and
        // second 5, shown as "01:02:05". 65,000 ms gives "01:05", and 9,000 ms gives "00:09". A
        // positive duration under one second shows "00:00".
        if (duration != null && duration > 0) {
            StringBuilder sb = new StringBuilder();
            DecimalFormat df = new DecimalFormat("00");
            long hour = duration / (1000 * 60 * 60);
            long minute = duration % (1000 * 60 * 60) / (1000 * 60);
            long second = duration % (1000 * 60 * 60) % (1000 * 60) / 1000;

            if (hour > 0) {
                return sb.append(df.format(hour)).append(":").append
                        (df.format(minute)).append(":").append(df.format
                        (second)).toString();
            } else if (minute > 0) {
                return sb.append(df.format(minute)).append(":").append(df.format
                        (second)).toString();
            } else {
                return sb.append("00:").append(df.format(second)).toString();
            }
        } else {
            // A null, zero or negative duration with no time string is shown as one second.
            return "00:01";
        }
    }

    /**
     * 发送忙线命令消息
     *
     * @param targetId
     * @param isVideoType
     */
    public static void busy(String targetId, boolean isVideoType) {
        JSONObject json = new JSONObject();
        // audioCall is true for voice calls and false for video, so the receiver can tell which
        // kind of dial was refused.
        json.put("audioCall", !isVideoType);
        CommandMessage commandMessage = CommandMessage.obtain("CALL_BUSY", json.toJSONString());

        // It is sent as a private command with no push content. All three callbacks are empty, so
        // the send result is ignored and nothing is retried.
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PRIVATE,
                targetId, commandMessage, null, null,
                new IRongCallback.ISendMessageCallback() {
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
     * The record keeps the dial's original sent time, so it sorts where the call happened. It is
     * marked as dialing, or busy when the line was busy, and unless busy it is handed to every
     * manager so that whichever call screen runs can update it later. Nothing happens if the insert
     * fails.
     */
    public static void callIn(final Message message, boolean isBusy, boolean isVideoType) {
        // The record type follows the call type and starts with no extra. The extra is filled in
        // by createDialingMessage or updateBusyMessage once the insert succeeds.
        final RongIMCustomMessage dbMessage = isVideoType ? RongIMCustomMessage.obtainVideoCallMessage() : RongIMCustomMessage.obtainAudioCallMessage();
        RongIMClient.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE,
                message.getTargetId(), message.getSenderUserId(), message.getReceivedStatus(), dbMessage, message.getSentTime(),
                new RongIMClient.ResultCallback<Message>() {
                    @Override
                    public void onSuccess(Message msg) {
                        // Only a non-busy record is given dialing state and passed to the
                        // managers. A busy record is finished here and no call screen updates it.
                        if (!isBusy) {
                            createDialingMessage(msg, isVideoType);
                            VideoCallManager3.getInstance().initMessage(msg);

                            VideoCallManager.getInstance().initMessage(msg);
                            AudioCallManager.getInstance().initMessage(msg);
                            Audio1CallManager.getInstance().initMessage(msg);
                        } else {
                            // The busy record's extra holds only its type and never receives
                            // dialing state.
                            updateBusyMessage(msg, isVideoType);
                        }

                        //程序运行中用于更新聊天列表
                        EventBus.getDefault().post(new NewMessageEvent(msg, 0));
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                    }
                });
    }

    public static void callOut(String targetId, boolean isVideoType) {
        // The outgoing record is stored as already SENT and is given dialing state on success.
        // VideoCallManager3, AudioCallManager and Audio1CallManager each receive it, but
        // VideoCallManager does not.
        final RongIMCustomMessage dbMessage = isVideoType ? RongIMCustomMessage.obtainVideoCallMessage() : RongIMCustomMessage.obtainAudioCallMessage();
        RongIMClient.getInstance().insertOutgoingMessage(Conversation.ConversationType.PRIVATE,
                targetId, Message.SentStatus.SENT, dbMessage,
                new RongIMClient.ResultCallback<Message>() {
                    @Override
                    public void onSuccess(Message msg) {
                        createDialingMessage(msg, isVideoType);

                        VideoCallManager3.getInstance().initMessage(msg);
                        AudioCallManager.getInstance().initMessage(msg);
                        Audio1CallManager.getInstance().initMessage(msg);

                        //程序运行中用于更新聊天列表
                        EventBus.getDefault().post(new NewMessageEvent(msg, 0));
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                    }
                });
    }

    public static void callOut(String targetId, boolean isVideoType, boolean isBusy) {
        // This record goes straight to busy, and no manager receives it.
        final RongIMCustomMessage dbMessage = isVideoType ? RongIMCustomMessage.obtainVideoCallMessage() : RongIMCustomMessage.obtainAudioCallMessage();
        RongIMClient.getInstance().insertOutgoingMessage(Conversation.ConversationType.PRIVATE,
                targetId, Message.SentStatus.SENT, dbMessage,
                new RongIMClient.ResultCallback<Message>() {
                    @Override
                    public void onSuccess(Message msg) {
                        updateBusyMessage(msg, isVideoType);

                        //程序运行中用于更新聊天列表
                        EventBus.getDefault().post(new NewMessageEvent(msg, 0));
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                    }
                });
    }



    private static void createDialingMessage(Message msg, boolean isVideoType) {
        JSONObject json = new JSONObject();
        // The type differs by call kind, but getVideoCallString shows both as an unanswered call.
        json.put("type", isVideoType ? "CALL_DIALING" : "CALL_AUDIO_DIALING");
        changeVideoOrVideoCallExtra(msg, json.toJSONString(), isVideoType);
    }

    /*通话时间不足5s为0，不超过1min为1，超出整分钟部分大于5s按1min计*/
    private static int calculateMinute(int duration) {
        // Worked values: 4,999 ms gives 0 and 60,000 ms gives 1. 125,000 ms gives 2, because the
        // 5,000 remainder is not above 5,000, while 125,001 ms gives 3.
        if (duration < 5 * 1000) return 0;
        else if (duration <= 60 * 1000) return 1;
        else {
            int fullMin = duration / 60000;
            return duration % 60000 > 5000 ? fullMin + 1 : fullMin;
        }
    }

    /**
     * The record's figures can come from three sources. A local estimate is made when orderPrice
     * is positive, then commandMessage data replaces it, or vizOrderInfo does when there is no
     * command. The later source overwrites the same keys. The result replaces the whole extra
     * through changeVideoOrVideoCallExtra.
     */
    public static void updateAcceptMessage(Message msg, CommandMessage commandMessage, long duration, int blueDiaNum, String vizOrderInfo, int orderPrice, boolean isVideoType) {
        LogUtil.d("updateAcceptMessage duration:" + duration + " blueDiaNum:" + blueDiaNum + "  orderPrice:"+orderPrice+" endInfo:" + vizOrderInfo);
        JSONObject json = new JSONObject();

        // duration is in milliseconds and is narrowed to int before rounding to billed minutes.
        int min = calculateMinute((int) duration);

        // For example, 125,001 ms with orderPrice 30 gives min 3. blueDia is then 90, and usPrice
        // is 3 times the configured video or voice unit price. errorStatus takes whatever
        // chatFinishStatus holds at this moment.
        if (orderPrice > 0) { //需要实时计算
            json.put("usPrice", Double.valueOf(min * (isVideoType ? ApolloConfig.Video_call_unit_price : ApolloConfig.Voice_call_unit_price)));
            json.put("usGift", Double.valueOf(blueDiaNum * ApolloConfig.Gift_Price));
            json.put("giftDia", blueDiaNum);
            json.put("blueDia", min * orderPrice);
            json.put("errorStatus", chatFinishStatus);
        }

        // The status is reset to success before parsing. A failed parse therefore leaves the local
        // estimate in place alongside a success status. duration and blueDiaNum are replaced by
        // the payload's talkTime and giftDia.
        if (commandMessage != null) { //优先取主播端返回的值
            try {
                chatFinishStatus = CHAT_FINISH_SUCCESS;
                EndVideoOrderInfo endVideoOrderInfo = MyApp.getInstance().getGson().fromJson(commandMessage.getData(), EndVideoOrderInfo.class);
                duration = endVideoOrderInfo.talkTime;
                blueDiaNum = endVideoOrderInfo.giftDia;
                json.put("usPrice", endVideoOrderInfo.usPrice);
                json.put("usGift", endVideoOrderInfo.usGift);
                json.put("giftDia", endVideoOrderInfo.giftDia);
                json.put("blueDia", endVideoOrderInfo.blueDia);
                json.put("errorStatus", chatFinishStatus);
                json.put("time", endVideoOrderInfo.time); //通话时间
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (!TextUtils.isEmpty(vizOrderInfo)) { //优先取主播端返回的值
                // Unlike the branch above, a parse exception here is not caught and propagates to
                // the caller.
                chatFinishStatus = CHAT_FINISH_SUCCESS;
                EndVideoOrderInfo endVideoOrderInfo = MyApp.getInstance().getGson().fromJson(vizOrderInfo, EndVideoOrderInfo.class);
                duration = endVideoOrderInfo.talkTime;
                blueDiaNum = endVideoOrderInfo.giftDia;
                json.put("usPrice", endVideoOrderInfo.usPrice);
                json.put("usGift", endVideoOrderInfo.usGift);
                json.put("giftDia", endVideoOrderInfo.giftDia);
                json.put("blueDia", endVideoOrderInfo.blueDia);
                json.put("errorStatus", chatFinishStatus);
                json.put("time", endVideoOrderInfo.time);
        }

        // These keys are written in every case. duration and blueDiaNum hold the payload values
        // when a payload was parsed, and getVideoCallString reads duration and time from here.
        json.put("type", "CALL_ACCEPT");
        json.put("isAnchor", isAnchor);
        json.put("orderPrice", orderPrice);
        json.put("duration", duration);
        json.put("blueDiaNum", blueDiaNum);

        changeVideoOrVideoCallExtra(msg, json.toJSONString(), isVideoType);
    }

    /**
     * With no payloads, only the local estimate is recorded, and only when orderPrice is above
     * zero.
     */
    public static void updateAcceptMessage(Message msg, long duration, int blueDiaNum, int orderPrice, boolean isVideoType) {
        updateAcceptMessage(msg, null, duration, blueDiaNum, "", orderPrice, isVideoType);
    }

    /**
     * The extra is replaced with just its type, so any earlier fields are lost.
     */
    public static void updateCancelMessage(Message msg, boolean isVideoType) {
        JSONObject json = new JSONObject();
        json.put("type", "CALL_CANCEL");
        changeVideoOrVideoCallExtra(msg, json.toJSONString(), isVideoType);
    }

    /**
     * The extra is replaced with just its type, like the cancel record.
     */
    public static void updateRejectMessage(Message msg, boolean isVideoType) {
        JSONObject json = new JSONObject();
        json.put("type", "CALL_REJECT");
        changeVideoOrVideoCallExtra(msg, json.toJSONString(), isVideoType);
    }

    /**
     * The extra is replaced with just its type, so a busy record holds no order or duration
     * fields.
     */
    public static void updateBusyMessage(Message msg, boolean isVideoType) {
        JSONObject json = new JSONObject();
        json.put("type", "CALL_BUSY");
        changeVideoOrVideoCallExtra(msg, json.toJSONString(), isVideoType);
    }

    /**
     * The extra is stored by message id. Only a true result updates the in-memory Message and
     * posts UpdateMessageEvent, so listeners never see an extra that failed to persist. Errors are
     * ignored.
     */
    private static void changeVideoOrVideoCallExtra(final Message msg, final String extra, final boolean isVideoType) {
        // A null message, for example from a failed lookup upstream, makes the call a no-op.
        if (msg == null) {
            return;
        }

        RongIMClient.getInstance().setMessageExtra(msg.getMessageId(),
                extra, new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        if (aBoolean) {
                            msg.setExtra(extra);
                            EventBus.getDefault().post(new UpdateMessageEvent(msg));

                            LogUtil.e(TAG, "更新Message extra:" + extra);
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {

                    }
                });
    }

    public static void updateUnreadStatus(final Message message) {
        if(message == null){
            return;
        }

        // The received status is marked read in memory before the write, so the object shows it as
        // read even if the write fails.
        message.getReceivedStatus().setRead();
        RongIMClient.getInstance().setMessageReceivedStatus(message.getMessageId(),
                message.getReceivedStatus(), new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        // The event is posted on any successful callback, whether the returned
                        // Boolean is true or false.
                        EventBus.getDefault().post(new Event.MessageLeftEvent(0));
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {

                    }
                });
    }
}
