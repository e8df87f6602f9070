package com.melnetro.zenvevel.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.SystemNotifyInfo;
import com.melnetro.zenvevel.manager.ProcessSystemNotifyManager;
import com.melnetro.zenvevel.utils.ActivityUtils;

/**
 * 点击系统通知（ProcessSystemNotifyManager.processSystemNotify 发出的 "notify.click.action" 广播）：
 * 按通知的 linkUrl 打开对应页面
 */
public class NotifyClickReceiver extends BroadcastReceiver {

    public static final String ACTION = "notify.click.action";

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            SystemNotifyInfo info = MyApp.getInstance().getGson().fromJson(intent.getStringExtra("data"), SystemNotifyInfo.class);
            ProcessSystemNotifyManager.sharedInstance().openActivity(info);
        } catch (Exception e) {
            e.printStackTrace();
            ActivityUtils.luanchCurrentApp(context);
        }
    }
}
