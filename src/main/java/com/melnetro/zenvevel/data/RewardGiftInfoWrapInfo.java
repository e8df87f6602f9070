/*
 * Wraps the list of gift options with their prices in the field giftPrices.
 */
package com.melnetro.zenvevel.data;

import java.util.List;

public class RewardGiftInfoWrapInfo {
    //价格
    public List<RewardGiftInfo> giftPrices;
}
