package com.melnetro.zenvevel.eventbus;

/**
 * 刷新会话列表
 */
public class ConversationRefreshEvent {

    public boolean refresh;

    public ConversationRefreshEvent(boolean refresh) {
        this.refresh = refresh;
    }
}
