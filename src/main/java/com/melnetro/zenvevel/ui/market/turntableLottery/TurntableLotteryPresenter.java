/*
 * Drives the turntable lottery screen by turning ActivityModel network calls into View callbacks.
 * Each method subscribes a RespObserver to one ActivityModel request and registers the returned
 * subscription through addSubscribe. The observer then parses the JSONObject reply into data
 * classes with fastjson and passes them to mView. Callbacks check mView for null before touching
 * it, since a reply can arrive after the view is gone. getLottery, the two record queries and
 * updateSendStatus show the progress view before the request and hide it when the reply arrives.
 */
package com.melnetro.zenvevel.ui.market.turntableLottery;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.data.LotteryRecordInfo;
import com.melnetro.zenvevel.data.PanInfo;
import com.melnetro.zenvevel.data.PanSingleInfo;
import com.melnetro.zenvevel.data.PayactivitysInfo;
import com.melnetro.zenvevel.data.PrizeInfo;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.ui.main.home.ActivityModel;
import com.melnetro.zenvevel.ui.register.VerifyModel;

import java.util.ArrayList;
import java.util.List;

public class TurntableLotteryPresenter extends TurntableLotteryContract.Presenter {

    /**
     * One model instance, shared by every request in this presenter; it is created with the
     * presenter, so no setup call is needed before use.
     */
    private ActivityModel activityModel = new ActivityModel();
    private VerifyModel mVerifyModel;

    public TurntableLotteryPresenter(TurntableLotteryContract.View view) {
        super(view);
    }

