package com.melnetro.zenvevel.data;

public class RechargeRecordMoneyCountInfo {

    public String date;
    public int totalPrice;
}
