package com.melnetro.zenvevel.mvp;

import com.hannesdorfmann.mosby3.mvp.MvpView;

/**
 * mosby 版本的 BaseView：WrapMvpBasePresenter 的界面接口
 */
public interface IBaseView extends MvpView, BaseView {
}
