package com.melnetro.zenvevel.mvp;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.retrofit.RetrofitService;
import com.melnetro.zenvevel.rx.RxCommon;

import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * mosby Presenter 的封装：请求接口 mApi，请求随 mProvider 的生命周期结束；
 * addRequestPresenter 加入的小功能 Presenter 与本 Presenter 绑定同一个界面
 */
public class WrapMvpBasePresenter<V extends MvpView> extends MvpBasePresenter<V> {

    protected LifecycleOwner mProvider;
    protected RetrofitService mApi = RetrofitManager.getService();
    protected Gson mGson = MyApp.getInstance().getGson();

    private final List<WrapMvpBasePresenter> mRequestPresenters = new ArrayList<>();
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public WrapMvpBasePresenter(LifecycleOwner provider) {
        mProvider = provider;
    }

    protected void addRequestPresenter(WrapMvpBasePresenter... presenters) {
        Collections.addAll(mRequestPresenters, presenters);
    }

    protected void addSubscribe(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    /**
     * io 线程请求、主线程回调并随页面销毁结束；订阅时显示加载框，结束时隐藏
     */
    protected <T> ObservableTransformer<T, T> processLoadAndCompleteAndLife() {
        return upstream -> upstream.compose(RxCommon.<T>rxCommonWithLifeCycle(mProvider))
                .doOnSubscribe(d -> ifViewAttached(view -> {
                    if (view instanceof BaseView) ((BaseView) view).showProgressView();
                }))
                .doFinally(() -> ifViewAttached(view -> {
                    if (view instanceof BaseView) ((BaseView) view).hideProgressView();
                }));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attachView(V view) {
        super.attachView(view);
        for (WrapMvpBasePresenter presenter : mRequestPresenters) {
            presenter.attachView(view);
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        for (WrapMvpBasePresenter presenter : mRequestPresenters) {
            presenter.detachView();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        mCompositeDisposable.clear();
        for (WrapMvpBasePresenter presenter : mRequestPresenters) {
            presenter.destroy();
        }
    }
}
