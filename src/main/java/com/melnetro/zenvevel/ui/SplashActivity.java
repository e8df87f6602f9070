/*
 * Shows a one-pass startup GIF or a full-screen splash ad, starts background setup, and routes to
 * the next screen once both the animation or ad and the login state allow it. The boolean fields
 * are shared by the GIF listener, the ad callbacks and the EventBus handlers. goEnterActivity does
 * nothing until gifPlayOver is set, and mShowAdd stops the GIF or an IM failure from leaving while
 * an ad is on screen. showAd runs before init, so the ad choice is made before this launch's
 * splash-ad request is sent. For a stored user, init starts an IM connection whose result comes
 * back as an IMConnectSuccessEvent.
 */
package com.melnetro.zenvevel.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hms.jos.AppParams;
import com.huawei.hms.jos.AppUpdateClient;
import com.huawei.hms.jos.JosApps;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;
import com.luck.picture.lib.utils.SpUtils;
import com.calsarix.openset.ADManager;
import com.belnofen.key.login.OneKeyLoginManager;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.databinding.ActivitySplashBinding;
import com.melnetro.zenvevel.eventbus.FinishSplashActivityEvent;
import com.melnetro.zenvevel.eventbus.IMConnectSuccessEvent;
import com.melnetro.zenvevel.mvp.BasePresenter;
import com.melnetro.zenvevel.retrofit.RespCode;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.speech.google.GoogleServiceChecker;
import com.melnetro.zenvevel.ui.login.LoginUmengActivity;
import com.melnetro.zenvevel.utils.DeviceIdUtils;
import com.melnetro.zenvevel.utils.ImUtils;
import com.melnetro.zenvevel.utils.QMUIDisplayHelper;
import com.melnetro.zenvevel.utils.RegionUtil;
import com.melnetro.zenvevel.utils.ReleaseUtils;
import com.melnetro.zenvevel.utils.SplashUtil;
import com.melnetro.zenvevel.utils.StatisticsTimeUtil;
import com.melnetro.zenvevel.utils.UserUtil;
import com.melnetro.zenvevel.utils.version.UpdateManager;
import com.melnetro.zenvevel.utils.version.VersionUtil;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;

import zenvevel.paylib.PayUtils;

import melnetro.basecode.utils.ToastUtil;

/**
 * 启动动画页 PS:适用于需要进行初始化等操作；
 * 有用户令牌，使用令牌自动登录
 */
public class SplashActivity extends BaseMvpActivity<ActivitySplashBinding, BasePresenter> {
    public static final int BUNDLE_FROM_MESSAGE = 1001;
    public static final String BUNDLE_FROM = "bundle_from";
    /**
     * A stored force-offline code equal to this means there is nothing to handle.
     */
    private static final int DEFAULT_VALUE = 0;
    private Disposable mSubscribeCountDown;
    /**
     * isAppReady gates drawing, gifPlayOver lets navigation pass, and isLogin is set when the IM
     * connection fails so navigation goes to the login screen.
     */
    private boolean isInited = false, gifPlayOver = false, isAppReady = false, isLogin = false;
    private AppUpdateClient client;
    private boolean mCanSkip;
    private boolean mShowAdd;
    /**
     * Reset to false in init and set to true only when goEnterActivity routes onward without the
     * login screen.
     */
    public static boolean isOldUer;

