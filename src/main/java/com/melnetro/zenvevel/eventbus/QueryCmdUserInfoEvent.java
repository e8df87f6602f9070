package com.melnetro.zenvevel.eventbus;

/**
 * 收到指令后重新查询用户信息
 */
public class QueryCmdUserInfoEvent {
}
