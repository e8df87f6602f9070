/*
 * Pulls the user's private-chat conversations from the IM server, then downloads every message of
 * each one and records in the local database which conversations are done. getHistoryMessageList
 * asks the server for remote conversations; getMessageList then pages through the local
 * conversation list ten at a time, collecting pages in conversationList. getListMessage then syncs
 * conversations one after another through syncSingleConversation, pullAllIMHistory and
 * saveDbEntity. Only when every conversation finishes without error is a per-user preference flag
 * set, and that flag makes later getMessageList calls do nothing.
 */
package com.melnetro.zenvevel.manager;

import android.text.TextUtils;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.dao.AppDatabase;
import com.melnetro.zenvevel.data.ConversationInfo;
import com.melnetro.zenvevel.utils.LogUtils;
import com.melnetro.zenvevel.utils.SPUtil;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.IRongCoreListener;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.HistoryMessageOption;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

public class MessageManager {

    private List<Conversation> conversationList;

    public static MessageManager getInstance() {
        return SingleTonHoler.INSTANCE;
    }

    private static class SingleTonHoler {
        private static MessageManager INSTANCE = new MessageManager();
    }

    private MessageManager() {
    }

    /**
     * The conversation listener has empty handlers; local paging starts only after
     * getRemoteConversations reports success, and an error is only logged.
     */
    public void getHistoryMessageList(){
        RongCoreClient.getInstance().setConversationListener(new IRongCoreListener.ConversationListener() {
            @Override
            public void onConversationPulled(int code) {

            }

            @Override
            public void onConversationSync() {

            }
        });
        RongCoreClient.getInstance().getRemoteConversations(new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                getMessageList();
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                LogUtils.e("-------:" + coreErrorCode);
            }
        });
    }


    public void getMessageList(){
        // Per-user flag set once all conversation histories have been synced
        boolean isMessage = (boolean) SPUtil.get(MyApp.getInstance(), "message_http_" + MyApp.getInstance().getTalkId(), false);
        // Once the flag for this talkId is true, nothing is fetched again, even for conversations
        // that arrive later.
        if (!isMessage) {
            getConversationListByPage(0);
        }
    }

    /**
     * The parameter is the paging cursor: 0 asks for the first page, and later calls pass the
     * operation time of the previous page's last conversation.
     */
    private void getConversationListByPage(long mSizePerPage) {
        RongCoreClient.getInstance().getConversationListByPage(new IRongCoreCallback.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                // A cursor of 0 starts a fresh accumulation, so an earlier run's list is never
                // merged into a new one.
                if(conversationList == null || mSizePerPage == 0){
                    conversationList = new ArrayList<>();
                }
                if(conversationList != null && conversations != null) {
                    conversationList.addAll(conversations);
                }

                // A page shorter than the page size is the last one
                if (conversations == null || conversations.size() < 10) {
                    getListMessage(conversationList);
                } else {
                    // For example, a full page of 10 ending at operation time T leads to the next
                    // request starting from T.
                    getConversationListByPage(conversations.get(conversations.size() - 1).getOperationTime());
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                LogUtils.e("-------:" + e);
                // Clearing the list on error means the next run starts from an empty list; no sync
                // is started.
                conversationList = null;
            }
        }, mSizePerPage, 10, true, Conversation.ConversationType.PRIVATE);
    }

    public void getListMessage(List<Conversation> conversations) {
        // The empty onNext ignores per-conversation status strings; an error ends the chain
        // without setting the flag, so the next getMessageList starts over.
        syncAllConversation(conversations)
                .subscribe(
                        result -> {
                        },
                        throwable -> throwable.printStackTrace(),
                        () -> {
                            SPUtil.put(MyApp.getInstance(), "message_http_" + MyApp.getInstance().getTalkId(), true);
                        }
                );
    }

    /**
     * concatMap handles conversations strictly in order, one at a time, on the io scheduler.
     */
    public Observable<String> syncAllConversation(List<Conversation> conversations) {
        return Observable.fromIterable(conversations)
                .concatMap(this::syncSingleConversation)
                .subscribeOn(Schedulers.io());
    }

    private Observable<String> syncSingleConversation(Conversation conv) {
        String targetId = conv.getTargetId();
        String talkId = MyApp.getInstance().getTalkId();
        // The key talkId_targetId is used both for the database lookup and as the id of a new row
        // in saveDbEntity.
        String s = talkId + "_" + targetId;
        return AppDatabase.getInstance().getConversationDao().getOnLineInfo(s)
                .defaultIfEmpty(new ConversationInfo())
                .toObservable()
                .subscribeOn(Schedulers.io())
                .concatMap(dbInfo -> {
                    // Only a row that has an id and isMessage == 1 is skipped.
                    if (!TextUtils.isEmpty(dbInfo.id) && dbInfo.isMessage == 1) {
                        LogUtils.e("----" + s + "：已同步云端，跳过");
                        return Observable.just(s + "：已同步云端，跳过");
                    }
                    ConversationInfo entity = new ConversationInfo();
                    entity.talkId = talkId;
                    entity.targetId = targetId;
                    // Keeping an existing id makes saveDbEntity update that row rather than insert
                    // a new one.
                    entity.id = TextUtils.isEmpty(dbInfo.id) ? null : dbInfo.id;
                    // Paging begins at the current time corrected by the SDK's getDeltaTime value
                    // and moves backwards.
                    long startTime = System.currentTimeMillis() - RongIMClient.getInstance().getDeltaTime();
                    return pullAllIMHistory(entity, startTime)
                            .flatMapCompletable(result -> saveDbEntity(entity))
                            .toObservable()
                            .ignoreElements()
                            .andThen(Observable.just(s + "：消息拉取完毕，入库成功"));
                });
    }

    /**
     * The Single succeeds with whatever has been collected when a page fails, comes back null or
     * comes back empty, so a failed page still leads to the row being saved as synced.
     */
    private Single<List<Message>> pullAllIMHistory(ConversationInfo info, long startTime) {
        return Single.create(emitter -> {
            List<Message> allMsg = new ArrayList<>();
            pullSinglePage(info, startTime, new IRongCoreCallback.IGetMessageCallback() {
                @Override
                public void onComplete(List<Message> messages, IRongCoreEnum.CoreErrorCode errorCode) {
                    if (errorCode.code == 0 && messages != null && !messages.isEmpty()) {
                        allMsg.addAll(messages);
                        // Messages arrive newest first, so the last one's sent time is the cursor
                        // for the next, older page.
                        long nextTime = messages.get(messages.size() - 1).getSentTime();
                        pullSinglePage(info, nextTime, this);
                    } else {
                        emitter.onSuccess(allMsg);
                    }
                }
            });
        });
    }

    private void pullSinglePage(ConversationInfo info, long dataTime, IRongCoreCallback.IGetMessageCallback callback) {
        HistoryMessageOption option = new HistoryMessageOption();
        option.setDataTime(dataTime);
        option.setOrder(HistoryMessageOption.PullOrder.DESCEND);
        // At most 100 messages are requested per page.
        option.setCount(100);
        RongCoreClient.getInstance().getMessages(
                Conversation.ConversationType.PRIVATE,
                info.targetId,
                option,
                callback
        );
    }

    private Completable saveDbEntity(ConversationInfo data) {
        // Setting isMessage to 1 makes syncSingleConversation skip this conversation next time.
        data.isMessage = 1;
        if(TextUtils.isEmpty(data.id)){
            // A row with no id gets the same talkId_targetId key that the lookup uses, so it is
            // found on the next run.
            data.id = data.talkId + "_" + data.targetId;
            LogUtils.e("------id::拉取完成进行插入" + data.id);
            return AppDatabase.getInstance().getConversationDao()
                    .insert(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io());
        }else {
            LogUtils.e("------id::拉取完成进行修改" + data.id);
            return AppDatabase.getInstance().getConversationDao()
                    .update(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io());
        }
    }

}
