package com.melnetro.zenvevel.eventbus;

/**
 * 清空聊天记录
 */
public class ClearChatRecordEvent {

    public String talkID;

    public ClearChatRecordEvent(String talkID) {
        this.talkID = talkID;
    }
}
