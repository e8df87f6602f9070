/*
 * Builds a horizontal action popup for one chat message with add-emotion, delete, resend, revoke
 * and save buttons, showing each according to the message's content type, sender, send state, age
 * and local database lookups. Every button gets the same width, a fraction of the screen width,
 * and the popup is that width times the number of visible buttons. All visibility decisions happen
 * once in the constructor. A click maps the button to an ACTION_ code, hands it with the message
 * to the listener set through setOnChatMsgActionListener, and then dismisses the popup.
 */
package com.melnetro.zenvevel.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.MessageEntity;
import com.melnetro.zenvevel.greendao.gen.EmotionInfoDao;
import com.melnetro.zenvevel.greendao.gen.SysEmotionInfoDao;
import com.melnetro.zenvevel.greendao.gen.data.EmotionInfo;
import com.melnetro.zenvevel.greendao.gen.data.SysEmotionInfo;
import com.melnetro.zenvevel.rong.CustomEmotionMessage;
import com.melnetro.zenvevel.translate.TranslateManager;
import com.melnetro.zenvevel.utils.LanguageUtils;
import com.melnetro.zenvevel.utils.TimeUtil;

import io.rong.imlib.model.MessageContent;
import io.rong.message.FileMessage;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.List;

import melnetro.basecode.utils.LogUtil;

public class ChatMsgPopupWindow extends PopupWindow implements View.OnClickListener {

    /**
     * Action codes passed to the listener; onClick sends 0 when the clicked view matches none of
     * the buttons.
     */
    public static final int ACTION_ADD_EMOTION = 10;
    public static final int ACTION_DELETE = 11;
    public static final int ACTION_RESEND = 12;
    public static final int ACTION_REVOKE = 13;
    public static final int ACTION_SAVE = 14;
    private MessageEntity mMessageEntity;
    private TextView tvAddEmotion;
    private TextView tvDelete;
    private TextView tvResend;
    private TextView tvRevoke;
    private TextView tvSave;
    private View lineAddEmotion;
    private View lineResend;
    private View lineRevoke;
    private View lineSave;
    private View rootView;
    private OnChatMsgActionListener mOnChatMsgActionListener;

    public ChatMsgPopupWindow(Context context, MessageEntity messageEntity) {
        super(context);
        mMessageEntity = messageEntity;
        init(context);
    }

    private void init(Context context) {
        // Inflated without a parent, but the buttons inside still carry layout params from their
        // container, which setWidth edits.
        rootView = LayoutInflater.from(context).inflate(R.layout.popup_chat_msg, null);
        tvAddEmotion = rootView.findViewById(R.id.tv_popup_chat_msg_add_emotion);
        lineAddEmotion = rootView.findViewById(R.id.view_popup_chat_msg_add_emotion_line);
        tvDelete = rootView.findViewById(R.id.tv_popup_chat_msg_delete);
        tvResend = rootView.findViewById(R.id.tv_popup_chat_msg_resend);
        lineResend = rootView.findViewById(R.id.view_popup_chat_msg_line_resend);
        tvRevoke = rootView.findViewById(R.id.tv_popup_chat_msg_revoke);
        lineRevoke = rootView.findViewById(R.id.view_popup_chat_msg_line_revoke);
        tvSave = rootView.findViewById(R.id.tv_popup_chat_msg_save);
        lineSave = rootView.findViewById(R.id.view_popup_chat_msg_line_save);

        tvDelete.setOnClickListener(this);
        tvResend.setOnClickListener(this);
        tvRevoke.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        tvAddEmotion.setOnClickListener(this);

        // Per-button width: screen width divided by 6 for Chinese, 4.5 otherwise; a 1080 px screen
        // gives 180 or 240 px.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels / (LanguageUtils.isChinese() ? 6.0f : 4.5f));
        setWidth(tvAddEmotion, width);
        setWidth(tvResend, width);
        setWidth(tvDelete, width);
        setWidth(tvRevoke, width);
        setWidth(tvSave, width);

        setContentView(rootView);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not focusable, so the screen behind keeps input focus; with a background set and outside
        // touch enabled, a touch outside the popup dismisses it.
        setFocusable(false);
        setTouchable(true);
        setOutsideTouchable(true);

        // These must run before getShowCount, which counts VISIBLE buttons. Delete is never
        // hidden, so the count is at least 1; an own image message sent a minute ago that did not
        // fail shows delete, revoke and save, giving 3 × width.
        showAddEmotion(shouldshowAddEmotionButton());
        showResendButton(mMessageEntity.isSentFailed());
        showRevokeButton(canMessageRevoke());
        showSaveButton(canMessageSave());
        // Only relabels save for image, file and custom emotion messages; text and voice keep the
        // layout's label.
        setSaveButton();

        // This PopupWindow.setWidth overload sizes the whole popup, unlike the private
        // two-argument helper that sizes one button.
        setWidth(width * getShowCount());
    }

    private int getShowCount() {
        int count = 0;
        if (tvAddEmotion.getVisibility() == View.VISIBLE) count++;
        if (tvDelete.getVisibility() == View.VISIBLE) count++;
        if (tvResend.getVisibility() == View.VISIBLE) count++;
        if (tvRevoke.getVisibility() == View.VISIBLE) count++;
        if (tvSave.getVisibility() == View.VISIBLE) count++;
        return count;
    }

