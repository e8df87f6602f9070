package com.melnetro.zenvevel.data;

import com.google.gson.annotations.SerializedName;

/**
 * 微信支付参数
 */
public class WeChatPayRequestInfo {

    public String appid;
    public String partnerid;
    public String prepayid;
    @SerializedName("package")
    public String packageStr;
    public String noncestr;
    public String timestamp;
    public String sign;
}
