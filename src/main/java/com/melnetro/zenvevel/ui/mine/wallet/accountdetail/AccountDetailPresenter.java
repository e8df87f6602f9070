/*
 * Runs the two account-detail queries through mApi with the current talk id, the requested page
 * and a fixed page size. Each request is tied to the lifecycle owner through RxCommon. Progress is
 * shown before each request and hidden on success or error, and then the result is reported to the
 * view if one is attached. Each callback reports the page it was called with. Consume details
 * arrive as raw JSON, and only the consumeTotal object is converted to WrapQueryConsumeDetail.
 */
package com.melnetro.zenvevel.ui.mine.wallet.accountdetail;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.WrapQueryConsumeDetail;
import com.melnetro.zenvevel.data.WrapQueryPayOrder;
import com.melnetro.zenvevel.data.requestParams.AccountDetailQueryParams;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;

public class AccountDetailPresenter extends WrapMvpBasePresenter<AccountDetailContract.AccountDetailView>  implements AccountDetailContract.IAccountDetail {

    /**
     * Sent with every request and passed back to the view, so the view compares page results
     * against this same size.
     */
    private static final int PAGE_SIZE = 20;

    public AccountDetailPresenter(LifecycleOwner provider) {
        super(provider);
    }


    @Override
    public void queryPayOrder(int page) {
        // ifViewAttached runs the action only while a view is attached, so late responses after
        // detach are ignored.
        ifViewAttached(view -> view.showProgressView());
        mApi.queryPayOrder(new AccountDetailQueryParams(MyApp.getInstance().getTalkId(), page, PAGE_SIZE))
                .compose(RxCommon.rxCommonWithLifeCycle(mProvider))
                .subscribe(new RespObserver<WrapQueryPayOrder>() {
            @Override
            public void onSucceed(WrapQueryPayOrder wrapQueryPayOrder) {
                super.onSucceed(wrapQueryPayOrder);
                ifViewAttached(view -> view.hideProgressView());
                ifViewAttached(view -> view.queryPayOrderSuccess(page, PAGE_SIZE, wrapQueryPayOrder));
            }



            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ifViewAttached(view -> view.hideProgressView());
                ifViewAttached(view -> view.queryPayOrderError(page));
            }
        });
    }

    @Override
    public void queryConsumeDetail(int page) {
        ifViewAttached(view -> view.showProgressView());
        mApi.queryConsumeDetails(new AccountDetailQueryParams(MyApp.getInstance().getTalkId(), page, PAGE_SIZE))
                .compose(RxCommon.rxCommonWithLifeCycle(mProvider))
                .subscribe(new RespObserver<JSONObject>() {
            @Override
            public void onSucceed(JSONObject root) {
                super.onSucceed(root);
                ifViewAttached(view -> view.hideProgressView());
                // If consumeTotal is missing, the wrapper is null but still goes to the success
                // callback. In AccountDetailActivity, generateInitItemList then yields an empty
                // list.
                JSONObject jo_result = root.getJSONObject("consumeTotal");
                WrapQueryConsumeDetail wrapQueryConsumeDetail = jo_result== null ? null : jo_result.toJavaObject(WrapQueryConsumeDetail.class);
                ifViewAttached(view -> view.queryConsumeDetailSuccess(page, PAGE_SIZE, wrapQueryConsumeDetail));
            }



            // Failures hide progress first, and then report the failed page so the view can end
            // the refresh or the load-more.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ifViewAttached(view -> view.hideProgressView());
                ifViewAttached(view -> view.queryConsumeDetailError(page));
            }
        });
    }


}
