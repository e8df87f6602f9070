/*
 * Lets the user change their password by typing the old and new values. A single text watcher on
 * both fields keeps the confirm button enabled only while both trimmed fields are non-empty. On
 * confirm, the inputs are checked by LoginInputUtil, hashed with MD5Util.pwdEncrypt, and sent to
 * the presenter, which calls changeSuccess to show a toast and close the screen. Visibility can be
 * switched per field with its eye icon, or for both fields at once with the show-password toggle.
 */
package com.melnetro.zenvevel.ui.set.password;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.databinding.ActivityResetPasswordBinding;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.utils.LoginInputUtil;
import com.melnetro.zenvevel.utils.MD5Util;

import melnetro.basecode.utils.ToastUtil;

public class ResetPasswordActivity extends MvpActivity<ActivityResetPasswordBinding, ResetPasswordContract.ResetPasswordView, ResetPasswordPresenter>
        implements ResetPasswordContract.ResetPasswordView{


    public static void start(Context context) {
        Intent intent = new Intent(context, ResetPasswordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ActivityResetPasswordBinding onBindingView() {
        return ActivityResetPasswordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_reset_password;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        getWindow().setBackgroundDrawable(null);
        mBinding.toolbar.init(this, R.string.empty_str);
        // Starts disabled because both fields are empty; from here on, only checkPasswordCanChange
        // changes this state.
        mBinding.txtConfirm.setEnabled(false);
    }

    @Override
    protected void initEvent() {
        // One watcher instance serves both fields, since each check reads both fields whichever
        // one changed.
        PasswordTextWatch passwordTextWatch = new PasswordTextWatch();
        mBinding.edtPasswordOld.addTextChangedListener(passwordTextWatch);
        mBinding.edtPasswordNew.addTextChangedListener(passwordTextWatch);
        mBinding.txtConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changePassword();
            }
        });
        mBinding.txtRadioShowPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleShowHidePassword();
            }
        });
        mBinding.ivOldEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeEye(mBinding.edtPasswordOld, mBinding.ivOldEye);
            }
        });
        mBinding.ivNewEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeEye(mBinding.edtPasswordNew, mBinding.ivNewEye);
            }
        });
    }

    /**
     * 密码显示和隐藏
     */
    private void changeEye(EditText editText, ImageView imageView) {
        // 通过传过来的editText显示隐藏
        // 图片显示的资源也改变
        Object tag =  editText.getTag();
        // The field's tag holds its visibility state: a missing or non-String tag counts as "1"
        // (hidden), and "2" means shown. The first tap therefore always reveals the field.
        boolean isHide = TextUtils.equals(tag instanceof String ? (String) tag : "1", "1");
        if (isHide) {
            imageView.setImageResource(R.mipmap.ic_password_visible);
            // 显示  单行显示
            editText.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            editText.setTag("2");
        } else {
            imageView.setImageResource(R.mipmap.ic_password_invisible);
            editText.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
            editText.setTag("1");
        }
    }
    /**
     * Called by the presenter after the change is accepted; finish() closes the screen, so no
     * field reset is needed.
     */
    @Override
    public void changeSuccess() {
        ToastUtil.showShortMessage(R.string.change_password_success);
        finish();
    }

    private class PasswordTextWatch implements TextWatcher {

        public PasswordTextWatch() {

        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Runs after each edit to either field.
            checkPasswordCanChange();
        }
    }

    private void checkPasswordCanChange() {
        String oldPassword = mBinding.edtPasswordOld.getText().toString().trim();
        String newPassword = mBinding.edtPasswordNew.getText().toString().trim();
        // Inputs are trimmed before the check, so whitespace alone counts as empty. For example,
        // old "abc" with new "   " keeps the button disabled.
        if (TextUtils.isEmpty(newPassword) || TextUtils.isEmpty(oldPassword)) {
            mBinding.txtConfirm.setEnabled(false);
        } else {
            mBinding.txtConfirm.setEnabled(true);
        }
    }

    /**
     * The same trimmed values that enabled the button are validated here. Nothing is sent if
     * checkResetPwd rejects them, and only the hashed forms leave this method.
     */
    public void changePassword() {
        String oldPassword = mBinding.edtPasswordOld.getText().toString().trim();
        String newPassword = mBinding.edtPasswordNew.getText().toString().trim();
        if (LoginInputUtil.checkResetPwd(oldPassword, newPassword)) {
            presenter.changePassword(MD5Util.pwdEncrypt(oldPassword), MD5Util.pwdEncrypt(newPassword));
        }
    }

    /**
     * Flips the toggle's selected state first, then applies the matching transformation to both
     * fields. This works through the transformation method, not the input type, and does not touch
     * the eye icons' tags or images.
     */
    public void toggleShowHidePassword() {
        mBinding.txtRadioShowPassword.setSelected(!mBinding.txtRadioShowPassword.isSelected());
        if (mBinding.txtRadioShowPassword.isSelected()) {
            // HideReturnsTransformationMethod shows the characters as typed, while
            // PasswordTransformationMethod masks them.
            TransformationMethod method = HideReturnsTransformationMethod.getInstance();
            mBinding.edtPasswordNew.setTransformationMethod(method);
            mBinding.edtPasswordOld.setTransformationMethod(method);
        } else {
            TransformationMethod method = PasswordTransformationMethod.getInstance();
            mBinding.edtPasswordNew.setTransformationMethod(method);
            mBinding.edtPasswordOld.setTransformationMethod(method);
        }
    }

    @Override
    public ResetPasswordPresenter createPresenter() {
        return new ResetPasswordPresenter(this);
    }
}
