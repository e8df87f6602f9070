/*
 * Wraps the two network calls of the verification-code flow and reports each success back to the
 * attached view. Both requests pass through processLoadAndCompleteAndLife before subscribing. Only
 * onSucceed is overridden, so the view hears only of successful sends and checks.
 */
package com.melnetro.zenvevel.ui.mine.wallet.withdraw.bind.phone.verifycode;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.rx.RespObserver;

public class SendVerifyCodePresenter extends WrapMvpBasePresenter<SendVerifyCodeContract.SendVerifyCodeView> implements SendVerifyCodeContract.ISendVerifyCode {
    public SendVerifyCodePresenter(LifecycleOwner ownerProvider) {
        super(ownerProvider);
    }

    @Override
    public void sendVerifyCode(String nationCode, String phone, int codeType) {

        mApi.registerSendCodePhone(nationCode, phone, codeType)
                .compose(processLoadAndCompleteAndLife())
                .subscribe(new RespObserver<JSONObject>() {
                    @Override
                    public void onSucceed(JSONObject jsonObject) {
                        // The callback goes through ifViewAttached rather than calling the view
                        // directly, so a response that arrives after the view has left does not
                        // reach it.
                        ifViewAttached(view -> view.sendSuccess());
                    }
                });
    }

    @Override
    public void checkVerifyCodePhone(String nationCode, String phone, String verifyCode, int codeType) {

        mApi.checkVerifyCodePhone(nationCode, phone, verifyCode, codeType)
                .compose(processLoadAndCompleteAndLife())
                .subscribe(new RespObserver<Void>() {
                    @Override
                    public void onSucceed(Void aVoid) {
                        // After a successful check the view goes on to bind;
                        // WithDrawBindPhoneActivity does this by calling bindPhone.
                        ifViewAttached(view -> view.checkVerifyCodePhoneSuccess());

                    }
                });
    }
}
