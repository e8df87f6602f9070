/*
 * Drives the gas-station screen: each operation shows the progress view, sends one Retrofit
 * request through the shared RxCommon transformer, registers it with addSubscribe, and hides
 * progress when the observer reports success or failure. Success forwards to the matching view
 * callback, while failure only hides progress after the base observer's own handling. The wallet
 * query differs, being handed to a RechargePresenter created with the same view.
 */
package com.melnetro.zenvevel.ui.journey.oil;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.RechargeSortWrapInfo;
import com.melnetro.zenvevel.data.TradeGatewayInfo;
import com.melnetro.zenvevel.data.TradeGatewayWrapInfo;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.RechargePresenter;
import com.melnetro.zenvevel.utils.RSAUtils;
import com.melnetro.zenvevel.utils.ReleaseUtils;
import com.melnetro.zenvevel.utils.RequestBodyUtils;

import java.util.HashMap;
import java.util.Map;

public class GasStationPresenter extends GasStationContract.Presenter {
    /**
     * Created in the constructor with this presenter's view; only queryMineWalletInfo uses it.
     */
    private RechargePresenter rechargePresenter;

    public GasStationPresenter(GasStationContract.View view) {
        super(view);
        rechargePresenter = new RechargePresenter(view);
    }


    @Override
    void queryMineWalletInfo() {
        // Progress is shown here, but no observer in this class handles the delegated query's
        // result, so hiding it is left to the delegate.
        mView.showProgressView();
        rechargePresenter.queryMineWalletInfo();
    }

    @Override
    void addOil(int pos, android.view.View targetImg) {
        mView.showProgressView();
        // Only the talk id is sent; pos and targetImg never reach the server and are captured by
        // the observer so addOilSuccess can tell the view which item the call was for.
        addSubscribe(RetrofitManager.getService().addOil(MyApp.getInstance().getTalkId())
                .compose(RxCommon.rxCommon())
                .subscribeWith(new RespObserver<JSONObject>() {
                    @Override
                    public void onSucceed(JSONObject s) {
                        super.onSucceed(s);
                        mView.hideProgressView();
                        mView.addOilSuccess(pos, targetImg);
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg) {
                        super.onFailed(errCode, errMsg);
                        mView.hideProgressView();
                    }
                }));
    }

    @Override
    void queryRechargeSort() {
        // Falls back to "CN" when no user info is loaded; buyOil uses the same default.
        String countryCode;
        if (MyApp.getInstance().getUserInfo() != null) {
            countryCode = MyApp.getInstance().getUserInfo().getCountry();
        } else {
            countryCode = "CN";
        }
        Map<String, Object> params = new HashMap<>();
        params.put("type", 1);
        params.put("productType", 3);
        params.put("systemType", 1);
        params.put("country", countryCode);

        mView.showProgressView();
        // The country code and release channel are passed beside the fixed product type 3 and the
        // literal "togoo"; the response's payPrices list goes straight to fillRechargeSort.
        addSubscribe(RetrofitManager.getService().queryPayPrice(3, countryCode, "togoo", ReleaseUtils.getChannel())
                .compose(RxCommon.rxCommon())
                .subscribeWith(new RespObserver<RechargeSortWrapInfo>() {
                    @Override
                    public void onSucceed(RechargeSortWrapInfo s) {
                        super.onSucceed(s);
                        mView.hideProgressView();
                        mView.fillRechargeSort(s.payPrices);
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg) {
                        super.onFailed(errCode, errMsg);
                        mView.hideProgressView();
                    }
                }));
    }

    @Override
    void buyOil(String productCode) {
        String talkId = MyApp.getInstance().getTalkId();
        // Type and channel are fixed at 1; only productCode and the user's country vary between
        // calls.
        TradeGatewayInfo info = new TradeGatewayInfo();
        info.type = 1;
        info.talkId = talkId;
        info.country = MyApp.getInstance().getUserInfo() != null ? MyApp.getInstance().getUserInfo().getCountry() : "CN";
        info.productCode = productCode;
        info.channel = 1;
        Gson gson = MyApp.getInstance().getGson();
        String encryptData = null;
        // The order is serialized to JSON, that text is encrypted by RSAUtils.encode, and the
        // result is wrapped in TradeGatewayWrapInfo and serialized again, so the body is JSON
        // carrying one encrypted string. Any exception here is only printed.
        try {
            String str = gson.toJson(info);
            encryptData = gson.toJson(new TradeGatewayWrapInfo(RSAUtils.encode(str)));
        } catch (Exception e) {
            e.printStackTrace();
        }

        mView.showProgressView();
        addSubscribe(RetrofitManager.getService().tradeGateway(RequestBodyUtils.string2RequestBody(encryptData))
                .compose(RxCommon.rxCommon())
                .subscribeWith(new RespObserver<String>() {
                    @Override
                    public void onSucceed(String s) {
                        super.onSucceed(s);
                        mView.hideProgressView();
                        // Success carries no payload to the view; the response string is not read.
                        mView.bugOilSuccess();
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg) {
                        super.onFailed(errCode, errMsg);
                        mView.hideProgressView();
                    }
                }));
    }

    @Override
    void gameRefueling() {
        mView.showProgressView();
        // Sends the talk id with the constant 5; success reaches the view without data.
        addSubscribe(RetrofitManager.getService().gameRefueling(MyApp.getInstance().getTalkId(),5)
                .compose(RxCommon.rxCommon())
                .subscribeWith(new RespObserver<JSONObject>() {
                    @Override
                    public void onSucceed(JSONObject s) {
                        super.onSucceed(s);
                        mView.hideProgressView();
                        mView.gameRefuelingSuccess();
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg) {
                        super.onFailed(errCode, errMsg);
                        mView.hideProgressView();
                    }
                }));
    }


}
