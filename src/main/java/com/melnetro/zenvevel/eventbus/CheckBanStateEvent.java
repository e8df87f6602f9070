package com.melnetro.zenvevel.eventbus;

/**
 * 查询头像昵称审核（封禁）状态
 */
public class CheckBanStateEvent {
}
