package com.melnetro.zenvevel.rong;

import io.rong.imlib.model.Conversation;
import io.rong.message.RecallNotificationMessage;

/**
 * 会话相关的 EventBus 事件
 */
public class Event {

    /**
     * 加入或移出黑名单
     */
    public static class AddToBlacklistEvent {
        private String userId;
        private boolean inList;

        public AddToBlacklistEvent(String userId, boolean inList) {
            this.userId = userId;
            this.inList = inList;
        }

        public String getUserId() {
            return userId;
        }

        public boolean isInList() {
            return inList;
        }
    }

    /**
     * 会话草稿变化
     */
    public static class DraftEvent {
        private Conversation.ConversationType conversationType;
        private String targetId;
        private String content;

        public DraftEvent(Conversation.ConversationType conversationType, String targetId, String content) {
            this.conversationType = conversationType;
            this.targetId = targetId;
            this.content = content;
        }

        public Conversation.ConversationType getConversationType() {
            return conversationType;
        }

        public String getTargetId() {
            return targetId;
        }

        public String getContent() {
            return content;
        }
    }

    /**
     * 剩余消息数
     */
    public static class MessageLeftEvent {
        public int left;

        public MessageLeftEvent(int left) {
            this.left = left;
        }
    }

    /**
     * 消息被撤回
     */
    public static class MessageRecallEvent {
        private int messageId;
        private RecallNotificationMessage recallNotificationMessage;
        private boolean recallSuccess;

        public MessageRecallEvent(int messageId, RecallNotificationMessage recallNotificationMessage, boolean recallSuccess) {
            this.messageId = messageId;
            this.recallNotificationMessage = recallNotificationMessage;
            this.recallSuccess = recallSuccess;
        }

        public int getMessageId() {
            return messageId;
        }

        public RecallNotificationMessage getRecallNotificationMessage() {
            return recallNotificationMessage;
        }

        public boolean isRecallSuccess() {
            return recallSuccess;
        }
    }
}
