/*
 * Holds one recharge order record as public fields, with the dollar total kept as text.
 */
package com.melnetro.zenvevel.data;

public class RechargeRecordOrderInfo{

    public Long createTime;
    public int number;
    public int orderType;
    public int payType;
    public String talkId;
    public String totalAmountUsd;
}
