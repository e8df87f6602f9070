// Stand-in for Huawei HMS JOS's com.huawei.hms.jos.JosApps. No app market runs here: the update check finds no update
// (onUpdateInfo gets an Intent without upgrade info, on the main looper).
package com.huawei.hms.jos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

public class JosApps {

    public static JosAppsClient getJosAppsClient(Activity activity) {
        return appParams -> {
        };
    }

    public static AppUpdateClient getAppUpdateClient(Activity activity) {
        return new AppUpdateClient() {
            private CheckUpdateCallBack callBack;

            @Override
            public void checkAppUpdate(Context context, CheckUpdateCallBack callBack) {
                this.callBack = callBack;
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (this.callBack != null) {
                        this.callBack.onUpdateInfo(new Intent());
                    }
                });
            }

            @Override
            public void showUpdateDialog(Context context, ApkUpgradeInfo info, boolean forceUpdate) {
            }

            @Override
            public void releaseCallBack() {
                callBack = null;
            }
        };
    }
}
