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

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.mvp.BasePresenter;
import com.melnetro.zenvevel.mvp.BaseView;

import melnetro.basecode.utils.ToastUtil;

/**
 * 使用 mvp.BasePresenter（mView）的 Fragment 基类：onCreate 中创建 mPresenter，
 * onLayoutResId() 返回界面的 ViewBinding（mBinding）
 */
public abstract class BaseMvpFragment<VB extends ViewBinding, P extends BasePresenter> extends Fragment implements BaseView {
    protected Context mContext;
    protected VB mBinding;
    protected P mPresenter;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = onCreatePresenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = onLayoutResId();
        return mBinding.getRoot();
    }

    protected abstract P onCreatePresenter();

    protected abstract VB onLayoutResId();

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
}
