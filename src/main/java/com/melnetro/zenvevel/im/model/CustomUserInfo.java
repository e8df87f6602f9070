package com.melnetro.zenvevel.im.model;

/**
 * IM 用户资料中的自定义字段
 */
public class CustomUserInfo {
    public int vip;
    public int sex;
    public String country;
    public String language;

    public CustomUserInfo(int vip, int sex, String country, String language) {
        this.vip = vip;
        this.sex = sex;
        this.country = country;
        this.language = language;
    }
}
