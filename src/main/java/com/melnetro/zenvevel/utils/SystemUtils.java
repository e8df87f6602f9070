package com.melnetro.zenvevel.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import com.melnetro.zenvevel.app.MyApp;

import java.util.List;

public class SystemUtils {

    /**
     * 当前进程名
     */
    public static String getCurProcessName(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == Process.myPid()) {
                    return info.processName;
                }
            }
        }
        return null;
    }

    /**
     * 应用没有页面在前台（以 MyApp 跟踪的页面 resume/pause 为准）
     */
    public static boolean isInBackground(Context context) {
        return !MyApp.isForeground();
    }
}
