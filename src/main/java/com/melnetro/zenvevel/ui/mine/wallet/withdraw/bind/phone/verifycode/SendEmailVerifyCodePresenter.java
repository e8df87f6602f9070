/*
 * Covers the email side of the binding flow: sending a code to an email, checking a code and
 * binding the email to the current user. Each method posts one API request through
 * processLoadAndCompleteAndLife and, on success, calls a matching callback on the attached view.
 * No onError is overridden, so failures get only RespObserver's default handling. Binding reuses
 * the bindPhoneOrEmail endpoint, and on success it updates the email in the UserInfo held by MyApp
 * before saving it.
 */
package com.melnetro.zenvevel.ui.mine.wallet.withdraw.bind.phone.verifycode;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.utils.UserUtil;

public class SendEmailVerifyCodePresenter extends WrapMvpBasePresenter<SendEmailVerifyCodeContract.SendEmailVerifyCodeView> implements SendEmailVerifyCodeContract.ISendEmailVerifyCode {


    public SendEmailVerifyCodePresenter(LifecycleOwner owner) {
        super(owner);
    }

    @Override
    public void sendEmailVerifyCode(String email, int type) {
        // email and type are passed to the API unchanged.
        mApi.registerSendCodeEmail(email, type)
                .compose(processLoadAndCompleteAndLife())
                .subscribe(new RespObserver<Void>() {
                    @Override
                    public void onSucceed(Void data) {
                        // The response body is Void, so only success matters here. The view is
                        // told only if it is still attached.
                        ifViewAttached(SendEmailVerifyCodeContract.SendEmailVerifyCodeView::sendEmailSuccess);
                    }
                });
    }

    @Override
    public void checkEmailVerifyCodePhone(String email, String verifyCode, int type) {
        // No local state changes on success, so what happens next is left to the view's callback.
        mApi.checkVerifyCodeEmail(email, verifyCode, type)
                .compose(processLoadAndCompleteAndLife())
                .subscribe(new RespObserver<Void>() {
                    @Override
                    public void onSucceed(Void data) {
                        ifViewAttached(SendEmailVerifyCodeContract.SendEmailVerifyCodeView::checkEmailVerifyCodePhoneSuccess);
                    }
                });
    }


    @Override
    public void bindEmail(final String email, String verifyCode, String iemi) {
        // The shorter form always passes isBind as true, which puts 2 into the request.
        bindEmail(email, verifyCode, iemi, true);
    }

    @Override
    public void bindEmail(final String email, String verifyCode, String iemi, boolean isBind) {
        // Read from MyApp each time the method is called, not cached in this presenter.
        String talkId = MyApp.getInstance().getTalkId();
        // The country code and phone are null; the email goes in its own slot.
        mApi.bindPhoneOrEmail(null, null, email, verifyCode, talkId, isBind ? 2 : 1, iemi)
                .compose(processLoadAndCompleteAndLife())
                .subscribe(new RespObserver<String>() {
                    @Override
                    public void onSucceed(String data) {
                        // The base observer's success handling runs before the cached user is
                        // changed.
                        super.onSucceed(data);
                        // The shared UserInfo object is changed in place and saved with UserUtil.
                        // email is final so this callback can capture it.
                        UserInfo userInfo = MyApp.getInstance().getUserInfo();
                        userInfo.setEmail(email);
                        UserUtil.updateUserInfo(userInfo);
                        // The new email is saved even when no view is attached to receive
                        // bindEmailSuccess.
                        ifViewAttached(SendEmailVerifyCodeContract.SendEmailVerifyCodeView::bindEmailSuccess);
                    }
                });

    }


}
