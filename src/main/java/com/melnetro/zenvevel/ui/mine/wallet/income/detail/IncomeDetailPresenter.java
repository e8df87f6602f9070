/*
 * Loads diamond earnings page by page for the current talk id and hands each page to the view. A
 * cursor field holds the id of the last row received; a refresh resets it to its starting value,
 * and each non-empty page moves it forward. Refresh and load-more share that one cursor, and
 * results reach the view only while it is attached, tagged with the request's isRefresh flag.
 */
package com.melnetro.zenvevel.ui.mine.wallet.income.detail;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.DiamondEarning;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.retrofit.RespUtil;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;

import java.util.List;

/**
 * 收益明细
 */

public class IncomeDetailPresenter extends WrapMvpBasePresenter<IncomeDetailContract.IncomeDetailView> implements
        IncomeDetailContract.IIncomeDetail {

    public final static int PINK_DIAMOND = 1;
    public final static int BLUE_DIAMOND = 2;

    /**
     * Cursor sent with each query, shared across calls; refresh sets it back to this same starting
     * value.
     */
    private long id = 9999999999999L;

    public IncomeDetailPresenter(LifecycleOwner provider) {
        super(provider);
    }

    @Override
    public void queryDiamondIncomeDetail(final boolean isRefresh, int diamondType) {
        if (isRefresh) {
            id = 9999999999999L;
        }
        // Each request asks for 12 rows after the cursor, for the given diamond type, and is tied
        // to the owner's lifecycle by RxCommon.
        mApi.queryDiamondIncomeDetail(MyApp.getInstance().getTalkId(), id, 12, diamondType)
                .compose(RxCommon.rxCommonWithLifeCycle(mProvider))
                .subscribe(new RespObserver<JSONObject>() {
                    @Override
                    public void onSucceed(JSONObject jsonObject) {
                        super.onSucceed(jsonObject);
                        // The rows are read from the "dias" entry of the response.
                        List<DiamondEarning> list = RespUtil.getList(jsonObject, "dias", DiamondEarning.class);
                        // An empty page leaves the cursor unchanged, so a later load-more repeats
                        // the same query.
                        if (list.size() > 0) {
                            // 更新 id 查询条件
                            id = list.get(list.size() - 1).getId();
                        }
                        // If the view is already detached the result is dropped, though the cursor
                        // has still advanced.
                        ifViewAttached(view -> view.fillIncomeDetailSucceed(list, isRefresh));
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        super.onFailed(code, msg);
                        // Failure leaves the cursor where it was, so retrying load-more asks for
                        // the same page again.
                        ifViewAttached(view -> view.fillIncomeDetailFailed(isRefresh));
                    }
                });
    }

}
