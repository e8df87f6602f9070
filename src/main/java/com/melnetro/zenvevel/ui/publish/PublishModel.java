/*
 * Publishes a moment by calling the service's publishMoment endpoint, applying the shared RxCommon
 * transformer, and subscribing the caller's observer. The returned Disposable lets the caller
 * cancel the request.
 */
package com.melnetro.zenvevel.ui.publish;

import com.melnetro.zenvevel.data.MomentInfo;
import com.melnetro.zenvevel.mvp.BaseModel;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;

import io.reactivex.disposables.Disposable;

public class PublishModel extends BaseModel<String> {

    public Disposable publish(MomentInfo momentInfo, RespObserver<String> observer) {
        return RetrofitManager.getService().publishMoment(momentInfo)
                .compose(RxCommon.rxCommon())
                .subscribeWith(observer);
    }
}
