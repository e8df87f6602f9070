package com.melnetro.zenvevel.data;

/**
 * 转盘格子
 */
public class PanSingleInfo {
}