    @Override
    protected ActivitySplashBinding onBindingView() {
        return ActivitySplashBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 启动动画就绪前暂停绘制内容
        View content = findViewById(android.R.id.content);
        // Returning false cancels the frame, so nothing is drawn until isAppReady is set. The
        // listener then removes itself so it stops running on every frame.
        content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (isAppReady) {
                    content.getViewTreeObserver().removeOnPreDrawListener(this);
                }
                return isAppReady;
            }
        });
        // One-key login is set up with the system locale even when this instance finishes right
        // away below.
        OneKeyLoginManager.getSharedInstance().init(MyApp.getInstance());
        String sysLocal = Config.getSysLocal();
        OneKeyLoginManager.getSharedInstance().setLocal(sysLocal);
        // A splash that is not the task root finishes at once. isAppReady is set first so the
        // pre-draw listener lets its last frame draw. It returns before the EventBus registration
        // and the startup work.
        if (!isTaskRoot()) {
            isAppReady = true;
            finish();
            return;
        }
        EventBus.getDefault().register(this);
        showAd();
        // After the first launch, the stored device id is reused, or a new UUID is created when
        // none is saved.
        if (!Config.isFirstTimeIntoApp()) {
            String imei = SpUtils.getString(MyApp.getInstance(), "ZenveVelImei");
            if (TextUtils.isEmpty(imei))
                imei = DeviceIdUtils.createUUID(this);
            MyApp.getInstance().setImei(imei);
        }

        showServerIp();
        // The app-update check runs only when PayUtils reports the HW payment setup.
        if (PayUtils.getInstance(this).isHWPay()) {
            hwInitCheckUpdate();
        }
        init();
    }

    /**
     * Once the GIF has played, navigation starts here unless an ad is showing. In that case the ad
     * callbacks take over.
     */
    private void initSatrtUpGif() {
        try {
            GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.startup);
            mBinding.ivStartUpGif.setImageDrawable(gifFromResource);
            gifFromResource.addAnimationListener(new AnimationListener() {

                @Override
                public void onAnimationCompleted(int loopNumber) {
                    gifPlayOver = true;
                    if (!mShowAdd) {
                        goEnterActivity();
                    }
                }
            });
            // A loop count of 1 makes onAnimationCompleted fire after a single pass. The GIF plays
            // at 1.5× speed.
            gifFromResource.setLoopCount(1);
            isAppReady = true;
            gifFromResource.setSpeed(1.5f);
            gifFromResource.start();
        } catch (IOException e) {
            gifPlayOver = true;
            goEnterActivity();
        }
    }

    private void hwInitCheckUpdate() {
        AppParams appParams = new AppParams();
        JosApps.getJosAppsClient(SplashActivity.this).init(appParams);
        client = JosApps.getAppUpdateClient(SplashActivity.this);
        client.checkAppUpdate(SplashActivity.this, new CheckUpdateCallBack() {
            @Override
            public void onUpdateInfo(Intent intent) {
                // A null result means no update information, so nothing is shown.
                if (intent == null) {
                    return;
                }
                // 获取新版本相关信息
                int status = intent.getIntExtra("", 0);
                int rtnCode = intent.getIntExtra("", 0);
                String rtnMessage = intent.getStringExtra("");
                Serializable info = intent.getSerializableExtra("");
                // The update dialog appears only when the extra holds an ApkUpgradeInfo; any other
                // value is ignored.
                if (info instanceof ApkUpgradeInfo) {
                    client.showUpdateDialog(SplashActivity.this, (ApkUpgradeInfo) info, false);
                }
            }

            @Override
            public void onMarketInstallInfo(Intent intent) {

            }

            @Override
            public void onMarketStoreError(int i) {

            }

            @Override
            public void onUpdateStoreError(int i) {

            }
        });

    }

    /**
     * 是否需要展示广告
     */
    private void showAd() {
        // In the ad path the GIF is still set up, which sets isAppReady, but it stays hidden while
        // the ad layout is shown. Its completion sets gifPlayOver but does not navigate, because
        // mShowAdd is true.
        if (SplashUtil.shouldShowAd()) {
            mShowAdd = true;
            initSatrtUpGif();
            mBinding.adLayout.setVisibility(View.VISIBLE);
            mBinding.ivStartUpGif.setVisibility(View.GONE);
            ADManager.getSharedInstance().loadSplashAd(this, QMUIDisplayHelper.getScreenWidth(this), QMUIDisplayHelper.getScreenHeight(this), mBinding.adLayout, new ADManager.OnADVideoListener() {
                @Override
                public void close() {
                    mShowAdd = false;
                    gifPlayOver = true;
                    goEnterActivity();
                    return;
                }

                @Override
                public void onError() {
                    mShowAdd = false;
                    gifPlayOver = true;
                    goEnterActivity();
                    return;
                }

                @Override
                public void onShow() {

                }

                @Override
                public void onVideoEnd(String uuid) {
                }
            });
        } else {
            initSatrtUpGif();
        }
    }

    /**
     * The isInited guard makes the setup run at most once per instance.
     */
    private void init() {
        if (isInited)
            return;
        isInited = true;

        requestVersionInfo();

        // RespCode and RegionUtil are set up on a plain background thread with the application
        // context.
        new Thread(() -> {
            RespCode.init(getApplicationContext());
            RegionUtil.init(getApplicationContext());
        }).start();

        isOldUer = false;
        // A stored non-zero force-offline code is handled instead of connecting to IM. With no
        // loaded user, no IM event arrives, and the GIF or ad end leads to
        // EnterActivityUtils.toNextStep.
        if (UserUtil.loadUser()) {
            if (Config.getForceOfflineCode() != DEFAULT_VALUE) {
                forceOffline(Config.getForceOfflineCode(), Config.getForceOfflineMsg());
            } else {
                loginIM(MyApp.getInstance().getTalkId(), Config.getUserSig());
                StatisticsTimeUtil.showDiffTime("Splash init initPush");
            }
        }

        GoogleServiceChecker.check();
    }

    /**
     * 登录 IM
     *
     * @param userId 登录用户
     * @param sig    token
     */
    private void loginIM(String userId, String sig) {
        // The connection result comes back through onImConnectSuccessEvent.
        ImUtils.getInstance().connectIM(null, this);
    }

    /**
     * Every finish, including the early return in onCreate, skips the exit transition animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

        /**
         * Drops both the in-memory and the stored user info, so the next launch has no user to
         * restore.
         */
        private void shouldRelogin() {
                MyApp.getInstance().setUserInfo(null);
                Config.deleteUserInfo();
        }

    /**
     * isLogin is set by a failed IM connection and sends the user to the login screen. Otherwise
     * isOldUer is marked and the next step is chosen by EnterActivityUtils.
     */
    private void goEnterActivity() {
        if (!gifPlayOver) return;

        if (isLogin) {
            startActivity(new Intent(this, LoginUmengActivity.class));
            finish();
        } else {
            StatisticsTimeUtil.showDiffTime("mSubscribeCountDown after");
            isOldUer = true;
            EnterActivityUtils.toNextStep(SplashActivity.this);
        }
    }

    private void showServerIp() {
        // On an emulator, a warning label is shown over the splash.
        if (MyApp.isEmulator()) {
            TextView tvSplashWarning = findViewById(R.id.tv_splash_warning);
            tvSplashWarning.setText("X86调试模式");
            tvSplashWarning.setVisibility(View.VISIBLE);
            return;
        }
    }

    private void forceOffline(int code, String msg) {
        // The stored code is cleared first so the same notice does not come back on the next
        // launch.
        Config.setForceOffline(DEFAULT_VALUE, "");
        shouldRelogin();
        switch (code) {
            case 8050://账号被强制下线
                // The force-offline toast is skipped when the user logged out on purpose, and that
                // flag is reset afterwards.
                if (!Config.isUserLogout)
                    ToastUtil.showShortMessage(R.string.login_im_force_offline);
                Config.isUserLogout = false;
                break;
            case 8051://SIG 过期
                ToastUtil.showShortMessage(R.string.login_im_sig_expired);
                break;
            // Unknown codes show the raw values. For example, code 9000 with message "x" shows
            // "Force Offline Code:9000 Msg:x".
            default:
                ToastUtil.showShortMessage("Force Offline Code:" + code + " Msg:" + msg);
                break;
        }
    }

    /**
     * Both requests run without waiting for a result and do not hold up navigation. For version
     * "1.2.0" the server receives "V1.2.0" along with the release channel.
     */
    private void requestVersionInfo() {
        String channelName = ReleaseUtils.getChannel();
        String versionName = VersionUtil.getVersionName(this);
        RetrofitManager.getService()
                .getAppVersion(channelName, "V" + versionName)
                .compose(RxCommon.rxCommon())
                .subscribe(new RespObserver<String>() {
                    @Override
                    public void onSucceed(String verInfo) {
                        if (!TextUtils.isEmpty(verInfo))
                            UpdateManager.saveVersionInfo(SplashActivity.this, verInfo);
                    }

                    @Override
                    public void onFailed(int resultCode, String message) {
                    }
                });

        RetrofitManager.getService()
                .getSplashAd()
                .compose(RxCommon.rxCommon())
                .subscribe(new RespObserver<JSONObject>(){
                    @Override
                    public void onSucceed(JSONObject obj) {
                        super.onSucceed(obj);
                        // The flag is stored only when the key is present. This launch has already
                        // made its ad choice in showAd.
                        if (obj.containsKey("aplash_ad_shouw")){
                            SplashUtil.saveSpBannerInfo(obj.getBooleanValue("aplash_ad_shouw"));
                        }
                    }
                });

    }

    //region 启动页显示结束 事件接收

    /**
     * 展示启动页 逻辑结束事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSplashActivityShowAdEvent(FinishSplashActivityEvent event) {
        finish();
    }

    //endregion

    //region 启动页过 连接IM 事件接收

    /**
     * 连接IM事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImConnectSuccessEvent(IMConnectSuccessEvent event) {
        // On success, navigation is tried, but it has no effect until the animation or ad has
        // ended. On failure with no ad showing, the login screen opens at once. With an ad
        // showing, closing the ad reaches goEnterActivity, which sees isLogin.
        if (event.success) {
            mCanSkip = true;
            goEnterActivity();
        } else {
            isLogin = true;
            if (!mShowAdd) {
                startActivity(new Intent(this, LoginUmengActivity.class));// 登陆页
                finish();
            }
        }
    }

    //endregion

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // client exists only when the HW update check ran.
        if (client != null) {
            client.releaseCallBack();
        }
    }

    @Override
    protected BasePresenter onCreatePresenter() {
        // This screen has no presenter.
        return null;
    }

    @Override
    protected int onLayoutResId() {
        return R.layout.activity_splash;
    }
}
