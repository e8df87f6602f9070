/*
 * Holds the profile fields from a third-party sign-in, all as strings behind plain getters and
 * setters that perform no checks. The constants below name the platforms as lowercase strings, but
 * setPlatform stores whatever string it gets without comparing it to them.
 */
package com.melnetro.zenvevel.data;

/**
 * 第三方登录使用的数据对象
 */
public class ThirdLoginInfo {

    /**
     * Lowercase platform keys; each is a distinct string, so a single equals check identifies a
     * platform.
     */
    public static final String WEIBO = "weibo"; // 新浪微博登录
    public static final String FACEBOOK = "facebook";
    public static final String TWITTER = "twitter";
    public static final String GOOGLE = "google";
    public static final String QQ = "qq";
    public static final String WEIXIN = "weixin";
    public static final String HUAWEI = "huawei";

    /**
     * Every field starts null and is only written through its setter.
     */
    private String uid;
    private String name;
    private String country;
    private String phone;
    /**
     * A free string with no fixed set of values defined in this class.
     */
    private String sex;
    private String headPortrait;
    private String email;
    private String platform;
    private String language;

    public String getCountry() {
        return country;
    }

    public String getEmail() {
        return email;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getLanguage() {
        return language;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPlatform() {
        return platform;
    }

    public String getSex() {
        return sex;
    }

    public String getUid() {
        return uid;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
