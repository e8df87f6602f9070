/*
 * Describes one image or video with public fields for location, size, ids, payment, browse and
 * review state. Each constructor fills only a subset and leaves the rest at 0, null or false, so a
 * media built from a URL alone has type 0.
 */
package com.melnetro.zenvevel.data;

import java.io.Serializable;

/**
 * 通用媒体封装
 */

public class MediaInfo implements Serializable {

    /**
     * 0图片    1视频     需要传，如果是本地则不需要传
     */
    public int type;
    /**
     * 是否选择
     */
    public boolean selected;
    /**
     * 缩略图
     */
    public String thumbnail;
    /**
     * 图片或视频路径    http://xxxx;file://xxxx
     */
    public String url;
    public int width;
    public int height;

    public long dynamicId;
    public long id;
    public String talkId;
    public int isPay;// 0:未付费，1：已付费
    public int browse;// 0:免费，1：收费浏览
    public int sort;
    public int reviewState;//审核状态 0 审核中 1 审核通过  2 审核拒绝

    /**
     * Sets only the two ids; url, thumbnail and type stay at their defaults.
     */
    public MediaInfo(long dynamicId, long id) {
        this.dynamicId = dynamicId;
        this.id = id;
    }

    public MediaInfo() {

    }

    public MediaInfo(String url) {
        this.url = url;
    }

    public MediaInfo(String url, int type) {
        this.url = url;
        this.type = type;
    }
}
