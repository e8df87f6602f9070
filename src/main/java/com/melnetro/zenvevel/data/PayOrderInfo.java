package com.melnetro.zenvevel.data;

/**
 * 支付订单
 */
public class PayOrderInfo {

    public String orderNo;
    public String payRequest;
}
