package com.melnetro.zenvevel.eventbus;

/**
 * 新的喜欢
 */
public class NewLikeEvent {
}
