/*
 * Wraps the activity and lottery endpoints of RetrofitManager's service. Each method reads the
 * current talkId, plus profile fields where needed, from the MyApp singleton at call time and
 * passes them to one service call. It then applies RxCommon.rxCommon() and subscribes the caller's
 * RespObserver. The returned Disposable is the caller's handle for cancelling the request, and
 * nothing is cached between calls, so each request reflects the user info held at that moment.
 */
package com.melnetro.zenvevel.ui.main.home;

import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.mvp.BaseModel;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;

import io.reactivex.disposables.Disposable;

public class ActivityModel extends BaseModel {

    /**
     * Expects MyApp user info to be loaded, since every profile field is read from it directly.
     * The service takes the values in the order talkId, country, systemType, sex, userType,
     * channel, which differs from the order they are read here.
     */
    public Disposable queryPayActivity(RespObserver<JSONObject> respObserver) {
        String talkId = MyApp.getInstance().getTalkId();
        String channel = MyApp.getInstance().getUserInfo().getChannel();
        int userType = MyApp.getInstance().getUserInfo().getUserType();
        int sex = MyApp.getInstance().getUserInfo().getSex();
        String country = MyApp.getInstance().getUserInfo().getCountry();
        String systemType = MyApp.getInstance().getUserInfo().getSystemType();

        return RetrofitManager.getService().queryPayActivity(talkId,country,systemType,sex,userType,channel)
                .compose(RxCommon.rxCommon())
                .subscribeWith(respObserver);
    }

    public Disposable queryLotteryActivity(RespObserver<JSONObject> respObserver) {
        String channel;
        int userType;
        int sex;
        String country;
        String systemType;
        String talkId = MyApp.getInstance().getTalkId();
        // When no user info is loaded yet, fixed values are sent instead: an empty channel,
        // userType 1, sex 0, country "CN" and systemType "1". talkId is read either way.
        if (MyApp.getInstance().getUserInfo() != null){
            channel = MyApp.getInstance().getUserInfo().getChannel();
            userType = MyApp.getInstance().getUserInfo().getUserType();
            sex = MyApp.getInstance().getUserInfo().getSex();
            country = MyApp.getInstance().getUserInfo().getCountry();
            systemType = MyApp.getInstance().getUserInfo().getSystemType();
        } else {
            channel = "";
            userType = 1;
            sex = 0;
            country = "CN";
            systemType = "1";
        }
        return RetrofitManager.getService().queryLotteryActivity(talkId,country,systemType,sex,userType,channel)
                .compose(RxCommon.rxCommon())
                .subscribeWith(respObserver);
    }

    /**
     * Sends name, phone, country and sex from the loaded user info alongside talkId, so user info
     * must be present.
     */
    public Disposable getLottery(RespObserver<JSONObject> respObserver) {
        String talkId = MyApp.getInstance().getTalkId();
        String name = MyApp.getInstance().getUserInfo().getName();
        String phone = MyApp.getInstance().getUserInfo().getPhone();
        String country = MyApp.getInstance().getUserInfo().getCountry();
        int sex = MyApp.getInstance().getUserInfo().getSex();
        return RetrofitManager.getService().getLottery(talkId,name,phone,country,sex)
                .compose(RxCommon.rxCommon())
                .subscribeWith(respObserver);
    }

    public Disposable getMyLotteryRecord(RespObserver<JSONObject> respObserver) {
        String talkId = MyApp.getInstance().getTalkId();
        return RetrofitManager.getService().getLotteryRecord(talkId,50,1)
                .compose(RxCommon.rxCommon())
                .subscribeWith(respObserver);
    }

    /**
     * Makes the same service call as getMyLotteryRecord with the same fixed 50 and 1, but passes
     * null in place of talkId.
     */
    public Disposable getAllLotteryRecord(RespObserver<JSONObject> respObserver) {
        String talkId = MyApp.getInstance().getTalkId();
        return RetrofitManager.getService().getLotteryRecord(null,50,1)
                .compose(RxCommon.rxCommon())
                .subscribeWith(respObserver);
    }

    /**
     * Sends talkId, the given id and a fixed 1.
     */
    public Disposable insertLotteruAction(int id,RespObserver<JSONObject> respObserver) {
        String talkId = MyApp.getInstance().getTalkId();
        return RetrofitManager.getService().insertLotteruAction(talkId,id,1)
                .compose(RxCommon.rxCommon())
                .subscribeWith(respObserver);
    }

    public Disposable updateSendStatus(int id,RespObserver<JSONObject> respObserver) {
        String talkId = MyApp.getInstance().getTalkId();
        return RetrofitManager.getService().updateSendStatus(talkId, id)
                .compose(RxCommon.rxCommon())
                .subscribeWith(respObserver);
    }
}
