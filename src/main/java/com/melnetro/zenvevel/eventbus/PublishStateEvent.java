package com.melnetro.zenvevel.eventbus;

import com.melnetro.zenvevel.manager.PublishManager;

/**
 * 发布动态的状态
 */
public class PublishStateEvent {

    public PublishManager.PublishStateEnum state;
    public String data;

    public PublishStateEvent(PublishManager.PublishStateEnum state) {
        this.state = state;
    }

    public PublishStateEvent(PublishManager.PublishStateEnum state, String data) {
        this.state = state;
        this.data = data;
    }
}
