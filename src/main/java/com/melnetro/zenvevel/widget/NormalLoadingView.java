package com.melnetro.zenvevel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.melnetro.zenvevel.databinding.WeightLoadingBinding;

/**
 * 盖在内容上的加载状态：加载中、加载失败（可重试），内容就绪后隐藏自己
 */
public class NormalLoadingView extends FrameLayout {

    private final WeightLoadingBinding mBinding;

    public NormalLoadingView(Context context) {
        this(context, null);
    }

    public NormalLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = WeightLoadingBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.normalLoadingViewEmpty.setVisibility(GONE);
    }

    public void showLoading() {
        setVisibility(VISIBLE);
        mBinding.normalLoadingViewError.setVisibility(GONE);
        mBinding.normalLoadingViewLoading.setVisibility(VISIBLE);
    }

    public void showLoadError() {
        setVisibility(VISIBLE);
        mBinding.normalLoadingViewLoading.setVisibility(GONE);
        mBinding.normalLoadingViewError.setVisibility(VISIBLE);
    }

    public void showContent() {
        setVisibility(GONE);
    }

    public void setOnReloadListener(OnClickListener listener) {
        mBinding.normalLoadingViewError.setOnReloadListener(listener);
    }
}
