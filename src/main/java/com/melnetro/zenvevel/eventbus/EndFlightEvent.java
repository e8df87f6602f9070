package com.melnetro.zenvevel.eventbus;

/**
 * 通知游戏界结束飞行
 */
public class EndFlightEvent {
}
