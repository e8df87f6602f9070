// Stand-in for RongCloud IMLib's io.rong.imlib.RongIMClient: the IM client, working in process on RongServer's stores.
// connect(token): the user id is the token's part before the first '@' (the backend stand-in issues "<talkId>@<random>");
// a token without it is refused with TOKEN_INCORRECT. Results and listeners are called on the main looper; messages that
// came while the user was offline reach the receive listener right after the connect.
package io.rong.imlib;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.MediaMessageContent;
import io.rong.message.RecallNotificationMessage;

public class RongIMClient {

    public enum ErrorCode {
        REJECTED_BY_BLACKLIST(405, "rejected by blacklist"),
        RC_MSG_SEND_FAIL(30014, "send message failed"),
        APP_NOT_CONNECT(33001, "not connected"),
        PARAMETER_ERROR(33003, "parameter error");

        private final int value;
        private final String message;

        ErrorCode(int value, String message) {
            this.value = value;
            this.message = message;
        }

        public int getValue() {
            return value;
        }

        public String getMessage() {
            return message;
        }
    }

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT(31004), RC_CONN_USER_BLOCKED(31009), RC_CONNECTION_EXIST(34001);

        private final int value;

        ConnectionErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum DatabaseOpenStatus {DATABASE_OPEN_SUCCESS}

