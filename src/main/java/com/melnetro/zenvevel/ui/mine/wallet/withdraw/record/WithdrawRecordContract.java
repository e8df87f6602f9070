package com.melnetro.zenvevel.ui.mine.wallet.withdraw.record;

import com.melnetro.zenvevel.mvp.IBaseView;

/**
 * 提现记录
 */
public interface WithdrawRecordContract {

    interface IWithDrawRecord {
    }

    interface WithdrawRecordView extends IBaseView {
    }
}
