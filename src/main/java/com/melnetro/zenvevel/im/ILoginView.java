package com.melnetro.zenvevel.im;

/**
 * IM 登录结果回调
 */
public interface ILoginView {

    void onLoginSDKSuccess();

    void onLoginSDKFailed(String module, int errCode, String errMsg);
}
