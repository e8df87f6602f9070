package com.melnetro.zenvevel.mvp;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 持有界面 mView 的 Presenter，界面销毁时取消所有请求
 */
public class BasePresenter<V extends BaseView> implements LifecycleEventObserver {
    public static final String TAG = "BasePresenter";

    protected V mView;
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public BasePresenter(V view) {
        mView = view;
        view.getLifecycle().addObserver(this);
    }

    protected void addSubscribe(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            mCompositeDisposable.clear();
            source.getLifecycle().removeObserver(this);
        }
    }
}
