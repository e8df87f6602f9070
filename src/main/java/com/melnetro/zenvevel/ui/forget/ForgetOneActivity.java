/*
 * Runs the first step of password recovery, where the user proves control of a phone number or
 * email address before moving on to ForgetActivity. The launching intent's account-type extra
 * picks which input is shown. Text watchers re-check the account and code on each edit and enable
 * the next button only when both pass. For email, requesting a code goes straight to the
 * presenter; for phone, the activity first runs a slide-image check through VerifyModel, and
 * success starts a 60-second countdown. The presenter answers through the ForgetContract.View
 * callbacks, and verifyCodeRight passes the account, the code and the server's nation code to the
 * next screen.
 */
package com.melnetro.zenvevel.ui.forget;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.belnofen.key.login.OneKeyLoginManager;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.BannedInfo;
import com.melnetro.zenvevel.data.ImageVerifyInfo;
import com.melnetro.zenvevel.data.Region;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.databinding.ActivityForgetOneBinding;
import com.melnetro.zenvevel.retrofit.RespUtil;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.ui.BaseMvpActivity;
import com.melnetro.zenvevel.ui.login.ban.AppealActivity;
import com.melnetro.zenvevel.ui.region.RegionActivity;
import com.melnetro.zenvevel.ui.register.VerifyModel;
import com.melnetro.zenvevel.ui.set.feedback.FeedbackActivity;
import com.melnetro.zenvevel.utils.ActivityUtils;
import com.melnetro.zenvevel.utils.ClickUtil;
import com.melnetro.zenvevel.utils.EditControl;
import com.melnetro.zenvevel.utils.LoginInputUtil;
import com.melnetro.zenvevel.utils.RegionUtil;
import com.melnetro.zenvevel.utils.StringUtil;
import com.melnetro.zenvevel.widget.dialog.BanTipsDialog;
import com.melnetro.zenvevel.widget.verify.VerifyCodeDialog;
import com.melnetro.zenvevel.widget.verify.VerifyImageDialog;

import melnetro.basecode.utils.LogUtil;

/**
 * 用户忘记密码-验证身份
 */
public class ForgetOneActivity extends BaseMvpActivity<ActivityForgetOneBinding, ForgetPresenter> implements ForgetContract.View {
    /**
     * Request code for the region picker opened by selectRegion; onActivityResult only acts on
     * results tagged with it.
     */
    public static final int REQ_CODE_REGION = 0X01;
    /**
     * 账号类型
     */
    public static final String KEY_ACCOUNT_TYPE = "KEY_ACCOUNT_TYPE";
    /**
     * 账号为手机号码
     */
    public static final String VALUE_ACCOUNT_PHONE_TYPE = "phone";
    /**
     * 账号为邮箱
     */
    public static final String VALUE_ACCOUNT_EMAL_TYPE = "emal";

    /**
     * 获取验证码间隔时间
     */
    private static final int WAIT_TIME = 60 * 1000;
    /**
     * Graphic-code dialog built in getVerifyCode when a send attempt fails with code 1. It is kept
     * in a field so the check and refresh callbacks can update or dismiss it.
     */
    VerifyCodeDialog mVerifyDialog;
    /**
     * Slide-puzzle dialog from getVerifyImage; its callbacks call refresh, succeed, fail and
     * setRefreshInfo on this same instance.
     */
    VerifyImageDialog mVerifyImageDialog;
    /**
     * Current puzzle data. Its y value is both shown in the dialog and sent back in
     * checkVerifyImage, so it is replaced whenever a new puzzle arrives, either on refresh or in
     * the failure data for code 107.
     */
    ImageVerifyInfo mImageVerifyInfo;
    /**
     * Logged-in user, or null; only read in onCreate to pick the default region.
     */
    private UserInfo mUserInfo;
    /**
     * 倒计时
     */
    private CountDownTimer mTimer = new CountDownTimer(WAIT_TIME, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Ticks can still arrive while the activity is closing, and this guard keeps them from
            // writing to its views.
            if (!isFinishing()) {
                // Integer division truncates, so 45900 ms left shows as "45s".
                String text = millisUntilFinished / 1000 + "s";
                mBinding.tvLoginInputCode.setText(text);
            }
        }

