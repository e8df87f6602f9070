/*
 * Second screen of password recovery: it shows where the code was sent, runs a 60-second resend
 * countdown, submits the typed code through ForgetPresenter, and on success opens ForgetActivity
 * with the code and contact. Phone or email mode is chosen by which intent extra is non-empty, and
 * phone is checked first. A phone resend goes through an image slider check on VerifyModel before
 * the countdown restarts, while an email resend goes through the presenter's sendCode. The shared
 * mTimer ties this together: startCountTime disables the resend link and starts counting, and
 * endCountTime restores the link text and click listener.
 */
package com.melnetro.zenvevel.ui.forget;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.BannedInfo;
import com.melnetro.zenvevel.data.ImageVerifyInfo;
import com.melnetro.zenvevel.databinding.ActivityRegisterTwoBinding;
import com.melnetro.zenvevel.retrofit.RespUtil;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.ui.BaseMvpActivity;
import com.melnetro.zenvevel.ui.login.ban.AppealActivity;
import com.melnetro.zenvevel.ui.register.VerifyModel;
import com.melnetro.zenvevel.utils.ActivityUtils;
import com.melnetro.zenvevel.utils.ClickUtil;
import com.melnetro.zenvevel.utils.StringUtil;
import com.melnetro.zenvevel.widget.VerifyCodeEditText;
import com.melnetro.zenvevel.widget.dialog.BanTipsDialog;
import com.melnetro.zenvevel.widget.verify.VerifyCodeDialog;
import com.melnetro.zenvevel.widget.verify.VerifyImageDialog;

import melnetro.basecode.utils.LogUtil;

