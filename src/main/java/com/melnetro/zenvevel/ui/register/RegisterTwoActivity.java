/*
 * Drives the second registration step, where the user types a code sent to the phone number or
 * email passed in the launching Intent. A 60-second countdown keeps the resend link disabled.
 * Resending for a phone first goes through a slider image check built from VerifyModel responses,
 * while an email resend goes through the presenter. A completed code goes to the presenter as a
 * code login, a phone check or an email check, and the presenter answers through the
 * VerifyContract.View callbacks here, such as verifyCodeRight to open the next screen or loginIM
 * to connect the IM SDK. When both a phone and an email are present, the phone always takes
 * precedence.
 */
package com.melnetro.zenvevel.ui.register;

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
import com.melnetro.zenvevel.data.Region;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.databinding.ActivityRegisterTwoBinding;
import com.melnetro.zenvevel.dialog.VerifyNumberDialog;
import com.melnetro.zenvevel.greendao.gen.manage.AppCountInfoManage;
import com.melnetro.zenvevel.im.ILoginView;
import com.melnetro.zenvevel.retrofit.RespUtil;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.ui.BaseMvpActivity;
import com.melnetro.zenvevel.ui.EnterActivityUtils;
import com.melnetro.zenvevel.ui.login.ban.AppealActivity;
import com.melnetro.zenvevel.utils.ActivityUtils;
import com.melnetro.zenvevel.utils.ClickUtil;
import com.melnetro.zenvevel.utils.ImUtils;
import com.melnetro.zenvevel.utils.StringUtil;
import com.melnetro.zenvevel.widget.VerifyCodeEditText;
import com.melnetro.zenvevel.widget.dialog.BanTipsDialog;
import com.melnetro.zenvevel.widget.verify.VerifyCodeDialog;
import com.melnetro.zenvevel.widget.verify.VerifyImageDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import melnetro.basecode.utils.LogUtil;
import melnetro.basecode.utils.ToastUtil;

/**
 * 注册页  验证码页面
 */

