package com.melnetro.zenvevel.utils;

import android.text.TextUtils;
import android.util.Patterns;
import android.widget.TextView;

public class CheckUtil {

    /**
     * 验证码：4 到 6 位数字
     */
    public static boolean checkVerify(String code) {
        return code != null && code.matches("\\d{4,6}");
    }

    public static boolean checkEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * 手机号：5 到 15 位数字
     */
    public static boolean checkPhone(String phone) {
        return phone != null && phone.matches("\\d{5,15}");
    }

    /**
     * 输入框都有内容（去掉首尾空格后）
     */
    public static boolean isAllNotEmpty(TextView... views) {
        for (TextView view : views) {
            if (TextUtils.isEmpty(view.getText().toString().trim())) {
                return false;
            }
        }
        return true;
    }
}
