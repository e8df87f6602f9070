/*
 * Holds a chat user's profile: identity, display data, birthday, location, language, several int
 * status codes and a platform flag. All fields are private with plain getters and setters that
 * neither validate nor convert, so an unset object reads 0, null or false. Codes such as userType,
 * status, isCover, isFriend and vip are stored as raw ints, and this class gives them no meaning.
 */
package com.melnetro.zenvevel.data;

public class IMUserInfo {

    private int userType;
    private String talkId;
    private String name;
    private String headPortrait;
    private int sex;
    /**
     * A long kept as-is; its unit and epoch come from whatever fills it.
     */
    private long birthday;
    private String country;
    private String email;
    private String timeZone;
    private int status;
    private int isCover;
    private String remark;
    /**
     * Held as an int rather than a boolean, so callers compare against a code instead of testing
     * truth.
     */
    private int isFriend;
    private String language;
    private int vip;
    /**
     * Whole-number price; no currency or scaling is applied here.
     */
    private int orderPrice;
    /**
     * Following bean naming, its accessors are isPlatform and setPlatform, with the property name
     * dropping the is prefix.
     */
    private boolean isPlatform;

    public long getBirthday() {
        return birthday;
    }

    public String getCountry() {
        return country;
    }

    public String getEmail() {
        return email;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public int getIsCover() {
        return isCover;
    }

    public int getIsFriend() {
        return isFriend;
    }

    public String getLanguage() {
        return language;
    }

    public String getName() {
        return name;
    }

    public int getOrderPrice() {
        return orderPrice;
    }

    public String getRemark() {
        return remark;
    }

    public int getSex() {
        return sex;
    }

    public int getStatus() {
        return status;
    }

    public String getTalkId() {
        return talkId;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public int getUserType() {
        return userType;
    }

    public int getVip() {
        return vip;
    }

    public boolean isPlatform() {
        return isPlatform;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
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

    public void setIsCover(int isCover) {
        this.isCover = isCover;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderPrice(int orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setPlatform(boolean platform) {
        isPlatform = platform;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }
}