public class RegisterTwoActivity extends BaseMvpActivity<ActivityRegisterTwoBinding, VerifyPresenter>
        implements VerifyContract.View, VerifyCodeEditText.OnCodeInputListener, View.OnClickListener, ILoginView {

    /**
     * Intent extra key. When it is true, a completed phone code is sent as a code login, and image
     * and SMS requests use status 5 instead of 1.
     */
    public static final String BUNDLE_FROM_CODE = "from_code";
    /**
     * Countdown length in milliseconds (60 000), shown in whole seconds by mTimer.
     */
    private static final int WAIT_TIME = 60 * 1000;    //验证码等待时间

    private Region mRegion;
    private String mPhone;
    private String mEmail;
    private VerifyModel mModel;

    private boolean mFromCodeRegisterLogin = false;//是否从验证码登录进入
    /**
     * One span instance is reused on every tick to colour the seconds number; building it needs
     * the application instance when the activity is constructed.
     */
    private ForegroundColorSpan mForegroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(MyApp.getInstance(), R.color.theme));
    /**
     * Holds the pending delayed captcha popup, so that a newer popup or onDestroy can cancel it.
     */
    private Disposable mDisposable;
    VerifyCodeDialog mVerifyDialog;
    /**
     * Latest slider challenge. It is replaced on refresh and on a 107 failure, and its y value is
     * reused when a drag is checked.
     */
    ImageVerifyInfo mImageVerifyInfo;
    VerifyImageDialog mVerifyImageDialog;


    @Override
    protected ActivityRegisterTwoBinding onBindingView() {
        return ActivityRegisterTwoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int onLayoutResId() {
        return R.layout.activity_register_two;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding.tbRegisterTwo.init(this, R.string.register_two_title);
        mBinding.vcRegisterTwo.setOnCodeInputListener(this);

        mRegion = getIntent().getParcelableExtra("region");
        mPhone = getIntent().getStringExtra("phone");
        mEmail = getIntent().getStringExtra("email");
        mModel = new VerifyModel();
        mFromCodeRegisterLogin = getIntent().getBooleanExtra(BUNDLE_FROM_CODE, false);

        // Every request builds its nation code from the region, so a missing region finishes the
        // activity before the countdown starts.
        if (mRegion == null) {
            finish();
            return;
        }

        // The hint shows the region code and the phone, for example region code 44 and phone 7700
        // become " +44 7700".
        if (!TextUtils.isEmpty(mPhone)) {
            mBinding.tvRegisterTwoCodeSend.setText(getString(R.string.register_two_code_send, " +" + String.valueOf(mRegion.getCode()) + " " + mPhone));
        } else if (!TextUtils.isEmpty(mEmail)) {
            mBinding.tvRegisterTwoCodeSend.setText(getString(R.string.register_two_code_send, mEmail));
        }


        // No request is made here; the link starts disabled and the countdown runs as if a code
        // had just been sent, and onFinish enables the link.
        mBinding.tvRegisterTwoRegainCode.setOnClickListener(this);
        mBinding.tvRegisterTwoRegainCode.setEnabled(false);
        startCountTime();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks no longer touch the binding, and disposes any
        // pending captcha popup timer.
        cancelTimer();
        if (mDisposable != null)
            mDisposable.dispose();
    }

    @Override
    protected VerifyPresenter onCreatePresenter() {
        return new VerifyPresenter(this);
    }


    /**
     * 验证码输入完成，开始验证
     *
     * @param code
     */
    @Override
    public void onCodeDone(String code) {
        // Code-login mode applies only when a phone is present. Otherwise a phone is checked with
        // STATUS_REGISTER, then an email is checked; if neither extra is set, nothing is sent.
        if (mFromCodeRegisterLogin && !TextUtils.isEmpty(mPhone)) {
            mPresenter.codeLogin(String.valueOf(mRegion.getCode()), mPhone, code);
        } else if (!TextUtils.isEmpty(mPhone)) {
            mPresenter.checkVerifyCodePhone(String.valueOf(mRegion.getCode()), mPhone, code, VerifyModel.STATUS_REGISTER);
        } else if (!TextUtils.isEmpty(mEmail)) {
            mPresenter.checkVerifyCodeEmail(mEmail, code);
        }
    }

    /**
     * 验证码已发送成功，开始计时
     */
    @Override
    public void verifyCodeSend() {
        // Called by the presenter and by the slider and picture success paths here; it restarts
        // the full 60-second wait each time a code goes out.
        startCountTime();
    }

    /**
     * 验证码正确，跳到注册页面
     */
    @Override
    public void verifyCodeRight() {

        // Records the step, then forwards the trimmed typed code, the region, and either the phone
        // or the email to RegisterActivity; this activity stays open underneath.
        AppCountInfoManage.addRegisterStepVerifyCode();
        Intent intent = new Intent(this, RegisterActivity.class);
        intent.putExtra("verifyCode", StringUtil.getTrimStr(mBinding.vcRegisterTwo));
        intent.putExtra("region", mRegion);
        if (!TextUtils.isEmpty(mPhone)) {
            intent.putExtra("phone", mPhone);
        } else if (!TextUtils.isEmpty(mEmail)) {
            intent.putExtra("email", mEmail);
        }
        startActivity(intent);
    }

    @Override
    public void showBanDialog(BannedInfo info) {
        // Shown on the current foreground activity and not cancelable, so it closes only through a
        // button; the left button opens the appeal screen with the ban's appeal type.
        new BanTipsDialog.Builder(ActivityUtils.currentActivity())
                .setCancelable(false)
                .setBannedInfo(info)
                .setLeftClickListener((dialog) -> {
                    AppealActivity.start(RegisterTwoActivity.this, info.appealType);
                    dialog.dismiss();
                })
                .setRightClickListener((dialog) -> {
                    dialog.dismiss();
                })
                .create()
                .show();
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showShortMessage(msg);
    }

    @Override
    public void accountExist(String account) {
    }

    @Override
    public void onClick(View v) {
        // When ClickUtil.cantClick reports true, the tap is dropped before any request is made.
        if (ClickUtil.cantClick())
            return;
        switch (v.getId()) {
            case R.id.tv_register_two_regain_code:  //重新获取验证码
                regainCode();
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void regainCode() {
        // A phone resend logs its own step and goes through the slider check; an email resend logs
        // its own step and asks the presenter directly. In both cases the countdown restarts only
        // when verifyCodeSend is called.
        if (!TextUtils.isEmpty(mPhone)) {
            AppCountInfoManage.addRegisterStepPhoneRegain();
            getVerifyImage();
        } else if (!TextUtils.isEmpty(mEmail)) {
            AppCountInfoManage.addRegisterStepEmailRegain();
            mPresenter.getVerifyCodeEmail(mEmail);
        }
    }


    /**
     * Fetches a slider challenge and shows it in VerifyImageDialog. The phone and nation code are
     * captured once, so every nested callback sends the same values; the status is 5 in code-login
     * mode and 1 otherwise.
     */
    private void getVerifyImage() {
        String phone = mPhone;
        String nationCode = String.valueOf(mRegion.getCode());
        showProgressView();
        addSubscribe(mModel.getVerifyImage(nationCode, phone, mFromCodeRegisterLogin ? 5 : 1, new RespObserver<JSONObject>() {
            @Override
            public void onSucceed(JSONObject jsonObject) {
                super.onSucceed(jsonObject);
                // The challenge is read from the "imageVerify" key; y arrives as a string and is
                // parsed to a float for the dialog.
                mImageVerifyInfo = RespUtil.getObject(jsonObject, "imageVerify", ImageVerifyInfo.class);
                mVerifyImageDialog = new VerifyImageDialog.Builder(RegisterTwoActivity.this)
                        .setCutOutImage(mImageVerifyInfo.cutoutImage)
                        .setOriginImage(mImageVerifyInfo.originImage)
                        .setShadeImage(mImageVerifyInfo.shadeImage)
                        .setCancelAble(true)
                        .setY(Float.valueOf(mImageVerifyInfo.y))
                        .setRefreshClick(new VerifyImageDialog.OnRefreshClick() {
                            @Override
                            public void onRefreshClick() {
                                showProgressView();
                                // A refresh asks for a new challenge with the literal status 2 and
                                // updates the open dialog in place instead of creating a new one.
                                addSubscribe(mModel.getVerifyImage(nationCode, phone, 2, new RespObserver<JSONObject>() {
                                    @Override
                                    public void onSucceed(JSONObject jsonObject) {
                                        mImageVerifyInfo = RespUtil.getObject(jsonObject, "imageVerify", ImageVerifyInfo.class);
                                        mVerifyImageDialog.refresh(mImageVerifyInfo);
                                        hideProgressView();
                                    }

                                    @Override
                                    public void onFailed(int code, String msg) {
                                        super.onFailed(code, msg);
                                        hideProgressView();
                                    }
                                }));
                            }
                        }).setDragListener((left) -> {
                            showProgressView();
                            // The drag offset is sent as x together with y from the current
                            // challenge, so mImageVerifyInfo must be the challenge the dialog is
                            // showing.
                            addSubscribe(mModel.checkVerifyImage(nationCode, phone, String.valueOf(left), mImageVerifyInfo.y, 2, new RespObserver<JSONObject>() {
                                @Override
                                public void onSucceed(JSONObject jsonObject) {
                                    super.onSucceed(jsonObject);
                                    hideProgressView();
                                    mVerifyImageDialog.succeed();
                                    // When the response has "type" equal to 1, the returned
                                    // captcha is shown after "time" seconds; for example, type 1
                                    // and time 3 open the popup about 3 s later. verifyCodeSend
                                    // runs whether or not "type" is present.
                                    if (jsonObject.containsKey("type")) {
                                        int type = jsonObject.getIntValue("type");
                                        int time = jsonObject.getIntValue("time");
                                        String captchaCode = jsonObject.getString("captcha");
                                        if (type == 1) {
                                            sendVerifyCodeSuccess(captchaCode, time);
                                        }
                                    }
                                    verifyCodeSend();
                                }

                                @Override
                                public void onFailedWithData(int code, String msg, JSONObject jsonObject) {
                                    hideProgressView();
                                    mVerifyImageDialog.fail();
                                    // A 107 failure carries a fresh challenge in its data, which
                                    // is stored and passed to the dialog for its next refresh.
                                    if (code == 107) {
                                        mImageVerifyInfo = RespUtil.getObject(jsonObject, "imageVerify", ImageVerifyInfo.class);
                                        mVerifyImageDialog.setRefreshInfo(mImageVerifyInfo);
                                    }
                                }
                            }));
                        }).create();
                hideProgressView();
                mVerifyImageDialog.show();
            }


            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                hideProgressView();
                // Code 103 goes to accountExist. Code -3 skips the slider and checks with "-1" for
                // both coordinates, then handles the reply as a successful drag would, but without
                // a dialog.
                if (code == 103) {
                    accountExist(phone);
                } else if (code == -3) {
                    addSubscribe(mModel.checkVerifyImage(nationCode, phone, "-1", "-1", 2, new RespObserver<JSONObject>() {
                        @Override
                        public void onSucceed(JSONObject jsonObject) {
                            super.onSucceed(jsonObject);
                            hideProgressView();
                            if (jsonObject.containsKey("type")) {
                                int type = jsonObject.getIntValue("type");
                                int time = jsonObject.getIntValue("time");
                                String captchaCode = jsonObject.getString("captcha");
                                if (type == 1) {
                                    sendVerifyCodeSuccess(captchaCode, time);
                                }
                            }
                            verifyCodeSend();
                        }
                    }));
                }
            }
        }));
    }

    /**
     * Requests the SMS directly. On failure code 1, the response data holds graphicCode bytes that
     * open a VerifyCodeDialog; its entry is checked with checkGraphicCode before the countdown
     * restarts.
     */
    private void getVerifyCode() {
        String phone = mPhone;
        String nationCode = String.valueOf(mRegion.getCode());
        showProgressView();
        addSubscribe(mModel.sendToPhone(nationCode, phone, mFromCodeRegisterLogin ? 5 : 1, new RespObserver<JSONObject>() {
            @Override
            public void onSucceed(JSONObject jsonObject) {
                hideProgressView();
                verifyCodeSend();
            }

            @Override
            public void onFailedWithData(int code, String msg, JSONObject jsonObject) {
                hideProgressView();
                // Codes 103 and 151 are handled separately from code 1, so only code 1 opens the
                // picture dialog.
                if (code == 103) {
                    accountExist(phone);
                } else if (code == 151) {
                    showToast(getString(R.string.this_mobile));
                }

                if (code == 1) {
                    LogUtil.d("验证码：" + MyApp.getInstance().getGson().toJson(jsonObject));
                    byte[] graphicCode = jsonObject.getBytes("graphicCode");

                    mVerifyDialog = new VerifyCodeDialog.Builder(RegisterTwoActivity.this)
                            .setCancelAble(true)
                            .setTitle(getString(R.string.login_enter_graphic_code_plz))
                            .setBytes(graphicCode)
                            .setPositiveClick((intputCode) -> {
                                LogUtil.d("校验：nationCode:" + nationCode + "; phone:" + phone + "; graphicCode:" + intputCode);
                                // On success the countdown restarts and the dialog closes. On
                                // failure the reply carries a new picture that replaces the old
                                // one, and the dialog stays open for another try.
                                addSubscribe(mModel.checkGraphicCode(nationCode, phone, intputCode, new RespObserver<JSONObject>() {
                                    @Override
                                    public void onSucceed(JSONObject jsonObject) {
                                        super.onSucceed(jsonObject);
                                        hideProgressView();
                                        verifyCodeSend();
                                        mVerifyDialog.dismiss();
                                    }

                                    @Override
                                    public void onFailedWithData(int code, String msg, JSONObject jsonObject) {
                                        hideProgressView();
                                        byte[] graphicCode = jsonObject.getBytes("graphicCode");
                                        mVerifyDialog.setBytes(graphicCode);
                                    }
                                }));
                            })
                            .setRefreshClick(new VerifyCodeDialog.OnRefreshClick() {
                                @Override
                                public void onRefreshClick() {
                                    // Loads a new picture into the same open dialog.
                                    mModel.getGraphicCode(nationCode, phone, new RespObserver<JSONObject>() {
                                        @Override
                                        public void onSucceed(JSONObject jsonObject) {
                                            super.onSucceed(jsonObject);
                                            hideProgressView();
                                            byte[] graphicCode = jsonObject.getBytes("graphicCode");
                                            mVerifyDialog.setBytes(graphicCode);
                                        }

                                        @Override
                                        public void onFailedWithData(int code, String msg, JSONObject jsonObject) {
                                            hideProgressView();
                                        }
                                    });
                                }
                            })
                            .create();
                    mVerifyDialog.show();
                }
            }

        }));
    }

    /**
     * 调用接口发送验证码成功 页面弹出验证码编码并显示自动填充
     */
    @Override
    public void sendVerifyCodeSuccess(String captchaCode, int time) {
        // Cancels any earlier pending popup so at most one is scheduled. Observable.timer emits a
        // single value after the given number of seconds, and the popup is built on the main
        // thread.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        Observable.timer(time, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so that onDestroy and the next call to this method can cancel the
                        // wait.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Confirming the popup copies the entered code into the code field.
                        new VerifyNumberDialog.Builder(RegisterTwoActivity.this, String.valueOf(captchaCode))
                                .setOnPositiveClick(new VerifyCodeDialog.OnPositiveClick() {
                                    @Override
                                    public void onPositiveClick(String inputCode) {
                                        mBinding.vcRegisterTwo.setText(inputCode);
                                    }
                                })
                                .show();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 开始计时
     */
    private void startCountTime() {
        // Disables the resend link and starts mTimer from the full 60 seconds; onFinish enables
        // the link again.
        mBinding.tvRegisterTwoRegainCode.setEnabled(false);
        mTimer.start();
    }

    /**
     * 结束计时
     */
    private void endCountTime() {
        // Restores the resend text that onTick replaced and enables the link.
        mBinding.tvRegisterTwoRegainCode.setText(R.string.register_two_verify_code_regain);
        mBinding.tvRegisterTwoRegainCode.setEnabled(true);
    }

    /**
     * 取消计时器
     */
    private void cancelTimer() {
        // mTimer is set to null after it is cancelled, so a later call here does nothing.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Ticks once per second over WAIT_TIME. Each tick rewrites the link text with the seconds left
     * and colours only that number; both callbacks do nothing while the activity is finishing.
     */
    private CountDownTimer mTimer = new CountDownTimer(WAIT_TIME, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (!isFinishing()) {
                // Integer division drops the fraction, so 42 700 ms left shows as "42".
                String time = String.valueOf((millisUntilFinished / 1000));
                String text = getString(R.string.register_two_verify_code_wait, time);
                SpannableString spanableInfo = new SpannableString(text);
                // The span covers the first occurrence of the number in the formatted text; for
                // example, "42" found at index 10 colours characters 10 to 12.
                spanableInfo.setSpan(mForegroundColorSpan, text.indexOf(time), text.indexOf(time) + time.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                mBinding.tvRegisterTwoRegainCode.setText(spanableInfo);
            }
        }

        @Override
        public void onFinish() {
            if (!isFinishing()) {
                endCountTime();
            }
        }
    };

    /**
     * 初始化后开始登陆
     */
    @Override
    public void loginIM() {
        // This activity is both the context and the ILoginView that receives the SDK result.
        ImUtils.getInstance().connectIM(this, this);
    }


    @Override
    public void onLoginSDKSuccess() {
        // On success, the progress view is hidden before moving on with
        // EnterActivityUtils.toNextStep.
        ToastUtil.showShortMessage(R.string.login_im_success);
        hideProgressView();
        EnterActivityUtils.toNextStep(this);
    }

    @Override
    public void onLoginSDKFailed(String module, final int errCode, final String errMsg) {
        // On failure, the activity only hides the progress view and shows the SDK message, so the
        // user stays on this screen.
        hideProgressView();
        showToast(errMsg);
    }

    @Override
    public UserInfo getUserInfo() {
        return null;
    }
}
