package com.melnetro.zenvevel.app;

/**
 * 第三方服务的常量
 */
public class Constant {
    /*百度翻译*/
    public static final String BAIUD_FANYI_APP_ID = "YOUR_BAIDU_FANYI_APP_ID";
    public static final String BAIDU_FANYI_SECRET_KEY = "YOUR_BAIDU_FANYI_SECRET_KEY";
}
