/*
 * Runs the first registration screen, where the user picks a region, enters a phone number and
 * then either a password (overseas one-key channel) or an SMS verification code, and must accept
 * the contract before the register button acts. Text watchers recompute the button's enabled state
 * from the region's nation code and the inputs through LoginInputUtil. In the SMS path, tapping
 * the code link fetches a slider puzzle, checks the drag offset through VerifyModel, and on
 * success starts a 60-second countdown that blocks new requests. The register button then has the
 * presenter check the code, and view callbacks such as verifyCodeRight or accountExist move the
 * user on. In the overseas path the MD5-hashed password goes to the presenter's oneKeyRegister,
 * and the IM login callbacks finish the flow. mRegion is read by almost every step, so onCreate
 * finishes the screen when the starting intent does not carry one.
 */
package com.melnetro.zenvevel.ui.register;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.belnofen.key.login.OneKeyLoginManager;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.BannedInfo;
import com.melnetro.zenvevel.data.ImageVerifyInfo;
import com.melnetro.zenvevel.data.Region;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.databinding.ActivityRegisterOneBinding;
import com.melnetro.zenvevel.dialog.VerifyNumberDialog;
import com.melnetro.zenvevel.eventbus.RegisterEvent;
import com.melnetro.zenvevel.greendao.gen.manage.AppCountInfoManage;
import com.melnetro.zenvevel.im.ILoginView;
import com.melnetro.zenvevel.retrofit.RespUtil;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.ui.BaseMvpActivity;
import com.melnetro.zenvevel.ui.EnterActivityUtils;
import com.melnetro.zenvevel.ui.login.LoginUmengActivity;
import com.melnetro.zenvevel.ui.login.ban.AppealActivity;
import com.melnetro.zenvevel.ui.region.RegionActivity;
import com.melnetro.zenvevel.utils.ActivityUtils;
import com.melnetro.zenvevel.utils.ClickUtil;
import com.melnetro.zenvevel.utils.DialogUtils;
import com.melnetro.zenvevel.utils.EditControl;
import com.melnetro.zenvevel.utils.ImUtils;
import com.melnetro.zenvevel.utils.LogUtils;
import com.melnetro.zenvevel.utils.LoginInputUtil;
import com.melnetro.zenvevel.utils.MD5Util;
import com.melnetro.zenvevel.utils.ReleaseUtils;
import com.melnetro.zenvevel.utils.StringUtil;
import com.melnetro.zenvevel.web.WebActivity;
import com.melnetro.zenvevel.widget.dialog.BanTipsDialog;
import com.melnetro.zenvevel.widget.dialog.ContractDialog;
import com.melnetro.zenvevel.widget.verify.VerifyCodeDialog;
import com.melnetro.zenvevel.widget.verify.VerifyImageDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import melnetro.basecode.utils.LogUtil;
import melnetro.basecode.utils.ToastUtil;

/**
 * Serves as the VerifyContract view for VerifyPresenter and as the ILoginView handed to
 * ImUtils.connectIM, so presenter and IM results both arrive through the overriding methods
 * further down.
 */
