package com.melnetro.zenvevel.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.melnetro.zenvevel.mvp.BasePresenter;

/**
 * 使用 mvp.BasePresenter（mView）的 Fragment 基类：onCreate 中创建 mPresenter，
 * onLayoutResId() 返回界面的 ViewBinding（mBinding）；mosby 的 presenter 与 initView() 等不用。
 * 在 ViewPager 中的懒加载回调来自 BaseLazyFragment
 */
public abstract class BaseMvpFragment<VB extends ViewBinding, P extends BasePresenter>
        extends BaseLazyFragment<VB, MvpView, MvpBasePresenter<MvpView>> {
    protected P mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = onCreatePresenter();
    }

    protected abstract P onCreatePresenter();

    @Override
    protected abstract VB onLayoutResId();

    @Override
    protected MvpBasePresenter<MvpView> createPresenter() {
        return new MvpBasePresenter<>();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initData() {
    }
}
