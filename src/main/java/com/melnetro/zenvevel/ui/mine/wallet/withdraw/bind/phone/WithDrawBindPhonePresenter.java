/*
 * Handles binding a phone number to the current user. Requests to send or check a verification
 * code go to a nested SendVerifyCodePresenter, and this class posts the bind request itself. On
 * success it writes the phone into the UserInfo held by MyApp, saves it with UserUtil and calls
 * bindSuccess on the attached view. The nested presenter shares this presenter's lifecycle owner
 * and is registered with addRequestPresenter in the constructor.
 */
package com.melnetro.zenvevel.ui.mine.wallet.withdraw.bind.phone;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.ui.mine.wallet.withdraw.bind.phone.verifycode.SendVerifyCodePresenter;
import com.melnetro.zenvevel.utils.UserUtil;

public class WithDrawBindPhonePresenter extends WrapMvpBasePresenter<WithDrawBindPhoneContract.WithDrawBindPhoneView>
        implements WithDrawBindPhoneContract.IWithDrawBindPhone {

    private SendVerifyCodePresenter mSendVerifyCodePresenter;

    public WithDrawBindPhonePresenter(LifecycleOwner owner) {
        super(owner);
        mSendVerifyCodePresenter = new SendVerifyCodePresenter(owner);
        addRequestPresenter(mSendVerifyCodePresenter);
    }

    @Override
    public void bindPhone(String countryCode, final String phone, String verifyCode, String iemi) {
        // The four-argument form always passes isBind as true, which puts 2 into the request.
        bindPhone(countryCode,phone,verifyCode,iemi,true);
    }

    @Override
    public void bindPhone(String countryCode, final String phone, String verifyCode, String iemi,boolean isBind) {
        String talkId = MyApp.getInstance().getTalkId();
        // The email slot is null on this path. The flag is 2 when isBind is true and 1 when it is
        // false, and talkId is read from MyApp at call time.
        mApi.bindPhoneOrEmail(countryCode,phone,null,verifyCode,talkId,isBind ? 2 : 1,iemi)
                .compose(processLoadAndCompleteAndLife())
                .subscribe(new RespObserver<String>() {
                    @Override
                    public void onSucceed(String data) {
                        // The base observer's success handling runs before the local update.
                        super.onSucceed(data);
                        // The shared UserInfo object is changed in place and then handed to
                        // updateUserInfo. phone is final so this callback can capture it.
                        UserInfo userInfo = MyApp.getInstance().getUserInfo();
                        userInfo.setPhone(phone);
                        UserUtil.updateUserInfo(userInfo);
                        // If the view has detached, ifViewAttached skips bindSuccess, but the
                        // phone has already been saved above.
                        ifViewAttached(WithDrawBindPhoneContract.WithDrawBindPhoneView::bindSuccess);
                    }
                });

    }

    @Override
    public void sendVerifyCode(String countryCode, String phone, int sendType) {
        // Pure delegation: the nested presenter makes the request and handles its result.
        mSendVerifyCodePresenter.sendVerifyCode(countryCode,phone,sendType);
    }

    @Override
    public void checkVerifyCodePhone(String countryCode, String phone, String verifyCode, int sendType) {
        mSendVerifyCodePresenter.checkVerifyCodePhone(countryCode,phone,verifyCode,sendType);
    }
}
