package com.melnetro.zenvevel.greendao.gen.data;

/**
 * 打过招呼、对方尚未回复的记录
 */
public class SayHiInfo {

    private Long id;
    private String talkId;
    private String targetTalkId;

    public SayHiInfo(Long id, String talkId, String targetTalkId) {
        this.id = id;
        this.talkId = talkId;
        this.targetTalkId = targetTalkId;
    }

    public SayHiInfo() {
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

    public String getTargetTalkId() {
        return this.targetTalkId;
    }

    public void setTargetTalkId(String targetTalkId) {
        this.targetTalkId = targetTalkId;
    }
}
