// Part of the RongCloud IMLib stand-in (no class of the SDK): the IM service and every user's local message store, in
// memory in this process. Messages travel as encode() bytes and are rebuilt from the registered type's (byte[])
// constructor. The public methods are the service's own side (what RongCloud's server API offers an app backend):
// the backend stand-in and tests call them; the app reaches the rest through RongIMClient and RongCoreClient.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.CommandMessage;
import io.rong.message.CommandNotificationMessage;
import io.rong.message.FileMessage;
import io.rong.message.GIFMessage;
import io.rong.message.ImageMessage;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

public final class RongServer {

    /** One user's data: local messages and conversations, and the service-side blacklist and ban. */
    static class Box {
        final List<Message> messages = new ArrayList<>();
        final Map<String, Conv> conversations = new LinkedHashMap<>();
        final Set<String> blacklist = new LinkedHashSet<>();
        boolean blocked;
        /** Received while the user was not connected; handed to the receive listener at the next connect. */
        final List<Message> offline = new ArrayList<>();
    }

    static class Conv {
        Conversation.ConversationType type;
        String targetId;
        long operationTime;
        String draft;
    }

    private static final Map<String, Class<? extends MessageContent>> TYPES = new HashMap<>();
    private static final Map<String, Box> BOXES = new HashMap<>();
    private static int nextMessageId = 1;
    /** The user connected in this process, null when none. */
    static volatile String currentUserId;

    /** Newest first: by sent time, then by id. */
    static final Comparator<Message> NEWEST_FIRST = (a, b) -> a.getSentTime() != b.getSentTime()
            ? Long.compare(b.getSentTime(), a.getSentTime()) : Integer.compare(b.getMessageId(), a.getMessageId());

    static {
        for (Class<? extends MessageContent> type : List.of(TextMessage.class, ImageMessage.class, GIFMessage.class,
                VoiceMessage.class, FileMessage.class, CommandMessage.class, CommandNotificationMessage.class,
                RecallNotificationMessage.class)) {
            register(type);
        }
        // the app backend's way to the service's server API
        backend.ImService.blacklistAdd = RongServer::addToBlacklist;
        backend.ImService.blacklistRemove = RongServer::removeFromBlacklist;
    }

    private RongServer() {
    }

    // ---- the service's side ----

    /** Sends content from one user to another as the service would: the receiver gets it as if fromUserId had sent it. */
    public static void publish(String fromUserId, String toUserId, MessageContent content) {
        Message message = Message.obtain(toUserId, Conversation.ConversationType.PRIVATE, content);
        message.setSenderUserId(fromUserId);
        message.setSentTime(System.currentTimeMillis());
        message.setObjectName(objectName(content));
        message.setUId(UUID.randomUUID().toString());
        deliver(fromUserId, message);
    }

    public static synchronized void addToBlacklist(String userId, String blackUserId) {
        box(userId).blacklist.add(blackUserId);
    }

    public static synchronized void removeFromBlacklist(String userId, String blackUserId) {
        box(userId).blacklist.remove(blackUserId);
    }

    public static synchronized List<String> getBlacklist(String userId) {
        return new ArrayList<>(box(userId).blacklist);
    }

    /** A banned user cannot connect; a connected one is told CONN_USER_BLOCKED and disconnected. */
    public static void setBlocked(String userId, boolean blocked) {
        synchronized (RongServer.class) {
            box(userId).blocked = blocked;
        }
        if (blocked) {
            dropConnection(userId, RongIMClient.ConnectionStatusListener.ConnectionStatus.CONN_USER_BLOCKED);
        }
    }

    /** Another device logged in with this user: the connected client is told KICKED_OFFLINE_BY_OTHER_CLIENT. */
    public static void kick(String userId) {
        dropConnection(userId, RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
    }

    /** Forgets every user's messages, conversations, blacklist and ban, and the connection (registered types stay). */
    public static synchronized void reset() {
        BOXES.clear();
        currentUserId = null;
    }

    // ---- used by the clients ----

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static synchronized void register(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag == null) {
            throw new IllegalArgumentException(type.getName() + " has no @MessageTag");
        }
        TYPES.put(tag.value(), type);
    }

    static String objectName(MessageContent content) {
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? null : tag.value();
    }

    static int flag(String objectName) {
        Class<? extends MessageContent> type = objectName == null ? null : TYPES.get(objectName);
        return type == null ? MessageTag.NONE : type.getAnnotation(MessageTag.class).flag();
    }

