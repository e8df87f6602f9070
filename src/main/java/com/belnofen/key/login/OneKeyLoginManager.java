/*
 * Wraps the JVerification one-tap phone login SDK in one shared instance. init stores the Context
 * that most later calls use. preLogin checks readiness and reports back through
 * OnOneKeyLoginLisenter. loginAuth initialises the SDK and then, on the main thread, sets up the
 * login page and starts authorization, while bindPhone does the same with a phone-binding page and
 * getToken fetches a verification token. Before each page opens, any open page is dismissed and a
 * JVerifyUIConfig is installed, and the privacy checkbox state in isCheckBoxChecked is shared by
 * page events, setCheckBoxChecked and the third-party buttons.
 */
package com.belnofen.key.login;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.PreLoginListener;
import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jiguang.verifysdk.api.VerifyListener;

import java.util.Locale;

import org.json.JSONObject;

public class OneKeyLoginManager {

    /**
     * These values are the type argument of OnLoginAuthLisenter.onThirdLoginClick: each button
     * built in getPortraitConfig sends its own constant, and the page close event (cmd 1) sends
     * CLOSE_ONE_KEY_LOGIN_UI.
     */
    public static final int LOGIN_WECHAT = 18;//微信
    public static final int LOGIN_QQ = 19;//QQ
    public static final int LOGIN_FACEBOOK = 21;//facebook
    public static final int LOGIN_GOOGLE = 22;//google
    public static final int LOGIN_HUAWEI = 23;//华为
    public static final int LOGIN_OTHER_PHONE = 25;//其它方式登录

    public static final int LOGIN_AUTO_LOGIN = 32;//自动登录
    public static final int CLOSE_ONE_KEY_LOGIN_UI = 33;//关闭一键登录界面


    /**
     * The nested holder class is only initialised on the first call here, so the instance is
     * created lazily, and class initialisation guarantees a single instance even when several
     * threads call at once.
     */
    public static OneKeyLoginManager getSharedInstance() {
        return SingleTonHoler.INSTANCE;
    }

    private static class SingleTonHoler {
        private static OneKeyLoginManager INSTANCE = new OneKeyLoginManager();
    }

    /**
     * Created lazily by showToast and then reused, so a new message replaces the text of the
     * visible toast instead of queuing another one.
     */
    private Toast toast;
    /**
     * Set by init and read by getToken, bindPhone, loginAuth, the UI builders and
     * isOverSeasChannel, so init must run before those; bindPhone and loginAuthIN report
     * onNotSupport when it is still null.
     */
    private Context mContext;
    private String oneKeyLoginActivityClassName;

    private OneKeyLoginManager() {
    }

    /*
     * @param useful true为开启极光数据统计
     * */
    public void setAuth(Context context, boolean useful) {
        // Forwards the flag straight to JCollectionAuth; nothing is stored here.
        JCollectionAuth.setAuth(context, useful);
    }

    /**
     * Bound to the main looper so that loginAuth can run loginAuthIN, which creates views and
     * configures the page, on the main thread whatever thread delivers the SDK init callback.
     */
    private Handler handler = new Handler(Looper.getMainLooper());


