package com.melnetro.zenvevel.eventbus;

import io.rong.imlib.model.Message;

/**
 * 发送了新消息
 */
public class SendNewMessageEvent {

    public Message message;
    public int left;
    public boolean isTranslating;

    public SendNewMessageEvent(Message message, int left, boolean isTranslating) {
        this.message = message;
        this.left = left;
        this.isTranslating = isTranslating;
    }
}
