/*
 * Asks the user to prove ownership of their phone or email with a one-time code before opening the
 * screen that sets a new withdrawal password. The extras passed to start() choose the channel: an
 * empty phone means email, and that same check routes both sending and verifying to the email or
 * phone presenter calls. A code is requested as soon as the screen loads. sendSuccess then starts
 * a 60-second countdown that locks the resend label. After a successful check,
 * SetWithdrawPasswordActivity opens for a result, and a RESULT_OK reply closes this screen as
 * well.
 */
package com.melnetro.zenvevel.ui.mine.wallet.withdraw.forgetpassword;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.ui.mine.wallet.withdraw.password.SetWithdrawPasswordActivity;
import com.melnetro.zenvevel.widget.ToolbarView;

public class ForgetWithdrawPasswordActivity extends MvpActivity<androidx.viewbinding.ViewBinding, ForgetWithdrawPasswordContract.ForgetWithdrawPasswordView, ForgetWithdrawPasswordPresenter>
        implements ForgetWithdrawPasswordContract.ForgetWithdrawPasswordView {

    /**
     * Request code for the set-password screen; onActivityResult matches on it before finishing.
     */
    private static final int REQUEST_CODE_PHONE = 0;

    /**
     * Passed unchanged as the bind/status argument of every send and check call below.
     */
    private static final int BIND_STATUS = 2;

    private static final String BUNDLE_PHONE = "bundle_phone";
    private static final String BUNDLE_NATION_CODE = "bundle_nation_code";
    private static final String BUNDLE_EMAIL = "bundle_email";

    @BindView(R.id.toolbar)
    ToolbarView mToolbar;
    @BindView(R.id.txt_tip)
    TextView mTxtTip;
    @BindView(R.id.edt_code)
    EditText mEdtCode;
    @BindView(R.id.txt_send_code)
    TextView mTxtSendCode;
    @BindView(R.id.txt_confirm)
    TextView mTxtConfirm;

    private String mPhone;
    private String mNationCode;
    private String mEmail;

    private CountDownTimer mCountDownTimer;

    public static void start(Context context, String nationCode, String phone, String email) {
        Intent intent = new Intent(context, ForgetWithdrawPasswordActivity.class);
        intent.putExtra(BUNDLE_PHONE, phone);
        intent.putExtra(BUNDLE_NATION_CODE, nationCode);
        intent.putExtra(BUNDLE_EMAIL, email);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_withdraw_bind_phone;
    }

    @Override
    protected void initView() {
        mToolbar.init(this, R.string.withdraw_set_withdraw_forget_password);
        mTxtConfirm.setEnabled(false);

        // Captured before the countdown overwrites the label, so onFinish can restore the original
        // text.
        final CharSequence sendLabel = mTxtSendCode.getText();
        // Runs 60 000 ms with one tick per 1 000 ms. onTick shows whole seconds by integer
        // division, so 59 400 ms left shows "59". The timer is created here and started by
        // sendSuccess, so sendSuccess relies on initView having run.
        mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTxtSendCode.setText(getString(R.string.withdraw_bind_phone_count_down, String.valueOf(millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                mTxtSendCode.setText(sendLabel);
                mTxtSendCode.setEnabled(true);
                mTxtSendCode.setTextColor(ContextCompat.getColor(ForgetWithdrawPasswordActivity.this, R.color.colorAccent));
            }
        };
    }

    @Override
    protected void initData() {
        mPhone = getIntent().getStringExtra(BUNDLE_PHONE);
        mNationCode = getIntent().getStringExtra(BUNDLE_NATION_CODE);
        mEmail = getIntent().getStringExtra(BUNDLE_EMAIL);
        // An empty or null phone selects the email channel. sendVerifyCode and confirm make the
        // same test, so all three always agree on the channel.
        if (TextUtils.isEmpty(mPhone)) {
            mEdtCode.setHint(R.string.withdraw_bind_email_message_verify_code);
            mTxtTip.setText(getString(R.string.withdraw_bind_email_tip, mEmail));
        } else {
            mEdtCode.setHint(R.string.withdraw_bind_phone_message_verify_code);
            mTxtTip.setText(getString(R.string.withdraw_bind_email_tip, mPhone));
        }
        // Fires the click listener installed by the view binding, which calls sendVerifyCode, so
        // the first code is requested without a tap.
        mTxtSendCode.performClick();
    }

    @Override
    protected void initEvent() {
        mEdtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trims before the emptiness test so a code of only spaces leaves confirm
                // disabled.
                mTxtConfirm.setEnabled(!TextUtils.isEmpty(mEdtCode.getText().toString().trim()));
            }
        });
    }

    @Override
    public ForgetWithdrawPasswordPresenter createPresenter() {
        return new ForgetWithdrawPasswordPresenter(this);
    }

    @Override
    public void sendSuccess() {
        mCountDownTimer.start();
        // The resend label stays disabled until the timer's onFinish enables it again, so a second
        // request can't be made mid-countdown.
        mTxtSendCode.setEnabled(false);
        mTxtSendCode.setTextColor(ContextCompat.getColor(this, R.color.text_mid_dark));
    }

    @Override
    public void bindEmailSuccess() {

    }

    @Override
    public void sendEmailSuccess() {
        // The email send reuses the phone path: same countdown, same disabled label.
        sendSuccess();
    }

    @Override
    public void checkVerifyCodePhoneSuccess() {
        // Opened for a result with REQUEST_CODE_PHONE and the default type, so onActivityResult
        // can close this screen once the password is saved.
        SetWithdrawPasswordActivity.start(this, REQUEST_CODE_PHONE);
    }

    @Override
    public void checkEmailVerifyCodePhoneSuccess() {
        // Email verification ends the same way as phone verification.
        checkVerifyCodePhoneSuccess();
    }

    @OnClick(R.id.txt_send_code)
    public void sendVerifyCode() {
        if (TextUtils.isEmpty(mPhone)) {
            presenter.sendEmailVerifyCode(mEmail, BIND_STATUS);
        } else {
            presenter.sendVerifyCode(mNationCode, mPhone, BIND_STATUS);
        }
    }

    @OnClick(R.id.txt_confirm)
    public void confirm() {
        if (TextUtils.isEmpty(mPhone)) {
            presenter.checkEmailVerifyCodePhone(mEmail, mEdtCode.getText().toString().trim(), BIND_STATUS);
        } else {
            presenter.checkVerifyCodePhone(mNationCode, mPhone, mEdtCode.getText().toString().trim(), BIND_STATUS);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from updating the label after the activity is gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to this request finishes the screen. If the user backs out of
        // setting the password, they return here and can confirm again.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_PHONE) {
            finish();
        }
    }
}
