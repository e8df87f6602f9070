package com.melnetro.zenvevel.ui.market.lucky;

import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.mvp.BaseModel;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;

import io.reactivex.disposables.Disposable;

/**
 * 幸运福袋任务的请求
 */
public class LuckyModel extends BaseModel<JSONObject> {

    /**
     * 每日任务 {giftTask, taskType, curDayNum}
     */
    public Disposable queryUserGiftTask(RespObserver<JSONObject> callBack) {
        return RetrofitManager.getService().queryUserGiftTask(MyApp.getInstance().getTalkId())
                .compose(RxCommon.rxCommon()).subscribeWith(callBack);
    }

    /**
     * 完成任务或领取礼包，失败码 1/2/3/5
     */
    public Disposable addUserGiftTask(int taskId, RespObserver<JSONObject> callBack) {
        return RetrofitManager.getService().addUserGiftTask(MyApp.getInstance().getTalkId(), taskId)
                .compose(RxCommon.rxCommon()).subscribeWith(callBack);
    }
}
