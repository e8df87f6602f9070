/*
 * Shows the teen-mode settings screen and either switches teen mode on directly or hands off to
 * OpenAdolescentActivity. onCreate reads the stored "OPEN_AD_OPEN" flag once and sets the labels
 * to match. When the mode is off, it shows an agreement checkbox drawn as an image span by
 * setSpan. The open button acts on that flag and on whether a password is already stored under
 * "OPEN_AD". The screen listens on EventBus for OpenAdolescentEvent, which OpenAdolescentActivity
 * posts after switching the mode off, and then closes itself.
 */
package com.melnetro.zenvevel.ui.adolescent;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.DynamicDrawableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.databinding.ActivityAdolescentBinding;
import com.melnetro.zenvevel.eventbus.LogoutEvent;
import com.melnetro.zenvevel.eventbus.OpenAdolescentEvent;
import com.melnetro.zenvevel.ui.BaseActivity;
import com.melnetro.zenvevel.utils.SPUtil;
import com.melnetro.zenvevel.web.WebActivity;
import com.melnetro.zenvevel.widget.QMUIAlignMiddleImage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import melnetro.basecode.utils.ToastUtil;

public class AdolescentActivity extends BaseActivity<ActivityAdolescentBinding> {
    @Override
    protected ActivityAdolescentBinding onBindingView() {
        return ActivityAdolescentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber is registered twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mBinding.tbRegion.init(this, 0);
        // Both click handlers capture this value, so a change to the flag made elsewhere is not
        // seen until the activity is recreated.
        boolean isOpen = (boolean) SPUtil.get(this, "OPEN_AD_OPEN", false);
        if (isOpen) {
            mBinding.openView.setText("关闭青少年模式");
            mBinding.view.setText("青少年模式已开启");
            // With the mode already on, there is nothing to agree to, so the checkbox line is
            // hidden and never gets a click listener.
            mBinding.agreementView.setVisibility(View.GONE);
        } else {
            mBinding.agreementView.setVisibility(View.VISIBLE);
            setSpan();
            mBinding.agreementView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selected state is the only record of agreement, and the open button
                    // reads it. setSpan is rerun so that the icon matches the new state.
                    mBinding.agreementView.setSelected(!mBinding.agreementView.isSelected());
                    // A ClickableSpan only reacts to taps once a LinkMovementMethod is attached to
                    // the TextView.
                    mBinding.agreementView.setMovementMethod(LinkMovementMethod.getInstance());
                    setSpan();
                }
            });

            mBinding.openView.setText("开启青少年模式");
            mBinding.view.setText("青少年模式已关闭");
        }
        String OPEN_AD = (String) SPUtil.get(this, "OPEN_AD", "");
        findViewById(R.id.open_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This branch runs when a password was set before and the mode is off. Teen mode
                // is turned back on with the stored password and no new entry: the flag is set,
                // the user is logged out and the screen closes.
                if (!TextUtils.isEmpty(OPEN_AD)&&!isOpen){
                    if (!mBinding.agreementView.isSelected()){
                        ToastUtil.showShortMessage("请先阅读并同意协议");
                        return;
                    }
                    SPUtil.put(AdolescentActivity.this, "OPEN_AD_OPEN", true);
                    Config.isUserLogout = true;
                    EventBus.getDefault().post(new LogoutEvent());
                    finish();
                }else {
                    // This branch covers two cases. With no password yet, the agreement is
                    // required and the user goes on to create one. With the mode on, the check is
                    // skipped and the user goes on to enter the password to switch it off.
                    if (!isOpen&&!mBinding.agreementView.isSelected()){
                        ToastUtil.showShortMessage("请先阅读并同意协议");
                        return;
                    }
                    startActivity(new Intent(AdolescentActivity.this, OpenAdolescentActivity.class));
                }
            }
        });
        setSpan1();
    }
    /**
     * Rebuilds the whole checkbox line each time, with the link span and an icon chosen by the
     * current selected state.
     */
    private void setSpan() {
        String declare = "《" + getString(R.string.app_name) + "儿童个人信息保护规则" + "》";
        String ruleTitle=getString(R.string.app_name) + "儿童个人信息保护规则";
        // "[icon]" is replaced below by the checkbox image
        String detail = "[icon]我已阅读并同意" + declare;

        SpannableString spannableString = new SpannableString(detail);
        // The 《…》 title follows "[icon]" (6 chars) and "我已阅读并同意" (7 chars), so start is 13 and the
        // link ends at 13 + declare.length().
        int start = detail.indexOf("《" + getString(R.string.app_name) + "儿童个人信息保护规则" + "》");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#09C2AF"));
                ds.setUnderlineText(false);  //去掉下划线
            }

            @Override
            public void onClick(@NonNull View widget) {
                WebActivity.start(AdolescentActivity.this, "http://www.example-app.example/adolescent/page.html",ruleTitle);
            }
        }, start, start + declare.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        Drawable drawable = ContextCompat.getDrawable(this, mBinding.agreementView.isSelected() ? R.mipmap.bg_contract_selected : R.mipmap.bg_contract_unselected);
        // An image span draws nothing unless its drawable has bounds, so they are set to the
        // drawable's natural size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // Range 0 to 6 covers exactly the six characters of "[icon]", so the image takes their
        // place.
        spannableString.setSpan(new QMUIAlignMiddleImage(drawable, DynamicDrawableSpan.ALIGN_BASELINE, 2), 0, 6, 2);
        mBinding.agreementView.setText(spannableString);

    }
    /**
     * Builds the numbered teen-mode notes and links the 《…》 rule title inside them.
     */
    private void setSpan1() {
        String declare = "《" + getString(R.string.app_name) + "儿童个人信息保护规则" + "》";
        String ruleTitle=getString(R.string.app_name) + "儿童个人信息保护规则";
        String detail = "1.开启青少年模式后，将自动为您开启时间锁，需要输入监护密码才能继续使用；\n\n2.开启青少年模式需要设置独立密码，如果忘记可通过找回密码重置；\n\n3.青少年模式下收集的所有用户(包括可能得14周岁以上的用户)的个人信息，"+getString(R.string.app_name)+"承诺将按照《"+getString(R.string.app_name)+"儿童个人信息保护规则》进行处理和保护。";
        SpannableString spannableString = new SpannableString(detail);
        // Earlier mentions of the app name have no 《 before them, so this finds the bracketed
        // title in rule 3.
        int start = detail.indexOf("《" + getString(R.string.app_name) + "儿童个人信息保护规则" + "》");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#09C2AF"));
                ds.setUnderlineText(false);  //去掉下划线
            }

            @Override
            public void onClick(@NonNull View widget) {
                WebActivity.start(AdolescentActivity.this, "http://www.example-app.example/adolescent/page.html ",ruleTitle);
            }
        }, start, start + declare.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.contentView.setText(spannableString);
        mBinding.contentView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * OpenAdolescentActivity posts this after it switches teen mode off, so this screen closes
     * rather than showing stale labels.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdolescentEvent(OpenAdolescentEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the register call in onCreate and stops events reaching a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
