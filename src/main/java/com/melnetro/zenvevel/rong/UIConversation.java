package com.melnetro.zenvevel.rong;

import android.net.Uri;
import android.text.TextUtils;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.retrofit.SummaryUtils;

import io.rong.imlib.model.Conversation;

/**
 * 会话列表中的一项：会话本身加上用户资料（标题、头像、extra）
 */
public class UIConversation {
    private String conversationTargetId;
    private Conversation.ConversationType conversationType;
    private String uiConversationTitle;
    private Uri iconUrl;
    private String extra;
    private long uiConversationTime;
    private long unReadMessageCount;
    /**
     * 只有单聊会话，没有 @ 提醒
     */
    private boolean mentionedFlag;
    private String draft;
    private String conversationContent;

    public UIConversation(Conversation conversation) {
        conversationTargetId = conversation.getTargetId();
        conversationType = conversation.getConversationType();
        // 标题、头像、extra 由 ImUtils.updateConversation 按用户资料填入，之前先显示对方 id
        uiConversationTitle = conversation.getTargetId();
        uiConversationTime = conversation.getSentTime();
        unReadMessageCount = conversation.getUnreadMessageCount();
        draft = conversation.getDraft();
        conversationContent = SummaryUtils.getContentSummary(conversation.getLatestMessage(),
                TextUtils.equals(conversation.getSenderUserId(), MyApp.getInstance().getTalkId()));
    }

    public String getConversationTargetId() {
        return conversationTargetId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getUIConversationTitle() {
        return uiConversationTitle;
    }

    public void setUIConversationTitle(String title) {
        uiConversationTitle = title;
    }

    public Uri getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(Uri iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public long getUIConversationTime() {
        return uiConversationTime;
    }

    public long getUnReadMessageCount() {
        return unReadMessageCount;
    }

    public boolean getMentionedFlag() {
        return mentionedFlag;
    }

    public String getDraft() {
        return draft;
    }

    public String getConversationContent() {
        return conversationContent;
    }
}
