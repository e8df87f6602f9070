/*
 * Contract for a screen that a presenter drives: it is a LifecycleOwner and shows errors, toasts
 * and a progress indicator.
 */
package com.melnetro.zenvevel.mvp;

import androidx.lifecycle.LifecycleOwner;

public interface BaseView extends LifecycleOwner {
    /**
     * 操作失败（没数据，没网络等）
     */
    void showDataError();

    /**
     * 显示提示消息
     *
     * @param message 需要显示的提示消息
     */
    void showToast(String message);

    /**
     * 显示加载进度
     */
    void showProgressView();

    /**
     * 隐藏加载进度
     */
    void hideProgressView();
}
