package com.melnetro.zenvevel.data;

/**
 * 钻石收益
 */
public class DiamondEarning {

    public long id;
    public long stateTime;  // 开始时间
    public long talkTime;  // 通话时长
    public int giftTotal;

    public long getId() {
        return id;
    }

    public long getStateTime() {
        return stateTime;
    }

    public long getTalkTime() {
        return talkTime;
    }

    public int getGiftTotal() {
        return giftTotal;
    }
}
