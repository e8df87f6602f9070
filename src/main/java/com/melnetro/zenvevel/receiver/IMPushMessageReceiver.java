/*
 * Handles clicks and events from the io.rong push library. Arrivals return false untouched, state
 * changes are logged, and a clicked notification's JSON payload is parsed into a SystemNotifyInfo
 * and passed to ProcessSystemNotifyManager to open a screen, falling back to launching the app.
 */
package com.melnetro.zenvevel.receiver;

import android.content.Context;
import android.text.TextUtils;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.SystemNotifyInfo;
import com.melnetro.zenvevel.manager.ProcessSystemNotifyManager;
import com.melnetro.zenvevel.utils.ActivityUtils;

import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

import melnetro.basecode.utils.LogUtil;

public class IMPushMessageReceiver extends PushMessageReceiver {

    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        //接收推送
        return false;
    }

    @Override
    public void onThirdPartyPushState(PushType pushType, String action, long resultCode) {
        super.onThirdPartyPushState(pushType, action, resultCode);
        LogUtil.d("融云推送 onThirdPartyPushState");
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {

        try {
            String pushData = pushNotificationMessage.getPushData();
            // A null or empty payload has nothing to route, so the app is just brought up and the
            // click counts as handled.
            if (TextUtils.isEmpty(pushData)) {
                ActivityUtils.luanchCurrentApp(MyApp.getInstance());
                return true;
            }
            //解析出data数据 打开对应的Activity
            SystemNotifyInfo systemNotifyInfo = MyApp.getInstance().getGson().fromJson(pushData, SystemNotifyInfo.class);
            // Reached only after a successful parse; malformed JSON or a failure while opening
            // jumps to the catch below.
            ProcessSystemNotifyManager.sharedInstance().openActivity(systemNotifyInfo);
            LogUtil.d("融云推送  onNotificationMessageClicked pushType:" + pushType + ":"
                    + MyApp.getInstance().getGson().toJson(pushNotificationMessage.getPushData()));
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure still launches the app, here with the receiver's context rather than the
            // application instance.
            ActivityUtils.luanchCurrentApp(context);
        }

        // Every path past the early return reports the click as handled.
        return true;
    }
}
