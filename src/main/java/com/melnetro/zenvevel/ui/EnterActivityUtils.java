package com.melnetro.zenvevel.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.ui.feature.FeatureActivity;
import com.melnetro.zenvevel.ui.login.LoginUmengActivity;
import com.melnetro.zenvevel.ui.login.OneKeyLoginActivity;
import com.melnetro.zenvevel.ui.main.MainActivity;
import com.melnetro.zenvevel.ui.user.CompleteActivity;
import com.melnetro.zenvevel.utils.ActivityUtils;
import com.melnetro.zenvevel.utils.UserUtil;

/**
 * 启动、登录、注册、完善资料、退出登录之后进入下一个界面（之前的界面全部关闭）
 */
public class EnterActivityUtils {

    /**
     * 依次判断：
     * 1. 没有登录用户（talkId、token、用户信息不全）→ 登录页 LoginUmengActivity；
     * 有手机号的账号退出登录时（UserUtil.clearUserInfo(false)）只把一键登录状态设为 2、本地用户保留，
     * 此时进入显示该手机号的一键登录页 OneKeyLoginActivity（其“本机号码登录”把状态设回 1）；
     * 2. 资料未完善：CompleteActivity 提交时必填、注册和第三方登录不会带回的昵称或生日为空 → CompleteActivity；
     * 3. 没看过新功能介绍（FeatureActivity 看完后 setFeatureVersion(100)）→ FeatureActivity；
     * 4. 否则进入首页 MainActivity。
     */
    public static void toNextStep(Context context) {
        Class<?> next;
        UserInfo userInfo = MyApp.getInstance().getUserInfo();
        if (!UserUtil.checkUserValid()) {
            next = LoginUmengActivity.class;
        } else if (Config.getUsePhoneOneKeyLoginStatus() == 2) {
            next = OneKeyLoginActivity.class;
        } else if (TextUtils.isEmpty(userInfo.getName()) || userInfo.getBirthday() == null) {
            next = CompleteActivity.class;
        } else if (Config.getFeatureVersion() < 100) {
            next = FeatureActivity.class;
        } else {
            next = MainActivity.class;
        }
        ActivityUtils.finishAllActivity();
        Intent intent = new Intent(context, next);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
