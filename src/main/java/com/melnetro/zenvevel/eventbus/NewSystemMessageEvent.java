package com.melnetro.zenvevel.eventbus;

/**
 * 新的系统消息
 */
public class NewSystemMessageEvent {
}
