/*
 * Runs the launch screen: it plays a one-shot startup GIF, may show a splash ad with a countdown,
 * starts app setup (version check, region and response-code loading, user load, IM login), then
 * hands off to EnterActivityUtils.toNextStep or to an ad target. Moving on depends on shared
 * flags: gifPlayOver must be true, and with an ad, mCanSkip (set when setup or the IM connection
 * is done) controls whether skip and ad clicks act at once or are stored in mHasClickSkip and
 * mGoNext. EventBus delivers IM-connect and finish events, so the activity registers in onCreate
 * and unregisters in onDestroy.
 */
package com.melnetro.zenvevel.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.huawei.hms.jos.AppParams;
import com.huawei.hms.jos.AppUpdateClient;
import com.huawei.hms.jos.JosApps;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;
import com.luck.picture.lib.utils.SpUtils;
import com.belnofen.key.login.OneKeyLoginManager;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.BannerInfo;
import com.melnetro.zenvevel.eventbus.FinishSplashActivityEvent;
import com.melnetro.zenvevel.eventbus.IMConnectSuccessEvent;
import com.melnetro.zenvevel.greendao.gen.manage.AppCountInfoManage;
import com.melnetro.zenvevel.image.GlideApp;
import com.melnetro.zenvevel.manager.UMStatisticsManager;
import com.melnetro.zenvevel.mvp.BasePresenter;
import com.melnetro.zenvevel.retrofit.RespCode;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.speech.google.GoogleServiceChecker;
import com.melnetro.zenvevel.ui.main.MainActivity;
import com.melnetro.zenvevel.utils.DeviceIdUtils;
import com.melnetro.zenvevel.utils.GifPlayUtil;
import com.melnetro.zenvevel.utils.ImUtils;
import com.melnetro.zenvevel.utils.RegionUtil;
import com.melnetro.zenvevel.utils.ReleaseUtils;
import com.melnetro.zenvevel.utils.SplashUtil;
import com.melnetro.zenvevel.utils.StatisticsTimeUtil;
import com.melnetro.zenvevel.utils.UserUtil;
import com.melnetro.zenvevel.utils.version.UpdateManager;
import com.melnetro.zenvevel.utils.version.VersionUtil;
import com.melnetro.zenvevel.widget.SplashCountDownView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zenvevel.paylib.PayUtils;

import melnetro.basecode.utils.ToastUtil;

public class IMSplashActivity extends BaseMvpActivity {

    private static final int DEFAULT_VALUE = 0;// 默认值，用于从intent取出传递的值

    public static final String BUNDLE_FROM = "bundle_from";// 来源key
    public static final String BUNDLE_TO_PAGE = "bundle_to_page";// 目标页面key

    public static final int BUNDLE_FROM_MESSAGE = 1001;// 消息通知（启动app）
    public static final int BUNDLE_TO_PAGE_CHAT = 2;// 聊天页面

    /**
     * Static, so other classes can read it; init sets it to false on each run, and goEnterActivity
     * sets it to true once it passes its GIF check.
     */
    public static boolean isOldUer;
    public static int oneKeyLoginState = -1;
    /**
     * Minimum time on screen without an ad, in milliseconds, measured from mStartTime in
     * toNextActivity.
     */
    private final static long SPLASH_DURATION = 2000;//闪屏时长
    /**
     * Ad display time in ms used when the banner has no showTime; divided by 1000 it also gives
     * the countdown's starting count of 5.
     */
    private final static long SPLASH_DURATION_AD = 5000;//闪屏时长（带广告）

    /**
     * Set in onCreate and set again when the ad countdown animation starts, so the ad wait counts
     * from when the countdown began.
     */
    private long mStartTime = 0;//记录闪屏开始时间，做最少查看时间

    private ImageView mImgAd;
    private SplashCountDownView mSplashCountDownView;
    private Disposable mSubscribeCountDown;//倒计跳转监听（提前结束倒计引用）
    private boolean mGoNext;//点击广告后，等待初始化完成再跳转的标志
    /**
     * Set true by initPush, shouldRelogin or the IM-connect event; until then skip and ad clicks
     * are only recorded.
     */
    private boolean mCanSkip;//是否可以开始初始化app完成后，可以跳转的标志
    private boolean mHasClickSkip;//初始化app完成前点击跳过倒计总标识，用于app初始化完成后直接跳转
    private boolean mShowAdd;
    private AppUpdateClient client;

    private boolean isInited = false; //防止重复初始化
    /**
     * Home intent then ad intent, filled by an ad click; null means no ad was clicked.
     */
    private Intent[] mGoIntents;
    /**
     * goEnterActivity does nothing while this is false; the GIF callback sets it, and so does
     * toNextActivity when an ad is shown, so the ad path does not wait for the GIF.
     */
    private boolean gifPlayOver = false;

