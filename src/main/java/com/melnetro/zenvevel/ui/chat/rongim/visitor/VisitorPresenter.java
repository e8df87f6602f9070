/*
 * Loads pages of visitors and deletes visitor records through mApi, then passes the results to the
 * attached view. Paging uses a cursor: createTime holds the create time of the last visitor
 * received, and it is sent with the page number and a fixed page size of 10. Both requests are
 * bound to the lifecycle through RxCommon and mProvider.
 */
package com.melnetro.zenvevel.ui.chat.rongim.visitor;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.VisitorUserInfoWrapInfo;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;

public class VisitorPresenter extends WrapMvpBasePresenter<VisitorContract.VisitorView> implements VisitorContract.IVisitor {
    private String mTalkID;
    /**
     * Paging cursor. It starts at 9999999999999 and is replaced by the last visitor's create time
     * after each non-empty page.
     */
    private long createTime = 9999999999999L;

    public VisitorPresenter(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        this.mTalkID = MyApp.getInstance().getTalkId();
    }

    @Override
    public void getVisitorList(boolean isRefresh, int page) {
        if (isRefresh) {
            // A refresh resets the cursor to its initial value before the request, so the list
            // restarts from the first page.
            createTime = 9999999999999L;
        }
        mApi.queryVisitantList(mTalkID, page, 10, createTime)
                .compose(RxCommon.rxCommonWithLifeCycle(mProvider))
                .subscribe(new RespObserver<VisitorUserInfoWrapInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failure leaves the cursor unchanged and only tells the view.
                        ifViewAttached(v -> v.fillVisitorListError());
                    }

                    @Override
                    public void onSucceed(VisitorUserInfoWrapInfo result) {
                        super.onSucceed(result);
                        // An empty page keeps the previous cursor, so a repeated request sends the
                        // same value.
                        if (result.visitants.size() > 0) {
                            createTime = result.visitants.get(result.visitants.size() - 1).getCreateTime();
                        }
                        ifViewAttached(v -> v.fillVisitorList(result.visitants, result.nextPage, isRefresh));
                    }
                });
    }

    @Override
    public void deleteVisitor(String recordID) {
        mApi.deleteVisitantRecord(recordID)
                .compose(RxCommon.rxCommonWithLifeCycle(mProvider))
                .subscribe(new RespObserver<VisitorUserInfoWrapInfo>() {
                    @Override
                    public void onSucceed(VisitorUserInfoWrapInfo result) {
                        super.onSucceed(result);
                        // The view receives the deleted record id. Errors only get RespObserver's
                        // default handling and do not notify the view.
                        ifViewAttached(view -> view.deleteVisitorSuccess(recordID));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
