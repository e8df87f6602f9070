/*
 * Runs the login screen's third-party sign-in for WeChat and QQ through UMLoginManager, Facebook,
 * Google Sign-In and Huawei accounts, and turns each provider's result into a ThirdLoginInfo
 * passed to thirdLogin. onCreate binds views, builds the Huawei and Google clients, picks the icon
 * row by pay channel, then creates the provider clients in init before initOneKeyLogin reads the
 * launch type from the intent. For a provider type it hides the whole content view and starts that
 * provider at once, setting isOneKeyFromThirdLogin so every failure, cancel or refusal path closes
 * the screen with no animation. Each provider first passes the agreement check in checkIsSelect,
 * and results return through onActivityResult, split by request code. The same screen also keeps
 * the selected phone region in sync with LoginInputUtil's saved history.
 */
package com.melnetro.zenvevel.ui.login;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.request.AccountAuthParamsHelper;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;
import com.belnofen.key.login.OneKeyLoginManager;
import com.umeng.facebook.login.LoginManager;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.apollo.ApolloConfig;
import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.BannedInfo;
import com.melnetro.zenvevel.data.Region;
import com.melnetro.zenvevel.data.ThirdLoginInfo;
import com.melnetro.zenvevel.greendao.gen.manage.AppCountInfoManage;
import com.melnetro.zenvevel.manager.UMLoginManager;
import com.melnetro.zenvevel.manager.UMShareManager;
import com.melnetro.zenvevel.ui.EnterActivityUtils;
import com.melnetro.zenvevel.ui.login.ban.AppealActivity;
import com.melnetro.zenvevel.ui.region.RegionActivity;
import com.melnetro.zenvevel.ui.register.RegisterOneActivity;
import com.melnetro.zenvevel.utils.ActivityUtils;
import com.melnetro.zenvevel.utils.ClickUtil;
import com.melnetro.zenvevel.utils.FaceBookLogin;
import com.melnetro.zenvevel.utils.ImUtils;
import com.melnetro.zenvevel.utils.LoginInputUtil;
import com.melnetro.zenvevel.utils.RegionUtil;
import com.melnetro.zenvevel.utils.ReleaseUtils;
import com.melnetro.zenvevel.web.WebActivity;
import com.melnetro.zenvevel.widget.SelectRegionCodeView;
import com.melnetro.zenvevel.widget.dialog.BanTipsDialog;
import com.melnetro.zenvevel.widget.dialog.CommonDialog;
import com.melnetro.zenvevel.widget.dialog.ContractDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import zenvevel.paylib.PayUtils;

import melnetro.basecode.utils.LogUtil;
import melnetro.basecode.utils.ToastUtil;

/**
 * Extends LoginActivity, whose presenter, progress views, click handling and
 * thirdLogin(ThirdLoginInfo) carry the actual login once a provider returns an identity.
 */
public class OneKeyThirdLoginActivity extends LoginActivity {

    private static final String TAG = OneKeyThirdLoginActivity.class.getSimpleName();
    /**
     * Countdown length in milliseconds for the code button, 60 000 ms ticking once per 1 000 ms.
     */
    private static final int WAIT_TIME = 60 * 1000;

    /**
     * Request code for RegionActivity; onActivityResult acts on it only with RESULT_OK and
     * non-null data.
     */
    private static final int REQ_CODE_REGION = 1;// 选择区号
    /**
     * Filled from INTENT_TYPE_KEY in initOneKeyLogin, defaulting to INTENT_TYPE_NOMAL (0) when the
     * extra is absent.
     */
    private int loginType = 0;

    public static final String INTENT_TYPE_KEY = "intent_type_key";
    public static final int INTENT_TYPE_NOMAL = 0;

    /**
     * Action codes dispatched by go(); LOGIN_HUAWEI (23) also serves as the request code of the
     * Huawei sign-in intent, so it must stay distinct from REQ_CODE_REGION (1) and
     * REQ_CODE_SIGN_GOOGLE (10000).
     */
    public static final int REGISTER = 8;
    public static final int LOGIN_CODE = 16;
    public static final int LOGIN_PASSWORD = 17;
    public static final int LOGIN_WECHAT = 18;
    public static final int LOGIN_QQ = 19;
    public static final int LOGIN_FACEBOOK = 21;
    public static final int LOGIN_GOOGLE = 22;
    public static final int LOGIN_HUAWEI = 23;
    public static final int LOGIN_OTHER_PHONE = 25;
    public static final int LOGIN_AUTO_LOGIN = 32;

