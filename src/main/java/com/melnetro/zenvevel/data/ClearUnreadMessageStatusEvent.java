package com.melnetro.zenvevel.data;

/**
 * 清除会话未读状态
 */
public class ClearUnreadMessageStatusEvent {

    public String talkID;

    public ClearUnreadMessageStatusEvent(String talkID) {
        this.talkID = talkID;
    }
}
