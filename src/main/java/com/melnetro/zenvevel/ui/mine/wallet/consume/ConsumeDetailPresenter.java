/*
 * Loads one page at a time of diamond consumption records for the app's talk id and hands the list
 * to the attached view. A page cursor shared across calls controls paging: a refresh resets it to
 * 1, and a load-more moves it forward. If a load-more fails, the cursor is moved back so the next
 * attempt asks for the same page again. Both callbacks pass the refresh flag on, so the view can
 * tell whether to replace or append.
 */
package com.melnetro.zenvevel.ui.mine.wallet.consume;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.ConsumeTotalsWrapInfo;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.rx.RespObserver;

public class ConsumeDetailPresenter extends WrapMvpBasePresenter<ConsumeDetailContract.ConsumeDetailView>
                implements ConsumeDetailContract.ConsumeDetail {
    /**
     * 1-based page cursor. It persists between calls and only changes inside
     * queryDiamondConsumeDetails.
     */
    private int mPageNum = 1;

    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_AUDIO = 2;


    public static final int TYPE_PINK_DIA = 1;
    public static final int TYPE_BLUE_DIA = 2;

    public static final int TYPE_EMOTION_POURING = 3;
    public static final int TYPE_TEXT = 4;
    public ConsumeDetailPresenter(LifecycleOwner provider) {
        super(provider);
    }

    @Override
    public void queryDiamondConsumeDetails(int diaType, int chatType, long beginTime, long endTime, boolean isRefresh) {
        if (isRefresh) {
            mPageNum = 1;
        } else {
            mPageNum++;
        }
        // Remembers the page this request asked for, so the failure callback can tell whether a
        // later call has since moved the cursor.
        final int pageNum = mPageNum;
        // Each request asks for pages of 20 records.
        mApi.queryConsumeDetails(diaType, chatType, 20, mPageNum, beginTime, endTime, MyApp.getInstance().getTalkId())
                        .compose(processLoadAndCompleteAndLife())
                        .subscribe(new RespObserver<ConsumeTotalsWrapInfo>() {
                            @Override
                            public void onSucceed(ConsumeTotalsWrapInfo incomeTotalsWrapInfo) {
                                super.onSucceed(incomeTotalsWrapInfo);
                                ifViewAttached(view -> view.fillIncomeDetailSucceed(incomeTotalsWrapInfo.cunsumeTotals,
                                                isRefresh));
                            }

                            @Override
                            public void onFailed(int code, String message) {
                                super.onFailed(code, message);
                                // For example, a load-more moves the cursor from 3 to 4. If page 4
                                // fails and nothing else has moved the cursor, it goes back to 3,
                                // so the next load-more asks for 4 again. If a refresh has reset
                                // the cursor in the meantime, the cursor is left alone.
                                if (!isRefresh && mPageNum == pageNum) {
                                    mPageNum--;
                                }
                                ifViewAttached(view -> view.fillIncomeDetailFailed(isRefresh));
                            }
                        });
    }
}
