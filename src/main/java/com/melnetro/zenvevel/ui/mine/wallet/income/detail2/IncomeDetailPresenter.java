/*
 * Loads pages of diamond income detail rows for the current talk id and reports them to the view,
 * keeping the page counter between calls. queryDiamondIncomeDetail adjusts mPageNum and sends one
 * request through mApi wrapped in processLoadAndCompleteAndLife. On success or failure it calls
 * back the view only if the view is still attached.
 */
package com.melnetro.zenvevel.ui.mine.wallet.income.detail2;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.IncomeTotalsWrapInfo;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.rx.RespObserver;

public class IncomeDetailPresenter extends WrapMvpBasePresenter<IncomeDetailContract.IncomeDetailView> implements IncomeDetailContract.IIncomeDetail {
    /**
     * 钻石类型
     */
    public static final int TYPE_PINK_DIA = 1;
    public static final int TYPE_BLUE_DIA = 2;
    /**
     * 明细类别
     */
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_AUDIO = 2;
    public static final int TYPE_EMOTION_POURING = 3;
    public static final int TYPE_TEXT = 4;
    /**
     * Shared by every call on this presenter, so two next-page calls sent before either answers
     * both advance it, e.g. from 1 to 3.
     */
    private int mPageNum = 1;

    public IncomeDetailPresenter(LifecycleOwner provider) {
        super(provider);
    }

    @Override
    public void queryDiamondIncomeDetail(int type, int diamonType, long beginTime, long endTime, boolean isRefresh) {
        // A refresh restarts at page 1, and any other call asks for the next page, 20 rows each.
        // The counter moves before the request and steps back if a next-page request fails.
        if (isRefresh){
            mPageNum = 1;
        }else {
            mPageNum++;
        }
        mApi.queryIncomeDetails(type, diamonType, 20, mPageNum, beginTime, endTime, MyApp.getInstance().getTalkId())
                .compose(processLoadAndCompleteAndLife())
                .subscribe(new RespObserver<IncomeTotalsWrapInfo>(){
                    @Override
                    public void onSucceed(IncomeTotalsWrapInfo incomeTotalsWrapInfo) {
                        super.onSucceed(incomeTotalsWrapInfo);
                        // isRefresh is passed on unchanged so the view can tell a first page from
                        // a following one.
                        ifViewAttached(view -> view.fillIncomeDetailSucceed(incomeTotalsWrapInfo.inomeTotals, isRefresh));
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        super.onFailed(code, msg);
                        // A failed refresh leaves the counter at 1, and only a failed next page
                        // rolls back. For example, 3 returns to 2, so the same page is asked for
                        // again.
                        if (!isRefresh){
                            mPageNum--;
                        }
                        ifViewAttached(view -> view.fillIncomeDetailFailed(isRefresh));
                    }
                });
    }
}
