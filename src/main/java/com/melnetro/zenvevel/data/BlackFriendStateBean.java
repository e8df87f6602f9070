package com.melnetro.zenvevel.data;

/**
 * 拉黑状态（指令消息内容）
 */
public class BlackFriendStateBean {

    public boolean blackFriend;

    public boolean isBlackFriend() {
        return blackFriend;
    }

    public void setBlackFriend(boolean blackFriend) {
        this.blackFriend = blackFriend;
    }
}
