/*
 * Holds one blacklist entry with getters and setters. It records the blocked user's country,
 * portrait, name and talk id, plus the entry's own id, talkId, type and creation time.
 */
package com.melnetro.zenvevel.data;

/**
 * 黑名单实体
 */

public class BlackListInfo {

    private String blackCountry;
    private String blackHeadPortrait;
    private String blackName;
    private String blackTalkId;
    /**
     * createTime is a boxed Long, so it may be null when never set. Unboxing the result of
     * getCreateTime into a long would then throw NullPointerException.
     */
    private Long createTime;
    /**
     * id is a primitive long, so an unset entry reads 0 rather than null.
     */
    private long id;
    private String talkId;
    private int type;

    public String getBlackCountry() {
        return blackCountry;
    }

    public void setBlackCountry(String blackCountry) {
        this.blackCountry = blackCountry;
    }

    public String getBlackHeadPortrait() {
        return blackHeadPortrait;
    }

    public void setBlackHeadPortrait(String blackHeadPortrait) {
        this.blackHeadPortrait = blackHeadPortrait;
    }

    public String getBlackName() {
        return blackName;
    }

    public void setBlackName(String blackName) {
        this.blackName = blackName;
    }

    public String getBlackTalkId() {
        return blackTalkId;
    }

    public void setBlackTalkId(String blackTalkId) {
        this.blackTalkId = blackTalkId;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTalkId() {
        return talkId;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
