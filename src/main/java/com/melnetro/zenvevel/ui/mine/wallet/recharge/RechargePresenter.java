/*
 * Loads the coin price list for the recharge screen and forwards wallet queries to an inner
 * MineWalletPresenter. queryRechargeSort picks the user's country and requests prices through
 * mApi. On success it hides the progress view and passes the payPrices list to the view; on
 * failure it only hides the progress view.
 */
package com.melnetro.zenvevel.ui.mine.wallet.recharge;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.RechargeSortWrapInfo;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.ui.mine.wallet.MineWalletPresenter;
import com.melnetro.zenvevel.utils.ReleaseUtils;

import java.util.HashMap;
import java.util.Map;

public class RechargePresenter extends WrapMvpBasePresenter<RechargeContract.RechargeView> implements RechargeContract.IRecharge {

    private MineWalletPresenter mMineWalletPresenter;

    public RechargePresenter(LifecycleOwner provider) {
        super(provider);
        // Registered with addRequestPresenter, and queryMineWalletInfo only delegates to it.
        mMineWalletPresenter = new MineWalletPresenter(provider);
        addRequestPresenter(mMineWalletPresenter);
    }

    @Override
    public void queryMineWalletInfo() {
        mMineWalletPresenter.queryMineWalletInfo();
    }

    @Override
    public void queryRechargeSort(int type) {
        String targetCountry;

        // Without user info the country falls back to CN.
        if (MyApp.getInstance().getUserInfo() != null) {
            targetCountry = MyApp.getInstance().getUserInfo().getCountry();
        } else {
            targetCountry = "CN";
        }
        Map<String, Object> params = new HashMap<>();
        params.put("type", 1);
        params.put("productType", type);
        params.put("systemType", 1);
        params.put("country", targetCountry);
        // type, the chosen country and the build channel from ReleaseUtils are sent as the query
        // arguments.
        addSubscribe(mApi.queryPayPrice(type, targetCountry, "togoo", ReleaseUtils.getChannel())
                .compose(processLoadAndCompleteAndLife())
                .subscribeWith(new RespObserver<RechargeSortWrapInfo>() {
                    @Override
                    public void onSucceed(RechargeSortWrapInfo result) {
                        super.onSucceed(result);
                        // The progress view is hidden whatever the outcome, before the list is
                        // handed over.
                        ifViewAttached(view -> view.hideProgressView());
                        ifViewAttached(view -> view.fillRechargeSort(result.payPrices));
                    }

                    @Override
                    public void onFailed(int errId, String msg) {
                        super.onFailed(errId, msg);
                        ifViewAttached(view -> view.hideProgressView());
                    }
                })
        );
    }
}