    @Override
    protected int onLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    protected BasePresenter onCreatePresenter() {
        return null;
    }

    @BindView(R.id.iv_start_up_gif)
    ImageView ivStartUpGif;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The one-key login manager gets the app context and system locale before the task-root
        // check, so this also happens for an instance that closes at once.
        OneKeyLoginManager.getSharedInstance().init(MyApp.getInstance());
        String sysLocal = Config.getSysLocal();
        OneKeyLoginManager.getSharedInstance().setLocal(sysLocal);
        // When the task already has activities below this one, as when the launcher reopens a
        // running app, this copy closes before registering anything.
        if (!isTaskRoot()) { //判断app是否已经启动直接finish
            finish();
            return;
        }
        StatisticsTimeUtil.showDiffTime("Splash onCreate");
        EventBus.getDefault().register(this);
        mStartTime = System.currentTimeMillis();
        mImgAd = findViewById(R.id.iv_splash_ad);
        mSplashCountDownView = findViewById(R.id.splash_count);

        // showAd runs before init so that mShowAdd is already set when init reaches initPush or
        // toNextActivity.
        showAd();
        splashCount();

        // 初始化手机码
        if (!Config.isFirstTimeIntoApp()) {
            // Reuses the stored device id when there is one, otherwise creates one; the whole step
            // is skipped on the first launch.
            String imei = SpUtils.getString(MyApp.getInstance(), "ZenveVelImei");
            if (TextUtils.isEmpty(imei)) {
                imei = DeviceIdUtils.createUUID(this);
            }
            MyApp.getInstance().setImei(imei);
        }

        // 模拟器上显示调试提示
        showServerIp();

        // The Huawei update check runs only when the pay utility reports Huawei payment.
        if (PayUtils.getInstance(this).isHWPay()) {
            hwInitCheckUpdate();
        }

        init();
        StatisticsTimeUtil.showDiffTime("Splash onCreate over");

