/*
 * A data record for how many free text chats one user has left with one host on one date, with the
 * user id, the host id, the date string and the remaining count held in separate fields.
 */
package com.melnetro.zenvevel.greendao.gen.data;

/**
 * 免费文字聊天权益表
 */
public class WordChatFreeTimesInfo {

    /**
     * 用户自己的talkid
     */
    private String talkId;
    /**
     * 主播的talkid
     */
    private String anchorTalkId;
    /**
     * 当前的日期
     */
    private String curDate;
    /**
     * 当日剩余免费文字聊天次数
     */
    private Integer freeTimes;

    /**
     * Stores the four values as given, with no checks on their format or range.
     */
    public WordChatFreeTimesInfo(String talkId, String anchorTalkId, String curDate, Integer freeTimes) {
        this.talkId = talkId;
        this.anchorTalkId = anchorTalkId;
        this.curDate = curDate;
        this.freeTimes = freeTimes;
    }

    /**
     * Leaves all four fields null, freeTimes included.
     */
    public WordChatFreeTimesInfo() {
    }

    public String getAnchorTalkId() {
        return this.anchorTalkId;
    }

    public String getCurDate() {
        return this.curDate;
    }

    /**
     * Returns an Integer that may be null, so unboxing it into an int without a null check can
     * throw.
     */
    public Integer getFreeTimes() {
        return this.freeTimes;
    }

    public String getTalkId() {
        return this.talkId;
    }

    public void setAnchorTalkId(String anchorTalkId) {
        this.anchorTalkId = anchorTalkId;
    }

    public void setCurDate(String curDate) {
        this.curDate = curDate;
    }

    public void setFreeTimes(Integer freeTimes) {
        this.freeTimes = freeTimes;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }
}
