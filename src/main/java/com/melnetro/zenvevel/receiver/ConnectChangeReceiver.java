package com.melnetro.zenvevel.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melnetro.zenvevel.eventbus.NetReConnectionEvent;
import com.melnetro.zenvevel.utils.NetUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 网络变化、解锁屏幕或要求重连时，网络可用则通知页面重新加载
 */
public class ConnectChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (NetUtil.isNetConnected(context)) {
            EventBus.getDefault().post(new NetReConnectionEvent());
        }
    }
}
