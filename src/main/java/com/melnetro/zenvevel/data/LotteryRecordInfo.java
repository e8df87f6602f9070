package com.melnetro.zenvevel.data;

/**
 * 抽奖记录
 */
public class LotteryRecordInfo {

    public String name;
    public String giftName;
    public long createTime;
    public int sendStatus;  // 1 已发放

    public String getName() {
        return name;
    }

    public String getGiftName() {
        return giftName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getSendStatus() {
        return sendStatus;
    }
}
