/*
 * Renders a chat conversation as a multi-type list on BaseMultiItemQuickAdapter: convert picks one
 * of three row layouts for each MessageEntity and fills it. inflateMessagePanel dispatches on the
 * Rong content class, and for custom messages on the parsed type string, to a builder. A builder
 * either returns a bubble view, which convert puts in the panel frame next to the avatar, or
 * writes a centered system line through showSystemMessage and returns null.
 * checkIsNeedDisplayCostView then overlays spend or earnings figures taken from config values or
 * from JSON carried by the message. Interactive views are tagged with their entity and an action
 * code by bindMsgActionListener, and two shared listeners forward both to the
 * OnChatMessageListener set by the host. Holders are recycled, so convert and the cost check reset
 * shared views before setting them.
 */
package com.melnetro.zenvevel.adapter.chat;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.apollo.ApolloConfig;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.EmotionPourDataBean;
import com.melnetro.zenvevel.data.MessageEntity;
import com.melnetro.zenvevel.data.SensitiveWordInfo;
import com.melnetro.zenvevel.data.SystemHint;
import com.melnetro.zenvevel.data.VideoMessageExtra;
import com.melnetro.zenvevel.eventbus.AddFriendEvent;
import com.melnetro.zenvevel.eventbus.ChatVideoCallEvent;
import com.melnetro.zenvevel.im.ChatUploader;
import com.melnetro.zenvevel.im.ChatUtil;
import com.melnetro.zenvevel.image.GlideApp;
import com.melnetro.zenvevel.rong.CustomEmotionMessage;
import com.melnetro.zenvevel.rong.RongIMCustomMessage;
import com.melnetro.zenvevel.rong.VideoCallUtil3;
import com.melnetro.zenvevel.translate.TranslateManager;
import com.melnetro.zenvevel.ui.chat.ChatPresenter;
import com.melnetro.zenvevel.ui.mine.present.record.MyPresentRecordAdapter;
import com.melnetro.zenvevel.utils.ActivityUtils;
import com.melnetro.zenvevel.utils.ClickUtil;
import com.melnetro.zenvevel.utils.DensityUtil;
import com.melnetro.zenvevel.utils.ImageUtils;
import com.melnetro.zenvevel.utils.IpTool;
import com.melnetro.zenvevel.utils.TimeUtil;
import com.melnetro.zenvevel.web.WebActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.FileMessage;
import io.rong.message.GIFMessage;
import io.rong.message.ImageMessage;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import melnetro.basecode.utils.LogUtil;

public class ChatAdapter extends BaseMultiItemQuickAdapter<MessageEntity, BaseViewHolder> {

    private static final String TAG = "ChatAdapter";
    /**
     * Receives every tagged click and long click. It stays null until setOnChatMessageListener is
     * called, and until then taps are dropped in onChatMsgAction and onChatMsgLongClick.
     */
    private OnChatMessageListener mOnChatMessageListener;
    private String mTargetId;
    /**
     * Read only by the recall notice shown for the partner's withdrawn messages.
     */
    private String mTargetName;
    private String mTargetAvatar;
    /**
     * Own avatar URL, read once in the constructor, so an avatar change made later only shows in
     * adapters created afterwards.
     */
    private String mSelfAvatar;
    /**
     * One instance is shared by every bound view. The entity and action code come from the view's
     * tags, not from the listener, so a single listener serves all rows.
     */
    private View.OnClickListener mOnClickListener;
    private View.OnLongClickListener mOnLongClickListener;

    /**
     * Action codes passed to OnChatMessageListener. bindMsgActionListener routes TYPE_CLICK_LONG
     * to long press and every other code to a plain click.
     */
    public static final int TYPE_CLICK = 1001;
    public static final int TYPE_CLICK_LONG = 1002;
    public static final int TYPE_CLICK_HEAD = 1003;
    public static final int TYPE_RESEND = 1004;
    public static final int TYPE_TRANSLATE = 1005;
    public static final int TYPE_ADD_FRIEND = 1006;
    public static final int TYPE_GO_TO_PERSON_INFO_UI = 1007;

    /**
     * When true, setHeadPortaitInfo hides the avatar on every row.
     */
    private boolean isFromDialog = false;
    /**
     * A start value of 38dp in pixels that holds only until the constructor body replaces it with
     * the chat_avatar_size dimension.
     */
    private int chatAvatarSize = DensityUtil.dp2px(MyApp.getInstance(), 38);


    /**
     * Captures the partner's id, name and avatar, creates the two shared listeners, and registers
     * one row layout per item type. The data list is handed to the base adapter, which owns it
     * from then on.
     */
    public ChatAdapter(List<MessageEntity> data, String targetId, String targetName, String targetAvatar, boolean isFromDialog) {
        super(data);

        this.isFromDialog = isFromDialog;
        this.mTargetId = targetId;
        this.mTargetName = targetName;
        this.mTargetAvatar = targetAvatar;
        this.mSelfAvatar = MyApp.getInstance().getUserInfo().getHeadPortrait();

        // The lambdas forward to instance methods, so bindMsgActionListener can attach the same
        // two listener objects to every view in every row.
        this.mOnClickListener = (View v) -> {
            onChatMsgAction(v);
        };

        this.mOnLongClickListener = (View v) -> {
            return onChatMsgLongClick(v);
        };

        chatAvatarSize = MyApp.getInstance().getResources().
                getDimensionPixelSize(R.dimen.chat_avatar_size);

        // The base adapter inflates a row from the entity's item type, and each of the three types
        // maps to its own row layout.
        addItemType(MessageEntity.TYPE_START, R.layout.item_chat_message_start);
        addItemType(MessageEntity.TYPE_CENTER, R.layout.item_chat_message_center);
        addItemType(MessageEntity.TYPE_END, R.layout.item_chat_message_end);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageEntity item) {
        boolean isSelf = item.isSelf();
        // The value 1 is the one the showSystemMessage notes list for the center layout. The
        // returned view is discarded here because the builders for center messages write through
        // showSystemMessage.
        if (item.mType == 1) { // layout_center
            inflateMessagePanel(helper, item, isSelf);
        } else {
            // Received rows start with the translate icon gone and the unread dot invisible, and
            // the text, voice and say-hi builders turn them back on when needed. In BaseViewHolder
            // the boolean given to setGone is the visibility: false means GONE, while
            // setVisible(false) keeps the space as INVISIBLE.
            if (!isSelf) {
                helper.setGone(R.id.iv_item_chat_message_trans, false);
                helper.setVisible(R.id.view_item_chat_message_unread, false);
                helper.setGone(R.id.item_chat_message_notify, item.isSensitiveWords);
                String chatNotify = mContext.getString(R.string.chat_notify);
                String selfLanguage = TranslateManager.getInstance().getSelfLanguage();
                // The loop has no break, so if several entries share the user's language the last
                // one wins. With no match, the string resource is kept.
                for (SensitiveWordInfo info : ApolloConfig.sensitiveWordInfos) {
                    if (info.language.equals(selfLanguage)) {
                        chatNotify = info.content;
                    }
                }
                helper.setText(R.id.item_chat_message_notify, chatNotify);
            }

            // The spinner is hidden before the builders run, so only the builder for this message
            // decides whether it shows.
            helper.setGone(R.id.pb_item_chat_message, false);
            FrameLayout flMessagePanel = helper.getView(R.id.fl_item_chat_message_panel);
            // Clearing must come before the build. A builder that passes a panel view to
            // showSystemMessage adds it to this same frame, and without the clear a recycled row
            // would also keep the previous message's bubble.
            flMessagePanel.removeAllViews();
            View messagePanelView = inflateMessagePanel(helper, item, isSelf);
            // A null return means the builder drew a system line or had nothing to show, and then
            // no avatar is loaded for the row.
            if (messagePanelView != null) {
                flMessagePanel.addView(messagePanelView);
                setHeadPortaitInfo(helper, item, isSelf);
            }
            //显示是否花费了蓝钻
            checkIsNeedDisplayCostView(helper, item);
            //显示系统消息
            helper.setGone(R.id.layout_item_chat_message_sys, item.isDurationEnough);
            // The sys bar visibility set just above runs after the panel builders, so on start and
            // end rows it overrides what showSystemMessage chose. When the bar is shown, its text
            // becomes the formatted show time.
            if (item.isDurationEnough) {
                helper.setText(R.id.tv_item_chat_message_sys, TimeUtil.getChatTimeStr(item.getShowTime()));
            }

            // 发送失败的提示红点，设置消息重发事件
            helper.setVisible(R.id.iv_item_chat_message_error, item.isSentFailed());
            // Only outgoing failed messages get a clickable error marker, bound to TYPE_RESEND.
            // The else branch turns off clickability left over from a recycled failed row.
            if (isSelf) {
                if (item.isSentFailed()) {
                    ImageView imgState = helper.getView(R.id.iv_item_chat_message_error);
                    imgState.setClickable(true);
                    bindMsgActionListener(imgState, item, TYPE_RESEND);
                } else {
                    ImageView imgState = helper.getView(R.id.iv_item_chat_message_error);
                    imgState.setClickable(false);
                }
            }
        }
    }

