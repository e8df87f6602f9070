package com.melnetro.zenvevel.ui;

import android.content.Context;
import android.content.Intent;

import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.manager.OneKeyBindPhoneManager;
import com.melnetro.zenvevel.ui.bind.BindActivity;
import com.melnetro.zenvevel.ui.feature.FeatureActivity;
import com.melnetro.zenvevel.ui.login.LoginUmengActivity;
import com.melnetro.zenvevel.ui.login.OneKeyLoginActivity;
import com.melnetro.zenvevel.ui.main.MainActivity;
import com.melnetro.zenvevel.ui.review.UploadAvatarActivity;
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
     * 2. 需要绑定手机（UserUtil.checkShouldBindPhone：没有手机号的微信、QQ 等第三方账号）→ 一键绑定 OneKeyBindPhoneManager，
     * 不支持一键绑定或选择其他号码时 → BindActivity（绑定成功后回到这里）；
     * 3. 资料未完善（UserUtil.checkShouldCompleteInfo：昵称、国家或生日为空）→ CompleteActivity；
     * 4. 没有头像（UserUtil.checkShouldCompleteHeadPortraitInfo）→ UploadAvatarActivity（完成后回到这里）；
     * 5. 没看过新功能介绍（FeatureActivity 看完后 setFeatureVersion(100)）→ FeatureActivity；
     * 6. 否则进入首页 MainActivity。
     */
    public static void toNextStep(Context context) {
        Class<?> next;
        if (!UserUtil.checkUserValid()) {
            next = LoginUmengActivity.class;
        } else if (Config.getUsePhoneOneKeyLoginStatus() == 2) {
            next = OneKeyLoginActivity.class;
        } else if (UserUtil.checkShouldBindPhone()) {
            bindPhone(context);
            return;
        } else if (UserUtil.checkShouldCompleteInfo()) {
            next = CompleteActivity.class;
        } else if (UserUtil.checkShouldCompleteHeadPortraitInfo()) {
            next = UploadAvatarActivity.class;
        } else if (Config.getFeatureVersion() < 100) {
            next = FeatureActivity.class;
        } else {
            next = MainActivity.class;
        }
        start(context, next, false);
    }

    private static void bindPhone(Context context) {
        OneKeyBindPhoneManager.getSharedInstance().showOneKeyBindPhoneUI(new OneKeyBindPhoneManager.onShowLisener() {
            @Override
            public void onShowSuccess() {
            }

            @Override
            public void onBindOtherPhoneClick() {
                start(context, BindActivity.class, true);
            }

            @Override
            public void onNotSupport() {
                start(context, BindActivity.class, false);
            }
        });
    }

    private static void start(Context context, Class<?> next, boolean isFormOneKeyBindUI) {
        ActivityUtils.finishAllActivity();
        Intent intent = new Intent(context, next);
        if (next == BindActivity.class) {
            intent.putExtra("isFormOneKeyBindUI", isFormOneKeyBindUI);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
