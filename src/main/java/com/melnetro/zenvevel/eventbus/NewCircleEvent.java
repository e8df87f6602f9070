package com.melnetro.zenvevel.eventbus;

/**
 * 新的朋友圈消息
 */
public class NewCircleEvent {
}
