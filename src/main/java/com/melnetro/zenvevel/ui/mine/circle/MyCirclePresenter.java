package com.melnetro.zenvevel.ui.mine.circle;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;

/**
 * 我的动态：列表由页面里的 CircleListFragment 自己请求
 */
public class MyCirclePresenter extends WrapMvpBasePresenter<MyCircleContract.MyCircleView> {

    public MyCirclePresenter(LifecycleOwner provider) {
        super(provider);
    }
}
