package com.melnetro.zenvevel.ui.mine.wallet.withdraw.record.detail;

import com.melnetro.zenvevel.data.WithdrawRecordDetailInfo;
import com.melnetro.zenvevel.mvp.IBaseView;

/**
 * 提现记录详情
 */
public interface WithdrawRecordDetailContract {

    interface IWithdrawRecordDetail {
        void queryRecordDetail(String id, int state);
    }

    interface WithdrawRecordDetailView extends IBaseView {
        void fillRecordDetail(WithdrawRecordDetailInfo info);
    }
}
