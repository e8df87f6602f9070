/*
 * Loads the block list in pages of PAGE_SIZE through mApi and unblocks users, reporting each
 * result to the attached view. Paging uses a cursor: lastBlackListInfo holds the last row
 * received, its id is sent with the next query, and a refresh resets it. An unblock first deletes
 * the entry on the server, then sends an instant message to the unblocked user, and then tells the
 * view to drop the row.
 */
package com.melnetro.zenvevel.ui.set.blacklist;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.BlackFriendStateBean;
import com.melnetro.zenvevel.data.BlackListInfo;
import com.melnetro.zenvevel.data.requestParams.BlackListParams;
import com.melnetro.zenvevel.data.requestParams.QueryBlackListParams;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.retrofit.RespUtil;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.CommandMessage;

import java.util.List;

public class BlackListPresenter extends WrapMvpBasePresenter<BlackListContract.BlackListView> implements BlackListContract.IBlackList {

    public static final int PAGE_SIZE = 10;

    private static final int TYPE_BLACK = 1;//拉黑
    /**
     * The current user's talk id, read once when the presenter is built and sent with both the
     * query and the delete request.
     */
    private String mTalkId;
    /**
     * Paging cursor. It is never null, since the constructor and every refresh assign a new
     * instance and only non-empty pages overwrite it.
     */
    private BlackListInfo lastBlackListInfo;

    public BlackListPresenter(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        lastBlackListInfo = new BlackListInfo();
        mTalkId = MyApp.getInstance().getTalkId();
    }

    @Override
    public void queryBlackList(boolean isRefresh) {
        if (isRefresh)
            lastBlackListInfo = new BlackListInfo();
        // For a load-more after rows 1 to 10, row 10's id goes as the cursor and PAGE_SIZE is sent
        // as the page length.
        mApi.queryBlackList(new QueryBlackListParams(mTalkId, TYPE_BLACK, lastBlackListInfo.getId(), PAGE_SIZE))
                .compose(RxCommon.rxCommonWithLifeCycle(mProvider))
                .subscribe(new RespObserver<JSONObject>() {

                    @Override
                    public void onSucceed(JSONObject data) {
                        super.onSucceed(data);
                        List<BlackListInfo> blackLists = RespUtil.getList(data, "blackLists", BlackListInfo.class);
                        // An empty or missing page leaves the cursor where it was, so a later
                        // load-more repeats the same request.
                        if (blackLists != null && blackLists.size() > 0)
                            lastBlackListInfo = blackLists.get(blackLists.size() - 1);
                        // isRefresh is captured from the call so the view knows whether to replace
                        // or append its rows.
                        ifViewAttached(view -> view.fillBlackListSucceed(blackLists, isRefresh));
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        super.onFailed(code, msg);
                        ifViewAttached(view -> view.fillBlackListFailed(isRefresh));
                    }
                });
    }

    @Override
    public void removeFromList(String blackTalkId) {
        // No failure handler is overridden here, so a failed delete never calls removeSuccess and
        // the row stays in the list.
        mApi.deleteBlackList(new BlackListParams(mTalkId, blackTalkId, TYPE_BLACK))
                .compose(RxCommon.rxCommonWithLifeCycle(mProvider))
                .subscribe(new RespObserver<Void>() {

                    @Override
                    public void onSucceed(Void obj) {
                        super.onSucceed(obj);
                        // The message is sent before the view update and its outcome is not
                        // awaited, so the row is removed even if sending fails.
                        nofifyOtherHasRemovedFromBlackList(blackTalkId);
                        ifViewAttached(view -> view.removeSuccess(blackTalkId));
                    }
                });
    }

    private void nofifyOtherHasRemovedFromBlackList(String blackTalkId) {
        BlackFriendStateBean blackFriendStateBean = new BlackFriendStateBean();
        blackFriendStateBean.setBlackFriend(false);
        // A CHECK_BLACKLIST command carrying the Gson form of a BlackFriendStateBean with
        // blackFriend false goes as a private message to the unblocked user.
        CommandMessage msg = CommandMessage.obtain("CHECK_BLACKLIST", MyApp.getInstance().getGson().toJson(blackFriendStateBean));
        // None of the three callbacks acts on the send result.
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, blackTalkId, msg, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                RongIMClient.ErrorCode code = RongIMClient.ErrorCode.REJECTED_BY_BLACKLIST;
            }
        });
    }

}
