package com.melnetro.zenvevel.data;

import java.io.Serializable;

/**
 * 广告 banner
 */
public class BannerInfo implements Serializable {

    public long id;
    public String title;
    public String imageUrl;
    public int actionType;  // 1 网页 2 动态 4 外部浏览器
    public String actionUrl;
    public String showTime;  // 展示秒数
    public int frequency;  // 轮播间隔秒数
    public int bannerIndex;  // 所在 banner 组
}
