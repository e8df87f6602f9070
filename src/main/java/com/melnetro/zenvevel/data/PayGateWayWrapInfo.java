package com.melnetro.zenvevel.data;

/**
 * 支付下单请求，payOrder 为加密后的 PayGateWayInfo
 */
public class PayGateWayWrapInfo {

    public String payOrder;

    public PayGateWayWrapInfo(String payOrder) {
        this.payOrder = payOrder;
    }
}
