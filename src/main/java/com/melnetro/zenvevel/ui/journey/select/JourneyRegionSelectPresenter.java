/*
 * Sends a flight search built from the caller's filters, the current user's talk id and language,
 * then hands the parsed result or a failure to the view. A progress view is shown before the
 * request and hidden in both callbacks. The subscription is registered through addSubscribe.
 * Wallet queries go to a RechargePresenter built on the same view.
 */
package com.melnetro.zenvevel.ui.journey.select;

import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.apollo.ApolloConfig;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.MineAssetInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.RechargePresenter;
import com.melnetro.zenvevel.utils.LanguageUtils;

import java.util.HashMap;
import java.util.Map;

public class JourneyRegionSelectPresenter extends JourneyRegionSelectContract.Presenter {

    /**
     * Built with this presenter's view, so wallet query results are delivered to the same screen.
     */
    private RechargePresenter rechargePresenter;

    public JourneyRegionSelectPresenter(JourneyRegionSelectContract.View view) {
        super(view);
        rechargePresenter = new RechargePresenter(view);
    }

    @Override
    void searchFlight(int type, int callType, int matchType, String country, String friendTalkId, String friendCountry) {
        // a value of 2 means no sex filter
        Integer sex = callType == 2 ? null : callType;
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("talkId", MyApp.getInstance().getTalkId());
        map.put("sex", sex);
        map.put("amount", matchType);
        map.put("language", LanguageUtils.getLanguage());
        // A name in allianceSet is sent only under "alliance", with no "country" key. Any other
        // name goes under "country", where "Global" becomes the empty string and every other value
        // passes through as given.
        if (ApolloConfig.allianceSet.contains(country)) {
            map.put("alliance", country);
        } else {
            country = "Global".equals(country) ? "" : country;
            map.put("country", country);
        }
        map.put("friendTalkId", friendTalkId);
        map.put("friendCountry", friendCountry);
        mView.showProgressView();
        addSubscribe(RetrofitManager.getService().searchFlight(map)
                .compose(RxCommon.rxCommon())
                .subscribeWith(new RespObserver<JSONObject>() {
                    @Override
                    public void onSucceed(JSONObject jsonObject) {
                        super.onSucceed(jsonObject);
                        mView.hideProgressView();
                        // A missing "user" or "asset" object reaches the view as null rather than
                        // failing. getIntValue yields 0 when "state" is absent.
                        JSONObject userJson = jsonObject.getJSONObject("user");
                        JSONObject assetJson = jsonObject.getJSONObject("asset");
                        int matchStatus = jsonObject.getIntValue("state");

                        UserInfo userInfo = userJson != null ? userJson.toJavaObject(UserInfo.class) : null;
                        MineAssetInfo assetInfo = assetJson != null ? assetJson.toJavaObject(MineAssetInfo.class) : null;
                        mView.onSearchFlightSuccess(userInfo, assetInfo, matchStatus);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        super.onFailed(code, msg);
                        mView.hideProgressView();
                        // The server's code and message are not forwarded; the view always
                        // receives an empty message.
                        mView.onSearchFlightFailed("");
                    }
                }));
    }

    @Override
    void queryMineWalletInfo() {
        rechargePresenter.queryMineWalletInfo();
    }
}
