package com.melnetro.zenvevel.ui.unread;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.CircleMsgNumInfo;
import com.melnetro.zenvevel.data.UnreadCountResultInfo;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.retrofit.BaseResponse;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * 未读消息数的查询与清除，供各页面的 Presenter 委托
 */
public class UnreadMessagePresenter extends WrapMvpBasePresenter<UnreadMessageContract.UnreadMessageView>
        implements UnreadMessageContract.IUnreadMessage {

    /**
     * 圈子消息对应的未读类别
     */
    public static final int TYPE_CIRCLE_REWARD = 22;
    public static final int TYPE_CIRCLE_COMMENT = 23;
    public static final int TYPE_CIRCLE_LAUD = 24;

    /**
     * 查询到的未读数，所有页面共用
     */
    private static final PublishSubject<Integer> sMatchMessageUnreadSubject = PublishSubject.create();

    public UnreadMessagePresenter(LifecycleOwner provider) {
        super(provider);
    }

    public PublishSubject<Integer> getsMatchMessageUnreadSubject() {
        return sMatchMessageUnreadSubject;
    }

    @Override
    public void queryUnreadMessage(int type) {
        addSubscribe(mApi.queryUnreadMessage(MyApp.getInstance().getTalkId(), type)
                .compose(RxCommon.rxCommonWithLifeCycle(mProvider))
                .subscribeWith(new RespObserver<UnreadCountResultInfo>() {
                    @Override
                    public void onSucceed(UnreadCountResultInfo info) {
                        sMatchMessageUnreadSubject.onNext(info.number);
                        ifViewAttached(view -> view.fillUnreadMessage(type, info.number));
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                    }
                }));
    }

    @Override
    public void clearUnreadMessage(int type) {
        addSubscribe(mApi.clearUnreadMessage(MyApp.getInstance().getTalkId(), type)
                .compose(RxCommon.rxCommonWithLifeCycle(mProvider))
                .subscribeWith(new RespObserver<Void>() {
                    @Override
                    public void onFailed(int code, String msg) {
                    }
                }));
    }

    @Override
    public void queryCircleMsgNum() {
        String talkId = MyApp.getInstance().getTalkId();
        addSubscribe(Observable.zip(mApi.queryUnreadMessage(talkId, TYPE_CIRCLE_REWARD),
                mApi.queryUnreadMessage(talkId, TYPE_CIRCLE_COMMENT),
                mApi.queryUnreadMessage(talkId, TYPE_CIRCLE_LAUD),
                (reward, comment, laud) -> {
                    CircleMsgNumInfo info = new CircleMsgNumInfo();
                    info.rewardNum = getNumber(reward);
                    info.commentNum = getNumber(comment);
                    info.laudNum = getNumber(laud);
                    BaseResponse<CircleMsgNumInfo> response = new BaseResponse<>();
                    response.setData(info);
                    return response;
                })
                .compose(RxCommon.rxCommonWithLifeCycle(mProvider))
                .subscribeWith(new RespObserver<CircleMsgNumInfo>() {
                    @Override
                    public void onSucceed(CircleMsgNumInfo info) {
                        ifViewAttached(view -> view.fillCircleMsgNum(info));
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                    }
                }));
    }

    // 请求失败的类别按 0 计
    private static int getNumber(BaseResponse<UnreadCountResultInfo> response) {
        return response.getCode() == 0 && response.getData() != null ? response.getData().number : 0;
    }
}
