package com.melnetro.zenvevel.data;

/**
 * 官方活动弹窗
 */
public class OfficialEventInfo {

    public String type;
    public String showType;
    public String activityName;
    public String language;
    public String imageUrl;
    public long beginTime;
    public long endTime;
    public int minCount;
    public int maxCount;
    public int frequency;  // 间隔分钟

    public String getType() {
        return type;
    }

    public String getShowType() {
        return showType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }
}
