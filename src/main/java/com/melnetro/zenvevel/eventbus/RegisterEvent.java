package com.melnetro.zenvevel.eventbus;

/**
 * 账号已注册
 */
public class RegisterEvent {
}
