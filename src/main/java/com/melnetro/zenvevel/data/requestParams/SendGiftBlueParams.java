/*
 * Request body for sending a gift. It carries the sender's session id, nickname, avatar and
 * country, the receiver's session id and country, the order number, the gift code, and a channel
 * number. The channel constants are the values this class offers for that field, and the static
 * getters only return them.
 */
package com.melnetro.zenvevel.data.requestParams;

/**
 * 送礼接口参数
 */

public class SendGiftBlueParams {

    private String sendTalkId;    //送礼人talkId
    private String name;   //送礼人昵称
    private String headPortrait;   //送礼人头像
    private String country;   //送礼人Country

    private String receiveTalkId;    //收礼人talkId
    private String receiveCountry;   //收礼人Country

    private String orderNo;    //订单号
    private String giftCode;   //礼物code
    /**
     * Any int is accepted here; nothing ties it to the four constants, so a raw number passed in
     * bypasses them.
     */
    private int channel;   //渠道常量值

    /**
     * Nine arguments, eight of them String. The compiler cannot catch two swapped strings, such as
     * receiveTalkId and receiveCountry.
     */
    public SendGiftBlueParams(String sendTalkId, String name, String headPortrait, String country,
                              String receiveTalkId, String receiveCountry, String orderNo, String giftCode, int channel) {
        this.sendTalkId = sendTalkId;
        this.name = name;
        this.headPortrait = headPortrait;
        this.country = country;
        this.receiveTalkId = receiveTalkId;
        this.receiveCountry = receiveCountry;
        this.orderNo = orderNo;
        this.giftCode = giftCode;
        this.channel = channel;
    }

    /**
     * These are the numbers sent as channel. Changing one changes what every caller using that
     * constant sends.
     */
    public static final int CHANNEL_VIDEO  = 21;
    public static final int CHANNEL_AUDIO  = 22;
    public static final int CHANNEL_EMOTION  = 23;
    public static final int CHANNEL_CHAT  = 14;

    /**
     * The static getters only return the constants; for example, getChannelAudio() yields 22. They
     * add no logic over reading the fields directly.
     */
    public static int getChannelAudio() {
        return CHANNEL_AUDIO;
    }

    public static int getChannelChat() {
        return CHANNEL_CHAT;
    }

    public static int getChannelEmotion() {
        return CHANNEL_EMOTION;
    }

    public static int getChannelVideo() {
        return CHANNEL_VIDEO;
    }

    public int getChannel() {
        return channel;
    }

    public String getCountry() {
        return country;
    }

    public String getGiftCode() {
        return giftCode;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getName() {
        return name;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getReceiveCountry() {
        return receiveCountry;
    }

    public String getReceiveTalkId() {
        return receiveTalkId;
    }

    public String getSendTalkId() {
        return sendTalkId;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setGiftCode(String giftCode) {
        this.giftCode = giftCode;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setReceiveCountry(String receiveCountry) {
        this.receiveCountry = receiveCountry;
    }

    public void setReceiveTalkId(String receiveTalkId) {
        this.receiveTalkId = receiveTalkId;
    }

    public void setSendTalkId(String sendTalkId) {
        this.sendTalkId = sendTalkId;
    }
}
