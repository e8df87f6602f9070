package com.melnetro.zenvevel.eventbus;

/**
 * 购买会员结果
 */
public class VipBuyEvent {

    public boolean success;

    public boolean isSuccess() {
        return success;
    }
}
