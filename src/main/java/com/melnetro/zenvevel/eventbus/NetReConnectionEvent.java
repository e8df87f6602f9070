package com.melnetro.zenvevel.eventbus;

/**
 * 网络重连
 */
public class NetReConnectionEvent {
}
