/*
 * Sends the registration request for a LoginInfo through the Retrofit service, applies the common
 * Rx transformer and subscribes the caller's observer. The returned Disposable lets the caller
 * cancel the request.
 */
package com.melnetro.zenvevel.ui.register;

import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.data.LoginInfo;
import com.melnetro.zenvevel.mvp.BaseModel;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;

import io.reactivex.disposables.Disposable;

public class RegisterModel extends BaseModel<JSONObject> {

    public Disposable register(LoginInfo loginInfo, RespObserver<JSONObject> subscriber) {
        return RetrofitManager.getService().register(loginInfo)
                .compose(RxCommon.rxCommon())
                .subscribeWith(subscriber);
    }
}