    @Override
    void getLottery() {
        // Shown before subscribing so that both onSucceed and onError can hide it; the only exit
        // that leaves it visible is a null view.
        mView.showProgressView();
        addSubscribe(activityModel.getLottery(new RespObserver<JSONObject>() {
            @Override
            public void onSucceed(JSONObject o) {
                super.onSucceed(o);
                // The reply can arrive after mView has been cleared; returning early avoids a
                // NullPointerException, and in that case the progress view is not hidden.
                if (mView == null){
                    return;
                }
                mView.hideProgressView();
                // A reply without a "prize" object yields a null PrizeInfo, which is still passed
                // on, so the view's getLottery must accept null.
                JSONObject jsonObject = o.getJSONObject("prize");
                PrizeInfo prizeInfo = null;
                if (jsonObject!=null){
                    prizeInfo = jsonObject.toJavaObject(PrizeInfo.class);
                }
                mView.getLottery(prizeInfo);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mView == null){
                    return;
                }
                mView.hideProgressView();
            }
        }));
    }

    @Override
    void getMyLotteryRecord() {
        mView.showProgressView();
        addSubscribe(activityModel.getMyLotteryRecord(new RespObserver<JSONObject>() {
            @Override
            public void onSucceed(JSONObject o) {
                super.onSucceed(o);
                if (mView == null){
                    return;
                }
                mView.hideProgressView();
                // The list handed to the view is never null: a missing or empty "records" array
                // leaves it empty.
                List<LotteryRecordInfo> recordInfos = new ArrayList<>();
                JSONArray jsonArray = o.getJSONArray("records");
                if (jsonArray!=null && jsonArray.size() > 0){
                    List<LotteryRecordInfo> lotteryRecordInfos = jsonArray.toJavaList(LotteryRecordInfo.class);
                    recordInfos.addAll(lotteryRecordInfos);
                }
                mView.getMyLotteryRecord(recordInfos);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mView == null){
                    return;
                }
                mView.hideProgressView();
            }
        }));
    }

    @Override
    void getAllLotteryRecord() {
        mView.showProgressView();
        addSubscribe(activityModel.getAllLotteryRecord(new RespObserver<JSONObject>() {
            @Override
            public void onSucceed(JSONObject o) {
                super.onSucceed(o);
                if (mView == null){
                    return;
                }
                mView.hideProgressView();
                // Same parsing as getMyLotteryRecord; only the ActivityModel request and the View
                // callback differ.
                List<LotteryRecordInfo> recordInfos = new ArrayList<>();
                JSONArray jsonArray = o.getJSONArray("records");
                if (jsonArray!=null && jsonArray.size() > 0){
                    List<LotteryRecordInfo> lotteryRecordInfos = jsonArray.toJavaList(LotteryRecordInfo.class);
                    recordInfos.addAll(lotteryRecordInfos);
                }
                mView.getAllLotteryRecord(recordInfos);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mView == null){
                    return;
                }
                mView.hideProgressView();
            }
        }));
    }

    @Override
    void insertLotteruAction(int id) {
        // No progress view is shown here, and onError only runs the base handler, so a failed
        // request produces no View callback.
        addSubscribe(activityModel.insertLotteruAction(id, new RespObserver<JSONObject>() {

            @Override
            public void onSucceed(JSONObject o) {
                super.onSucceed(o);
                if (mView == null){
                    return;
                }
                mView.insertLotteruActionSuccess();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        }));
    }

    @Override
    void queryLotteryActivity() {
        addSubscribe(activityModel.queryLotteryActivity(new RespObserver<JSONObject>() {

            @Override
            public void onSucceed(JSONObject o) {
                super.onSucceed(o);
                // Only the first entry of "activitys" is used; if the array is missing or empty,
                // no View callback happens at all.
                JSONArray jsonArray = o.getJSONArray("activitys");
                if (jsonArray!=null && jsonArray.size() > 0){
                    List<PanInfo> pans = jsonArray.toJavaList(PanInfo.class);
                    PanInfo panInfo = pans.get(0);
                    // The view check comes after the list has been converted, so parsing still
                    // runs when the view is gone, but nothing is delivered.
                    if (mView == null){
                        return;
                    }
                    List<PanSingleInfo> infos = null;
                    // The gifts field holds a JSON array as a string. infos stays null when that
                    // string is empty or fails to parse, because the exception is swallowed. In
                    // those cases the view receives panInfo with a null list.
                    if(!TextUtils.isEmpty(panInfo.getGifts())){
                        try{
                            JSONArray array = JSONObject.parseArray(panInfo.getGifts());
                            if(array != null){
                                infos = array.toJavaList(PanSingleInfo.class);
                            }

                        }catch (Exception ignored){

                        }
                    }
                    mView.queryLotteryActivitySuccess(panInfo, infos);
                }

            }
        }));
    }

    @Override
    void updateSendStatus(int id) {
        // Progress is hidden in onSucceed and onFailed; this observer does not override onError.
        mView.showProgressView();
        addSubscribe(activityModel.updateSendStatus(id, new RespObserver<JSONObject>() {
            @Override
            public void onSucceed(JSONObject o) {
                super.onSucceed(o);
                if (mView == null){
                    return;
                }
                mView.hideProgressView();
                mView.updateSendStatusSuccess();
            }
            @Override
            public void onFailed(int errorCode, String errorMsg) {
                super.onFailed(errorCode, errorMsg);
                if (mView == null){
                    return;
                }
                mView.hideProgressView();
            }
        }));
    }

    @Override
    void queryPayActivity() {
        addSubscribe(activityModel.queryPayActivity(new RespObserver<JSONObject>() {

            @Override
            public void onSucceed(JSONObject o) {
                super.onSucceed(o);
                if (mView == null){
                    return;
                }
                // As in queryLotteryActivity, only the first activity reaches the view, and an
                // empty or missing array leaves the view uncalled.
                JSONArray jsonArray = o.getJSONArray("activitys");
                if (jsonArray!=null && jsonArray.size() > 0){
                    List<PayactivitysInfo> pans = jsonArray.toJavaList(PayactivitysInfo.class);
                    PayactivitysInfo panInfo = pans.get(0);
                    mView.queryPayActivitySuccess(panInfo);
                }

            }
        }));
    }
}
