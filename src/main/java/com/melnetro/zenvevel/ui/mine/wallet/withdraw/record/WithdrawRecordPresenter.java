/*
 * Presenter for the withdraw-record list screen, declaring only a constructor that passes the
 * lifecycle owner to its base presenter.
 */
package com.melnetro.zenvevel.ui.mine.wallet.withdraw.record;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;

public class WithdrawRecordPresenter extends WrapMvpBasePresenter<WithdrawRecordContract.WithdrawRecordView>
        implements WithdrawRecordContract.IWithDrawRecord {

    public WithdrawRecordPresenter(LifecycleOwner lifecycle) {
        super(lifecycle);
    }
}
