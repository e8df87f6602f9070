package com.melnetro.zenvevel.data;

/**
 * 礼包奖励记录
 */
public class GiftBagTaskRewardRecordInfo {

    public long createTime;
    public int rewardType;
    public String rewardCode;
    public int rewardNumber;

    public long getCreateTime() {
        return createTime;
    }

    public int getRewardType() {
        return rewardType;
    }

    public String getRewardCode() {
        return rewardCode;
    }

    public int getRewardNumber() {
        return rewardNumber;
    }
}