        // If init already reached goEnterActivity with no ad, that call returned because
        // gifPlayOver was still false, so the GIF completion callback does the navigation.
        initSatrtUpGif();
    }

    private void initSatrtUpGif() {
        GifPlayUtil.loadOneTimeGif(this, R.mipmap.startup, ivStartUpGif, new GifPlayUtil.GifListener() {
            @Override
            public void gifPlayComplete() {
                gifPlayOver = true;
                // With no ad, the end of the GIF is enough to move on; with an ad it moves on only
                // after a skip click, and otherwise the countdown's end decides.
                if (!mShowAdd || mHasClickSkip) {
                    goEnterActivity();
                }
            }
        });
    }

    private void hwInitCheckUpdate() {
        // 初始化华为服务，并设置初始化参数
        AppParams appParams = new AppParams();
        // The JOS client is initialized before the update client is fetched and asked to check for
        // updates.
        JosApps.getJosAppsClient(this).init(appParams);
        client = JosApps.getAppUpdateClient(this);
        client.checkAppUpdate(IMSplashActivity.this, new CheckUpdateCallBack() {
            @Override
            public void onUpdateInfo(Intent intent) {
                if (intent != null) {
                    intent.getIntExtra("", 0);
                    intent.getIntExtra("", 0);
                    intent.getStringExtra("");
                    Serializable serializable = intent.getSerializableExtra("");
                    // Only an ApkUpgradeInfo found in the update intent opens the update dialog;
                    // the other three callbacks ignore their results.
                    if (serializable instanceof ApkUpgradeInfo) {
                        client.showUpdateDialog(IMSplashActivity.this, (ApkUpgradeInfo) serializable, false);
                    }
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

    private void showAd() {
        // mShowAdd stays false when SplashUtil reports no ad, which sends every later step down
        // the no-ad path.
        if (!SplashUtil.shouldShowAd()) return;
        StatisticsTimeUtil.showDiffTime("showAd");
        mShowAdd = true;
        mImgAd.setVisibility(View.VISIBLE);

        UMStatisticsManager.addNumberOfOpeningPageAdExposures();

        BannerInfo bi = SplashUtil.getBannerInfo();
        // Without banner info the ad view is visible and counted as an exposure, but it gets no
        // click listener, countdown or image.
        if (bi == null) return;
        mImgAd.setOnClickListener(v -> {
            Intent home = new Intent(this, MainActivity.class);
            Intent ad = SplashUtil.getBannerIntent(this, bi);
            UMStatisticsManager.addClicksOnTheOpeningPage();
            if (ad == null) return;
            // Home is started first and the ad page last, so the ad is on top and going back lands
            // on MainActivity.
            mGoIntents = new Intent[]{home, ad};
            // Before setup finishes, the click is only recorded in mGoNext; initPush,
            // shouldRelogin or the IM-connect event then calls goAdNext.
            if (mCanSkip) {
                goAdNext();
            } else {
                mGoNext = true;
            }
        });

        // showTime is a count of seconds in a string: "3" gives a count of 3 and a 3000 ms
        // animation, while an empty value gives 5 and 5000 ms.
        mSplashCountDownView.setMaxCount(TextUtils.isEmpty(bi.showTime) ? (int) (SPLASH_DURATION_AD / 1000) : Integer.valueOf(bi.showTime));//自动跳转时间
        mSplashCountDownView.setDuration(TextUtils.isEmpty(bi.showTime) ? SPLASH_DURATION_AD : Long.valueOf(bi.showTime) * 1000);//自动跳转时间
        mSplashCountDownView.start(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                mStartTime = System.currentTimeMillis();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // If a skip or an ad click has already happened, those paths handle navigation and
                // the end of the countdown does nothing.
                if (!mHasClickSkip && !mGoNext) {
                    toNextActivity();
                }
            }
        });

        mSplashCountDownView.setVisibility(View.VISIBLE);

        GlideApp.with(this).load(SplashUtil.getBannerInfo().imageUrl).into(mImgAd);
    }

    private void goAdNext() {
        // Does nothing until an ad click has filled mGoIntents.
        if (mGoIntents == null) return;
        startActivities(mGoIntents);
        finish();
    }

    private void init() {
        StatisticsTimeUtil.showDiffTime("Splash init");
        if (isInited) return;
        isInited = true;
        if (!Config.isFirstTimeIntoApp()) {
            requestVersionInfo();
        }

        // Response codes and region data load on a separate thread, so nothing in this method
        // waits for them.
        new Thread(() -> {
            // 初始化RespCode
            RespCode.init(getApplicationContext());
            // 初始化地区和国家语言
            RegionUtil.init(getApplicationContext());
        }).start();

        // 用户类型
        isOldUer = false;
        boolean loadUserSuccess = UserUtil.loadUser();
        if (loadUserSuccess) {//如果用户信息存在则调IM登录，否则跳过IM初始化
            // A stored non-zero force-offline code sends the user through forceOffline instead of
            // IM login.
            if (Config.getForceOfflineCode() != 0) {//是否被踢
                forceOffline(Config.getForceOfflineCode(), Config.getForceOfflineMsg());
            } else {
                // initPush runs straight after loginIM and does not wait for the connection, which
                // reports back later through onImConnectSuccessEvent.
                loginIM(MyApp.getInstance().getTalkId(), Config.getUserSig());
                initPush();
                StatisticsTimeUtil.showDiffTime("Splash init initPush");
            }
        } else {
            // Without a stored user, IM login is skipped and the splash carries on as it does
            // after a login.
            initPush();
        }

        // 检测Google语音服务
        GoogleServiceChecker.check();
    }

    private void loginIM(String talkId, String userSig) {
        ImUtils.getInstance().connectIM(null, this);
    }

    @Override
    public void finish() {
        // Passing 0 for both animations removes the transition on every finish here, including the
        // task-root exit and the EventBus finish event.
        super.finish();
        //覆写启动跳转无过渡动画
        overridePendingTransition(0, 0);
    }

    private void initPush() {
        // Without an ad this goes straight to toNextActivity; with an ad it marks setup done and
        // follows any ad click made in the meantime, leaving the rest to the countdown or a skip.
        if (!mShowAdd) {
            toNextActivity();
        } else {
            mCanSkip = true;
            if (mGoNext) goAdNext();
        }
    }

    private void shouldRelogin() {
        // Clears the in-memory and stored user, then continues exactly as initPush does.
        MyApp.getInstance().setUserInfo(null);
        Config.deleteUserInfo();
        if (!mShowAdd) {
            toNextActivity();
        } else {
            mCanSkip = true;
            if (mGoNext) goAdNext();
        }
    }

    /**
     * 进入登录或者主页面
     */
    private void toNextActivity() {
        if (mHasClickSkip) {
            goEnterActivity();
            return;
        }
        // The wait left is SPLASH_DURATION minus the time elapsed, and the banner's time replaces
        // SPLASH_DURATION when an ad shows. Example: showTime "3" with 1200 ms elapsed gives 1800
        // ms; a negative result becomes 0.
        long mCountdown = SPLASH_DURATION - (System.currentTimeMillis() - mStartTime);

        BannerInfo bi = SplashUtil.getBannerInfo();
        if (bi != null) {
            long adCountdown = TextUtils.isEmpty(bi.showTime) ? SPLASH_DURATION_AD : Long.valueOf(bi.showTime) * 1000;
            if (mShowAdd) {
                mCountdown = adCountdown - (System.currentTimeMillis() - mStartTime);
            }
        }
        if (mCountdown < 0) {
            mCountdown = 0;
        }

        StatisticsTimeUtil.showDiffTime("mSubscribeCountDown Pre delay:" + mCountdown);
        // Without an ad the computed wait only goes to the log, and goEnterActivity is called at
        // once.
        if (!mShowAdd) {
            goEnterActivity();
        } else {
            // With an ad, gifPlayOver is forced true so the delayed call is not blocked by the
            // GIF; interval with take(1) emits once after mCountdown ms, and addSubscribe passes
            // the subscription to the base activity.
            gifPlayOver = true;
            mSubscribeCountDown = Observable.interval(mCountdown, TimeUnit.MILLISECONDS)
                    .compose(RxCommon.rxCommon())
                    .take(1)
                    .subscribe(t -> {
                        goEnterActivity();
                    });
            addSubscribe(mSubscribeCountDown);
        }
    }

    private void goEnterActivity() {
        // Every navigation path passes through here, so a false gifPlayOver silently drops the
        // call.
        if (!gifPlayOver) return;
        StatisticsTimeUtil.showDiffTime("mSubscribeCountDown after");
        isOldUer = true;
        EnterActivityUtils.toNextStep(this);
    }

    /**
     * 模拟器上显示调试模式提示
     */
    private void showServerIp() {
        if (MyApp.isEmulator()) {
            TextView warningView = findViewById(R.id.tv_splash_warning);
            warningView.setText("X86调试模式");
            warningView.setVisibility(View.VISIBLE);
        }
    }

    private void splashCount() {
        // First launches are not counted; other launches raise the splash count, and a launch
        // whose BUNDLE_FROM extra equals BUNDLE_FROM_MESSAGE also raises the push-launch count.
        if (Config.isFirstTimeIntoApp()) return;

        AppCountInfoManage.addSplashLaunchCount();
        int from = getIntent().getIntExtra(BUNDLE_FROM, DEFAULT_VALUE);
        if (BUNDLE_FROM_MESSAGE == from)
            AppCountInfoManage.addPushSplashLaunchCount();
    }


    /**
     * @param code
     * @param msg  重新登录
     */
    private void forceOffline(int code, String msg) {
        // The stored code is cleared first so the next launch takes the normal login path;
        // shouldRelogin then clears the user and continues.
        Config.setForceOffline(0, "");
        shouldRelogin();
        switch (code) {
            // Code 8050 shows its message only when Config.isUserLogout is false and then resets
            // that flag; 8051 has its own message; any other code shows the raw code and text.
            case 8050:
                if (!Config.isUserLogout) {
                    ToastUtil.showShortMessage(R.string.login_im_force_offline);
                }
                Config.isUserLogout = false;
                break;
            case 8051:
                ToastUtil.showShortMessage(R.string.login_im_sig_expired);
                break;
            default:
                ToastUtil.showShortMessage("Force Offline Code:" + code + " Msg:" + msg);
                break;
        }
    }

    // 获取 App 最新版本信息
    private void requestVersionInfo() {
        // No request is sent when UpdateManager reports that no refresh is needed; the version
        // sent is "V" plus the version name, so "1.4.2" becomes "V1.4.2".
        if (!UpdateManager.needUpdateVersionInfo()) return;
        String channel = ReleaseUtils.getChannel();
        String version = VersionUtil.getVersionName(this);
        RetrofitManager.getService()
                .getAppVersion(channel, "V" + version)
                .compose(RxCommon.rxCommon())
                .subscribe(new RespObserver<String>() {
                    @Override
                    public void onSucceed(String s) {
                        // Only a non-empty response is saved; failures are ignored.
                        if (!TextUtils.isEmpty(s)) {
                            UpdateManager.saveVersionInfo(IMSplashActivity.this, s);
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                    }
                });
    }

    /**
     * 点击跳过
     */
    @OnClick(R.id.splash_count)
    public void skipSplash() {
        // The view is disabled so it takes no more clicks; if setup is not done yet, mHasClickSkip
        // lets the IM-connect event or the GIF callback navigate later.
        mSplashCountDownView.setEnabled(false);
        mHasClickSkip = true;
        if (mCanSkip) {
            goEnterActivity();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSplashActivityShowAdEvent(FinishSplashActivityEvent event) {
        // Lets another screen close the splash through EventBus, on the main thread.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImConnectSuccessEvent(IMConnectSuccessEvent event) {
        // The IM connection counts as setup done; a skip recorded earlier takes priority over a
        // pending ad click.
        mCanSkip = true;
        if (mHasClickSkip) {
            goEnterActivity();
        } else if (mGoNext) {
            goAdNext();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops the countdown view and releases the Huawei update callback when a client was
        // created.
        if (mSplashCountDownView != null) mSplashCountDownView.cancel();
        if (client != null) client.releaseCallBack();
    }
}
