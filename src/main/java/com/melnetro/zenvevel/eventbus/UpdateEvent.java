package com.melnetro.zenvevel.eventbus;

/**
 * 版本更新
 */
public class UpdateEvent {
}
