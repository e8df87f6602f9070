package com.melnetro.zenvevel.data;

/**
 * 粉丝/关注
 */
public class FansInfo {

    public String talkId;
    public String name;
    public String headPortrait;
    public String country;
    public int sex;
    public Long birthday;
    public long createTime;
    public int isConcern;  // 0 已关注 1 未关注
    public int viewStatus;  // 1 未读

    public String getTalkId() {
        return talkId;
    }

    public String getName() {
        return name;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getCountry() {
        return country;
    }

    public int getSex() {
        return sex;
    }

    public Long getBirthday() {
        return birthday;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getIsConcern() {
        return isConcern;
    }

    public int getViewStatus() {
        return viewStatus;
    }

    public void setIsConcern(int isConcern) {
        this.isConcern = isConcern;
    }

    public void setViewStatus(int viewStatus) {
        this.viewStatus = viewStatus;
    }
}
