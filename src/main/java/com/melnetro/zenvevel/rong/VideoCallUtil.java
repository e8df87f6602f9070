/*
 * Handles incoming Rong IM call commands, keeps a local chat record of each call, and builds or
 * parses the small JSON payloads those commands carry: caller profile, the translation switch, the
 * channel id and subtitles. dealVideoCallCommand sends "CALL_DIALING" into the incoming-call path
 * and hands every other known command to VideoCallManager. Each call is stored as a local custom
 * message in the private conversation. Its extra holds JSON with a "type", plus a "duration" for
 * accepted calls. changeVideoCallExtra persists that extra, and getVideoCallString later turns it
 * into a chat label. Results of the asynchronous Rong calls go out as EventBus events rather than
 * return values.
 */
package com.melnetro.zenvevel.rong;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.RongUserInfoExtraInfo;
import com.melnetro.zenvevel.eventbus.NewMessageEvent;
import com.melnetro.zenvevel.eventbus.UpdateMessageEvent;
import com.melnetro.zenvevel.im.call.VideoCallManager;
import com.melnetro.zenvevel.ui.SplashActivity;
import com.melnetro.zenvevel.ui.chat.video.video5.VideoCallActivity5;
import com.melnetro.zenvevel.ui.main.MainActivity;
import com.melnetro.zenvevel.utils.ActivityUtils;
import com.melnetro.zenvevel.utils.LogUtils;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.CommandMessage;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;

import melnetro.basecode.utils.LogUtil;

public class VideoCallUtil {

    private final static String TAG = "VideoCallUtil";

    /**
     * Matching is by substring, so "CALL_" anywhere in the name counts, not only as a prefix; a
     * null or empty name gives false.
     */
    public static boolean isVideoCallCommand(String commandName) {
        if (!TextUtils.isEmpty(commandName) && commandName.contains("CALL_"))
            return true;
        return false;
    }

    public static void dealVideoCallCommand(Message message) {
        // The content must be a CommandMessage; any other content type throws ClassCastException
        // here.
        CommandMessage commandMessage = (CommandMessage) message.getContent();
        String commandName = commandMessage.getName();
        // A Java switch on a null String throws NullPointerException, so the name must be
        // non-null.
        switch (commandName) {
            case "CALL_DIALING":
                dialing(message);
                break;
            case "CALL_HANGUP":
            case "CALL_ESTABLISH":
            case "CALL_TIMEOUT":
            case "CALL_ACCEPT":
            case "CALL_REJECT":
            case "CALL_BUSY":
            case "CALL_CANCEL":
            case "CALL_VIDEO_SWITCH_TRANS":
            case "CALL_VIDEO_SUBTITLE":
                // Every non-dialing call command is forwarded with the conversation's target id,
                // so VideoCallManager can apply it to its current call.
                VideoCallManager.getInstance().commandComeIn(message.getTargetId(), commandMessage);
                break;
            default:
                // Names that pass isVideoCallCommand but are not listed here, for example
                // "CALL_FOO", are only logged.
                LogUtil.e(TAG, "No cur command name in video call type : " + commandName);
                break;
        }
    }

    /**
     * 处理对方呼入
     */
    public static void dialing(Message message) {
        boolean ifBusy = false;
        // Gives the invitation's age by taking RongIMClient's delta time and the sent time from
        // the local clock. Example: now 1,000,020,000, delta 5,000, sent 1,000,010,000 gives an
        // age of 5,000 ms, which is under 10,000, so the invitation is treated as live.
        if (System.currentTimeMillis() - RongIMClient.getInstance().getDeltaTime() - message.getSentTime() < 10000L) {
            // 通话中判忙
            ifBusy = ActivityUtils.containsActivity(VideoCallActivity5.class);
            if (ifBusy) {
                busy(message.getTargetId());
            } else {
                // MainActivity 在开启状态时 或 SplashActivity 未开启时才可拨进去
                if (!ActivityUtils.containsActivity(SplashActivity.class)
                        || ActivityUtils.containsActivity(MainActivity.class)) {
                    callIn((CommandMessage) message.getContent());
                }
            }
        }
        // Runs for every invitation, stale ones too, so a call that is delivered late still leaves
        // an entry in the conversation; for those, ifBusy stays false.
        callIn(message, ifBusy);
    }

    public static void callIn(CommandMessage commandMessage) {
        String data = commandMessage.getData();
        LogUtil.e("VideoCallUtil", data);
        // Unlike the parse helpers below, nothing here catches a parse failure, so a malformed
        // payload throws out of dialing.
        JSONObject jsonObject = JSONObject.parseObject(data);
        // The keys read here are the same ones createUserInfoData writes.
        Uri headPortrait = Uri.parse(jsonObject.getString("headPortrait"));
        String talkId = jsonObject.getString("talkId");
        String name = jsonObject.getString("name");
        // talkId becomes the Rong user id of the caller shown on the call screen.
        UserInfo userInfo = new UserInfo(talkId, name, headPortrait);
        RongUserInfoExtraInfo info = new RongUserInfoExtraInfo();
        info.language = jsonObject.getString("language");
        info.country = jsonObject.getString("country");
        // Language and country travel in the user's extra as a serialized RongUserInfoExtraInfo.
        userInfo.setExtra(JSONObject.toJSONString(info));
        VideoCallActivity5.callIn(MyApp.getInstance(), userInfo);
    }

