// Stand-in for RongCloud IMLib's io.rong.imlib.model.Conversation: a snapshot of one conversation of the connected user.
package io.rong.imlib.model;

public class Conversation {

    public enum ConversationType {PRIVATE}

    private ConversationType conversationType;
    private String targetId;
    private int unreadMessageCount;
    private MessageContent latestMessage;
    private int latestMessageId;
    private String objectName;
    private String senderUserId;
    private long sentTime;
    private long receivedTime;
    private long operationTime;
    private String draft;

    public Conversation(ConversationType conversationType, String targetId, int unreadMessageCount, Message latest,
                        long operationTime, String draft) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.unreadMessageCount = unreadMessageCount;
        this.operationTime = operationTime;
        this.draft = draft;
        if (latest != null) {
            latestMessage = latest.getContent();
            latestMessageId = latest.getMessageId();
            objectName = latest.getObjectName();
            senderUserId = latest.getSenderUserId();
            sentTime = latest.getSentTime();
            receivedTime = latest.getReceivedTime();
        }
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public MessageContent getLatestMessage() {
        return latestMessage;
    }

    public int getLatestMessageId() {
        return latestMessageId;
    }

    public String getObjectName() {
        return objectName;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public long getSentTime() {
        return sentTime;
    }

    public long getReceivedTime() {
        return receivedTime;
    }

    public long getOperationTime() {
        return operationTime;
    }

    public String getDraft() {
        return draft;
    }
}
