/*
 * Sends a request to bind a phone number or email using a verification code, and returns a handle
 * the caller can dispose to cancel it.
 */
package com.melnetro.zenvevel.ui.bind;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.mvp.BaseModel;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;

import io.reactivex.disposables.Disposable;

public class BindModel extends BaseModel {
    public Disposable bindPhoneOrEmail(String phone, String email, String nationCode, String verifyCode, String imei, RespObserver<String> subscriber) {
        // The talk id is read from the app instance at call time rather than passed in by the
        // caller.
        String talkId = MyApp.getInstance().getTalkId();
        // subscribeWith hands back the given observer, which is returned as the Disposable.
        return RetrofitManager.getService()
                .bindPhoneOrEmail(nationCode, phone, email, verifyCode, talkId, 2, imei)
                .compose(RxCommon.rxCommon())
                .subscribeWith(subscriber);
    }
}
