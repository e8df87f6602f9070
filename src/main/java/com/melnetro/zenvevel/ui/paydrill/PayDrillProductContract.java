package com.melnetro.zenvevel.ui.paydrill;

import com.melnetro.zenvevel.data.PayDrillProductInfoWrapInfo;
import com.melnetro.zenvevel.mvp.IBaseView;

/**
 * 钻石商品
 */
public interface PayDrillProductContract {

    interface IPayDrillProduct {
        void queryPayProduct();
    }

    interface PayDrillProductView extends IBaseView {
        void fillProduct(PayDrillProductInfoWrapInfo info);
    }
}
