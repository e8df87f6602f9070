package com.melnetro.zenvevel.data;

/**
 * 首页数据加载完成
 */
public class HomeDataLoadFinishEvent {
}
