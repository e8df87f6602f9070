/*
 * A plain data holder for one user's profile, keyed by identifier, with a nickname, remark, avatar
 * address and the four extra values vip, sex, country and language. Those four are the only fields
 * passed on when getCustomerUserInfo builds a CustomUserInfo, so changes to them show up in the
 * next object it returns.
 */
package com.melnetro.zenvevel.greendao.gen.data;

import com.melnetro.zenvevel.im.model.CustomUserInfo;

public class UserProfileInfo {
    /**
     * Boxed Long, so it stays null after the no-argument constructor until something assigns it.
     */
    private Long id;
    /**
     * Talk Id
     */
    public String identifier = "";
    /**
     * 用户昵称
     */
    public String nickName = "";
    /**
     * 用户备注名
     */
    public String remark  = "";
    /**
     * 头像地址
     */
    public String faceUrl  = "";

    /**
     * 以下字段对应CustomUserInfo的内容
     *
     */
    /**
     * VIP
     */
    public int vip;
    /**
     * 性别
     */
    public int sex;
    /**
     * 国籍
     */
    public String country;
    /**
     * 语言
     */
    public String language;

    /**
     * Copies every argument as given, with no checks, so a null string here replaces the
     * empty-string defaults of identifier, nickName, remark and faceUrl.
     */
    public UserProfileInfo(Long id, String identifier, String nickName,String remark, String faceUrl, int vip, int sex, String country, String language) {
        this.id = id;
        this.identifier = identifier;
        this.nickName = nickName;
        this.remark = remark;
        this.faceUrl = faceUrl;
        this.vip = vip;
        this.sex = sex;
        this.country = country;
        this.language = language;
    }

    /**
     * With this constructor identifier, nickName, remark and faceUrl start as empty strings, vip
     * and sex as 0, and country and language as null.
     */
    public UserProfileInfo(){}

    /**
     * Builds a new CustomUserInfo on every call from vip, sex, country and language in that order;
     * id, identifier, nickName, remark and faceUrl are not passed on.
     */
    public CustomUserInfo getCustomerUserInfo() {
       return new CustomUserInfo(vip,sex,country,language) ;
    }

    public String getCountry() {
        return this.country;
    }
    public String getFaceUrl() {
        return this.faceUrl;
    }

    public Long getId() {
        return this.id;
    }

    public String getIdentifier() {
        return this.identifier;
    }

    public String getLanguage() {
        return this.language;
    }

    public String getNickName() {
        return this.nickName;
    }

    public String getRemark() {
        return this.remark;
    }

    public int getSex() {
        return this.sex;
    }

    public int getVip() {
        return this.vip;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }
}
