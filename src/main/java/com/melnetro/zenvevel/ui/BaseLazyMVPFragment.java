package com.melnetro.zenvevel.ui;

import androidx.viewbinding.ViewBinding;

import com.melnetro.zenvevel.mvp.BasePresenter;

/**
 * 懒加载的 BaseMvpFragment：第一次对用户可见时回调 onFragmentFirstVisible()，
 * 之后每次可见/不可见回调 onFragmentResume()/onFragmentPause()（见 BaseLazyFragment）
 */
public abstract class BaseLazyMVPFragment<VB extends ViewBinding, P extends BasePresenter> extends BaseMvpFragment<VB, P> {
}
