/*
 * Builds a short display text for a chat message, picking a branch by the runtime class of the
 * Rong IM message content. Text messages are cut to at most 100 characters. Recall notices and
 * several custom types word the text from the local user's side, chosen by isSelfSend. Custom
 * messages are dispatched on their Type name, and only the match-success and new-friend cases use
 * languageCode. Strings come from the application context held by MyApp. Null is returned for null
 * input, unknown classes, unmatched type names and unreadable JSON payloads.
 */
package com.melnetro.zenvevel.retrofit;

import android.content.Context;
import android.text.TextUtils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.apollo.ApolloConfig;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.EmotionPourDataBean;
import com.melnetro.zenvevel.im.ChatUtil;
import com.melnetro.zenvevel.rong.CustomEmotionMessage;
import com.melnetro.zenvevel.rong.RongIMCustomMessage;
import com.melnetro.zenvevel.utils.ImUtils;
import com.melnetro.zenvevel.utils.StringUtil;

import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.FileMessage;
import io.rong.message.GIFMessage;
import io.rong.message.ImageMessage;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class SummaryUtils {

    /**
     * Convenience overload that passes a null language code to the full version.
     */
    public static String getContentSummary(MessageContent data, boolean isSelfSend) {
        return getContentSummary(data, null, isSelfSend);
    }

    /**
     * Each content class is tested in turn and the first match returns, so a class matches at most
     * one branch; anything left over reaches the final null return.
     */
    public static String getContentSummary(MessageContent data, String languageCode, boolean isSelfSend) {
        if (data == null)
            return null;
        Context context = MyApp.getInstance();
        if (data instanceof TextMessage) {

            TextMessage textMessage = ((TextMessage) data);
            String content = textMessage.getContent();
            if (content != null) {
                // A 150-character message becomes its first 100 characters; a 40-character message
                // is returned whole. A null content falls out of this branch to the final null
                // return.
                if (content.length() > 100) {
                    content = content.substring(0, 100);
                }

                return content;
            }
        } else if (data instanceof RecallNotificationMessage) {
            RecallNotificationMessage recallNotificationMessage = (RecallNotificationMessage) data;
            // The local user's own recall gets a fixed text. For another user's recall the cached
            // display name is shown, or the raw operator id when the cache has no entry.
            if (isSelfSend) {
                return context.getString(R.string.chat_revoke);
            } else {
                String operatorId = recallNotificationMessage.getOperatorId();
                UserInfo cacheUserInfo = ImUtils.getUserInfoFromCache(recallNotificationMessage.getOperatorId());
                return context.getString(R.string.chat_revoke_other, cacheUserInfo != null ? cacheUserInfo.getName() : operatorId );
            }
        } else if (data instanceof ImageMessage) {
            return context.getString(R.string.summary_image);
        } else if (data instanceof GIFMessage || data instanceof CustomEmotionMessage) {
            // GIF and custom emotion messages share one label, wrapped in square brackets here
            // rather than in the resource.
            return "[" + context.getString(R.string.summary_emotion) + "]";
        } else if (data instanceof VoiceMessage) {
            return context.getString(R.string.summary_voice);
        } else if (data instanceof FileMessage) {
            FileMessage fileMessage = ((FileMessage) data);
            // The file's extra field decides between the video label and the plain file label.
            if (ChatUtil.isFileMessageTypeVideo(fileMessage.getExtra())) {
                return context.getString(R.string.summary_video);
            }
            return context.getString(R.string.summary_file);
        } else if (data instanceof RongIMCustomMessage) {
            RongIMCustomMessage customMessage = (RongIMCustomMessage) data;
            // A null type gives a null summary. valueOf needs the string to match a Type constant
            // name exactly; any other string also gives a null summary.
            if (customMessage.getType() != null) {
                RongIMCustomMessage.Type type;
                try {
                    type = RongIMCustomMessage.Type.valueOf(customMessage.getType());
                } catch (IllegalArgumentException e) {
                    return null;
                }
                switch (type) {
                    case SAY_HI:
                        return ChatUtil.parseSayHiSourceText(customMessage);
                    case MATCH_SUCCESS:
                        // The payload must be JSON holding both sendName and receiverName, because
                        // getString throws when a key is missing. The sender sees the receiver's
                        // name and the receiver sees the sender's name. On a parse failure the
                        // break leaves the switch and the method returns null.
                        try {
                            JSONObject object = new JSONObject(customMessage.getData());
                            String sendName = object.getString("sendName");
                            String receiverName = object.getString("receiverName");
                            return StringUtil.getContextByLanguage(context, languageCode).getString(R.string.chat_message_match_success_input_summary, isSelfSend ? receiverName : sendName);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            break;
                        }
                    case NEW_FRIEND:
                        try {
                            JSONObject object = new JSONObject(customMessage.getData());
                            String requesterName = object.getString("requesterName");
                            // requesterName is read before this check, so a payload without it
                            // gives null even on the receiving side, where the name is not shown.
                            if (!isSelfSend)
                                return StringUtil.getContextByLanguage(context, languageCode).getString(R.string.add_friend_be_friend_text_message);
                            return StringUtil.getContextByLanguage(context, languageCode).getString(R.string.chat_message_new_friend_requested_input, requesterName);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            break;
                        }
                    case GIFT:
                        return MyApp.getInstance().getString(R.string.chat_message_gift);
                    case LOCK_MORE_FUNCTION:
                        return MyApp.getInstance().getString(R.string.has_lock_more_function);
                    case RECEIVE_MSG_LOCK_MORE_FUNCTION:
                        // The unlock threshold in the text comes from the ApolloConfig value at
                        // call time.
                        return MyApp.getInstance().getString(R.string.receive_other_msg_can_lock_cur_fun, ApolloConfig.receiveMsgNumLockFunction);
                    case EMOTION_CHAT:
                        return getEmotionChatText(customMessage, isSelfSend);
                    case RECHARGE_CHAT_TIPS:
                        return MyApp.getInstance().getString(R.string.has_into_recharge_chat_mode_tips, ApolloConfig.emotionPouringEveryMsgBlueDia);
                    case VIDEO_CALL:
                        return MyApp.getInstance().getString(R.string.summary_video_call);
                    case AUDIO_CALL:
                        // Only the audio call label is wrapped in brackets; the video call label
                        // is used as stored.
                        return "[" + MyApp.getInstance().getString(R.string.summary_audio_call) + "]";
                    case BE_BLOCKED:
                        return MyApp.getInstance().getString(R.string.chat_blocked_by_other);
                    case SENSITIVE_WORDS:
                        return MyApp.getInstance().getString(R.string.chat_notify);
                    case RECHARGE_TIPS:
                        // The two resource strings are joined with a full-width comma.
                        return MyApp.getInstance().getResources().getString(R.string.lack_money) + "，" +
                                MyApp.getInstance().getResources().getString(R.string.please_recharge);
                    default:
                        break;
                }
            }
        }
        return null;
    }

    /**
     * 获取倾诉卡类型文本
     */
    private static String getEmotionChatText(RongIMCustomMessage rongIMCustomMessage, boolean isSelfSend) {
        // Parses the payload with the app's Gson into an EmotionPourDataBean. Type 1 selects the
        // "bought" wording and any other type the "renewed" wording, with time passed as the
        // format argument. Sender and receiver get different phrasings. An empty payload or any
        // exception, including a null parse result, yields an empty string, so this case never
        // gives a null summary.
        try {
            if (!TextUtils.isEmpty(rongIMCustomMessage.getData())){
                EmotionPourDataBean message = MyApp.getInstance().getGson().fromJson(rongIMCustomMessage.getData(), EmotionPourDataBean.class);
                int type = message.getType();
                int time = message.getTime();
                if (isSelfSend) {
                    return type == 1 ? MyApp.getInstance().getResources().getString(R.string.buy_emotion_pouring_success, time):
                            MyApp.getInstance().getResources().getString(R.string.renew_emotion_pouring_success, time);
                }else
                {
                    return type == 1 ? MyApp.getInstance().getResources().getString(R.string.other_one_buy_you_emotion_pouring_success, time):
                            MyApp.getInstance().getResources().getString(R.string.other_one_renew_you_emotion_pouring_success, time);
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
