package com.melnetro.zenvevel.ui.mine.wallet.account;

import com.melnetro.zenvevel.ui.mine.wallet.MineWalletContract;

/**
 * 提现账户：余额与解绑
 */
public interface WalletAccountContract {

    interface IWalletAccount extends MineWalletContract.IMineWallet {
        void unbindAccount();
    }

    interface WalletAccountView extends MineWalletContract.MineWalletView {
        void unBindSuccess();
    }
}
