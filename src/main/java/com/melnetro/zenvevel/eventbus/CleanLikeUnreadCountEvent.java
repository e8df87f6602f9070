package com.melnetro.zenvevel.eventbus;

/**
 * 清除喜欢未读数
 */
public class CleanLikeUnreadCountEvent {
}
