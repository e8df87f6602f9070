package com.melnetro.zenvevel.greendao.gen.data;

/**
 * 融云用户信息缓存
 */
public class RongUserInfo {

    private Long id;
    private String talkID;
    private String targetTalkID;
    /**
     * RongUserInfoWrapInfo 的 json
     */
    private String rongUserInfo;

    public RongUserInfo(Long id, String talkID, String targetTalkID, String rongUserInfo) {
        this.id = id;
        this.talkID = talkID;
        this.targetTalkID = targetTalkID;
        this.rongUserInfo = rongUserInfo;
    }

    public RongUserInfo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTalkID() {
        return this.talkID;
    }

    public void setTalkID(String talkID) {
        this.talkID = talkID;
    }

    public String getTargetTalkID() {
        return this.targetTalkID;
    }

    public void setTargetTalkID(String targetTalkID) {
        this.targetTalkID = targetTalkID;
    }

    public String getRongUserInfo() {
        return this.rongUserInfo;
    }

    public void setRongUserInfo(String rongUserInfo) {
        this.rongUserInfo = rongUserInfo;
    }
}
