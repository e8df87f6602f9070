package com.melnetro.zenvevel.rx;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.melnetro.zenvevel.retrofit.BaseResponse;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 常用的 Rx 变换：io 线程请求、主线程回调，以及随页面销毁结束
 */
public class RxCommon {

    public static <T> ObservableTransformer<T, T> rxCommon() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> rxCommon(LifecycleOwner owner) {
        return rxCommonWithLifeCycle(owner);
    }

    /**
     * @param bindLife 为 false 时不随页面销毁结束
     */
    public static <T> ObservableTransformer<T, T> rxCommon(LifecycleOwner owner, boolean bindLife) {
        return bindLife ? rxCommonWithLifeCycle(owner) : rxCommon();
    }

    public static <T> ObservableTransformer<T, T> rxCommonWithLifeCycle(LifecycleOwner owner) {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .takeUntil(onDestroy(owner));
    }

    /**
     * 不切换线程，只在页面销毁时结束（如点击事件）
     */
    public static <T> ObservableTransformer<T, T> withLifeCycle(LifecycleOwner owner) {
        return upstream -> upstream.takeUntil(onDestroy(owner));
    }

    /**
     * 防止重复点击
     */
    public static <T> ObservableTransformer<T, T> throttleFirst() {
        return upstream -> upstream.throttleFirst(1000, TimeUnit.MILLISECONDS);
    }

    public static <T> BaseResponse<T> convert2BaseResponseT(String json, Class<T> clazz) {
        return JSON.parseObject(json, new TypeReference<BaseResponse<T>>(clazz) {
        });
    }

    // 页面销毁时发出一个事件；Lifecycle 只能在主线程注册和注销
    private static Observable<Lifecycle.Event> onDestroy(LifecycleOwner owner) {
        Lifecycle lifecycle = owner.getLifecycle();
        return Observable.<Lifecycle.Event>create(emitter -> {
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                emitter.onNext(Lifecycle.Event.ON_DESTROY);
                return;
            }
            LifecycleEventObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    emitter.onNext(event);
                }
            };
            lifecycle.addObserver(observer);
            emitter.setCancellable(() -> lifecycle.removeObserver(observer));
        }).subscribeOn(AndroidSchedulers.mainThread()).unsubscribeOn(AndroidSchedulers.mainThread());
    }
}
