package com.melnetro.zenvevel.data;

/**
 * 滑块验证图片
 */
public class ImageVerifyInfo {

    public byte[] cutoutImage;
    public byte[] originImage;
    public byte[] shadeImage;
    public String y;
}