    /**
     * 检查是否需要显示蓝钻花销view
     */
    private void checkIsNeedDisplayCostView(BaseViewHolder holder, MessageEntity item) {
        //显示是否花费了蓝钻
        View costView = holder.getView(R.id.ll_cost_container);
        // Reset first, because the container, its selected state and the finish-status text may
        // still carry the previous message's values. Every return path below relies on these
        // starting hidden.
        costView.setSelected(false);
        costView.setVisibility(View.GONE);
        holder.setGone(R.id.tv_chat_finish_status, false);
        if (item.mMessage == null) return;
        MessageContent messageContent = item.mMessage.getContent();
        // Paid messages take priority and return early, so they never reach the custom-type
        // checks. A received paid message shows earnings only to users of type 2, with two
        // decimals (0.5 becomes 0.50$), and hides the block for everyone else. The sender sees the
        // configured blue-diamond cost per message.
        if (ChatPresenter.isPayedMsg(item.mMessage)) {
            holder.setGone(R.id.ll_cost_container, true);
            TextView costMoneyTv = holder.getView(R.id.tv_you_cost_money);
            TextView getGiftTv = holder.getView(R.id.tv_you_get_gift);
            TextView getMoneyTv = holder.getView(R.id.tv_you_get_money);
            costMoneyTv.setVisibility(View.GONE);
            getGiftTv.setVisibility(View.GONE);
            getMoneyTv.setVisibility(View.GONE);
            if (!item.isSelf()) {
                if (MyApp.getInstance().getUserInfo().getUserType() == 2) {
                    getMoneyTv.setVisibility(View.VISIBLE);
                    getMoneyTv.setText(MyApp.getInstance().getString(R.string.cur_world_chat_you_get_money) + "："
                            + String.format("%.02f$", ApolloConfig.emotionPouringEveryMsgMoney));
                } else {
                    holder.setGone(R.id.ll_cost_container, false);
                }
            } else {
                costMoneyTv.setVisibility(View.VISIBLE);
                costMoneyTv.setText(MyApp.getInstance().getString(R.string.cur_world_chat_you_cost) + "：" + ApolloConfig.emotionPouringEveryMsgBlueDia);
            }

            return;
        }

        if (messageContent instanceof RongIMCustomMessage) {
            RongIMCustomMessage rongIMCustomMessage = (RongIMCustomMessage) messageContent;
            if (rongIMCustomMessage.getType() == null) return;

            // A stored type that names no Type constant leaves the cost block hidden.
            RongIMCustomMessage.Type msgType;
            try {
                msgType = RongIMCustomMessage.Type.valueOf(rongIMCustomMessage.getType());
            } catch (IllegalArgumentException e) {
                return;
            }
            JSONObject jsonObject = null;
            switch (msgType) {
                case GIFT:
                    try {
                        jsonObject = new JSONObject(rongIMCustomMessage.getData());
                        // The same key is read as a boolean and as an int, so either true or the
                        // number 1 turns the display on. A missing key yields false and 0, which
                        // leaves the block hidden.
                        boolean payForFree = jsonObject.optBoolean("giftDisplayStatus");
                        int payForFreeCode = jsonObject.optInt("giftDisplayStatus");
                        double usGift = jsonObject.optDouble("giftUsPrice");
                        int giftDia = jsonObject.optInt("giftDiaNum");
                        if (payForFree || payForFreeCode == 1) {
                            holder.setGone(R.id.ll_cost_container, true);
                            TextView costMoneyTv = holder.getView(R.id.tv_you_cost_money);
                            TextView getGiftTv = holder.getView(R.id.tv_you_get_gift);
                            TextView getMoneyTv = holder.getView(R.id.tv_you_get_money);
                            costMoneyTv.setVisibility(View.GONE);
                            getGiftTv.setVisibility(View.GONE);
                            getMoneyTv.setVisibility(View.GONE);
                            // The receiver sees the gift's dollar value; the sender sees the
                            // number of diamonds spent.
                            if (!item.isSelf()) {
                                getGiftTv.setText(MyApp.getInstance().getString(R.string.cur_gift_get_money) + "："
                                        + String.format("%.02f$", usGift));
                                getGiftTv.setVisibility(View.VISIBLE);
                            } else {
                                costMoneyTv.setVisibility(View.VISIBLE);
                                costMoneyTv.setText(MyApp.getInstance().getString(R.string.cur_gift_cost) + "：" + giftDia);
                            }
                        }

                    } catch (JSONException e) {
                        // Malformed data ends here, with the container still hidden from the reset
                        // above.
                        e.printStackTrace();
                    }
                    break;
                case ANCHOR_VIDEO:
                case VIDEO_CALL:
                case AUDIO_CALL:
                    // Call records keep their billing in the message extra, not in the custom
                    // data, and it is parsed with fastjson. A null parse result leaves the reset
                    // state in place.
                    com.alibaba.fastjson.JSONObject callParams = com.alibaba.fastjson.JSONObject.parseObject(item.mMessage.getExtra());
                    if (callParams == null) return;
                    String type = callParams.getString("type");
                    // Only accepted calls that carry a usPrice key show a block. Every other call
                    // outcome keeps the hidden state.
                    if (TextUtils.equals(type, "CALL_ACCEPT") && callParams.containsKey("usPrice")) {
                        costView = holder.getView(R.id.ll_cost_container);
                        costView.setVisibility(View.VISIBLE);
                        // getDoubleValue and getIntValue return 0 for absent keys, so a missing
                        // giftDia or blueDia counts as zero in the total below.
                        double usPrice = callParams.getDoubleValue("usPrice");
                        double usGift = callParams.getDoubleValue("usGift");
                        int giftDia = callParams.getIntValue("giftDia");
                        int blueDia = callParams.getIntValue("blueDia");
                        boolean isAnchor = callParams.getBooleanValue("isAnchor");
                        int errorStatus = callParams.getIntValue("errorStatus");
                        // A nonzero errorStatus marks the container as selected and shows the raw
                        // code as text. Zero clears both.
                        if (errorStatus != 0) {
                            costView.setSelected(true);
                            holder.setText(R.id.tv_chat_finish_status, errorStatus + "");
                            holder.setGone(R.id.tv_chat_finish_status, true);
                        } else {
                            costView.setSelected(false);
                            holder.setGone(R.id.tv_chat_finish_status, false);
                        }
                        holder.setGone(R.id.ll_cost_container, true);
                        TextView costMoneyTv = holder.getView(R.id.tv_you_cost_money);
                        TextView getGiftTv = holder.getView(R.id.tv_you_get_gift);
                        TextView getMoneyTv = holder.getView(R.id.tv_you_get_money);
                        costMoneyTv.setVisibility(View.GONE);
                        getGiftTv.setVisibility(View.GONE);
                        getMoneyTv.setVisibility(View.GONE);

                        // The anchor side always shows the earned call money. The gift line is
                        // shown only when its value is above zero, for example hidden at 0.0 and
                        // shown as 1.50$ at 1.5.
                        if (isAnchor) { //主播只能收钱和礼物
                            getMoneyTv.setVisibility(View.VISIBLE);
                            getGiftTv.setText(MyApp.getInstance().getString(R.string.cur_chat_your_get_gift) + "："
                                    + String.format("%.02f$", usGift));
                            getGiftTv.setVisibility(usGift > 0 ? View.VISIBLE : View.GONE);
                            getMoneyTv.setText(MyApp.getInstance().getString(R.string.cur_chat_your_get_money) + "："
                                    + String.format("%.02f$", usPrice));
                        } else {
                            // The caller side shows one total. For example, giftDia 30 and blueDia
                            // 20 display as 50 after the label.
                            costMoneyTv.setVisibility(View.VISIBLE);
                            costMoneyTv.setText(MyApp.getInstance().getString(R.string.cur_chat_your_cast) + "："
                                    + (giftDia + blueDia));
                        }
                    }

                    break;
            }
        }
    }

