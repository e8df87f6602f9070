/*
 * Pairs the gas-station screen's view callbacks with the abstract presenter operations that lead
 * to them: adding oil, loading recharge prices, buying oil and game refueling each end in a
 * matching view callback, and addOil's pos and targetImg come back unchanged through
 * addOilSuccess.
 */
package com.melnetro.zenvevel.ui.journey.oil;

import com.melnetro.zenvevel.data.RechargeSortInfo;
import com.melnetro.zenvevel.mvp.BasePresenter;
import com.melnetro.zenvevel.mvp.BaseView;

import java.util.List;

public interface GasStationContract {
    interface View extends BaseView {
        void addOilSuccess(int pos,android.view.View targetImg);

        void fillRechargeSort(List<RechargeSortInfo> payPrices);

        void bugOilSuccess();

        void gameRefuelingSuccess();
    }

    abstract class Presenter extends BasePresenter<GasStationContract.View>{
        public Presenter(GasStationContract.View view) {
            super(view);
        }

        abstract void queryMineWalletInfo();

        abstract void addOil(int pos, android.view.View targetImg);

        abstract void queryRechargeSort();

        abstract void buyOil(String productCode);

        abstract void gameRefueling();
    }

}
