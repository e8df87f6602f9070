package com.melnetro.zenvevel.utils;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnetro.zenvevel.widget.EmptyContentView;
import com.melnetro.zenvevel.widget.LoadDataErrorView;
import com.melnetro.zenvevel.widget.LoadDataFlyView;

/**
 * 列表的加载中、空数据和加载失败状态，作为 adapter 的空布局显示
 */
public class RcvLoadManger {

    private final BaseQuickAdapter<?, ?> mAdapter;
    private final LoadDataFlyView mLoadingView;
    private final EmptyContentView mEmptyView;
    private final LoadDataErrorView mErrorView;

    public RcvLoadManger(BaseQuickAdapter<?, ?> adapter, Context context) {
        this(adapter, context, null);
    }

    /**
     * @param retryListener 点击加载失败的提示时调用
     */
    public RcvLoadManger(BaseQuickAdapter<?, ?> adapter, Context context, View.OnClickListener retryListener) {
        mAdapter = adapter;
        mLoadingView = new LoadDataFlyView(context);
        mEmptyView = new EmptyContentView(context);
        mErrorView = new LoadDataErrorView(context);
        mErrorView.setOnReloadListener(retryListener);
    }

    public void setEmptyRes(int resId) {
        mEmptyView.setImage(resId);
    }

    public void setEmptyTips(int resId) {
        mEmptyView.setMessage(resId);
    }

    public void setColorBG(int colorRes) {
        mLoadingView.setBackgroundResource(colorRes);
        mEmptyView.setBackgroundResource(colorRes);
        mErrorView.setBackgroundResource(colorRes);
    }

    public void setAnimationDrawable(int resId) {
        mLoadingView.setAnimationDrawable(resId);
    }

    public void showLoading() {
        mAdapter.setEmptyView(mLoadingView);
    }

    public void showEmpty() {
        mAdapter.setEmptyView(mEmptyView);
    }

    public void showLoadError() {
        mAdapter.setEmptyView(mErrorView);
    }
}
