package com.melnetro.zenvevel.data;

/**
 * 通话日志
 */
public class VideoLog {

    private String talkId;
    private String orderNum;
    private String phoneModel;
    private String agoraToken;
    private String agoraState;
    private String actionTime;
    private String endVideoData;

    public String getActionTime() {
        return actionTime;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public void setAgoraToken(String agoraToken) {
        this.agoraToken = agoraToken;
    }

    public void setAgoraState(String agoraState) {
        this.agoraState = agoraState;
    }

    public void setActionTime(String actionTime) {
        this.actionTime = actionTime;
    }

    public void setEndVideoData(String endVideoData) {
        this.endVideoData = endVideoData;
    }
}
