/*
 * Presenter for the exposure screen. It does not load products or wallet data itself: it forwards
 * those calls to a `PayDrillProductPresenter` and a `MineWalletPresenter` built on the same
 * lifecycle owner. It also sends the encrypted purchase request and fetches the recharge price
 * list, reporting each result back through the attached view.
 */
package com.melnetro.zenvevel.ui.mine.wallet.recharge.exposure;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.RechargeSortWrapInfo;
import com.melnetro.zenvevel.data.TradeGatewayInfo;
import com.melnetro.zenvevel.data.TradeGatewayWrapInfo;
import com.melnetro.zenvevel.mvp.IBaseView;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.ui.mine.wallet.MineWalletPresenter;
import com.melnetro.zenvevel.ui.paydrill.PayDrillProductPresenter;
import com.melnetro.zenvevel.utils.RSAUtils;
import com.melnetro.zenvevel.utils.ReleaseUtils;
import com.melnetro.zenvevel.utils.RequestBodyUtils;

import java.util.HashMap;

import okhttp3.RequestBody;

public class ExposurePresenter extends WrapMvpBasePresenter<ExposureContract.ExposureView> implements ExposureContract.IExposure {

    private PayDrillProductPresenter mPayDrillProductPresenter;
    private MineWalletPresenter mMineWalletPresenter;

    public ExposurePresenter(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        mPayDrillProductPresenter = new PayDrillProductPresenter(lifecycleOwner);
        mMineWalletPresenter = new MineWalletPresenter(lifecycleOwner);
        // Registers the two sub-presenters with the base class so they run alongside this one.
        // Their results land on whatever view implements their view interfaces, which
        // `ExposureView` extends.
        addRequestPresenter(mPayDrillProductPresenter, mMineWalletPresenter);
    }

    @Override
    public void buyExposure(String code, int payType, int productType) {
        // The talk id fills two fields of the trade info. Country is read from user info without a
        // null check here, unlike `queryRechargeSort`.
        TradeGatewayInfo info = new TradeGatewayInfo(payType
                , MyApp.getInstance().getTalkId()
                , productType
                , code
                , MyApp.getInstance().getTalkId()
                , null, null, MyApp.getInstance().getUserInfo().getCountry());
        String json = MyApp.getInstance().getGson().toJson(info);
        try {
            // The JSON is RSA-encoded and wrapped in a `TradeGatewayWrapInfo`, and only the
            // wrapper is sent. If the encoding throws, the exception is printed, no request is
            // made and the view is never told.
            String encodeInfo = RSAUtils.encode(json);
            RequestBody body = RequestBodyUtils.string2RequestBody(MyApp.getInstance().getGson().toJson(new TradeGatewayWrapInfo(encodeInfo)));
            mApi.tradeGateway(body).compose(processLoadAndCompleteAndLife()).subscribe(new RespObserver<String>() {
                @Override
                public void onSucceed(String data) {
                    super.onSucceed(data);
                    // The view is told of success only if it is still attached when the response
                    // arrives.
                    ifViewAttached(view -> view.buySuccess());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void queryRechargeSort() {
        int type = 1;
        int productType = 4;
        int systemType = 1;
        // Falls back to "CN" when no user info is loaded.
        String country = "CN";
        if (MyApp.getInstance().getUserInfo() != null) {
            country = MyApp.getInstance().getUserInfo().getCountry();
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("productType", productType);
        map.put("systemType", systemType);
        map.put("country", country);

        // Progress is hidden on both success and failure so it never stays on screen. On success
        // only `data.payPrices` is passed to the view's `fillRechargeSort`.
        ifViewAttached(IBaseView::showProgressView);
        addSubscribe(RetrofitManager.getService().queryPayPrice(productType
                , country
                , "togoo", ReleaseUtils.getChannel())
                .compose(RxCommon.rxCommon())
                .subscribeWith(new RespObserver<RechargeSortWrapInfo>() {
                    @Override
                    public void onSucceed(RechargeSortWrapInfo data) {
                        super.onSucceed(data);
                        ifViewAttached(IBaseView::hideProgressView);
                        ifViewAttached(view -> view.fillRechargeSort(data.payPrices));
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        super.onFailed(code, message);
                        ifViewAttached(IBaseView::hideProgressView);
                    }
                }));
    }

    @Override
    public void queryPayProduct() {
        mPayDrillProductPresenter.queryPayProduct();
    }

    @Override
    public void queryMineWalletInfo() {
        mMineWalletPresenter.queryMineWalletInfo();
    }
}
