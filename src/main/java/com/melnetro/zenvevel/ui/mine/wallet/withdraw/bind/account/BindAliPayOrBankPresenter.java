/*
 * Presenter for the bind-account screen; it only passes its lifecycle owner to
 * WrapMvpBasePresenter and declares no members of its own.
 */
package com.melnetro.zenvevel.ui.mine.wallet.withdraw.bind.account;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;

public class BindAliPayOrBankPresenter extends WrapMvpBasePresenter<BindAliPayOrBankContract.BindAliPayOrBankView> implements BindAliPayOrBankContract.IBindAliPayOrBank {

    public BindAliPayOrBankPresenter(LifecycleOwner owner) {
        super(owner);
    }
}
