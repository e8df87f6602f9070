package com.melnetro.zenvevel.eventbus;

/**
 * 会话页发起通话，type 0 视频 1 语音
 */
public class ChatVideoCallEvent {

    public int type;

    public ChatVideoCallEvent(int type) {
        this.type = type;
    }
}
