/*
 * Defines a custom chat message for the io.rong messaging library that carries a type name and a
 * data string in three forms. The static obtain methods build outgoing messages, storing an enum
 * constant name in type and, for some kinds, a JSON string in data. encode translates that name to
 * a wire key and wraps both fields in a UTF-8 JSON envelope. The byte-array constructor reverses
 * this, mapping the wire key back to the enum name through parseCustomMsg, so getType returns the
 * enum name on both sides. The Parcel constructor, writeToParcel and CREATOR copy the two fields
 * unchanged for Android parceling.
 */
package com.melnetro.zenvevel.rong;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.melnetro.zenvevel.data.UserInfo;

import io.rong.common.ParcelUtils;
import io.rong.imlib.DestructionTag;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import melnetro.basecode.utils.LogUtil;

@DestructionTag
@MessageTag(value = "ZenveVel:CustomMessage",flag = 3)
public class RongIMCustomMessage extends MessageContent {
    /**
     * Names of the two members of the outer JSON envelope, written by encode and read by the
     * byte-array constructor; both sides must use the same keys.
     */
    private static final String KEY_DATA = "data";
    private static final String KEY_TYPE = "type";

    /**
     * Holds a Type constant name such as "GIFT", not the wire key. It is null on a new object
     * until set, and after decoding it stays null when the key was empty or unrecognised.
     */
    private String type;  //消息类型
    /**
     * Payload that the obtain methods fill with a JSON object serialised to a string. It sits in
     * the envelope as escaped string text rather than a nested object, and stays null for kinds
     * whose obtain method sets no data.
     */
    private String data;  //消息数据

    /**
     * Wire keys carried in the envelope's type member. Some differ from the enum names, for
     * example RECHARGE_CHAT_TIPS travels as "RECHARGE_CHAT" and EMOTION_CHAT as "emotionChat".
     */
    public final static String MSG_TYPE_CHECK_BLACKLIST = "CHECK_BLACKLIST";
    public final static String MSG_TYPE_DELETE_FRIEND = "DELETE_FRIEND";
    public final static String MSG_TYPE_VIDEO_CALL = "VIDEO_CALL";//视频匹配
    public final static String MSG_TYPE_BE_BLOCKED = "BE_BLOCKED";//接受者被请求者拉黑
    public final static String MSG_TYPE_AUDIO_CALL = "AUDIO_CALL";//语音邀请
    public final static String MSG_TYPE_ANCHOR_VIDEO = "ANCHOR_VIDEO";//主播视频
    public final static String MSG_TYPE_SENSITIVE_WORDS = "SENSITIVE_WORDS";//敏感词汇
    public final static String MSG_TYPE_EMOTION_CHAT = "emotionChat";
    public final static String MSG_TYPE_RECHARGE_TIPS = "RechargeTips";
    public final static String MSG_TYPE_RECHARGE_CHAT = "RECHARGE_CHAT";//充值聊天套餐提醒
    public final static String MSG_LOCK_MORE_FUNCTION = "LOCK_MORE_FUNCTION";//锁住更多功能
    public final static String MSG_RECEIVE_MSG_LOCK_MORE_FUNCTION = "RECEIVE_MSG_LOCK_MORE_FUNCTION";//锁住更多功能


    /**
     * These four keys have no branch in parseCustomMsg or enumToIosKey, so a decoded message
     * carrying one of them keeps a null type.
     */
    public final static String FORCE_IDENT = "FORCE_IDENT"; //完成身份认证
    public final static String FORCE_OFFLINE = "FORCE_OFFLINE";//密码变更，其他地方登录
    public final static String CHAT_PAID = "CHAT_PAID";//聊天付费包月
    public final static String CANCEL_CHAT_PAID = "CANCEL_CHAT_PAID";//取消聊天包月

