/*
 * Binds a phone number to the signed-in user. The user requests an SMS verification code, then
 * submits the phone number together with that code. Tapping the get-code label validates the input
 * and shows a slider image check through VerifyModel. A passed check sends the code and starts a
 * 60-second countdown that blocks repeat requests. Submitting validates the input and asks the
 * presenter to check the code; that callback then asks it to bind, and bindSuccess updates the
 * cached user and moves on. mRegion supplies the nation code to every step, and the launch extras
 * decide the title, the code-request type and what Back does.
 */
package com.melnetro.zenvevel.ui.bind;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.ImageVerifyInfo;
import com.melnetro.zenvevel.data.Region;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.data.VersionInfo;
import com.melnetro.zenvevel.databinding.ActivityBindBinding;
import com.melnetro.zenvevel.dialog.VerifyNumberDialog;
import com.melnetro.zenvevel.eventbus.RegisterEvent;
import com.melnetro.zenvevel.eventbus.UpdateEvent;
import com.melnetro.zenvevel.greendao.gen.manage.AppCountInfoManage;
import com.melnetro.zenvevel.retrofit.RespUtil;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.ui.BaseMvpActivity;
import com.melnetro.zenvevel.ui.EnterActivityUtils;
import com.melnetro.zenvevel.ui.login.LoginUmengActivity;
import com.melnetro.zenvevel.ui.region.RegionActivity;
import com.melnetro.zenvevel.ui.register.VerifyModel;
import com.melnetro.zenvevel.utils.ActivityUtils;
import com.melnetro.zenvevel.utils.ClickUtil;
import com.melnetro.zenvevel.utils.DialogUtils;
import com.melnetro.zenvevel.utils.EditControl;
import com.melnetro.zenvevel.utils.ImUtils;
import com.melnetro.zenvevel.utils.LoginInputUtil;
import com.melnetro.zenvevel.utils.RegionUtil;
import com.melnetro.zenvevel.utils.StringUtil;
import com.melnetro.zenvevel.utils.UserUtil;
import com.melnetro.zenvevel.utils.version.UpdateManager;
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
 * 绑定手机号
 */
