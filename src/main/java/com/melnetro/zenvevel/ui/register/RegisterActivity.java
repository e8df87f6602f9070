/*
 * Collects a password for an account whose phone or email, verification code and region arrive in
 * the launching intent, and submits it through RegisterPresenter. The register button is enabled
 * only while the trimmed password passes LoginInputUtil.checkPassword with a false flag; tapping
 * it repeats the check with true, hashes the password and builds a LoginInfo. On server success
 * the presenter asks this activity for a UserInfo built from the same intent fields, then calls
 * loginIM. The IM callbacks end the flow: on success it records registration counts and moves to
 * the next step, on failure it shows the error code and message.
 */
package com.melnetro.zenvevel.ui.register;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.BannedInfo;
import com.melnetro.zenvevel.data.LoginInfo;
import com.melnetro.zenvevel.data.Region;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.databinding.ActivityRegisterBinding;
import com.melnetro.zenvevel.greendao.gen.manage.AppCountInfoManage;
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
import com.melnetro.zenvevel.widget.dialog.BanTipsDialog;

import melnetro.basecode.utils.LogUtil;
import melnetro.basecode.utils.ToastUtil;

public class RegisterActivity extends BaseMvpActivity<ActivityRegisterBinding, RegisterPresenter> implements RegisterContract.View, View.OnClickListener, ILoginView {

    private static final String TAG = "RegisterActivity";
    // 所选的地区
    private Region mRegion;
    // 手机号
    private String mPhone;
    // 邮箱
    private String mEmail;
    // 验证码
    private String mVerifyCode;
    // 密码是否可见
    private boolean pwdVisible = true;

