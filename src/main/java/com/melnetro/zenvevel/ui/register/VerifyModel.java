/*
 * Wraps the verification endpoints of RetrofitManager's service. Each method builds one request,
 * applies RxCommon.rxCommon(), subscribes the caller's RespObserver and returns it as a Disposable
 * that the caller can dispose. The model keeps no state between calls, so one instance can serve
 * nested callbacks.
 */
package com.melnetro.zenvevel.ui.register;

import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.data.CodeLoginInfo;
import com.melnetro.zenvevel.mvp.BaseModel;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 验证码校验  model
 */

public class VerifyModel extends BaseModel<Void> {

    /**
     * Status values sent with code and image requests. The activity passes 5
     * (STATUS_REGISTER_CODE) in code-login mode and 1 (STATUS_REGISTER) otherwise.
     */
    public static final int STATUS_REGISTER = 1;
    public static final int STATUS_RESET_PWD = 2;
    public static final int STATUS_BIND = 3;
    public static final int STATUS_REGISTER_CODE = 5;

    /**
     * 发送邮箱验证码
     */
    public Disposable sendToEmail(String email, int status, RespObserver<Void> observer) {
        return RetrofitManager.getService().registerSendCodeEmail(email, status)
                .compose(RxCommon.rxCommon())
                .subscribeWith(observer);
    }

    /**
     * 获取图片验证信息
     */
    public Disposable getVerifyImage(String nationCode, String phone, int status, RespObserver<JSONObject> observer) {
        // The slider challenge arrives as a raw JSONObject, and callers read it from its
        // "imageVerify" key.
        return RetrofitManager.getService().getVerifyImage(nationCode, phone, status)
                .compose(RxCommon.rxCommon())
                .subscribeWith(observer);
    }

    /**
     * 校验图片验证
     */
    public Disposable checkVerifyImage(String nationCode, String phone, String x, String y, int status, RespObserver<JSONObject> observer) {
        // x and y are strings, so a caller can send "-1" for both, as the activity does on code
        // -3.
        return RetrofitManager.getService().checkVerifyImage(nationCode, phone, x, y, status)
                .compose(RxCommon.rxCommon())
                .subscribeWith(observer);
    }


    /**
     * 发送短信
     */
    public Disposable sendToPhone(String nationCode, String phone, int status, RespObserver<JSONObject> observer) {
        // The reply is a JSONObject so that callers can read extra data on failure, such as
        // graphicCode bytes.
        return RetrofitManager.getService().registerSendCodePhone(nationCode, phone, status)
                .compose(RxCommon.rxCommon())
                .subscribeWith(observer);
    }

    /**
     * 验证图形
     */
    public Disposable checkGraphicCode(String nationCode, String phone, String graphicCode, RespObserver<JSONObject> observer) {
        // Checks the characters typed from the picture; on failure the reply may carry a new
        // picture.
        return RetrofitManager.getService().checkGraphicCode(nationCode, phone, graphicCode)
                .compose(RxCommon.rxCommon())
                .subscribeWith(observer);
    }

    /**
     * 获取图形
     */
    public Disposable getGraphicCode(String nationCode, String phone, RespObserver<JSONObject> observer) {
        return RetrofitManager.getService().getGraphicCode(nationCode, phone)
                .compose(RxCommon.rxCommon())
                .subscribeWith(observer);
    }


    /**
     * Follows the same pattern as the email check below and returns no body on success.
     */
    public Disposable verifyPhoneCode(String nationCode, String phone, String verifyCode, int status, RespObserver<Void> observer) {
        return RetrofitManager.getService().checkVerifyCodePhone(nationCode, phone, verifyCode, status)
                .compose(RxCommon.rxCommon())
                .subscribeWith(observer);
    }

    /**
     * 一键注册
     */
    public Disposable oneKeyRegister(String nationCode, String phone, String password, RespObserver<JSONObject> observer) {
        // Sends the three values as a map with the keys nationCode, phone and password.
        Map<String, String> params = new HashMap<>();
        params.put("nationCode", nationCode);
        params.put("phone", phone);
        params.put("password", password);
        return RetrofitManager.getService().oneKeyRegister(params)
                .compose(RxCommon.rxCommon())
                .subscribeWith(observer);
    }

    public Disposable verifyEmailCode(String email, String verifyCode, int status, RespObserver<Void> observer) {
        return RetrofitManager.getService().checkVerifyCodeEmail(email, verifyCode, status)
                .compose(RxCommon.rxCommon())
                .subscribeWith(observer);
    }


    /**
     * 验证码登陆
     */
    public Disposable codeLogin(String nationCode, String phone, String verifyCode, RespObserver<JSONObject> observer) {
        // Packs the three values into one CodeLoginInfo body rather than passing them as separate
        // parameters.
        return RetrofitManager.getService().authCodeLogin(new CodeLoginInfo(nationCode, phone, verifyCode))
                .compose(RxCommon.rxCommon())
                .subscribeWith(observer);
    }
}
