package com.melnetro.zenvevel.eventbus;

/**
 * 同步点亮数据
 */
public class SyncLightDataEvent {
}
