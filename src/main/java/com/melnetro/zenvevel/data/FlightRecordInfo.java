/*
 * Describes one record about a friend: a numeric id, the friend's talk id, portrait, name, country
 * and sex, plus a creation time. Every field is private and reachable only through a matching
 * getter and setter, which store and return values unchanged without validation.
 */
package com.melnetro.zenvevel.data;

public class FlightRecordInfo {

    private long id;
    private String friendTalkId;
    private String friendHeadPortrait;
    private String friendName;
    private String friendCountry;
    /**
     * Kept as an int code; nothing here maps or bounds its values, so any int is accepted.
     */
    private int friendSex;
    /**
     * A long with no conversion in this class; the unit is whatever the caller stores, and an
     * unset record reads 0.
     */
    private long createTime;

    public long getCreateTime() {
        return createTime;
    }

    public String getFriendCountry() {
        return friendCountry;
    }

    public String getFriendHeadPortrait() {
        return friendHeadPortrait;
    }

    public String getFriendName() {
        return friendName;
    }

    public int getFriendSex() {
        return friendSex;
    }

    public String getFriendTalkId() {
        return friendTalkId;
    }

    public long getId() {
        return id;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setFriendCountry(String friendCountry) {
        this.friendCountry = friendCountry;
    }

    public void setFriendHeadPortrait(String friendHeadPortrait) {
        this.friendHeadPortrait = friendHeadPortrait;
    }

    public void setFriendName(String friendName) {
        this.friendName = friendName;
    }

    public void setFriendSex(int friendSex) {
        this.friendSex = friendSex;
    }

    public void setFriendTalkId(String friendTalkId) {
        this.friendTalkId = friendTalkId;
    }

    public void setId(long id) {
        this.id = id;
    }
}
