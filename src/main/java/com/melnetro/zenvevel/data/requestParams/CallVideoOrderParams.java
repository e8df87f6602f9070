/*
 * Request body for a call order. The constructor takes the call length as a long number of seconds
 * and stores its decimal text, so 95 seconds is sent as "95".
 */
package com.melnetro.zenvevel.data.requestParams;

public class CallVideoOrderParams {
    String talkId; // 	会话 id
    String orderNo;  //	订单号
    int orderType; // 	订单类型
    /**
     * The setter takes a String directly. Code using setTalkTime skips the long-to-text step the
     * constructor does and must pass seconds text itself.
     */
    String talkTime; // 	通话时长 秒

    public CallVideoOrderParams(String talkId, String orderNo, int orderType, long talkTime) {
        this.talkId = talkId;
        this.orderNo = orderNo;
        this.orderType = orderType;
        this.talkTime = String.valueOf(talkTime);
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getTalkId() {
        return talkId;
    }

    public String getTalkTime() {
        return talkTime;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    public void setTalkTime(String talkTime) {
        this.talkTime = talkTime;
    }
}
