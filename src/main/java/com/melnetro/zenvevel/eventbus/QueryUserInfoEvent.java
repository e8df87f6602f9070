package com.melnetro.zenvevel.eventbus;

/**
 * 重新查询用户信息
 */
public class QueryUserInfoEvent {
}
