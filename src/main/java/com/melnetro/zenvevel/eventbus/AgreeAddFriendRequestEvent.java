package com.melnetro.zenvevel.eventbus;

/**
 * 同意好友请求
 */
public class AgreeAddFriendRequestEvent {

    public String talkID;
    public int type;

    public AgreeAddFriendRequestEvent(String talkID, int type) {
        this.talkID = talkID;
        this.type = type;
    }
}
