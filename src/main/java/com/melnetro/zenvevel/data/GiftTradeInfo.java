package com.melnetro.zenvevel.data;

/**
 * 礼物记录
 */
public class GiftTradeInfo {

    public String giftCode;
    public int giftNumber;
    public int diaNumber;
    public String sendTalkId;
    public String name;
    public String headPortrait;
    public String receiveTalkId;
    public String receiveName;
    public String receiveHeadPortrait;
    public long createTime;
}
