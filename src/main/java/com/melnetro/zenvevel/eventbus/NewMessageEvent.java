package com.melnetro.zenvevel.eventbus;

import io.rong.imlib.model.Message;

/**
 * 收到新消息
 */
public class NewMessageEvent {

    public Message message;
    public int left;

    public NewMessageEvent(Message message, int left) {
        this.message = message;
        this.left = left;
    }
}
