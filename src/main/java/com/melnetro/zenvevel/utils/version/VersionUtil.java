package com.melnetro.zenvevel.utils.version;

import android.content.Context;
import android.content.pm.PackageManager;

public class VersionUtil {

    /**
     * 安装包的 versionName
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
