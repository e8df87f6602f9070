package com.melnetro.zenvevel.eventbus;

/**
 * 曝光列表中选中的用户
 */
public class ChatExposureSelectEvent {

    public String talkID;

    public ChatExposureSelectEvent(String talkID) {
        this.talkID = talkID;
    }
}
