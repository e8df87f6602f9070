package com.melnetro.zenvevel.data;

/**
 * 验证码登录
 */
public class CodeLoginInfo {

    public String nationCode;
    public String phone;
    public String code;

    public CodeLoginInfo(String nationCode, String phone, String code) {
        this.nationCode = nationCode;
        this.phone = phone;
        this.code = code;
    }
}
