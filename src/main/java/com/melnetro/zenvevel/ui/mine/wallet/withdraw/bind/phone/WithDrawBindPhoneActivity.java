/*
 * Runs a two-step phone check: send a verification code, then confirm the typed code and bind the
 * phone. Opening the screen presses the send button at once. Sending first asks for the IMEI
 * permission, stores the device IMEI, and asks the presenter to send; sendSuccess then starts a
 * 60-second lockout on the send button. Confirm is enabled only while the trimmed input is
 * non-empty. It asks the presenter to check the code, checkVerifyCodePhoneSuccess follows with
 * bindPhone using the stored IMEI, and bindSuccess sets RESULT_OK and closes the screen.
 */
package com.melnetro.zenvevel.ui.mine.wallet.withdraw.bind.phone;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.databinding.ActivityWithdrawBindPhoneBinding;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.utils.PermissionTool;

public class WithDrawBindPhoneActivity extends MvpActivity<ActivityWithdrawBindPhoneBinding, WithDrawBindPhoneContract.WithDrawBindPhoneView, WithDrawBindPhonePresenter> implements WithDrawBindPhoneContract.WithDrawBindPhoneView {

    private static final String BUNDLE_PHONE = "bundle_phone";
    private static final String BUNDLE_NATION_CODE = "nation_code";
    /**
     * Created in initView, started by each successful send, and cancelled in onDestroy.
     */
    private CountDownTimer mCountDownTimer;

    private String mNationCode, mPhone;
    /**
     * Set only when the IMEI permission is granted during a send, then passed to bindPhone; it
     * holds the value from the latest granted send.
     */
    private String mIEMI;

    @Override
    protected ActivityWithdrawBindPhoneBinding onBindingView() {

        return ActivityWithdrawBindPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_withdraw_bind_phone;
    }

    public static void start(Context context, String nationCode, String phone) {
        Intent intent = new Intent(context, WithDrawBindPhoneActivity.class);
        intent.putExtra(BUNDLE_PHONE, phone);
        intent.putExtra(BUNDLE_NATION_CODE, nationCode);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        mBinding.toolbar.init(this, R.string.withdraw_bind_phone_verify);
        mBinding.txtConfirm.setEnabled(false);

        // The label is captured before any countdown text replaces it, so onFinish can restore the
        // original wording.
        final CharSequence sendLabel = mBinding.txtSendCode.getText();
        // Runs for 60 seconds with one tick per second; onTick shows whole seconds by integer
        // division, so 42500 ms left displays 42.
        mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mBinding.txtSendCode.setText(
                        getString(R.string.withdraw_bind_phone_count_down, String.valueOf(millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                mBinding.txtSendCode.setText(sendLabel);
                mBinding.txtSendCode.setEnabled(true);
                mBinding.txtSendCode.setTextColor(ContextCompat.getColor(
                        WithDrawBindPhoneActivity.this, R.color.colorAccent));
            }
        };
    }

    @Override
    protected void initData() {
        mPhone = getIntent().getStringExtra(BUNDLE_PHONE);
        mBinding.txtTip.setText(getString(R.string.withdraw_bind_phone_tip, mPhone));

        mNationCode = getIntent().getStringExtra(BUNDLE_NATION_CODE);

        // Sends the first code automatically; this reaches sendVerifyCode only if initEvent has
        // already attached the click listener.
        mBinding.txtSendCode.performClick();
    }

    @Override
    protected void initEvent() {
        mBinding.edtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input counts as empty, so the button stays disabled for "   ".
                mBinding.txtConfirm.setEnabled(!TextUtils.isEmpty(
                        mBinding.edtCode.getText().toString().trim()));
            }
        });

        mBinding.txtSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendVerifyCode();
            }
        });

        mBinding.txtConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
    }

    @Override
    public WithDrawBindPhonePresenter createPresenter() {
        return new WithDrawBindPhonePresenter(this);
    }

    @Override
    public void bindSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void sendSuccess() {
        mCountDownTimer.start();
        mBinding.txtSendCode.setEnabled(false);
        mBinding.txtSendCode.setTextColor(ContextCompat.getColor(
                this, R.color.text_mid_dark));
    }

    @Override
    public void checkVerifyCodePhoneSuccess() {
        // The code is read from the field again here, so any edit made after pressing confirm but
        // before the check returns is what gets bound.
        presenter.bindPhone(mNationCode, mPhone, mBinding.edtCode.getText().toString().trim(), mIEMI);
    }

    public void sendVerifyCode() {
        // A new PermissionTool is made for each send. Nothing is sent when the permission is
        // refused, so the countdown never starts.
        PermissionTool mPermissionTool = new PermissionTool(this);
        mPermissionTool.putPermissions(PermissionTool.readImei());
        mPermissionTool.check(new PermissionTool.OnPermissionListener() {
            @Override
            public void onPermissionGranted(boolean granted) {
                if (granted) {
                    mIEMI = MyApp.getInstance().getImei();
                    presenter.sendVerifyCode(mNationCode, mPhone, 3);
                }
            }
        });
    }

    public void confirm() {
        presenter.checkVerifyCodePhone(mNationCode, mPhone, mBinding.edtCode.getText().toString().trim(), 3);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from writing to the views of a destroyed screen.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }
}
