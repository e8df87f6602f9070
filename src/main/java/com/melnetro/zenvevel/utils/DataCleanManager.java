package com.melnetro.zenvevel.utils;

import android.content.Context;

import java.io.File;

/**
 * 本地数据清理
 */
public class DataCleanManager {

    /**
     * 清空应用的所有 SharedPreferences 文件（/data/data/包名/shared_prefs）
     */
    public static void cleanSharedPreference(Context context) {
        File dir = new File(context.getApplicationInfo().dataDir, "shared_prefs");
        String[] files = dir.list();
        if (files == null) {
            return;
        }
        for (String file : files) {
            if (file.endsWith(".xml")) {
                context.getSharedPreferences(file.substring(0, file.length() - 4), Context.MODE_PRIVATE).edit().clear().commit();
            }
        }
    }
}
