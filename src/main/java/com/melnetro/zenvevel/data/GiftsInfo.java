package com.melnetro.zenvevel.data;

/**
 * 转盘礼物
 */
public class GiftsInfo {
}
