package com.melnetro.zenvevel.ui.enotion;

import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;

/**
 * 从服务器拉取自定义表情列表 {emojis}
 */
public class EmotionEealViewModel {

    /**
     * 为 true 时可以从服务器更新；更新期间为 false，由调用方在结束后置回 true
     */
    public static boolean willUpdateEmotionFromInternrt = true;

    public void updateEmotionsFromInternet(RespObserver<JSONObject> callBack) {
        willUpdateEmotionFromInternrt = false;
        RetrofitManager.getService().queryEmojis(MyApp.getInstance().getTalkId())
                .compose(RxCommon.rxCommon())
                .subscribe(callBack);
    }
}