    static synchronized Box box(String userId) {
        return BOXES.computeIfAbsent(userId, id -> new Box());
    }

    static synchronized boolean isBlocked(String userId) {
        return box(userId).blocked;
    }

    /** Rebuilds a payload from its bytes, as the receiving side does; an unregistered type stays the same object. */
    static MessageContent copyContent(MessageContent content) {
        Class<? extends MessageContent> type = TYPES.get(objectName(content));
        if (type == null) {
            return content;
        }
        try {
            return type.getConstructor(byte[].class).newInstance((Object) content.encode());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot decode " + type.getName(), e);
        }
    }

    static Message copy(Message m) {
        Message c = Message.obtain(m.getTargetId(), m.getConversationType(), copyContent(m.getContent()));
        c.setMessageId(m.getMessageId());
        c.setUId(m.getUId());
        c.setMessageDirection(m.getMessageDirection());
        c.setSenderUserId(m.getSenderUserId());
        c.setReceivedStatus(new Message.ReceivedStatus(m.getReceivedStatus() == null ? 0 : m.getReceivedStatus().getFlag()));
        c.setSentStatus(m.getSentStatus());
        c.setReceivedTime(m.getReceivedTime());
        c.setSentTime(m.getSentTime());
        c.setObjectName(m.getObjectName());
        c.setExtra(m.getExtra());
        return c;
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type + "/" + targetId;
    }

    static synchronized Conv conv(String owner, Conversation.ConversationType type, String targetId, boolean create) {
        Map<String, Conv> all = box(owner).conversations;
        Conv conv = all.get(key(type, targetId));
        if (conv == null && create) {
            conv = new Conv();
            conv.type = type;
            conv.targetId = targetId;
            all.put(key(type, targetId), conv);
        }
        return conv;
    }

    /** Stores a copy of the message in owner's store under its id, or under a new one set on it when it has none. */
    static synchronized void store(String owner, Message message) {
        if (message.getMessageId() <= 0) {
            message.setMessageId(nextMessageId++);
        }
        if (message.getUId() == null) {
            message.setUId(UUID.randomUUID().toString());
        }
        message.setObjectName(objectName(message.getContent()));
        box(owner).messages.add(copy(message));
        conv(owner, message.getConversationType(), message.getTargetId(), true).operationTime =
                Math.max(message.getSentTime(), System.currentTimeMillis());
    }

    static synchronized Message find(String owner, int messageId) {
        for (Message m : box(owner).messages) {
            if (m.getMessageId() == messageId) {
                return m;
            }
        }
        return null;
    }

    /** Writes the given message's content, status and extra over the stored one; false when it is not stored. */
    static synchronized boolean update(String owner, Message message) {
        Message stored = find(owner, message.getMessageId());
        if (stored == null) {
            return false;
        }
        stored.setContent(copyContent(message.getContent()));
        stored.setObjectName(objectName(message.getContent()));
        stored.setSentStatus(message.getSentStatus());
        stored.setSentTime(message.getSentTime());
        stored.setExtra(message.getExtra());
        return true;
    }

    /** The stored messages of one conversation, newest first. */
    static synchronized List<Message> messages(String owner, Conversation.ConversationType type, String targetId) {
        List<Message> list = new ArrayList<>();
        for (Message m : box(owner).messages) {
            if (m.getConversationType() == type && m.getTargetId().equals(targetId)) {
                list.add(m);
            }
        }
        list.sort(NEWEST_FIRST);
        return list;
    }

    static synchronized int unread(String owner, Conversation.ConversationType type, String targetId) {
        int count = 0;
        for (Message m : messages(owner, type, targetId)) {
            if (m.getMessageDirection() == Message.MessageDirection.RECEIVE && !m.getReceivedStatus().isRead()
                    && (flag(m.getObjectName()) & 2) != 0) {
                count++;
            }
        }
        return count;
    }

    static synchronized void markRead(String owner, Conversation.ConversationType type, String targetId) {
        for (Message m : messages(owner, type, targetId)) {
            m.getReceivedStatus().setRead();
        }
    }

    static synchronized Conversation snapshot(String owner, Conv conv) {
        List<Message> list = messages(owner, conv.type, conv.targetId);
        return new Conversation(conv.type, conv.targetId, unread(owner, conv.type, conv.targetId),
                list.isEmpty() ? null : copy(list.get(0)), conv.operationTime, conv.draft);
    }

