/*
 * Serves the translation recharge screen through mApi. Each query is composed with
 * processLoadAndCompleteAndLife and subscribed with a RespObserver, which hands the result to the
 * view only if one is still attached. The recharge list and the wallet balance are fetched here.
 * The general wallet info is delegated to an inner MineWalletPresenter, which is created on the
 * same lifecycle owner and registered through addRequestPresenter.
 */
package com.melnetro.zenvevel.ui.mine.wallet.recharge.translate;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.MineAssetWrapInfo;
import com.melnetro.zenvevel.data.RechargeSortWrapInfo;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.ui.mine.wallet.MineWalletPresenter;
import com.melnetro.zenvevel.utils.ReleaseUtils;

import java.util.HashMap;
import java.util.Map;

public class MineTranslatePresenter extends WrapMvpBasePresenter<MineTranslateContract.MineTranslateView> implements MineTranslateContract.IMineTranslate {

    private MineWalletPresenter mMineWalletPresenter;

    public MineTranslatePresenter(LifecycleOwner provider) {
        super(provider);
        mMineWalletPresenter = new MineWalletPresenter(provider);
        // Registering the inner presenter lets the base class manage its requests together with
        // this presenter's.
        addRequestPresenter(mMineWalletPresenter);
    }

    @Override
    public void queryRechargeSort(int productType) {
        // The country comes from the logged-in user's info, and falls back to "CN" when no user
        // info is loaded.
        String country;
        if (MyApp.getInstance().getUserInfo() != null) {
            country = MyApp.getInstance().getUserInfo().getCountry();
        } else {
            country = "CN";
        }

        Map<String, Object> params = new HashMap<>();
        params.put("type", 1);
        params.put("productType", productType);
        params.put("systemType", 1);
        params.put("country", country);
        // The request sends the product type, the country, a fixed string and the release channel
        // as separate arguments.
        mApi.queryPayPrice(productType, country, "togoo",  ReleaseUtils.getChannel())
                .compose(processLoadAndCompleteAndLife())
                .subscribe(new RespObserver<RechargeSortWrapInfo>() {
                    @Override
                    public void onSucceed(RechargeSortWrapInfo result) {
                        super.onSucceed(result);
                        // Only the payPrices list of the wrapper reaches the view.
                        ifViewAttached(view -> view.fillRechargeSort(result.payPrices));
                    }
                });
    }

    @Override
    public void queryTranslation() {
        // The wallet is looked up by the app's current talk id.
        String talkId = MyApp.getInstance().getTalkId();
        mApi.getWallet(talkId)
                .compose(processLoadAndCompleteAndLife())
                .subscribe(new RespObserver<MineAssetWrapInfo>() {
                    @Override
                    public void onSucceed(MineAssetWrapInfo result) {
                        super.onSucceed(result);
                        ifViewAttached(view -> view.queryTranslationSucceed(result));
                    }
                });
    }

    /**
     * 查询钱包信息
     */
    @Override
    public void queryMineWalletInfo() {
        // Delegates to the inner wallet presenter, so its results reach the view through that
        // presenter.
        mMineWalletPresenter.queryMineWalletInfo();
    }
}
