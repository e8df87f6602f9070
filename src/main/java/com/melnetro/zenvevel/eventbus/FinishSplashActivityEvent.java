package com.melnetro.zenvevel.eventbus;

/**
 * 关闭启动页
 */
public class FinishSplashActivityEvent {
}
