package com.melnetro.zenvevel.greendao.gen.data;

/**
 * 屏蔽的用户
 */
public class ShieldInfo {

    private Long id;
    private String talkId;
    private String blackTalkId;

    public ShieldInfo(Long id, String talkId, String blackTalkId) {
        this.id = id;
        this.talkId = talkId;
        this.blackTalkId = blackTalkId;
    }

    public ShieldInfo() {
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

    public String getBlackTalkId() {
        return this.blackTalkId;
    }

    public void setBlackTalkId(String blackTalkId) {
        this.blackTalkId = blackTalkId;
    }
}
