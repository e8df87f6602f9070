package com.melnetro.zenvevel.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnetro.zenvevel.mvp.BasePresenter;

/**
 * 使用 mvp.BasePresenter（mView）的 Activity 基类，Presenter 在布局设置后由 onCreatePresenter() 创建
 */
public abstract class BaseMvpActivity<VB extends ViewBinding, P extends BasePresenter> extends BaseActivity<VB> {

    protected P mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = onCreatePresenter();
    }

    protected abstract P onCreatePresenter();
}
