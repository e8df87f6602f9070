package com.melnetro.zenvevel.data;

/**
 * 官方活动弹窗的展示记录
 */
public class OfficialEventShowInfo {

    public long lastShowTime;
    public int lastShowCount;

    public long getLastShowTime() {
        return lastShowTime;
    }

    public int getLastShowCount() {
        return lastShowCount;
    }

    public void setLastShowTime(long lastShowTime) {
        this.lastShowTime = lastShowTime;
    }

    public void setLastShowCount(int lastShowCount) {
        this.lastShowCount = lastShowCount;
    }
}
