/*
 * Stores extra details about the other chat user as public fields: sex, vip, message user type,
 * friend state, country, channel, language, and order number, remark and price.
 */
package com.melnetro.zenvevel.data;

/**
 * 保存的对方用户信息
 */
public class RongUserInfoExtraInfo {
    /**
     * 0男
     */
    public int sex;
    /**
     * 1vip
     */
    public int vip;
    /**
     * 0普通消息；1系统消息；2订单消息；3朋友圈消息
     */
    public int userType;
    /**
     * 0是好友，1不是好友（-1表示为不确定）
     */
    public Integer isFriend = -1;
    /**
     * 国家
     */
    public String country;
    /**
     * 频道名称
     */
    public String channelName;
    /**
     * 语言
     */
    public String language;
    /**
     * 订单号
     */
    public String orderNum;
    /**
     * 订单备注
     */
    public String remark;
    public int orderPrice;
}
