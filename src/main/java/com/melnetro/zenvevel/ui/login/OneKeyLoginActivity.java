/*
 * Runs the login screen: it shows the stored user's phone number, decides which third-party login
 * buttons are visible from the pay channel and the market, and wires every login button to one
 * gate. The gate calls the inherited go(type) when isContactSelected is true and
 * checkIsSelect(type) otherwise. onCreate calls initView only after super.onCreate, and initView
 * ends by starting an update check. The result of that check updates upgrade counters and, on a
 * cancelled forced update, closes this screen.
 */
package com.melnetro.zenvevel.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.data.VersionInfo;
import com.melnetro.zenvevel.eventbus.UpdateEvent;
import com.melnetro.zenvevel.greendao.gen.manage.AppCountInfoManage;
import com.melnetro.zenvevel.manager.UMShareManager;
import com.melnetro.zenvevel.utils.ActivityUtils;
import com.melnetro.zenvevel.utils.version.UpdateManager;

import org.greenrobot.eventbus.EventBus;

import zenvevel.paylib.PayUtils;

public class OneKeyLoginActivity extends LoginUmengActivity {

    /**
     * Filled from the stored UserInfo, and left untouched when MyApp has no user info.
     */
    TextView tvOneKeyPhone;

    /**
     * Decides whether a login click goes straight to go(type) or first through
     * checkIsSelect(type).
     */
    private boolean isContactSelected = false;

    @Override
    protected int onLayoutResId() {
        return R.layout.activity_one_key_login;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        tvOneKeyPhone = findViewById(R.id.tv_one_key_phone);
        UserInfo mUserInfo = MyApp.getInstance().getUserInfo();
        if (mUserInfo != null) {
            tvOneKeyPhone.setText(mUserInfo.getPhone());
        }
        View btnQQ = findViewById(R.id.btn_qq);
        View btnWeixin = findViewById(R.id.btn_wechat);
        View btnFb = findViewById(R.id.btn_facebook);
        View btnGoogle = findViewById(R.id.btn_google);
        View btnHuawei = findViewById(R.id.btn_huawei);
        // The three branches hide buttons by channel. A Huawei pay build hides QQ, WeChat,
        // Facebook and Google. A Google Play market build hides WeChat, QQ and Huawei. Any other
        // build hides only Huawei.
        if (mPayUtils.isHWPay()){  //华为渠道包，隐藏所有的第三方登录
            btnQQ.setVisibility(View.GONE);
            btnWeixin.setVisibility(View.GONE);
            btnFb.setVisibility(View.GONE);
            btnGoogle.setVisibility(View.GONE);
        }else if (UMShareManager.isGooglePlayMarket()) {
            btnWeixin.setVisibility(View.GONE);
            btnQQ.setVisibility(View.GONE);
            btnHuawei.setVisibility(View.GONE);
        }else{
            btnHuawei.setVisibility(View.GONE);
        }

        // This check runs after the channel branch, so for a Google pay build it shows Facebook
        // again even if a branch above hid it.
        if (PayUtils.getInstance(this).isGoogle()) {
            btnFb.setVisibility(View.VISIBLE);
        }

        findViewById(R.id.btn_cur_phone_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This repeats the thirdLoginClick gate inline with the phone login type 32.
                if (isContactSelected) {
                    OneKeyLoginActivity.this.go(32);
                } else {
                    checkIsSelect(32);
                }
                // The status is set to 1 on both paths, before the selection check has finished.
                Config.setUsePhoneOneKeyLoginStatus(1);
            }
        });

        // qq登录
        btnQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thirdLoginClick(19);
            }
        });
        // 微信登录
        btnWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thirdLoginClick(18);
            }
        });

        btnFb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thirdLoginClick(21);
            }
        });

        btnGoogle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thirdLoginClick(22);
            }
        });

        btnHuawei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thirdLoginClick(23);
            }
        });



        // 其他手机号码登录
        findViewById(R.id.btn_other_pone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                intent.putExtra("intent_type_key",25);
                // The intent is built against the activity ActivityUtils reports as current, not
                // this one, and it carries intent_type_key 25 to LoginUmengActivity.
                intent.setClass(ActivityUtils.currentActivity(),LoginUmengActivity.class);
                ActivityUtils.currentActivity().startActivity(intent);
            }
        });



        checkUpdate();

    }

    /**
     * Only levels "3" and "2" are handled, and any other level is ignored in both callbacks.
     * onUpdate counts a big or middle upgrade. onCancel closes this screen for "3". For "2" it
     * posts an UpdateEvent on the default EventBus and counts the close.
     */
    private void checkUpdate() {
        UpdateManager mUpdateManager = new UpdateManager(this);
        mUpdateManager.checkUpdateIgnoreSmall(new UpdateManager.OnUpdateListener() {
            @Override
            public void onUpdate(String level, VersionInfo versionInfo) {
                if ("3".equals(level)) { // Force update
                    AppCountInfoManage.addBigVersionUpgradeCount();
                } else if ("2".equals(level)) {
                    AppCountInfoManage.addMiddleVersionUpdateCount();
                }
            }

            @Override
            public void onCancel(String level) {
                if ("3".equals(level)) {    // 强制升级点击取消
                    finish();
                } else if ("2".equals(level)) { // 提示顶上去更新
                    EventBus.getDefault().post(new UpdateEvent());
                    AppCountInfoManage.addMiddleVersionCloseCount();
                }
            }
        });
    }

    /**
     * Shared gate for the five third-party buttons, so each one goes through the same selection
     * check as phone login.
     */
    private void thirdLoginClick(int login_type){
        if (isContactSelected) {
            this.go(login_type);
        } else {
            checkIsSelect(login_type);
        }
    }
}
