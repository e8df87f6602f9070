package com.melnetro.zenvevel.data;

/**
 * 钻石支付的商品
 */
public class PayDrillProductInfo {

    public String code;
    public int unitPrice;
}
