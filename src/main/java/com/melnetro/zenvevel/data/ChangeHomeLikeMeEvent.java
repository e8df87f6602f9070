package com.melnetro.zenvevel.data;

/**
 * 首页“喜欢我”数据变化
 */
public class ChangeHomeLikeMeEvent {
}