    public void init(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * Marks that isOverSeasChannel has already decided; after the first call the cached answer is
     * returned even if mLocal or SDK availability later changes.
     */
    private boolean isInit = false;
    private boolean isOverSeasChannel = true;  //当前默认是海外渠道


    /*
     * 判断当前是否为海外渠道，结果只计算一次
     * */
    public boolean isOverSeasChannel(){
        if (isInit) {
            return isOverSeasChannel;
        }

        // Set before the decision is made, so the early return for an empty locale below is also
        // cached as false.
        isInit = true;

        /*
         * SDK判断可以使用一键登录时，不是海外渠道
         * */

        if (JVerificationInterface.checkVerifyEnable(mContext)) {
            isOverSeasChannel = false;
        }

        // The locale only matters when the SDK cannot verify. Examples: mLocal "CN" lowercases to
        // "cn" and gives false; "US" keeps true; an empty mLocal whose fallback country is also
        // empty gives false.
        if (isOverSeasChannel) {
            /*
             * 本地地区为cn时不是海外渠道
             * */
            if (TextUtils.isEmpty(mLocal)) {
                // Used when setLocal was never called or given an empty value; the result is kept
                // in mLocal.
                mLocal = getDefaultLocale();
            }

            if (TextUtils.isEmpty(mLocal)) {
                isOverSeasChannel = false;
                return false;
            }

            if (mLocal.toLowerCase().contains("cn")) {
                isOverSeasChannel = false;
            }
        }

        return isOverSeasChannel;
    }

    /**
     * Returns a country code, trying the app default Locale, then the first system locale in the
     * LocaleList, then the system configuration locale; the result can still be an empty string,
     * which isOverSeasChannel treats as not overseas.
     */
    private String getDefaultLocale() {
        Locale it = Locale.getDefault();

        if (it.getCountry().isEmpty()) {
            //不能使用当前使用的语言，检查系统使用的哪门语言
            LocaleList localeList = Resources.getSystem().getConfiguration().getLocales();
            // Guards get(0) against an empty locale list.
            if (localeList.size() > 0) {
                it = localeList.get(0);
            }

            // Final fallback when neither earlier source gave a country.
            if (it.getCountry().isEmpty()) {
                it = Resources.getSystem().getConfiguration().locale;
            }
        }

        return it.getCountry();
    }


    /**
     * Uses the passed context rather than mContext, so it works before init. If the SDK is not
     * initialised or cannot verify, onFailed is called at once on the caller's thread; otherwise
     * the result arrives later through the SDK callback. With a null listener the checks still run
     * and the result is ignored.
     */
    public void preLogin(Context context, final OnOneKeyLoginLisenter onPreLoginLisenter) {

        /*
         * 检查是否初始化成功，如果没有初始化成功不能调用一键登录
         * */
        if (!JVerificationInterface.isInitSuccess()) {
            if (onPreLoginLisenter != null) {
                onPreLoginLisenter.onFailed();
            }
            return;
        }

        boolean checkVerifyEnable = JVerificationInterface.checkVerifyEnable(context);
        if (!checkVerifyEnable) {
            Log.d(TAG, "checkVerifyEnable：" + checkVerifyEnable);
            if (onPreLoginLisenter != null) {
                onPreLoginLisenter.onFailed();
            }
            return;
        }

        // The 2000 here is the timeout argument of the SDK pre-login call.
        JVerificationInterface.preLogin(context, 2000, new PreLoginListener() {
            @Override
            public void onResult(int code, String content, JSONObject object) {
                Log.d(TAG, "preLogin：code = " + code + " content = " + content);
                if (onPreLoginLisenter != null) {
                    // Code 7000 is the success case marked by the comment below; every other code
                    // goes to onFailed.
                    if (code == 7000) {
                        // onSuccess is posted to the main looper after 200 ms, while onFailed
                        // below runs directly on whatever thread delivers the result, so listeners
                        // should not assume one thread for both outcomes.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //预登录成功
                                onPreLoginLisenter.onSuccess();
                            }
                        }, 200);
                    } else {
                        //登录失败
                        onPreLoginLisenter.onFailed();
                    }
                }
            }
        });
    }

    /*
     * 重复利用同一个toast
     * */
    private void showToast(String msg) {
        // The first call creates a centred toast from mContext; later calls only swap its text, so
        // mContext must be set by init before any toast is shown.
        if (toast == null) {
            toast = Toast.makeText(mContext, msg, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
        }else {
            toast.setText(msg);
        }

        toast.show();
    }

    /**
     * Instance field, but field initialisers run at construction, so it is set before any method
     * logs with it.
     */
    private String TAG = "OneKeyLoginManager";

    /**
     * Calls the listener once per SDK result: the token on code 2000 and an empty string on every
     * other code, so callers must treat "" as failure. Code 2016 additionally shows a toast asking
     * the user to check mobile data.
     */
    public void getToken(final OnGetTokenLinenter onGetTokenLinenter) {
        /*
         * 获取验证token，超时时间为3000ms
         * */
        JVerificationInterface.getToken(mContext, 3000, new VerifyListener() {
            @Override
            public void onResult(final int code, final String content, String operator,
                                 JSONObject object) {
                // On success the token is written to the log as *** so it stays out of logcat; on
                // failure the SDK message is logged unchanged.
                Log.d(TAG, "getToken [" + code + "]" + "token=" + (code == 2000 ? "***" : content));
                if (code == 2000) {//成功回调
                    if (onGetTokenLinenter != null) {
                        onGetTokenLinenter.onResult(content);
                    }
                } else if (code == 2016) {
                    showToast("无法获取您的移动数据网络，请检查后再次使用");
                    if (onGetTokenLinenter != null) {
                        onGetTokenLinenter.onResult("");
                    }
                } else {
                    if (onGetTokenLinenter != null) {
                        onGetTokenLinenter.onResult("");
                    }
                }
            }
        });
    }


    /*
     * 绑定手机号的页面
     * */
    public void bindPhone(final OnBindLisenter onBindLisenter) {

        // Three guards, SDK initialised, mContext set and verification available, each end in
        // onNotSupport before any UI work.
        if (!JVerificationInterface.isInitSuccess()) {
            if (onBindLisenter != null) {
                onBindLisenter.onNotSupport();
            }
            return;
        }else if (mContext == null) {
            if (onBindLisenter != null) {
                onBindLisenter.onNotSupport();
            }
            return;
        }


        boolean checkVerifyEnable = JVerificationInterface.checkVerifyEnable(mContext);
        if (!checkVerifyEnable) {
            Log.d(TAG, "checkVerifyEnable：" + checkVerifyEnable);
            if (onBindLisenter != null) {
                onBindLisenter.onNotSupport();
            }
            return;
        }

        /*
         * 调用登录验证的接口前先关闭已有的授权页
         * */
        JVerificationInterface.dismissLoginAuthActivity(true, new RequestCallback<String>() {
            @Override
            public void onResult(int i, String s) {
                Log.i(TAG, "[dismissLoginAuthActivity] code = " + i + " desc = " + s);
            }
        });


        // Must come before loginAuth: both pages go through the single global
        // setCustomUIWithConfig, so without this call the page would open with whichever config
        // was installed last, such as the login one from setUIConfig.
        bindPhoneUI(onBindLisenter);

        JVerificationInterface.loginAuth(mContext, false, new VerifyListener() {
            @Override
            public void onResult(final int code, final String message, String operator,
                                 JSONObject object) {
                Log.d(TAG, "bindPhone [" + code + "]" + "message=" + (code == 6000 ? "***" : message) + ", operator=" + operator);
                if (onBindLisenter == null) {
                    return;
                }

                // Only 6000, 2002 and 6001 reach the listener; any other result code is logged and
                // the caller hears nothing about it.
                if (code == 6000) {
                    //认证成功
                    onBindLisenter.onAuthSuccess(message);
                } else if (code == 2002 || code == 6001) {
                    onBindLisenter.onNotSupport();
                }
            }
        }, new AuthPageEventListener() {
            @Override
            public void onEvent(int cmd, String msg) {
                Log.d(TAG, "bindPhone [onEvent]. [" + cmd + "]message=" + msg);
                // Page event 1 maps to onFinish and 2 to onShowUI; all other event codes are only
                // logged.
                if (cmd == 1) {
                    if (onBindLisenter != null) {
                        onBindLisenter.onFinish();
                    }
                } else if (cmd == 2) {
                    if (onBindLisenter != null) {
                        onBindLisenter.onShowUI();
                    }
                }
            }
        });
    }


    /**
     * Initialises the SDK on every call with debug logging off, then posts loginAuthIN to the main
     * handler whatever the init result code is; loginAuthIN checks isInitSuccess itself, so a
     * failed init ends in onNotSupport.
     */
    public void loginAuth(boolean isHw, String userContectUrl, String privateUrl, final OnLoginAuthLisenter onLoginAuthLisenter) {
        JVerificationInterface.setDebugMode(false);
        JVerificationInterface.init(mContext, new RequestCallback<String>() {
            @Override
            public void onResult(int i, String s) {
                //初始化回调后在主线程执行登录授权
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        loginAuthIN(isHw, userContectUrl, privateUrl, onLoginAuthLisenter);
                    }
                });
            }
        });
    }

    /**
     * 登录授权
     * 需要传递用户协议和隐私政策的url
     */
    private void loginAuthIN(boolean isHw, String userContectUrl, String privateUrl, final OnLoginAuthLisenter onLoginAuthLisenter) {
        // Same guard chain as bindPhone: SDK initialised, mContext set, verification available;
        // any failure ends in onNotSupport.
        if (!JVerificationInterface.isInitSuccess()) {
            if (onLoginAuthLisenter != null) {
                onLoginAuthLisenter.onNotSupport();
            }
            return;
        }else if (mContext == null) {
            if (onLoginAuthLisenter != null) {
                onLoginAuthLisenter.onNotSupport();
            }
            return;
        }

        boolean checkVerifyEnable = JVerificationInterface.checkVerifyEnable(mContext);
        if (!checkVerifyEnable) {
            Log.d(TAG, "bindPhone checkVerifyEnable：" + checkVerifyEnable);
            if (onLoginAuthLisenter != null) {
                onLoginAuthLisenter.onNotSupport();
            }
            return;
        }

        /*
         * 调用登录验证的接口前先关闭已有的授权页
         * */
        JVerificationInterface.dismissLoginAuthActivity(true, new RequestCallback<String>() {
            @Override
            public void onResult(int i, String s) {
                Log.i(TAG, "bindPhone [dismissLoginAuthActivity] code = " + i + " desc = " + s);
            }
        });

        // Installed before loginAuth so the page it opens uses the login layout, replacing any
        // binding config left by bindPhoneUI.
        setUIConfig(isHw, userContectUrl, privateUrl, onLoginAuthLisenter);

        JVerificationInterface.loginAuth(mContext, false, new VerifyListener() {
            @Override
            public void onResult(final int code, final String message, String operator,
                                 JSONObject object) {
                Log.d(TAG, "loginAuth [" + code + "]" + "message=" + (code == 6000 ? "***" : message) + ", operator=" + operator);
                if (onLoginAuthLisenter == null) {
                    return;
                }

                // Code 6000 passes the message to onAuthSuccess as the token; 2002, 6001 and 6002
                // go to onNotSupport; other codes are only logged.
                if (code == 6000) {
                    //认证成功
                    onLoginAuthLisenter.onAuthSuccess(message);
                } else if (code == 2002 || code == 6001 || code == 6002) {
                    onLoginAuthLisenter.onNotSupport();

                }
            }
        }, new AuthPageEventListener() {
            @Override
            public void onEvent(int cmd, String msg) {
                Log.d(TAG, "loginAuth[onEvent]. [" + cmd + "]message=" + msg);
                // Closing the page is reported as onThirdLoginClick with CLOSE_ONE_KEY_LOGIN_UI
                // and the current checkbox state, so the caller handles it alongside the other
                // login choices.
                if (cmd == 1) {
                    if (onLoginAuthLisenter != null) {
                        onLoginAuthLisenter.onThirdLoginClick(CLOSE_ONE_KEY_LOGIN_UI, isCheckBoxChecked);
                    }
                } else if (cmd == 2) {
                    if (onLoginAuthLisenter != null) {
                        onLoginAuthLisenter.onShowUI();
                    }
                } else if (cmd == 6 || cmd == 7) {
                    // Event 6 sets the box to checked and 7 to unchecked. The field is updated
                    // before the listener runs, so any later third-party click reports the new
                    // state.
                    isCheckBoxChecked = cmd == 6;
                    //隐私条款的选中状态
                    if (onLoginAuthLisenter != null) {
                        onLoginAuthLisenter.onPrivateChecked(isCheckBoxChecked);
                    }
                }
            }
        });
    }

    /**
     * Builds only the portrait config and installs it globally.
     */
    private void setUIConfig(boolean isHw, String userContectUrl, String privateUrl, final OnLoginAuthLisenter onLoginAuthLisenter) {
        JVerifyUIConfig portConfig = getPortraitConfig(isHw, userContectUrl, privateUrl, onLoginAuthLisenter);
        //适用于竖屏
        JVerificationInterface.setCustomUIWithConfig(portConfig);
    }

    /**
     * Rounds dp × density to the nearest pixel by adding 0.5 before truncating, e.g. 14 dp at
     * density 2.75 gives 38.5 + 0.5 = 39 px. If reading the density throws, for example when
     * mContext is null, it returns the dp value truncated and unscaled.
     */
    private int dp2Pix(float dp) {
        try {
            float density = mContext.getResources().getDisplayMetrics().density;
            return (int) (dp * density + 0.5f);
        } catch (Exception e) {
        }
        return (int) dp;
    }


    /**
     * Written by page events 6/7 and setCheckBoxChecked. getPortraitConfig reads it once as the
     * box's initial state, and every onThirdLoginClick reads it at click time.
     */
    private boolean isCheckBoxChecked = false;


    private void bindPhoneUI(final OnBindLisenter onBindLisenter) {
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder();

        ImageView imgCancel = new ImageView(mContext);
        imgCancel.setImageResource(R.mipmap.ic_back);
        RelativeLayout.LayoutParams lpImgCancel = new RelativeLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        lpImgCancel.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // One 14 dp padding, converted once, is shared by the back icon and the title so both sit
        // on the same row; the title's top padding is 5 raw pixels less, not 5 dp.
        int padding = dp2Pix(14);
        imgCancel.setPadding(padding, padding, padding, padding);
        imgCancel.setLayoutParams(lpImgCancel);
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        TextView titleView = new TextView(mContext);
        titleView.setText("绑定手机号");
        titleView.setTextColor(mContext.getResources().getColor(R.color.txt_black_33));
        titleView.getPaint().setFakeBoldText(true);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        RelativeLayout.LayoutParams lptxtLoginTitle = new RelativeLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        titleView.setPadding(padding, padding - 5, padding, padding);
        lptxtLoginTitle.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        lptxtLoginTitle.addRule(RelativeLayout.CENTER_HORIZONTAL);
        titleView.setLayoutParams(lptxtLoginTitle);

        TextView tipsTv = new TextView(mContext);
        tipsTv.setText("为了您的账户安全，需绑定手机号");
        tipsTv.setTextColor(Color.parseColor("#A8ABB2"));
        tipsTv.getPaint().setFakeBoldText(true);
        tipsTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.topMargin = DensityUtil.dp2px(mContext, 200);
        tipsTv.setLayoutParams(layoutParams);

        Animation loadingAnim = AnimationUtils.loadAnimation(mContext, R.anim.umcsdk_anim_loading);
        LayoutInflater thirdLayoutInflater_1 = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the root's XML layout params are not applied; the
        // RelativeLayout params set below decide its placement on the page.
        View thirdLayout_1 = thirdLayoutInflater_1.inflate(R.layout.btn_other_phone_login, null);
        TextView numberTextView = thirdLayout_1.findViewById(R.id.btn_other_pone);
        numberTextView.setText("绑定其他手机号");
        // Tapping the button only notifies onBindOtherPhoneClick; switching to another number is
        // left to the caller.
        numberTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBindLisenter != null) {
                    onBindLisenter.onBindOtherPhoneClick();
                }
            }
        });
        RelativeLayout.LayoutParams layoutParams_1 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams_1.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams_1.setMargins(0, dp2Pix(330), 0, 0);
        thirdLayout_1.setLayoutParams(layoutParams_1);

        // The privacy checkbox is hidden and pre-checked for every package except one, where it is
        // shown and starts unchecked; both flags are decided by the same package-name comparison.
        builder.setNeedStartAnim(false)
                .setStatusBarTransparent(true)
                .setStatusBarDarkMode(true)
                //logo
                .setLogoWidth(77)       //logo宽度
                .setLogoHeight(77)      //logo高度
                .setLogoHidden(true)    //隐藏logo
                .setLogoImgPath("login_icon") //设置logo图片
                .setLogoOffsetY(50)
                //导航栏
                .setNavHidden(true)     //隐藏导航栏
                .setPrivacyCheckboxHidden(!"com.melnetro.togoo.huawei".equals(mContext.getPackageName()))
                //条款文字颜色
                .setAppPrivacyColor(0xFFA8ABB2, 0xFF333333)
                //slogan
                .setSloganTextColor(0xFF70747C)//slogan字体颜色
                .setSloganOffsetY(220)//slogan距离标题栏下边缘(设置后，居中属性失效)
                .setSloganTextBold(false)//slogan字体是否加粗
                .setPrivacyCheckboxSize(16)
                .setSloganHidden(true)
                //手机号码
                .setNumFieldOffsetY(130)    //手机号码框距离titleBar的底部距离
                .setNumberSize(20)
                .setNumberTextBold(true)
                .setNumberColor(mContext.getResources().getColor(R.color.txt_black_33))
                //登录按钮
                .setLogBtnText("绑定本机号码")
                .setLogBtnImgPath("login_btn")
                .setLogBtnOffsetY(274)//登录按钮距离titleBar的底部距离，如果有numberOffset，会以此属性为主
                .setLogBtnHeight(42)//登录按钮高度
                .setLogBtnWidth(298)//登录按钮宽度
                .setLogBtnTextBold(true)
                .setLogBtnTextSize(15)
                .setLogBtnTextColor(mContext.getResources().getColor(R.color.txt_black_33))
                .setPrivacyState("com.melnetro.togoo.huawei".equals(mContext.getPackageName()) ? false : true)
                .setNavTransparent(false)

                // 隐私条款距离底部高度
                .setPrivacyOffsetY(35)

                .addCustomView(tipsTv, false, null)
                .addCustomView(titleView, false, null)
                .addCustomView(imgCancel, true, new JVerifyUIClickCallback() {
                    @Override
                    public void onClicked(Context context, View view) {
                    }
                })
                .addCustomView(thirdLayout_1, false, new JVerifyUIClickCallback() {
                    @Override
                    public void onClicked(Context context, View view) {
                    }
                });

        // Replaces any config installed earlier, including the login one, until setUIConfig runs
        // again.
        JVerifyUIConfig verifyUIConfig = builder.build();
        JVerificationInterface.setCustomUIWithConfig(verifyUIConfig);
    }

    /**
     * Builds the login page: a logo, a row of third-party buttons anchored 40 dp above the bottom,
     * and an "other phone" button 330 dp down. Agreement links are made from the two URLs passed
     * in. Each button reports its LOGIN_* constant and the checkbox state to onThirdLoginClick.
     * The built config is returned without installing it.
     */
    private JVerifyUIConfig getPortraitConfig(boolean isHw, String userContectUrl, String privateUrl, final OnLoginAuthLisenter onLoginAuthLisenter) {
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder();

        ImageView logoView = new ImageView(mContext);
        logoView.setImageResource(R.mipmap.login_icon);
        RelativeLayout.LayoutParams logoParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        logoParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        logoParams.topMargin = DensityUtil.dp2px(mContext, 90);
        logoView.setLayoutParams(logoParams);


        // 底部控件
        LayoutInflater thirdLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View thirdLayout = thirdLayoutInflater.inflate(R.layout.third_login_layout, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        layoutParams.setMargins(0, 0, 0, dp2Pix(40));
        thirdLayout.setLayoutParams(layoutParams);
        //第三方授权登录按钮监听事件


        View view_qq = thirdLayout.findViewById(R.id.btn_qq);
        View view_wechat = thirdLayout.findViewById(R.id.btn_wechat);
        View view_facebook = thirdLayout.findViewById(R.id.btn_facebook);
        View view_google = thirdLayout.findViewById(R.id.btn_google);
        View view_huawei = thirdLayout.findViewById(R.id.btn_huawei);

        // With isHw the QQ, WeChat, Facebook and Google buttons are hidden, leaving the one for
        // LOGIN_HUAWEI; otherwise QQ, WeChat and Google stay visible.
        if (isHw) {
            view_qq.setVisibility(View.GONE);
            view_wechat.setVisibility(View.GONE);
            view_facebook.setVisibility(View.GONE);
            view_google.setVisibility(View.GONE);
        } else {
            view_huawei.setVisibility(View.GONE);
            view_facebook.setVisibility(View.GONE);
        }


        // Each listener reads isCheckBoxChecked when tapped, not when built, so it reports any
        // change made by page events 6/7 after the page opened.
        view_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLoginAuthLisenter != null) {
                    onLoginAuthLisenter.onThirdLoginClick(LOGIN_QQ, isCheckBoxChecked);
                }
            }
        });

        view_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLoginAuthLisenter != null) {
                    onLoginAuthLisenter.onThirdLoginClick(LOGIN_WECHAT, isCheckBoxChecked);
                }
            }
        });

        view_facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLoginAuthLisenter != null) {
                    onLoginAuthLisenter.onThirdLoginClick(LOGIN_FACEBOOK, isCheckBoxChecked);
                }
            }
        });

        view_google.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLoginAuthLisenter != null) {
                    onLoginAuthLisenter.onThirdLoginClick(LOGIN_GOOGLE, isCheckBoxChecked);
                }
            }
        });

        view_huawei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLoginAuthLisenter != null) {
                    onLoginAuthLisenter.onThirdLoginClick(LOGIN_HUAWEI, isCheckBoxChecked);
                }
            }
        });

        LayoutInflater thirdLayoutInflater_1 = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View thirdLayout_1 = thirdLayoutInflater_1.inflate(R.layout.btn_other_phone_login, null);
        View numberTextView = thirdLayout_1.findViewById(R.id.btn_other_pone);
        // Reports LOGIN_OTHER_PHONE so the caller can switch to another login method.
        numberTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLoginAuthLisenter != null) {
                    onLoginAuthLisenter.onThirdLoginClick(LOGIN_OTHER_PHONE, isCheckBoxChecked);
                }

            }
        });
        RelativeLayout.LayoutParams layoutParams_1 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams_1.addRule(RelativeLayout.CENTER_HORIZONTAL);
        //其他手机号登录按钮
        layoutParams_1.setMargins(0, dp2Pix(330), 0, 0);
        thirdLayout_1.setLayoutParams(layoutParams_1);

        // A separate toast from the shared toast field; it is handed to the SDK as its hint for
        // when the agreement box is not ticked.
        Toast toast = Toast.makeText(mContext, "请勾选协议", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        // setPrivacyState reads isCheckBoxChecked now, so the box opens in whatever state was last
        // set by events or setCheckBoxChecked before this config was built.
        builder.setNeedStartAnim(false)
                .setStatusBarTransparent(true)
                .setStatusBarDarkMode(true)
                //logo
                .setLogoWidth(77)       //logo宽度
                .setLogoHeight(77)      //logo高度
                .setLogoHidden(true)    //隐藏logo
                .setLogoImgPath("login_icon") //设置logo图片
                .setLogoOffsetY(50)
                //导航栏
                .setNavHidden(true)     //隐藏导航栏
                //隐私条款一
                .setAppPrivacyOne("用户协议", userContectUrl)
                .setPrivacyTopOffsetY(388)
                //隐私条款二
                .setAppPrivacyTwo("隐私政策", privateUrl)
                //条款文字颜色
                .setAppPrivacyColor(0xFFA8ABB2, 0xFF333333)
                .setUncheckedImgPath("bg_contract_unselected")
                .setCheckedImgPath("bg_contract_selected")
                .setPrivacyTextSize(12)
                //slogan
                .setSloganTextColor(0xFF70747C)//slogan字体颜色
                .setSloganBottomOffsetY(14)//slogan距离导航栏上边缘
                .setSloganTextBold(false)//slogan字体是否加粗
                .enableHintToast(true, toast)
                .setPrivacyCheckboxSize(13)
                .setPrivacyState(isCheckBoxChecked)
                //手机号码
                .setNumFieldOffsetY(190)    //手机号码框距离titleBar的底部距离
                .setNumberSize(19)
                .setNumberTextBold(true)
                .setNumberColor(0xFF333333)
                //登录按钮
                .setLogBtnText("本机号码一键登录")
                .setLogBtnImgPath("login_btn")
                .setLogBtnOffsetY(274)//登录按钮距离titleBar的底部距离，如果有numberOffset，会以此属性为主
                .setLogBtnHeight(42)//登录按钮高度
                .setLogBtnWidth(298)//登录按钮宽度
                .setLogBtnTextBold(true)
                .setLogBtnTextSize(15)
                .setLogBtnTextColor(mContext.getResources().getColor(R.color.txt_black_33))

                .addCustomView(logoView, false, null)
                .addCustomView(thirdLayout, false, new JVerifyUIClickCallback() {
                    @Override
                    public void onClicked(Context context, View view) {
                        Log.d(TAG, "thirdLayout:" + view);
                    }
                })
                .addCustomView(thirdLayout_1, false, new JVerifyUIClickCallback() {
                    @Override
                    public void onClicked(Context context, View view) {
                    }
                })
                .setNavTransparent(false);
        // Returned unbuilt into the SDK; setUIConfig is what installs it.
        return builder.build();
    }

    /**
     * Read only the first time isOverSeasChannel decides, so setLocal has to be called before that
     * first call to have any effect.
     */
    private String mLocal;
    public void setLocal(String local) {
        this.mLocal = local;
    }

    /**
     * Only changes the field: the next getPortraitConfig build and later third-party clicks see
     * it, but nothing here pushes it to a page that is already open.
     */
    public void setCheckBoxChecked(boolean isCheckBoxChecked) {
        this.isCheckBoxChecked = isCheckBoxChecked;
    }


    /**
     * Callback for preLogin: onSuccess arrives on the main thread after a 200 ms delay, while
     * onFailed comes either at once on the caller's thread or on the SDK's result thread.
     */
    public interface OnOneKeyLoginLisenter {
        //预登录成功
        void onSuccess();

        void onFailed();
    }

    /**
     * Callback for loginAuth: the token comes from the SDK message on code 6000, and the type in
     * onThirdLoginClick is one of the LOGIN_* constants or CLOSE_ONE_KEY_LOGIN_UI.
     */
    public interface OnLoginAuthLisenter {
        //认证成功
        void onAuthSuccess(String token);

        void onShowUI();

        //用户选择隐私协议勾选状态
        void onPrivateChecked(boolean isChecked);

        //不支持一键登录
        void onNotSupport();


        /*
         * 第三方登录方式
         * type: 第三方登录方式
         * isCheckBoxChecked: 隐私条款的勾选状态
         * */
        void onThirdLoginClick(int type, boolean isCheckBoxChecked);
    }

    /**
     * Callback for bindPhone: onFinish follows page event 1, onShowUI event 2, and
     * onBindOtherPhoneClick the custom button built in bindPhoneUI.
     */
    public interface OnBindLisenter {
        //认证成功
        void onAuthSuccess(String token);

        void onShowUI();

        //不支持一键登录
        void onNotSupport();

        //其他手机号绑定
        void onBindOtherPhoneClick();

        void onFinish();


    }

    /**
     * Receives the token on success and an empty string on any failure.
     */
    public interface OnGetTokenLinenter {
        void onResult(String token);
    }


}
