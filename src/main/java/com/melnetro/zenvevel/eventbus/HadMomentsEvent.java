package com.melnetro.zenvevel.eventbus;

/**
 * 已有动态
 */
public class HadMomentsEvent {
}
