/*
 * Sends device and account details to the server through the Retrofit service without returning
 * results to the caller. setUserSystem posts system information, and bindUserInfo first fills the
 * UserInfo with version, language, country and system type "1", then sends it with the sign
 * string. Both subscribe on the computation scheduler and only log or defer to RespObserver's
 * defaults.
 */
package com.melnetro.zenvevel.utils;

import android.os.Build;

import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.greendao.gen.manage.AppCountInfoManage;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rx.RespObserver;

import io.reactivex.schedulers.Schedulers;

import melnetro.basecode.utils.LogUtil;

public class RegisterUtils {
    /**
     * 设置用户系统信息
     * 注册上传
     */
    public static void setUserSystem(String talkID, String zoneId, String country, String language, String imei) {
        // Argument order must match the service method: channel, talkID, system type "1" (the
        // inline note marks 1 as android), version name, an empty string, zone, country, language,
        // "manufacturer:model", "Android:release" and imei.
        RetrofitManager.getService()
                .setUserSystem(// android		1
                        ReleaseUtils.getChannel(), talkID, "1",
                        AppCountInfoManage.getVersionName(), "", zoneId, country, language,
                        Build.MANUFACTURER + ":" + Build.MODEL,
                        "Android:" + Build.VERSION.RELEASE,
                        imei)
                .subscribeOn(Schedulers.computation())
                .subscribe(new RespObserver<JSONObject>() {
                    @Override
                    public void onFailed(int code, String message) {
                        super.onFailed(code, message);
                    }


                    @Override
                    public void onSucceed(JSONObject data) {
                        super.onSucceed(data);
                    }

                });
    }

    /**
     * 第三方登录 绑定用户信息请求
     */
    public static void bindUserInfo(UserInfo datas) {
        // Mutates the caller's object before sending, so the caller sees these fields changed.
        datas.setVersion(AppCountInfoManage.getVersionName());
        datas.setLanguage(RegionUtil.getDefaultLanguage());
        datas.setCountry(RegionUtil.getDefaultLocale());
        datas.setSystemType("1");
        // The error consumer catches request failures, so a failed update is only logged and does
        // not reach RxJava's global error handler.
        RetrofitManager.getService().updateUserInfo(datas, SiginManager.getInstance().getSiginString()).
                subscribeOn(Schedulers.computation())
                .subscribe(result -> {
                    LogUtil.d("第三方登录绑定用户信息成功");
                },throwable -> {
                    LogUtil.d("第三方登录绑定用户信息 失败");
                });
    }
}
