package com.melnetro.zenvevel.eventbus;

/**
 * 被封禁，退出登录
 */
public class CheckBanStateEvent1 {
}
