/*
 * Runs the login screen. A two-page banner takes a phone number with either a password or an SMS
 * code. Third-party sign-in (Google, Huawei account, Facebook and the platforms behind
 * UMLoginManager) and a one-key login flow run alongside it. Banner events reach login() or
 * getVerCode(), and most paths pass through the agreement-checkbox gate in checkIsSelect, or its
 * inline copy in login(), before go() dispatches to the chosen flow. The sign-in SDK objects are
 * built in init3SDK only once the first-launch agreement dialog has been accepted, so go() cases
 * that touch faceBookLogin, mGoogleSignInClient, huaweiIdAuthService or umLoginManager rely on
 * that order. External sign-in screens report back through onActivityResult by request code, and
 * one shared 60-second CountDownTimer locks the "get code" control after a code is sent.
 */
package com.melnetro.zenvevel.ui.login;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.luck.picture.lib.utils.SpUtils;
import com.belnofen.key.login.OneKeyLoginManager;
import com.umeng.facebook.login.LoginManager;
import com.youth.banner.Banner;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.adapter.LoginSelectBannerAdapter;
import com.melnetro.zenvevel.apollo.ApolloConfig;
import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.ImageVerifyInfo;
import com.melnetro.zenvevel.data.Region;
import com.melnetro.zenvevel.data.ThirdLoginInfo;
import com.melnetro.zenvevel.eventbus.RegisterEvent;
import com.melnetro.zenvevel.greendao.gen.manage.AppCountInfoManage;
import com.melnetro.zenvevel.manager.UMLoginManager;
import com.melnetro.zenvevel.manager.UMShareManager;
import com.melnetro.zenvevel.retrofit.RespUtil;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.ui.EnterActivityUtils;
import com.melnetro.zenvevel.ui.region.RegionActivity;
import com.melnetro.zenvevel.ui.register.RegisterOneActivity;
import com.melnetro.zenvevel.ui.register.VerifyModel;
import com.melnetro.zenvevel.utils.ActivityUtils;
import com.melnetro.zenvevel.utils.ClickUtil;
import com.melnetro.zenvevel.utils.DeviceIdUtils;
import com.melnetro.zenvevel.utils.FaceBookLogin;
import com.melnetro.zenvevel.utils.ImUtils;
import com.melnetro.zenvevel.utils.LoginInputUtil;
import com.melnetro.zenvevel.utils.MD5Util;
import com.melnetro.zenvevel.utils.RegionUtil;
import com.melnetro.zenvevel.utils.ReleaseUtils;
import com.melnetro.zenvevel.utils.version.UpdateManager;
import com.melnetro.zenvevel.utils.version.VersionUtil;
import com.melnetro.zenvevel.web.WebActivity;
import com.melnetro.zenvevel.widget.dialog.CommonDialog;
import com.melnetro.zenvevel.widget.dialog.ContractDialog;
import com.melnetro.zenvevel.widget.verify.VerifyCodeDialog;
import com.melnetro.zenvevel.widget.verify.VerifyImageDialog;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zenvevel.paylib.PayUtils;

import melnetro.basecode.utils.LogUtil;
import melnetro.basecode.utils.ToastUtil;

/**
 * mPresenter, showProgressView/hideProgressView, addSubscribe, showToast and the default onClick
 * are used here but not declared, so they come from LoginActivity or its ancestors; the presenter
 * callbacks overridden below (loginIM, getLoginPhoneSuccess) are its continuation points after a
 * server login.
 */
public class LoginUmengActivity extends LoginActivity {

    /**
     * Int extra read once in initOneKeyLogin to choose how the screen starts; a missing extra
     * falls back to INTENT_TYPE_NOMAL, which takes the default branch (splash plus one-key UI).
     */
    public static final String INTENT_TYPE_KEY = "intent_type_key";
    /**
     * String extra shown by checkBanned as the title of a non-cancelable dialog whenever it is
     * non-empty; null or "" shows nothing.
     */
    public static final String BUNDLE_TIP = "bundle_tip";
    /**
     * Request code handed to RegionActivity.selectRegion; onActivityResult acts on it only when
     * the result is RESULT_OK and data is non-null.
     */
    public static final int REQ_CODE_REGION = 1;

    /**
     * Start modes and login kinds shared by initOneKeyLogin, go() and checkIsSelect; go() has no
     * case for REGISTER-free values such as LOGIN_EMAL or LOGIN_OTHER_PHONE, so those do nothing
     * there.
     */
    public static final int INTENT_TYPE_NOMAL = 0;
    public static final int REGISTER = 8;
    public static final int LOGIN_CODE = 16;
    public static final int LOGIN_PASSWORD = 17;
    public static final int LOGIN_WECHAT = 18;
    public static final int LOGIN_QQ = 19;
    public static final int LOGIN_WEIBO = 20;
    public static final int LOGIN_FACEBOOK = 21;
    public static final int LOGIN_GOOGLE = 22;
    /**
     * Also used as the request code for the Huawei sign-in activity, so onActivityResult matches
     * Huawei results against this value (23).
     */
    public static final int LOGIN_HUAWEI = 23;
    public static final int LOGIN_EMAL = 24;
    /**
     * Compared as the literal 25 in onThirdLoginClick, where it opens another instance of this
     * activity in phone-only mode.
     */
    public static final int LOGIN_OTHER_PHONE = 25;

    /**
     * Compared as the literal 33 in onThirdLoginClick, where it may finish this activity.
     */
    public static final int CLOSE_ONE_KEY_LOGIN_UI = 33;

    /**
     * go() maps this to mPresenter.getReviewResult(), while initOneKeyLogin's switch takes no
     * action for it.
     */
    public static final int LOGIN_AUTO_LOGIN = 32;
    private static final String TAG = "LoginUmengActivity";
    /**
     * Request code for the Google sign-in intent started in loginGoogle and matched in
     * onActivityResult.
     */
    private static final int REQ_CODE_SIGN_GOOGLE = 10000;
    /**
     * Stays null when the layout has no login_select_banner; the phone, password, code and region
     * getters used across this class all read through it.
     */
    private LoginSelectBannerAdapter adapter;
    /**
     * 登录类型：默认为普通
     */
    private int loginType = INTENT_TYPE_NOMAL;
    private int showBeforeHeight = 0;

