package com.melnetro.zenvevel.eventbus;

/**
 * 加好友
 */
public class AddFriendEvent {
}
