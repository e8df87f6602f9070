package com.melnetro.zenvevel.data;

/**
 * 匹配卡片用户
 */
public class MatchUserInfo extends UserInfo {

    public long statisticalWeight;
}
