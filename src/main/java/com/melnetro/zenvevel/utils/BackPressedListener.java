package com.melnetro.zenvevel.utils;

/**
 * 页面中的 Fragment 需要先处理返回键时实现
 */
public interface BackPressedListener {

    /**
     * true：Fragment 拦下了这次返回
     */
    boolean isChildRequestBackPressed();
}
