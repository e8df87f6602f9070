package com.melnetro.zenvevel.data;

/**
 * 首页 banner 插入的位置
 */
public class BannerConfigInfo {

    public static int[] homeBannerIndex = {3, 10, 20};
}
