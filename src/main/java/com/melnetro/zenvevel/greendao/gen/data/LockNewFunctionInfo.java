package com.melnetro.zenvevel.greendao.gen.data;

/**
 * 收到对方消息次数，用于解锁新功能提示
 */
public class LockNewFunctionInfo {

    private Long id;
    private String talkId;
    private String otherTalkId;
    private int hasReceiveMsgTimes;

    public LockNewFunctionInfo(Long id, String talkId, String otherTalkId, int hasReceiveMsgTimes) {
        this.id = id;
        this.talkId = talkId;
        this.otherTalkId = otherTalkId;
        this.hasReceiveMsgTimes = hasReceiveMsgTimes;
    }

    public LockNewFunctionInfo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTalkId() {
        return this.talkId;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    public String getOtherTalkId() {
        return this.otherTalkId;
    }

    public void setOtherTalkId(String otherTalkId) {
        this.otherTalkId = otherTalkId;
    }

    public int getHasReceiveMsgTimes() {
        return this.hasReceiveMsgTimes;
    }

    public void setHasReceiveMsgTimes(int hasReceiveMsgTimes) {
        this.hasReceiveMsgTimes = hasReceiveMsgTimes;
    }
}
