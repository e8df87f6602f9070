/*
 * Loads the like-me list page by page, sends match-status and delete requests for it, and hands
 * each result to the attached view. getLikeMeList keeps createTime as a cursor across calls: a
 * refresh resets it, and each non-empty page moves it to the last item's create time. Pages
 * therefore have to be requested in order. Results reach the view only through ifViewAttached, so
 * a detached view receives nothing.
 */
package com.melnetro.zenvevel.ui.chat.rongim.like;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.VisitorUserInfo;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.retrofit.RespUtil;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;

import java.util.List;

public class LikeMePresenter extends WrapMvpBasePresenter<LikeMeContract.LikeMeView> implements LikeMeContract.ILikeMe {

    /**
     * Current user's talkId, read once at construction and sent with every request.
     */
    private String mTalkID;
    // paging cursor: create time of the last loaded item
    private long createTime = 9999999999999L;
    /**
     * Values passed to matchUser as the match status.
     */
    public final static int STATUS_LIKE = 1;
    public final static int STATUS_UNLIKE = 2;

    public LikeMePresenter(LifecycleOwner owner) {
        super(owner);
        mTalkID = MyApp.getInstance().getTalkId();
    }

    @Override
    public void getLikeMeList(final boolean isRefresh, int page) {
        // A refresh restarts from the initial cursor, so the first page is fetched again instead
        // of continuing after the last item seen.
        if (isRefresh) {
            createTime = 9999999999999L;
        }
        // Asks for 10 items per page, filtered by the current talkId and bounded by the createTime
        // cursor.
        mApi.getLikeMeListWithReadState(10, page, mTalkID, 1, createTime)
                .compose(RxCommon.rxCommonWithLifeCycle(mProvider))
                .subscribe(new RespObserver<JSONObject>() {
                    @Override
                    public void onSucceed(JSONObject response) {
                        super.onSucceed(response);
                        List<VisitorUserInfo> list = RespUtil.getList(response, "users", VisitorUserInfo.class);
                        // An empty page leaves the cursor where it was.
                        if (list.size() > 0) {
                            createTime = list.get(list.size() - 1).getCreateTime();
                        }
                        ifViewAttached(view -> view.fillLikeMeList(list, isRefresh));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ifViewAttached(LikeMeContract.LikeMeView::fillLikeMeListError);
                    }
                });
    }

    @Override
    public void matchUser(final String otherTalkID, final int status) {
        // On success the view gets back the same otherTalkID and status that were sent. A failure
        // gets only the base observer's handling, and the view is not told.
        mApi.saveMatchStatus(mTalkID, otherTalkID, status)
                .compose(processLoadAndCompleteAndLife())
                .subscribe(new RespObserver<JSONObject>() {
                    @Override
                    public void onSucceed(JSONObject response) {
                        super.onSucceed(response);
                        ifViewAttached(view -> view.matchSuccess(otherTalkID, status));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void matchUser(String otherTalkID) {
        // Shorthand that always sends STATUS_LIKE.
        matchUser(otherTalkID, STATUS_LIKE);
    }

    @Override
    public void deleteLikeRecord(final String talkID, final Long id) {
        // Only the current talkId and the record id go to the server. talkID is passed back to the
        // view unchanged so it can find the row.
        mApi.updateSearchEdgeUser(mTalkID, id)
                .compose(processLoadAndCompleteAndLife())
                .subscribe(new RespObserver<Void>() {
                    @Override
                    public void onSucceed(Void response) {
                        super.onSucceed(response);
                        ifViewAttached(view -> view.deleteLikeRecordSuccess(talkID, id));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
