/*
 * Wraps the two profile-saving API calls, each sending the UserInfo together with the current
 * signature string from SiginManager, running the request on the io scheduler and delivering the
 * result to the given observer on the Android main thread.
 */
package com.melnetro.zenvevel.ui.user;

import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.mvp.BaseModel;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.utils.SiginManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class UserModel extends BaseModel<JSONObject>{

    //修改用户信息
    public Disposable updateUserInfo(UserInfo data, RespObserver<Void> observer) {
        // The returned Disposable lets the caller cancel the request, e.g. by handing it to
        // addSubscribe.
        return RetrofitManager.getService()
                .updateUserInfo(data, SiginManager.getInstance().getSiginString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    //完善信息
    public Disposable perfectionUserData(UserInfo data, RespObserver<Void> observer) {
        return RetrofitManager.getService()
                .perfectionUserData(data, SiginManager.getInstance().getSiginString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

}
