package com.melnetro.zenvevel.eventbus;

/**
 * 通话订单状态
 */
public class OrderStatusEvent {

    public int status;

    public OrderStatusEvent(int status) {
        this.status = status;
    }
}
