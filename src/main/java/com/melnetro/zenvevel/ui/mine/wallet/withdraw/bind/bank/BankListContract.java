package com.melnetro.zenvevel.ui.mine.wallet.withdraw.bind.bank;

import com.melnetro.zenvevel.data.BankSelectInfo;
import com.melnetro.zenvevel.mvp.IBaseView;

import java.util.List;

/**
 * 选择银行
 */
public interface BankListContract {

    interface IBankList {
        void fillBankList();
    }

    interface BankListView extends IBaseView {
        void showBankList(List<BankSelectInfo> list);
    }
}