    /**
     * Exactly one of layoutHwLoginThird and llLoginThird ends up visible, chosen by
     * initThirdLoginUI from mPayUtils.isHWPay().
     */
    @BindView(R.id.layout_hw_login_third)
    LinearLayout layoutHwLoginThird;

    @BindView(R.id.rl_verCode_login_container)
    RelativeLayout rlVerCodeLoginContainer;

    @BindView(R.id.et_login_input_code)
    EditText etLoginInputCode;

    @BindView(R.id.image_contract_is_selected)
    ImageView mImageContractIsSelected;

    @BindView(R.id.layout_verify_code_one_input)
    View mVerifyCodeLayout;
    @BindView(R.id.txt_contract)
    TextView mTxtContract;
    @BindView(R.id.ll_contract)
    LinearLayout mLayoutContract;
    @BindView(R.id.layout_login_third)
    LinearLayout llLoginThird;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_register)
    View registerBtn;

    @BindView(R.id.layout_login_root)
    View layoutRoot;

    @BindView(R.id.splash_bg)
    ImageView splashBg;
    @BindView(R.id.lyt_verify_code_login)
    View mLytVerifyCode;

    /**
     * These views are looked up in initNormalThirdLogin rather than bound, so they remain null
     * when the Huawei row is used or before init3SDK has run.
     */
    View ivWechat;

    View ivFacebook;

    View ivGoogle;

    View ivQQ;

    View layoutShow;

    ImageView ivMore;

    @BindView(R.id.tv_login_right)
    TextView tvRight;

    @BindView(R.id.btn_pwd_login_select)
    TextView tvPwdLoginSelect;
    @BindView(R.id.txt_login_type)
    TextView mTxtLoginType;
    @BindView(R.id.txt_clean_password)
    View txt_clean_password;
    /**
     * Latest slider-puzzle data; replaced on refresh and on a 107 failure, and its y string is
     * sent back unchanged with each drag check.
     */
    ImageVerifyInfo mImageVerifyInfo;
    private VerifyModel mModel;
    VerifyCodeDialog mVerifyDialog;
    VerifyImageDialog mVerifyImageDialog;
    protected PayUtils mPayUtils;
    ContractDialog contractDialog;
    private UMLoginManager umLoginManager;
    /**
     * Recomputed from the banner position on each submit event, so its initial true only matters
     * if login() runs before any banner event.
     */
    private boolean isPwdLoginSelected = true;
    /**
     * Main-thread handler for the 2-second splash and progress fallbacks; one-key callbacks and
     * onDestroy clear all of its pending work with removeCallbacksAndMessages(null).
     */
    private Handler handler = new Handler();
    private Banner loginSelectBanner;
    private ArrayList<String> loginSelects = new ArrayList<>();
    /**
     * Mirrors the checkbox state; only the checkbox click and the agreement dialogs set it, so it
     * is still false when onCreate reaches initOneKeyLogin.
     */
    private boolean isContractSelected = false;
    /**
     * Null until initFacebookLogin runs inside init3SDK; faceBookLogin() returns early while it is
     * null.
     */
    private FaceBookLogin faceBookLogin = null;
    private GoogleSignInClient mGoogleSignInClient;
    public AccountAuthService huaweiIdAuthService;

    /**
     * 获取验证码的等待时间
     */
    private final static int WAIT_TIME = 60000;
    /**
     * 倒计时计时器
     */
    private CountDownTimer mTimer = new CountDownTimer(WAIT_TIME, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Ticks can arrive while the activity is closing, so view updates are skipped once
            // isFinishing() is true.
            if (!isFinishing()) {
                // Integer division drops the remainder, e.g. 59400 ms left shows "59s".
                String leftCount = millisUntilFinished / 1000 + "s";
                adapter.getCurViewHolder().tvLoginInputCode.setText(leftCount);

            }
        }

        @Override
        public void onFinish() {
            // Puts the control back to its "get code" text and re-enables it, unless the activity
            // is finishing.
            if (!isFinishing()) endCountTime();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan mode shifts the window so a focused field stays above the keyboard instead of
        // resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Runs first so the tip dialog from BUNDLE_TIP appears regardless of which start mode
        // follows.
        checkBanned();
        mPayUtils = PayUtils.getInstance(this);

        // The checkbox and its listener must exist before initOneKeyLogin, because checkIsSelect
        // reads mImageContractIsSelected.
        initContract();
        initLoginSelectBanner();

        llLoginThird.setVisibility(View.VISIBLE);
        layoutHwLoginThird.setVisibility(View.GONE);
        // On a first launch SDK setup and the device id wait for the agreement dialog's positive
        // button in firstIntoAppShowCheckContractDialog.
        if (!Config.isFirstTimeIntoApp()) {
            init3SDK();
            // 产生一个imei。
            obtainDeviceId();
        }
        // Runs after init3SDK because a third-party start type goes straight on to go(), which
        // uses the SDK objects.
        initOneKeyLogin();

        mModel = new VerifyModel();

        // Register entry shown only when Config.isShowLoginBtn() is true.
        registerBtn.setVisibility(Config.isShowLoginBtn()?View.VISIBLE:View.GONE);
        // Called last in onCreate, so its choice between the normal and Huawei third-party rows is
        // the visibility left in place.
        initThirdLoginUI();
    }
    /**
     * Stores whatever DeviceIdUtils.createUUID returns under "ZenveVelImei" and also sets it on
     * MyApp; runs on every non-first launch, whereas the first-launch path reuses a stored value
     * when one exists.
     */
    private void obtainDeviceId() {
        String ZenveVelDeviceId = DeviceIdUtils.createUUID(this);
        SpUtils.putString(MyApp.getInstance(), "ZenveVelImei", ZenveVelDeviceId);
        MyApp.getInstance().setImei(ZenveVelDeviceId);
    }

    /**
     * Builds a two-page banner with user swiping disabled. The adapter's subject emits 1 for a
     * submit and 2 for a code request, and those events are routed to login() or getVerCode().
     */
    private void initLoginSelectBanner() {
        loginSelectBanner = findViewById(R.id.login_select_banner);
        // Without the banner view the method stops here and adapter stays null.
        if (loginSelectBanner == null)
            return;
        loginSelects.add("1");
        loginSelects.add("2");


        adapter = new LoginSelectBannerAdapter(loginSelects, loginSelectBanner);

        loginSelectBanner.setAdapter(adapter);
        loginSelectBanner.getViewPager2().setUserInputEnabled(false);
        adapter.getIntegerPublishSubject().subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                if (integer == 1) {
                    // Page parity picks the mode: current item 1 gives (1-1)%2 = 0, so password;
                    // item 2 gives 1, so code; item 3 gives 0 again.
                    isPwdLoginSelected = (loginSelectBanner.getCurrentItem() - 1) % 2 == 0;
                    login();
                    LogUtil.d("LoginSelectBannerAdapter", "LoginSelectBannerAdapter getCurrentItem:" + loginSelectBanner.getCurrentItem());
                } else if (integer == 2) {
                    getVerCode();
                }
            }
        });
    }

    /**
     * Reached through go(LOGIN_PASSWORD) once the agreement gate has passed. It checks the account
     * and password again and counts the attempt. The account is saved to history, and only the
     * pwdEncrypt hash of the password goes to the presenter.
     */
    public void passwordLogin() {
        String phone = adapter.getLastPhone().trim();
        String password = adapter.getLastPwd().trim();
        // Either check failing ends the attempt before anything is counted or saved.
        if (!LoginInputUtil.checkAccount(phone)
                || !LoginInputUtil.checkPassword(password, true)) return;
        AppCountInfoManage.addLoginCount();
        LoginInputUtil.saveHistoryAccount(phone);
        String pwd = MD5Util.pwdEncrypt(password);
        mPresenter.login(phone,pwd);
    }

    /**
     * Delivered on the main thread; on any RegisterEvent, the phone field of the current banner
     * page is refilled from the saved account history.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRegisterAccountExist(RegisterEvent event) {
        LoginInputUtil.showHistoryAccount(adapter.getCurViewHolder().etLoginMobile);
    }

    @Override
    public void getLoginPhoneSuccess(String phone){
        super.getLoginPhoneSuccess(phone);
    }

    /**
     * Picks the start mode from the intent. In phone-only mode both third-party rows are hidden. A
     * third-party type runs that sign-in at once with the whole content view hidden. Every other
     * type shows the splash and the one-key UI.
     */
    private void initOneKeyLogin() {
        Intent intent = getIntent();
        loginType = intent.getIntExtra(INTENT_TYPE_KEY, INTENT_TYPE_NOMAL);

        switch (loginType) {
            case LOGIN_OTHER_PHONE: {
                ivBack.setVisibility(View.VISIBLE);
                llLoginThird.setVisibility(View.GONE);
                layoutHwLoginThird.setVisibility(View.GONE);
                break;
            }
            case LOGIN_AUTO_LOGIN:
                break;
            case LOGIN_WECHAT:
            case LOGIN_QQ:
            case LOGIN_WEIBO:
            case LOGIN_FACEBOOK:
            case LOGIN_GOOGLE:
            case LOGIN_HUAWEI:
                // isContractSelected is still false here, so this always goes through
                // checkIsSelect, which may show the agreement dialog before go().
                if (isContractSelected)
                    go(loginType);
                else
                    checkIsSelect(loginType);
                // 直接进入第三方登录时隐藏整个界面
                findViewById(android.R.id.content).setVisibility(View.GONE);
                break;
            default: {
                // On a first launch the one-key UI is deferred; the agreement dialog's positive
                // button calls showOneKeyLoginUI itself.
                if (Config.isFirstTimeIntoApp()) {
                    return;
                }

                // Overseas channels skip both the splash and the one-key UI and keep the regular
                // form.
                if (OneKeyLoginManager.getSharedInstance().isOverSeasChannel())
                    break;
                // Fallback that hides the splash after 2 s if no one-key callback has already done
                // it.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        splashBg.setVisibility(View.GONE);
                    }
                }, 2000);
                splashBg.setVisibility(View.VISIBLE);
                showOneKeyLoginUI();
                break;
            }
        }

    }

    /**
     * Opens the one-key login screen behind a progress view that hides itself after 2 s if no
     * callback arrives. A success sends the auth code to mPresenter.onekeyLogin. Clicks on the
     * one-key screen's third-party buttons are routed to other screens.
     */
    private void showOneKeyLoginUI() {

        if (OneKeyLoginManager.getSharedInstance().isOverSeasChannel())
            return;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideProgressView();
            }
        }, 2000);
        showProgressView();
        // Pre-ticks the one-key agreement box from Config.isFirstTimeIntoApp() as it reads at the
        // moment of the call.
        OneKeyLoginManager.getSharedInstance().setCheckBoxChecked(Config.isFirstTimeIntoApp());
        OneKeyLoginManager.getSharedInstance().loginAuth(mPayUtils.isHWPay(), getString(R.string.register_contract_user_url), getString(R.string.register_contract_private_url), new OneKeyLoginManager.OnLoginAuthLisenter() {
            @Override
            public void onAuthSuccess(final String authCode) {

                // Only the auth code is passed; the first argument is always "".
                mPresenter.onekeyLogin("", authCode);
            }

            @Override
            public void onShowUI() {
                // Clears both pending 2-second fallbacks (splash and progress) before hiding them
                // directly, so they cannot fire again later.
                handler.removeCallbacksAndMessages(null);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        hideProgressView();
                        splashBg.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onNotSupport() {
                // Same cleanup as onShowUI, done inside the posted runnable so the views change on
                // the main thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        hideProgressView();
                        splashBg.setVisibility(View.GONE);
                        handler.removeCallbacksAndMessages(null);
                    }
                });

            }

            @Override
            public void onPrivateChecked(boolean isChecked) {

            }

            @Override
            public void onThirdLoginClick(int type, boolean isCheckPrivate) {
                // 从一键登录切换到第三方登录。
                if (33 == type) {
                    Activity topAct = ActivityUtils.currentActivity();
                    String name = "";
                    if (topAct != null) {
                        name = topAct.getClass().getName();
                    }

                    if (!TextUtils.isEmpty(name) && !name.contains(getApplicationInfo().packageName)) {
                        finish();
                    }
                } else if (25 == type) {
                    Intent intent = new Intent();
                    intent.putExtra(INTENT_TYPE_KEY, type);
                    intent.setClass(ActivityUtils.currentActivity(), LoginUmengActivity.class);
                    ActivityUtils.currentActivity().startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra(INTENT_TYPE_KEY, type);
                    intent.setClass(ActivityUtils.currentActivity(), OneKeyThirdLoginActivity.class);
                    ActivityUtils.currentActivity().startActivity(intent);
                    ActivityUtils.currentActivity().overridePendingTransition(0, 0);
                }
            }
        });
    }

    /**
     * Only a view whose id is iv_back or tv_register leads to an action here; any other id passes
     * both checks with no effect.
     */
    @OnClick({2131298276, 2131298329, 2131296985})
    public void getCode(View view) {
        // Returns early whenever ClickUtil.cantClick() reports that this click should be ignored.
        if (ClickUtil.cantClick()) return;
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_register) {
            register();
        }
    }

    @OnClick({R.id.btn_verCode_login_select, R.id.btn_pwd_login_select})
    public void loginSelect(View view) {
        if (ClickUtil.cantClick()) return;
        int id = view.getId();
        if (id == R.id.btn_verCode_login_select) {
            selectVerCodeLogin();
        } else if (id == R.id.btn_pwd_login_select) {
            selectPWDLogin();
        }
    }


    private void initRegisterTip() {
    }

    private void selectPWDLogin() {
    }

    private void selectVerCodeLogin() {
    }


    /**
     * Resets Config.isUserLogout on each resume and, while the first launch is not yet confirmed,
     * shows the agreement dialog again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Config.isUserLogout = false;
        firstIntoAppShowCheckContractDialog();
    }

    /**
     * 点击空白处，隐藏键盘
     *
     * @param ev
     * @return
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, and the event is always passed on to super, so the tapped
        // view still receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据焦点判断是否点击到空白处
     *
     * @param v
     * @param event
     * @return
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        // Strict comparisons count the edge as outside: a field at left 100 with width 200 has
        // right 300, so a touch at x = 300 hides the keyboard.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    /**
     * 隐藏软键盘
     * @param token
     */
    private void hideSoftInput(IBinder token) {
        // A view with no window token has nothing to hide, so the call is skipped.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void moveRootViewAnim(int value) {
        int rotation = value == 0 ? 0 : 180;
        ObjectAnimator.ofFloat(ivMore, "rotation", 0, rotation).setDuration(0).start();
        ObjectAnimator.ofFloat(layoutRoot, "translationY", 0, value).setDuration(0).start();
    }

    /**
     * Built with the current top activity. Start shows the progress view, completion converts the
     * returned map through thirdLogin, and error or cancel hides the progress view. After
     * completion the progress view stays up, since no hide happens on that path.
     */
    private void initUmLogin() {
        umLoginManager = new UMLoginManager(ActivityUtils.currentActivity());
        umLoginManager.setAuthListener(new UMLoginManager.UMAuthListener() {
            @Override
            public void onStart() {
                LogUtil.e(TAG, "Start login.");
                showProgressView();
            }

            @Override
            public void onComplete(Map<String, String> map, String platform) {
                LogUtil.e(TAG, "Complete. " + platform);
                thirdLogin(map, platform);
            }

            @Override
            public void onError(Throwable throwable) {
                LogUtil.e(TAG, throwable.getMessage());
                hideProgressView();
            }

            @Override
            public void onCancel() {
                hideProgressView();
                LogUtil.e(TAG, "Cancel login.");
            }
        });
    }

    /**
     * Only a successful Facebook login continues, into thirdLogin(ThirdLoginInfo); cancel and
     * failure leave the screen as it is.
     */
    private void initFacebookLogin() {
        faceBookLogin = new FaceBookLogin(this);
        faceBookLogin.setFacebookListener(new FaceBookLogin.FacebookListener() {
            @Override
            public void facebookLoginSuccess(ThirdLoginInfo thirdLoginInfo) {
                thirdLogin(thirdLoginInfo);
            }

            @Override
            public void facebookLoginCancel() {

            }

            @Override
            public void facebookLoginFail(String message) {

            }
        });
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    /**
     * Shows the progress view before the request; verCodeLogin passes the plain trimmed phone as
     * phoneEncrypt.
     */
    private void codeLogin(String regionCode, String phoneEncrypt, String code) {
        showProgressView();
        mPresenter.codeLogin(regionCode, phoneEncrypt, code);
    }

    /**
     * Passes this activity as both context and listener, so onLoginSDKSuccess below is called when
     * the IM connection succeeds.
     */
    @Override
    public void loginIM() {
        ImUtils.getInstance().connectIM(this, this);
    }

    /**
     * Final step of a successful login: toast, hide progress, then EnterActivityUtils decides the
     * next screen.
     */
    @Override
    public void onLoginSDKSuccess() {
        ToastUtil.showShortMessage(R.string.login_im_success);
        hideProgressView();
        EnterActivityUtils.toNextStep(this);
    }

    /**
     * Hands the region currently chosen in the banner to the register screen under the "region"
     * extra.
     */
    private void register() {
        Intent intent = new Intent(this, RegisterOneActivity.class);
        intent.putExtra("region",adapter.getRegion());
        startActivity(intent);
    }

    /**
     * Builds the agreement line by putting the two link labels in place of "#1" and "#2" in
     * about_us_contract. Each label's first position is found with indexOf, and a span there opens
     * its URL. With the template "Agree #1 and #2" and label "Terms", index1 is 6 and the span
     * covers 6 to 11. The template must contain both placeholders, or indexOf returns -1 for that
     * label.
     */
    private void initContract() {
        mLayoutContract.setVisibility(View.VISIBLE);
        mImageContractIsSelected.setSelected(isContractSelected);
        // Toggles the checkbox and copies its state into isContractSelected, so the two stay equal
        // after a tap.
        mImageContractIsSelected.setOnClickListener(v -> {
            mImageContractIsSelected.setSelected(!mImageContractIsSelected.isSelected());
            isContractSelected = mImageContractIsSelected.isSelected();
        });
        // LinkMovementMethod is what routes taps on the TextView to the ClickableSpan onClick
        // methods.
        mTxtContract.setMovementMethod(LinkMovementMethod.getInstance());
        String s1 = getString(R.string.register_contract_user);
        String s2 = getString(R.string.register_contract_private);
        mTxtContract.setTextColor(MyApp.getInstance().getResources().getColor(R.color.txt_gray_9c));
        String s = getString(R.string.about_us_contract).replace("#1", s1).replace("#2", s2);
        SpannableString spannableString = new SpannableString(s);
        int index1 = s.indexOf(s1);
        int index2 = s.indexOf(s2);
        spannableString.setSpan(new ClickableSpan() {

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(LoginUmengActivity.this, R.color.text_dark1));
                // Link text uses the text_dark1 colour without an underline, set on each draw.
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                WebActivity.start(LoginUmengActivity.this, getString(R.string.register_contract_user_url), s1);
            }
        }, index1, index1 + s1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(LoginUmengActivity.this, R.color.text_dark1));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                WebActivity.start(LoginUmengActivity.this, getString(R.string.register_contract_private_url), s2);
            }
        }, index2, index2 + s2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        mTxtContract.setText(spannableString);
    }

    private void checkBanned() {
        String tipStr = getIntent().getStringExtra(BUNDLE_TIP);
        if (!TextUtils.isEmpty(tipStr)) {
            // Not cancelable, so only the positive button, which dismisses it, closes the tip.
            new CommonDialog.Builder(this)
                    .setTitle(tipStr)
                    .setNegativeButton("", dialog -> {

                    })
                    .setPositiveClickListener(dialog -> dialog.dismiss())
                    .setCancelAble(false)
                    .create().show();
        }
    }


    /**
     * Submit handler. In password mode it checks phone (per region) and password, then uses the
     * shared gate checkIsSelect(LOGIN_PASSWORD). In code mode it checks phone and code and uses an
     * inline copy of the gate that calls verCodeLogin directly. go(LOGIN_CODE) would instead
     * request a new code.
     */
    public void login() {
        if (isPwdLoginSelected) {
            String regionCode = String.valueOf(this.adapter.getRegion().getCode());
            if (!LoginInputUtil.checkPhone(this.adapter.getLastPhone().trim(), true, regionCode))
                return;
            String pwd =this.adapter.getLastPwd().trim();
            if (!LoginInputUtil.checkPassword(pwd,true)){
                return;
            }
            checkIsSelect(LOGIN_PASSWORD);
        } else {
            String regionCode = String.valueOf(this.adapter.getRegion().getCode());
            if (!LoginInputUtil.checkPhone(this.adapter.getLastPhone().trim(), true, regionCode))
                return;
            String verCode =this.adapter.getLastVerCode().trim();
            if (!LoginInputUtil.checkVerifyCode(verCode,true)){
                return;
            }
            // The agreement must be ticked only in mainland or Google-channel builds; any other
            // build goes straight to verCodeLogin.
            if ((ReleaseUtils.isInMainland() || ReleaseUtils.isGoogleChannel()) && !mImageContractIsSelected.isSelected()) {
                ContractDialog.Builder builder = new ContractDialog.Builder(this);

                builder.setCancelAble(true)
                        .setNegativeClick(dialog -> {

                        })

                        .setPositiveClick(dialog -> {
                            mImageContractIsSelected.setSelected(true);
                            isContractSelected = true;
                            verCodeLogin();
                        })
                        .create().show();

                return;
            }
            verCodeLogin();
        }
    }

    /**
     * Validates again because it can run later from the dialog, after the inputs may have changed;
     * the phone is saved to history only once both checks pass.
     */
    private void verCodeLogin(){
        String code = this.adapter.getLastVerCode().trim();
        String phone = this.adapter.getLastPhone().trim();
        if (!LoginInputUtil.checkPhone(phone, true, String.valueOf(this.adapter.getRegion().getCode())))
            return;
        if (!LoginInputUtil.checkVerifyCode(code, true))
            return;
        LoginInputUtil.saveHistoryAccount(phone);
        codeLogin(String.valueOf(this.adapter.getRegion().getCode()), phone, code);
    }

    /**
     * Code-request step. It fetches a slider puzzle for the current region and phone and shows it
     * in a dialog. Refresh replaces the puzzle, and each drag sends the x offset with the stored y
     * for checking. A passed check starts the countdown through verifyCodeSend.
     */
    private void getVerifyImage() {
        String phone = this.adapter.getLastPhone();
        String regionCode =  String.valueOf(this.adapter.getRegion().getCode());
        showProgressView();
        addSubscribe(mModel.getVerifyImage(regionCode, phone, 5, new RespObserver<JSONObject>() {
            @Override
            public void onSucceed(JSONObject jsonObject) {
                super.onSucceed(jsonObject);
                mImageVerifyInfo = RespUtil.getObject(jsonObject, "imageVerify", ImageVerifyInfo.class);
                mVerifyImageDialog = new VerifyImageDialog.Builder(LoginUmengActivity.this)
                        .setCutOutImage(mImageVerifyInfo.cutoutImage)
                        .setOriginImage(mImageVerifyInfo.originImage)
                        .setShadeImage(mImageVerifyInfo.shadeImage)
                        .setCancelAble(true)
                        .setY(Float.valueOf(mImageVerifyInfo.y))
                        .setRefreshClick(new VerifyImageDialog.OnRefreshClick() {
                            @Override
                            public void onRefreshClick() {
                                showProgressView();
                                // Refresh reuses the region code and phone captured when the
                                // dialog was built, not the values in the inputs now.
                                addSubscribe(mModel.getVerifyImage(regionCode, phone, 5, new RespObserver<JSONObject>() {
                                    @Override
                                    public void onSucceed(JSONObject jsonObject) {
                                        mImageVerifyInfo = RespUtil.getObject(
                                                jsonObject, "imageVerify", ImageVerifyInfo.class);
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
                        })
                        .setDragListener(x -> {
                            LoginUmengActivity.this.showProgressView();
                            // x from the drag listener is sent as a string next to the unchanged y
                            // of the current puzzle.
                            addSubscribe(mModel.checkVerifyImage(regionCode, phone, String.valueOf(x), mImageVerifyInfo.y, 5, new RespObserver<JSONObject>() {
                                @Override
                                public void onSucceed(JSONObject jsonObject) {
                                    super.onSucceed(jsonObject);
                                    hideProgressView();
                                    mVerifyImageDialog.succeed();
                                    verifyCodeSend(phone);
                                }

                                @Override
                                public void onFailedWithData(int code, String msg, JSONObject data) {
                                    hideProgressView();
                                    mVerifyImageDialog.fail();
                                    // On code 107 the failure data carries a fresh puzzle, which
                                    // is stored and handed to the dialog; other failure codes only
                                    // mark the attempt as failed.
                                    if (code == 107) {
                                        mImageVerifyInfo = RespUtil.getObject(data, "imageVerify", ImageVerifyInfo.class);
                                        mVerifyImageDialog.setRefreshInfo(mImageVerifyInfo);
                                    }
                                }
                            }));
                        })
                        .create();

                hideProgressView();
                mVerifyImageDialog.show();
            }

            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                // On -3 no puzzle is shown; the check endpoint is called directly with "-1" for
                // both coordinates, and the progress view stays until that nested call answers.
                if (code == -3) {
                    addSubscribe(mModel.checkVerifyImage(regionCode, phone, "-1", "-1", 5,
                            new RespObserver<JSONObject>() {
                                @Override
                                public void onSucceed(JSONObject jsonObject) {
                                    super.onSucceed(jsonObject);
                                    hideProgressView();
                                    verifyCodeSend(phone);
                                }

                                @Override
                                public void onFailed(int code, String msg) {
                                    super.onFailed(code, msg);
                                    hideProgressView();
                                }
                            }));
                }else if (code == 151){
                    showToast(getString(R.string.this_mobile));
                    hideProgressView();
                } else {
                    hideProgressView();
                }
            }
        }));
    }

    private void getVerifyCode() {
        String phone = this.adapter.getLastPhone();
        String regionCode = String.valueOf(this.adapter.getRegion().getCode());
        showProgressView();
        addSubscribe(mModel.sendToPhone(regionCode, phone, 5, new RespObserver<JSONObject>() {
            @Override
            public void onSucceed(JSONObject jsonObject) {
                hideProgressView();
                verifyCodeSend(phone);
            }

            @Override
            public void onFailedWithData(int code, String msg, JSONObject data) {
                hideProgressView();
                if (code == 1) {
                    LogUtil.d("验证码：" + MyApp.getInstance().getGson().toJson(data));
                    byte[] mByte = data.getBytes("graphicCode");
                    mVerifyDialog = new VerifyCodeDialog.Builder(LoginUmengActivity.this)
                            .setCancelAble(true)
                            .setTitle(getString(R.string.login_enter_graphic_code_plz))
                            .setBytes(mByte)
                            .setPositiveClick(graphicCode -> {
                                LogUtil.d("校验：nationCode:" + String.valueOf(LoginUmengActivity.this.adapter.getRegion().getCode())
                                        + "; phone:" + phone
                                        + "; graphicCode:" + graphicCode);
                                addSubscribe(mModel.checkGraphicCode(String.valueOf(LoginUmengActivity.this.adapter.getRegion().getCode()), phone, graphicCode, new RespObserver<JSONObject>() {
                                    @Override
                                    public void onSucceed(JSONObject jsonObject) {
                                        super.onSucceed(jsonObject);
                                        hideProgressView();
                                        verifyCodeSend(phone);
                                        mVerifyDialog.dismiss();
                                    }

                                    @Override
                                    public void onFailedWithData(int code, String msg, JSONObject data) {
                                        hideProgressView();
                                        byte[] mByte = data.getBytes("graphicCode");
                                        mVerifyDialog.setBytes(mByte);
                                    }
                                }));
                            })
                            .setRefreshClick(new VerifyCodeDialog.OnRefreshClick() {
                                @Override
                                public void onRefreshClick() {
                                    mModel.getGraphicCode(String.valueOf(LoginUmengActivity.this.adapter.getRegion().getCode()), phone, new RespObserver<JSONObject>() {
                                        @Override
                                        public void onSucceed(JSONObject object) {
                                            super.onSucceed(object);
                                            hideProgressView();
                                            byte[] mByte = object.getBytes("graphicCode");
                                            mVerifyDialog.setBytes(mByte);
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
                }
                if (code == 151) showToast(getString(R.string.this_mobile));
            }
        }));
    }

    /**
     * The phone argument is not used; sending a code only starts the countdown.
     */
    private void verifyCodeSend(String phone) {
        startCountTime();
    }

    /**
     * The control is disabled for the whole countdown, and only endCountTime enables it again.
     */
    private void startCountTime() {
        adapter.getCurViewHolder().tvLoginInputCode.setEnabled(false);
        mTimer.start();
    }

    private void endCountTime() {
        adapter.getCurViewHolder().tvLoginInputCode.setText(R.string.bind_gain_code);
        adapter.getCurViewHolder().tvLoginInputCode.setEnabled(true);
    }

    /**
     * Called from onDestroy so no tick updates views after the activity is gone.
     */
    private void cancelTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Checks only the phone, not the agreement, then calls go(LOGIN_CODE), which starts the
     * slider-puzzle step rather than a login.
     */
    private void getVerCode() {
        String regionCode = String.valueOf(this.adapter.getRegion().getCode());
        if (!LoginInputUtil.checkPhone(this.adapter.getLastPhone().trim(), true, regionCode))
            return;
        go(LOGIN_CODE);
    }

    /**
     * Central dispatch after the agreement gate. A type with no case here does nothing. Huawei
     * first revokes the earlier authorization, and the UMLoginManager platforms need initUmLogin
     * to have run.
     */
    protected void go(int loginType) {
        switch (loginType) {
            case LOGIN_CODE:
                getVerifyImage();
                break;
            case LOGIN_PASSWORD:
                passwordLogin();
                break;
            case LOGIN_FACEBOOK:
                faceBookLogin();
                break;
            case LOGIN_GOOGLE:
                loginGoogle();
                break;
            case LOGIN_AUTO_LOGIN:
                mPresenter.getReviewResult();
                break;
            case REGISTER:
                register();
                break;
            case LOGIN_HUAWEI:
                revokeAccess();
                break;
            case LOGIN_WECHAT:
            case LOGIN_QQ:
            case LOGIN_WEIBO:
                umLoginManager.login(loginType);
                break;
        }
    }

    /**
     * Logging out first makes each attempt start a fresh Facebook session.
     */
    private void faceBookLogin() {
        if (faceBookLogin == null) return;
        faceBookLogin.logout();
        faceBookLogin.login();
    }

    /**
     * First-launch agreement dialog. It shows only while Config still reports a first launch and
     * no earlier instance is showing. It cannot be cancelled, and refusing finishes the top
     * activity. Accepting saves the flag, sets up the SDKs and MyApp, sets the device id, opens
     * the one-key UI and fetches version info, in that order.
     */
    protected void firstIntoAppShowCheckContractDialog() {
        if (!Config.isFirstTimeIntoApp()) return;

        if (contractDialog != null && contractDialog.isShowing()) return;

        contractDialog = new ContractDialog.Builder(ActivityUtils.currentActivity())
                .setCancelAble(false)
                .setNegativeClick(dialog -> ActivityUtils.currentActivity().finish())
                .setPositiveClick(dialog -> {

                    Config.saveIsFirstTimeIntoApp();
                    init3SDK();
                    MyApp.getInstance().init();
                    // Reuses the id stored under "ZenveVelImei" when present, otherwise creates
                    // one; here only MyApp receives it.
                    String ZenveVelDeviceId = SpUtils.getString(MyApp.getInstance(), "ZenveVelImei");
                    // 产生一个imei。
                    if (TextUtils.isEmpty(ZenveVelDeviceId)) {
                        ZenveVelDeviceId = DeviceIdUtils.createUUID(this);
                    }

                    MyApp.getInstance().setImei(ZenveVelDeviceId);
                    showOneKeyLoginUI();

                    requestVersionInfo();
                })
                .create();
        contractDialog.show();
    }

    /**
     * Skipped when UpdateManager says no refresh is needed; the version name is prefixed with "V",
     * so "1.2.0" is sent as "V1.2.0", and only a non-empty reply is saved.
     */
    private void requestVersionInfo() {
        if (!UpdateManager.needUpdateVersionInfo()) return;
        String channel = ReleaseUtils.getChannel();
        String version = VersionUtil.getVersionName(this);
        RetrofitManager.getService().getAppVersion(channel, "V" + version)
                .compose(RxCommon.rxCommon())
                .subscribe(new RespObserver<String>() {
                    @Override
                    public void onSucceed(String s) {
                        if (!TextUtils.isEmpty(s)) {
                            UpdateManager.saveVersionInfo(LoginUmengActivity.this, s);
                        }
                    }

                    // A failed version request is ignored and leaves the stored info unchanged.
                    @Override
                    public void onFailed(int code, String msg) {

                    }
                });
    }

    /**
     * isHWPay() shows only the Huawei row; otherwise only the normal row is shown.
     */
    private void initThirdLoginUI() {
        if (mPayUtils.isHWPay()) {
            llLoginThird.setVisibility(View.GONE);
            layoutHwLoginThird.setVisibility(View.VISIBLE);
        } else {
            llLoginThird.setVisibility(View.VISIBLE);
            layoutHwLoginThird.setVisibility(View.GONE);
        }
    }


    /**
     * initThirdLogin runs last so its click listeners are attached only after the Huawei, Google,
     * Facebook and UMLoginManager objects that onClick and go() use have been built.
     */
    private void init3SDK() {
        initHuawei();
        UMShareManager.init(this);
        initGoogle();
        initFacebookLogin();
        initUmLogin();
        initThirdLogin();
    }


    private void initHuawei() {
        // Requests the authorization code, uid and profile, which onActivityResult later reads as
        // open id, display name and avatar.
        huaweiIdAuthService = AccountAuthManager.getService(LoginUmengActivity.this, new AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM).setAuthorizationCode().setUid().setProfile().createParams());
    }

    /**
     * Agreement gate used by password and third-party logins. Mainland and Google-channel builds
     * need the checkbox ticked; if it isn't, a dialog asks first. Confirming ticks both this box
     * and the one-key box, then continues, and declining does nothing. Other builds go straight to
     * go().
     */
    protected void checkIsSelect(int loginType) {
        if ((ReleaseUtils.isInMainland() || ReleaseUtils.isGoogleChannel()) && !mImageContractIsSelected.isSelected()) {
            ContractDialog.Builder builder = new ContractDialog.Builder(ActivityUtils.currentActivity());
            builder.setCancelAble(true)
                    .setNegativeClick(dialog -> {

                    })

                    .setPositiveClick(dialog -> {
                        mImageContractIsSelected.setSelected(true);
                        isContractSelected = true;
                        OneKeyLoginManager.getSharedInstance().setCheckBoxChecked(true);
                        go(loginType);
                    })
                    .create().show();

            return;
        }
        go(loginType);
    }

    private void initThirdLogin() {
        if (mPayUtils.isHWPay()) {
            initHWThirdLogin();
        } else {
            initNormalThirdLogin();
        }
    }

    private void initHWThirdLogin() {
        // The whole Huawei row is the click target and passes through the agreement gate.
        findViewById(R.id.layout_hw_login_third).setOnClickListener(v -> checkIsSelect(LOGIN_HUAWEI));
    }

    /**
     * Looks up the normal third-party icons and points their clicks at onClick. WeChat and QQ are
     * hidden for the Google Play market. Facebook shows only when
     * ApolloConfig.Facebook_login_switch is 1 and the pay setup reports Google.
     */
    private void initNormalThirdLogin() {

        ivWechat = findViewById(R.id.iv_login_third_wechat);
        ivQQ = findViewById(R.id.iv_login_third_qq);
        ivFacebook = findViewById(R.id.iv_login_third_facebook);
        ivGoogle = findViewById(R.id.iv_login_third_google);
        layoutShow = findViewById(R.id.layout_login_third_show);
        ivMore = findViewById(R.id.iv_login_third_more);

        layoutShow.setVisibility(View.VISIBLE);

        if (UMShareManager.isGooglePlayMarket()) {
            ivWechat.setVisibility(View.GONE);
            ivQQ.setVisibility(View.GONE);
        }
        ivMore.setOnClickListener(this);
        ivFacebook.setOnClickListener(this);
        if (ApolloConfig.Facebook_login_switch == 1 && PayUtils.getInstance(this).isGoogle()) {
            ivFacebook.setVisibility(View.VISIBLE);
        } else {
            ivFacebook.setVisibility(View.GONE);
        }

        ivGoogle.setOnClickListener(this);
        ivWechat.setOnClickListener(this);
        ivQQ.setOnClickListener(this);
    }

    /**
     * Releases the share manager, stops the countdown and drops pending handler work so no delayed
     * runnable touches views after destroy.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareManager.release(this);
        cancelTimer();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Third-party icons go through checkIsSelect with their login type; the "more" icon does
     * nothing, and unknown ids fall back to LoginActivity.onClick.
     */
    @Override
    public void onClick(View v) {
        if (ClickUtil.cantClick()) return;
        switch (v.getId()) {
            case R.id.iv_login_third_more:
                return;
            case R.id.iv_login_third_facebook:
                checkIsSelect(LOGIN_FACEBOOK);
                break;
            case R.id.iv_login_third_google:
                checkIsSelect(LOGIN_GOOGLE);
                break;
            case R.id.iv_login_third_qq:
                checkIsSelect(LOGIN_QQ);
                break;
            case R.id.iv_login_third_wechat:
                checkIsSelect(LOGIN_WECHAT);
                break;

            default:
                super.onClick(v);
                break;
        }
    }


    private void facebootLogin() {

        List<String> list = Arrays.asList("public_profile");
        LoginManager.getInstance().logInWithReadPermissions(this, list);
    }


    /**
     * Sign-in follows whatever the revoke outcome, and the account result returns to
     * onActivityResult under request code LOGIN_HUAWEI.
     */
    private void revokeAccess() {
        huaweiIdAuthService.cancelAuthorization().addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                // 无论取消授权是否成功都重新登录
                loginHW();
            }
        });
    }

    /**
     * Uses LOGIN_HUAWEI (23) as the request code so onActivityResult can tell this result apart.
     */
    private void loginHW() {
        Intent intent = huaweiIdAuthService.getSignInIntent(); // 华为帐号登录
        startActivityForResult(intent, LOGIN_HUAWEI);
    }

    /**
     * Maps the UMLoginManager result keys uid, name, iconurl and gender; sex is "1" only when
     * gender equals "男", so any other value, including a missing one, gives "0".
     */
    private void thirdLogin(Map<String, String> data, String type) {
        ThirdLoginInfo info = new ThirdLoginInfo();
        info.setUid(data.get("uid"));
        info.setName(data.get("name"));
        info.setHeadPortrait(data.get("iconurl"));
        info.setSex("男".equals(data.get("gender")) ? "1" : "0");
        info.setLanguage(RegionUtil.getDefaultLanguage());
        info.setCountry(RegionUtil.getDefaultLocale());
        info.setPlatform(type);
        thirdLogin(info);
    }

    /**
     * Google accounts carry id, display name and email but no avatar; the platform is fixed to
     * "google".
     */
    private void thirdLoginGoogle(GoogleSignInAccount signInAccount) {
        ThirdLoginInfo info = new ThirdLoginInfo();
        info.setUid(signInAccount.getId());
        info.setName(signInAccount.getDisplayName());
        info.setEmail(signInAccount.getEmail());
        info.setLanguage(RegionUtil.getDefaultLanguage());
        info.setCountry(RegionUtil.getDefaultLocale());
        info.setPlatform("google");
        thirdLogin(info);
    }


    private void initGoogle() {
        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        // Build a GoogleSignInClient with the options specified by gso.
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
    }


    /**
     * Stops with a toast when Play services are unavailable. Otherwise it signs out first and
     * starts the sign-in intent in the completion listener. That listener runs whether or not the
     * sign-out succeeded.
     */
    private void loginGoogle() {

        int playServiceAvaliable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
        if (playServiceAvaliable != ConnectionResult.SUCCESS) {
            ToastUtil.showShortMessage(R.string.google_service_not_available);
            return;
        }
        // 清除上次登陆的google账户。
        mGoogleSignInClient.signOut().addOnCompleteListener(this, new com.google.android.gms.tasks.OnCompleteListener<Void>() {
            @Override
            public void onComplete(com.google.android.gms.tasks.Task<Void> task) {
                LogUtil.d("清除google账户");
                Intent signInIntent = mGoogleSignInClient.getSignInIntent();
                startActivityForResult(signInIntent, REQ_CODE_SIGN_GOOGLE);
            }
        });
    }

    /**
     * Every result is first offered to the Facebook callback manager and UMShareManager. After
     * that, the Google, Huawei and region request codes are each handled in turn, and more than
     * one of them could match the same code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        faceBookLogin.getCallbackManager().onActivityResult(requestCode, resultCode, data);
        UMShareManager.onActivityResult(this, requestCode, resultCode, data);
        if (requestCode == REQ_CODE_SIGN_GOOGLE) {
            com.google.android.gms.tasks.Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
        if (requestCode == LOGIN_HUAWEI) {
            //从intent中获取授权信息
            Task<AuthAccount> authAccountTask = AccountAuthManager.parseAuthResultFromIntent(data);
            // On success the open id, display name and avatar URI become a ThirdLoginInfo with
            // platform "huawei".
            if (authAccountTask.isSuccessful()) {
                //获取用户信息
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
                //失败处理，异常信息说明失败原因
                int statusCode = ((ApiException) authAccountTask.getException()).getStatusCode();
                Log.i(TAG, "signIn failed: " + statusCode);
                // Status 0 or 1 restarts the Huawei sign-in; any other status is only logged.
                if (statusCode == 0) {
                    //未登录，编写处理
                    Log.i(TAG, "Account not logged in");
                    loginHW();
                } else if (statusCode == 1) {
                    //未授权处理
                    Log.i(TAG, "Account not authorized");
                    loginHW();
                }
            }
        }

        // The region is saved to history by locale, and adapter.updateRegionInfo() then refreshes
        // the banner's region display from that history.
        if (resultCode == RESULT_OK && data != null && requestCode == REQ_CODE_REGION) {
            Region region = data.getParcelableExtra("region");
            if (region == null) return;
            LoginInputUtil.saveHistoryRegion(region.getLocale());
            adapter.updateRegionInfo();
        }

    }

    /**
     * getResult throws ApiException when sign-in failed; its status code is both logged and shown
     * in a toast, while success records a Google auth count before continuing.
     */
    private void handleSignInResult(com.google.android.gms.tasks.Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(com.google.android.gms.common.api.ApiException.class);

            LogUtil.e(TAG, "Success:" + JSONObject.toJSONString(account));
            AppCountInfoManage.addGoogleLoginInAuthCount();
            thirdLoginGoogle(account);
        } catch (com.google.android.gms.common.api.ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            LogUtil.e(TAG, "signInResult:failed code=" + e.getStatusCode());
            ToastUtil.showShortMessage("signInResult:failed code=" + e.getStatusCode());
        }
    }

    /**
     * Opens the region picker with REQ_CODE_REGION; the chosen region arrives in onActivityResult.
     */
    @OnClick(2131297255)
    public void selectCode() {
        RegionActivity.selectRegion(this, REQ_CODE_REGION, true);
    }


}
