/*
 * Fetches paged pay-order and consume-detail records for the current user through the shared
 * Retrofit service and publishes each result, plus a loading flag, as LiveData. Each query sets
 * the flag true before the request and false in both the success and error callbacks. It then
 * posts a holder that carries the requested page and page size with the payload, which is null on
 * error, so observers can tell which page a result belongs to and whether it failed. The pay-order
 * and consume-detail queries share that one loading flag.
 */
package com.melnetro.zenvevel.ui.mine.wallet.accountdetail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.WrapQueryConsumeDetail;
import com.melnetro.zenvevel.data.WrapQueryPayOrder;
import com.melnetro.zenvevel.data.requestParams.AccountDetailQueryParams;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;

public class AccountDetailViewModel extends ViewModel {

    /**
     * Sent as the page size of every request and copied into each result holder, so observers can
     * compare it with the number of items returned.
     */
    private static final int PAGE_SIZE = 20;

    private MutableLiveData<QueryPayOrderData> queryPayOrderDataMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<QueryConsumeDetailData> queryConsumeDetailDataMutableLiveData = new MutableLiveData<>();

    private MutableLiveData<Boolean> loadingMutableLiveData = new MutableLiveData<>();

    /**
     * The page value is passed unchanged into both the request parameters and the posted result,
     * so the observer can decide whether to replace its list (first page) or append to it.
     */
    public void queryPayOrder(int page) {
        loadingMutableLiveData.setValue(true);
        RetrofitManager.getService().queryPayOrder(new AccountDetailQueryParams(MyApp.getInstance().getTalkId(), page, PAGE_SIZE))
                .compose(RxCommon.rxCommon()).subscribe(new RespObserver<WrapQueryPayOrder>() {

            @Override
            public void onSucceed(WrapQueryPayOrder wrapQueryPayOrder) {
                super.onSucceed(wrapQueryPayOrder);
                loadingMutableLiveData.setValue(false);
                // 数据替换
                queryPayOrderDataMutableLiveData.setValue(new QueryPayOrderData(page, PAGE_SIZE, wrapQueryPayOrder));
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingMutableLiveData.setValue(false);
                // 返回null
                queryPayOrderDataMutableLiveData.setValue(new QueryPayOrderData(page, PAGE_SIZE, null));
            }
        });
    }

    /**
     * Unlike queryPayOrder, the response is taken as a raw JSONObject, and only its nested
     * "consumeTotal" object is converted to the typed wrapper.
     */
    public void queryConsumeDetail(int page) {
        loadingMutableLiveData.setValue(true);
        RetrofitManager.getService().queryConsumeDetails(new AccountDetailQueryParams(MyApp.getInstance().getTalkId(), page, PAGE_SIZE))
                .compose(RxCommon.rxCommon())
                .subscribe(new RespObserver<JSONObject>() {
                    @Override
                    public void onSucceed(JSONObject jsonObject) {
                        super.onSucceed(jsonObject);
                        loadingMutableLiveData.setValue(false);
                        // If the response has no "consumeTotal" key, the payload becomes null,
                        // which looks the same to observers as the error path below.
                        JSONObject wrapQueryConsumeDetailJSON = jsonObject.getJSONObject("consumeTotal");
                        WrapQueryConsumeDetail wrapQueryConsumeDetail = null != wrapQueryConsumeDetailJSON ? wrapQueryConsumeDetailJSON.toJavaObject(WrapQueryConsumeDetail.class) : null;
                        // 数据替换
                        queryConsumeDetailDataMutableLiveData.setValue(new QueryConsumeDetailData(page, PAGE_SIZE, wrapQueryConsumeDetail));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingMutableLiveData.setValue(false);
                        // 返回null
                        queryConsumeDetailDataMutableLiveData.setValue(new QueryConsumeDetailData(page, PAGE_SIZE, null));
                    }
                });
    }

    public LiveData<Boolean> getLoadingMutableLiveData() {
        return loadingMutableLiveData;
    }

    public LiveData<QueryConsumeDetailData> getQueryConsumeDetailData() {
        return queryConsumeDetailDataMutableLiveData;
    }

    public LiveData<QueryPayOrderData> getQueryPayOrderData() {
        return queryPayOrderDataMutableLiveData;
    }


    /**
     * Immutable-by-convention result for one pay-order request: page and pageSize identify the
     * request, and a null wrapQueryPayOrder marks a failed call.
     */
    public static class QueryPayOrderData {
        public int page;
        public int pageSize;
        public WrapQueryPayOrder wrapQueryPayOrder;

        public QueryPayOrderData(int page, int pageSize, WrapQueryPayOrder wrapQueryPayOrder) {
            this.page = page;
            this.pageSize = pageSize;
            this.wrapQueryPayOrder = wrapQueryPayOrder;
        }
    }

    /**
     * Consume-detail counterpart of QueryPayOrderData: a null wrapQueryConsumeDetail means either
     * the request failed or the response had no "consumeTotal" object.
     */
    public static class QueryConsumeDetailData {

        public int page;
        public int pageSize;
        public WrapQueryConsumeDetail wrapQueryConsumeDetail;

        public QueryConsumeDetailData(int page, int pageSize, WrapQueryConsumeDetail wrapQueryConsumeDetail) {
            this.page = page;
            this.pageSize = pageSize;
            this.wrapQueryConsumeDetail = wrapQueryConsumeDetail;
        }
    }

}
