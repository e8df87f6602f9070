/*
 * Shows the user's current phone number with a button that opens ReplacePhoneActivity for a result
 * under request code 111. When any launched activity returns RESULT_OK, this screen finishes too,
 * so after a successful change both screens close together.
 */
package com.melnetro.zenvevel.ui.set.phone;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.databinding.ActivityReplacePhonePreBinding;
import com.melnetro.zenvevel.ui.BaseActivity;

/**
 * 更换手机准备
 */
public class ReplacePhonePreActivity extends BaseActivity<ActivityReplacePhonePreBinding> {

    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, ReplacePhonePreActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected ActivityReplacePhonePreBinding onBindingView() {
        return ActivityReplacePhonePreBinding.inflate(getLayoutInflater());
    }



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.toolbar.init(this, R.string.change_phone_title);
        // The number is read from MyApp's cached user info once at creation, so a change made
        // while this screen is open is not shown.
        String phoneNum = getString(R.string.your_cur_phone_num_is) + "：" + MyApp.getInstance().getUserInfo().getPhone();
        mBinding.tvPhoneNum.setText(phoneNum);
        mBinding.skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReplacePhonePreActivity.this.onClick();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked; any result of RESULT_OK closes this screen.
        if (resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    /**
     * Request code 111 pairs with onActivityResult, which finishes this screen on success.
     */
    public void onClick() {
        ReplacePhoneActivity.start(this, 111);
    }

}
