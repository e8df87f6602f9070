package com.melnetro.zenvevel.data;

/**
 * 声网频道 token
 */
public class AgoraToken {

    public String token;
    public String channelName;
    public String uid;
    public String orderNum;

    public String getToken() {
        return token;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getUid() {
        return uid;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }
}
