/*
 * Backs phone and email binding on the new-user recharge result screen by forwarding every call to
 * one of two presenters it creates. Phone-number calls for binding, sending a code and checking a
 * code go to a WithDrawBindPhonePresenter, and email calls go to a SendEmailVerifyCodePresenter.
 * Both share the LifecycleOwner given to the constructor, and this class adds no logic of its own.
 */
package com.melnetro.zenvevel.ui.mine.wallet.recharge.result;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.ui.mine.wallet.withdraw.bind.phone.WithDrawBindPhonePresenter;
import com.melnetro.zenvevel.ui.mine.wallet.withdraw.bind.phone.verifycode.SendEmailVerifyCodePresenter;

public class RechargeResultNewUserPresenter extends WrapMvpBasePresenter<RechargeResultNewUserContract.RechargeResultNewUserView> implements RechargeResultNewUserContract.IRechargeResultNewUser {

    /**
     * Receives the four phone operations; set once in the constructor and never replaced.
     */
    private WithDrawBindPhonePresenter mWithDrawBindPhonePresenter;
    /**
     * Receives the four email operations; likewise set once in the constructor.
     */
    private SendEmailVerifyCodePresenter mSendEmailVerifyCodePresenter;

    public RechargeResultNewUserPresenter(LifecycleOwner owner) {
        super(owner);
        mWithDrawBindPhonePresenter = new WithDrawBindPhonePresenter(owner);
        mSendEmailVerifyCodePresenter = new SendEmailVerifyCodePresenter(owner);

        // Both presenters are handed to the base class only after both are created, so this call
        // never gets a null.
        addRequestPresenter(mWithDrawBindPhonePresenter, mSendEmailVerifyCodePresenter);
    }

    @Override
    public void bindPhone(String areaCode, String number, String verifyCode, String imei) {
        mWithDrawBindPhonePresenter.bindPhone(areaCode, number, verifyCode, imei);
    }

    @Override
    public void bindPhone(String areaCode, String number, String verifyCode, String imei, boolean paySuccess) {
        mWithDrawBindPhonePresenter.bindPhone(areaCode, number, verifyCode, imei, paySuccess);
    }

    @Override
    public void sendVerifyCode(String areaCode, String number, int type) {
        mWithDrawBindPhonePresenter.sendVerifyCode(areaCode, number, type);
    }

    @Override
    public void checkVerifyCodePhone(String areaCode, String number, String verifyCode, int type) {
        mWithDrawBindPhonePresenter.checkVerifyCodePhone(areaCode, number, verifyCode, type);
    }

    @Override
    public void sendEmailVerifyCode(String email, int type) {
        mSendEmailVerifyCodePresenter.sendEmailVerifyCode(email, type);
    }

    @Override
    public void checkEmailVerifyCodePhone(String email, String verifyCode, int type) {
        mSendEmailVerifyCodePresenter.checkEmailVerifyCodePhone(email, verifyCode, type);
    }

    @Override
    public void bindEmail(String email, String verifyCode, String imei) {
        mSendEmailVerifyCodePresenter.bindEmail(email, verifyCode, imei);
    }

    @Override
    public void bindEmail(String email, String verifyCode, String imei, boolean paySuccess) {
        mSendEmailVerifyCodePresenter.bindEmail(email, verifyCode, imei, paySuccess);
    }
}
