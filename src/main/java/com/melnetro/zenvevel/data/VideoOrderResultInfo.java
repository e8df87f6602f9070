/*
 * Holds an order number and a channel name as public fields.
 */
package com.melnetro.zenvevel.data;

public class VideoOrderResultInfo {
    public String orderNo;
    public String channelName;
}
