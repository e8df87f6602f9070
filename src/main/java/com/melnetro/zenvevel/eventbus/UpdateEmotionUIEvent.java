package com.melnetro.zenvevel.eventbus;

/**
 * 刷新表情面板
 */
public class UpdateEmotionUIEvent {
}