    /**
     * Changes the params in place without requesting a layout; it takes effect because it runs
     * before the content view is shown.
     */
    private void setWidth(View view, int width) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
    }

    @Override
    public void onClick(View v) {
        // The listener fires only when both it and the message are set, but the popup dismisses on
        // every click.
        int action = 0;
        if (v == tvDelete) {
            action = ACTION_DELETE;
        } else if (v == tvResend) {
            action = ACTION_RESEND;
        } else if (v == tvAddEmotion) {
            action = ACTION_ADD_EMOTION;
        } else if (v == tvRevoke) {
            action = ACTION_REVOKE;
        } else if (v == tvSave) {
            action = ACTION_SAVE;
        }
        if (mOnChatMsgActionListener != null && mMessageEntity != null) {
            mOnChatMsgActionListener.onChatMsgSelected(action, mMessageEntity);
        }
        dismiss();
    }

    private void showAddEmotion(boolean show) {
        tvAddEmotion.setVisibility(show ? View.VISIBLE : View.GONE);
        lineAddEmotion.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void showResendButton(boolean show) {
        tvResend.setVisibility(show ? View.VISIBLE : View.GONE);
        lineResend.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void showRevokeButton(boolean show) {
        tvRevoke.setVisibility(show ? View.VISIBLE : View.GONE);
        lineRevoke.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void showSaveButton(boolean show) {
        tvSave.setVisibility(show ? View.VISIBLE : View.GONE);
        lineSave.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Shown only for a custom emotion sent by someone else whose remote URL is neither a system
     * emotion nor already saved by the current user (matched by talkId). Both lookups are
     * synchronous database queries made while the popup is being built.
     */
    private boolean shouldshowAddEmotionButton() {
        MessageContent content = mMessageEntity.mMessage.getContent();
        if (content instanceof CustomEmotionMessage && !mMessageEntity.isSelf()) {
            CustomEmotionMessage emotionMessage = (CustomEmotionMessage) content;
            List<SysEmotionInfo> list = MyApp.getInstance()
                    .getDaoSession().getSysEmotionInfoDao().queryBuilder().where(SysEmotionInfoDao.Properties.EmojiUrl.eq(emotionMessage.getRemoteUrl())).list();
            if (list != null && list.size() > 0) {
                return false;
            }

            String talkId = MyApp.getInstance().getUserInfo().getTalkId();
            List<EmotionInfo> emotionList = MyApp.getInstance()
                    .getDaoSession().getEmotionInfoDao().queryBuilder()
                    .where(EmotionInfoDao.Properties.TalkId.eq(talkId), EmotionInfoDao.Properties.EmojiUrl.eq(emotionMessage.getRemoteUrl())).list();
            if (emotionList != null && emotionList.size() > 0) {
                return false;
            }
            return true;
        }
        return false;
    }

    private void setSaveButton() {
        MessageContent content = mMessageEntity.mMessage.getContent();
        if (content instanceof ImageMessage || content instanceof FileMessage || content instanceof CustomEmotionMessage) {
            tvSave.setText(R.string.chat_save);
        }
    }

    private boolean canMessageRevoke() {
        // Revoke is offered only for the user's own messages younger than 120 000 ms; one sent 90
        // s ago gives 90 000 < 120 000, so it is shown.
        if (mMessageEntity.isSelf()) {
            long messageSentTime = mMessageEntity.mMessage.getSentTime();
            long time = TimeUtil.getCurrentTime() - messageSentTime;
            if (time < 120 * 1000L) {
                return true;
            }
        }
        return false;
    }

    /** 判断消息类型是否可以保存 */
    private boolean canMessageSave() {
        MessageContent content = mMessageEntity.mMessage.getContent();
        boolean show = false;
        if (content instanceof TextMessage) {
            // Text messages can be saved only when TranslateManager says translation applies; it
            // is asked with a null argument and false.
            show = TranslateManager.getInstance().getShouldTranslate(null, false);
        } else if (content instanceof ImageMessage) {
            show = true;
        } else if (content instanceof FileMessage) {
            show = true;
        } else if (content instanceof CustomEmotionMessage) {
            show = true;
        } else if (content instanceof VoiceMessage) {
            VoiceMessage voiceMessage = (VoiceMessage) content;
            // Voice messages can be saved only when their extra field holds text; any other
            // content type stays unsaveable.
            show = !TextUtils.isEmpty(voiceMessage.getExtra());
        }
        return show;
    }

    public void showOnMsgView(View event) {
        if (event != null) {
            // Anchors below the view and shifts up by half its height, so the popup overlaps the
            // lower half of the message; a null view only logs an error.
            showAsDropDown(event, 0, -event.getHeight() / 2);
        } else {
            LogUtil.e("ChatMsgPopupWindow", "showOnMsgView(view) view is null");
        }
    }

    public void setOnChatMsgActionListener(OnChatMsgActionListener onChatMsgActionListener) {
        this.mOnChatMsgActionListener = onChatMsgActionListener;
    }

    /**
     * Receives one of the ACTION_ codes, or 0, together with the message the popup was built for.
     */
    public interface OnChatMsgActionListener {
        void onChatMsgSelected(int action, MessageEntity mMessageEntity);
    }
}
