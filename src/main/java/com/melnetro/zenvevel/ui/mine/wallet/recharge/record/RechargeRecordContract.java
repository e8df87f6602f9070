/*
 * Defines the recharge-record screen contract: a query by month filter and page, answered by
 * either a record result or an error.
 */
package com.melnetro.zenvevel.ui.mine.wallet.recharge.record;

import com.melnetro.zenvevel.data.RechargeRecordGroupInfo;
import com.melnetro.zenvevel.mvp.IBaseView;

public interface RechargeRecordContract {
    interface RechargeRecordView extends IBaseView {

        void showRecord(RechargeRecordGroupInfo datas);

        void showRecordError();
    }


    interface IRechargeRecord {
        void queryRecord(String date, int page);
    }


}
