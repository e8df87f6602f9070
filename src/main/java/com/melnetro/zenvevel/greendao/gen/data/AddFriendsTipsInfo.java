package com.melnetro.zenvevel.greendao.gen.data;

/**
 * 加好友提示记录
 */
public class AddFriendsTipsInfo {

    private Long id;
    private String talkId;
    private String otherTalkId;

    public AddFriendsTipsInfo(Long id, String talkId, String otherTalkId) {
        this.id = id;
        this.talkId = talkId;
        this.otherTalkId = otherTalkId;
    }

    public AddFriendsTipsInfo() {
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
}
