package com.melnetro.zenvevel.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.melnetro.zenvevel.R;

import melnetro.basecode.utils.ToastUtil;

/**
 * mosby MVP 的 Activity 基类：createPresenter() 创建的 presenter 绑定本界面，页面销毁时解绑；
 * 布局设置后依次调用 initView()、initData()、initEvent()
 */
public abstract class MvpActivity<VB extends ViewBinding, V extends MvpView, P extends MvpPresenter<V>>
        extends BaseActivity<VB> implements MvpView {
    private static final long DOUBLE_CLICK_BACK_TIME = 2000;

    protected P presenter;

    private boolean mDoubleClickBack;
    private long mLastBackTime;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        presenter.attachView((V) this);
        initView();
        initData();
        initEvent();
    }

    protected abstract P createPresenter();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initEvent();

    /**
     * 开启后两秒内连按两次返回键才退出
     */
    protected void doubleClickBack() {
        mDoubleClickBack = true;
    }

    @Override
    public void onBackPressed() {
        if (mDoubleClickBack && System.currentTimeMillis() - mLastBackTime > DOUBLE_CLICK_BACK_TIME) {
            mLastBackTime = System.currentTimeMillis();
            ToastUtil.showShortMessage(R.string.press_again_to_exit);
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        presenter.destroy();
    }
}
