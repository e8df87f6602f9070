/*
 * Fetches one page of the current user's recharge records for a given date and hands the result,
 * or an error signal, to the view only while it is still attached. The request is bound to the
 * lifecycle owner passed in at construction. canLoadMore tells the caller whether another page is
 * worth requesting.
 */
package com.melnetro.zenvevel.ui.mine.wallet.recharge.record;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.RechargeRecordGroupInfo;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;

public class RechargeRecordPresenter extends WrapMvpBasePresenter<RechargeRecordContract.RechargeRecordView>
        implements RechargeRecordContract.IRechargeRecord {

    /**
     * Used both as the request size and as the threshold in canLoadMore, so the two always agree.
     */
    private static final int PAGE_SIZE = 20;


    public RechargeRecordPresenter(LifecycleOwner provider) {
        super(provider);
    }

    @Override
    public void queryRecord(String date, int page) {
        // Sends the page size, the page, the date and the logged-in user's talk id. The user info
        // must already be loaded.
        mApi.queryRechargeRecord(PAGE_SIZE, page, date, MyApp.getInstance().getUserInfo().getTalkId())
                .compose(RxCommon.rxCommonWithLifeCycle(mProvider))
                .subscribe(new RespObserver<RechargeRecordGroupInfo>() {
                    @Override
                    public void onSucceed(RechargeRecordGroupInfo rechargeRecordGroupInfo) {
                        super.onSucceed(rechargeRecordGroupInfo);
                        ifViewAttached(view -> view.showRecord(rechargeRecordGroupInfo));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ifViewAttached(RechargeRecordContract.RechargeRecordView::showRecordError);
                    }
                });
    }

    /**
     * A full page suggests that more may follow. For example, 20 returns true and 19 returns
     * false. When the last page holds exactly 20 records, one extra request is made and it comes
     * back short.
     */
    public boolean canLoadMore(int rechargeRecordSize) {
        return rechargeRecordSize >= PAGE_SIZE;
    }
}
