package com.melnetro.zenvevel.utils;

import android.text.TextUtils;
import android.util.Patterns;
import android.widget.EditText;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;

import melnetro.basecode.utils.ToastUtil;

/**
 * 登录注册输入的校验（showTip 为 true 时不合格会弹提示），以及上次登录的账号和地区
 */
public class LoginInputUtil {

    private static final String KEY_HISTORY_ACCOUNT = "Key_LoginHistoryAccount";
    private static final String KEY_HISTORY_REGION = "Key_LoginHistoryRegion";

    /**
     * 手机号：+86 为 1 开头的 11 位数字，其他地区为 5 到 15 位数字
     */
    public static boolean checkPhone(String phone, boolean showTip, String nationCode) {
        boolean ok = !TextUtils.isEmpty(phone) && ("86".equals(nationCode) || "+86".equals(nationCode)
                ? phone.matches("1\\d{10}") : phone.matches("\\d{5,15}"));
        return tip(ok, showTip, R.string.login_util_phone_error);
    }

    /**
     * 密码：6 到 20 位
     */
    public static boolean checkPassword(String password, boolean showTip) {
        boolean ok = password != null && password.length() >= 6 && password.length() <= 20;
        return tip(ok, showTip, R.string.login_util_pwd_error);
    }

    /**
     * 验证码：4 到 6 位数字
     */
    public static boolean checkVerifyCode(String code, boolean showTip) {
        boolean ok = code != null && code.matches("\\d{4,6}");
        return tip(ok, showTip, R.string.login_util_code_error);
    }

    public static boolean checkEmail(String email, boolean showTip) {
        boolean ok = !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
        return tip(ok, showTip, R.string.login_util_email_error);
    }

    /**
     * 密码登录的账号：手机号或邮箱
     */
    public static boolean checkAccount(String account) {
        boolean ok = !TextUtils.isEmpty(account) && (account.matches("\\d{5,15}") || Patterns.EMAIL_ADDRESS.matcher(account).matches());
        return tip(ok, true, R.string.login_util_phone_error);
    }

    /**
     * 修改密码：新旧密码都合格且不相同
     */
    public static boolean checkResetPwd(String oldPassword, String newPassword) {
        if (!checkPassword(oldPassword, true) || !checkPassword(newPassword, true)) {
            return false;
        }
        return tip(!oldPassword.equals(newPassword), true, R.string.login_util_pwd_same);
    }

    private static boolean tip(boolean ok, boolean showTip, int tipRes) {
        if (!ok && showTip) {
            ToastUtil.showShortMessage(tipRes);
        }
        return ok;
    }

    public static void saveHistoryAccount(String account) {
        if (!TextUtils.isEmpty(account)) {
            SPUtil.put(MyApp.getInstance(), KEY_HISTORY_ACCOUNT, account);
        }
    }

    /**
     * 保存手机号，没有手机号时保存邮箱
     */
    public static void saveHistoryAccount(String phone, String email) {
        saveHistoryAccount(TextUtils.isEmpty(phone) ? email : phone);
    }

    public static String getHistoryAccount() {
        return (String) SPUtil.get(MyApp.getInstance(), KEY_HISTORY_ACCOUNT, "");
    }

    /**
     * 把上次登录的账号填入输入框，光标放到末尾
     */
    public static void showHistoryAccount(EditText editText) {
        String account = getHistoryAccount();
        editText.setText(account);
        editText.setSelection(account.length());
    }

    /**
     * 地区代码（如 CN）
     */
    public static void saveHistoryRegion(String region) {
        SPUtil.put(MyApp.getInstance(), KEY_HISTORY_REGION, region);
    }

    public static String getHistoryRegion() {
        return (String) SPUtil.get(MyApp.getInstance(), KEY_HISTORY_REGION, "");
    }
}
