package com.melnetro.zenvevel.eventbus;

import io.rong.imlib.RongIMClient;

/**
 * 发送消息被对方拒收
 */
public class ChatBlockedEvent {

    public RongIMClient.ErrorCode errorCode;

    public ChatBlockedEvent(RongIMClient.ErrorCode errorCode) {
        this.errorCode = errorCode;
    }
}
