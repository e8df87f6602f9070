/*
 * Holds a chat image's remote URL, local path, local flag and optional thumbnail path.
 */
package com.melnetro.zenvevel.data;

/**
 * 聊天消息图片实体类
 */

public class ChatImageInfo {
    public String url;       //消息图片地址
    public boolean local;       //消息是否本地
    public String urlLocal;     //消息图片本地地址
    public String mThumPath;    //本地消息缩略图地址

    public ChatImageInfo(String url, String urlLocal, boolean local) {
        this.url = url;
        this.urlLocal = urlLocal;
        this.local = local;
    }

    /**
     * This constructor also sets mThumPath. The three-argument one leaves it null.
     */
    public ChatImageInfo(String url, String urlLocal, boolean local, String mThumPath) {
        this.urlLocal = urlLocal;
        this.url = url;
        this.local = local;
        this.mThumPath = mThumPath;
    }
}
