/*
 * Wraps a Rong IM Message as a chat list item whose mType picks the row layout: TYPE_START,
 * TYPE_CENTER or TYPE_END. Both the constructor and updateMessage run initMessageEntity, which
 * copies the message id and marks received messages TYPE_START. It then has initCenterMessage
 * switch listed custom message types and recall notices to TYPE_CENTER. The boolean helpers read
 * direction, content class and sent status from the wrapped message and return false when it is
 * null.
 */
package com.melnetro.zenvevel.data;

import android.util.Log;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnetro.zenvevel.rong.RongIMCustomMessage;

import io.rong.imlib.model.Message;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.TextMessage;

public class MessageEntity implements MultiItemEntity {

    /**
     * TYPE_END is 0, the int default, so a sent message that is not center-typed shows as TYPE_END
     * without any assignment.
     */
    public static final int TYPE_END = 0;
    public static final int TYPE_CENTER = 1;
    public static final int TYPE_START = 2;

    public Message mMessage;
    public int mMessageId;
    public int mProgress;
    public boolean isPlaying;
    public int mType;//类型(center start end)
    public boolean isDurationEnough;//是否达到了要求
    public boolean isTranslating;//是否翻译中...
    public boolean isSensitiveWords;//是否为敏感词

    @Override
    public int getItemType() {
        return mType;
    }

    public MessageEntity(Message message) {
        initMessageEntity(message);
    }

    public void updateMessage(Message message){
        initMessageEntity(message);
    }

    /**
     * A null message counts as not sent by self.
     */
    public boolean isSelf() {
        return mMessage != null && mMessage.getMessageDirection() == Message.MessageDirection.SEND;
    }

    public boolean isTextMessage() {
        return mMessage != null && mMessage.getContent() instanceof TextMessage;
    }

    public boolean isSending() {
        return mMessage != null && mMessage.getSentStatus() == Message.SentStatus.SENDING;
    }

    public boolean isSentFailed() {
        return mMessage != null && mMessage.getSentStatus() == Message.SentStatus.FAILED;
    }

    /**
     * Unlike the other helpers this has no null check, so it throws NullPointerException when the
     * wrapped message is null.
     */
    public long getShowTime() {
        return mMessage.getSentTime();
    }

    /**
     * Returns the text body for TextMessage content and null for any other content or a null
     * message.
     */
    public String getText() {
        if (isTextMessage()) {
            return ((TextMessage) mMessage.getContent()).getContent();
        }
        return null;
    }

    /**
     * mType is never reset here, so after updateMessage the entity keeps its earlier type unless
     * the new message sets one; an entity built from a received message stays TYPE_START after an
     * update with a sent one. A null message logs an error and leaves mMessageId and mType
     * unchanged while mMessage becomes null.
     */
    private void initMessageEntity(Message message) {
        mMessage = message;
        if (mMessage != null) {
            mMessageId = mMessage.getMessageId();
            if (mMessage.getMessageDirection() == Message.MessageDirection.RECEIVE) {
                mType = TYPE_START;
            }
            // Runs after the direction check so that a center type overrides TYPE_START.
            initCenterMessage();
        } else {
            Log.e("MessageEntity", "Message is null.");
        }
    }

    /**
     * NEW_FRIEND is centered only when sent by self, so a received one keeps TYPE_START. Custom
     * types not listed keep the direction-based type.
     */
    private void initCenterMessage() {
        if (mMessage.getContent() instanceof RongIMCustomMessage) {
            String type = ((RongIMCustomMessage) mMessage.getContent()).getType();
            if (isSelf() && RongIMCustomMessage.Type.NEW_FRIEND.toString().equals(type)) {
                mType = TYPE_CENTER;
            } else if (RongIMCustomMessage.Type.MATCH_SUCCESS.toString().equals(type)) {
                mType = TYPE_CENTER;
            } else if (RongIMCustomMessage.Type.RECHARGE_CHAT_TIPS.toString().equals(type)) {
                mType = TYPE_CENTER;
            } else if (RongIMCustomMessage.Type.BE_BLOCKED.toString().equals(type)) {
                mType = TYPE_CENTER;
            } else if (RongIMCustomMessage.Type.RECEIVE_MSG_LOCK_MORE_FUNCTION.toString().equals(type)) {
                mType = TYPE_CENTER;
            } else if (RongIMCustomMessage.Type.LOCK_MORE_FUNCTION.toString().equals(type)) {
                mType = TYPE_CENTER;
            } else if (RongIMCustomMessage.Type.EMOTION_CHAT.toString().equals(type)) {
                mType = TYPE_CENTER;
            } else if (RongIMCustomMessage.Type.RECHARGE_TIPS.toString().equals(type)) {
                mType = TYPE_CENTER;
            } else if (RongIMCustomMessage.Type.SENSITIVE_WORDS.toString().equals(type)) {
                mType = TYPE_CENTER;
            }
        } else if (mMessage.getContent() instanceof RecallNotificationMessage) {
            mType = TYPE_CENTER;
        }

    }

}
