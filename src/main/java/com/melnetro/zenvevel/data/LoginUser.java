package com.melnetro.zenvevel.data;

/**
 * 更换手机号
 */
public class LoginUser {

    public String talkId;
    public String nationCode;
    public String origPhone;
    public String phone;
    public String verifyCode;

    public String getTalkId() {
        return talkId;
    }

    public String getNationCode() {
        return nationCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    public void setNationCode(String nationCode) {
        this.nationCode = nationCode;
    }

    public void setOrigPhone(String origPhone) {
        this.origPhone = origPhone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
