package com.melnetro.zenvevel.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.mvp.BaseView;

import butterknife.ButterKnife;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import melnetro.basecode.utils.ToastUtil;

/**
 * mosby MVP 的 Fragment 基类：onLayoutResId() 返回 ViewBinding（mBinding），为空时用 getContentView() 的布局，
 * 界面创建后绑定 presenter 并依次调用 initView()、initEvent()、initData()，销毁界面时解绑
 */
public abstract class MvpFragment<VB extends ViewBinding, V extends MvpView, P extends MvpPresenter<V>>
        extends Fragment implements MvpView, BaseView {
    protected final String TAG = getClass().getSimpleName();

    protected Context mContext;
    protected String mTalkId;
    protected VB mBinding;
    protected P presenter;

    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mTalkId = MyApp.getInstance().getTalkId();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = onLayoutResId();
        View view = mBinding != null ? mBinding.getRoot() : inflater.inflate(getContentView(), container, false);
        if (mBinding == null) {
            ButterKnife.bind(this, view);
        }
        onCreateView(view);
        return view;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (presenter == null) {
            presenter = createPresenter();
        }
        presenter.attachView((V) this);
        initView();
        initEvent();
        initData();
    }

    protected VB onLayoutResId() {
        return null;
    }

    /**
     * onLayoutResId() 为空时的布局，由 ButterKnife 绑定
     */
    protected int getContentView() {
        return 0;
    }

    /**
     * 界面创建后、initView() 之前调用
     */
    protected void onCreateView(View view) {
    }

    protected abstract P createPresenter();

    protected abstract void initView();

    protected abstract void initEvent();

    protected abstract void initData();

    public void addSubscribe(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void showProgressView() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity<?>) getActivity()).showProgressView();
        }
    }

    @Override
    public void hideProgressView() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity<?>) getActivity()).hideProgressView();
        }
    }

    @Override
    public void showToast(String message) {
        ToastUtil.showShortMessage(message);
    }

    @Override
    public void showDataError() {
        ToastUtil.showShortMessage(R.string.error_data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCompositeDisposable.clear();
        if (presenter != null) {
            presenter.destroy();
        }
    }
}
