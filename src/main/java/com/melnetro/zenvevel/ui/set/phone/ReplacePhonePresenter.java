/*
 * Sends the phone-replacement request for ReplacePhoneActivity through mApi.phoneReplaceNumber,
 * composed with the base presenter's load, complete and lifecycle handling. On success it passes
 * the new phone to the view's replacePhoneSucceed, and only while a view is attached. Failures go
 * only to RespObserver's default handling.
 */
package com.melnetro.zenvevel.ui.set.phone;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.LoginUser;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.rx.RespObserver;

public class ReplacePhonePresenter extends WrapMvpBasePresenter<ReplacePhoneContract.ReplacePhoneView> implements ReplacePhoneContract.IReplacePhone {
    public ReplacePhonePresenter(LifecycleOwner provider) {
        super(provider);
    }

    @Override
    public void replacePhone(LoginUser loginUser) {
        // The original phone sent is the cached user's phone read at call time, not
        // loginUser.getOrigPhone().
        mApi.phoneReplaceNumber(loginUser.getNationCode(),
                MyApp.getInstance().getUserInfo().getPhone(),
                loginUser.getTalkId(),
                loginUser.getPhone(),
                loginUser.getVerifyCode()
        ).compose(processLoadAndCompleteAndLife())
                .subscribe(new RespObserver<JSONObject>() {

                    @Override
                    public void onSucceed(JSONObject response) {
                        super.onSucceed(response);
                        // ifViewAttached skips the callback when no view is attached, so a closed
                        // activity is never called back.
                        ifViewAttached(view -> view.replacePhoneSucceed(loginUser.getPhone()));
                    }

                    @Override
                    public void onFailed(int errorCode, String msg) {
                        // No view callback runs on failure, so the activity stays open for another
                        // try.
                        super.onFailed(errorCode, msg);
                    }
                });
    }
}
