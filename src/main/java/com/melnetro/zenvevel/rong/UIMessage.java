package com.melnetro.zenvevel.rong;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/**
 * 消息列表中的一条消息
 */
public class UIMessage {
    private final Message mMessage;

    public UIMessage(Message message) {
        mMessage = message;
    }

    public MessageContent getContent() {
        return mMessage.getContent();
    }

    public String getSenderUserId() {
        return mMessage.getSenderUserId();
    }
}
