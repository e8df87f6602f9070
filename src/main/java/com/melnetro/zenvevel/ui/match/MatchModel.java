/*
 * Issues the match screen's network requests through the Retrofit service from RetrofitManager.
 * Every method builds one request observable, applies the RxCommon.rxCommon() transformer,
 * subscribes the caller's RespObserver and returns the Disposable so the caller can cancel the
 * request. Most requests identify the current user by mTalkId, which is captured when the model is
 * created, while updateSearchEdgeUser and superLove read the talk id from MyApp at call time.
 */
package com.melnetro.zenvevel.ui.match;

import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.ExposureEndInfo;
import com.melnetro.zenvevel.data.LightCountInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.mvp.BaseModel;
import com.melnetro.zenvevel.retrofit.BaseResponse;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.ui.mine.information.flag.PersonalInformationExtraFlagInfoManager;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.List;

public class MatchModel extends BaseModel<List<UserInfo>> {

    public static final String TAG_LIST = "list";
    public static final String TAG_LIKE = "like";
    public static final String TAG_PASS = "pass";
    public static final String TAG_LOVE = "love";

    /**
     * Fixed at construction, so a model created before the talk id changes keeps sending the old
     * one.
     */
    private String mTalkId;

    public MatchModel() {
        mTalkId = MyApp.getInstance().getTalkId();
    }

    /**
     * 获取匹配数据
     */
    public Disposable getMatchUserList(int pageNum, long minStatisticalWeight, RespObserver<JSONObject> callBack) {
        // Requires a loaded UserInfo; a null user would throw before any request is made.
        UserInfo userInfo = MyApp.getInstance().getUserInfo();
        // Page size is fixed at 20. The sex filter sends 1 when the user's sex is 0, and 0 for any
        // other value, such as 1.
        return RetrofitManager.getService().getMatchUserList(20, pageNum, mTalkId,minStatisticalWeight,
                userInfo.getSex() == 0 ? 1 : 0, userInfo.getCountry())
                .map(new Function<BaseResponse<JSONObject>, BaseResponse<JSONObject>>() {
                    @Override
                    public BaseResponse<JSONObject> apply(@NonNull BaseResponse<JSONObject> jSonObjectBaseResponse) throws Exception {
                        // Runs for its side effect once the response arrives and before rxCommon's
                        // transformer. The response passes through unchanged, and an exception
                        // here would reach the observer as an error.
                        PersonalInformationExtraFlagInfoManager.synchronizedGetAll();
                        return jSonObjectBaseResponse;
                    }
                })
                .compose(RxCommon.rxCommon()).subscribeWith(callBack);
    }

    public Disposable updateSearchEdgeUser(RespObserver<Void> callBack) {
        return RetrofitManager.getService().updateSearchEdgeUser(MyApp.getInstance().getTalkId())
                .map(new Function<BaseResponse<Void>, BaseResponse<Void>>() {
                    @Override
                    public BaseResponse<Void> apply(@NonNull BaseResponse<Void> response) throws Exception {
                        PersonalInformationExtraFlagInfoManager.synchronizedGetAll();
                        return response;
                    }
                })
                .compose(RxCommon.rxCommon()).subscribeWith(callBack);
    }

    /**
     * 保存用户匹配状态
     */
    public Disposable saveMatchStatus(String talkId, int type, RespObserver<JSONObject> callBack) {
        return RetrofitManager.getService().saveMatchStatus(mTalkId, talkId, type)
                .compose(RxCommon.rxCommon()).subscribeWith(callBack);
    }

    /**
     * 写入用户匹配状态
     */
    public Disposable superLove(String talkId, RespObserver<JSONObject> callback) {
        UserInfo userInfo = MyApp.getInstance().getUserInfo();
        // Sends the sender's own talk id, country, name and head portrait along with the target
        // talkId.
        return RetrofitManager.getService().superLove(userInfo.getTalkId(), talkId, userInfo.getCountry(), userInfo.getName(), userInfo.getHeadPortrait())
                .compose(RxCommon.rxCommon()).subscribeWith(callback);
    }
    public Disposable queryExposureEndDate(int type, RespObserver<ExposureEndInfo> callback) {
        // Like getLightCount, this mixes the constructor-time mTalkId with the country read from
        // the current UserInfo.
        return RetrofitManager.getService().getExposureEndDate(mTalkId, MyApp.getInstance().getUserInfo().getCountry(), type)
                .compose(RxCommon.rxCommon()).subscribeWith(callback);
    }

    /**
     * 获取点亮数量
     */
    public Disposable getLightCount(RespObserver<LightCountInfo> callback) {
        return RetrofitManager.getService().getSuperLoveNum(mTalkId, MyApp.getInstance().getUserInfo().getCountry())
                .compose(RxCommon.rxCommon()).subscribeWith(callback);
    }
}
