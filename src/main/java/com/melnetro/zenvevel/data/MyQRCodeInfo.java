package com.melnetro.zenvevel.data;

/**
 * 我的二维码内容
 */
public class MyQRCodeInfo {

    public String talkId;
    public String name;
    public String headPortrait;

    public MyQRCodeInfo(String talkId, String name, String headPortrait) {
        this.talkId = talkId;
        this.name = name;
        this.headPortrait = headPortrait;
    }
}
