/*
 * Declares the view callbacks and query operations for the account-detail recharge and consumption
 * lists, with paging keyed by page number starting at 1.
 */
package com.melnetro.zenvevel.ui.mine.wallet.accountdetail;

import com.melnetro.zenvevel.data.WrapQueryConsumeDetail;
import com.melnetro.zenvevel.data.WrapQueryPayOrder;
import com.melnetro.zenvevel.mvp.IBaseView;

public interface AccountDetailContract {

    interface AccountDetailView extends IBaseView {
        /**
         * pageSize is passed back with each page so the view can judge its row count against the
         * size requested.
         */
        public void queryPayOrderSuccess(int page, int pageSize, WrapQueryPayOrder wrapQueryPayOrder);
        public void queryPayOrderError(int page);
        public void queryConsumeDetailSuccess(int page, int pageSize, WrapQueryConsumeDetail wrapQueryPayOrder);
        public void queryConsumeDetailError(int page);

    }



    /**
     * Implemented by AccountDetailPresenter.
     */
    interface IAccountDetail {
        /**
         * 查询充值明细
         */
        public void queryPayOrder(int page);
        public void queryConsumeDetail(int page);
    }
}
