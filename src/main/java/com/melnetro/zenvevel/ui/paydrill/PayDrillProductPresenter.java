package com.melnetro.zenvevel.ui.paydrill;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.data.PayDrillProductInfoWrapInfo;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;

/**
 * 支付钻石
 */

public class PayDrillProductPresenter extends WrapMvpBasePresenter<PayDrillProductContract.PayDrillProductView> implements PayDrillProductContract.IPayDrillProduct {

    /**
     * Static, so a single value is shared by every instance of this presenter for the life of the
     * process.
     */
    private static PayDrillProductInfoWrapInfo sPayDrillProductInfoWrapInfo;

    public PayDrillProductPresenter(LifecycleOwner owner) {
        super(owner);
    }

    @Override
    public void queryPayProduct() {

    }
}
