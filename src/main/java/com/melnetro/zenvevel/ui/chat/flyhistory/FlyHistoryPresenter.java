/*
 * Sends the flight-record list and delete requests for the current user and passes the results
 * back to the view. Every request carries the talkId read once when the presenter is created.
 * Paging uses a fixed page size, and the same value is handed to the view so it can judge the
 * returned page. Delete calls report only success; the view updates its list from those callbacks,
 * not by re-querying.
 */
package com.melnetro.zenvevel.ui.chat.flyhistory;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.FlightRecordInfo;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.retrofit.RespUtil;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 飞行记录
 */
public class FlyHistoryPresenter extends WrapMvpBasePresenter<FlyHistoryContract.FlyHistoryView> implements FlyHistoryContract.IFlyHistory {
    /**
     * Sent as pageSize and also passed to the view as the size argument.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Read once when the presenter is built, so later changes to the app's talkId are not picked
     * up here.
     */
    private String talkID = MyApp.getInstance().getTalkId();

    public FlyHistoryPresenter(LifecycleOwner provider) {
        super(provider);
    }

    @Override
    public void queryFlightRecord(int pageNum) {
        Map<String, Object> params = new HashMap<>();
        params.put("talkId", talkID);
        params.put("pageNum", pageNum);
        params.put("pageSize", PAGE_SIZE);

        mApi.queryFlightRecord(params)
                .compose(RxCommon.rxCommonWithLifeCycle(mProvider))
                .subscribe(new RespObserver<JSONObject>() {
                    @Override
                    public void onSucceed(JSONObject jsonObject) {
                        super.onSucceed(jsonObject);
                        // Records are parsed from the "flightRecord" field of the response.
                        final List<FlightRecordInfo> mList = RespUtil.getList(jsonObject, "flightRecord", FlightRecordInfo.class);
                        // If the view has detached, the result is dropped.
                        ifViewAttached(view -> view.fillFlightRecordData(mList, PAGE_SIZE));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The view rolls back its page and shows the error state.
                        ifViewAttached(view -> view.fillFlightRecordDataError());
                    }
                });
    }

    @Override
    public void deleteFlightRecord(Long id) {
        Map<String, Object> params = new HashMap<>();
        params.put("talkId", talkID);
        params.put("id", id);

        // There is no onError override here, so a failed delete is left to RespObserver and the
        // row stays in the list.
        mApi.deleteFlightRecord(params)
                .compose(processLoadAndCompleteAndLife())
                .subscribe(new RespObserver<Void>() {
                    @Override
                    public void onSucceed(Void aVoid) {
                        super.onSucceed(aVoid);
                        // Returns the same id so the adapter can remove that single row.
                        ifViewAttached(view -> view.deleteFlightRecordSuccess(id));
                    }
                });
    }

    @Override
    public void deleteFlightRecordAll(Long id) {
        Map<String, Object> params = new HashMap<>();
        // Only talkId is sent; the id argument is not added to the request.
        params.put("talkId", talkID);

        mApi.deleteFlightRecordAll(params)
                .compose(processLoadAndCompleteAndLife())
                .subscribe(new RespObserver<Void>() {
                    @Override
                    public void onSucceed(Void aVoid) {
                        super.onSucceed(aVoid);
                        ifViewAttached(view -> view.deleteFlightRecordSuccess());
                    }
                });
    }
}