    /**
     * Member names inside the data JSON built by the factory methods; code reading getData must
     * use the same names.
     */
    public final static String KEY_GIFT_CODE = "giftCode";
    public final static String KEY_GIFT_NUMBER = "giftNumber";
    public final static String KEY_GIFT_US_PRICE = "giftUsPrice";
    public final static String KEY_GIFT_DIA_NUM = "giftDiaNum";
    public final static String KEY_GIFT_DISPLAY_STATUS = "giftDisplayStatus";
    public final static String KEY_GIFT_ORDER_NO = "giftOrderNo";
    /**
     * Values meant for the giftDisplayStatus member; obtainGiftMessage stores whatever int it
     * receives without checking it against these.
     */
    public final static int GIFT_DISPLAY_STATUS_VISIBLE = 1;
    public final static int GIFT_DISPLAY_STATUS_INVISIBLE = 0;
    public final static String KEY_NEW_FRIEND_REQUESTER_NAME = "requesterName";
    public final static String KEY_MSG_TYPE_MATCH_SUCCESS_SEND_NAME = "sendName";
    public final static String KEY_MSG_TYPE_MATCH_SUCCESS_RECEIVER_NAME = "receiverName";
    public final static String KEY_SAY_HI_SOURCE_TEXT = "sourceText";


    /**
     * Internal message kinds whose constant names are stored in type. INVALID has no wire key, so
     * encode would send an empty type for it.
     */
    public enum Type {
        INVALID
        , SAY_HI
        , GIFT
        , NEW_FRIEND
        , MATCH_SUCCESS
        , DELETE_FRIEND
        , VIDEO_CALL
        , AUDIO_CALL
        , ANCHOR_VIDEO
        , BE_BLOCKED
        , SENSITIVE_WORDS
        , EMOTION_CHAT
        , RECHARGE_TIPS
        , RECHARGE_CHAT_TIPS
        , LOCK_MORE_FUNCTION
        , RECEIVE_MSG_LOCK_MORE_FUNCTION;
    }

    /**
     * Wire keys for the four kinds that have no public constant; only parseCustomMsg and
     * enumToIosKey read them.
     */
    private final String MSG_TYPE_SAY_HI = "SAYHI_TYPE";
    private final String MSG_TYPE_GIFT = "GIFT_TYPE";
    private final String MSG_TYPE_NEW_FRIEND = "NEW_FRIEND_TYPE";
    private final String MSG_TYPE_MATCH_SUCCESS = "MATCH_SUCCESS";


    public RongIMCustomMessage() {
    }

    /**
     * Reads type then data, the same order writeToParcel writes them; changing the order on one
     * side alone would swap the two fields.
     */
    public RongIMCustomMessage(Parcel in) {
        type = ParcelUtils.readFromParcel(in);
        data = ParcelUtils.readFromParcel(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, type);
        ParcelUtils.writeToParcel(dest, data);
    }

