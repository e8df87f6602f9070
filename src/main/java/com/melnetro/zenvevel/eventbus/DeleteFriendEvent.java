package com.melnetro.zenvevel.eventbus;

/**
 * 删除好友
 */
public class DeleteFriendEvent {

    public String senderID;
    public String friendTalkID;
    public boolean fromBackList; // 因拉黑而删除

    public DeleteFriendEvent(String senderID, String friendTalkID) {
        this(senderID, friendTalkID, false);
    }

    public DeleteFriendEvent(String senderID, String friendTalkID, boolean fromBackList) {
        this.senderID = senderID;
        this.friendTalkID = friendTalkID;
        this.fromBackList = fromBackList;
    }
}
