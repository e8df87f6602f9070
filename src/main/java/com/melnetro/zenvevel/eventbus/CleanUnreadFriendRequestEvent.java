package com.melnetro.zenvevel.eventbus;

/**
 * 清除好友请求未读数
 */
public class CleanUnreadFriendRequestEvent {
}
