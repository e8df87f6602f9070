/*
 * Collects a six-character withdrawal password and, on success, marks the cached user as having
 * one and returns RESULT_OK to the caller. An int extra picks the title: type 0, the default,
 * reads as set, and any other value reads as reset. Confirm is enabled only while the entry,
 * trimmed, is exactly six characters. One icon does two jobs: while the field is empty, a tap
 * toggles masking; once text is present, a tap clears the field. The text watcher keeps the icon
 * in step with both states.
 */
package com.melnetro.zenvevel.ui.mine.wallet.withdraw.password;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.utils.UserUtil;
import com.melnetro.zenvevel.widget.ToolbarView;

public class SetWithdrawPasswordActivity extends MvpActivity<androidx.viewbinding.ViewBinding, SetWithdrawPasswordContract.SetWithdrawPasswordView, SetWithdrawPasswordPresenter>
        implements SetWithdrawPasswordContract.SetWithdrawPasswordView {
    
    private static final String BUNDLE_ALL = "bundle_all";
    
    @BindView(R.id.toolbar)
    ToolbarView mToolbar;
    @BindView(R.id.edt_password)
    EditText mEdtPassword;
    @BindView(R.id.img_option)
    ImageView mImgOption;
    @BindView(R.id.txt_confirm)
    TextView mTxtConfirm;
    
    /**
     * Remembered between taps so the correct eye icon returns after the field is cleared.
     */
    private boolean mShowPassword = false;
    
    private int mType;
    
    /**
     * Uses type 0, which gives the set-password title.
     */
    public static void start(Activity activity, int requestCode) {
        start(activity, requestCode, 0);
    }
    
    public static void start(Activity activity, int requestCode, int type) {
        Intent intent = new Intent(activity, SetWithdrawPasswordActivity.class);
        intent.putExtra(BUNDLE_ALL, type);
        // Started for a result so the caller learns of success through setResult in
        // setPasswordSuccess.
        activity.startActivityForResult(intent, requestCode);
    }
    
    @Override
    protected int getContentView() {
        return R.layout.activity_set_withdraw_password;
    }
    
    @Override
    protected void initView() {
        mTxtConfirm.setEnabled(false);
    }
    
    @Override
    protected void initData() {
        mType = getIntent().getIntExtra(BUNDLE_ALL, 0);
        mToolbar.init(this, mType == 0 ? R.string.withdraw_set_withdraw_password : R.string.withdraw_reset_withdraw_password);
    }
    
    @Override
    protected void initEvent() {
        mEdtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                String trim = mEdtPassword.getText().toString();
                // Requires six characters after stripping the ends, so " 123456" enables confirm
                // and "12345 " does not. confirm sends the trimmed value.
                mTxtConfirm.setEnabled(!TextUtils.isEmpty(trim) && trim.trim().length() == 6);
                // An empty field shows the visibility icon matching mShowPassword; any text swaps
                // it for the clear icon, which changes what showAndCleanFeature does.
                if (TextUtils.isEmpty(mEdtPassword.getText().toString())) {
                    mImgOption.setImageResource(mShowPassword ? R.mipmap.withdraw_password_visible : R.mipmap.withdraw_password_invisible);
                } else {
                    mImgOption.setImageResource(R.mipmap.withdraw_password_clear);
                }
            }
        });
    }
    
    @OnClick(R.id.txt_confirm)
    public void confirm() {
        presenter.setPassword(mEdtPassword.getText().toString().trim());
    }
    
    @OnClick(R.id.img_option)
    public void showAndCleanFeature() {
        if (TextUtils.isEmpty(mEdtPassword.getText().toString())) {
            mShowPassword = !mShowPassword;
            if (mShowPassword) {
                mImgOption.setImageResource(R.mipmap.withdraw_password_visible);
                mEdtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                mImgOption.setImageResource(R.mipmap.withdraw_password_invisible);
                mEdtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        } else {
            // Emptying the field triggers afterTextChanged, which restores the visibility icon.
            mEdtPassword.setText("");
        }
    }
    
    @Override
    public SetWithdrawPasswordPresenter createPresenter() {
        return new SetWithdrawPasswordPresenter(this);
    }
    
    @Override
    public void setPasswordSuccess() {
        UserInfo userInfo = MyApp.getInstance().getUserInfo();
        // Updates the app-wide cached user and persists it through UserUtil, so other screens see
        // that a withdrawal password now exists.
        userInfo.setHasWithdrawPassword(true);
        UserUtil.updateUserInfo(userInfo);
        // The caller's onActivityResult receives RESULT_OK; ForgetWithdrawPasswordActivity
        // finishes on it.
        setResult(RESULT_OK);
        finish();
    }
}
