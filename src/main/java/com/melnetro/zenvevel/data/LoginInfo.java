package com.melnetro.zenvevel.data;

/**
 * 登录/注册/重置密码
 */
public class LoginInfo {

    public String phone;
    public String password;
    public String verifyCode;
    public String nationCode;
    public String country;
    public String language;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setNationCode(String nationCode) {
        this.nationCode = nationCode;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
