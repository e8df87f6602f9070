/*
 * Shows advertising contact details: phone, email and WeChat labels, with values taken from
 * ApolloConfig. Each value can be copied with a long press, which puts it on the clipboard under
 * its own label and shows a confirmation toast.
 */
package com.melnetro.zenvevel.ui.set.ad;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.apollo.ApolloConfig;
import com.melnetro.zenvevel.databinding.ActivityAdBinding;
import com.melnetro.zenvevel.ui.BaseActivity;
import com.melnetro.zenvevel.utils.ClipboardUtils;

import melnetro.basecode.utils.ToastUtil;

public class ADActivity extends BaseActivity<ActivityAdBinding> implements View.OnLongClickListener {


    @Override
    protected ActivityAdBinding onBindingView() {
        return ActivityAdBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView runs after super.onCreate, so the base class setup comes first.
        initView();

    }


    private void initView() {
        mBinding.toolbar.init(this, R.string.ad_title);
        mBinding.toolbar.setBackIcon(R.mipmap.ic_back_gray);
        // The labels reuse shared strings with a full-width colon added.
        mBinding.textPhone.setText(getString(R.string.bind_tab_phone) + "：");
        mBinding.textEmail.setText(getString(R.string.bind_tab_email) + "：");
        mBinding.textWechat.setText(getString(R.string.share_we_chat) + "：");
        // Values are read from static ApolloConfig fields once, when the screen is created, and
        // are not refreshed while it is open.
        mBinding.textPhoneNum.setText(ApolloConfig.ad_phone);
        mBinding.textWechatNum.setText(ApolloConfig.ad_vx);
        mBinding.textEmailNum.setText(ApolloConfig.ad_email);


        mBinding.textPhoneNum.setOnLongClickListener(this);
        mBinding.textWechatNum.setOnLongClickListener(this);
        mBinding.textEmailNum.setOnLongClickListener(this);
    }

    @Override
    public boolean onLongClick(View view) {
        // Each value view maps to its ApolloConfig field and clipboard label; the toast below
        // follows any long press that reaches this listener.
        switch (view.getId()) {
            case R.id.text_phone_num:
                ClipboardUtils.copyText(this, ApolloConfig.ad_phone, "ad_phone");
                break;
            case R.id.text_email_num:
                ClipboardUtils.copyText(this, ApolloConfig.ad_email, "ad_email");
                break;
            case R.id.text_wechat_num:
                ClipboardUtils.copyText(this, ApolloConfig.ad_vx, "ad_vx");
                break;

        }
        ToastUtil.showShortMessage(R.string.setting_feed_back_email_copy);
        // Returning false leaves the long click unconsumed, so Android may still run other
        // long-click handling.
        return false;
    }

    /**
     * Starts this screen from the given Context without any extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ADActivity.class);
        context.startActivity(intent);
    }
}
