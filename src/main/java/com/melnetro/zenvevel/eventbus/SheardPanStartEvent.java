package com.melnetro.zenvevel.eventbus;

/**
 * 转盘分享开始
 */
public class SheardPanStartEvent {
}
