package com.melnetro.zenvevel.eventbus;

/**
 * 退出登录
 */
public class LogoutEvent {
}
