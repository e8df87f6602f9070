package com.melnetro.zenvevel.utils;

import android.content.Context;
import android.content.res.Configuration;

public class DarkModeUtils {

    /**
     * 系统是否为深色模式
     */
    public static boolean isDarkMode(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