    public enum BlacklistStatus {IN_BLACK_LIST, NOT_IN_BLACK_LIST}

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            CONNECTED, CONNECTING, UNCONNECTED, KICKED_OFFLINE_BY_OTHER_CLIENT, TOKEN_INCORRECT, CONN_USER_BLOCKED, SIGN_OUT
        }

        void onChanged(ConnectionStatus status);
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    public interface OnRecallMessageListener {
        boolean onMessageRecalled(Message message, RecallNotificationMessage recallNotificationMessage);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode e);

        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }

    public abstract static class SendImageMessageCallback {
        public abstract void onAttached(Message message);

        public abstract void onError(Message message, ErrorCode code);

        public abstract void onSuccess(Message message);

        public abstract void onProgress(Message message, int progress);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    static volatile ConnectionStatusListener statusListener;
    static volatile OnReceiveMessageListener receiveListener;
    static volatile OnRecallMessageListener recallListener;

    private RongIMClient() {
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void init(Context context, String appKey) {
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        RongServer.register(type);
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        statusListener = listener;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    public static void setOnRecallMessageListener(OnRecallMessageListener listener) {
        recallListener = listener;
    }

    static void notifyStatus(ConnectionStatusListener.ConnectionStatus status) {
        ConnectionStatusListener listener = statusListener;
        if (listener != null) {
            RongServer.post(() -> listener.onChanged(status));
        }
    }

    public static RongIMClient connect(String token, ConnectCallback callback) {
        int at = token == null ? -1 : token.indexOf('@');
        String userId = at > 0 ? token.substring(0, at) : null;
        if (userId == null || RongServer.isBlocked(userId)) {
            notifyStatus(userId == null ? ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT
                    : ConnectionStatusListener.ConnectionStatus.CONN_USER_BLOCKED);
            RongServer.post(() -> callback.onError(userId == null ? ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT
                    : ConnectionErrorCode.RC_CONN_USER_BLOCKED));
        } else if (userId.equals(RongServer.currentUserId)) {
            RongServer.post(() -> callback.onError(ConnectionErrorCode.RC_CONNECTION_EXIST));
        } else {
            RongServer.currentUserId = userId;
            notifyStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
            RongServer.post(() -> callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS));
            notifyStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
            RongServer.post(() -> callback.onSuccess(userId));
            RongServer.deliverOffline(userId);
        }
        return INSTANCE;
    }

    public void logout() {
        if (RongServer.currentUserId != null) {
            RongServer.currentUserId = null;
            notifyStatus(ConnectionStatusListener.ConnectionStatus.SIGN_OUT);
        }
    }

    /** Local time minus service time; both are this machine's clock. */
    public long getDeltaTime() {
        return 0;
    }

    /** Runs work on the connected user's store now and posts its result; APP_NOT_CONNECT without a user. */
    private static <T> void answer(ResultCallback<T> callback, Function<String, T> work) {
        String owner = RongServer.currentUserId;
        if (owner == null) {
            if (callback != null) {
                RongServer.post(() -> callback.onError(ErrorCode.APP_NOT_CONNECT));
            }
            return;
        }
        T value = work.apply(owner);
        if (callback != null) {
            RongServer.post(() -> callback.onSuccess(value));
        }
    }

    // ---- conversations ----

    public void getConversation(Conversation.ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        answer(callback, owner -> {
            RongServer.Conv conv = RongServer.conv(owner, type, targetId, false);
            return conv == null ? null : RongServer.snapshot(owner, conv);
        });
    }

    public void getConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        answer(callback, owner -> RongServer.conversations(owner, types));
    }

    /** Up to count conversations active before timeStamp (0: from the newest), most recently active first. */
    public void getConversationListByPage(ResultCallback<List<Conversation>> callback, long timeStamp, int count,
                                          Conversation.ConversationType... types) {
        answer(callback, owner -> page(RongServer.conversations(owner, types), timeStamp, count));
    }

    static List<Conversation> page(List<Conversation> all, long timeStamp, int count) {
        List<Conversation> page = new ArrayList<>();
        for (Conversation c : all) {
            if ((timeStamp <= 0 || c.getOperationTime() < timeStamp) && page.size() < count) {
                page.add(c);
            }
        }
        return page;
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        answer(callback, owner -> {
            RongServer.markRead(owner, type, targetId);
            return true;
        });
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        answer(callback, owner -> {
            int total = 0;
            for (Conversation c : RongServer.conversations(owner)) {
                total += c.getUnreadMessageCount();
            }
            return total;
        });
    }

    public void getUnreadCount(Conversation.ConversationType type, String targetId, ResultCallback<Integer> callback) {
        answer(callback, owner -> RongServer.unread(owner, type, targetId));
    }

    public void saveTextMessageDraft(Conversation.ConversationType type, String targetId, String content,
                                     ResultCallback<Boolean> callback) {
        answer(callback, owner -> {
            synchronized (RongServer.class) {
                RongServer.Conv conv = RongServer.conv(owner, type, targetId, true);
                conv.draft = content;
                conv.operationTime = System.currentTimeMillis();
            }
            return true;
        });
    }

    public void getTextMessageDraft(Conversation.ConversationType type, String targetId, ResultCallback<String> callback) {
        answer(callback, owner -> {
            RongServer.Conv conv = RongServer.conv(owner, type, targetId, false);
            return conv == null ? null : conv.draft;
        });
    }

    public void getBlacklistStatus(String userId, ResultCallback<BlacklistStatus> callback) {
        answer(callback, owner -> RongServer.getBlacklist(owner).contains(userId)
                ? BlacklistStatus.IN_BLACK_LIST : BlacklistStatus.NOT_IN_BLACK_LIST);
    }

    // ---- stored messages ----

    /** Up to count messages older than oldestMessageId (-1: from the newest), newest first. */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        answer(callback, owner -> {
            List<Message> all = RongServer.messages(owner, type, targetId);
            int from = 0;
            for (int i = 0; oldestMessageId > 0 && i < all.size(); i++) {
                if (all.get(i).getMessageId() == oldestMessageId) {
                    from = i + 1;
                }
            }
            List<Message> page = new ArrayList<>();
            for (int i = from; i < all.size() && page.size() < count; i++) {
                page.add(RongServer.copy(all.get(i)));
            }
            return page;
        });
    }

    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus,
                                      MessageContent content, ResultCallback<Message> callback) {
        answer(callback, owner -> {
            Message message = Message.obtain(targetId, type, content);
            message.setMessageDirection(Message.MessageDirection.SEND);
            message.setSenderUserId(owner);
            message.setSentStatus(sentStatus);
            message.setSentTime(System.currentTimeMillis());
            RongServer.store(owner, message);
            return message;
        });
    }

    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content,
                                      ResultCallback<Message> callback) {
        insertIncomingMessage(type, targetId, senderUserId, receivedStatus, content, System.currentTimeMillis(), callback);
    }

    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content, long sentTime,
                                      ResultCallback<Message> callback) {
        answer(callback, owner -> {
            Message message = Message.obtain(targetId, type, content);
            message.setMessageDirection(Message.MessageDirection.RECEIVE);
            message.setSenderUserId(senderUserId);
            message.setReceivedStatus(receivedStatus);
            message.setSentStatus(Message.SentStatus.SENT);
            message.setSentTime(sentTime);
            message.setReceivedTime(System.currentTimeMillis());
            RongServer.store(owner, message);
            return message;
        });
    }

    public void setMessageExtra(int messageId, String extra, ResultCallback<Boolean> callback) {
        answer(callback, owner -> {
            synchronized (RongServer.class) {
                Message stored = RongServer.find(owner, messageId);
                if (stored != null) {
                    stored.setExtra(extra);
                }
                return stored != null;
            }
        });
    }

    public void setMessageReceivedStatus(int messageId, Message.ReceivedStatus status, ResultCallback<Boolean> callback) {
        answer(callback, owner -> {
            synchronized (RongServer.class) {
                Message stored = RongServer.find(owner, messageId);
                if (stored != null) {
                    stored.setReceivedStatus(new Message.ReceivedStatus(status.getFlag()));
                }
                return stored != null;
            }
        });
    }

    public void setMessageSentStatus(Message message, ResultCallback<Boolean> callback) {
        answer(callback, owner -> {
            synchronized (RongServer.class) {
                Message stored = RongServer.find(owner, message.getMessageId());
                if (stored != null) {
                    stored.setSentStatus(message.getSentStatus());
                }
                return stored != null;
            }
        });
    }

    public void deleteMessages(int[] messageIds, ResultCallback<Boolean> callback) {
        answer(callback, owner -> {
            synchronized (RongServer.class) {
                return RongServer.box(owner).messages.removeIf(m -> {
                    for (int id : messageIds) {
                        if (m.getMessageId() == id) {
                            return true;
                        }
                    }
                    return false;
                });
            }
        });
    }

    public void clearMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        answer(callback, owner -> {
            synchronized (RongServer.class) {
                RongServer.box(owner).messages.removeIf(m -> m.getConversationType() == type && m.getTargetId().equals(targetId));
                return true;
            }
        });
    }

    // ---- sending ----

    /** Marks a message as this user's outgoing one and stores it (a message already stored under its id is updated). */
    private static void saveOutgoing(String owner, Message message) {
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSenderUserId(owner);
        message.setSentStatus(Message.SentStatus.SENDING);
        message.setSentTime(System.currentTimeMillis());
        message.setObjectName(RongServer.objectName(message.getContent()));
        if ((RongServer.flag(message.getObjectName()) & MessageTag.ISPERSISTED) == 0) {
            message.setUId(java.util.UUID.randomUUID().toString());
        } else if (!RongServer.update(owner, message)) {
            RongServer.store(owner, message);
        }
    }

    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content, String pushContent,
                            String pushData, IRongCallback.ISendMessageCallback callback) {
        sendMessage(Message.obtain(targetId, type, content), pushContent, pushData, callback);
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        String owner = RongServer.currentUserId;
        if (owner == null) {
            message.setSentStatus(Message.SentStatus.FAILED);
            RongServer.post(() -> callback.onError(message, ErrorCode.APP_NOT_CONNECT));
            return;
        }
        saveOutgoing(owner, message);
        RongServer.post(() -> callback.onAttached(message));
        ErrorCode error = RongServer.finishSend(owner, message);
        RongServer.post(() -> {
            if (error == null) {
                callback.onSuccess(message);
            } else {
                callback.onError(message, error);
            }
        });
    }

    /** The SDK's upload of the file: the local file stands for the uploaded one when no remote address is set. */
    public void sendMediaMessage(Message message, String pushContent, String pushData,
                                 IRongCallback.ISendMediaMessageCallback callback) {
        String owner = RongServer.currentUserId;
        if (owner == null) {
            message.setSentStatus(Message.SentStatus.FAILED);
            RongServer.post(() -> callback.onError(message, ErrorCode.APP_NOT_CONNECT));
            return;
        }
        saveOutgoing(owner, message);
        RongServer.post(() -> callback.onAttached(message));
        MediaMessageContent media = (MediaMessageContent) message.getContent();
        if (media.getMediaUrl() == null) {
            media.setMediaUrl(media.getLocalPath());
        }
        RongServer.post(() -> callback.onProgress(message, 100));
        ErrorCode error = RongServer.finishSend(owner, message);
        RongServer.post(() -> {
            if (error == null) {
                callback.onSuccess(message);
            } else {
                callback.onError(message, error);
            }
        });
    }

    /** The caller uploads the file through the uploader handed to onAttached; the message goes out on its success. */
    public void sendMediaMessage(Message message, String pushContent, String pushData,
                                 IRongCallback.ISendMediaMessageCallbackWithUploader callback) {
        String owner = RongServer.currentUserId;
        if (owner == null) {
            message.setSentStatus(Message.SentStatus.FAILED);
            RongServer.post(() -> callback.onError(message, ErrorCode.APP_NOT_CONNECT));
            return;
        }
        saveOutgoing(owner, message);
        IRongCallback.MediaMessageUploader uploader = new IRongCallback.MediaMessageUploader(owner, message, callback);
        RongServer.post(() -> callback.onAttached(message, uploader));
    }

    public void sendImageMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                                 String pushContent, String pushData, SendImageMessageCallback callback) {
        Message message = Message.obtain(targetId, type, content);
        sendMediaMessage(message, pushContent, pushData, new IRongCallback.ISendMediaMessageCallback() {
            @Override
            public void onProgress(Message m, int progress) {
                callback.onProgress(m, progress);
            }

            @Override
            public void onCanceled(Message m) {
            }

            @Override
            public void onAttached(Message m) {
                callback.onAttached(m);
            }

            @Override
            public void onSuccess(Message m) {
                callback.onSuccess(m);
            }

            @Override
            public void onError(Message m, ErrorCode errorCode) {
                callback.onError(m, errorCode);
            }
        });
    }

    /** Replaces the message by a recall notice for both sides; the receiver's recall listener is told when connected. */
    public void recallMessage(Message message, String pushContent, ResultCallback<RecallNotificationMessage> callback) {
        String owner = RongServer.currentUserId;
        RecallNotificationMessage notice = owner == null ? null : RongServer.recall(owner, message);
        RongServer.post(() -> {
            if (notice != null) {
                callback.onSuccess(notice);
            } else {
                callback.onError(owner == null ? ErrorCode.APP_NOT_CONNECT : ErrorCode.PARAMETER_ERROR);
            }
        });
    }
}
