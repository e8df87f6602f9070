/*
 * Makes the two forgot-password network calls. Each takes the Retrofit service call, applies
 * RxCommon.rxCommon(), subscribes the caller's RespObserver and returns the Disposable so the
 * caller can cancel it.
 */
package com.melnetro.zenvevel.ui.forget;

import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.data.LoginInfo;
import com.melnetro.zenvevel.mvp.BaseModel;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;

import io.reactivex.disposables.Disposable;

public class ForgetModel extends BaseModel<JSONObject> {

    public Disposable sendVerifyCode(String phone, RespObserver<JSONObject> observer) {
        return RetrofitManager.getService().forgetSendCode(phone).compose(RxCommon.rxCommon())
                .subscribeWith(observer);
    }

    public Disposable resetPassword(LoginInfo loginInfo, RespObserver<JSONObject> observer) {
        return RetrofitManager.getService().forgetResetPwd(loginInfo).compose(RxCommon.rxCommon())
                .subscribeWith(observer);
    }

}
