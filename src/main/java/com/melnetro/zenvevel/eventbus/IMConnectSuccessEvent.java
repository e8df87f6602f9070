/*
 * Reports an IM connection outcome, and the no-argument constructor means success.
 */
package com.melnetro.zenvevel.eventbus;

/**
 * 标记IM连接成功的事件
 */
public class IMConnectSuccessEvent {

    // 连接是否成功
    public boolean success;

    public IMConnectSuccessEvent(boolean success) {
        this.success = success;
    }
    public IMConnectSuccessEvent() {
        this.success = true;
    }
}
