/*
 * Presenter for the withdrawal-password screen, tied to that activity's lifecycle; confirm passes
 * it the trimmed six-character entry through setPassword.
 */
package com.melnetro.zenvevel.ui.mine.wallet.withdraw.password;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;

public class SetWithdrawPasswordPresenter extends WrapMvpBasePresenter<SetWithdrawPasswordContract.SetWithdrawPasswordView>
        implements SetWithdrawPasswordContract.ISetWithdrawPassword {
    public SetWithdrawPasswordPresenter(LifecycleOwner owner) {
        super(owner);
    }

    /**
     * Receives the trimmed entry from confirm, which can only fire while that entry is exactly six
     * characters long.
     */
    @Override
    public void setPassword(String password) {

    }
}