    @Override
    protected ActivityRegisterBinding onBindingView() {
        return ActivityRegisterBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int onLayoutResId() {
        return R.layout.activity_register;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.tbRegister.init(this, R.string.empty_str);
        mBinding.btnRegister.setOnClickListener(this);
        mBinding.ivRegisterEye.setOnClickListener(this);

        // Phone, email and verify code may each be absent; only the region is required, because
        // getUserInfo and register both dereference mRegion.
        mPhone = getIntent().getStringExtra("phone");
        mEmail = getIntent().getStringExtra("email");
        mVerifyCode = getIntent().getStringExtra("verifyCode");
        mRegion = getIntent().getParcelableExtra("region");
        if (mRegion == null) {
            LogUtil.e(TAG, "Region is null.");
            // Returning right after finish skips the title, eye and listener setup, so no later
            // handler runs against a null region.
            finish();
            return;
        }
        mBinding.tvTitle.setText(R.string.register_title);
        // pwdVisible starts true, so this first call masks the field, shows the invisible icon and
        // flips the flag to false; each eye tap then toggles it back and forth.
        changeEye();
        initEditListener();
        new EditControl().justShowClearButton(mBinding.etRegisterPassword, mBinding.txtCleanAccount);
    }


    @Override
    protected RegisterPresenter onCreatePresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void loginIM() {
        // Passes this activity as the ILoginView, so the result comes back through
        // onLoginSDKSuccess or onLoginSDKFailed below.
        ImUtils.getInstance().connectIM(this, this);
    }

    /**
     * Called by the presenter after the server accepts the registration, so the saved user carries
     * the intent's phone, email and region.
     */
    @Override
    public UserInfo getUserInfo() {
        UserInfo userInfo = new UserInfo();
        userInfo.setEmail(mEmail);
        userInfo.setPhone(mPhone);
        userInfo.setCountry(mRegion.getLocale());
        userInfo.setLanguage(mRegion.getLanguage());
        // A nation code is set only for phone registration; a region code of 44 is stored as the
        // string "44".
        if (!TextUtils.isEmpty(mPhone)) {
            userInfo.setNationCode(String.valueOf(mRegion.getCode()));
        }
        return userInfo;
    }

    @Override
    public void showBanDialog(BannedInfo bannedInfo) {
        // The dialog is built on ActivityUtils.currentActivity() rather than on this, and it
        // cannot be cancelled, so the user must pick one of its two buttons.
        new BanTipsDialog.Builder(ActivityUtils.currentActivity())
                .setCancelable(false)
                .setBannedInfo(bannedInfo)
                .setLeftClickListener(dialog -> {
                    // The left button opens the appeal screen with the ban's appealType, then
                    // closes the dialog.
                    AppealActivity.start(this, bannedInfo.appealType);
                    dialog.dismiss();
                })
                .setRightClickListener(Dialog::dismiss)
                .create()
                .show();
    }

    @Override
    public void onClick(View v) {
        // When ClickUtil.cantClick() reports true, the tap is dropped for both buttons.
        if (ClickUtil.cantClick()) return;
        switch (v.getId()) {
            case R.id.btn_register:
                register();
                break;
            case R.id.iv_register_eye:
                changeEye();
                break;
            default:
                break;
        }
    }

    private void initEditListener() {
        // The button starts disabled, so an untouched empty field cannot be submitted.
        mBinding.btnRegister.setEnabled(false);
        mBinding.etRegisterPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String password = mBinding.etRegisterPassword.getText().toString().trim();
                // This check runs on every edit with a false flag; register() runs it again with
                // true before sending.
                if(LoginInputUtil.checkPassword(password, false)) {
                    mBinding.btnRegister.setEnabled(true);
                }else{
                    mBinding.btnRegister.setEnabled(false);
                }
            }
        });
    }

    private void register() {
        /*保存本账号为历史账号*/
        LoginInputUtil.saveHistoryAccount(mPhone);
        LoginInputUtil.saveHistoryAccount(mEmail);
        String password = StringUtil.getTrimStr(mBinding.etRegisterPassword);
        if (!LoginInputUtil.checkPassword(password, true)) {
            return;
        }
        // Only the hashed form goes into LoginInfo; the plain text never reaches the presenter.
        password = MD5Util.pwdEncrypt(password);

        LoginInfo loginInfo = new LoginInfo();
        loginInfo.setPhone(mPhone);
        loginInfo.setPassword(password);
        loginInfo.setVerifyCode(mVerifyCode);
        loginInfo.setCountry(mRegion.getLocale());
        loginInfo.setLanguage(mRegion.getLanguage());
        // Mirrors getUserInfo: the nation code is added only when a phone is present.
        if (!TextUtils.isEmpty(mPhone)) {
            loginInfo.setNationCode(String.valueOf(mRegion.getCode()));
        }
        // The presenter shows the progress view and handles both the server result and the ban
        // case.
        mPresenter.register(loginInfo);
    }

    /**
     * Reached only from onLoginSDKSuccess, so the counts are taken after both the server
     * registration and the IM login have succeeded.
     */
    private void registerFinish() {
        AppCountInfoManage.addPhoneOrEmailRegisterCount();
        AppCountInfoManage.addRegisterCountNoRepeat();
        EnterActivityUtils.toNextStep(this);
    }


    /**
     * 更改显示密码
     */
    private void changeEye() {
        // Saved because changing the input type can move the cursor; it is restored after the
        // switch.
        int selection = mBinding.etRegisterPassword.getSelectionStart();
        // A true flag means the text is currently readable, so this branch hides it.
        if (pwdVisible) {    // 可见
            mBinding.ivRegisterEye.setImageResource(R.mipmap.ic_password_invisible);
            mBinding.etRegisterPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            mBinding.ivRegisterEye.setImageResource(R.mipmap.ic_password_visible);
            mBinding.etRegisterPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
        mBinding.etRegisterPassword.setSelection(selection);
        pwdVisible = !pwdVisible;
    }

    @Override
    public void onLoginSDKSuccess() {
        ToastUtil.showShortMessage(R.string.register_success);
        // The progress view shown by the presenter stays up through the IM login and is hidden
        // only here or in the failure callback.
        hideProgressView();
        registerFinish();
    }

    @Override
    public void onLoginSDKFailed(String module, int errCode, String errMsg) {
        LogUtil.e(TAG, "直播登录失败 module:" + module + "  code:" + errCode + "  msg:" + errMsg);
        // The raw SDK code and message are shown to the user as they are, with no translation.
        ToastUtil.showShortMessage("ErrorCode:" + errCode + " ErrMsg:" + errMsg);
        hideProgressView();
    }
}
