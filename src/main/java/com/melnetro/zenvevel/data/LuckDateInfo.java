package com.melnetro.zenvevel.data;

/**
 * 按月统计的礼包奖励
 */
public class LuckDateInfo {

    public String date;
    public int totalPrice;

    public String getDate() {
        return date;
    }

    public int getTotalPrice() {
        return totalPrice;
    }
}