    /**
     * 拼装消息面板
     */
    private View inflateMessagePanel(BaseViewHolder helper, MessageEntity item, boolean isSelf) {

        // Without an underlying Rong message there is nothing to draw, so convert skips both the
        // panel and the avatar.
        if (item.mMessage == null) {
            return null;
        }

        MessageContent content = item.mMessage.getContent();

        // Each branch tests a distinct content class and hands the message to the builder that
        // casts it.
        if (content instanceof TextMessage) {
            return getTextMessageView(helper, item, isSelf);

        } else if (content instanceof ImageMessage) {
            return getImageMessageView(helper, item, isSelf);
        } else if (content instanceof CustomEmotionMessage) {
            return getMyselfEmotionMessageView(helper, item, isSelf);
        } else if (content instanceof GIFMessage) {
            return getGifMessageView(helper, item, isSelf);

        } else if (content instanceof VoiceMessage) {
            return getVoiceMessageView(helper, item, isSelf);

        } else if (content instanceof FileMessage) {
            FileMessage fileMessage = (FileMessage) content;
            if (ChatUtil.isFileMessageTypeVideo(fileMessage.getExtra())) {
                return getVideoMessageView(helper, item, isSelf);
            } else {
                return getVideoMessageView(helper, item, isSelf);
            }

        } else if (content instanceof RecallNotificationMessage) {
            return getRecallMessageView(helper, item);
        } else if (content instanceof RongIMCustomMessage) {
            RongIMCustomMessage rongIMCustomMessage = (RongIMCustomMessage) content;

            // A missing type string, or one that matches no Type constant, draws nothing instead
            // of failing the row.
            if (rongIMCustomMessage.getType() == null) {
                return null;
            }
            RongIMCustomMessage.Type panelType;
            try {
                panelType = RongIMCustomMessage.Type.valueOf(rongIMCustomMessage.getType());
            } catch (IllegalArgumentException e) {
                return null;
            }
            // Builders that return null have already drawn through showSystemMessage. A type with
            // no case here falls out of the switch and also yields null.
            switch (panelType) {
                case NEW_FRIEND:
                    return getNewFriendView(helper, rongIMCustomMessage, isSelf);
                case MATCH_SUCCESS:
                    return getMatchSuccessView(helper, rongIMCustomMessage, isSelf);
                case SAY_HI:
                    return getNewSayHiMessageView(helper, item, isSelf);
                case GIFT:
                    return getGiftView(rongIMCustomMessage, item, isSelf);
                case AUDIO_CALL:
                    return getAudioCallView(helper, item.mMessage, isSelf);
                case VIDEO_CALL:
                    return getVideoCallView(helper, item.mMessage, isSelf);
                case ANCHOR_VIDEO:
                    return getAnchorVideoView(helper, item.mMessage, isSelf);
                case BE_BLOCKED:
                    return getBlockedMessageView(helper, item);
                case SENSITIVE_WORDS:
                    return getSensitiveMessageView(helper, item);
                case RECHARGE_TIPS:
                    return getAddRechargeTipsView(helper, item, isSelf);
                case RECHARGE_CHAT_TIPS:
                    return getRechargeChatMessageView(helper, item);
                case EMOTION_CHAT:
                    return getEmotionChatView(helper, item, isSelf);
                case RECEIVE_MSG_LOCK_MORE_FUNCTION:
                    return getReceiveMsgLockFunMessageView(helper, item);
                case LOCK_MORE_FUNCTION:
                    return getLockMoreFuntionMessageView(helper, item);
            }

        } else {
            // Unrecognised content classes are only logged, with the Rong object name, and the row
            // gets no panel.
            LogUtil.e(TAG, "未知消息" + item.mMessage.getObjectName());
        }

        return null;
    }

    /**
     * The configured blue-diamond price per message is the format argument of the notice.
     */
    private View getRechargeChatMessageView(BaseViewHolder helper, MessageEntity item) {
        String info = mContext.getString(R.string.has_into_recharge_chat_mode_tips, ApolloConfig.emotionPouringEveryMsgBlueDia);
        showSystemMessage(helper, info, null, true, -1);
        return null;
    }

    /**
     * The format argument is the configured number of received messages that unlocks the function.
     */
    private View getReceiveMsgLockFunMessageView(BaseViewHolder helper, MessageEntity item) {
        showSystemMessage(helper, mContext.getString(R.string.receive_other_msg_can_lock_cur_fun, ApolloConfig.receiveMsgNumLockFunction)
                , null, true, -1);
        return null;
    }

    private View getLockMoreFuntionMessageView(BaseViewHolder helper, MessageEntity item) {
        showSystemMessage(helper, mContext.getString(R.string.has_lock_more_function)
                , null, true, -1);
        return null;
    }


    /**
     * Puts the recharge hint layout into the panel with the system text bar hidden, so only the
     * tappable hint line shows.
     */
    private View getAddRechargeTipsView(BaseViewHolder helper, MessageEntity item, boolean isSelf) {

        View messageView = LayoutInflater.from(MyApp.getInstance()).inflate(R.layout.add_friends_tips, null, false);
        TextView textView = messageView.findViewById(R.id.tv_add_frinend);
        addAddFriendTipsViewClickEvent(textView, item);
        showSystemMessage(helper, "", messageView, false, -1);
        return null;
    }

