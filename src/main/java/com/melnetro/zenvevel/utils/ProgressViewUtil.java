package com.melnetro.zenvevel.utils;

import com.melnetro.zenvevel.widget.ProgressView;

/**
 * 在当前页面上显示或隐藏全局的加载进度
 */
public class ProgressViewUtil {

    private static final ProgressView sProgressView = new ProgressView();

    public static void showProgressView() {
        sProgressView.showImmersiveSticky(ActivityUtils.currentActivity());
    }

    public static void hideProgressView() {
        sProgressView.hide();
    }
}
