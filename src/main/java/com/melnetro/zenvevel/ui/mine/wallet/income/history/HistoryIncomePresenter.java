/*
 * Loads one page of accumulated income for a talk id and year-month. It reports the result to the
 * view only if the view is still attached: the record list with the page size on success, or an
 * error callback on failure.
 */
package com.melnetro.zenvevel.ui.mine.wallet.income.history;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.data.HistoryIncomeInfoWrapInfo;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;

/**
 * 描述:累计收益的详情
 */
public class HistoryIncomePresenter extends WrapMvpBasePresenter<HistoryIncomeContract.HistoryIncomeView> implements HistoryIncomeContract.IHistoryIncome {

    /**
     * Rows requested per page; the same value is passed to fillRecord as its pageCount argument.
     */
    private static int PAGE_SIZE = 20;

    public HistoryIncomePresenter(LifecycleOwner owner) {
        super(owner);
    }

    @Override
    public void queryRecord(int page, String talkID, String yymm) {
        // The request is composed with RxCommon's lifecycle transformer on mProvider; the page
        // size and page number are sent as the last two arguments.
        mApi.queryAccumulateIncome(talkID, yymm, PAGE_SIZE, page).compose(RxCommon.rxCommonWithLifeCycle(mProvider))
                .subscribe(new RespObserver<HistoryIncomeInfoWrapInfo>() {
                    @Override
                    public void onSucceed(HistoryIncomeInfoWrapInfo data) {
                        super.onSucceed(data);
                        ifViewAttached(view -> view.fillRecord(data.dias, PAGE_SIZE));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ifViewAttached(view -> view.fillRecordError());
                    }
                });
    }
}