public class ForgetTwoActivity extends BaseMvpActivity<ActivityRegisterTwoBinding, ForgetPresenter>
        implements ForgetContract.View, VerifyCodeEditText.OnCodeInputListener, View.OnClickListener {

    /**
     * With 1000 ms ticks, 60 * 1000 ms gives about 60 label updates before onFinish runs.
     */
    private static final String TAG = "ForgetTwoActivity";private static final int WAIT_TIME = 60 * 1000;

    /**
     * One ForegroundColorSpan instance is reused on each tick's new SpannableString.
     * mImageVerifyInfo is the shared slider state that refresh and failure callbacks overwrite, so
     * the drag check always sends the latest y.
     */
    private String mNationCode;private final ForegroundColorSpan mForegroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(MyApp.getInstance(), R.color.theme));private VerifyModel mModel;VerifyImageDialog mVerifyImageDialog;ImageVerifyInfo mImageVerifyInfo;
    /**
     * Both callbacks check isFinishing so that no views are touched once the activity is
     * finishing.
     */
    private CountDownTimer mTimer = new CountDownTimer(WAIT_TIME, 1000) {
        @Override
        public void onTick(long lastTime) {
            if (!isFinishing()) {
                // Example: lastTime 59400 gives "59". indexOf finds the first place that text
                // appears in the formatted string, and only that range is colored.
                String secondStr = String.valueOf(lastTime / 1000);
                String wait = getString(R.string.register_two_verify_code_wait, secondStr);
                SpannableString spannableString = new SpannableString(wait);
                spannableString.setSpan(mForegroundColorSpan, wait.indexOf(secondStr), wait.indexOf(secondStr) + secondStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                mBinding.tvRegisterTwoRegainCode.setText(spannableString);
            }
        }

        @Override
        public void onFinish() {
            if (!isFinishing()) {
                // When the countdown ends naturally the resend link becomes clickable again.
                endCountTime();
            }
        }
    };
    private String mPhone;
    private String mEmail;

    @Override
    protected ActivityRegisterTwoBinding onBindingView() {
        return ActivityRegisterTwoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.tbRegisterTwo.init(this, R.string.register_two_title);
        mBinding.vcRegisterTwo.setOnCodeInputListener(this);

        // mNationCode is only read in phone mode.
        mNationCode = getIntent().getStringExtra("nationCode");
        mPhone = getIntent().getStringExtra("phone");
        mEmail = getIntent().getStringExtra("email");
        mModel = new VerifyModel();

        // If both extras are set, phone wins; if both are empty, the label keeps its layout text.
        if (!TextUtils.isEmpty(mPhone)) {
            // Example: nationCode "44" and phone "7000" are inserted as " +44 7000".
            mBinding.tvRegisterTwoCodeSend.setText(getString(R.string.register_two_code_send, " +" + mNationCode + " " + mPhone));
        } else if (!TextUtils.isEmpty(mEmail)) {
            mBinding.tvRegisterTwoCodeSend.setText(getString(R.string.register_two_code_send, mEmail));
        }

        // Counting starts as soon as the screen is created, so the resend link is disabled for the
        // first 60 seconds.
        startCountTime();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so no tick or finish callback fires after destruction.
        cancelTimer();
    }

    @Override
    protected ForgetPresenter onCreatePresenter() {
        return new ForgetPresenter(this);
    }

    @Override
    public void onCodeDone(String code) {
        if (!TextUtils.isEmpty(mPhone)) {
            mPresenter.checkVerifyCodePhone(mNationCode, mPhone, code);
        } else if (!TextUtils.isEmpty(mEmail)) {
            mPresenter.checkVerifyCodeEmail(mEmail, code);
        }
    }

    @Override
    public void verifyCodeSend(String nationCode) {
        startCountTime();
    }

    @Override
    public void resetFinish() {

    }

    @Override
    public void showBanDialog(BannedInfo bannedInfo) {
        // The dialog is built on ActivityUtils.currentActivity(), not on this activity, and cannot
        // be cancelled. The left button opens the appeal screen with the info's appealType; the
        // right button only dismisses.
        new BanTipsDialog.Builder(ActivityUtils.currentActivity())
                .setCancelable(false)
                .setBannedInfo(bannedInfo)
                .setLeftClickListener(dialog -> {
                    AppealActivity.start(ForgetTwoActivity.this, bannedInfo.appealType);
                    dialog.dismiss();
                })
                .setRightClickListener(dialog -> dialog.dismiss())
                .create()
                .show();
    }

    @Override
    public void verifyCodeRight() {
        // The timer is stopped before leaving, but this screen is not finished, so it stays on the
        // back stack, so the resend link is restored here.
        mTimer.cancel();
        endCountTime();
        Intent intent = new Intent(ForgetTwoActivity.this, ForgetActivity.class);
        // The code is read back from the input widget and trimmed, rather than taken from the
        // onCodeDone argument.
        intent.putExtra("verifyCode", StringUtil.getTrimStr(mBinding.vcRegisterTwo));
        // Forwards the same contact extras this screen received, so ForgetActivity sees the same
        // phone-or-email mode.
        if (!TextUtils.isEmpty(mPhone)) {
            intent.putExtra("nationCode", mNationCode);
            intent.putExtra("phone", mPhone);
        } else if (!TextUtils.isEmpty(mEmail)) {
            intent.putExtra("email", mEmail);
        }
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // When ClickUtil.cantClick() reports true the click is dropped before any request starts.
        if (ClickUtil.cantClick()) {
            return;
        }
        switch (v.getId()) {
            // Only the resend link registers this listener, and only after endCountTime.
            case R.id.tv_register_two_regain_code:
                regainCode();
                break;
            default:
                break;
        }
    }

    /**
     * In phone mode the slider image check comes first; in email mode the presenter's sendCode
     * success calls verifyCodeSend, which restarts the countdown.
     */
    private void regainCode() {
        if (!TextUtils.isEmpty(mPhone)) {
            getVerifyImage();
        } else if (!TextUtils.isEmpty(mEmail)) {
            mPresenter.sendCode(mEmail);
        }
    }

    private void getVerifyImage() {
        // Copied to locals so every nested callback captures the same contact values.
        String phone = mPhone;
        String regionCode = mNationCode;
        showProgressView();
        addSubscribe(mModel.getVerifyImage(regionCode, phone, 2, new RespObserver<JSONObject>() {
            @Override
            public void onSucceed(JSONObject jsonObject) {
                super.onSucceed(jsonObject);
                // Parses the "imageVerify" object into the shared field; the dialog is then built
                // from its three images and its y.
                mImageVerifyInfo = RespUtil.getObject(jsonObject, "imageVerify", ImageVerifyInfo.class);
                mVerifyImageDialog = new VerifyImageDialog.Builder(ForgetTwoActivity.this)
                        .setCutOutImage(mImageVerifyInfo.cutoutImage)
                        .setOriginImage(mImageVerifyInfo.originImage)
                        .setShadeImage(mImageVerifyInfo.shadeImage)
                        .setCancelAble(true)
                        .setY(Float.valueOf(mImageVerifyInfo.y))
                        .setRefreshClick(new VerifyImageDialog.OnRefreshClick() {
                            @Override
                            public void onRefreshClick() {
                                showProgressView();
                                // A refresh fetches a new image set with the same arguments and
                                // updates the open dialog in place instead of rebuilding it.
                                addSubscribe(mModel.getVerifyImage(regionCode, phone, 2, new RespObserver<JSONObject>() {
                                    @Override
                                    public void onSucceed(JSONObject jsonObject) {
                                        mImageVerifyInfo = RespUtil.getObject(jsonObject, "imageVerify", ImageVerifyInfo.class);
                                        mVerifyImageDialog.refresh(mImageVerifyInfo);
                                        hideProgressView();
                                    }

                                    @Override
                                    public void onFailed(int code, String message) {
                                        super.onFailed(code, message);
                                        hideProgressView();
                                    }
                                }));
                            }
                        })
                        .setDragListener(position -> {
                            showProgressView();
                            // Sends the dragged position as a string together with the current y.
                            // On success the dialog is marked succeeded and the countdown
                            // restarts.
                            addSubscribe(mModel.checkVerifyImage(regionCode, phone, String.valueOf(position), mImageVerifyInfo.y, 2,
                                    new RespObserver<JSONObject>() {
                                        @Override
                                        public void onSucceed(JSONObject jsonObject) {
                                            super.onSucceed(jsonObject);
                                            hideProgressView();
                                            mVerifyImageDialog.succeed();
                                            verifyCodeSend(regionCode);
                                        }

                                        @Override
                                        public void onFailedWithData(int code, String message, JSONObject jsonObject) {
                                            hideProgressView();
                                            mVerifyImageDialog.fail();
                                            // Only failure code 107 brings a replacement image set
                                            // in its data; other codes just mark the dialog
                                            // failed.
                                            if (code == 107) {
                                                // 用返回的新验证图刷新弹窗
                                                mImageVerifyInfo = RespUtil.getObject(jsonObject, "imageVerify", ImageVerifyInfo.class);
                                                mVerifyImageDialog.setRefreshInfo(mImageVerifyInfo);
                                            }
                                        }
                                    }));
                        })
                        .create();
                // The progress view stays up until the dialog is built, then the dialog is shown.
                hideProgressView();
                mVerifyImageDialog.show();
            }

            @Override
            public void onFailed(int code, String message) {
                super.onFailed(code, message);
                // For code -3 no slider is shown; the check is submitted at once with "-1" for
                // both position and y, and its success restarts the countdown.
                if (code == -3) {
                    // 以 -1 直接提交校验
                    addSubscribe(mModel.checkVerifyImage(regionCode, phone, "-1", "-1",
                            2, new RespObserver<JSONObject>() {
                                @Override
                                public void onSucceed(JSONObject jsonObject) {
                                    super.onSucceed(jsonObject);
                                    hideProgressView();
                                    verifyCodeSend(phone);
                                }

                                @Override
                                public void onFailed(int code, String message) {
                                    super.onFailed(code, message);
                                    hideProgressView();
                                }
                            }));
                } else if (code == 151) {
                    showToast(getString(R.string.this_mobile));
                    hideProgressView();
                } else {
                    hideProgressView();
                }
            }
        }));
    }

    /**
     * Held in a field so the graphic-code callbacks can replace its image or dismiss it.
     */
    VerifyCodeDialog mVerifyDialog;
    private void getVerifyCode() {
        String phone = mPhone;
        String regionCode = mNationCode;
        showProgressView();
        // A failure with code 1 carries a "graphicCode" byte array, which opens the graphic-code
        // dialog.
        addSubscribe(mModel.sendToPhone(regionCode, phone, 2, new RespObserver<JSONObject>() {
            @Override
            public void onSucceed(JSONObject jsonObject) {
                hideProgressView();
                verifyCodeSend(regionCode);
            }

            @Override
            public void onFailedWithData(int code, String message, JSONObject jsonObject) {
                hideProgressView();
                if (code == 1) {
                    LogUtil.d("验证码：" + MyApp.getInstance().getGson().toJson(jsonObject));
                    byte[] bytes = jsonObject.getBytes("graphicCode");
                    mVerifyDialog = new VerifyCodeDialog.Builder(ForgetTwoActivity.this)
                            .setCancelAble(true)
                            .setTitle(getString(R.string.login_enter_graphic_code_plz))
                            .setBytes(bytes)
                            .setPositiveClick(graphicCode -> {
                                LogUtil.d("校验：nationCode:" + regionCode + "; phone:" + phone + "; graphicCode:" + graphicCode);
                                // A correct graphic code restarts the countdown and closes the
                                // dialog; a wrong one replaces the dialog image with the bytes
                                // from the failure data.
                                addSubscribe(mModel.checkGraphicCode(regionCode, phone, graphicCode, new RespObserver<JSONObject>() {
                                    @Override
                                    public void onSucceed(JSONObject jsonObject) {
                                        super.onSucceed(jsonObject);
                                        hideProgressView();
                                        verifyCodeSend(regionCode);
                                        mVerifyDialog.dismiss();
                                    }

                                    @Override
                                    public void onFailedWithData(int code, String message, JSONObject jsonObject) {
                                        hideProgressView();
                                        byte[] bytes = jsonObject.getBytes("graphicCode");
                                        mVerifyDialog.setBytes(bytes);
                                    }
                                }));
                            })
                            .setRefreshClick(new VerifyCodeDialog.OnRefreshClick() {
                                @Override
                                public void onRefreshClick() {
                                    // A refresh fetches a new graphic code for the same contact
                                    // and swaps the image in the open dialog.
                                    mModel.getGraphicCode(regionCode, phone, new RespObserver<JSONObject>() {
                                        @Override
                                        public void onSucceed(JSONObject jsonObject) {
                                            super.onSucceed(jsonObject);
                                            hideProgressView();
                                            byte[] bytes = jsonObject.getBytes("graphicCode");
                                            mVerifyDialog.setBytes(bytes);
                                        }

                                        @Override
                                        public void onFailedWithData(int code, String message, JSONObject jsonObject) {
                                            hideProgressView();
                                        }
                                    });
                                }
                            })
                            .create();
                    mVerifyDialog.show();
                } else if (code == 151) {
                    showToast(getString(R.string.this_mobile));
                }
            }
        }));
    }


    /**
     * Removing the listener makes taps on the link do nothing while the countdown runs; each tick
     * then rewrites its text.
     */
    private void startCountTime() {
        mBinding.tvRegisterTwoRegainCode.setOnClickListener(null);
        mTimer.start();
    }

    /**
     * Restores the regain text over the last countdown label and makes the link clickable again.
     */
    private void endCountTime() {
        mBinding.tvRegisterTwoRegainCode.setText(R.string.register_two_verify_code_regain);
        mBinding.tvRegisterTwoRegainCode.setOnClickListener(this);
    }

    /**
     * The null check covers calls made after the field has already been cleared.
     */
    private void cancelTimer() {
        if (mTimer != null) {
            // Nulling the field makes repeated calls do nothing.
            mTimer.cancel();mTimer = null;
        }
    }


    @Override
    protected int onLayoutResId() {
        return R.layout.activity_register_two;
    }
}
