package com.melnetro.zenvevel.eventbus;

/**
 * 对方拉黑/取消拉黑
 */
public class BlackFriendEvent {

    public boolean isToBeBlackFriend;

    public BlackFriendEvent(boolean isToBeBlackFriend) {
        this.isToBeBlackFriend = isToBeBlackFriend;
    }
}
