/*
 * Defines the region-selection contract: for searchFlight the view offers a success callback
 * taking user, asset and asset-type data and a failure callback taking a message, while
 * queryMineWalletInfo has no callback of its own here.
 */
package com.melnetro.zenvevel.ui.journey.select;

import com.melnetro.zenvevel.data.MineAssetInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.mvp.BasePresenter;
import com.melnetro.zenvevel.mvp.BaseView;

public interface JourneyRegionSelectContract {
    interface View extends BaseView {
        void onSearchFlightSuccess(UserInfo userInfo, MineAssetInfo mineAssetInfo, int assetType);

        void onSearchFlightFailed(String msg);
    }

    abstract class Presenter extends BasePresenter<JourneyRegionSelectContract.View>{
        public Presenter(JourneyRegionSelectContract.View view) {
            super(view);
        }
        abstract void searchFlight(int type, int sex, int totalSpendCoin, String countryCode, String protoType, String journeyCountry);

        abstract void queryMineWalletInfo();
    }

}
