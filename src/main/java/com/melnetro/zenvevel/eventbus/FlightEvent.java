package com.melnetro.zenvevel.eventbus;

/**
 * 通知上层界面 准备开始飞行
 */
public class FlightEvent {
}
