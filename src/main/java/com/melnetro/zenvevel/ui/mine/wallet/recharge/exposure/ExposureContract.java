/*
 * Declares the exposure purchase contract. The view combines product display, wallet display,
 * purchase success and a recharge price list. The presenter side combines product and wallet
 * queries with an exposure purchase and a price-list query.
 */
package com.melnetro.zenvevel.ui.mine.wallet.recharge.exposure;

import com.melnetro.zenvevel.data.RechargeSortInfo;
import com.melnetro.zenvevel.ui.mine.wallet.MineWalletContract;
import com.melnetro.zenvevel.ui.paydrill.PayDrillProductContract;

import java.util.List;

public interface ExposureContract {
    interface ExposureView extends PayDrillProductContract.PayDrillProductView, MineWalletContract.MineWalletView {
        void buySuccess();

        void fillRechargeSort(List<RechargeSortInfo> rechargeSortInfos);

    }

    interface IExposure extends PayDrillProductContract.IPayDrillProduct, MineWalletContract.IMineWallet {
        /**
         * `payType` and `productType` are passed through unchanged into the trade request built by
         * the presenter.
         */
        void buyExposure(String code, int payType, int productType);

        void queryRechargeSort();
    }

}
