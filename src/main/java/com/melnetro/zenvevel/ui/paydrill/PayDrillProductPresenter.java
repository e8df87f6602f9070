/*
 * Fetches the pay product list through mApi and hands it to the attached view. The first
 * successful result is kept in a static field, so every later query in the same process reuses it
 * without a network call. A failed request stores nothing, so the next query tries the server
 * again.
 */
package com.melnetro.zenvevel.ui.paydrill;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.data.PayDrillProductInfoWrapInfo;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;

/**
 * 支付钻石
 */

public class PayDrillProductPresenter extends WrapMvpBasePresenter<PayDrillProductContract.PayDrillProductView> implements PayDrillProductContract.IPayDrillProduct {

    /**
     * Static, so the cached result is shared by every instance of this presenter and outlives any
     * single screen.
     */
    private static PayDrillProductInfoWrapInfo sPayDrillProductInfoWrapInfo;

    public PayDrillProductPresenter(LifecycleOwner owner) {
        super(owner);
    }

    /**
     * The products are asked once per process; later calls hand the kept value to the view.
     */
    @Override
    public void queryPayProduct() {
        // Two queries started before the first reply arrives will both reach the network, because
        // the field is only set on success.
        if (sPayDrillProductInfoWrapInfo != null) {
            ifViewAttached(view -> view.fillProduct(sPayDrillProductInfoWrapInfo));
            return;
        }
        mApi.queryPayProduct()
                .compose(RxCommon.rxCommonWithLifeCycle(mProvider))
                .subscribe(new RespObserver<PayDrillProductInfoWrapInfo>() {
                    @Override
                    public void onSucceed(PayDrillProductInfoWrapInfo data) {
                        super.onSucceed(data);
                        // The cache is filled before the view is checked, so the result is kept
                        // even if the view has already detached.
                        sPayDrillProductInfoWrapInfo = data;
                        ifViewAttached(view -> view.fillProduct(data));
                    }
                });
    }
}
