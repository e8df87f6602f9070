package com.melnetro.zenvevel.rx;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.eventbus.LogoutEvent;
import com.melnetro.zenvevel.retrofit.BaseResponse;
import com.melnetro.zenvevel.retrofit.RespCode;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.observers.DisposableObserver;
import melnetro.basecode.utils.LogUtil;
import melnetro.basecode.utils.ToastUtil;

/**
 * 统一处理接口返回：code 为 0 回调 onSucceed，否则回调 onFailedWithData（有 data 时）或 onFailed，
 * 网络或解析异常回调 onError，默认也走 onFailed
 */
public abstract class RespObserver<T> extends DisposableObserver<BaseResponse<T>> {
    // 在别处登录，登录已失效
    private static final int CODE_LOGOUT = 11;
    // 网络或解析异常
    private static final int CODE_ERROR = -1;

    @Override
    public void onNext(BaseResponse<T> response) {
        int code = response.getCode();
        if (code == 0) {
            onSucceedProcess(response);
            return;
        }
        processGlobalCode(code);
        if (response.getData() != null) {
            onFailedWithData(code, response.getMsg(), response.getData());
        } else {
            onFailed(code, response.getMsg());
        }
    }

    public void onSucceedProcess(BaseResponse<T> response) {
        onSucceed(response.getData());
    }

    public void onSucceed(T data) {
    }

    public void onFailedWithData(int code, String msg, T data) {
        onFailed(code, msg);
    }

    public void onFailed(int code, String msg) {
        ToastUtil.showShortMessage(RespCode.getErrorMessage(code, msg));
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.e("RespObserver", "request error: " + e);
        onFailed(CODE_ERROR, MyApp.getInstance().getString(R.string.no_net));
    }

    @Override
    public void onComplete() {
    }

    /**
     * 不经过 RespObserver 的返回也按默认方式处理失败
     */
    public static void defaultProcessFailed(BaseResponse<?> response) {
        processGlobalCode(response.getCode());
        ToastUtil.showShortMessage(RespCode.getErrorMessage(response.getCode(), response.getMsg()));
    }

    // 11 登录失效：通知主页退出登录（9/99 封号由各页面自行提示）
    private static void processGlobalCode(int code) {
        if (code == CODE_LOGOUT) {
            EventBus.getDefault().post(new LogoutEvent());
        }
    }
}
