/*
 * Asks for the guardian password, to switch teen mode off or to create a password and switch it
 * on. It reads the "OPEN_AD_OPEN" flag once at creation to pick the mode. In the on state, the
 * typed text must equal the stored "OPEN_AD" value. On a match, it clears the flag and posts
 * OpenAdolescentEvent so AdolescentActivity closes too. In the off state, it stores any non-empty
 * text as the new password, sets the flag, marks the user as logged out and posts LogoutEvent.
 */
package com.melnetro.zenvevel.ui.adolescent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.databinding.ActivityOpenAdolescentBinding;
import com.melnetro.zenvevel.eventbus.LogoutEvent;
import com.melnetro.zenvevel.eventbus.OpenAdolescentEvent;
import com.melnetro.zenvevel.ui.BaseActivity;
import com.melnetro.zenvevel.utils.SPUtil;

import org.greenrobot.eventbus.EventBus;

import melnetro.basecode.utils.ToastUtil;

public class OpenAdolescentActivity extends BaseActivity<ActivityOpenAdolescentBinding> {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, OpenAdolescentActivity.class));
    }

    @Override
    protected ActivityOpenAdolescentBinding onBindingView() {
        return ActivityOpenAdolescentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.tbRegion.init(this, 0);
        boolean isOpen = (boolean) SPUtil.get(this, "OPEN_AD_OPEN", false);
        if (isOpen) {
            mBinding.view.setText("关闭青少年模式");
            // Only the password prompt is needed when switching the mode off, so the view_r
            // element is hidden.
            findViewById(R.id.view_r).setVisibility(View.GONE);
            mBinding.editText.setHint("请输入监护密码");
        } else {
            mBinding.view.setText("开启青少年模式");
        }
        String OPEN_AD = (String) SPUtil.get(this, "OPEN_AD", "");
        mBinding.openView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOpen) {
                    // An exact string comparison: extra spaces or a different case count as a
                    // wrong password.
                    if (OPEN_AD.equals(mBinding.editText.getText().toString())) {
                        SPUtil.put(OpenAdolescentActivity.this, "OPEN_AD_OPEN", false);
                        // The event is posted sticky, so it is kept after delivery as well as
                        // going to AdolescentActivity.
                        EventBus.getDefault().postSticky(new OpenAdolescentEvent());
                        finish();
                    } else {
                        ToastUtil.showShortMessage("请输入正确的密码");
                    }
                } else {
                    String password = mBinding.editText.getText().toString();
                    if (password.isEmpty()) {
                        ToastUtil.showShortMessage("请输入监护密码");
                        return;
                    }
                    // Whatever non-empty text is typed becomes the password.
                    SPUtil.put(OpenAdolescentActivity.this, "OPEN_AD", password);
                    SPUtil.put(OpenAdolescentActivity.this, "OPEN_AD_OPEN", true);
                    // Teen mode starts with the user logged out: the flag is set and subscribers
                    // are told through LogoutEvent.
                    Config.isUserLogout = true;
                    EventBus.getDefault().post(new LogoutEvent());
                    finish();
                }
            }
        });
    }
}
