/*
 * Declares the presenter and view sides of the paged home user query; each extends the recharge
 * contract, so one presenter and one view also carry the recharge calls.
 */
package com.melnetro.zenvevel.ui.main.home;

import com.melnetro.zenvevel.data.HomeUserInfo;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.RechargeContract;

import java.util.List;

public interface HomeFragmentContract {

    interface IHomeContent extends RechargeContract.IRecharge {
        void queryIdentHomePages(int pagenum, int sex, int beginBirthday, int endBirthday, String country, String alliance, long count);

        void queryRechargeSort(int pagenum, int sex, int beginBirthday, int endBirthday, String country, String alliance, long count);
    }

    interface HomeContentView extends RechargeContract.RechargeView {
        /**
         * pagenum echoes the page that was requested, while nextPage comes from the server
         * response.
         */
        void onQueryAlbumsSuccess(List<HomeUserInfo> users, int pagenum, int nextPage);

        void onQueryAlbumsError();
    }
}
