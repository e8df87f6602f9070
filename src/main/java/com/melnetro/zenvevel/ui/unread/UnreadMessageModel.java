package com.melnetro.zenvevel.ui.unread;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.UnreadCountResultInfo;
import com.melnetro.zenvevel.mvp.BaseModel;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;

import io.reactivex.disposables.Disposable;

/**
 * 未读消息数的请求
 */
public class UnreadMessageModel extends BaseModel<UnreadCountResultInfo> {

    public Disposable queryUnreadMessage(int type, RespObserver<UnreadCountResultInfo> callBack) {
        return RetrofitManager.getService().queryUnreadMessage(MyApp.getInstance().getTalkId(), type)
                .compose(RxCommon.rxCommon()).subscribeWith(callBack);
    }

    public Disposable clearUnreadMessage(int type, RespObserver<Void> callBack) {
        return RetrofitManager.getService().clearUnreadMessage(MyApp.getInstance().getTalkId(), type)
                .compose(RxCommon.rxCommon()).subscribeWith(callBack);
    }
}
