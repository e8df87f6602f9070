/*
 * Serves the journey screen by combining five helper presenters with its own network calls.
 * Wallet, user-info, unread-message, fans and upload requests are forwarded unchanged to helpers
 * built on the same lifecycle owner. Gift tasks go through LuckyModel, while flight search,
 * weather and anchor recommendations go straight to the Retrofit service. Each of these own
 * requests is registered with addSubscribe, and its JSONObject response is parsed into data
 * classes. The result reaches the view only through ifViewAttached.
 */
package com.melnetro.zenvevel.ui.main.journey;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.apollo.ApolloConfig;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.MineAssetInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.data.WeatherInfo;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.ui.fans.FansListPresenter;
import com.melnetro.zenvevel.ui.market.lucky.LuckyModel;
import com.melnetro.zenvevel.ui.mine.userinfo.UserInfoPresenter;
import com.melnetro.zenvevel.ui.mine.wallet.MineWalletPresenter;
import com.melnetro.zenvevel.ui.unread.UnreadMessagePresenter;
import com.melnetro.zenvevel.upload.UploadPresenter;
import com.melnetro.zenvevel.utils.LanguageUtils;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JourneyPresenter extends WrapMvpBasePresenter<JourneyContract.JourneyView> implements JourneyContract.IJourney {
    /**
     * 金币、个人相关
     */
    private MineWalletPresenter mMineWalletPresenter;
    private UserInfoPresenter mUserInfoPresenter;
    private UnreadMessagePresenter mUnreadMessagePresenter;
    private FansListPresenter mFansListPresenter;
    private UploadPresenter mUploadPresenter;

    /**
     * 幸运宝箱
     */
    private LuckyModel luckyModel;

    /**
     * Each helper is built with the same provider passed to this presenter. The delegating
     * overrides below call into these fields, so they must be created here before any request.
     */
    public JourneyPresenter(LifecycleOwner provider) {
        super(provider);
        mMineWalletPresenter = new MineWalletPresenter(provider);
        mUserInfoPresenter = new UserInfoPresenter(provider);
        mUnreadMessagePresenter = new UnreadMessagePresenter(provider);
        mFansListPresenter = new FansListPresenter(provider);
        mUploadPresenter = new UploadPresenter(provider);
        //幸运宝箱
        luckyModel = new LuckyModel();
        addRequestPresenter(mMineWalletPresenter, mUserInfoPresenter, mUnreadMessagePresenter, mFansListPresenter, mUploadPresenter);
    }

    @Override
    public void queryUserInfo(String talkId, boolean isShowLoad) {
        mUserInfoPresenter.queryUserInfo(talkId, isShowLoad);
    }

    @Override
    public void queryMineWalletInfo() {
        mMineWalletPresenter.queryMineWalletInfo();
    }

    @Override
    public void queryUnreadMessage(int mainPagerIndex) {
        mUnreadMessagePresenter.queryUnreadMessage(mainPagerIndex);
    }

    @Override
    public void clearUnreadMessage(int mainPagerIndex) {
        mUnreadMessagePresenter.clearUnreadMessage(mainPagerIndex);
    }

    @Override
    public void queryCircleMsgNum() {
        mUnreadMessagePresenter.queryCircleMsgNum();
    }

    /**
     * 接受来自匹配接口返回的消息数量变化
     */
    public PublishSubject<Integer> getsMatchMessageUnreadSubject() {
        // Hands out the unread helper's own subject, so subscribers receive the counts emitted by
        // mUnreadMessagePresenter directly.
        return mUnreadMessagePresenter.getsMatchMessageUnreadSubject();
    }

    @Override
    public void queryFansList(boolean isShowLoad) {
        mFansListPresenter.queryFansList(isShowLoad);
    }

    @Override
    public void queryFollowList(boolean isShowLoad) {
        mFansListPresenter.queryFollowList(isShowLoad);
    }

    @Override
    public void uploadImage(String path) {
        mUploadPresenter.uploadImage(path);
    }

    @Override
    public void uploadVideo(String mVideoPath, String mPicturePath) {
        mUploadPresenter.uploadVideo(mVideoPath, mPicturePath);
    }

    @Override
    public void uploadImage(String path, String mPicturePath) {
    }

    /**
     * 发送幸运宝箱任务
     */
    @Override
    public void addUserGiftTask(int luckyTaskId) {
        // The result code is reused as the view's type argument: success reports 0, and a failure
        // with code 1, 2, 3 or 5 reports that code. For example, code 3 becomes
        // addUserGiftTaskSuccess(3).
        addSubscribe(luckyModel.addUserGiftTask(luckyTaskId, new RespObserver<JSONObject>() {
            @Override
            public void onSucceed(JSONObject jsonObject) {
                super.onSucceed(jsonObject);
                ifViewAttached(view -> view.addUserGiftTaskSuccess(0));
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                // Any other code gets no view callback, and super.onFailed is not called for any
                // code.
                if (errorCode == 1 || errorCode == 2 || errorCode == 3 || errorCode == 5) {
                    ifViewAttached(view -> view.addUserGiftTaskSuccess(errorCode));
                }
            }
        }));
    }

    /**
     * 航班查找
     *
     * @param type          旅程配对参数
     * @param gender        性别选项，2任意
     * @param city          金币选择
     * @param country
     * @param friendTalkId  追加好友
     * @param friendCountry
     */
    @Override
    public void searchFlight(int type, int gender, int city, String country, String friendTalkId, String friendCountry) {

        // Gender 2 means any and is sent as a null sex; other values pass through, so 1 stays 1.
        final Integer targetGender = gender == 2 ? null : gender;
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        // The caller's own talkId comes from the app singleton, not from a parameter.
        params.put("talkId", MyApp.getInstance().getTalkId());
        params.put("sex", targetGender);
        params.put("amount", city);
        params.put("language", LanguageUtils.getLanguage());
        // A country found in ApolloConfig.allianceSet is sent under alliance, with no country key.
        // Otherwise it goes under country, and Global becomes an empty string: Global yields
        // country "" while any other name is kept as given.
        if (ApolloConfig.allianceSet.contains(country)) {
            params.put("alliance", country);
        } else {
            params.put("country", "Global".equals(country) ? "" : country);
        }
        params.put("friendTalkId", friendTalkId);
        params.put("friendCountry", friendCountry);
        addSubscribe(RetrofitManager.getService().searchFlight(params)
                .compose(RxCommon.rxCommon())
                .subscribeWith(new RespObserver<JSONObject>() {

                    @Override
                    public void onSucceed(JSONObject jsonObject) {
                        super.onSucceed(jsonObject);

                        // A missing user or asset object leaves that part null, and the view
                        // receives the null alongside the other part.
                        JSONObject userJson = jsonObject.getJSONObject("user");
                        JSONObject assetJson = jsonObject.getJSONObject("asset");
                        UserInfo user = null;
                        MineAssetInfo asset = null;
                        if (userJson != null) {
                            user = userJson.toJavaObject(UserInfo.class);
                        }
                        if (assetJson != null) {
                            asset = assetJson.toJavaObject(MineAssetInfo.class);
                        }
                        // These are copied into final locals because the lambda can only capture
                        // effectively final variables.
                        UserInfo finalUserInfo = user;
                        MineAssetInfo finalAsset = asset;
                        // roomType is the request's type echoed back, not a value read from the
                        // response.
                        ifViewAttached(view -> view.onSearchFlightSuccess(finalUserInfo, finalAsset, type));
                    }

                    @Override
                    public void onFailed(int errorCode, String message) {
                        super.onFailed(errorCode, message);
                        // The view always gets an empty message here; errorCode and the server
                        // message go only to the base observer.
                        ifViewAttached((ifViewAttached) -> ifViewAttached.onSearchFlightFailed(""));
                    }
                })
        );
    }

    @Override
    public void queryWeather(double latitude, double longitude) {
        // The service takes one string with longitude first: latitude 31.2 and longitude 121.5
        // produce "121.5,31.2".
        addSubscribe(RetrofitManager.getService().queryWeather(longitude + "," + latitude)
                .compose(RxCommon.rxCommon())
                .subscribeWith(new RespObserver<JSONObject>() {

                    @Override
                    public void onSucceed(JSONObject jsonObject) {
                        super.onSucceed(jsonObject);

                        JSONObject weatherJson = jsonObject.getJSONObject("weather");

                        // A response without a weather object is treated like a failed request, so
                        // the view gets the same error callback on both paths.
                        if (weatherJson == null) {
                            ifViewAttached((ifViewAttached) -> ifViewAttached.onQueryWeatherError());
                        } else {
                            WeatherInfo weather = weatherJson.toJavaObject(WeatherInfo.class);
                            ifViewAttached((ifViewAttached) -> ifViewAttached.onQueryWeatherSuccess(weather));
                        }

                    }

                    @Override
                    public void onFailed(int errorCode, String message) {
                        super.onFailed(errorCode, message);

                        ifViewAttached((ifViewAttached) -> ifViewAttached.onQueryWeatherError());
                    }
                })
        );
    }

    @Override
    public void queryAnchorRecommend(int page) {
        // Page size is fixed at 20 per request.
        addSubscribe(RetrofitManager.getService().queryAnchorRecommend(page, 20)
                .compose(RxCommon.rxCommon())
                .subscribeWith(new RespObserver<JSONObject>() {

                    @Override
                    public void onSucceed(JSONObject jsonObject) {
                        super.onSucceed(jsonObject);

                        JSONArray jsonArray = jsonObject.getJSONArray("users");

                        // A missing users array and a failed request both deliver an empty list
                        // with the requested page. The view therefore handles every outcome
                        // through one callback.
                        if (jsonArray == null) {
                            ifViewAttached((ifViewAttached) -> ifViewAttached.onQueryAnchorRecommend(new ArrayList<>(), page));
                        } else {
                            List<UserInfo> list = jsonArray.toJavaList(UserInfo.class);
                            ifViewAttached((ifViewAttached) -> ifViewAttached.onQueryAnchorRecommend(list, page));
                        }

                    }

                    @Override
                    public void onFailed(int errorCode, String message) {
                        super.onFailed(errorCode, message);

                        ifViewAttached((ifViewAttached) -> ifViewAttached.onQueryAnchorRecommend(new ArrayList<>(), page));
                    }
                })
        );
    }
}
