/*
 * Shown after a recharge so that a user with no phone and no email can bind one of them with a
 * verification code. The intent flag paySuccess picks the texts and is passed on to the bind call.
 * Sending a code first asks for IMEI permission, and only on a grant does it read the IMEI and
 * call the presenter for whichever input is visible. Pressing the receive button first checks the
 * code with the presenter, and only that check's success callback makes the bind request. A bind
 * success returns RESULT_OK and closes the screen, while the other exits leave the default
 * cancelled result.
 */
package com.melnetro.zenvevel.ui.mine.wallet.recharge.result;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.Region;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.databinding.ActivityRechargeResultNewUserBinding;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.ui.region.RegionActivity;
import com.melnetro.zenvevel.utils.CheckUtil;
import com.melnetro.zenvevel.utils.PermissionTool;
import com.melnetro.zenvevel.utils.RegionUtil;

import melnetro.basecode.utils.LogUtil;
import melnetro.basecode.utils.ToastUtil;

public class RechargeResultNewUserActivity extends MvpActivity<ActivityRechargeResultNewUserBinding, RechargeResultNewUserContract.RechargeResultNewUserView, RechargeResultNewUserPresenter>
        implements RechargeResultNewUserContract.RechargeResultNewUserView {

    /**
     * Intent extra key for the paySuccess boolean.
     */
    private static final String BUNDLE_ALL = "bundle_all";
    /**
     * Request code for the region picker; onActivityResult handles only results carrying this
     * code.
     */
    private static final int REQUEST_CODE_PHONE_AREA = 0x02;
    /**
     * Set only after the IMEI permission is granted when a code is sent, then passed to both bind
     * calls.
     */
    private String mIMEI;
    /**
     * Created in initData, started on each successful send and cancelled in onDestroy.
     */
    private CountDownTimer mCountDownTimer;
    private boolean mPaySuccess;

    /**
     * A user with neither phone nor email is sent to this screen (true); others are not (false).
     */
    public static boolean checkShouldGoBindPhoneOrEmail(Activity activity, int requestCode, boolean paySuccess) {
        // TextUtils.isEmpty treats null and "" alike, so the screen is started only when both
        // phone and email are missing.
        UserInfo userInfo = MyApp.getInstance().getUserInfo();
        if (TextUtils.isEmpty(userInfo.getPhone()) && TextUtils.isEmpty(userInfo.getEmail())) {
            start(activity, requestCode, paySuccess);
            return true;
        }
        return false;
    }

    /**
     * The result is delivered to this Activity's onActivityResult with the given requestCode.
     */
    public static void start(Activity activity, int requestCode, boolean paySuccess) {
        Intent starter = new Intent(activity, RechargeResultNewUserActivity.class);
        starter.putExtra(BUNDLE_ALL, paySuccess);
        activity.startActivityForResult(starter, requestCode);
    }

    /**
     * Starts the screen through the Fragment, so the result returns to the Fragment's
     * onActivityResult.
     */
    public static void start(Fragment fragment, int requestCode, boolean paySuccess) {
        Intent starter = new Intent(fragment.getActivity(), RechargeResultNewUserActivity.class);
        starter.putExtra(BUNDLE_ALL, paySuccess);
        fragment.startActivityForResult(starter, requestCode);
    }

    @Override
    protected ActivityRechargeResultNewUserBinding onBindingView() {
        return ActivityRechargeResultNewUserBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_recharge_result_new_user;
    }

    @Override
    protected void initView() {
        setProgressViewCancelable(false);
        // INVISIBLE hides the tab strip but keeps its space in the layout.
        mBinding.tabLayoutBind.setVisibility(View.INVISIBLE);

        // Defaults to false, so a missing extra shows the failure texts and the fail-tip block.
        mPaySuccess = getIntent().getBooleanExtra(BUNDLE_ALL, false);
        if (mPaySuccess) {//支付成功
            mBinding.txtTipTitle.setText(R.string.recharge_result_success_title);
            mBinding.lytFailTip.setVisibility(View.GONE);
            mBinding.txtBindTip.setText(R.string.recharge_result_success_bind_phone);
            mBinding.txtGet.setText(R.string.commit);
        } else {//支付失败
            mBinding.txtTipTitle.setText(R.string.recharge_result_fail_title);
            mBinding.txtBindTip.setText(R.string.recharge_result_fail_bind_phone_get_drill);
            mBinding.lytFailTip.setVisibility(View.VISIBLE);
            mBinding.txtGet.setText(R.string.recharge_result_new_user_receive);
        }
    }

    @Override
    protected void initData() {
        // The original label is captured before the countdown overwrites it, so onFinish can
        // restore it.
        final CharSequence sendLabel = mBinding.txtSendCode.getText();
        // Runs for 60 s and ticks every second. For example, 45000 ms remaining shows "45".
        mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mBinding.txtSendCode.setText(getString(R.string.withdraw_bind_phone_count_down, String.valueOf(millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                mBinding.txtSendCode.setText(sendLabel);
                mBinding.txtSendCode.setEnabled(true);
                mBinding.txtSendCode.setTextColor(ContextCompat.getColor(RechargeResultNewUserActivity.this, R.color.colorAccent));
            }
        };

        // Pre-fills the area code from the user's country. A null region leaves the layout's
        // default.
        Region region = RegionUtil.getRegion(this, MyApp.getInstance().getUserInfo().getCountry());
        if (region != null) {
            mBinding.lytPhoneAreaCode.setTxtCode(String.valueOf(region.getCode()));
        }
    }

    @Override
    protected void initEvent() {
        mBinding.tabLayoutBind.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 shows the phone input, and any other tab shows email.
                if (tab.getPosition() == 0) {
                    showBindPhone();
                } else {
                    showBindEmail();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The no-op listener makes the container clickable, so taps on it are consumed there.
        mBinding.cytContainer.setOnClickListener(view -> {

        });

        //发送验证码
        mBinding.txtSendCode.setOnClickListener((view) -> sendVerifyCode());
        //领取
        mBinding.txtGet.setOnClickListener((View view) -> bind());

        //选择区号
        mBinding.lytPhoneAreaCode.setOnClickListener(v -> chooseAreaCode());

        //外部背景点击
        mBinding.bgContainer.setOnClickListener((view) -> dismiss());
        // Both dismiss paths finish without calling setResult, so the caller receives
        // RESULT_CANCELED.
        mBinding.imgCancel.setOnClickListener((view) -> dismiss());
    }

    /**
     * The visibility of edtEmail serves as the mode flag that bind and sendVerifyCodeWithIMEI
     * read. The phone layout goes INVISIBLE and the email field goes GONE.
     */
    private void showBindPhone() {
        mBinding.lytPhone.setVisibility(View.VISIBLE);
        mBinding.edtEmail.setVisibility(View.GONE);
    }

    public void showBindEmail() {
        mBinding.lytPhone.setVisibility(View.INVISIBLE);
        mBinding.edtEmail.setVisibility(View.VISIBLE);
    }

    public void sendVerifyCode() {
        PermissionTool tool = new PermissionTool(this);
        tool.putPermissions(PermissionTool.readImei());
        // If permission is denied nothing is sent, and mIMEI keeps its previous value.
        tool.check(new PermissionTool.OnPermissionListener() {
            @Override
            public void onPermissionGranted(boolean hasPermission) {
                if (hasPermission) {
                    mIMEI = MyApp.getInstance().getImei();
                    sendVerifyCodeWithIMEI();
                }
            }
        });

    }

    public void bind() {
        // The code is checked before the contact. Any failed check returns without calling the
        // presenter.
        String verifyCode = mBinding.edtVerifyCode.getText().toString().trim();
        if (!CheckUtil.checkVerify(verifyCode)) {
            return;
        }
        if (mBinding.edtEmail.getVisibility() == View.VISIBLE) {
            String email = mBinding.edtEmail.getText().toString().trim();
            if (!CheckUtil.checkEmail(email)) {
                return;
            } else {
                // Only verifies the code. The email bind itself starts in
                // checkEmailVerifyCodePhoneSuccess.
                presenter.checkEmailVerifyCodePhone(email, verifyCode, 3);
            }
        } else {
            String phone = mBinding.edtPhone.getText().toString().trim();
            if (!CheckUtil.checkPhone(phone)) {
                return;
            } else {
                // Only verifies the code. The phone bind starts in checkVerifyCodePhoneSuccess.
                presenter.checkVerifyCodePhone(mBinding.lytPhoneAreaCode.getRegionCode(), phone, verifyCode, 3);
            }
        }
    }

    public void chooseAreaCode() {
        RegionActivity.selectRegion(this, REQUEST_CODE_PHONE_AREA, true);
    }

    public void dismiss() {
        finish();
    }

    @Override
    public RechargeResultNewUserPresenter createPresenter() {
        return new RechargeResultNewUserPresenter(this);
    }

    @Override
    public void bindSuccess() {
        processResult();
    }

    @Override
    public void sendSuccess() {
        // Disables and greys the send button until the countdown's onFinish re-enables it.
        mCountDownTimer.start();
        mBinding.txtSendCode.setEnabled(false);
        mBinding.txtSendCode.setTextColor(ContextCompat.getColor(this, R.color.text_mid_dark));
    }

    @Override
    public void checkVerifyCodePhoneSuccess() {
        // The fields are read again when the callback runs, so any edits made after pressing the
        // button are what gets bound.
        String phone = mBinding.edtPhone.getText().toString().trim();
        String verifyCode = mBinding.edtVerifyCode.getText().toString().trim();
        String areaCode = mBinding.lytPhoneAreaCode.getRegionCode();
        presenter.bindPhone(areaCode, phone, verifyCode, mIMEI, mPaySuccess);
    }

    @Override
    public void sendEmailSuccess() {
        mCountDownTimer.start();
        mBinding.txtSendCode.setEnabled(false);
        mBinding.txtSendCode.setTextColor(ContextCompat.getColor(this, R.color.text_mid_dark));
    }

    @Override
    public void checkEmailVerifyCodePhoneSuccess() {
        String verifyCode = mBinding.edtVerifyCode.getText().toString().trim();
        String email = mBinding.edtEmail.getText().toString().trim();
        presenter.bindEmail(email, verifyCode, mIMEI, mPaySuccess);
    }

    @Override
    public void bindEmailSuccess() {
        processResult();
    }

    private void processResult() {
        // The result is set before finish so the caller receives RESULT_OK. The toast text then
        // follows mPaySuccess.
        setResult(RESULT_OK);
        finish();
        ToastUtil.showShortMessage(mPaySuccess ? R.string.recharge_result_success_bind_success
                : R.string.recharge_result_fail_bind_success);
    }

    @Override
    protected void onDestroy() {
        // Stops further ticks from writing to the views of a destroyed activity.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled picks and results with no data. The picked region is read from the
        // "region" parcelable extra.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_PHONE_AREA) {
                Region region = data.getParcelableExtra("region");
                if (region != null) {
                    mBinding.lytPhoneAreaCode.setTxtCode(String.valueOf(region.getCode()));
                }
            }
        }
    }

    private void sendVerifyCodeWithIMEI() {
        // An empty IMEI is only logged, and the send still goes ahead.
        if (TextUtils.isEmpty(mIMEI)) {
            LogUtil.e(TAG, "IMEI is empty!");
        }
        if (mBinding.edtEmail.getVisibility() == View.VISIBLE) {
            String email = mBinding.edtEmail.getText().toString().trim();
            // An invalid email or phone means no code is requested.
            if (CheckUtil.checkEmail(email)) {
                presenter.sendEmailVerifyCode(email, 3);
            }

        } else {
            String phone = mBinding.edtPhone.getText().toString().trim();
            if (CheckUtil.checkPhone(phone)) {
                presenter.sendVerifyCode(mBinding.lytPhoneAreaCode.getRegionCode(), phone, 3);
            }
        }
    }
}
