package com.melnetro.zenvevel.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.melnetro.zenvevel.image.FastBlur;

/**
 * 图片地址和位图处理。网络图片（对象存储）通过地址参数 imageMogr2 取缩略图，本地路径原样返回
 */
public class ImageUtils {

    private static final int FIT_CENTER_THUMBNAIL_SIZE = 540;

    /**
     * 原图地址
     */
    public static String getLoadUrl(String url) {
        return url == null ? "" : url;
    }

    /**
     * 等比缩小到 540 像素以内的缩略图
     */
    public static String getFitCenterhumbnalUrl(String url) {
        return getResizedUrl(url, 2, FIT_CENTER_THUMBNAIL_SIZE, FIT_CENTER_THUMBNAIL_SIZE);
    }

    /**
     * 头像缩略图，size 为边长像素
     */
    public static String getSmallSizeAvatar(String url, int size) {
        return getResizedUrl(url, 1, size, size);
    }

    /**
     * mode 1：缩放到至少铺满 width x height；mode 2：等比缩放到 width x height 以内
     */
    public static String getResizedUrl(String url, int mode, int width, int height) {
        if (TextUtils.isEmpty(url) || !url.startsWith("http") || width <= 0 || height <= 0) {
            return getLoadUrl(url);
        }
        String rule = "imageMogr2/thumbnail/" + (mode == 1 ? "!" + width + "x" + height + "r" : width + "x" + height);
        return url + (url.contains("?") ? "&" : "?") + rule;
    }

    /**
     * 模糊：先缩小到 1/8 再做半径 8 的模糊
     */
    public static Bitmap blur(Context context, Bitmap bitmap) {
        Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / 8), Math.max(1, bitmap.getHeight() / 8), true);
        return FastBlur.blur(small, 8, false);
    }

    public static Bitmap getBitmapFromByte(byte[] bytes) {
        return bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