    /**
     * 将二进制buffer转换为自定义消息的方法
     */
    public RongIMCustomMessage(byte[] data) {
        // Decodes the library's raw payload, first as UTF-8 text and then as the JSON envelope. A
        // JSON parse failure is swallowed and leaves both fields null.
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            String msgType = jsonObject.optString(KEY_TYPE);

            // An envelope whose type is missing or empty is ignored entirely, data included,
            // because optString returns "" in that case. Otherwise data is stored first and the
            // key is then translated, e.g. "RECHARGE_CHAT" becomes type "RECHARGE_CHAT_TIPS"; an
            // unrecognised key leaves data set but type null.
            if (!TextUtils.isEmpty(msgType)) {
                String dataStr = jsonObject.optString(KEY_DATA);
                setData(dataStr);
                parseCustomMsg(msgType);
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Requires type to hold an exact Type constant name, because Type.valueOf throws
     * NullPointerException for null and IllegalArgumentException for any other string, such as a
     * wire key. Returns true only for the seven listed kinds, e.g. GIFT gives true and BE_BLOCKED
     * gives false.
     */
    public boolean isNotifyMsg() {
        return Type.valueOf(type) == Type.SAY_HI ||
                Type.valueOf(type) == Type.GIFT ||
                Type.valueOf(type) == Type.NEW_FRIEND ||
                Type.valueOf(type) == Type.MATCH_SUCCESS ||
                Type.valueOf(type) == Type.VIDEO_CALL ||
                Type.valueOf(type) == Type.AUDIO_CALL ||
                Type.valueOf(type) == Type.ANCHOR_VIDEO;
    }

    /**
     * Tests the same seven kinds under the same precondition as isNotifyMsg, so the two methods
     * return the same result for every type.
     */
    public boolean isShowMsg() {
        return Type.valueOf(type) == Type.SAY_HI ||
                Type.valueOf(type) == Type.GIFT ||
                Type.valueOf(type) == Type.NEW_FRIEND ||
                Type.valueOf(type) == Type.MATCH_SUCCESS ||
                Type.valueOf(type) == Type.VIDEO_CALL ||
                Type.valueOf(type) == Type.AUDIO_CALL ||
                Type.valueOf(type) == Type.ANCHOR_VIDEO;
    }

    /**
     * 此方法将消息内容封装成二进制数据
     */
    @Override
    public byte[] encode() {
        LogUtil.e("RongIMCustomMessage     encode   ");
        // Builds the envelope from the enum name translated back to its wire key. A type with no
        // mapping, including null, is sent with an empty key, and the byte-array constructor on
        // the receiving side then ignores that envelope.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put(KEY_TYPE, enumToIosKey(getType()));
            jsonObj.put(KEY_DATA, getData());
        } catch (JSONException e) {
            LogUtil.e("JSONException", e.getMessage());
        }
        // Returns null only if UTF-8 encoding throws. A JSONException from the puts above is just
        // logged, and whatever the envelope holds at that point is still encoded.
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Inverse of enumToIosKey for the fifteen mapped kinds. It matches the wire key exactly and
     * case-sensitively, then stores the enum name. Any other key, including INVALID, leaves type
     * unchanged.
     */
    private void parseCustomMsg(String key) {
        if (MSG_TYPE_SAY_HI.equals(key)) {
            setType(Type.SAY_HI.toString());
        } else if (MSG_TYPE_GIFT.equals(key)) {
            setType(Type.GIFT.toString());
        } else if (MSG_TYPE_NEW_FRIEND.equals(key)) {
            setType(Type.NEW_FRIEND.toString());
        } else if (MSG_TYPE_MATCH_SUCCESS.equals(key)) {
            setType(Type.MATCH_SUCCESS.toString());
        } else if (MSG_TYPE_DELETE_FRIEND.equals(key)) {
            setType(Type.DELETE_FRIEND.toString());
        } else if (MSG_TYPE_VIDEO_CALL.equals(key)) {
            setType(Type.VIDEO_CALL.toString());
        } else if (MSG_TYPE_AUDIO_CALL.equals(key)) {
            setType(Type.AUDIO_CALL.toString());
        } else if (MSG_LOCK_MORE_FUNCTION.equals(key)) {
            setType(Type.LOCK_MORE_FUNCTION.toString());
        } else if (MSG_TYPE_BE_BLOCKED.equals(key)) {
            setType(Type.BE_BLOCKED.toString());
        } else if (MSG_TYPE_SENSITIVE_WORDS.equals(key)) {
            setType(Type.SENSITIVE_WORDS.toString());
        } else if (MSG_TYPE_ANCHOR_VIDEO.equals(key)) {
            setType(Type.ANCHOR_VIDEO.toString());
        } else if (MSG_TYPE_EMOTION_CHAT.equals(key)) {
            setType(Type.EMOTION_CHAT.toString());
        } else if (MSG_TYPE_RECHARGE_TIPS.equals(key)) {
            setType(Type.RECHARGE_TIPS.toString());
        } else if (MSG_RECEIVE_MSG_LOCK_MORE_FUNCTION.equals(key)) {
            setType(Type.RECEIVE_MSG_LOCK_MORE_FUNCTION.toString());
        } else if (MSG_TYPE_RECHARGE_CHAT.equals(key)) {
            setType(Type.RECHARGE_CHAT_TIPS.toString());
        }
    }

    /**
     * Maps an enum name to its wire key. TextUtils.equals accepts a null key, which falls through
     * to the empty string.
     */
    private String enumToIosKey(String key) {
        if (TextUtils.equals(key, Type.SAY_HI.toString())) {
            return MSG_TYPE_SAY_HI;
        } else if (TextUtils.equals(key, Type.GIFT.toString())) {
            return MSG_TYPE_GIFT;
        } else if (TextUtils.equals(key, Type.NEW_FRIEND.toString())) {
            return MSG_TYPE_NEW_FRIEND;
        } else if (TextUtils.equals(key, Type.MATCH_SUCCESS.toString())) {
            return MSG_TYPE_MATCH_SUCCESS;
        } else if (TextUtils.equals(key, Type.DELETE_FRIEND.toString())) {
            return MSG_TYPE_DELETE_FRIEND;
        } else if (TextUtils.equals(key, Type.VIDEO_CALL.toString())) {
            return MSG_TYPE_VIDEO_CALL;
        } else if (TextUtils.equals(key, Type.AUDIO_CALL.toString())) {
            return MSG_TYPE_AUDIO_CALL;
        } else if (TextUtils.equals(key, Type.BE_BLOCKED.toString())) {
            return MSG_TYPE_BE_BLOCKED;
        } else if (TextUtils.equals(key, Type.SENSITIVE_WORDS.toString())) {
            return MSG_TYPE_SENSITIVE_WORDS;
        } else if (TextUtils.equals(key, Type.ANCHOR_VIDEO.toString())) {
            return MSG_TYPE_ANCHOR_VIDEO;
        } else if (TextUtils.equals(key, Type.EMOTION_CHAT.toString())) {
            return MSG_TYPE_EMOTION_CHAT;
        } else if (TextUtils.equals(key, Type.RECHARGE_TIPS.toString())) {
            return MSG_TYPE_RECHARGE_TIPS;
        } else if (TextUtils.equals(key, Type.RECEIVE_MSG_LOCK_MORE_FUNCTION.toString())) {
            return MSG_RECEIVE_MSG_LOCK_MORE_FUNCTION;
        } else if (TextUtils.equals(key, Type.LOCK_MORE_FUNCTION.toString())) {
            return MSG_LOCK_MORE_FUNCTION;
        } else if (TextUtils.equals(key, Type.RECHARGE_CHAT_TIPS.toString())) {
            return MSG_TYPE_RECHARGE_CHAT;
        } else {
            return "";
        }
    }

    /**
     * userInfo must be non-null because its getters are called directly. The data JSON holds the
     * given user's language, country, name and birthday plus sourceText. If a put fails, data
     * becomes the empty string rather than partial JSON.
     */
    public static RongIMCustomMessage obtainSayHiMessage(UserInfo userInfo, String sourceText) {
        RongIMCustomMessage customMessage = new RongIMCustomMessage();
        customMessage.setType(Type.SAY_HI.toString());
        String sayHiStr = "";
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("language", userInfo.getLanguage());
            jsonObj.put("country", userInfo.getCountry());
            jsonObj.put("name", userInfo.getName());
            jsonObj.put("birthday", userInfo.getBirthday());
            jsonObj.put(KEY_SAY_HI_SOURCE_TEXT, sourceText);
            sayHiStr = jsonObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        customMessage.setData(sayHiStr);
        return customMessage;
    }

    /**
     * Same as the overload above but carries only the sourceText member, e.g. {"sourceText":"hi"}.
     */
    public static RongIMCustomMessage obtainSayHiMessage(String sourceText) {
        RongIMCustomMessage customMessage = new RongIMCustomMessage();
        customMessage.setType(Type.SAY_HI.toString());
        String sayHiStr = "";
        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put(KEY_SAY_HI_SOURCE_TEXT, sourceText);
            sayHiStr = jsonObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        customMessage.setData(sayHiStr);
        return customMessage;
    }

    /**
     * Builds the GIFT data under the KEY_GIFT_* names. usPrice is widened to double when stored. A
     * NaN or infinite price makes JSONObject.put throw, so data ends up as the empty string.
     */
    public static RongIMCustomMessage obtainGiftMessage(int number, String giftCode, float usPrice, int diaNum, int displayStatus, String orderNo) {
        RongIMCustomMessage customMessage = new RongIMCustomMessage();
        customMessage.setType(Type.GIFT.toString());
        String giftMsg = "";
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put(KEY_GIFT_CODE, giftCode);
            jsonObj.put(KEY_GIFT_NUMBER, number);
            jsonObj.put(KEY_GIFT_US_PRICE, usPrice);
            jsonObj.put(KEY_GIFT_DIA_NUM, diaNum);
            jsonObj.put(KEY_GIFT_DISPLAY_STATUS, displayStatus);
            jsonObj.put(KEY_GIFT_ORDER_NO, orderNo);
            giftMsg = jsonObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        customMessage.setData(giftMsg);
        return customMessage;
    }

    /**
     * The data holds a single member, requesterName.
     */
    public static RongIMCustomMessage obtainNewFriendMessage(String name) {
        RongIMCustomMessage customMessage = new RongIMCustomMessage();
        customMessage.setType(Type.NEW_FRIEND.toString());
        String newFriendStr = "";
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put(KEY_NEW_FRIEND_REQUESTER_NAME, name);
            newFriendStr = jsonObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        customMessage.setData(newFriendStr);
        return customMessage;
    }

    /**
     * name1 is stored as sendName and name2 as receiverName, so the argument order decides which
     * role each name takes.
     */
    public static RongIMCustomMessage obtainMatchSuccessMessage(String name1, String name2) {
        RongIMCustomMessage customMessage = new RongIMCustomMessage();
        customMessage.setType(Type.MATCH_SUCCESS.toString());
        String matchSuccessStr = "";
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put(KEY_MSG_TYPE_MATCH_SUCCESS_SEND_NAME, name1);
            jsonObj.put(KEY_MSG_TYPE_MATCH_SUCCESS_RECEIVER_NAME, name2);
            matchSuccessStr = jsonObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        customMessage.setData(matchSuccessStr);
        return customMessage;
    }

    /**
     * This and the following payload-less factories set only the type and leave data null, so
     * getData returns null for them until it is set.
     */
    public static RongIMCustomMessage obtainVideoCallMessage() {
        RongIMCustomMessage customMessage = new RongIMCustomMessage();
        customMessage.setType(Type.VIDEO_CALL.toString());
        return customMessage;
    }

    public static RongIMCustomMessage obtainEmotionCallMessage() {
        RongIMCustomMessage customMessage = new RongIMCustomMessage();
        customMessage.setType(Type.EMOTION_CHAT.toString());
        return customMessage;
    }

    public static RongIMCustomMessage obtainRechargeTipsMessage() {
        RongIMCustomMessage customMessage = new RongIMCustomMessage();
        customMessage.setType(Type.RECHARGE_TIPS.toString());
        return customMessage;
    }

    public static RongIMCustomMessage obtainRechargeChatTipsMessage() {
        RongIMCustomMessage customMessage = new RongIMCustomMessage();
        customMessage.setType(Type.RECHARGE_CHAT_TIPS.toString());
        return customMessage;
    }

    public static RongIMCustomMessage obtainAudioCallMessage() {
        RongIMCustomMessage customMessage = new RongIMCustomMessage();
        customMessage.setType(Type.AUDIO_CALL.toString());
        return customMessage;
    }

    public static RongIMCustomMessage obtainAnchorVideoMessage() {
        RongIMCustomMessage customMessage = new RongIMCustomMessage();
        customMessage.setType(Type.ANCHOR_VIDEO.toString());
        return customMessage;
    }

    public static RongIMCustomMessage obtainLockMoreFunctionTipsMessage() {
        RongIMCustomMessage customMessage = new RongIMCustomMessage();
        customMessage.setType(Type.LOCK_MORE_FUNCTION.toString());
        return customMessage;
    }

    public static RongIMCustomMessage obtainReceiveMsgLockMoreFunTipsMessage() {
        RongIMCustomMessage customMessage = new RongIMCustomMessage();
        customMessage.setType(Type.RECEIVE_MSG_LOCK_MORE_FUNCTION.toString());
        return customMessage;
    }


    public static RongIMCustomMessage obtainBlockedMessage() {
        RongIMCustomMessage customMessage = new RongIMCustomMessage();
        customMessage.setType(Type.BE_BLOCKED.toString());
        return customMessage;
    }

    /**
     * Required by Parcelable. It delegates to the Parcel constructor, so the field order is
     * defined only there and in writeToParcel.
     */
    public static final Parcelable.Creator<RongIMCustomMessage> CREATOR = new Parcelable.Creator<RongIMCustomMessage>() {

        @Override
        public RongIMCustomMessage createFromParcel(Parcel source) {
            return new RongIMCustomMessage(source);
        }

        @Override
        public RongIMCustomMessage[] newArray(int size) {
            return new RongIMCustomMessage[size];
        }
    };

    /**
     * 描述了包含在 Parcelable 对象排列信息中的特殊对象的类型。
     *
     * @return 一个标志位，表明Parcelable对象特殊对象类型集合的排列。
     */
    @Override
    public int describeContents() {
        // Zero because only two strings are written to the parcel and no file descriptors.
        return 0;
    }

    public String getData() {
        return data;
    }

    public String getType() {
        return type;
    }


    public void setData(String data) {
        this.data = data;
    }

    /**
     * No validation is done here. Callers must pass a Type constant name for isNotifyMsg,
     * isShowMsg and encode to work as described.
     */
    public void setType(String type) {
        this.type = type;
    }


}