public class RegisterOneActivity extends BaseMvpActivity<ActivityRegisterOneBinding, VerifyPresenter>
        implements View.OnClickListener, VerifyContract.View, ILoginView {

    private static final String TAG = "RegisterOneActivity";

    /**
     * Used directly for the slider-image and graphic-code requests rather than through the
     * presenter; it is created in onCreate, so nothing may call these requests before that.
     */
    private VerifyModel mModel;

    /**
     * The selected region. Its code is the nation code sent with every phone request, and its
     * locale and language fill getUserInfo. It is replaced only by a non-null region returned from
     * RegionActivity.
     */
    private Region mRegion;

    // 是否可以获取验证码的tag,默认true可以
    private boolean hasCode = true;
    /**
     * Refreshed from the trimmed inputs on every justButtonState call; verifyCodeRight sends
     * phoneNum as the phone extra, so that value is the text at the last change, not a fresh read.
     */
    private String verCode, phoneNum;// 输入的两个参数
    // 计时器
    private static final int WAIT_TIME = 60 * 1000;

    /**
     * Rebuilt on each successful puzzle fetch; the refresh and drag callbacks reach the dialog
     * through this field, so they always act on the most recent one.
     */
    VerifyImageDialog mVerifyImageDialog;
    /**
     * The current slider puzzle. Its y string is sent back with each drag offset, so this must be
     * replaced whenever the dialog gets a new puzzle, either on refresh or on failure code 107.
     */
    ImageVerifyInfo mImageVerifyInfo;
    /**
     * Graphic-code dialog used by getVerifyCode; its confirm and refresh callbacks update it
     * through this field.
     */
    VerifyCodeDialog mVerifyDialog;
    /**
     * Holds the pending delay started by sendVerifyCodeSuccess, so a newer call or onDestroy can
     * cancel it before the dialog opens.
     */
    private Disposable mDisposable;

    @Override
    protected ActivityRegisterOneBinding onBindingView() {
        return ActivityRegisterOneBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int onLayoutResId() {
        return R.layout.activity_register_one;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar gets an empty string resource; the visible heading is set separately on
        // tvTitle.
        mBinding.tbRegisterOne.init(this, R.string.empty_str);
        mModel = new VerifyModel();
        // The caller must put a Parcelable Region under the key region. Without one no nation code
        // can be built, so the screen logs, finishes and returns before any other view is set up.
        mRegion = this.getIntent().getParcelableExtra("region");
        if (mRegion == null) {
            LogUtil.e(TAG, "Region is null.");
            finish();
            return;
        }
        mBinding.tvTitle.setText(R.string.register);
        // 选择国家代码
        mBinding.layoutRegisterOneCode.setOnClickListener(this);
        // 按钮
        mBinding.btnRegisterOne.setOnClickListener(this);
        // Shows the starting region's code and flag and saves it to the region history.
        setCode();
        initContract();
        // 默认输入框为数字
        mBinding.etRegisterOneInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Leaves the button disabled until a watcher sees valid input.
        initInputLintenser();
        //判断登录一键登录渠道

        if (OneKeyLoginManager.getSharedInstance().isOverSeasChannel()) {
            mBinding.etLoginPassword.setVisibility(View.VISIBLE);
            mBinding.rlVerCodeLoginContainer.setVisibility(View.GONE);
            mBinding.btnRegisterOne.setText(R.string.register);
        } else {
            mBinding.etLoginPassword.setVisibility(View.GONE);
            mBinding.rlVerCodeLoginContainer.setVisibility(View.VISIBLE);
        }

        final EditControl mEditControlAccount = new EditControl();
        mEditControlAccount.justShowClearButton(mBinding.etRegisterOneInput, mBinding.txtCleanAccount);
        initListener();
    }

    private void initListener() {
        // Both the code link and the password clear button go through onViewClick, which applies
        // the shared ClickUtil throttle before doing anything.
        mBinding.tvLoginInputCode.setOnClickListener(v -> {
            onViewClick(v);
        });
        mBinding.txtCleanPassword.setOnClickListener(v -> {
            onViewClick(v);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the countdown stops onTick and onFinish from writing to the binding after the
        // screen is gone, and disposing drops any captcha dialog that is still waiting to open.
        cancelTimer();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    private void startCountTime() {
        // The link is disabled first, so no second code request can be sent during the 60 seconds;
        // endCountTime enables it again.
        mBinding.tvLoginInputCode.setEnabled(false);
        mTimer.start();
    }

    private void endCountTime() {
        // Puts back the request-code label that the countdown overwrote and allows a new request.
        mBinding.tvLoginInputCode.setText(R.string.bind_gain_code);
        mBinding.tvLoginInputCode.setEnabled(true);
    }

    /**
     * Counts 60 000 ms down in 1000 ms ticks, and each tick shows whole seconds left. For example,
     * 59 400 ms remaining shows 59s, because the integer division drops the rest.
     */
    private CountDownTimer mTimer = new CountDownTimer(WAIT_TIME, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // UI updates are skipped once the activity is finishing.
            if (!isFinishing()) {
                String showTimeString = String.valueOf((millisUntilFinished / 1000)) + "s";
                mBinding.tvLoginInputCode.setText(showTimeString);
            }
        }

        @Override
        public void onFinish() {
            if (!isFinishing()) {
                endCountTime();
            }
        }
    };

    private void cancelTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            // The field is set to null after cancelling, so a repeated call does nothing.
            mTimer = null;
        }
    }

    /**
     * Mirrors the checkbox's selected state. The submit checks read the view's isSelected
     * directly, and this flag is set alongside it.
     */
    boolean isContectSelect = false;

    private void initContract() {
        // Builds the consent line by putting the user-agreement and privacy titles into the #1 and
        // #2 placeholders of about_us_contract, then makes each title a clickable span that opens
        // its URL in WebActivity. The checkbox starts unticked and each tap flips it.
        mBinding.imageContractIsSelected.setSelected(false);
        mBinding.imageContractIsSelected.setOnClickListener(view -> {
            mBinding.imageContractIsSelected.setSelected(!mBinding.imageContractIsSelected.isSelected());
            isContectSelect = mBinding.imageContractIsSelected.isSelected();
        });
        // Without LinkMovementMethod, taps on the ClickableSpans would not reach their onClick.
        mBinding.txtContract.setMovementMethod(LinkMovementMethod.getInstance());
        String contractUser = getString(R.string.register_contract_user);
        String contractPrivate = getString(R.string.register_contract_private);
        String contract = getString(R.string.about_us_contract).replace("#1", contractUser)
                .replace("#2", contractPrivate);

        if (ReleaseUtils.isGoogleChannel()) {
            ReleaseUtils.showUmengTips();

        }

        contract = "" + contract;
        SpannableString spannableString = new SpannableString(contract);
        // Span offsets come from indexOf on the finished string, so each translation of
        // about_us_contract must contain both placeholders. A missing title gives -1, and setSpan
        // rejects a negative start.
        int contractUserStart = contract.indexOf(contractUser);
        int contractPrivateStart = contract.indexOf(contractPrivate);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Colours each title text_dark1 and removes the default link underline.
                ds.setColor(ContextCompat.getColor(RegisterOneActivity.this, R.color.text_dark1));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                // Opens the user agreement URL, with the agreement title as the page title.
                showContract(getString(R.string.register_contract_user_url), contractUser);
            }
        }, contractUserStart, contractUserStart + contractUser.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(RegisterOneActivity.this, R.color.text_dark1));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                showContract(getString(R.string.register_contract_private_url), contractPrivate);
            }
        }, contractPrivateStart, contractPrivateStart + contractPrivate.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.txtContract.setText(spannableString);
    }

    private void showContract(String url, String title) {
        // Opens the page in WebActivity and logs the URL.
        WebActivity.start(this, url, title);
        LogUtil.d("--url:" + url);
    }

    @Override
    protected VerifyPresenter onCreatePresenter() {
        return new VerifyPresenter(this);
    }

    /**
     * Request code passed to RegionActivity.selectRegion and matched again in onActivityResult.
     */
    public static final int REQ_CODE_REGION = 1; // 选择国家或地区的requestCode

    /**
     * 方法:activity之间返回值的接收<br>
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 如果为ok
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case REQ_CODE_REGION:// 选择国家或地区
                    Region region = data.getParcelableExtra("region");
                    if (region == null) {
                        return;
                    }
                    mRegion = region;
                    // After a region change the display is refreshed and the button state
                    // recomputed, because whether the phone number is valid depends on the nation
                    // code.
                    setCode();
                    justButtonState();
                    break;
            }
        }
    }

    // 输入框监听
    private void initInputLintenser() {
        mBinding.btnRegisterOne.setEnabled(false);
        mBinding.etRegisterOneInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 输入框内容改变判断按钮状态方法
                justButtonState();

            }
        });
        mBinding.etLoginInputCode.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 输入框内容改变判断按钮状态方法
                justButtonState();
            }
        });
        mBinding.etLoginPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 输入框内容改变判断按钮状态方法
                justButtonState();
            }
        });
        // In the overseas channel the password clear button shows only while the field has focus
        // and is not empty, whereas justButtonState shows it for any non-empty text, whatever the
        // focus.
        mBinding.etLoginPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (OneKeyLoginManager.getSharedInstance().isOverSeasChannel()) {
                    boolean isShow = !TextUtils.isEmpty(mBinding.etLoginPassword.getText().toString()) && hasFocus;
                    mBinding.txtCleanPassword.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
                }
            }
        });
    }

    // 判断按钮是否可以点击
    private void justButtonState() {
        // Reads both fields, disables the button, and enables it again only if every check passes,
        // so any failed check returns with the button off. These checks pass false as the second
        // argument, while the submit paths pass true for the same checks.
        phoneNum = mBinding.etRegisterOneInput.getText().toString().trim();
        verCode = mBinding.etLoginInputCode.getText().toString().trim();

        mBinding.btnRegisterOne.setEnabled(false);
        // The region's numeric code becomes the nation code string that the phone check uses.
        String nationCode = String.valueOf(mRegion.getCode());
        if (!LoginInputUtil.checkPhone(phoneNum, false, nationCode)) {
            return;
        } else if (OneKeyLoginManager.getSharedInstance().isOverSeasChannel()) {
            mBinding.txtCleanPassword.setVisibility(TextUtils.isEmpty(mBinding.etLoginPassword.getText().toString()) ? View.INVISIBLE : View.VISIBLE);
            if (!LoginInputUtil.checkPassword(mBinding.etLoginPassword.getText().toString().trim(), false)) {
                return;
            }


        } else {
            if (!LoginInputUtil.checkVerifyCode(verCode, false)) {
                return;
            }
        }
        mBinding.btnRegisterOne.setEnabled(true);
    }

    @Override
    public void onClick(View v) {
        // Ignores clicks that ClickUtil says come too soon after the last one.
        if (ClickUtil.cantClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.layout_register_one_code:
                selectRegion();
                break;
            case R.id.btn_register_one:

                if (OneKeyLoginManager.getSharedInstance().isOverSeasChannel()) {

                    // Without consent a ContractDialog asks first. Confirming ticks the box, sets
                    // the flag and goes on with registration, while cancelling does nothing and
                    // keeps the box unticked.
                    if (!mBinding.imageContractIsSelected.isSelected()) {
                        new ContractDialog.Builder(ActivityUtils.currentActivity())
                                .setCancelAble(true)
                                .setNegativeClick(dialog -> {
                                })
                                .setPositiveClick(dialog -> {
                                    mBinding.imageContractIsSelected.setSelected(true);
                                    isContectSelect = true;
                                    overSeasChannelRegister();

                                }).create().show();

                    } else {
                        overSeasChannelRegister();
                    }

                } else {

                    // The same consent gate as the overseas branch, except that confirming goes on
                    // to check the verification code.
                    if (!mBinding.imageContractIsSelected.isSelected()) {
                        new ContractDialog.Builder(ActivityUtils.currentActivity())
                                .setCancelAble(true)
                                .setNegativeClick(dialog -> {
                                })
                                .setPositiveClick(dialog -> {
                                    mBinding.imageContractIsSelected.setSelected(true);
                                    isContectSelect = true;
                                    justyfyCode();

                                }).create().show();

                    } else {
                        justyfyCode();
                    }
                }

                break;

            default:
                break;
        }
    }

    /**
     * 海外渠道的注册按钮逻辑
     */
    private void overSeasChannelRegister() {
        // Checks the password before the phone, passing true, and stops at the first failure. Only
        // the digest from MD5Util.pwdEncrypt is sent, together with the nation code and the phone.
        String password = mBinding.etLoginPassword.getText().toString().trim();
        // regionStr holds the trimmed text of the phone field.
        String regionStr = mBinding.etRegisterOneInput.getText().toString().trim();

        String nationCode = String.valueOf(mRegion.getCode());
        if (!LoginInputUtil.checkPassword(password, true)) {
            return;

        } else if (!LoginInputUtil.checkPhone(regionStr, true, nationCode)) {
            return;

        }
        String pwd = MD5Util.pwdEncrypt(password);
        mPresenter.oneKeyRegister(String.valueOf(mRegion.getCode()), regionStr, pwd);
    }

    /**
     * The entry point for the code link and the password clear button, behind the same click
     * throttle as onClick.
     */
    public void onViewClick(View v) {
        if (ClickUtil.cantClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.tv_login_input_code:
                getVerCode();
                break;
            case R.id.txt_clean_password:
                // Clearing the password fires its watcher, which runs justButtonState and disables
                // the button again.
                mBinding.etLoginPassword.setText("");
                break;
            default:
                break;
        }
    }


    // 校验验证码
    private void justyfyCode() {

        // Reads the phone and code fields directly instead of the cached phoneNum and verCode, and
        // passes 1 as the last argument, the same value the image requests use.
        mPresenter.checkVerifyCodePhone(String.valueOf(mRegion.getCode()), mBinding.etRegisterOneInput.getText().toString().trim(),
                mBinding.etLoginInputCode.getText().toString().trim(), 1);
    }


    /**
     * 方法:选择国家或地区<br>
     */
    private void selectRegion() {
        // Opens RegionActivity for a result under REQ_CODE_REGION; the choice comes back in
        // onActivityResult.
        RegionActivity.selectRegion(this, REQ_CODE_REGION, true);
    }

    /**
     * 方法:获取验证码<br>
     */
    private void getVerCode() {
        // With hasCode true, its starting value, the phone branch runs: it counts the step,
        // validates the number with prompting, and starts the slider puzzle flow.
        if (hasCode) {
            // 用户名
            String phoneStr = StringUtil.getTrimStr(mBinding.etRegisterOneInput);
            String nationCode = String.valueOf(mRegion.getCode());
            // The step is counted before validation, so numbers that fail the check are counted as
            // well.
            AppCountInfoManage.addRegisterStepPhone();
            if (LoginInputUtil.checkPhone(phoneStr, true, String.valueOf(mRegion.getCode()))) {
                getVerifyImage(phoneStr, nationCode);
            }

        } else {// 可获取邮箱验证码
            // This branch reads the same input field as an email address, validates it with
            // prompting, and asks the presenter to send an email code.
            String email = StringUtil.getTrimStr(mBinding.etRegisterOneInput);
            AppCountInfoManage.addRegisterStepEmail();
            if (!LoginInputUtil.checkEmail(email, true)) {
                return;
            }
            mPresenter.getVerifyCodeEmail(email);
        }
    }


    /**
     * 获取验证码图片
     */

    private void getVerifyImage(String phone, final String nationCode) {
        // Shows progress and fetches a slider puzzle. On success it builds VerifyImageDialog from
        // the cut-out, origin and shade images and the y position. On failure the response code
        // picks the branch further down.
        showProgressView();
        addSubscribe(mModel.getVerifyImage(nationCode, phone, 1, new RespObserver<JSONObject>() {
            @Override
            public void onSucceed(JSONObject jsonObject) {
                super.onSucceed(jsonObject);

                mImageVerifyInfo = RespUtil.getObject(jsonObject, "imageVerify", ImageVerifyInfo.class);
                mVerifyImageDialog = new VerifyImageDialog.Builder(RegisterOneActivity.this)
                        .setCutOutImage(mImageVerifyInfo.cutoutImage)
                        .setOriginImage(mImageVerifyInfo.originImage)
                        .setShadeImage(mImageVerifyInfo.shadeImage)
                        .setCancelAble(true)
                        .setY(Float.valueOf(mImageVerifyInfo.y))
                        .setRefreshClick(new VerifyImageDialog.OnRefreshClick() {
                            @Override
                            public void onRefreshClick() {
                                showProgressView();
                                // Refresh fetches a new puzzle for the same phone and nation code
                                // and updates the dialog that is already open instead of building
                                // a new one.
                                addSubscribe(mModel.getVerifyImage(nationCode, phone, 1, new RespObserver<JSONObject>() {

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
                        .setDragListener(offsetY -> {
                            showProgressView();
                            // Sends the drag offset together with the y string of the current
                            // puzzle; what the response says decides between succeed and fail
                            // below.
                            addSubscribe(mModel.checkVerifyImage(nationCode, phone, String.valueOf(offsetY),
                                    mImageVerifyInfo.y, 1, new RespObserver<JSONObject>() {

                                        @Override
                                        public void onSucceed(JSONObject verifyCodeInfo) {
                                            super.onSucceed(verifyCodeInfo);
                                            hideProgressView();
                                            mVerifyImageDialog.succeed();
                                            // If the response carries type, and type is 1,
                                            // sendVerifyCodeSuccess schedules a dialog with
                                            // captcha after time seconds. The countdown starts on
                                            // every success, with or without type.
                                            if (verifyCodeInfo.containsKey("type")) {
                                                int type = verifyCodeInfo.getIntValue("type");
                                                int time = verifyCodeInfo.getIntValue("time");
                                                String captcha = verifyCodeInfo.getString("captcha");
                                                if (type == 1) {
                                                    sendVerifyCodeSuccess(captcha, time);
                                                }
                                            }
                                            verifyCodeSend();
                                        }

                                        @Override
                                        public void onFailedWithData(int code, String message, JSONObject jsonObject) {
                                            hideProgressView();
                                            mVerifyImageDialog.fail();
                                            // Code 107 carries a new puzzle. It must replace
                                            // mImageVerifyInfo so that the next drag sends the new
                                            // y.
                                            if (code == 107) {
                                                mImageVerifyInfo = RespUtil.getObject(jsonObject, "imageVerify", ImageVerifyInfo.class);
                                                mVerifyImageDialog.setRefreshInfo(mImageVerifyInfo);
                                            }
                                        }
                                    }));
                        })
                        .create();
                // Progress is hidden only after the dialog is built, then the puzzle is shown.
                hideProgressView();
                mVerifyImageDialog.show();
            }

            @Override
            public void onFailed(int code, String message) {
                super.onFailed(code, message);
                hideProgressView();

                // For -3 the check is sent with -1 as both offset and y, and success is handled
                // the same way as after a drag. Progress was already hidden above, so this request
                // runs without the progress view.
                if (code == -3) {
                    // 无须验证直接发验证码
                    addSubscribe(mModel.checkVerifyImage(nationCode, phone, "-1",
                            "-1", 1, new RespObserver<JSONObject>() {

                                @Override
                                public void onSucceed(JSONObject verifyCodeInfo) {
                                    super.onSucceed(verifyCodeInfo);
                                    if (verifyCodeInfo.containsKey("type")) {
                                        int type = verifyCodeInfo.getIntValue("type");
                                        int time = verifyCodeInfo.getIntValue("time");
                                        String captcha = verifyCodeInfo.getString("captcha");
                                        if (type == 1) {
                                            sendVerifyCodeSuccess(captcha, time);
                                        }
                                    }
                                    verifyCodeSend();
                                }

                                @Override
                                public void onFailed(int code, String message) {
                                    super.onFailed(code, message);
                                    hideProgressView();
                                }
                            }));

                } else if (code == 151) {
                    // 151 shows the this_mobile message and sends no code.
                    showToast(getString(R.string.this_mobile));
                    hideProgressView();
                } else {
                    hideProgressView();
                }
            }
        }));
    }

    /**
     * 验证成功，延时后显示验证码对话框
     */

    @Override
    public void sendVerifyCodeSuccess(String smsVerifyCode, int time) {

        // Disposes any earlier pending delay so that only the latest captcha dialog opens. For
        // example, time 3 waits three seconds and then, on the main thread, opens
        // VerifyNumberDialog with smsVerifyCode. Its positive button copies the code into the code
        // field, and the field's watcher then runs justButtonState.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        Observable
                .timer(time, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored when the subscription starts, so onDestroy or the next call can
                        // cancel it before onNext runs.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        new VerifyNumberDialog.Builder(RegisterOneActivity.this, smsVerifyCode)
                                .setOnPositiveClick(new VerifyCodeDialog.OnPositiveClick() {
                                    @Override
                                    public void onPositiveClick(String verifyCode) {
                                        mBinding.etLoginInputCode.setText(verifyCode);
                                    }
                                })
                                .show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A timer error is only logged; no dialog appears.
                        LogUtils.e(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 发送短信验证码，需要时显示图形验证码
     */

    private void getVerifyCode(String phone, final String nationCode) {
        // Sends the SMS directly and starts the countdown on success. Failure code 1 carries a
        // graphic code image, which opens VerifyCodeDialog. Confirming checks the typed text: a
        // pass starts the countdown and closes the dialog, and a failure swaps in the new image
        // from the response.
        showProgressView();
        addSubscribe(mModel.sendToPhone(nationCode, phone, 1, new RespObserver<JSONObject>() {

            @Override
            public void onSucceed(JSONObject verifyCodeInfo) {
                hideProgressView();
                verifyCodeSend();
            }

            @Override
            public void onFailedWithData(int code, String message, JSONObject jsonObject) {
                hideProgressView();
                if (code == 1) {
                    LogUtil.d("验证码：" + MyApp.getInstance().getGson().toJson(jsonObject));
                    byte[] bytes = jsonObject.getBytes("graphicCode");
                    mVerifyDialog = new VerifyCodeDialog.Builder(RegisterOneActivity.this)
                            .setCancelAble(true)
                            .setTitle(getString(R.string.login_enter_graphic_code_plz))
                            .setBytes(bytes)
                            .setPositiveClick(verifyCode -> {
                                LogUtil.d("校验：nationCode:" + nationCode + "; phone:" + phone + "; graphicCode:" + verifyCode);
                                addSubscribe(mModel.checkGraphicCode(nationCode, phone, verifyCode, new RespObserver<JSONObject>() {

                                    @Override
                                    public void onSucceed(JSONObject json) {
                                        super.onSucceed(json);
                                        hideProgressView();
                                        verifyCodeSend();
                                        mVerifyDialog.dismiss();
                                    }

                                    @Override
                                    public void onFailedWithData(int code, String message, JSONObject jsonObject) {
                                        hideProgressView();
                                        byte[] bytes1 = jsonObject.getBytes("graphicCode");
                                        mVerifyDialog.setBytes(bytes1);
                                    }
                                }));
                            })
                            .setRefreshClick(new VerifyCodeDialog.OnRefreshClick() {
                                @Override
                                public void onRefreshClick() {
                                    // Refresh fetches a new graphic code for the same phone and
                                    // nation code and puts it into the dialog that is open.
                                    mModel.getGraphicCode(nationCode, phone, new RespObserver<JSONObject>() {
                                        @Override
                                        public void onSucceed(JSONObject verifyCodeInfo) {
                                            super.onSucceed(verifyCodeInfo);
                                            hideProgressView();
                                            byte[] bytes = verifyCodeInfo.getBytes("graphicCode");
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
                }
            }
        }));
    }

    // 设置区号
    private void setCode() {
        // Saves the region's locale to the history, then shows its code and flag. It runs at start
        // and after every region change.
        LoginInputUtil.saveHistoryRegion(mRegion.getLocale());
        mBinding.layoutRegisterOneCode.setTxtCode(String.valueOf(mRegion.getCode()));
        mBinding.layoutRegisterOneCode.setFlg(mRegion);
    }

    /**
     * Called after each successful send path to start the 60-second lock on the code link.
     */
    @Override
    public void verifyCodeSend() {
        // 开启倒计时
        startCountTime();
    }

    @Override
    public void verifyCodeRight() {
        // Counts the step, then opens RegisterActivity with the trimmed code, the region and
        // phoneNum. This screen is not finished, so it stays in the back stack.
        AppCountInfoManage.addRegisterStepVerifyCode();
        // 跳转到输入密码界面
        Intent intent = new Intent(this, RegisterActivity.class);
        intent.putExtra("verifyCode", StringUtil.getTrimStr(mBinding.etLoginInputCode));
        intent.putExtra("region", mRegion);
        intent.putExtra("phone", phoneNum);
        startActivity(intent);
    }

    @Override
    public void accountExist(String message) {
        // Posts RegisterEvent for any subscribers, then offers a move to login. Confirming
        // finishes every activity through ActivityUtils and starts LoginUmengActivity.
        EventBus.getDefault().post(new RegisterEvent());

        DialogUtils.showConfirmDialog(RegisterOneActivity.this,
                getString(R.string.common_dialog_title_tip),
                getString(R.string.common_dialog_phone_registered),
                getString(R.string.common_dialog_phone_registered_positive),
                getString(R.string.common_dialog_phone_registered_negative),
                dialog -> {
                    dialog.dismiss();
                    ActivityUtils.finishAllActivity();
                    startActivity(new Intent(RegisterOneActivity.this,LoginUmengActivity.class));

                });
    }

    @Override
    public void loginIM() {
        // Passes this activity as the ILoginView, so the result comes back through
        // onLoginSDKSuccess or onLoginSDKFailed.
        ImUtils.getInstance().connectIM(this, this);
    }

    @Override
    public UserInfo getUserInfo() {
        // Builds user info from the phone field and the region. The nation code is set only when
        // the phone text is not empty; an empty field still fills country and language but leaves
        // the nation code unset.
        String account = mBinding.etRegisterOneInput.getText().toString().trim();
        UserInfo userInfo = new UserInfo();

        userInfo.setPhone(account);
        userInfo.setCountry(mRegion.getLocale());
        userInfo.setLanguage(mRegion.getLanguage());
        if (!TextUtils.isEmpty(account)) {
            userInfo.setNationCode(String.valueOf(mRegion.getCode()));
        }
        return userInfo;
    }

    @Override
    public void showBanDialog(BannedInfo banInfo) {
        // The dialog cannot be cancelled, so the user must pick a button: left opens
        // AppealActivity with the ban's appealType and closes the dialog, right only closes it.
        BanTipsDialog.Builder builder = new BanTipsDialog.Builder(ActivityUtils.currentActivity());
        builder.setCancelable(false)
                .setBannedInfo(banInfo)
                .setLeftClickListener(dialog -> {
                    AppealActivity.start(RegisterOneActivity.this, banInfo.appealType);
                    dialog.dismiss();
                })
                .setRightClickListener(dialog -> {
                    dialog.dismiss();
                }).create()
                .show();
    }

    @Override
    public void showToast(String msg) {
        // Shows the message as a short toast.
        ToastUtil.showShortMessage(msg);
    }

    /**
     * 登录IM成功，进入下一步
     */
    @Override
    public void onLoginSDKSuccess() {

        // Confirms success, hides progress and lets EnterActivityUtils choose the next screen.
        ToastUtil.showShortMessage(R.string.register_success);
        hideProgressView();
        EnterActivityUtils.toNextStep(RegisterOneActivity.this);
    }

    /**
     * 登录IM失败，不能进行下一步，提示失败信息
     *
     * @param module  IM模块
     * @param errCode 错误码
     * @param errMsg  错误信息
     */
    @Override
    public void onLoginSDKFailed(String module, final int errCode, final String errMsg) {
        // Shows the raw error code and message and hides progress; the user stays on this screen.
        ToastUtil.showShortMessage("ErrorCode:" + errCode + " ErrMsg:" + errMsg);
        hideProgressView();
    }
}