    /**
     * Builds the caller-profile JSON with the same five keys that callIn(CommandMessage) reads
     * back.
     */
    public static String createUserInfoData(com.melnetro.zenvevel.data.UserInfo info) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("talkId", info.getTalkId());
        jsonObject.put("name", info.getName());
        jsonObject.put("headPortrait", info.getHeadPortrait());
        jsonObject.put("language", info.getLanguage());
        jsonObject.put("country", info.getCountry());
        return jsonObject.toJSONString();
    }

    /* 视频会话设置透传显示状态 Start */
    public static String createSwitchTransData(boolean isOpen) {
        JSONObject jsonObject = new JSONObject();
        // parseSwitchTransData reads this same "switchTrans" key.
        jsonObject.put("switchTrans", isOpen);
        return jsonObject.toJSONString();
    }

    public static boolean parseSwitchTransData(CommandMessage commandMessage) {
        // Stays false when the data is missing or unparsable or has no "switchTrans" key; the null
        // check keeps a missing Boolean from being unboxed.
        boolean result = false;
        try {
            JSONObject jsonObject = JSONObject.parseObject(commandMessage.getData());
            Boolean switchTrans = jsonObject.getBoolean("switchTrans");
            if (switchTrans != null)
                result = switchTrans;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    /* 视频会话设置透传显示状态 End */

    /* 视频会话设置channelId Start */
    public static String createChannelIdData(String channelId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("channelId", channelId);
        return jsonObject.toJSONString();
    }

    public static String parseChannelIdData(CommandMessage commandMessage) {
        // Stays null when the payload cannot be parsed or has no "channelId".
        String result = null;
        try {
            JSONObject jsonObject = JSONObject.parseObject(commandMessage.getData());
            result = jsonObject.getString("channelId");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    /* 视频会话设置channelId End */

    /* 视频双向同步透传数据 Start */
    public static String createSubtitleData(String recognition, String translation) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("recognition", recognition);
        jsonObject.put("translation", translation);
        return jsonObject.toJSONString();
    }

    public static String[] parseSubtitleData(CommandMessage commandMessage) {
        // A parse failure leaves both values as "", but an absent key makes getString return null,
        // so either element can still be null.
        String recognition = "";
        String translation = "";
        try {
            JSONObject jsonObject = JSONObject.parseObject(commandMessage.getData());
            recognition = jsonObject.getString("recognition");
            translation = jsonObject.getString("translation");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Index 0 is the recognition text and index 1 is the translation.
        return new String[]{recognition, translation};
    }
    /* 视频双向同步透传数据 End */

    /**
     * 视频会话消息
     */
    public static String getVideoCallString(Context context, String extra, boolean isMeSend) {
        String result = "";
        String type = "";
        Long duration = null;
        // A null or empty extra leaves type as "", which matches no case below, so the label is
        // "".
        if (extra != null && !extra.isEmpty()) {
            try {
                JSONObject jsonObject = JSONObject.parseObject(extra);
                type = jsonObject.getString("type");
                duration = jsonObject.getLong("duration");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        switch (type) {
            case "CALL_ACCEPT":
                // Only accepted calls carry a duration, and it is rendered as mm:ss.
                result = context.getString(R.string.chat_video_hangup, getVideoCallTime(duration));
                break;
            case "CALL_CANCEL":
                result = context.getString(isMeSend ? R.string.chat_video_cancel : R.string.chat_video_cancel_opposite);
                break;
            case "CALL_DIALING":
                // A record still marked CALL_DIALING was never moved to another state, so it shows
                // as a timeout; isMeSend picks the caller's or the callee's wording.
                result = context.getString(isMeSend ? R.string.chat_video_timeout_opposite : R.string.chat_video_timeout);
                break;
            case "CALL_REJECT":
                result = context.getString(isMeSend ? R.string.chat_video_reject_opposite : R.string.chat_video_reject);
                break;
            case "CALL_BUSY":
                // A busy call uses the same text whichever side sent it.
                result = context.getString(R.string.chat_video_busy);
                break;
            default:
                break;
        }
        return result;
    }

    private static String getVideoCallTime(Long duration) {
        // A missing or non-positive duration is shown as one second, "00:01".
        if (duration == null || duration <= 0)
            duration = 1000L;
        // Duration is in milliseconds. Example: 125,000 becomes 125 s, which gives "02:05".
        // Minutes are not capped at 59, so 3,900,000 gives "65:00".
        return new DecimalFormat("00").format(duration / 1000 / 60) + ":" +
                new DecimalFormat("00").format(duration / 1000 % 60);
    }

    /**
     * 当前主动回复【忙】
     */
    public static void busy(String targetId) {
        // The busy reply carries no data, and its callbacks are empty, so a failed send goes
        // unnoticed.
        CommandMessage commandMessage = CommandMessage.obtain("CALL_BUSY", null);
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, targetId, commandMessage, null, null, new IRongCallback.ISendMessageCallback() {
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
     * 当前被动拨入消息
     */
    public static void callIn(Message message, boolean ifBusy) {
        // The call entry is stored only on this device, not sent. It keeps the invitation's sent
        // time, so it sorts where the invitation arrived.
        RongIMCustomMessage customMessage = RongIMCustomMessage.obtainVideoCallMessage();
        RongIMClient.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, message.getTargetId(),
                message.getSenderUserId(), message.getReceivedStatus(), customMessage, message.getSentTime(),
                new RongIMClient.ResultCallback<Message>() {
                    @Override
                    public void onSuccess(Message message) {
                        // The record starts as CALL_DIALING; the update methods below later
                        // replace that type.
                        createDialingMessage(message);
                        // A busy invitation is recorded but not handed to VideoCallManager,
                        // because no call screen was opened for it.
                        if (!ifBusy) {
                            VideoCallManager.getInstance().initMessage(message);
                        }
                        EventBus.getDefault().post(new NewMessageEvent(message, 0));
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
    }

    /**
     * 当前主动拨出消息
     */
    public static void callOut(String targetId) {
        // The outgoing entry is marked SENT, but it is only stored locally as a record of the
        // call.
        RongIMCustomMessage customMessage = RongIMCustomMessage.obtainVideoCallMessage();
        RongIMClient.getInstance().insertOutgoingMessage(Conversation.ConversationType.PRIVATE, targetId, Message.SentStatus.SENT, customMessage,
                new RongIMClient.ResultCallback<Message>() {
                    @Override
                    public void onSuccess(Message message) {
                        createDialingMessage(message);
                        VideoCallManager.getInstance().initMessage(message);
                        EventBus.getDefault().post(new NewMessageEvent(message, 0));
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
    }

    public static void callOut(String targetId, boolean toMySelf, boolean isVideo) {
        // Records an audio or video call that is marked busy at once, and it is never handed to
        // VideoCallManager.
        RongIMCustomMessage customMessage = isVideo ? RongIMCustomMessage.obtainVideoCallMessage() : RongIMCustomMessage.obtainAudioCallMessage();
        RongIMClient.getInstance().insertOutgoingMessage(Conversation.ConversationType.PRIVATE, targetId, Message.SentStatus.SENT, customMessage,
                new RongIMClient.ResultCallback<Message>() {
                    @Override
                    public void onSuccess(Message message) {
                        createBusyMessage(message);
                        EventBus.getDefault().post(new NewMessageEvent(message, 0));
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        LogUtils.e("------");
                    }
                });
    }

    private static void createBusyMessage(Message message) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", "CALL_BUSY");
        changeVideoCallExtra(message, jsonObject.toJSONString());
    }

    private static void createDialingMessage(Message message) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", "CALL_DIALING");
        changeVideoCallExtra(message, jsonObject.toJSONString());
    }

    public static void updateAcceptMessage(Message message, long duration, int blueDiaNum) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", "CALL_ACCEPT");
        // Duration is stored in milliseconds, the unit getVideoCallTime expects.
        jsonObject.put("duration", duration);
        jsonObject.put("blueDiaNum", blueDiaNum);
        changeVideoCallExtra(message, jsonObject.toJSONString());
    }

    public static void updateCancelMessage(Message message) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", "CALL_CANCEL");
        changeVideoCallExtra(message, jsonObject.toJSONString());
    }

    public static void updateRejectMessage(Message message) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", "CALL_REJECT");
        changeVideoCallExtra(message, jsonObject.toJSONString());
    }

    public static void updateBusyMessage(Message message) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", "CALL_BUSY");
        changeVideoCallExtra(message, jsonObject.toJSONString());
    }

    /**
     * Every type update goes through here, so a null message is ignored for all of them.
     */
    private static void changeVideoCallExtra(Message message, String extra) {
        if (message == null)
            return;
        RongIMClient.getInstance().setMessageExtra(message.getMessageId(), extra, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                // The in-memory message and UpdateMessageEvent listeners change only after the
                // database write reports true, so the UI never shows an extra that failed to
                // persist.
                if (aBoolean) {
                    message.setExtra(extra);
                    EventBus.getDefault().post(new UpdateMessageEvent(message));
                    LogUtil.e(TAG, "更新Message extra:" + extra);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LogUtils.e("------");
            }
        });
    }

    public static void updateUnreadStatus(Message message) {
        if (message == null)
            return;
        // The read flag is set on the in-memory message first, then persisted; MessageLeftEvent is
        // posted only when persisting succeeds.
        message.getReceivedStatus().setRead();
        RongIMClient.getInstance().setMessageReceivedStatus(message.getMessageId(), message.getReceivedStatus(), new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                EventBus.getDefault().post(new Event.MessageLeftEvent(0));
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }
}
