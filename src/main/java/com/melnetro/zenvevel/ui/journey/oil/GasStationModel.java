/*
 * Sends a request to bind a phone number or email to the current user: bindPhoneOrEmail adds the
 * app's talk id and the constant 2, applies the shared Rx transformer, and returns the subscribed
 * observer as a Disposable for the caller to dispose.
 */
package com.melnetro.zenvevel.ui.journey.oil;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.mvp.BaseModel;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;

import io.reactivex.disposables.Disposable;

public class GasStationModel extends BaseModel {
    public Disposable bindPhoneOrEmail(String nationCode, String phone, String email, String captcha,String pass,RespObserver<String> observer) {
        String talkId = MyApp.getInstance().getTalkId();
        return RetrofitManager.getService().bindPhoneOrEmail(nationCode, phone, email, captcha, talkId,2,pass)
                .compose(RxCommon.rxCommon()).subscribeWith(observer);
    }
}
