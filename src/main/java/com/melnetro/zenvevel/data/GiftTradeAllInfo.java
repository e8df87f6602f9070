package com.melnetro.zenvevel.data;

public class GiftTradeAllInfo {

    public int channel;
    public int totalPrice;
}
