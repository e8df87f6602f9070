package com.melnetro.zenvevel.eventbus;

/**
 * 会话顶部视图状态变化
 */
public class TopChatViewAStateChangeEvent {
}
