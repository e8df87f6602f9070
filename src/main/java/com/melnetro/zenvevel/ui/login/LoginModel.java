/*
 * Wraps the login requests on the Retrofit service from RetrofitManager. Each method builds the
 * request, applies RxCommon.rxCommon() and subscribes the caller's RespObserver, then returns the
 * Disposable so the presenter can hold it. Replies reach the caller only through that observer,
 * and the class keeps no state beyond two string constants.
 */
package com.melnetro.zenvevel.ui.login;

import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.data.CodeLoginInfo;
import com.melnetro.zenvevel.data.LoginInfo;
import com.melnetro.zenvevel.data.ThirdLoginInfo;
import com.melnetro.zenvevel.mvp.BaseModel;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * @desec: 登陆信息请求数据类
 */
public class LoginModel extends BaseModel<JSONObject> {

    public static final String TAG_LOGIN = "login";
    public static final String TAG_THIRD = "third";

    public Disposable login(LoginInfo loginInfo, RespObserver<JSONObject> observer) {
        return RetrofitManager.getService().login(loginInfo)
                .compose(RxCommon.rxCommon())
                .subscribeWith(observer);
    }

    public Disposable codeLogin(String phoneCode, String userPhone, String imgCode, RespObserver<JSONObject> observer) {
        // The three strings go into CodeLoginInfo in this order: phone code, phone, image code.
        return RetrofitManager.getService().authCodeLogin(new CodeLoginInfo(phoneCode, userPhone, imgCode))
                .compose(RxCommon.rxCommon())
                .subscribeWith(observer);
    }

    public Disposable thirdLogin(ThirdLoginInfo thirdLoginInfo, RespObserver<JSONObject> observer) {
        return RetrofitManager.getService().thirdLogin(thirdLoginInfo)
                .compose(RxCommon.rxCommon())
                .subscribeWith(observer);
    }

    public Disposable getLoginPhone(String accessToken, RespObserver<JSONObject> observer) {
        return RetrofitManager.getService().getLoginPhone(accessToken)
                .compose(RxCommon.rxCommon())
                .subscribeWith(observer);
    }

    public Disposable getReviewResult(String talkId, String country, RespObserver<JSONObject> observer) {
        // Sends the request as the oneClickLogin service call, keyed by talkId.
        return RetrofitManager.getService().oneClickLogin(talkId)
                .compose(RxCommon.rxCommon())
                .subscribeWith(observer);
    }


    public Disposable onekeyLogin(String accessToken, String phone, RespObserver<JSONObject> observer) {
        // The request keys are fixed: nationCode is always "+86", plus token and phone. The token
        // comes first in this method's parameters, the reverse of LoginContract's onekeyLogin.
        Map<String, String> params = new HashMap<>();
        params.put("nationCode", "+86");
        params.put("token", accessToken);
        params.put("phone", phone);
        return RetrofitManager.getService().onekeyLogin(params)
                .compose(RxCommon.rxCommon())
                .subscribeWith(observer);
    }
}
