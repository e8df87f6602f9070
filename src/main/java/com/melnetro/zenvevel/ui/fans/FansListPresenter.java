package com.melnetro.zenvevel.ui.fans;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.AttentionInfoWrapInfo;
import com.melnetro.zenvevel.data.FansInfoWrapInfo;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.ui.unread.UnreadMessagePresenter;

/**
 * desc   : 粉丝、关注 列表
 */
public class FansListPresenter extends WrapMvpBasePresenter<FansListContract.FansListView> implements FansListContract.IFansList {

    /**
     * Paging follows the createTime cursor. mPage is sent as is with every request.
     */
    private int mPage = 1;
    private String mTalkId;
    // a time in the far future, so the first request starts from the newest entry
    private long createTime = 9999999999999L;

    private UnreadMessagePresenter mUnreadMessagePresenter;

    /**
     * Unread-message calls go through a child presenter registered with addRequestPresenter. The
     * talk id is read once, at construction.
     */
    public FansListPresenter(LifecycleOwner provider) {
        super(provider);
        mUnreadMessagePresenter = new UnreadMessagePresenter(provider);
        addRequestPresenter(mUnreadMessagePresenter);
        mTalkId = MyApp.getInstance().getTalkId();
    }

    @Override
    public void queryFansList(boolean isRefresh) {
        if (isRefresh) {
            createTime = 9999999999999L;
        }
        // Requests pages of 10.
        mApi.queryFansList(mPage, 10, createTime, mTalkId)
                .compose(RxCommon.rxCommonWithLifeCycle(mProvider))
                .subscribe(new RespObserver<FansInfoWrapInfo>() {
                    @Override
                    public void onSucceed(FansInfoWrapInfo entity) {
                        // An empty page leaves the cursor unchanged, so a further load-more
                        // repeats the same request.
                        if (entity.fans.size() > 0) {
                            createTime = entity.fans.get(entity.fans.size() - 1).getCreateTime();
                        }
                        ifViewAttached(view -> view.fillListSucceed(entity.fans, isRefresh, FansListActivity.TYPE_FANS));
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        super.onFailed(errorCode, errorMsg);
                        ifViewAttached(view -> view.fillListFailed(mPage == 1));
                    }
                });
    }

    @Override
    public void queryFollowList(boolean isRefresh) {
        if (isRefresh) {
            createTime = 9999999999999L;
        }
        // Uses the same cursor scheme as queryFansList, over the attention list.
        mApi.queryAttentionList(mPage, 10, createTime, mTalkId)
                .compose(RxCommon.rxCommonWithLifeCycle(mProvider))
                .subscribe(new RespObserver<AttentionInfoWrapInfo>() {
                    @Override
                    public void onSucceed(AttentionInfoWrapInfo entity) {
                        if (entity.attention.size() >0) {
                            createTime = entity.attention.get(entity.attention.size() - 1).getCreateTime();
                        }
                        ifViewAttached(view -> view.fillListSucceed(entity.attention, isRefresh, FansListActivity.TYPE_FOLLOWS));
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        super.onFailed(errorCode, errorMsg);
                        ifViewAttached(view -> view.fillListFailed(mPage == 1));
                    }
                });
    }

    @Override
    public void queryUnreadMessage(int msgType) {
        mUnreadMessagePresenter.queryUnreadMessage(msgType);
    }

    @Override
    public void clearUnreadMessage(int msgType) {
        mUnreadMessagePresenter.clearUnreadMessage(msgType);
    }

    @Override
    public void queryCircleMsgNum() {
        mUnreadMessagePresenter.queryCircleMsgNum();
    }
}
