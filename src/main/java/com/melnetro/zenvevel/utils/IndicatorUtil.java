package com.melnetro.zenvevel.utils;

/**
 * 轮播指示器
 */
public class IndicatorUtil {

    /**
     * 无限轮播的 adapter 实现：返回真实的条目数
     */
    public interface RequestItemCountActual {
        int getItemCountActual();
    }
}
