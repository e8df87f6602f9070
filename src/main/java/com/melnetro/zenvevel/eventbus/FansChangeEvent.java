package com.melnetro.zenvevel.eventbus;

/**
 * 粉丝列表变化
 */
public class FansChangeEvent {
}
