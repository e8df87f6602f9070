package com.melnetro.zenvevel.ui.main;

/**
 * 支持子控件拦截返回键的界面
 */
public interface SupportRequestBackListener {
    /**
     * @param requestBackListener 为 null 时取消拦截
     */
    void setRequestBackListener(RequestBackListener requestBackListener);
}