    /**
     * Intent extra read by checkBanned; any non-empty value is shown as a dialog title on open.
     */
    public static final String BUNDLE_TIP = "bundle_tip";

    /**
     * Set only by initOneKeyLogin for the five provider types; while false, failure and cancel
     * paths leave the screen open.
     */
    private boolean isOneKeyFromThirdLogin = false;

    protected PayUtils mPayUtils;

    View layoutRoot;

    //区号选择
    SelectRegionCodeView mSelectRegionCodeView;

    //协议
    ImageView mImageContractIsSelected;
    TextView mTxtContract;
    LinearLayout mLayoutContract;

    TextView tvVerCodeLoginSelect;
    TextView tvLoginInputCode;

    LinearLayout llLoginThird;
    LinearLayout layoutHwLoginThird;

    ImageView ivBack, splashBg;

    /**
     * Mirrors the agreement checkbox; nothing can set it before initOneKeyLogin runs inside
     * onCreate, so a provider launch from the intent always goes through checkIsSelect.
     */
    private boolean isContractSelected = false;

    /**
     * Created in init(); onActivityResult dereferences it, so init must have run in onCreate
     * before any result can arrive.
     */
    private FaceBookLogin faceBookLogin = null;
    private UMLoginManager umLoginManager;
    /**
     * Built in onCreate with authorization code, uid and profile requested; revokeAccess and
     * loginHW both use it.
     */
    public AccountAuthService huaweiIdAuthService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        layoutRoot = findViewById(R.id.layout_login_root);
        mSelectRegionCodeView = findViewById(R.id.layout_register_one_code);
        mSelectRegionCodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCode();
            }
        });

        mImageContractIsSelected = findViewById(R.id.image_contract_is_selected);
        mTxtContract = findViewById(R.id.txt_contract);
        mLayoutContract = findViewById(R.id.ll_contract);

        tvVerCodeLoginSelect = findViewById(R.id.btn_verCode_login_select);//验证码登录
        tvVerCodeLoginSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginSelect(tvVerCodeLoginSelect);
            }
        });
        tvLoginInputCode = findViewById(R.id.tv_login_input_code);
        llLoginThird = findViewById(R.id.layout_login_third);
        layoutHwLoginThird = findViewById(R.id.layout_hw_login_third);
        ivBack = findViewById(R.id.iv_back);
        splashBg = findViewById(R.id.splash_bg);

        // The back arrow routes through getCode, which finishes the screen for iv_back.
        ivBack.setOnClickListener(this::getCode);
        // Keeps the keyboard closed on entry and lets the window resize instead of covering inputs
        // when it opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        UMShareManager.init(this);
        mPayUtils = PayUtils.getInstance(this);

        AccountAuthParams as = new AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM).setAuthorizationCode().setUid().setProfile().createParams();
        huaweiIdAuthService = AccountAuthManager.getService(OneKeyThirdLoginActivity.this, as);

        checkBanned();
        initGoogle();

        /*华为渠道与普通渠道的第三方登录布局*/
        if (mPayUtils.isHWPay()) {
            // On the Huawei pay channel only the Huawei entry is shown and initHW presets the
            // region code from the device locale.
            llLoginThird.setVisibility(View.GONE);
            layoutHwLoginThird.setVisibility(View.VISIBLE);
            initHW();
        } else {
            llLoginThird.setVisibility(View.VISIBLE);
            layoutHwLoginThird.setVisibility(View.GONE);
        }

        /*初始化第三方登录*/
        initThirdLogin();

        /*初始化协议*/
        initContract();

        // Must run before initOneKeyLogin, because go() uses umLoginManager and faceBookLogin,
        // which init creates.
        init();

        setDefaultPWDLogin();

        /*一键登录*/
        initOneKeyLogin();

    }

    @Override
    protected boolean isBinding() {
        // Reports the opposite of the base class's answer.
        return !super.isBinding();
    }


    @Override
    public void getLoginPhoneSuccess(String phone) {
        super.getLoginPhoneSuccess(phone);
        phoneNum = phone;
        oneKeyLogin();
    }


    /**
     * Called from every failure, cancel and refusal path; when the screen was opened straight into
     * a provider its content is hidden, so leaving it open would show a blank page.
     */
    private void finishFromOneKeyLoginActivity() {
        if (isOneKeyFromThirdLogin) {
            finish();
            overridePendingTransition(0, 0);
        }
    }

    private String phoneNum;

    private void oneKeyLogin() {
        /*一键登录*/
        if (!TextUtils.isEmpty(phoneNum) && !TextUtils.isEmpty("")) {
            mPresenter.onekeyLogin(phoneNum, "");
        }
    }

    private void initOneKeyLogin() {
        loginType = getIntent().getIntExtra(INTENT_TYPE_KEY, INTENT_TYPE_NOMAL);
        // These five types skip the login form and start their provider immediately.
        if (loginType == LOGIN_WECHAT || loginType == LOGIN_QQ || loginType == LOGIN_FACEBOOK || loginType == LOGIN_GOOGLE || loginType == LOGIN_HUAWEI) {
            if (isContractSelected) {
                go(loginType);
            } else {
                checkIsSelect(loginType);
            }
            // Hides everything so only the provider's own sign-in UI is seen while the flow runs.
            findViewById(android.R.id.content).setVisibility(View.GONE);
            isOneKeyFromThirdLogin = true;
        } else if (loginType == LOGIN_OTHER_PHONE) {
            ivBack.setVisibility(View.VISIBLE);
            llLoginThird.setVisibility(View.GONE);
            layoutHwLoginThird.setVisibility(View.GONE);
        } else if (loginType != LOGIN_AUTO_LOGIN) {
            splashBg.setVisibility(View.VISIBLE);
        }
    }

    public void getCode(View v) {
        // Returns early whenever ClickUtil reports that a click must be ignored.
        if (ClickUtil.cantClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    public void loginSelect(TextView view) {
        // Same click guard as getCode; only the verification-code tab is wired to this method in
        // onCreate.
        if (ClickUtil.cantClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_pwd_login_select:
                selectPWDLogin();
                break;
            case R.id.btn_verCode_login_select:
                selectVerCodeLogin();
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Cleared every time the screen comes to the front.
        Config.isUserLogout = false;
    }

    //点击editext以外，软键盘消失
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checks only on ACTION_DOWN and always passes the event to super, so the touched view
        // still gets its tap.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     *
     * @param v
     * @param event
     * @return
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        // Only a focused EditText matters; null or any other focused view returns false. Bounds
        // are strict, so a tap exactly on an edge counts as outside. Example: an EditText at (100,
        // 200) sized 300 by 50 spans 100<x<400 and 200<y<250; a tap at (150, 220) keeps the
        // keyboard, one at (150, 260) hides it.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     *
     * @param token
     */
    private void hideSoftInput(IBinder token) {
        // A view with no window returns a null token, and then nothing is hidden.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Region currently shown; replaced by init, initHW, updateRegionInfo and a RegionActivity
     * result, and passed to RegisterOneActivity by register.
     */
    private Region mRegion;
    private ArrayList<Region> mRegionList;

    private void init() {

        String language = RegionUtil.getLanguageName(this, RegionUtil.getDefaultLanguage());
        if (TextUtils.isEmpty(language)) {
            language = RegionUtil.getLanguageName(this, "en");
        }

        // Locale falls back from the stored system locale to the device default and finally to
        // "CN", and is stored back at the next setSysLocal call so later reads agree.
        String loc = Config.getSysLocal();
        if (TextUtils.isEmpty(loc)) {
            loc = RegionUtil.getDefaultLocale();
        }

        if (TextUtils.isEmpty(loc)) {
            loc = "CN";
        }
        Log.e("locale", "locale:" + loc);

        // The verification-code tab is offered only when OneKeyLoginManager does not report an
        // overseas channel.
        if (!OneKeyLoginManager.getSharedInstance().isOverSeasChannel()) {
            tvVerCodeLoginSelect.setVisibility(View.VISIBLE);
        } else {
            tvVerCodeLoginSelect.setVisibility(View.GONE);
        }


        Config.setSysLocal(loc);
        mRegionList = RegionUtil.getRegionList(getApplicationContext());
        // Region code falls back from saved history to the locale, then "CN"; it is saved back
        // because updateRegionInfo re-reads history. Example: no history and locale "US" saves
        // "US".
        String code = LoginInputUtil.getHistoryRegion();
        if (TextUtils.isEmpty(code)) {
            code = loc;
        }
        if (TextUtils.isEmpty(code)) {
            code = "CN";
        }
        LoginInputUtil.saveHistoryRegion(code);
        mRegion = RegionUtil.getRegion(mRegionList, code);
        updateRegionInfo();
        initFacebookLogin();
        initUmLogin();
    }

    private void initUmLogin() {
        umLoginManager = new UMLoginManager(ActivityUtils.currentActivity());
        umLoginManager.setAuthListener(new UMLoginManager.UMAuthListener() {
            @Override
            public void onStart() {
                LogUtil.e(TAG, "Start login.");
                showProgressView();
            }

            @Override
            public void onComplete(Map<String, String> data, String type) {
                LogUtil.e(TAG, "Complete. " + type);
                thirdLogin(data, type);
            }

            @Override
            public void onError(Throwable t) {
                // Errors and cancels both clear the progress view and close the screen only in
                // one-key mode.
                LogUtil.e(TAG, t.getMessage());
                hideProgressView();
                finishFromOneKeyLoginActivity();
            }

            @Override
            public void onCancel() {
                hideProgressView();
                finishFromOneKeyLoginActivity();
                LogUtil.e(TAG, "Cancel login.");
            }
        });
    }

    private void initFacebookLogin() {
        faceBookLogin = new FaceBookLogin(this);
        faceBookLogin.setFacebookListener(new FaceBookLogin.FacebookListener() {
            @Override
            public void facebookLoginSuccess(ThirdLoginInfo thirdLoginInfo) {
                // Facebook delivers a ready ThirdLoginInfo, so it goes straight to the base
                // thirdLogin; fail and cancel only close a one-key screen.
                thirdLogin(thirdLoginInfo);
            }

            @Override
            public void facebookLoginFail(String error) {
                finishFromOneKeyLoginActivity();
            }

            @Override
            public void facebookLoginCancel() {
                finishFromOneKeyLoginActivity();
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Reads the saved history code rather than mRegion, so callers must save a code first; if no
     * region matches, the view keeps its old code and flag.
     */
    private void updateRegionInfo() {
        String code = LoginInputUtil.getHistoryRegion();
        mRegion = RegionUtil.getRegion(mRegionList, code);
        if (mRegion != null) {
            mSelectRegionCodeView.setTxtCode(String.valueOf(mRegion.getCode()));
            mSelectRegionCodeView.setFlg(mRegion);
        }
    }

    public void onClickToggleLoginType() {
    }


    private void codeLogin(String countryCode, String phone, String code) {
        // Shows progress before handing the country code, phone and code to the presenter.
        showProgressView();
        mPresenter.codeLogin(countryCode, phone, code);
    }


    @Override
    public void loginIM() {
        // Passes this activity to ImUtils as both arguments; reached from go(LOGIN_AUTO_LOGIN).
        ImUtils.getInstance().connectIM(this, this);
    }

    @Override
    public void finish() {
        // Turns off the exit animation for every finish on this screen.
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onLoginSDKSuccess() {
        ToastUtil.showShortMessage(R.string.login_im_success);
        hideProgressView();
        EnterActivityUtils.toNextStep(this);
    }

    private void register() {
        // Passes the current mRegion as the "region" extra; it is null if the region lookup found
        // nothing.
        Intent intent = new Intent(this, RegisterOneActivity.class);
        intent.putExtra("region", mRegion);
        startActivity(intent);
    }

    private void initContract() {
        // The agreement row exists only in mainland builds or the Google channel; elsewhere it is
        // INVISIBLE, keeping its space, and checkIsSelect skips the agreement for the same
        // condition.
        if (!ReleaseUtils.isInMainland() && !ReleaseUtils.isGoogleChannel()) {
            mLayoutContract.setVisibility(View.INVISIBLE);
            return;
        }
        mLayoutContract.setVisibility(View.VISIBLE);
        mImageContractIsSelected.setSelected(isContractSelected);
        // Toggles the image and copies its state into isContractSelected so both stay equal.
        mImageContractIsSelected.setOnClickListener(v -> {
            mImageContractIsSelected.setSelected(!mImageContractIsSelected.isSelected());
            isContractSelected = mImageContractIsSelected.isSelected();
        });
        // LinkMovementMethod is required for the ClickableSpans below to receive taps.
        mTxtContract.setMovementMethod(LinkMovementMethod.getInstance());
        mTxtContract.setTextColor(MyApp.getInstance().getResources().getColor(R.color.txt_gray_9c));
        String contractUser = getString(R.string.register_contract_user);
        String contractPrivate = getString(R.string.register_contract_private);
        // The template's "#1" and "#2" are replaced by the two link labels.
        String contract = getString(R.string.about_us_contract)
                .replace("#1", contractUser)
                .replace("#2", contractPrivate);
        if (ReleaseUtils.isGoogleChannel()) {
            ReleaseUtils.showUmengTips();
        }
        String text = "" + contract;
        SpannableString spannableString = new SpannableString(text);
        // Locates each label in the final text for its span. Example: template "Agree #1 and #2"
        // with labels "Terms" and "Privacy" gives "Agree Terms and Privacy", so the first span
        // covers 6 to 11. Both placeholders must be present, since indexOf returns -1 otherwise
        // and setSpan rejects that range.
        int userStart = text.indexOf(contractUser);
        int privateStart = text.indexOf(contractPrivate);
        // Draws the label in text_dark1 without underline and opens its URL in WebActivity titled
        // with the label; the second span does the same for the privacy label.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(OneKeyThirdLoginActivity.this, R.color.text_dark1));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                WebActivity.start(OneKeyThirdLoginActivity.this,
                        getString(R.string.register_contract_user_url), contractUser);
            }
        }, userStart, userStart + contractUser.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(OneKeyThirdLoginActivity.this, R.color.text_dark1));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                WebActivity.start(OneKeyThirdLoginActivity.this,
                        getString(R.string.register_contract_private_url), contractPrivate);
            }
        }, privateStart, privateStart + contractPrivate.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTxtContract.setText(spannableString);
    }

    private void checkBanned() {
        String tip = getIntent().getStringExtra(BUNDLE_TIP);
        if (!TextUtils.isEmpty(tip)) {
            // Non-cancelable dialog whose positive button dismisses it and whose negative button
            // has an empty label and does nothing.
            new CommonDialog.Builder(this)
                    .setTitle(tip)
                    .setNegativeButton("", dialog -> {
                    })
                    .setPositiveClickListener(dialog -> dialog.dismiss())
                    .setCancelAble(false)
                    .create()
                    .show();
        }
    }

    private void initHW() {
        // Resolves the region from the device default locale and, if found, sets only the code
        // text, not the flag.
        mRegion = RegionUtil.getRegion(this, RegionUtil.getDefaultLocale());
        if (mRegion != null) {
            setCode();
        }
    }

    public void selectCode() {
        // Result comes back in onActivityResult under REQ_CODE_REGION.
        RegionActivity.selectRegion(this, REQ_CODE_REGION, true);
    }

    private void setCode() {
        mSelectRegionCodeView.setTxtCode(String.valueOf(mRegion.getCode()));
    }

    private void getVerifyCode() {
    }

    private void getVerifyImage() {
    }

    private void initRegisterTip() {

    }

    private void verCodeLogin() {
    }

    private void verifyCodeSend(String phone) {
        // Starts the button countdown for the code request.
        startCountTime();
    }

    private void setDefaultPWDLogin() {
    }

    private void selectPWDLogin() {
    }

    private void selectVerCodeLogin() {
    }

    private void showPasswordLogin() {
    }

    private void showCodeLogin() {
    }

    public void login() {
    }

    public void onLoginRight() {
    }

    private void startCountTime() {
        // Disables the code button until endCountTime re-enables it when the timer finishes.
        tvLoginInputCode.setEnabled(false);
        mTimer.start();
    }

    private void endCountTime() {
        tvLoginInputCode.setText(R.string.bind_gain_code);
        tvLoginInputCode.setEnabled(true);
    }

    private void cancelTimer() {
        // Called from onDestroy so no tick updates views after the screen is gone.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    private ForegroundColorSpan mForegroundColorSpan = new ForegroundColorSpan(
            ContextCompat.getColor(MyApp.getInstance(), R.color.theme));

    /**
     * Ticks every second for WAIT_TIME; the label shows whole seconds by integer division, so 59
     * 500 ms left reads "59s". Ticks and finish are skipped once the activity is finishing.
     */
    private CountDownTimer mTimer = new CountDownTimer(WAIT_TIME, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (!isFinishing()) {
                String str = String.valueOf(millisUntilFinished / 1000) + "s";
                tvLoginInputCode.setText(str);
            }
        }

        @Override
        public void onFinish() {
            if (!isFinishing()) {
                endCountTime();
            }
        }
    };


    protected void go(int type) {

        // Types without a case here, such as LOGIN_PASSWORD or LOGIN_OTHER_PHONE, do nothing.
        switch (type) {
            case REGISTER:
                register();
                break;
            case LOGIN_CODE:
                getVerifyImage();
                break;
            case LOGIN_WECHAT:
                umLoginManager.login(LOGIN_WECHAT);
                break;
            case LOGIN_QQ:
                umLoginManager.login(LOGIN_QQ);
                break;
            case LOGIN_FACEBOOK:
                faceBookLogin();
                break;
            case LOGIN_GOOGLE:
                loginGoogle();
                break;
            case LOGIN_HUAWEI:
                // Huawei goes through revokeAccess first, so the sign-in page opens after the
                // previous authorization is dropped.
                revokeAccess();
                break;
            case LOGIN_AUTO_LOGIN:
                loginIM();
                break;
        }
    }

    private void faceBookLogin() {
        // Guards against use before init has created the helper.
        if (faceBookLogin == null) {
            return;
        }
        // Logging out first makes the login start from a fresh session.
        faceBookLogin.logout();
        faceBookLogin.login();
    }

    protected void checkIsSelect(int type) {

        // Same region rule as initContract: outside mainland and the Google channel, or with the
        // box already ticked, the action runs directly.
        if ((!ReleaseUtils.isInMainland() && !ReleaseUtils.isGoogleChannel()) || mImageContractIsSelected.isSelected()) {
            go(type);
        } else {
            new ContractDialog.Builder(ActivityUtils.currentActivity())
                    .setCancelAble(true)
                    .setNegativeClick(dialog -> {
                        // Declining the agreement closes a one-key screen, which otherwise would
                        // stay blank.
                        finishFromOneKeyLoginActivity();
                    })
                    .setPositiveClick(dialog -> {
                        // Accepting ticks the box, syncs the field and OneKeyLoginManager's
                        // checkbox, then runs the action.
                        mImageContractIsSelected.setSelected(true);
                        isContractSelected = true;
                        OneKeyLoginManager.getSharedInstance().setCheckBoxChecked(true);
                        go(type);
                    }).create().show();
        }
    }

    View layoutShow;
    ImageView ivMore;
    View ivFacebook, ivGoogle, ivWechat, ivQQ;
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Request code for the Google sign-in intent, distinct from 1 and 23.
     */
    private final static int REQ_CODE_SIGN_GOOGLE = 10000;

    private void initThirdLogin() {
        // Same channel test as onCreate, so the wired row matches the visible one.
        if (mPayUtils.isHWPay()) {
            initHWThirdLogin();
        } else {
            initNormalThirdLogin();
        }
    }

    private void initHWThirdLogin() {
        // The whole Huawei layout is the tap target, still gated by the agreement check.
        findViewById(R.id.layout_hw_login_third)
                .setOnClickListener(v -> {
                    checkIsSelect(LOGIN_HUAWEI);

                });
    }

    private void initNormalThirdLogin() {
        ivWechat = findViewById(R.id.iv_login_third_wechat);
        ivQQ = findViewById(R.id.iv_login_third_qq);
        ivFacebook = findViewById(R.id.iv_login_third_facebook);
        ivGoogle = findViewById(R.id.iv_login_third_google);
        layoutShow = findViewById(R.id.layout_login_third_show);
        ivMore = findViewById(R.id.iv_login_third_more);

        Log.e("Facebook_login_switch","Facebook_login_switch   ---->>>"+ApolloConfig.Facebook_login_switch);
        // Facebook appears only when the remote switch equals 1 and the pay channel reports
        // Google.
        if (ApolloConfig.Facebook_login_switch==1 && PayUtils.getInstance(this).isGoogle()) {/*Facebook开关打开*/
            ivFacebook.setVisibility(View.VISIBLE);
        } else {
            ivFacebook.setVisibility(View.GONE);
        }

        // The extra icon group is hidden when UMShareManager reports a Google Play market build.
        if (UMShareManager.isGooglePlayMarket()) {
            layoutShow.setVisibility(View.GONE);
        } else {
            layoutShow.setVisibility(View.VISIBLE);
        }

        // All five icons route to this activity's onClick.
        ivMore.setOnClickListener(this);
        ivFacebook.setOnClickListener(this);
        ivGoogle.setOnClickListener(this);
        ivWechat.setOnClickListener(this);
        ivQQ.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // Releases the share manager and stops the countdown.
        super.onDestroy();
        UMShareManager.release(this);
        cancelTimer();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Each provider icon goes through the agreement check; the more icon is a no-op, and
        // unknown ids fall back to LoginActivity's onClick.
        if (ClickUtil.cantClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_login_third_more:
                break;
            case R.id.iv_login_third_facebook:
                checkIsSelect(LOGIN_FACEBOOK);
                break;
            case R.id.iv_login_third_google:
                checkIsSelect(LOGIN_GOOGLE);
                break;
            case R.id.iv_login_third_wechat:
                checkIsSelect(LOGIN_WECHAT);
                break;
            case R.id.iv_login_third_qq:
                checkIsSelect(LOGIN_QQ);
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    private void facebootLogin() {
        // Requests only the public_profile read permission through Facebook's LoginManager.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile"));
    }

    private void revokeAccess() {
        // loginHW runs in the completion callback, so the sign-in page opens whether cancelling
        // the old authorization succeeded or failed.
        Task<Void> signOutTask = huaweiIdAuthService.cancelAuthorization();
        signOutTask.addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                loginHW();
            }
        });
    }

    private void loginHW() {
        // Uses LOGIN_HUAWEI as the request code, matched in onActivityResult.
        Intent intent = huaweiIdAuthService.getSignInIntent();
        startActivityForResult(intent, LOGIN_HUAWEI);
    }

    private void moveRootViewAnim(final int offsetY) {
        // Zero duration applies the state instantly; offsetY 0 gives rotation 0, anything else
        // 180. Example: offsetY -300 flips ivMore to 180 degrees and lifts the root 300 pixels.
        int angle = 0;
        if (offsetY == 0) {
            angle = 0;
        } else {
            angle = 180;
        }
        ObjectAnimator.ofFloat(ivMore, "rotation", new float[]{0.0F, angle})
                .setDuration(0)
                .start();
        ObjectAnimator.ofFloat(layoutRoot, "translationY", new float[]{0.0F, offsetY})
                .setDuration(0)
                .start();
    }

    @Override
    public void showDataError() {
        // After the base error handling, a one-key screen is closed.
        super.showDataError();
        finishFromOneKeyLoginActivity();
    }

    @Override
    public void showBanDialog(final BannedInfo bannedInfo) {
        // Non-cancelable; the left button opens AppealActivity with the ban's appeal type, and
        // both buttons dismiss and close a one-key screen.
        Dialog dialog = new BanTipsDialog.Builder(ActivityUtils.currentActivity())
                .setCancelable(false)
                .setBannedInfo(bannedInfo)
                .setLeftClickListener(dialog1 -> {
                    AppealActivity.start(OneKeyThirdLoginActivity.this, bannedInfo.appealType);
                    dialog1.dismiss();
                    finishFromOneKeyLoginActivity();
                })
                .setRightClickListener(dialog12 -> {
                    dialog12.dismiss();
                    finishFromOneKeyLoginActivity();
                })
                .create();
        dialog.show();
    }

    private void thirdLogin(Map<String, String> data, String type) {
        ThirdLoginInfo loginInfo = new ThirdLoginInfo();
        // Reads the keys uid, name, iconurl and gender; only a gender of exactly "男" gives "1",
        // and any other or missing value gives "0".
        loginInfo.setUid(data.get("uid"));
        loginInfo.setName(data.get("name"));
        loginInfo.setHeadPortrait(data.get("iconurl"));
        loginInfo.setSex("男".equals(data.get("gender")) ? "1" : "0");
        loginInfo.setLanguage(RegionUtil.getDefaultLanguage());
        loginInfo.setCountry(RegionUtil.getDefaultLocale());
        // The platform is the type string UMLoginManager returned for this provider.
        loginInfo.setPlatform(type);
        thirdLogin(loginInfo);
    }

    private void thirdLoginGoogle(GoogleSignInAccount account) {
        // Google supplies id, display name and email but no avatar; the platform is fixed to
        // "google".
        ThirdLoginInfo info = new ThirdLoginInfo();
        info.setUid(account.getId());
        info.setName(account.getDisplayName());
        info.setEmail(account.getEmail());
        info.setLanguage(RegionUtil.getDefaultLanguage());
        info.setCountry(RegionUtil.getDefaultLocale());
        info.setPlatform("google");
        thirdLogin(info);
    }

    private void initGoogle() {
        // Default sign-in options plus the user's email, which thirdLoginGoogle copies into the
        // ThirdLoginInfo.
        GoogleSignInOptions gso = new GoogleSignInOptions
                .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

// Build a GoogleSignInClient with the options specified by gso.
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
    }

    private void loginGoogle() {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        // Without Play services the user gets a toast and a one-key screen closes, since no
        // sign-in page can open.
        int status = googleApiAvailability.isGooglePlayServicesAvailable(this);
        if (status != ConnectionResult.SUCCESS) {
            ToastUtil.showShortMessage(R.string.google_service_not_available);
            finishFromOneKeyLoginActivity();
            return;
        }
        // Signing out first makes the sign-in page ask for an account rather than reuse the last
        // one; the listener is scoped to this activity.
        mGoogleSignInClient.signOut().addOnCompleteListener(this, new com.google.android.gms.tasks.OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull com.google.android.gms.tasks.Task<Void> task) {
                LogUtil.d("清除google账户");
                Intent signInIntent = mGoogleSignInClient.getSignInIntent();
                startActivityForResult(signInIntent, REQ_CODE_SIGN_GOOGLE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Every result is first forwarded to the Facebook callback manager and UMShareManager
        // whatever its request code, then handled by the branches below.
        super.onActivityResult(requestCode, resultCode, data);
        faceBookLogin.getCallbackManager().onActivityResult(requestCode, resultCode, data);
        UMShareManager.onActivityResult(this, requestCode, resultCode, data);
        if (requestCode == REQ_CODE_SIGN_GOOGLE) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            com.google.android.gms.tasks.Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
        if (requestCode == LOGIN_HUAWEI) {
            Task<AuthAccount> authAccountTask = AccountAuthManager.parseAuthResultFromIntent(data);
            // On success the Huawei openId, name and avatar URI build the ThirdLoginInfo with
            // platform "huawei".
            if (authAccountTask.isSuccessful()) {
                // The sign-in is successful, and the user's ID information and authorization code are obtained.
                AuthAccount authAccount = authAccountTask.getResult();
                Log.i(TAG, "signIn success " + authAccount.toString());
                ThirdLoginInfo info = new ThirdLoginInfo();
                info.setUid(authAccount.getOpenId());
                info.setName(authAccount.getDisplayName());
                info.setHeadPortrait(authAccount.getAvatarUri().toString());
                info.setLanguage(RegionUtil.getDefaultLanguage());
                info.setCountry(RegionUtil.getDefaultLocale());
                info.setPlatform("huawei");
                thirdLogin(info);
            } else {
                // The sign-in failed. Find the failure cause from the status code.
                ApiException apiException = (ApiException) authAccountTask.getException();
                int statusCode = apiException.getStatusCode();
                Log.i(TAG, "signIn failed: " + statusCode);
                // Status 0 or 1, logged as not logged in or not authorized, reopens the sign-in
                // page; any other code closes a one-key screen.
                if (statusCode == 0) {
                    Log.i(TAG, "Account not logged in");
                    loginHW();
                } else if (statusCode == 1) {
                    Log.i(TAG, "Account not authorized");
                    loginHW();
                } else {
                    finishFromOneKeyLoginActivity();
                }
            }
        }
        // Saves the chosen region's locale as history before updateRegionInfo, because that method
        // re-reads history instead of mRegion.
        if (resultCode == RESULT_OK && data != null && requestCode == REQ_CODE_REGION) {
            Region region = data.getParcelableExtra("region");
            if (region == null) {
                return;
            }
            mRegion = region;
            LoginInputUtil.saveHistoryRegion(region.getLocale());
            updateRegionInfo();
        }
    }

    private void handleSignInResult(com.google.android.gms.tasks.Task<GoogleSignInAccount> task) {
        try {
            // getResult throws ApiException when sign-in failed, so success and failure split at
            // the try.
            GoogleSignInAccount account = task.getResult(com.google.android.gms.common.api.ApiException.class);
            // Signed in successfully, show authenticated UI.
            LogUtil.e(TAG, "Success:" + JSONObject.toJSONString(account));
            // Counts the Google authorization before passing the account on.
            AppCountInfoManage.addGoogleLoginInAuthCount();
            thirdLoginGoogle(account);
        } catch (com.google.android.gms.common.api.ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            LogUtil.e(TAG, "signInResult:failed code=" + e.getStatusCode());
            // Shows the status code in a toast, then closes a one-key screen.
            ToastUtil.showShortMessage(("signInResult:failed code=" + e.getStatusCode()));
            finishFromOneKeyLoginActivity();
        }
    }
}