    /**
     * Builds "title，prompt" with a full-width comma and makes the text from the prompt's first
     * occurrence to the end tappable. A tap posts AddFriendEvent on the default EventBus for
     * whatever subscriber handles it.
     */
    private void addAddFriendTipsViewClickEvent(TextView textView, MessageEntity item) {
        String title = MyApp.getInstance().getResources().getString(R.string.lack_money);
        String content = MyApp.getInstance().getResources().getString(R.string.please_recharge);
        content = title + "，" + content;
        SpannableString spannableString = new SpannableString(content);
        int index = content.indexOf(MyApp.getInstance().getResources().getString(R.string.please_recharge)) ;
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The span sets its color from a hex string and turns the underline off, replacing
                // the default link look.
                ds.setColor(Color.parseColor("#31D5BB"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                EventBus.getDefault().post(new AddFriendEvent());
                LogUtil.e("AddFriendEvent");
            }
        }, index, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString);
    }

    /**
     * Parses the custom data with Gson into EmotionPourDataBean. Type 1 picks the purchase wording
     * and any other value the renewal wording, each formatted with the time value, and sender and
     * receiver get different phrasings.
     */
    private View getEmotionChatView(BaseViewHolder helper, MessageEntity item, boolean isSelf) {
        try {
            RongIMCustomMessage messageContent = (RongIMCustomMessage) item.mMessage.getContent();
            if (!TextUtils.isEmpty(messageContent.getData())) {
                EmotionPourDataBean emotionPourDataBean = MyApp.getInstance().getGson().fromJson(messageContent.getData(), EmotionPourDataBean.class);
                int type = emotionPourDataBean.getType();
                int time = emotionPourDataBean.getTime();
                String string;
                if (isSelf) {
                    if (type == 1) {
                        string = MyApp.getInstance().getResources().getString(R.string.buy_emotion_pouring_success, time);
                    } else {
                        string = MyApp.getInstance().getResources().getString(R.string.renew_emotion_pouring_success, time);
                    }
                } else {
                    if (type == 1) {
                        string = MyApp.getInstance().getResources().getString(R.string.other_one_buy_you_emotion_pouring_success, time);
                    } else {
                        string = MyApp.getInstance().getResources().getString(R.string.other_one_renew_you_emotion_pouring_success, time);
                    }
                }
                showSystemMessage(helper, string, null, true, -1);
            }

        } catch (Exception e) {
            // Any failure, such as a failed cast or a parse error that leaves the bean null,
            // leaves the row without the notice. Empty data skips the notice the same way.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A text bubble builder that prefers the translation in the content's own extra and falls back
     * to the message extra, the reverse of getTextMessageView's order. It shows the spinner while
     * translating or sending.
     */
    private View getOfficeMessageView(BaseViewHolder helper, MessageEntity item, boolean isSelf) {
        TextMessage textMessage = (TextMessage) item.mMessage.getContent();
        String messageExtra = item.mMessage.getExtra();

        int resId = isSelf ? R.layout.item_chat_message_text_right : R.layout.item_chat_message_text_left;
        View messageView = LayoutInflater.from(MyApp.getInstance()).inflate(resId, null);
        TextView textSrc = messageView.findViewById(R.id.tv_item_chat_message_text_source);
        TextView textTar = messageView.findViewById(R.id.tv_item_chat_message_text_target);
        View line = messageView.findViewById(R.id.line_item_chat_message_text);
        textSrc.setText(textMessage.getContent());
        // 显示翻译文本
        String showMessageExtra = !TextUtils.isEmpty(textMessage.getExtra()) ? textMessage.getExtra() : messageExtra;
        String curLanTrans = ChatUtil.parseTranslationExtra(showMessageExtra);

        boolean isHasTrans = false; // 是否已有翻译文本
        if (!TextUtils.isEmpty(curLanTrans)) {
            isHasTrans = true;
            textTar.setText(curLanTrans);
        }
        textTar.setVisibility(isHasTrans ? View.VISIBLE : View.GONE);
        line.setVisibility(isHasTrans ? View.VISIBLE : View.GONE);
        // 显示翻译按钮
        if (!isSelf && !item.isTranslating && !isHasTrans && !TranslateManager.getInstance().languageEqual()) {
            ImageView imgTrans = helper.getView(R.id.iv_item_chat_message_trans);
            imgTrans.setVisibility(View.VISIBLE);
            bindMsgActionListener(imgTrans, item, TYPE_TRANSLATE);
        }
        // 显示发送进度条
        helper.setGone(R.id.pb_item_chat_message, item.isTranslating || item.isSending());
        bindMsgActionListener(messageView, item, TYPE_CLICK_LONG);

        return messageView;
    }


    /**
     * Loads the circular avatar at the chat_avatar_size pixel size, and returns early when the row
     * layout has no avatar view. A tap reports TYPE_GO_TO_PERSON_INFO_UI.
     */
    private void setHeadPortaitInfo(BaseViewHolder helper, MessageEntity item, boolean isSelf) {
        ImageView headPortaitView = helper.getView(R.id.iv_head_portait);
        if (headPortaitView == null) {
            return;
        }

        bindMsgActionListener(headPortaitView, item, TYPE_GO_TO_PERSON_INFO_UI);
        headPortaitView.setVisibility(isFromDialog ? View.GONE : View.VISIBLE);
        if (isSelf) {
            // The direction decides the image: the own URL for outgoing rows, the partner's URL
            // for incoming rows.
            GlideApp.with(headPortaitView).load(ImageUtils.getSmallSizeAvatar(mSelfAvatar, chatAvatarSize)).circleCrop().into(
                    headPortaitView);
        } else {
            GlideApp.with(headPortaitView).load(ImageUtils.getSmallSizeAvatar(mTargetAvatar, chatAvatarSize)).circleCrop().into(
                    headPortaitView);
        }

    }

    /**
     * 文本消息
     */
    private View getTextMessageView(BaseViewHolder helper, MessageEntity item, boolean isSelf) {
        // Builds the text bubble for the sender's side, with the original text on top and an
        // optional translation below a divider line.
        TextMessage textMessage = (TextMessage) item.mMessage.getContent();
        String messageExtra = item.mMessage.getExtra();

        int resId = isSelf ? R.layout.item_chat_message_text_right : R.layout.item_chat_message_text_left;
        View messageView = LayoutInflater.from(MyApp.getInstance()).inflate(resId, null);
        TextView textSrc = messageView.findViewById(R.id.tv_item_chat_message_text_source);
        TextView textTar = messageView.findViewById(R.id.tv_item_chat_message_text_target);
        View animLoad = messageView.findViewById(R.id.pb_item_text_target);
        View line = messageView.findViewById(R.id.line_item_chat_message_text);
        //判断是否是官方消息，如果是则添加可点击的充值链接
        boolean isOfficeMessage = false;
        // A message counts as official only when its text exactly equals a configured system hint,
        // and only those get the tappable recharge part.
        for (SystemHint hint : ApolloConfig.systemHintList) {
            if (TextUtils.equals(hint.content, textMessage.getContent())) {
                isOfficeMessage = true;
                break;
            }
        }
        // 显示翻译文本
        String showMessageExtra = ChatUtil.parseTranslationExtra(messageExtra); //先显示缓存中的文本
        // The translation stored in the message extra wins. The content's extra is read only when
        // the first gives nothing.
        if (TextUtils.isEmpty(showMessageExtra)) {
            showMessageExtra = ChatUtil.parseTranslationExtra(textMessage.getExtra());//显示服务器过来的文本
        }
        boolean isHasTrans = false; // 是否已有翻译文本
        if (!TextUtils.isEmpty(showMessageExtra)) {
            isHasTrans = true;
            textTar.setText(showMessageExtra);
        }
        if (isOfficeMessage) {
            addOfficeTextViewClickEvent(textSrc, textMessage.getContent());
        } else {
            textSrc.setText(textMessage.getContent());
        }
        textTar.setVisibility(isHasTrans ? View.VISIBLE : View.GONE);
        line.setVisibility(isHasTrans ? View.VISIBLE : View.GONE);

        // 别人的消息显示翻译按钮
        if (!isSelf && !item.isTranslating && !isHasTrans && !TranslateManager.getInstance().languageEqual()) {
            // The icon appears only for received text that is not being translated and has no
            // translation yet, and only when TranslateManager reports differing languages. A tap
            // reports TYPE_TRANSLATE.
            ImageView imgTrans = helper.getView(R.id.iv_item_chat_message_trans);
            imgTrans.setVisibility(View.VISIBLE);
            bindMsgActionListener(imgTrans, item, TYPE_TRANSLATE);
        }
        // 显示翻译动画
        if (isSelf) {
            // For own messages, an inline frame animation replaces the spinner while a translation
            // is pending. The block is skipped once a translation exists.
            if (animLoad != null && !isHasTrans) {
                animLoad.setVisibility(item.isTranslating ? View.VISIBLE : View.GONE);
                if (item.isTranslating) {
                    animLoad.setBackgroundResource(R.drawable.pb_item_text_target);
                    // The background is set to the animation resource just before the cast, and
                    // that resource is what makes the cast to AnimationDrawable hold.
                    AnimationDrawable animBg = (AnimationDrawable) animLoad.getBackground();
                    animBg.start();
                } else {
                    // Switching to a plain color stops the animation frames from showing.
                    animLoad.setBackgroundResource(R.color.text_id);
                }
            }

            // 显示发送进度条
            if (!item.isTranslating) {
                // While translating, the spinner stays in the hidden state convert set, so only
                // one indicator is visible.
                helper.setGone(R.id.pb_item_chat_message, item.isSending());
            }
        } else {
            helper.setGone(R.id.pb_item_chat_message, item.isTranslating || item.isSending());
        }

        // A long press anywhere on the bubble reports TYPE_CLICK_LONG, for example for a copy or
        // action menu in the host.
        bindMsgActionListener(messageView, item, TYPE_CLICK_LONG);
        return messageView;
    }

    /**
     * Text between the first pair of # marks becomes a recharge link. For example, "Low balance,
     * #Top up# now" splits into three parts, the marks are removed to give "Low balance, Top up
     * now", and the span covers indexes 13 to 19.
     */
    private void addOfficeTextViewClickEvent(TextView textView, String content) {
        if (TextUtils.isEmpty(content)) return;
        // The plain text is set first, so a message without marks still shows in full.
        textView.setText(content);
        String[] split = content.split("#");
        //如果长度小于等于1，表示没有官方消息
        if (split.length <= 1) return;
        content = content.replaceAll("#", "");
        String contentClicked = split[1];
        SpannableString spannableString = new SpannableString(content);
        // indexOf finds the first occurrence of the marked words in the text without marks, so the
        // span lands there even if those words also appear earlier without marks.
        int indexStart = content.indexOf(contentClicked);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#31D5BB"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                if (ClickUtil.cantClick()) return;
                LogUtil.e("AddFriendEvent");
                Intent intent = new Intent(ActivityUtils.currentActivity(), WebActivity.class);
                // Opens WebActivity over the current activity with the configured pay URL plus the
                // current IP as the ip query parameter, and a recharge title.
                intent.putExtra("bundle_url", ApolloConfig.mobile_pay_url + "?ip=" + IpTool.getCurrentIP());
                intent.putExtra("bundle_title", MyApp.getInstance().getString(R.string.wallet_recharge));
                ActivityUtils.currentActivity().startActivity(intent);
            }
        }, indexStart, indexStart + contentClicked.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString);
    }

    /**
     * 音频消息
     */
    private View getVoiceMessageView(BaseViewHolder helper, final MessageEntity item, boolean isSelf) {
        // Translation data comes from the message extra when it is non-empty, and from the voice
        // content's own extra otherwise.
        VoiceMessage voiceMessage = (VoiceMessage) item.mMessage.getContent();

        String messageExtra;

        if (!TextUtils.isEmpty(item.mMessage.getExtra())) {
            messageExtra = item.mMessage.getExtra();

        } else {
            messageExtra = voiceMessage.getExtra();
        }

        boolean isHasTrans = ChatUtil.hasVoiceTranslation(messageExtra);

        int resId = isSelf ? R.layout.item_chat_message_voice_right : R.layout.item_chat_message_voice_left;
        View messageView = LayoutInflater.from(MyApp.getInstance()).inflate(resId, null);
        TextView tvDuration = messageView.findViewById(R.id.tv_item_chat_message_voice_line);
        String voiceTime = ChatUtil.getVoiceTime(voiceMessage.getDuration(), isSelf);
        tvDuration.setText(voiceTime);

        int voiceAnimRes = isSelf ? R.drawable.anim_chat_play_voice_right : R.drawable.anim_chat_play_voice_left;
        ImageView voiceAnim = messageView.findViewById(R.id.iv_item_chat_message_voice_anim);
        voiceAnim.setBackgroundResource(voiceAnimRes);
        // A recycled row may show a stale playing state. Stopping and selecting frame 0 puts the
        // icon back on its rest frame when this message is not playing.
        AnimationDrawable voiceAnimBg = (AnimationDrawable) voiceAnim.getBackground();
        if (item.isPlaying) {
            voiceAnimBg.start();
        } else {
            voiceAnimBg.stop();
            voiceAnimBg.selectDrawable(0);
        }

        // 显示翻译按钮
        if (!isSelf && !item.isTranslating && !isHasTrans && !TranslateManager.getInstance().languageEqual()) {
            ImageView imgTrans = helper.getView(R.id.iv_item_chat_message_trans);
            imgTrans.setVisibility(View.VISIBLE);
            bindMsgActionListener(imgTrans, item, TYPE_TRANSLATE);
        }

        helper.setGone(R.id.pb_item_chat_message, item.isTranslating || item.isSending());

        View transPanel = messageView.findViewById(R.id.fl_item_chat_message_voice_trans);
        TextView transSrc = messageView.findViewById(R.id.tv_item_chat_message_text_source);
        TextView transTar = messageView.findViewById(R.id.tv_item_chat_message_text_target);
        View line = messageView.findViewById(R.id.line_item_chat_message_text);

        // The panel, target text and divider share one visibility. The first element of
        // parseVoiceExtra fills the source line and the second fills the target line.
        transPanel.setVisibility(isHasTrans ? View.VISIBLE : View.GONE);
        transTar.setVisibility(isHasTrans ? View.VISIBLE : View.GONE);
        line.setVisibility(isHasTrans ? View.VISIBLE : View.GONE);
        if (isHasTrans) {
            String[] result = ChatUtil.parseVoiceExtra(messageExtra);
            transSrc.setText(result[0]);
            transTar.setText(result[1]);
            bindMsgActionListener(transPanel, item, TYPE_CLICK_LONG);
        }

        // 显示语音已读未读标志
        if (!isSelf) {
            // The unread dot stays INVISIBLE, keeping its space, once the voice message has been
            // listened to or translated.
            Message.ReceivedStatus receivedStatus = item.mMessage.getReceivedStatus();
            boolean isRead = receivedStatus.isListened();
            View viewDot = helper.getView(R.id.view_item_chat_message_unread);
            if (viewDot != null) {
                viewDot.setVisibility(isRead || isHasTrans ? View.INVISIBLE : View.VISIBLE);
            }
        }

        View voiceLin = messageView.findViewById(R.id.ll_item_chat_message_voice_line);
        // The same view gets both bindings, because click and long-click codes are stored under
        // separate tag keys and do not overwrite each other.
        bindMsgActionListener(voiceLin, item, TYPE_CLICK);
        bindMsgActionListener(voiceLin, item, TYPE_CLICK_LONG);
        return messageView;
    }

    /**
     * Image bubble for a custom emotion, loaded from its remote URL with a center crop. Upload
     * progress shows as percent text while sending.
     */
    private View getMyselfEmotionMessageView(BaseViewHolder helper, MessageEntity item, boolean isSelf) {
        helper.setGone(R.id.pb_item_chat_message, false);
        CustomEmotionMessage imageMessage = (CustomEmotionMessage) item.mMessage.getContent();

        View messageView = LayoutInflater.from(MyApp.getInstance()).inflate(R.layout.item_chat_message_image, null);
        ImageView imgContent = messageView.findViewById(R.id.iv_item_chat_message_image);
        TextView tvProgress = messageView.findViewById(R.id.tv_item_chat_message_progress);
        // 设置图片宽高
        int minSize = mContext.getResources().getDimensionPixelSize(R.dimen.chat_message_item_image_min_size);
        ViewGroup.LayoutParams params = imgContent.getLayoutParams();
        params.width = minSize;
        params.height = minSize;
        if (!(imageMessage.getWidth() == 0 || imageMessage.getHeight() == 0)) {
            if (imageMessage.getWidth() > imageMessage.getHeight()) {
                params.width = (int) (imageMessage.getWidth() * minSize * 1.0 / imageMessage.getHeight() * 1.0);
                params.height = minSize;
            } else {
                params.height = (int) (imageMessage.getHeight() * minSize * 1.0 / imageMessage.getWidth() * 1.0);
                params.width = minSize;
            }
            imgContent.setLayoutParams(params);
        }

        if (imageMessage.getRemoteUrl() != null) {
            GlideApp.with(imgContent).load(imageMessage.getRemoteUrl()).centerCrop().into(imgContent);
        }
        if (item.isSending()) {
            tvProgress.setVisibility(View.VISIBLE);
            tvProgress.setText(item.mProgress + "%");
        } else {
            tvProgress.setVisibility(View.GONE);
        }

        bindMsgActionListener(imgContent, item, TYPE_CLICK);
        bindMsgActionListener(imgContent, item, TYPE_CLICK_LONG);
        return messageView;
    }

    /**
     * Uses the same sizing as the emotion view, but only when both dimensions are nonzero;
     * otherwise the layout's own size is kept. The local URI is loaded whenever present, and the
     * media URL otherwise.
     */
    private View getGifMessageView(BaseViewHolder helper, MessageEntity item, boolean isSelf) {
        helper.setGone(R.id.pb_item_chat_message, false);
        GIFMessage imageMessage = (GIFMessage) item.mMessage.getContent();

        View messageView = LayoutInflater.from(MyApp.getInstance()).inflate(R.layout.item_chat_message_image, null);
        ImageView imgContent = messageView.findViewById(R.id.iv_item_chat_message_image);
        TextView tvProgress = messageView.findViewById(R.id.tv_item_chat_message_progress);

        // 设置图片宽高
        if (imageMessage != null && imageMessage.getWidth() != 0 && imageMessage.getHeight() != 0) {
            int minSize = mContext.getResources().getDimensionPixelSize(R.dimen.chat_message_item_image_min_size);
            ViewGroup.LayoutParams params = imgContent.getLayoutParams();
            if (imageMessage.getWidth() > imageMessage.getHeight()) {
                params.width = (int) (imageMessage.getWidth() * minSize * 1.0 / imageMessage.getHeight() * 1.0);
                params.height = minSize;
            } else {
                params.height = (int) (imageMessage.getHeight() * minSize * 1.0 / imageMessage.getWidth() * 1.0);
                params.width = minSize;
            }
            imgContent.setLayoutParams(params);
        }

        if (imageMessage.getLocalUri() != null) {
            GlideApp.with(imgContent).load(imageMessage.getLocalUri()).into(imgContent);
        } else {
            GlideApp.with(imgContent).load(imageMessage.getMediaUrl()).into(imgContent);
        }
        if (item.isSending()) {
            tvProgress.setVisibility(View.VISIBLE);
            tvProgress.setText(item.mProgress + "%");
        } else {
            tvProgress.setVisibility(View.GONE);
        }

        bindMsgActionListener(imgContent, item, TYPE_CLICK);
        bindMsgActionListener(imgContent, item, TYPE_CLICK_LONG);
        return messageView;
    }

    /**
     * 图片消息
     */
    private View getImageMessageView(BaseViewHolder helper, MessageEntity item, boolean isSelf) {
        // Image rows show progress as percent text inside the bubble, so the side spinner is
        // turned off.
        helper.setGone(R.id.pb_item_chat_message, false);
        ImageMessage imageMessage = (ImageMessage) item.mMessage.getContent();

        View messageView = LayoutInflater.from(MyApp.getInstance()).inflate(R.layout.item_chat_message_image, null);
        ImageView imgContent = messageView.findViewById(R.id.iv_item_chat_message_image);
        TextView tvProgress = messageView.findViewById(R.id.tv_item_chat_message_progress);

        // 设置图片宽高
        if (imageMessage.getThumUri() != null) {
            // inJustDecodeBounds reads only the thumbnail's dimensions, without allocating pixels.
            // A wide image fixes height at minSize and wraps width; a tall or square one fixes
            // width and wraps height. A failed decode reports -1 for both sides, which takes the
            // second branch.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imageMessage.getThumUri().getPath(), options);
            int minSize = mContext.getResources().getDimensionPixelSize(R.dimen.chat_message_item_image_min_size);
            ViewGroup.LayoutParams params = imgContent.getLayoutParams();
            if (options.outWidth > options.outHeight) {
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = minSize;
            } else {
                params.width = minSize;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            imgContent.setLayoutParams(params);

            // Without a thumbnail URI no image is set, and the view keeps the layout's default
            // size.
            imgContent.setImageURI(imageMessage.getThumUri());
        }

        if (item.isSending()) {
            tvProgress.setVisibility(View.VISIBLE);
            tvProgress.setText(item.mProgress + "%");
        } else {
            tvProgress.setVisibility(View.GONE);
        }

        bindMsgActionListener(imgContent, item, TYPE_CLICK);
        bindMsgActionListener(imgContent, item, TYPE_CLICK_LONG);
        return messageView;
    }

    /**
     * 视频消息
     */
    private View getVideoMessageView(BaseViewHolder helper, MessageEntity item, boolean isSelf) {
        helper.setGone(R.id.pb_item_chat_message, false);
        FileMessage videoMessage = (FileMessage) item.mMessage.getContent();

        View messageView = LayoutInflater.from(MyApp.getInstance()).inflate(R.layout.item_chat_message_image, null);
        ImageView imgContent = messageView.findViewById(R.id.iv_item_chat_message_image);
        ImageView imgPlay = messageView.findViewById(R.id.iv_item_chat_message_play);
        TextView tvProgress = messageView.findViewById(R.id.tv_item_chat_message_progress);

        // 设置图片宽高
        VideoMessageExtra extra = ChatUtil.parseVideoMessageExtra(videoMessage.getExtra());
        if (extra != null) {
            int minSize = mContext.getResources().getDimensionPixelSize(R.dimen.chat_message_item_image_min_size);
            ViewGroup.LayoutParams params = imgContent.getLayoutParams();
            // The short side stays at minSize, and ChatUtil computes the long side from the
            // extra's height and width.
            if (extra.getWidth() > extra.getHeight()) {
                params.height = minSize;
                params.width = ChatUtil.calculateVideoMessageWidth(extra.getHeight(), extra.getWidth(), minSize);
            } else {
                params.width = minSize;
                params.height = ChatUtil.calculateVideoMessageHeight(extra.getHeight(), extra.getWidth(), minSize);
            }
            imgContent.setLayoutParams(params);
        }

        // The thumbnail comes from the uploader's locally recorded path for this message id first,
        // then from the URL in the extra. When both are missing, Glide receives null.
        String thumbUrl = ChatUploader.getInstance().getVideoThumbPath(item.mMessageId);
        if (TextUtils.isEmpty(thumbUrl)) {
            thumbUrl = extra != null ? extra.getThumbUrl() : null;
        }
        GlideApp.with(mContext).load(thumbUrl).into(imgContent);

        // The play icon and progress text are shown one at a time: progress while sending, the
        // play icon otherwise.
        if (item.isSending()) {
            imgPlay.setVisibility(View.GONE);
            tvProgress.setVisibility(View.VISIBLE);
            tvProgress.setText(item.mProgress + "%");
        } else {
            imgPlay.setVisibility(View.VISIBLE);
            tvProgress.setVisibility(View.GONE);
        }

        bindMsgActionListener(imgContent, item, TYPE_CLICK);
        bindMsgActionListener(imgContent, item, TYPE_CLICK_LONG);
        return messageView;
    }

    /**
     * 打招呼消息
     */
    private View getNewSayHiMessageView(BaseViewHolder helper, MessageEntity item, boolean isSelf) {
        // The original text comes from the custom message, and the translation from local data
        // stored on the message.
        RongIMCustomMessage content = (RongIMCustomMessage) item.mMessage.getContent();

        int resId = isSelf ? R.layout.item_chat_message_text_right : R.layout.item_chat_message_text_left;
        View messageView = LayoutInflater.from(mContext).inflate(resId, null);
        TextView textSrc = messageView.findViewById(R.id.tv_item_chat_message_text_source);
        TextView textTar = messageView.findViewById(R.id.tv_item_chat_message_text_target);
        View line = messageView.findViewById(R.id.line_item_chat_message_text);

        String sayHiSrc = ChatUtil.parseSayHiSourceText(content);
        String curLangTrans = ChatUtil.getSayHiLocalTranslation(item.mMessage);

        textSrc.setText(sayHiSrc);

        boolean isHasTrans = false;
        boolean isEqual = false;
        if (!TextUtils.isEmpty(curLangTrans)) {
            isHasTrans = true;
            textTar.setText(curLangTrans);
            // A translation identical to the source counts as none for display: the target line,
            // the divider and the translate icon all stay hidden.
            if (TextUtils.equals(sayHiSrc, curLangTrans)) {
                isEqual = true;
            }
        }
        textTar.setVisibility(isHasTrans && !isEqual ? View.VISIBLE : View.GONE);
        line.setVisibility(isHasTrans && !isEqual ? View.VISIBLE : View.GONE);

        // 用户语言与翻译结果是否一致
        boolean isShow = false;
        if (!isSelf && !isEqual) {
            // The icon shows only when no translation exists and the languages differ, but it is
            // bound to TYPE_TRANSLATE either way.
            isShow = !TranslateManager.getInstance().languageEqual();
            ImageView imgTrans = helper.getView(R.id.iv_item_chat_message_trans);
            imgTrans.setVisibility(!isHasTrans && isShow ? View.VISIBLE : View.GONE);
            bindMsgActionListener(imgTrans, item, TYPE_TRANSLATE);
        }

        // Unlike text bubbles, say-hi rows show the spinner only while translating, not while
        // sending.
        boolean isNeedShowProgress = item.isTranslating;
        helper.setGone(R.id.pb_item_chat_message, isNeedShowProgress);
        return messageView;
    }

    /**
     * 礼物消息
     */
    private View getGiftView(RongIMCustomMessage message, MessageEntity item, boolean isSelf) {

        View view = null;
        try {
            // Reads giftNumber and giftCode. Own gifts show "X n" and received ones "n X", so 3
            // becomes "X 3" or "3 X".
            JSONObject dataJson = new JSONObject(message.getData());
            String content = dataJson.optString("giftNumber");
            String resId = dataJson.optString("giftCode");
            view = LayoutInflater.from(mContext).inflate(isSelf ? R.layout.item_chat_message_gift_right : R.layout.item_chat_message_gift_left, null);
            ((TextView) view.findViewById(R.id.txt_gift_number)).setText(isSelf ? ("X " + content) : (content + " X"));
            ImageView imgGift = view.findViewById(R.id.img_gift);
            // An unknown code, which the lookup returns as -1, gets a fully transparent drawable
            // instead of an image.
            if (MyPresentRecordAdapter.getGiftImgRes(resId) != -1) {
                imgGift.setImageResource(MyPresentRecordAdapter.getGiftImgRes(resId));
            } else {
                imgGift.setImageDrawable(new ColorDrawable(0));
            }

        } catch (JSONException e) {
            // Malformed data returns null, so convert adds no panel and no avatar for this gift.
            e.printStackTrace();
        }
        return view;
    }

    /**
     * 新的朋友消息
     */
    private View getNewFriendView(BaseViewHolder helper, RongIMCustomMessage message, boolean isSelf) {
        // The sender's side shows a centered notice naming the requester. The receiver's side gets
        // a left text bubble with a fixed greeting.
        if (isSelf) {
            String requesterName = "";
            try {
                JSONObject dataJson = new JSONObject(message.getData());
                requesterName = dataJson.getString("requesterName");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // If parsing fails the name stays empty, and the notice is still shown without it.
            showSystemMessage(helper, mContext.getString(R.string.chat_message_new_friend_requested_input, requesterName), null, true, -1);
        } else {
            View view = LayoutInflater.from(mContext).inflate(
                    R.layout.item_chat_message_text_left, null);
            TextView textView = view.findViewById(R.id.tv_item_chat_message_text_source);
            textView.setText(mContext.getString(R.string.add_friend_be_friend_text_message));
            return view;
        }
        return null;
    }

    /**
     * 匹配成功消息
     */
    private View getMatchSuccessView(BaseViewHolder helper, RongIMCustomMessage message, boolean isSelf) {
        // Builds a card with both avatars and the other party's name, shown in the panel instead
        // of a bubble.
        View view = null;
        try {
            JSONObject dataJson = new JSONObject(message.getData());
            String sendName = dataJson.getString("sendName");
            String receiverName = dataJson.getString("receiverName");
            view = LayoutInflater.from(mContext).inflate(R.layout.item_chat_message_match_success, null);
            CircleImageView imgLeft = view.findViewById(R.id.img_self);
            CircleImageView imgRight = view.findViewById(R.id.img_other);
            TextView txtContent = view.findViewById(R.id.txt_content);

            int avatarSize = MyApp.getInstance().getResources().getDimensionPixelSize(R.dimen.chat_match_success_avatar_size);
            GlideApp.with(imgLeft).load(ImageUtils.getSmallSizeAvatar(mSelfAvatar, avatarSize)).into(imgLeft);
            GlideApp.with(imgRight).load(ImageUtils.getSmallSizeAvatar(mTargetAvatar, avatarSize)).into(imgRight);
            // Names the other party: receiverName on the sender's side, sendName otherwise,
            // followed by "~".
            txtContent.setText(txtContent.getContext().getString(R.string.chat_message_match_success_list_content, isSelf ? receiverName : sendName) + "~");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The sys bar is hidden and the card goes into the panel. A JSON failure leaves the view
        // null, which hides the panel.
        showSystemMessage(helper, null, view, false, -1);
        return null;
    }

    /**
     * 撤回消息
     */
    private View getRecallMessageView(BaseViewHolder helper, MessageEntity item) {
        // Own recalls use a fixed phrase; the partner's recalls are formatted with the stored
        // partner name.
        String recall = item.isSelf() ?
                mContext.getString(R.string.chat_revoke) :
                mContext.getString(R.string.chat_revoke_other, mTargetName);
        showSystemMessage(helper, recall, null, true, -1);
        return null;
    }

    /**
     * 封禁消息
     */
    private View getBlockedMessageView(BaseViewHolder helper, MessageEntity item) {

        showSystemMessage(helper, mContext.getString(R.string.chat_blocked_by_other), null, true, -1);
        return null;
    }

    /**
     * 敏感词消息
     */
    private View getSensitiveMessageView(BaseViewHolder helper, MessageEntity item) {
        // Uses the same language lookup as convert's notice, so the last entry matching the user's
        // language wins, and shows it in red.
        String chatNotify = mContext.getString(R.string.chat_notify);
        String selfLanguage = TranslateManager.getInstance().getSelfLanguage();
        for (SensitiveWordInfo info : ApolloConfig.sensitiveWordInfos) {
            if (info.language.equals(selfLanguage)) {
                chatNotify = info.content;
            }
        }
        showSystemMessage(helper, chatNotify, null, true, R.color.red_common);
        return null;
    }

    /**
     * Builds the audio call record bubble. Its text comes from the call extra, and icons, colors
     * and padding are mirrored by direction.
     */
    private View getAudioCallView(BaseViewHolder helper, Message message, boolean selfSend) {
        View messageView = LayoutInflater.from(MyApp.getInstance()).inflate(R.layout.item_chat_message_call, null);

        // Registers video_layout with the base adapter's item-child click handling for this
        // holder.
        helper.addOnClickListener(R.id.video_layout);

        TextView tvAudioCallDuration = messageView.findViewById(R.id.tv_chat_message_duration);
        TextView tvBlueNum = messageView.findViewById(R.id.tv_chat_message_blue_diamond_num);

        LinearLayout linearLayout = messageView.findViewById(R.id.item_chat_message_call_content);

        // Tapping the bubble posts ChatVideoCallEvent with 1, while the video variant posts 0.
        messageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ChatVideoCallEvent(1));
            }
        });

        // VideoCallUtil3 builds the line from the message extra and the direction.
        tvAudioCallDuration.setText(VideoCallUtil3.getVideoCallString(mContext, message.getExtra(), selfSend));
        linearLayout.setBackgroundResource(selfSend ? R.drawable.message_item_right_message : R.drawable.message_item_left_message);

        int textColor = selfSend ? R.color.white1 : R.color.text_dark;

        tvAudioCallDuration.setTextColor(mContext.getResources().getColor(textColor));

        tvBlueNum.setTextColor(mContext.getResources().getColor(textColor));
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvBlueNum.getLayoutParams();
        // Icons and padding mirror by side. Outgoing puts the icons at the end with more right
        // padding; incoming puts them at the start with more left padding. The padding values are
        // raw pixels.
        if (selfSend) {
            tvAudioCallDuration.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_chat_audio_call_right, 0);
            tvBlueNum.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_chat_video_gift_right, 0);
            linearLayout.setPadding(35, 0, 45, 0);
            layoutParams.gravity = Gravity.END;
            tvBlueNum.setLayoutParams(layoutParams);
        } else {
            tvAudioCallDuration.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_chat_audio_call_left, 0, 0, 0);
            tvBlueNum.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_chat_video_gift_left, 0, 0, 0);
            linearLayout.setPadding(45, 0, 35, 0);
            layoutParams.gravity = Gravity.START;
            tvBlueNum.setLayoutParams(layoutParams);
        }
        tvAudioCallDuration.setCompoundDrawablePadding(mContext.getResources().getDimensionPixelSize(R.dimen.margin_small));
        tvBlueNum.setCompoundDrawablePadding(mContext.getResources().getDimensionPixelSize(R.dimen.margin_small));

        return messageView;
    }

    /**
     * Same structure as the audio view, with video icons, the chat text colors and larger padding,
     * and it posts 0 on tap. It does not register video_layout for child clicks.
     */
    private View getVideoCallView(BaseViewHolder helper, Message message, boolean selfSend) {
        View messageView = LayoutInflater.from(MyApp.getInstance()).inflate(R.layout.item_chat_message_call, null);

        TextView tvVideoCallDuration = messageView.findViewById(R.id.tv_chat_message_duration);
        TextView tvBlueNum = messageView.findViewById(R.id.tv_chat_message_blue_diamond_num);

        LinearLayout linearLayout = messageView.findViewById(R.id.item_chat_message_call_content);

        messageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ChatVideoCallEvent(0));
            }
        });

        tvVideoCallDuration.setText(VideoCallUtil3.getVideoCallString(mContext, message.getExtra(), selfSend));
        linearLayout.setBackgroundResource(selfSend ? R.drawable.message_item_right_message : R.drawable.message_item_left_message);

        int textColor = selfSend ? R.color.chat_message_text_right_src : R.color.chat_message_text_left_src;

        tvVideoCallDuration.setTextColor(mContext.getResources().getColor(textColor));

        tvBlueNum.setTextColor(mContext.getResources().getColor(textColor));
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvBlueNum.getLayoutParams();
        if (selfSend) {
            tvVideoCallDuration.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_chat_video_call_right, 0);
            tvBlueNum.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_chat_video_gift_right, 0);
            linearLayout.setPadding(40, 0, 50, 0);
            layoutParams.gravity = Gravity.END;
            tvBlueNum.setLayoutParams(layoutParams);
        } else {
            tvVideoCallDuration.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_chat_video_call_left, 0, 0, 0);
            tvBlueNum.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_chat_video_gift_left, 0, 0, 0);
            linearLayout.setPadding(50, 0, 40, 0);
            layoutParams.gravity = Gravity.START;
            tvBlueNum.setLayoutParams(layoutParams);
        }
        tvVideoCallDuration.setCompoundDrawablePadding(mContext.getResources().getDimensionPixelSize(R.dimen.margin_small));
        tvBlueNum.setCompoundDrawablePadding(mContext.getResources().getDimensionPixelSize(R.dimen.margin_small));
        return messageView;
    }

    private View getAnchorVideoView(BaseViewHolder helper, Message message, boolean selfSend) {

        return null;
    }

    /**
     * 显示消息面板
     * item_chat_message_start  type 2
     * item_chat_message_center type 1
     * item_chat_message_end    type 0
     */
    private void showSystemMessage(BaseViewHolder helper, String content, View messagePanelView, boolean showSysBar, int color) {
        // Passing -1 as color selects the default center color; any other value is read as a color
        // resource id. Empty content leaves the text view as it was, and the panel frame is shown
        // only when a view is passed, which then replaces the frame's children.
        helper.setGone(R.id.layout_item_chat_message_sys, showSysBar);
        if (showSysBar) {
            if (!TextUtils.isEmpty(content)) {
                helper.setText(R.id.tv_item_chat_message_sys, content);
            }
        }
        //设置中间消息的颜色
        if (color != -1) {
            helper.setTextColor(R.id.tv_item_chat_message_sys, MyApp.getInstance().getResources().getColor(color));
        } else {
            helper.setTextColor(R.id.tv_item_chat_message_sys, MyApp.getInstance().getResources().getColor(R.color.chat_sysytem_txt_center));
        }

        helper.setGone(R.id.fl_item_chat_message_panel, messagePanelView != null);
        if (messagePanelView != null) {
            FrameLayout flMessagePanel = helper.getView(R.id.fl_item_chat_message_panel);
            if (flMessagePanel != null) {
                flMessagePanel.removeAllViews();
                flMessagePanel.addView(messagePanelView);
            }
        }
    }


    /**
     * 消息点击监听
     */
    private void onChatMsgAction(View v) {
        // Reads back the tags set by bindMsgActionListener. Unboxing the action code requires that
        // the view was bound with a plain-click code, and nothing happens without an entity or a
        // listener.
        MessageEntity entity = (MessageEntity) v.getTag(R.id.tag_chat_message_entity);
        int actType = (Integer) v.getTag(R.id.tag_chat_message_act_type);
        if (entity != null && mOnChatMessageListener != null) {
            mOnChatMessageListener.onChatMsgAction(v, entity, actType);
        }
    }

    /**
     * 消息长按监听
     */
    private boolean onChatMsgLongClick(View v) {
        MessageEntity entity = (MessageEntity) v.getTag(R.id.tag_chat_message_entity);
        // Reads the long-click key, which is separate from the plain-click key, so one view can
        // report both codes.
        int actType = (Integer) v.getTag(R.id.tag_chat_message_act_type_long_click);
        if (entity != null && mOnChatMessageListener != null) {
            mOnChatMessageListener.onChatMsgAction(v, entity, actType);
        }
        // Always returns true, which consumes the long press so Android does not also deliver a
        // click for it.
        return true;
    }

    /**
     * Stores the entity and code on the view and attaches the shared listener. TYPE_CLICK_LONG
     * goes to the long-click key and listener, and any other code to the click key and listener.
     * Binding TYPE_CLICK and then TYPE_CLICK_LONG makes a tap report 1001 and a long press 1002.
     */
    private void bindMsgActionListener(View v, MessageEntity item, int type) {

        v.setTag(R.id.tag_chat_message_entity, item);
        if (type == TYPE_CLICK_LONG) {
            v.setTag(R.id.tag_chat_message_act_type_long_click, type);
            v.setOnLongClickListener(mOnLongClickListener);
        } else {
            v.setTag(R.id.tag_chat_message_act_type, type);
            v.setOnClickListener(mOnClickListener);
        }

    }


    /**
     * Holds one listener, so a new call replaces the previous one. Passing null silences all
     * message actions.
     */
    public void setOnChatMessageListener(OnChatMessageListener listener) {
        this.mOnChatMessageListener = listener;
    }

    /**
     * Receives the tapped view, its message entity and the TYPE_ code that was stored on that
     * view.
     */
    public interface OnChatMessageListener {
        void onChatMsgAction(View v, MessageEntity entity, int actType);
    }

}