public class BindActivity extends BaseMvpActivity<ActivityBindBinding, BindPresenter>
        implements BindContract.View, View.OnClickListener{

    /**
     * Used as the log tag when the IMEI read on a get-code tap is empty.
     */
    private static final String TAG = "BindActivity";
    /** 是否从一键登录界面进入，由启动参数isFormOneKeyBindUI传入 */
    private boolean isFormOneKeyBindUI = false;
    /** 获取验证码时的下发类型，可由启动参数status指定 */
    private int status = 3;

    /**
     * Filled from MyApp each time the get-code label is tapped, so it stays null until the first
     * tap; the email callback passes it to the presenter.
     */
    private String imei;

    /**
     * 国家地区选择
     */
    private static final int REQ_CODE_REGION = 1;

    /**
     * Selected country or region. Its getCode() becomes the nation code for every check and
     * request; setNationCode and checkRegion test it for null before use.
     */
    private Region mRegion;
    /**
     * Handle of the pending delayed-captcha timer. It is disposed before a new one starts and in
     * onDestroy, so at most one captcha dialog is waiting at a time.
     */
    private Disposable mDisposable;
    VerifyCodeDialog mVerifyDialog;
    /**
     * Slider puzzle dialog. The refresh and drag callbacks reach it through this field, which is
     * assigned before show() is called.
     */
    VerifyImageDialog mVerifyImageDialog;
    /**
     * Current puzzle data. Its y is sent back with the slider position, so a refresh or a failure
     * with code 107 replaces it and the next check uses the puzzle on screen.
     */
    ImageVerifyInfo mImageVerifyInfo;
    /**
     * Created in onCreate and used directly for the image check requests; code checking and
     * binding go through the presenter instead.
     */
    private VerifyModel mModel;

    /**
     * Starts for a result from the fragment with no extras, so the screen gets the default title,
     * keeps status 3 and signs out on Back. The context is only used to build the intent.
     */
    public static void start(Fragment fragment,Context context, int requestCode) {
        Intent intent = new Intent(context, BindActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Starts without a result. The flag chooses the title and the Back behaviour, and status stays
     * at its default of 3.
     */
    public static void start(Context context, boolean isFormOneKeyBindUI) {
        Intent intent = new Intent(context, BindActivity.class);
        intent.putExtra("isFormOneKeyBindUI", isFormOneKeyBindUI);
        context.startActivity(intent);
    }

    /**
     * Always sets the one-key flag to true and passes code as status. onCreate ignores a code of
     * zero or less, which leaves status at 3.
     */
    public static void start(Context context, int code) {
        Intent intent = new Intent(context, BindActivity.class);
        intent.putExtra("isFormOneKeyBindUI", true);
        intent.putExtra("status", code);
        context.startActivity(intent);
    }

    @Override
    public ActivityBindBinding onBindingView() {
        return ActivityBindBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Toolbar gets an empty title resource; the heading text is set on tvTitle below instead.
        mBinding.tbBind.init(this, R.string.empty_str);
        mModel = new VerifyModel();
        mBinding.viewSelectRegionCode.setOnClickListener(this);
        mBinding.tvBindGainCode.setOnClickListener(this);
        mBinding.btnBind.setOnClickListener(this);
        // Restores the last region from the saved history list; setNationCode then shows it and
        // writes its locale back as history.
        mRegion = RegionUtil.getRegion(RegionUtil.getRegionList(this), LoginInputUtil.getHistoryRegion());
        setNationCode();
        // mRegion is assigned before this because the text watchers call justButtonState, which
        // reads mRegion.getCode().
        initInputLintenser();

        isFormOneKeyBindUI = getIntent().getBooleanExtra("isFormOneKeyBindUI", false);
        if (isFormOneKeyBindUI) {
            mBinding.tvTitle.setText(R.string.bind_other_phone_title);
        } else {
            mBinding.tvTitle.setText(R.string.bind_phone_num_title);
        }
        // Only a positive extra replaces the default. For example, start(context, 0) leaves status
        // at 3, while start(context, 5) sets it to 5.
        if (getIntent().getIntExtra("status", 0) > 0) {
            status = getIntent().getIntExtra("status", 0);
        }

        //光标位于行尾
        int length = mBinding.etBindInputPhone.getText().toString().length();
        // Focuses the phone field and places the cursor after any text already in it.
        mBinding.etBindInputPhone.requestFocus();
        mBinding.etBindInputPhone.setSelection(length);
        new EditControl().justShowClearButton(mBinding.etBindInputPhone, mBinding.txtCleanAccount);

        // The version check runs each time this screen is created.
        checkUpdate();
    }

    /**
     * Uses the update manager's ignore-small check. On update, status "3" and "2" bump different
     * counters. On cancel, "3" closes this screen while "2" posts UpdateEvent and counts the
     * close; any other status does nothing in either callback.
     */
    private void checkUpdate() {
        new UpdateManager(this).checkUpdateIgnoreSmall(new UpdateManager.OnUpdateListener() {
            @Override
            public void onUpdate(String status, VersionInfo versionInfo) {
                if ("3".equals(status)) {
                    AppCountInfoManage.addBigVersionUpgradeCount();
                } else if ("2".equals(status)) {
                    AppCountInfoManage.addMiddleVersionUpdateCount();
                }
            }

            @Override
            public void onCancel(String status) {
                if ("3".equals(status)) {
                    finish();
                } else if ("2".equals(status)) {
                    EventBus.getDefault().post(new UpdateEvent());
                    AppCountInfoManage.addMiddleVersionCloseCount();
                }
            }
        });
    }

    /**
     * The button starts disabled. Both fields call justButtonState after every edit, so the button
     * always reflects the current pair of values.
     */
    private void initInputLintenser() {
        mBinding.btnBind.setEnabled(false);
        mBinding.etBindInputCode.addTextChangedListener(new TextWatcher() {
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

        mBinding.etBindInputPhone.addTextChangedListener(new TextWatcher() {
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

    /**
     * 控制按钮是否可以点击
     */
    private void justButtonState() {
        // Both values are trimmed, so input made only of spaces never passes.
        String phoneInput = mBinding.etBindInputPhone.getText().toString().trim();
        String codeInput = mBinding.etBindInputCode.getText().toString().trim();
        // The button is disabled first, so any failing check leaves it off; it is enabled only
        // when both checks pass. The checks get false here, but true in gainCode and
        // bindPhoneCheck.
        mBinding.btnBind.setEnabled(false);
        if (!LoginInputUtil.checkPhone(phoneInput,
                false, String.valueOf(mRegion.getCode()))) {
            return;
        }
        if (!LoginInputUtil.checkVerifyCode(codeInput, false)) {
            return;
        }
        mBinding.btnBind.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the countdown keeps onTick and onFinish from touching views after destroy.
        // Disposing stops any captcha dialog still scheduled.
        cancelTimer();
        if (mDisposable != null)
            mDisposable.dispose();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled, so a cancelled region pick leaves mRegion
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQ_CODE_REGION:
                    if (data == null) {
                        return;
                    }
                    // A result without a "region" parcelable, or with no data at all, is ignored.
                    Region region = data.getParcelableExtra("region");
                    if (region == null) {
                        return;
                    }
                    // The new region is saved and shown, and the button is rechecked because phone
                    // validity depends on the nation code.
                    mRegion = region;
                    setNationCode();
                    justButtonState();//更新按钮状态
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected BindPresenter onCreatePresenter() {
        return new BindPresenter(this);
    }

    /************************************ 定时器 **********************************/
    private static final int WAIT_TIME = 60 * 1000;
    /**
     * Counts down 60 seconds and ticks every second. Each tick shows the whole seconds left; for
     * example, 59000 ms remaining shows "59s". Both callbacks skip view updates once the activity
     * is finishing.
     */
    private CountDownTimer mTimer = new CountDownTimer(WAIT_TIME, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            if (!isFinishing()) {
                mBinding.tvBindGainCode.setText(String.valueOf(millisUntilFinished / 1000) + "s");
            }
        }

        @Override
        public void onFinish() {
            // Restores the label text and its click listener so a new code can be requested.
            if (!isFinishing()) {
                endCountTime();
            }
        }
    };

    /************************************ 回调 **********************************/
    @Override
    public void sendVerifyCodeSuccess() {
        // Called after a code is sent successfully. It disables the get-code label and starts the
        // countdown.
        startCountTime();
    }

    /**
     * The code has already been checked at this point. Only the region code, the phone number and
     * the talk id from MyApp are passed on to bind; the code itself is not.
     */
    @Override
    public void checkVerifyCodePhoneSuccess(String phone, String regionCode, String code) {
        //验证码校验成功后绑定手机号
        mPresenter.bindPhone(regionCode, phone, MyApp.getInstance().getTalkId());
    }

    @Override
    public void checkVerifyCodeEmailSuccess(String email, String verifyCode) {
        // Binds with null phone and null third argument, passing the IMEI captured at the last
        // get-code tap.
        mPresenter.bind(null, email, null, verifyCode, imei);
    }

    /**
     * Only non-empty values overwrite the cached user. The phone path also stores the nation code.
     * The one-key login status is then set to 1, and the user is persisted before the next screen
     * is chosen.
     */
    @Override
    public void bindSuccess(String phone, String email, String nationCode) {
        //手机号/邮箱认证成功后，更新用户信息
        UserInfo userInfo = MyApp.getInstance().getUserInfo();
        if (!TextUtils.isEmpty(phone)) {
            userInfo.setPhone(phone);
            userInfo.setNationCode(nationCode);
        }
        if (!TextUtils.isEmpty(email)) {
            userInfo.setEmail(email);
        }
        Config.setUsePhoneOneKeyLoginStatus(1);
        UserUtil.updateUserInfo(userInfo);
        EnterActivityUtils.toNextStep(this);
    }

    /**
     * The account argument is not used. The dialog's positive handler clears the activity stack,
     * then posts RegisterEvent and opens the login screen from this context.
     */
    @Override
    public void accountExist(String account) {
        //手机号已注册，提示后回到登录页
        DialogUtils.showConfirmDialog(this,
                getString(R.string.common_dialog_title_tip),
                getString(R.string.common_dialog_phone_registered),
                getString(R.string.common_dialog_phone_registered_positive),
                getString(R.string.common_dialog_phone_registered_negative),
                dialog -> {
            dialog.dismiss();
            ActivityUtils.finishAllActivity();
            EventBus.getDefault().post(new RegisterEvent());
            startActivity(new Intent(this, LoginUmengActivity.class));
        });
    }

    @Override
    public void onBackPressed() {
        // If the screen was not opened from the one-key flow, Back signs the user out: it clears
        // user info and logs out of IM, then lets EnterActivityUtils route instead of just
        // closing.
        if (!isFormOneKeyBindUI) {
            UserUtil.clearUserInfo(true);
            ImUtils.logoutIM();
            EnterActivityUtils.toNextStep(this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // ClickUtil drops taps that come too close together, for all three views.
        if (ClickUtil.cantClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.view_select_region_code:
                RegionActivity.selectRegion(this, REQ_CODE_REGION, true);
                break;
            case R.id.tv_bind_gain_code:
                gainCodeBefore();
                break;
            case R.id.btn_bind:
                bind();
                break;
            default:
                break;
        }
    }

    private void gainCodeBefore() {
        // The IMEI is read again on every tap, before the code flow starts.
        imei = MyApp.getInstance().getImei();
        gainCode();
    }

    /**
     * 获取验证码
     */
    private void gainCode() {
        // An empty IMEI is only logged; the request still goes ahead.
        if (TextUtils.isEmpty(imei)) {
            LogUtil.e(TAG, "IMEI is empty!");
        }
        String phone = StringUtil.getTrimStr(mBinding.etBindInputPhone);
        // Region and phone are checked with true before any network call. Failing either one stops
        // before a puzzle is requested.
        if (!checkRegion()) {
            return;
        }
        if (!LoginInputUtil.checkPhone(phone, true, String.valueOf(mRegion.getCode()))) {
            return;
        }
        getVerifyImage();
    }

    private void getVerifyImage(){
        // Phone and region code are captured once here, so refreshes and slider checks use the
        // number as it was at the tap, even if the field is edited later.
        String phone = StringUtil.getTrimStr(mBinding.etBindInputPhone);
        String regionCode = String.valueOf(mRegion.getCode());
        showProgressView();
        addSubscribe(mModel
                .getVerifyImage(regionCode, phone, status,new RespObserver<JSONObject>() {
                    @Override
                    public void onSucceed(JSONObject jsonObject) {
                        super.onSucceed(jsonObject);
                        // Parses the imageVerify object and builds the dialog from its three
                        // images; y is parsed as a float for display and kept as a string for the
                        // check.
                        mImageVerifyInfo = RespUtil.getObject(jsonObject, "imageVerify", ImageVerifyInfo.class);
                        mVerifyImageDialog = new VerifyImageDialog.Builder(BindActivity.this)
                                .setCutOutImage(mImageVerifyInfo.cutoutImage)
                                .setOriginImage(mImageVerifyInfo.originImage)
                                .setShadeImage(mImageVerifyInfo.shadeImage)
                                .setCancelAble(true)
                                .setY(Float.valueOf(mImageVerifyInfo.y))
                                .setRefreshClick(new VerifyImageDialog.OnRefreshClick() {
                                    @Override
                                    public void onRefreshClick() {
                                        // Fetches a new puzzle with the same arguments and
                                        // refreshes the dialog in place. mImageVerifyInfo is
                                        // replaced, so the next drag sends the new y.
                                        showProgressView();
                                        addSubscribe(mModel.getVerifyImage(regionCode, phone, status, new RespObserver<JSONObject>() {
                                            @Override
                                            public void onSucceed(JSONObject jsonObject) {
                                                mImageVerifyInfo = RespUtil.getObject(jsonObject, "imageVerify", ImageVerifyInfo.class);
                                                mVerifyImageDialog.refresh(mImageVerifyInfo);
                                                hideProgressView();
                                            }

                                            @Override
                                            public void onFailed(int errCode, String message) {
                                                super.onFailed(errCode, message);
                                                hideProgressView();
                                            }
                                        }));
                                    }
                                }).setDragListener(progress -> {
                                    showProgressView();
                                    // Sends the slider position as a string, together with the
                                    // current puzzle's y and status.
                                    addSubscribe(mModel.checkVerifyImage(regionCode, phone, String.valueOf(progress),
                                            mImageVerifyInfo.y, status, new RespObserver<JSONObject>() {
                                                @Override
                                                public void onSucceed(JSONObject jsonObject) {
                                                    super.onSucceed(jsonObject);
                                                    hideProgressView();
                                                    // Marks the puzzle solved. If the response has
                                                    // "type" and it equals 1, the captcha is shown after
                                                    // "time" seconds. The countdown starts in every
                                                    // success case; for example, type 1 with time 3
                                                    // starts the countdown now and shows the captcha 3
                                                    // seconds later.
                                                    mVerifyImageDialog.succeed();
                                                    if (jsonObject.containsKey("type")) {
                                                        int type = jsonObject.getIntValue("type");
                                                        int time = jsonObject.getIntValue("time");
                                                        String smsCode = jsonObject.getString("captcha");
                                                        if (type == 1) {
                                                            sendVerifyCodeSuccess(smsCode, time);
                                                        }
                                                    }
                                                    sendVerifyCodeSuccess();
                                                }

                                                @Override
                                                public void onFailed(int errCode, String message) {
                                                    // 手机号已注册：提示改用它登录
                                                    if (errCode == 114) {
                                                        hideProgressView();
                                                        mVerifyImageDialog.dismiss();
                                                        accountExist(phone);
                                                    } else {
                                                        super.onFailed(errCode, message);
                                                    }
                                                }

                                                @Override
                                                public void onFailedWithData(int errCode, String message, JSONObject data) {
                                                    // Hides progress and plays the failure state. Code
                                                    // 107 carries a new puzzle in the data, which
                                                    // replaces the current one in the field and in the
                                                    // dialog.
                                                    hideProgressView();
                                                    mVerifyImageDialog.fail();
                                                    if (errCode == 107) {
                                                        mImageVerifyInfo = RespUtil.getObject(data, "imageVerify", ImageVerifyInfo.class);
                                                        mVerifyImageDialog.setRefreshInfo(mImageVerifyInfo);
                                                    }
                                                }
                                            }));
                                }).create();
                        // Progress is hidden only after the dialog and all of its callbacks are
                        // built, right before it is shown.
                        hideProgressView();
                        mVerifyImageDialog.show();
                    }
                    @Override
                    public void onFailed(int errCode, String message) {
                        super.onFailed(errCode, message);
                        // Code -3 skips the puzzle and calls checkVerifyImage with "-1" for both
                        // position and y. The success path is the same: an optional delayed
                        // captcha, then the countdown.
                        if (errCode == -3) {
                            addSubscribe(mModel.checkVerifyImage(regionCode, phone, "-1", "-1", status, new RespObserver<JSONObject>() {
                                @Override
                                public void onSucceed(JSONObject jsonObject) {
                                    super.onSucceed(jsonObject);
                                    hideProgressView();
                                    if (jsonObject.containsKey("type")) {
                                        int type = jsonObject.getIntValue("type");
                                        int time = jsonObject.getIntValue("time");
                                        String smsCode = jsonObject.getString("captcha");
                                        if (type == 1) {
                                            sendVerifyCodeSuccess(smsCode, time);
                                        }
                                    }
                                    sendVerifyCodeSuccess();
                                }

                                @Override
                                public void onFailed(int errCode, String message) {
                                    super.onFailed(errCode, message);
                                    hideProgressView();
                                }
                            }));
                        } else if (errCode == 151) {
                            showToast(getString(R.string.this_mobile));
                            hideProgressView();
                        } else {
                            hideProgressView();
                        }
                    }
                }));
    }

    private void getVerifyCode() {
        String phone = StringUtil.getTrimStr(mBinding.etBindInputPhone);
        String regionCode = String.valueOf(mRegion.getCode());
        AppCountInfoManage.addRegisterStepPhone();
        showProgressView();
        addSubscribe(mModel.sendToPhone(regionCode, phone, status, new RespObserver<JSONObject>() {
            @Override
            public void onSucceed(JSONObject jsonObject) {
                hideProgressView();
                if(jsonObject.containsKey("type")){
                    int type = jsonObject.getIntValue("type");
                    int time = jsonObject.getIntValue("time");
                    String smsCode = jsonObject.getString("captcha");
                    if(type==1){
                        sendVerifyCodeSuccess(smsCode, time);
                    }
                }
                sendVerifyCodeSuccess();
            }
            @Override
            public void onFailed(int errCode, String message) {
                if (errCode == 114) {
                    //do nothing
                } else{
                    super.onFailed(errCode, message);
                }
            }
            @Override
            public void onFailedWithData(int errCode, String message, JSONObject data) {
                hideProgressView();
                if (errCode == 114) {
                    accountExist(phone);
                } else if (errCode == 151) {
                    showToast(getString(R.string.this_mobile));
                }
                if (errCode == 1) {
                    LogUtil.d("验证码："+ MyApp.getInstance().getGson().toJson(data));
                    byte[] bytes = data.getBytes("graphicCode");
                    mVerifyDialog = new VerifyCodeDialog.Builder(BindActivity.this)
                            .setCancelAble(true)
                            .setTitle(getString(R.string.login_enter_graphic_code_plz))
                            .setBytes(bytes)
                            .setPositiveClick(code -> {
                                LogUtil.d("校验：nationCode:"+String.valueOf(mRegion.getCode()) + "; phone:" + phone + "; graphicCode:" + code);
                                addSubscribe(mModel.checkGraphicCode(String.valueOf(mRegion.getCode()),
                                        phone, code, new RespObserver<JSONObject>() {
                                            @Override
                                            public void onSucceed(JSONObject jsonObject) {
                                                super.onSucceed(jsonObject);
                                                hideProgressView();
                                                sendVerifyCodeSuccess();
                                                if(jsonObject.containsKey("type")){
                                                    int type = jsonObject.getIntValue("type");
                                                    int time = jsonObject.getIntValue("time");
                                                    String smsCode = jsonObject.getString("captcha");
                                                    if(type==1){
                                                        sendVerifyCodeSuccess(smsCode, time);
                                                    }
                                                }
                                                mVerifyDialog.dismiss();
                                            }

                                            @Override
                                            public void onFailedWithData(int errCode, String message, JSONObject data) {
                                                hideProgressView();
                                                byte[] bytes = data.getBytes("graphicCode");
                                                mVerifyDialog.setBytes(bytes);
                                            }
                                        }));
                            })
                            .setRefreshClick(new VerifyCodeDialog.OnRefreshClick() {
                                @Override
                                public void onRefreshClick() {
                                    mModel.getGraphicCode(String.valueOf(mRegion.getCode()), phone
                                            , new RespObserver<JSONObject>() {
                                                @Override
                                                public void onSucceed(JSONObject jsonObject) {
                                                    super.onSucceed(jsonObject);
                                                    hideProgressView();
                                                    byte[] bytes = jsonObject.getBytes("graphicCode");
                                                    mVerifyDialog.setBytes(bytes);
                                                }

                                                @Override
                                                public void onFailedWithData(int errCode, String message, JSONObject data) {
                                                    hideProgressView();
                                                }
                                            });
                                }
                            })
                            .create();
                    mVerifyDialog.show();
                } else if (errCode == 151) {
                    showToast(getString(R.string.this_mobile));
                    hideProgressView();
                }
            }
        }));
    }

    /**
     * 绑定
     */
    private void bind() {
        // Reads the trimmed code and phone from the fields before validating them.
        String code = StringUtil.getTrimStr(mBinding.etBindInputCode);
        bindPhoneCheck(StringUtil.getTrimStr(mBinding.etBindInputPhone),
                code);
    }

    /**
     * 手机号验证
     *
     * @param phoneNumber        手机号
     * @param verificationNumber 验证码
     */
    private void bindPhoneCheck(String phoneNumber, String verificationNumber) {
        // Checks region, phone and code in that order, with true, and stops at the first failure.
        // After that, the presenter checks the code, and its success callback binds the phone.
        if (!checkRegion()) {
            return;
        }
        String nationCode = String.valueOf(mRegion.getCode());
        //号码验证
        if (!LoginInputUtil.checkPhone(phoneNumber, true, nationCode)) {
            return;
        }
        //验证码验证
        if (!LoginInputUtil.checkVerifyCode(verificationNumber, true)) {
            return;
        }
        mPresenter.checkVerifyCodePhone(phoneNumber,nationCode,verificationNumber);
    }

    /**
     * 邮箱验证
     *
     * @param email              邮箱
     * @param verificationNumber 验证码
     */
    private void bindEmailCheck(String email, String verificationNumber) {
        //邮箱验证
        if (!LoginInputUtil.checkEmail(email, false)) {
            return;
        }
        //验证码验证
        if (!LoginInputUtil.checkVerifyCode(verificationNumber, true)) {
            return;
        }
        mPresenter.checkVerifyCodeEmail(email,verificationNumber);
    }

    /**
     * 设置国际区号
     */
    private void setNationCode() {
        // Returns early with no region. Otherwise it saves the locale as history, so the next
        // launch restores it, and shows the code and flag.
        if (mRegion == null) {
            return;
        }
        LoginInputUtil.saveHistoryRegion(mRegion.getLocale());
        mBinding.viewSelectRegionCode.setTxtCode(String.valueOf(mRegion.getCode()));
        mBinding.viewSelectRegionCode.setFlg(mRegion);
    }

    /***
     * 检查地区是否选中
     */
    private boolean checkRegion() {
        // Shows a toast and returns false when no region is selected, so callers stop before
        // calling getCode().
        if (mRegion == null) {
            ToastUtil.showShortMessage(R.string.bind_please_select_nation_code);
            return false;
        }
        return true;
    }

    @Override
    protected int onLayoutResId() {
        return R.layout.activity_bind;
    }

    private void startCountTime() {
        // Removing the listener blocks taps on the label during the countdown; endCountTime puts
        // it back.
        mBinding.tvBindGainCode.setOnClickListener(null);
        mTimer.start();
    }

    private void endCountTime() {
        mBinding.tvBindGainCode.setText(R.string.bind_gain_code);
        mBinding.tvBindGainCode.setOnClickListener(this);
    }

    private void cancelTimer() {
        // mTimer is cleared after cancel, and the null check makes a second call do nothing.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * 延迟指定时间后弹出显示验证码的对话框
     * @param captchaCode 验证码
     * @param time 延迟时间（秒）
     */
    @Override
    public void sendVerifyCodeSuccess(String captchaCode,int time) {
            // Disposing the previous handle means a second send inside the delay replaces the
            // earlier scheduled dialog. For example, two sends with time 5 show only the later
            // captcha.
            if (mDisposable != null) {
                mDisposable.dispose();
            }

            // Emits once after time seconds and is observed on the main thread, so the dialog is
            // built on the UI thread; time 0 shows it at once.
            Observable.timer(time, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // The handle is stored as soon as subscription happens, so onDestroy
                            // or the next call can cancel the dialog before it fires.
                            mDisposable = d;
                        }

                        @Override
                        public void onNext(Long aLong) {
                            // Shows the captcha. Confirming writes the code into the code field,
                            // whose watcher then rechecks the bind button.
                            new VerifyNumberDialog.Builder(BindActivity.this, String.valueOf(captchaCode))
                                    .setOnPositiveClick(new VerifyCodeDialog.OnPositiveClick() {
                                        @Override
                                        public void onPositiveClick(String code) {
                                            mBinding.etBindInputCode.setText(code);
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
}
