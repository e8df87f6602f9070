package com.melnetro.zenvevel.eventbus;

/**
 * 华为补单：开始/停止
 */
public class HwSupplementOrderEvent {

    public boolean isStop;

    public HwSupplementOrderEvent(boolean isStop) {
        this.isStop = isStop;
    }
}
