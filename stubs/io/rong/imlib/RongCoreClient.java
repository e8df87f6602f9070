// Stand-in for RongCloud IMLib's io.rong.imlib.RongCoreClient: the core client's conversation and history calls, on
// RongServer's stores. Results are called on the main looper.
package io.rong.imlib;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.HistoryMessageOption;
import io.rong.imlib.model.Message;

public class RongCoreClient {
    private static final RongCoreClient INSTANCE = new RongCoreClient();
    private IRongCoreListener.ConversationListener conversationListener;

    private RongCoreClient() {
    }

    public static RongCoreClient getInstance() {
        return INSTANCE;
    }

    public void setConversationListener(IRongCoreListener.ConversationListener listener) {
        conversationListener = listener;
    }

    /** The service keeps no conversations apart from the local store, so syncing them is done at once. */
    public void getRemoteConversations(IRongCoreCallback.OperationCallback callback) {
        if (RongServer.currentUserId == null) {
            RongServer.post(() -> callback.onError(IRongCoreEnum.CoreErrorCode.APP_NOT_CONNECT));
            return;
        }
        IRongCoreListener.ConversationListener listener = conversationListener;
        RongServer.post(() -> {
            if (listener != null) {
                listener.onConversationSync();
            }
            callback.onSuccess();
        });
    }

    public void getConversationListByPage(IRongCoreCallback.ResultCallback<List<Conversation>> callback, long timeStamp,
                                          int count, boolean topPriority, Conversation.ConversationType... types) {
        String owner = RongServer.currentUserId;
        if (owner == null) {
            RongServer.post(() -> callback.onError(IRongCoreEnum.CoreErrorCode.APP_NOT_CONNECT));
            return;
        }
        List<Conversation> page = RongIMClient.page(RongServer.conversations(owner, types), timeStamp, count);
        RongServer.post(() -> callback.onSuccess(page));
    }

    /** Up to option's count messages sent before (DESCEND, newest first) or after (ASCEND, oldest first) its time. */
    public void getMessages(Conversation.ConversationType type, String targetId, HistoryMessageOption option,
                            IRongCoreCallback.IGetMessageCallback callback) {
        String owner = RongServer.currentUserId;
        if (owner == null) {
            RongServer.post(() -> callback.onComplete(null, IRongCoreEnum.CoreErrorCode.APP_NOT_CONNECT));
            return;
        }
        boolean descend = option.getOrder() == HistoryMessageOption.PullOrder.DESCEND;
        List<Message> all = RongServer.messages(owner, type, targetId);
        List<Message> page = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            Message m = all.get(descend ? i : all.size() - 1 - i);
            boolean inRange = descend ? option.getDataTime() <= 0 || m.getSentTime() < option.getDataTime()
                    : m.getSentTime() > option.getDataTime();
            if (inRange && page.size() < option.getCount()) {
                page.add(RongServer.copy(m));
            }
        }
        RongServer.post(() -> callback.onComplete(page, IRongCoreEnum.CoreErrorCode.SUCCESS));
    }

    /** Drops the conversation from the list; its messages stay, read. */
    public void removeConversation(Conversation.ConversationType type, String targetId, boolean removeRemote,
                                   IRongCoreCallback.OperationCallback callback) {
        String owner = RongServer.currentUserId;
        if (owner != null) {
            synchronized (RongServer.class) {
                RongServer.markRead(owner, type, targetId);
                RongServer.box(owner).conversations.values().removeIf(c -> c.type == type && c.targetId.equals(targetId));
            }
        }
        if (callback != null) {
            RongServer.post(() -> {
                if (owner != null) {
                    callback.onSuccess();
                } else {
                    callback.onError(IRongCoreEnum.CoreErrorCode.APP_NOT_CONNECT);
                }
            });
        }
    }
}
