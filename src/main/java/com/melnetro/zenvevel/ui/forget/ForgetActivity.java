/*
 * Final step of resetting a forgotten password, reusing the register layout. The account, verify
 * code and nation code arrive as intent extras, and the user types a new password. reset() checks
 * it, saves the account to history, hashes the password and passes a LoginInfo to ForgetPresenter.
 * When the presenter reports resetFinish, the screen connects to IM and then moves on through
 * EnterActivityUtils.toNextStep, whether that succeeds or fails; a failed IM login clears stored
 * user info first.
 */
package com.melnetro.zenvevel.ui.forget;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.BannedInfo;
import com.melnetro.zenvevel.data.LoginInfo;
import com.melnetro.zenvevel.databinding.ActivityRegisterBinding;
import com.melnetro.zenvevel.im.ILoginView;
import com.melnetro.zenvevel.ui.BaseMvpActivity;
import com.melnetro.zenvevel.ui.EnterActivityUtils;
import com.melnetro.zenvevel.ui.login.ban.AppealActivity;
import com.melnetro.zenvevel.utils.ActivityUtils;
import com.melnetro.zenvevel.utils.ClickUtil;
import com.melnetro.zenvevel.utils.EditControl;
import com.melnetro.zenvevel.utils.ImUtils;
import com.melnetro.zenvevel.utils.LoginInputUtil;
import com.melnetro.zenvevel.utils.MD5Util;
import com.melnetro.zenvevel.utils.StringUtil;
import com.melnetro.zenvevel.utils.UserUtil;
import com.melnetro.zenvevel.widget.dialog.BanTipsDialog;

import melnetro.basecode.utils.ToastUtil;

public class ForgetActivity extends BaseMvpActivity<ActivityRegisterBinding, ForgetPresenter>
        implements ForgetContract.View, View.OnClickListener, ILoginView {

    private String mPhone, mEmail, mVerifyCode, mNationCode;
    /**
     * Starts true so that the changeEye call in onCreate masks the field and leaves this false.
     */
    private boolean pwdVisible = true;

    @Override
    protected ActivityRegisterBinding onBindingView() {
        return ActivityRegisterBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.tbRegister.init(this, R.string.empty_str);
        mBinding.btnRegister.setOnClickListener(this);
        mBinding.ivRegisterEye.setOnClickListener(this);
        mBinding.etRegisterPassword.setHint(R.string.login_util_input_new_pwd);
        // getStringExtra returns null for an absent extra; reset() falls back from phone to email
        // on that basis.
        mPhone = getIntent().getStringExtra("phone");
        mEmail = getIntent().getStringExtra("email");
        mVerifyCode = getIntent().getStringExtra("verifyCode");
        mNationCode = getIntent().getStringExtra("nationCode");

        // With pwdVisible true, this sets the password input type and the invisible-eye icon, then
        // flips the flag, so the field starts masked.
        changeEye();
        mBinding.tvTitle.setText(R.string.register_title);
        // Stays disabled until the watcher below sees a password that passes
        // LoginInputUtil.checkPassword.
        mBinding.btnRegister.setEnabled(false);
        mBinding.etRegisterPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Checks the trimmed text on every edit, so the button tracks the current input.
                // This check passes false; reset() repeats it with true.
                if (LoginInputUtil.checkPassword(mBinding.etRegisterPassword.getText().toString().trim(), false)) {
                    mBinding.btnRegister.setEnabled(true);
                } else {
                    mBinding.btnRegister.setEnabled(false);
                }
            }
        });
        new EditControl().justShowClearButton(mBinding.etRegisterPassword, mBinding.txtCleanAccount);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected int onLayoutResId() {
        return R.layout.activity_register;
    }

    @Override
    protected ForgetPresenter onCreatePresenter() {
        return new ForgetPresenter(this);
    }

    @Override
    public void verifyCodeSend(String nationCode) {

    }

    @Override
    public void verifyCodeRight() {

    }

    @Override
    public void showBanDialog(BannedInfo bannedInfo) {
        // Not cancelable, so the user must pick a button. The left one opens AppealActivity with
        // the ban's appealType, and the right one only closes the dialog. The dialog is built on
        // ActivityUtils.currentActivity() rather than on this activity.
        new BanTipsDialog.Builder(ActivityUtils.currentActivity()).setCancelable(false).setBannedInfo(bannedInfo).setLeftClickListener(dialog -> {
            AppealActivity.start(ForgetActivity.this, bannedInfo.appealType);
            dialog.dismiss();
        }).setRightClickListener(dialog -> dialog.dismiss()).create().show();
    }

    @Override
    public void resetFinish() {
        // IM login is only attempted after the presenter reports that the reset finished.
        ToastUtil.showShortMessage(R.string.forget_reset_pwd_succeed);
        loginIM();
    }

    @Override
    public void onClick(View v) {
        // Returns early when ClickUtil.cantClick() reports true, so such a click is dropped for
        // both buttons.
        if (ClickUtil.cantClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.btn_register:
                // 重置密码
                reset();
                break;
            case R.id.iv_register_eye:
                // 密码可见和不可见
                changeEye();
                break;
        }
    }

    /**
     * 重置登录密码
     */
    private void reset() {
        String password = StringUtil.getTrimStr(mBinding.etRegisterPassword);
        // A failed check stops the reset before anything is saved or sent.
        if (!LoginInputUtil.checkPassword(password, true)) {
            return;
        }

        // 保存登录账号
        LoginInputUtil.saveHistoryAccount(mPhone, mEmail);

        // Only the pwdEncrypt result goes into LoginInfo, not the typed password.
        String md5 = MD5Util.pwdEncrypt(password);
        LoginInfo info = new LoginInfo();
        // The account goes in the phone field whether it is a phone or an email, as at login.
        info.setPhone(mPhone != null ? mPhone : mEmail);
        info.setPassword(md5);
        info.setVerifyCode(mVerifyCode);
        info.setNationCode(mNationCode);
        mPresenter.resetPassword(info);
    }

    /**
     * 密码可见和不可见状态切换
     */
    private void changeEye() {
        // Each call toggles the field. When the flag is true it masks the text and shows the
        // invisible icon; when false it shows the text and the visible icon. The flag is then
        // inverted.
        if (pwdVisible) {
            mBinding.ivRegisterEye.setImageResource(R.mipmap.ic_password_invisible);
            mBinding.etRegisterPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            mBinding.ivRegisterEye.setImageResource(R.mipmap.ic_password_visible);
            mBinding.etRegisterPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
        pwdVisible = !pwdVisible;
    }

    /**
     * 登录IM
     */
    public void loginIM() {
        // This activity is passed both as context and as the ILoginView; the two callbacks below
        // handle each outcome.
        ImUtils.getInstance().connectIM(this, this);
    }

    @Override
    public void onLoginSDKSuccess() {
        hideProgressView();
        EnterActivityUtils.toNextStep(this);
    }

    @Override
    public void onLoginSDKFailed(String module, int errCode, String errMsg) {
        // Shows the raw error code and message, clears stored user info with false, then continues
        // to the next step just as on success.
        ToastUtil.showShortMessage("ErrorCode:" + errCode + " ErrMsg:" + errMsg);
        hideProgressView();
        UserUtil.clearUserInfo(false);
        EnterActivityUtils.toNextStep(this);
    }

}
