package com.melnetro.zenvevel.rong;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.model.Message;

/**
 * 发送回调，只需实现成功与失败
 */
public abstract class ISendMessageCallbackAdapter implements IRongCallback.ISendMessageCallback {

    @Override
    public void onAttached(Message message) {
    }
}
