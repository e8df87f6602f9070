package com.melnetro.zenvevel.eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * 余额变化
 */
public class BalanceChangeEvent {

    public static void sendEvent() {
        EventBus.getDefault().post(new BalanceChangeEvent());
    }
}
