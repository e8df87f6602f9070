/*
 * Builds the forgot-password presenter from two child presenters, one for phone codes and one for
 * email codes, and forwards each contract method to one of them without changing its arguments.
 * Both children share the lifecycle owner given to this presenter and are registered with the base
 * presenter through addRequestPresenter.
 */
package com.melnetro.zenvevel.ui.mine.wallet.withdraw.forgetpassword;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.ui.mine.wallet.withdraw.bind.phone.verifycode.SendEmailVerifyCodePresenter;
import com.melnetro.zenvevel.ui.mine.wallet.withdraw.bind.phone.verifycode.SendVerifyCodePresenter;

public class ForgetWithdrawPasswordPresenter extends WrapMvpBasePresenter<ForgetWithdrawPasswordContract.ForgetWithdrawPasswordView>
        implements ForgetWithdrawPasswordContract.IForgetWithdrawPassword {

    /**
     * Handles the phone channel: sending a code and checking it.
     */
    private SendVerifyCodePresenter mSendVerifyCodePresenter;
    /**
     * Handles the email channel: sending and checking codes, and both bindEmail variants.
     */
    private SendEmailVerifyCodePresenter mSendEmailVerifyCodePresenter;

    /**
     * The owner is the activity, passed in from createPresenter; each child gets the same owner so
     * it follows the same lifecycle.
     */
    public ForgetWithdrawPasswordPresenter(LifecycleOwner owner) {
        super(owner);

        mSendVerifyCodePresenter = new SendVerifyCodePresenter(owner);
        mSendEmailVerifyCodePresenter = new SendEmailVerifyCodePresenter(owner);

        // Registers both children with the base presenter in one call.
        addRequestPresenter(mSendVerifyCodePresenter, mSendEmailVerifyCodePresenter);
    }

    @Override
    public void sendVerifyCode(String countryCode, String phone, int bind) {
        mSendVerifyCodePresenter.sendVerifyCode(countryCode, phone, bind);
    }

    @Override
    public void bindEmail(String email, String code, String password) {
        mSendEmailVerifyCodePresenter.bindEmail(email, code, password);
    }

    @Override
    public void bindEmail(String email, String code, String password, boolean flag) {
        mSendEmailVerifyCodePresenter.bindEmail(email, code, password, flag);
    }

    @Override
    public void checkVerifyCodePhone(String countryCode, String phone, String code, int bind) {
        mSendVerifyCodePresenter.checkVerifyCodePhone(countryCode, phone, code, bind);
    }

    @Override
    public void sendEmailVerifyCode(String email, int status) {
        mSendEmailVerifyCodePresenter.sendEmailVerifyCode(email, status);
    }

    @Override
    public void checkEmailVerifyCodePhone(String email, String code, int bind) {
        mSendEmailVerifyCodePresenter.checkEmailVerifyCodePhone(email, code, bind);
    }
}
