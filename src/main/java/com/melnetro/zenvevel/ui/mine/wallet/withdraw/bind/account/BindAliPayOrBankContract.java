package com.melnetro.zenvevel.ui.mine.wallet.withdraw.bind.account;

import com.melnetro.zenvevel.mvp.IBaseView;

/**
 * 绑定支付宝或银行卡
 */
public interface BindAliPayOrBankContract {

    interface IBindAliPayOrBank {
    }

    interface BindAliPayOrBankView extends IBaseView {
        void bindSuccess();
    }
}