    /** owner's conversations of the given types, most recently active first. */
    static synchronized List<Conversation> conversations(String owner, Conversation.ConversationType... types) {
        List<Conversation> list = new ArrayList<>();
        for (Conv conv : box(owner).conversations.values()) {
            if (types == null || types.length == 0 || List.of(types).contains(conv.type)) {
                list.add(snapshot(owner, conv));
            }
        }
        list.sort((a, b) -> Long.compare(b.getOperationTime(), a.getOperationTime()));
        return list;
    }

    /** Hands a sent message to its receiver: null when delivered, else why it was refused. */
    static RongIMClient.ErrorCode deliver(String from, Message sent) {
        String to = sent.getTargetId();
        Message in;
        synchronized (RongServer.class) {
            if (box(to).blacklist.contains(from)) {
                return RongIMClient.ErrorCode.REJECTED_BY_BLACKLIST;
            }
            if (to.equals(from)) {
                return null;
            }
            in = Message.obtain(from, sent.getConversationType(), copyContent(sent.getContent()));
            in.setUId(sent.getUId());
            in.setSenderUserId(from);
            in.setMessageDirection(Message.MessageDirection.RECEIVE);
            in.setReceivedStatus(new Message.ReceivedStatus(0));
            in.setSentStatus(Message.SentStatus.SENT);
            in.setSentTime(sent.getSentTime());
            in.setReceivedTime(System.currentTimeMillis());
            in.setObjectName(sent.getObjectName());
            if ((flag(sent.getObjectName()) & MessageTag.ISPERSISTED) != 0) {
                store(to, in);
            }
        }
        RongIMClient.OnReceiveMessageListener listener = RongIMClient.receiveListener;
        if (to.equals(currentUserId) && listener != null) {
            post(() -> listener.onReceived(in, 0));
        } else {
            synchronized (RongServer.class) {
                box(to).offline.add(in);
            }
        }
        return null;
    }

    /** Hands the messages that came while the user was offline to the receive listener, oldest first. */
    static void deliverOffline(String userId) {
        List<Message> list;
        synchronized (RongServer.class) {
            list = new ArrayList<>(box(userId).offline);
            box(userId).offline.clear();
        }
        RongIMClient.OnReceiveMessageListener listener = RongIMClient.receiveListener;
        for (int i = 0; i < list.size() && listener != null; i++) {
            Message m = list.get(i);
            int left = list.size() - 1 - i;
            post(() -> listener.onReceived(m, left));
        }
    }

    /** Stores or updates an outgoing message and sends it; null when delivered, else why it failed. */
    static RongIMClient.ErrorCode finishSend(String owner, Message message) {
        RongIMClient.ErrorCode error = deliver(owner, message);
        message.setSentStatus(error == null ? Message.SentStatus.SENT : Message.SentStatus.FAILED);
        update(owner, message);
        return error;
    }

    /** Replaces a sent message by a recall notice in both stores and tells the receiver, when connected. */
    static RecallNotificationMessage recall(String owner, Message message) {
        RecallNotificationMessage notice = new RecallNotificationMessage(owner, System.currentTimeMillis(),
                message.getObjectName() != null ? message.getObjectName() : objectName(message.getContent()));
        Message received = null;
        String to;
        synchronized (RongServer.class) {
            Message stored = find(owner, message.getMessageId());
            if (stored == null) {
                return null;
            }
            stored.setContent(copyContent(notice));
            stored.setObjectName(objectName(notice));
            to = stored.getTargetId();
            for (Message m : box(to).messages) {
                if (stored.getUId().equals(m.getUId())) {
                    m.setContent(copyContent(notice));
                    m.setObjectName(objectName(notice));
                    received = copy(m);
                }
            }
        }
        RongIMClient.OnRecallMessageListener listener = RongIMClient.recallListener;
        if (received != null && to.equals(currentUserId) && listener != null) {
            Message out = received;
            post(() -> listener.onMessageRecalled(out, (RecallNotificationMessage) out.getContent()));
        }
        return notice;
    }

    private static void dropConnection(String userId, RongIMClient.ConnectionStatusListener.ConnectionStatus status) {
        synchronized (RongServer.class) {
            if (!userId.equals(currentUserId)) {
                return;
            }
            currentUserId = null;
        }
        RongIMClient.notifyStatus(status);
    }
}
