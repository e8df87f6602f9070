/*
 * Presenter for the wallet account screen that forwards the wallet-info query to an inner
 * MineWalletPresenter. The inner presenter is built with the same lifecycle owner and registered
 * with the base presenter.
 */
package com.melnetro.zenvevel.ui.mine.wallet.account;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.ui.mine.wallet.MineWalletPresenter;

public class WalletAccountPresenter extends WrapMvpBasePresenter<WalletAccountContract.WalletAccountView> implements WalletAccountContract.IWalletAccount {


    private MineWalletPresenter mMineWalletPresenter;

    public WalletAccountPresenter(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        mMineWalletPresenter = new MineWalletPresenter(lifecycleOwner);
        addRequestPresenter(mMineWalletPresenter);
    }


    @Override
    public void queryMineWalletInfo() {
        mMineWalletPresenter.queryMineWalletInfo();
    }

    @Override
    public void unbindAccount() {
    }
}
