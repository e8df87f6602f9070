package com.melnetro.zenvevel.eventbus;

/**
 * 开通会员
 */
public class OpenVipEvent {
}
