package com.melnetro.zenvevel.greendao.gen.data;

/**
 * 打招呼列表中的用户
 */
public class SayHiUserInfo {

    private Long id;
    private String selfTalkId;
    private String targetTalkId;
    private String name;
    private String headPortrait;
    private int sex;
    private int vip;
    private int identStatus;
    private String country;
    private String language;
    private String nationCode;
    private long createTime;

    public SayHiUserInfo(Long id, String selfTalkId, String targetTalkId, String name, String headPortrait, int sex, int vip, int identStatus, String country, String language, String nationCode, long createTime) {
        this.id = id;
        this.selfTalkId = selfTalkId;
        this.targetTalkId = targetTalkId;
        this.name = name;
        this.headPortrait = headPortrait;
        this.sex = sex;
        this.vip = vip;
        this.identStatus = identStatus;
        this.country = country;
        this.language = language;
        this.nationCode = nationCode;
        this.createTime = createTime;
    }

    public SayHiUserInfo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSelfTalkId() {
        return this.selfTalkId;
    }

    public void setSelfTalkId(String selfTalkId) {
        this.selfTalkId = selfTalkId;
    }

    public String getTargetTalkId() {
        return this.targetTalkId;
    }

    public void setTargetTalkId(String targetTalkId) {
        this.targetTalkId = targetTalkId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadPortrait() {
        return this.headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public int getSex() {
        return this.sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getVip() {
        return this.vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public int getIdentStatus() {
        return this.identStatus;
    }

    public void setIdentStatus(int identStatus) {
        this.identStatus = identStatus;
    }

    public String getCountry() {
        return this.country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getLanguage() {
        return this.language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getNationCode() {
        return this.nationCode;
    }

    public void setNationCode(String nationCode) {
        this.nationCode = nationCode;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
