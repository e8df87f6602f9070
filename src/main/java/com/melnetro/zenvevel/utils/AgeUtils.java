package com.melnetro.zenvevel.utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;

public class AgeUtils {

    /**
     * 由生日算出的周岁
     */
    public static String getAge(Long birthday) {
        return DateUtil.getAgeFromMills(birthday);
    }

    /**
     * 周岁加“岁”
     */
    public static String getAgeWithY(Long birthday) {
        return getAge(birthday) + MyApp.getInstance().getString(R.string.age);
    }
}
