package com.melnetro.zenvevel.data;

import java.util.List;

/**
 * 礼包奖励记录
 */
public class UserGiftTaskRewardInfo {

    public List<GiftBagTaskRewardRecordInfo> rewardList;
    public List<LuckDateInfo> counts;
    public int total;

    public List<GiftBagTaskRewardRecordInfo> getRewardList() {
        return rewardList;
    }

    public List<LuckDateInfo> getCounts() {
        return counts;
    }

    public int getTotal() {
        return total;
    }
}
