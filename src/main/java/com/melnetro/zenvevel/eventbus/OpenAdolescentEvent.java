package com.melnetro.zenvevel.eventbus;

/**
 * 开启青少年模式
 */
public class OpenAdolescentEvent {
}