        @Override
        public void onFinish() {
            if (!isFinishing()) {
                // Once the full 60 seconds pass, the code button gets its label back and becomes
                // clickable again.
                endCountTime();
            }
        }
    };
    /**
     * Selected region. Its numeric code drives phone validation and the first image-check request.
     */
    private Region mRegion;
    /**
     * 区号，邮箱不生效
     */
    private String nationCode;
    /**
     * Account the user typed, refreshed by justButtonState and getVerCode. It is sent to the
     * presenter and passed to the next screen.
     */
    private String curAccount;
    /**
     * Trimmed text of the code field, captured by justButtonState so that nextStep sends the value
     * that was last validated.
     */
    private String verCode;
    /**
     * Nation code returned by the server during the image check. The refresh and drag callbacks
     * use it instead of mRegion, and it is passed to verifyCodeSend on success.
     */
    String regionCode = null;

    /**
     * 账号类型，是否为手机账号
     */
    private boolean isPhoneAccount = false;
    /**
     * Makes the image, graphic-code and send requests that this activity issues itself, apart from
     * the presenter.
     */
    private VerifyModel mModel;

    @Override
    protected ActivityForgetOneBinding onBindingView() {
        return ActivityForgetOneBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int onLayoutResId() {
        return R.layout.activity_forget_one;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.tbForgetOne.init(this, R.string.empty_str);

        mModel = new VerifyModel();
        // 默认当前手机区号
        mUserInfo = MyApp.getInstance().getUserInfo();
        // Region is chosen in this order: the logged-in account's country, then the last region
        // saved by setCode, resolved through RegionUtil.
        String regionStr = null;
        // 若在登录状态则按账号区号
        if (mUserInfo != null) {
            regionStr = mUserInfo.getCountry();
        }
        if (TextUtils.isEmpty(regionStr)) {
            regionStr = LoginInputUtil.getHistoryRegion();
        }
        mRegion = RegionUtil.getRegion(getApplicationContext(), regionStr);
        // setCode also saves this region as history, so the next visit starts from it.
        setCode();
        // The extra decides between phone and email mode. With any other value neither branch runs
        // and isPhoneAccount stays false, so justButtonState validates the email field.
        String type = getIntent().getStringExtra(KEY_ACCOUNT_TYPE);
        String history = LoginInputUtil.getHistoryAccount();
        if (TextUtils.equals(type, VALUE_ACCOUNT_PHONE_TYPE)) {
            // A remembered account is prefilled only when it is valid for the current mode, so a
            // stored email is not put into the phone field.
            if (LoginInputUtil.checkPhone(history, false, String.valueOf(mRegion.getCode()))) {
                LoginInputUtil.showHistoryAccount(mBinding.etRegisterOneInput);
            }
            mBinding.etForgetEmal.setVisibility(View.GONE);
            mBinding.llForgetPboneContainer.setVisibility(View.VISIBLE);
            mBinding.tvTitle.setText(R.string.register_phone_num);
            isPhoneAccount = true;
        } else if (TextUtils.equals(type, VALUE_ACCOUNT_EMAL_TYPE)) {
            if (LoginInputUtil.checkEmail(history, false)) {
                LoginInputUtil.showHistoryAccount(mBinding.etForgetEmal);
            }
            mBinding.etForgetEmal.setVisibility(View.VISIBLE);
            mBinding.llForgetPboneContainer.setVisibility(View.GONE);
            mBinding.tvTitle.setText(R.string.bind_tab_email);
            isPhoneAccount = false;
        }
        initInputLintenser();
        // This runs after the branch, so it replaces the title each branch wrote.
        mBinding.tvTitle.setText(R.string.forget_one_title);

        //如果国外渠道而且是用手机号 右上角显示联系客服按钮，跳转到投诉建议
        if (OneKeyLoginManager.getSharedInstance().isOverSeasChannel() && TextUtils.equals(type, VALUE_ACCOUNT_PHONE_TYPE)) {
            mBinding.tbForgetOne.setRightIcon(R.mipmap.contact_customer_service);
            mBinding.tbForgetOne.setRightIconClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FeedbackActivity.startFromForgetPWDUI(ForgetOneActivity.this);
                }
            });
        }

        // Clear button for the phone field only; EditControl decides when it shows.
        new EditControl().justShowClearButton(mBinding.etRegisterOneInput, mBinding.txtCleanAccount);
        initListener();

    }

    private void initListener() {
        // All three views go through onViewClick, so they share its repeat-click guard.
        mBinding.tvLoginInputCode.setOnClickListener(this::onViewClick);
        mBinding.layoutRegisterOneCode.setOnClickListener(this::onViewClick);
        mBinding.btnForgetOne.setOnClickListener(this::onViewClick);
    }

    /**
     * 初始化输入框监听
     */
    private void initInputLintenser() {
        // Starts disabled, and only justButtonState turns it back on once every input passes.
        mBinding.btnForgetOne.setEnabled(false);

        // The three watchers run the same check on each edit, because the button depends on both
        // the account and the code field.
        mBinding.etLoginInputCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                justButtonState();
            }
        });

        mBinding.etForgetEmal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                justButtonState();
            }
        });

        mBinding.etRegisterOneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                justButtonState();
            }
        });
    }

    private void justButtonState() {
        // Reads every field on each call, even though only one account field is visible, then
        // picks one by isPhoneAccount.
        String phone = mBinding.etRegisterOneInput.getText().toString().trim();

        verCode = mBinding.etLoginInputCode.getText().toString().trim();
        String email = mBinding.etForgetEmal.getText().toString().trim();
        // Disabled first, so any early return leaves it off; it is turned on only after both the
        // account and the code checks pass.
        mBinding.btnForgetOne.setEnabled(false);

        if (isPhoneAccount) {
            curAccount = phone;
            // Phone validity is checked against the region code, so changing the region can flip
            // the result; that is why onActivityResult runs this method again.
            if (!LoginInputUtil.checkPhone(phone, false, String.valueOf(mRegion.getCode()))) {
                return;
            }
        } else {
            curAccount = email;
            if (!LoginInputUtil.checkEmail(email, false)) {
                return;
            }
        }
        if (!LoginInputUtil.checkVerifyCode(verCode, false)) {
            return;
        }
        mBinding.btnForgetOne.setEnabled(true);

    }

    @Override
    protected ForgetPresenter onCreatePresenter() {
        return new ForgetPresenter(this);
    }


    @Override
    public void resetFinish() {

    }

    @Override
    public void verifyCodeSend(String nationCode) {
        // Keeps the server-supplied nation code for nextStep and verifyCodeRight, then locks the
        // code button for the countdown. The presenter calls it, and so do the local image and
        // graphic-code flows.
        this.nationCode = nationCode;
        startCountTime();
    }

    @Override
    public void showBanDialog(BannedInfo bannedInfo) {
        // Built on the activity ActivityUtils reports as current, and it cannot be cancelled. The
        // left button opens the appeal screen with the ban's appeal type; the right button only
        // closes the dialog.
        new BanTipsDialog.Builder(ActivityUtils.currentActivity())
                .setCancelable(false)
                .setBannedInfo(bannedInfo)
                .setLeftClickListener(dialog -> {
                    AppealActivity.start(ForgetOneActivity.this, bannedInfo.appealType);
                    dialog.dismiss();
                })
                .setRightClickListener(dialog -> {
                    dialog.dismiss();
                })
                .create()
                .show();
    }

    @Override
    public void verifyCodeRight() {
        // cancel() does not call onFinish, so the code button is reset here for when the user
        // returns.
        cancelTimer();
        endCountTime();
        // Phone mode passes nationCode and phone, while email mode passes only email. The code is
        // read fresh from the field.
        Intent intent = new Intent(this, ForgetActivity.class);
        intent.putExtra("verifyCode", StringUtil.getTrimStr(mBinding.etLoginInputCode));
        if (isPhoneAccount) {
            intent.putExtra("nationCode", this.nationCode);
            intent.putExtra("phone", curAccount);
        } else {
            intent.putExtra("email", curAccount);
        }
        startActivity(intent);
    }

    public void onViewClick(View v) {
        // Returns early when ClickUtil says a click is not allowed right now, so rapid taps do not
        // fire duplicate requests.
        if (ClickUtil.cantClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_login_input_code: //获取验证码
                getVerCode();
                break;
            case R.id.layout_register_one_code://选择区号
                selectRegion();
                break;
            case R.id.btn_forget_one: //下一步
                nextStep();
                break;
            default:
                break;
        }
    }

    private void nextStep() {
        if (isPhoneAccount) {
            // Uses the nation code from the last code send rather than mRegion, so the check
            // carries the same nation code the server returned when it sent the code.
            mPresenter.checkVerifyCodePhone(this.nationCode, curAccount, verCode);
        } else {
            mPresenter.checkVerifyCodeEmail(curAccount, verCode);
        }
    }

    private void selectRegion() {
        RegionActivity.selectRegion(this, REQ_CODE_REGION, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data leaves the region unchanged.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQ_CODE_REGION) {
                Region region = data.getParcelableExtra("region");
                if (region == null) {
                    return;
                }
                mRegion = region;
                setCode();
                // The new region changes phone validation, so the button state is computed again.
                justButtonState();
            }
        }
    }

    /**
     * 显示国家区号和国旗
     */
    private void setCode() {
        if (mRegion != null) {
            // Saves the locale so that onCreate's history fallback restores this choice next time.
            LoginInputUtil.saveHistoryRegion(mRegion.getLocale());
            mBinding.layoutRegisterOneCode.setTxtCode(String.valueOf(mRegion.getCode()));
            mBinding.layoutRegisterOneCode.setFlg(mRegion);
        }
    }

    private void getVerCode() {
        String account;
        // Both modes store the trimmed account in curAccount. Phone mode must pass the slide-image
        // check before the countdown starts; email mode asks the presenter to send the code
        // directly.
        if (isPhoneAccount) {
            account = StringUtil.getTrimStr(mBinding.etRegisterOneInput);
            this.curAccount = account;
            String nation = String.valueOf(mRegion.getCode());
            if (LoginInputUtil.checkPhone(curAccount, true, nation)) {
                getVerifyImage();
            }
        }else {
            account = StringUtil.getTrimStr(mBinding.etForgetEmal);
            this.curAccount = account;
            if (LoginInputUtil.checkEmail(curAccount, true)) {
                mPresenter.sendCode(curAccount);
            }
        }
    }

    private void getVerifyImage() {
        // The phone number is read once and reused by every nested callback, so edits made while
        // the dialog is open do not change the number being checked.
        String phone = StringUtil.getTrimStr(mBinding.etRegisterOneInput);
        if (mRegion == null) {
            return;
        }
        // Each request in this flow shows the progress view, and its callbacks hide it again.
        showProgressView();
        addSubscribe(mModel.getVerifyImage(
                String.valueOf(mRegion.getCode()), phone, 2,
                new RespObserver<JSONObject>() {
                    @Override
                    public void onSucceed(JSONObject obj) {
                        super.onSucceed(obj);
                        // Only the first request uses mRegion's code. The refresh and check
                        // requests that follow use the server's nation code stored here.
                        mImageVerifyInfo = RespUtil.getObject(obj, "imageVerify", ImageVerifyInfo.class);
                        regionCode = RespUtil.getString(obj, "nationCode");
                        // 显示验证码图片
                        mVerifyImageDialog = new VerifyImageDialog.Builder(ForgetOneActivity.this)
                                .setCutOutImage(mImageVerifyInfo.cutoutImage)
                                .setOriginImage(mImageVerifyInfo.originImage)
                                .setShadeImage(mImageVerifyInfo.shadeImage)
                                .setCancelAble(true)
                                .setY(Float.valueOf(mImageVerifyInfo.y))
                                // 刷新验证码
                                .setRefreshClick(new VerifyImageDialog.OnRefreshClick() {
                                    @Override
                                    public void onRefreshClick() {
                                        showProgressView();
                                        addSubscribe(mModel.getVerifyImage(
                                                regionCode, phone, 2,
                                                new RespObserver<JSONObject>() {
                                                    @Override
                                                    public void onSucceed(JSONObject obj) {
                                                        mImageVerifyInfo
                                                                = RespUtil.getObject(obj, "imageVerify",
                                                                ImageVerifyInfo.class);
                                                        // The open dialog is updated in place rather than
                                                        // rebuilt.
                                                        mVerifyImageDialog.refresh(mImageVerifyInfo);
                                                        regionCode = RespUtil.getString(obj, "nationCode");
                                                        hideProgressView();
                                                    }

                                                    @Override
                                                    public void onFailed(int code, String msg) {
                                                        super.onFailed(code, msg);
                                                        hideProgressView();

                                                    }
                                                }
                                        ));
                                    }
                                })
                                // 滑动验证码
                                .setDragListener(value -> {
                                    showProgressView();
                                    // Sends the dragged position together with the puzzle's y
                                    // value. On success the dialog shows success, and
                                    // verifyCodeSend starts the countdown with the server's nation
                                    // code.
                                    addSubscribe(mModel.checkVerifyImage(
                                            regionCode, phone, String.valueOf(value),
                                            mImageVerifyInfo.y,
                                            2,
                                            new RespObserver<JSONObject>() {
                                                @Override
                                                public void onSucceed(JSONObject obj) {
                                                    super.onSucceed(obj);
                                                    hideProgressView();
                                                    mVerifyImageDialog.succeed();
                                                    // 发送验证码
                                                    verifyCodeSend(regionCode);
                                                }

                                                @Override
                                                public void onFailedWithData(int code, String msg, JSONObject data) {
                                                    hideProgressView();
                                                    mVerifyImageDialog.fail();
                                                    // Only code 107 brings a fresh puzzle in the failure
                                                    // data; any other code just shows the failure state.
                                                    if (code == 107) {
                                                        mImageVerifyInfo
                                                                = RespUtil.getObject(data, "imageVerify",
                                                                ImageVerifyInfo.class);
                                                        mVerifyImageDialog.setRefreshInfo(mImageVerifyInfo);
                                                    }
                                                }
                                            }));
                                })
                                .create();
                        // The progress view stays up until the dialog is fully built, and only
                        // then is the dialog shown.
                        hideProgressView();
                        mVerifyImageDialog.show();
                    }

                    @Override
                    public void onFailedWithData(int code, String msg, JSONObject data) {
                        super.onFailedWithData(code, msg, data);
                        // The failure data also carries a nation code, which the -3 branch below
                        // uses.
                        regionCode = RespUtil.getString(data, "nationCode");
                        // Code -3 skips the puzzle. The check is sent with "-1" for both position
                        // and y, and success starts the countdown the same way a dragged check
                        // would.
                        if (code == -3) {
                            // 校验
                            mModel.checkVerifyImage(
                                    regionCode, phone, "-1", "-1", // 特殊的
                                    2,
                                    new RespObserver<JSONObject>() {
                                        @Override
                                        public void onSucceed(JSONObject obj) {
                                            super.onSucceed(obj);
                                            hideProgressView();
                                            // 发送验证码
                                            verifyCodeSend(regionCode);
                                        }

                                        @Override
                                        public void onFailed(int code, String msg) {
                                            super.onFailed(code, msg);
                                            hideProgressView();
                                        }
                                    });
                        } else if (code == 151) {
                            // Code 151 shows a toast; any other code only ends the progress view.
                            showToast(getString(R.string.this_mobile));
                            hideProgressView();
                        } else {
                            hideProgressView();
                        }
                    }
                }
        ));
    }

    /**
     * 获取验证码
     */
    private void getVerifyCode() {
        // Asks the server to send a code to the phone directly. When it answers with code 1, a
        // graphic-code dialog opens instead.
        String phone = StringUtil.getTrimStr(mBinding.etRegisterOneInput);
        showProgressView();
        addSubscribe(mModel.sendToPhone(
                "", phone, 2,
                new RespObserver<JSONObject>() {
                    @Override
                    public void onSucceed(JSONObject obj) {
                        hideProgressView();
                        verifyCodeSend(obj.getString("nationCode"));
                    }

                    @Override
                    public void onFailedWithData(int code, String msg, JSONObject data) {
                        hideProgressView();
                        // 图片验证码
                        if (code == 1) {
                            LogUtil.d("验证码：" + MyApp.getInstance().getGson().toJson(data));
                            // The failure data holds the graphic as bytes under graphicCode, and
                            // the dialog displays them.
                            byte[] bytes = data.getBytes("graphicCode");
                            mVerifyDialog = new VerifyCodeDialog.Builder(ForgetOneActivity.this)
                                    .setCancelAble(true)
                                    .setTitle(getString(R.string.login_enter_graphic_code_plz))
                                    .setBytes(bytes)
                                    .setPositiveClick(graphicCode -> {
                                        LogUtil.d("校验：nationCode:" + "" + "; phone:" + phone + "; graphicCode:" + graphicCode);
                                        // A correct graphic code starts the countdown and closes
                                        // the dialog; a wrong one puts the new image bytes from
                                        // the failure data into the dialog.
                                        addSubscribe(mModel.checkGraphicCode(
                                                "", phone, graphicCode,
                                                new RespObserver<JSONObject>() {
                                                    @Override
                                                    public void onSucceed(JSONObject obj) {
                                                        super.onSucceed(obj);
                                                        hideProgressView();
                                                        verifyCodeSend(obj.getString("nationCode"));
                                                        mVerifyDialog.dismiss();
                                                    }

                                                    @Override
                                                    public void onFailedWithData(int code, String msg, JSONObject data) {
                                                        hideProgressView();
                                                        byte[] bytes = data.getBytes("graphicCode");
                                                        mVerifyDialog.setBytes(bytes);
                                                    }
                                                }));
                                    })
                                    .setRefreshClick(new VerifyCodeDialog.OnRefreshClick() {
                                        @Override
                                        public void onRefreshClick() {
                                            // Refresh asks for a new graphic and puts its bytes
                                            // into the open dialog.
                                            mModel.getGraphicCode("", phone, new RespObserver<JSONObject>() {
                                                @Override
                                                public void onSucceed(JSONObject obj) {
                                                    super.onSucceed(obj);
                                                    hideProgressView();
                                                    byte[] bytes = obj.getBytes("graphicCode");
                                                    mVerifyDialog.setBytes(bytes);
                                                }

                                                @Override
                                                public void onFailedWithData(int code, String msg, JSONObject data) {
                                                    hideProgressView();
                                                }
                                            });
                                        }
                                    })
                                    .create();
                            mVerifyDialog.show();
                        } else if (code == 151) {
                            showToast(getString(R.string.this_mobile));
                            hideProgressView();
                        }
                    }
                }));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no tick runs after the views are gone.
        cancelTimer();
    }


    /**
     * 开始倒计时
     */
    private void startCountTime() {
        // The code button stays disabled until onFinish or verifyCodeRight calls endCountTime.
        mBinding.tvLoginInputCode.setEnabled(false);
        mTimer.start();
    }

    /**
     * 结束倒计时
     */
    private void endCountTime() {
        // Restores the label that onTick replaced with the remaining seconds.
        mBinding.tvLoginInputCode.setText(R.string.bind_gain_code);
        mBinding.tvLoginInputCode.setEnabled(true);
    }

    /**
     * 取消计时
     */
    private void cancelTimer() {
        if (mTimer != null) {
            mTimer.cancel();
        }
    }
}
