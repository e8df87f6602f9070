/*
 * Hosts the app's main screen: a four-page ViewPager switched by four bottom tab layouts, plus a
 * blurred avatar backdrop, an unread badge and a dismissable message banner. Creation resolves the
 * starting tab from saved state or the launching intent, then the setup hooks fetch user data,
 * check for updates and block status, load chat words, show the minor-mode dialog and queue more
 * network work for the first idle moment. Most coordination with other screens arrives as EventBus
 * events handled on the main thread; they switch tabs, toggle the bottom bar, restart
 * purchase-order supplementing or end the session. A randomized RxJava countdown, re-armed through
 * time(), asks the server for a user to present and either forwards it to page 1 or parks it in
 * journeyRegionSelectEvent behind the banner. Forced-offline, ban and logout events all end in one
 * of the two logout overloads.
 */
package com.melnetro.zenvevel.ui.main;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import cn.jiguang.api.JCoreInterface;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.huawei.android.hms.common.IapRequestHelper;
import com.luck.picture.lib.utils.SpUtils;
import com.calsarix.openset.ADManager;
import com.belnofen.key.login.OneKeyLoginManager;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.apollo.ApolloConfig;
import com.melnetro.zenvevel.apollo.OfficeModel;
import com.melnetro.zenvevel.apollo.TranslateSwitchModel;
import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.MineAssetInfo;
import com.melnetro.zenvevel.data.OfficialEventInfo;
import com.melnetro.zenvevel.data.UpdateApolloConfigEvent;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.data.VersionInfo;
import com.melnetro.zenvevel.databinding.ActivityMainBinding;
import com.melnetro.zenvevel.dialog.AdolescentDialog;
import com.melnetro.zenvevel.dialog.BaseDialog;
import com.melnetro.zenvevel.dialog.officials.OfficialEventDialog;
import com.melnetro.zenvevel.dialog.officials.OfficialEventUtil;
import com.melnetro.zenvevel.eventbus.ChangeBlurBackgroudEvent;
import com.melnetro.zenvevel.eventbus.CheckBanStateEvent;
import com.melnetro.zenvevel.eventbus.CheckBanStateEvent1;
import com.melnetro.zenvevel.eventbus.EndFlightEvent;
import com.melnetro.zenvevel.eventbus.FlightEvent;
import com.melnetro.zenvevel.eventbus.ForceOfflineEvent;
import com.melnetro.zenvevel.eventbus.HwSupplementOrderEvent;
import com.melnetro.zenvevel.eventbus.InstallApkEvent;
import com.melnetro.zenvevel.eventbus.JourneyEvent;
import com.melnetro.zenvevel.eventbus.JourneyRegionSelectEvent;
import com.melnetro.zenvevel.eventbus.LogoutEvent;
import com.melnetro.zenvevel.eventbus.MainBecomeChatterEvent;
import com.melnetro.zenvevel.eventbus.QueryCmdUserInfoEvent;
import com.melnetro.zenvevel.eventbus.QueryUserInfoEvent;
import com.melnetro.zenvevel.eventbus.SayHiEvent;
import com.melnetro.zenvevel.eventbus.TabSelectEvent;
import com.melnetro.zenvevel.eventbus.UpdateEvent;
import com.melnetro.zenvevel.eventbus.VideoPaySucceedEvent;
import com.melnetro.zenvevel.greendao.gen.manage.AppCountInfoManage;
import com.melnetro.zenvevel.greendao.gen.manage.FlagAdnInterestingManager;
import com.melnetro.zenvevel.im.call.VideoCallManager3;
import com.melnetro.zenvevel.im.push.OfflinePushUtil;
import com.melnetro.zenvevel.image.BlurTransformation;
import com.melnetro.zenvevel.image.GlideApp;
import com.melnetro.zenvevel.manager.BaiduAsrManager;
import com.melnetro.zenvevel.manager.DayTaskManager;
import com.melnetro.zenvevel.manager.MessageManager;
import com.melnetro.zenvevel.manager.ProcessSystemNotifyManager;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.ui.EnterActivityUtils;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.ui.SplashActivity;
import com.melnetro.zenvevel.ui.chat.video.recommend.util.AnchorRecomendUtil;
import com.melnetro.zenvevel.ui.enotion.util.UpdateEmotionUtil;
import com.melnetro.zenvevel.ui.login.LoginUmengActivity;
import com.melnetro.zenvevel.ui.mine.auth.FaceAuthActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.paytype.SelectPayTypePresenter;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.vip.OpenVipActivity;
import com.melnetro.zenvevel.ui.review.UploadAvatarActivity;
import com.melnetro.zenvevel.utils.ActivityUtils;
import com.melnetro.zenvevel.utils.BuriedPointUtils;
import com.melnetro.zenvevel.utils.DateUtil;
import com.melnetro.zenvevel.utils.IMMenuListUnreadUtils;
import com.melnetro.zenvevel.utils.ImUtils;
import com.melnetro.zenvevel.utils.IpTool;
import com.melnetro.zenvevel.utils.SPUtil;
import com.melnetro.zenvevel.utils.SplashUtil;
import com.melnetro.zenvevel.utils.StatisticsTimeUtil;
import com.melnetro.zenvevel.utils.ToolDateTime;
import com.melnetro.zenvevel.utils.UserUtil;
import com.melnetro.zenvevel.utils.version.UpdateManager;
import com.melnetro.zenvevel.widget.dialog.CommonDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.rong.imlib.model.Conversation;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zenvevel.paylib.PayUtils;

import melnetro.basecode.utils.LogUtil;
import melnetro.basecode.utils.ToastUtil;

/**
 * Besides the MVP view callbacks, it accepts a back-press interceptor from child pages and
 * receives clicks from official event dialogs.
 */
public class MainActivity extends MvpActivity<ActivityMainBinding, MainContract.MainView, MainPresenter> implements
        MainContract.MainView, SupportRequestBackListener, OfficialEventDialog.OnOfficialEventListener {

    //来源
    public static final String BUNDLE_FROM = "bundle_from";
    //消息通知
    public static final int BUNDLE_FROM_MESSAGE = 1001;

    //要跳转到哪一页
    public static final String BUNDLE_TO_PAGE = "bundle_to_page";
    //去往聊天页
    public static final int BUNDLE_TO_PAGE_CHAT = 2;
    /**
     * Request code handed to the membership screen when an official event of type at_01 is
     * clicked.
     */
    private static final int REQ_CODE_VIP = 12345;

    /**
     * Built in initView; cleared in onDestroy and also used to ask whether a talk id is in the
     * conversation list.
     */
    private MainFragmentPagerAdapter mMainFragmentPagerAdapter;
    /**
     * Set by a child page; when present, onBackPressed lets it consume the back press first.
     */
    private RequestBackListener mRequestBackListener;
    /**
     * True between onResume and onPause; decides whether a ban is shown as a dialog or handled by
     * going straight to the login screen.
     */
    private boolean mInForeGround;
    /**
     * Index of the selected page, 0 to 3; saved under "curTabIndex" so a recreated activity
     * reopens on the same tab.
     */
    private int mCurTabIndex = 0;

    /**
     * A non-empty url only reloads the blurred image and leaves visibility alone; an empty url
     * only toggles visibility using event.display.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changBlurBackground(ChangeBlurBackgroudEvent event) {
        if (!TextUtils.isEmpty(event.url)) {
            url = event.url;
            // Each load also overwrites the url field, so the last non-empty url received is the
            // one kept.
            RequestOptions bitmapTransform = RequestOptions
                    .bitmapTransform(new MultiTransformation<>(new BlurTransformation(25, 1)));
            GlideApp.with(this)
                    .asBitmap()
                    .centerCrop()
                    .apply(bitmapTransform)
                    .load(url)
                    .into(mBinding.imgBlurAvatar);
        } else {
            if (event.display) {
                mBinding.imgBlur.setVisibility(View.VISIBLE);
                mBinding.imgBlurAvatar.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps both blur views' space in the layout, so hiding
                // them does not shift other views.
                mBinding.imgBlur.setVisibility(View.INVISIBLE);
                mBinding.imgBlurAvatar.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy; without it none of the @Subscribe handlers in
        // this class would be called.
        EventBus.getDefault().register(this);

        getWindow().setBackgroundDrawable(null);

        mMainFragmentPagerAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager());
        mBinding.viewPagerMain.setAdapter(mMainFragmentPagerAdapter);
        // 注意：ViewPager 要设置 setOffscreenPageLimit 否则再次创建 fragment
        mBinding.viewPagerMain.post(() -> {
            // tabImgIdArr has four entries, so all four pages stay alive and switching tabs never
            // recreates a fragment; the call is posted to run after the current UI message.
            mBinding.viewPagerMain.setOffscreenPageLimit(tabImgIdArr.length);
        });

        BaiduAsrManager.getSharedInstance().refrshToken();

        // 拉一次用户数据
        presenter.queryUserInfo(MyApp.getInstance().getTalkId(), false);

        checkNotification();
        // Sends the current talk id, the user's country and the device id, with an empty third
        // argument.
        IpTool.bindIP(MyApp.getInstance().getTalkId(), MyApp.getInstance().getUserInfo().getCountry(), "", MyApp.getInstance().getImei());

        // Closes every other open activity so this screen becomes the only one left in the stack.
        ActivityUtils.finishAllActivityWithOutMainActivity();

        // The opening welcome ad is shown only when the remote switch is on and the splash screen
        // marked the user as returning.
        if (ApolloConfig.isScreenOpenAdSwitchOpen && SplashActivity.isOldUer) {
            StatisticsTimeUtil.showDiffTime("MainActivity showWelcomeActivity");
            ADManager.getSharedInstance().showWelcomeActivity(this);
        }
        // 初始化未成年模式
        initAdolescent();

        // 删除指定的私聊会话
        ImUtils.removeConversation(Conversation.ConversationType.PRIVATE, "16202903", null);
        // The push SDK registration id can be empty before registration finishes; only a non-empty
        // id is forwarded as a log.
        String registrationID = JCoreInterface.getRegistrationID(this);
        if (!TextUtils.isEmpty(registrationID)) {
            VideoCallManager3.getInstance().sendLog(registrationID);
        }

        MessageManager.getInstance().getHistoryMessageList();
    }

    /**
     * Runs the light requests at once and defers heavier work until the main looper first goes
     * idle, so startup drawing comes first.
     */
    private void checkNotification() {
        new TranslateSwitchModel().getFuncSwitch();
        getSayHi(null);
        SplashUtil.getExposureAd();
        SplashUtil.getOilAd();
        // Returning false removes the idle handler after it runs, so the deferred block executes
        // just once per initView.
        Looper.myQueue().addIdleHandler(() -> {
            new OfficeModel().getOfficeInfo();
            UpdateEmotionUtil.updateEmotionFromInternrt();
            AnchorRecomendUtil.startTimer();

            supplementHwOrder();

            //再检测一次订单状态
            if (MyApp.getInstance().getUserInfo().getUserType() == 2) {
                presenter.getOrderStatus();
            }

            return false;
        });
    }

    /**
     * Created with the no-argument constructor while the activity is built, so its callbacks run
     * on the main thread; all its pending work is dropped in onDestroy.
     */
    private Handler handler = new Handler();
    /**
     * Attempt counter for the delayed order supplement, reset to 0 each time a new supplement
     * request event arrives.
     */
    int supplementtime = 0;

    /**
     * isStop cancels any scheduled supplement; otherwise, when the payment channel is the HW one,
     * pending callbacks are cleared and one attempt is scheduled 20 seconds later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHwSupplementOrderEvent(HwSupplementOrderEvent hwSupplementOrderEvent) {
        if (hwSupplementOrderEvent.isStop) {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        } else {
            if (PayUtils.getInstance(this).isHWPay()) {
                supplementtime = 0;
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                    // removeCallbacksAndMessages runs first so repeated events replace the earlier
                    // schedule instead of piling up several attempts.
                    handler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            supplementtime++;
                            supplementHwOrder();
                            if (supplementtime >= 5) {
                                if (handler != null) {
                                    handler.removeCallbacksAndMessages(null);
                                }
                            }
                        }
                    }, 20 * 1000);
                }
            }
        }
    }

    /**
     * Does nothing unless the payment channel is the HW one; each order reported by the purchase
     * helper is passed on to the server-side supplement call.
     */
    public void supplementHwOrder() {
        if (PayUtils.getInstance(this).isHWPay()) {
            IapRequestHelper.initIap(this, new IapRequestHelper.SupplementHwOrderInterface() {
                @Override
                public void onSupplementHwOrder(String paySuccess, String sign) {
                    // A presenter built with null arguments is used only for its supplementHwOrder
                    // call, with this activity as the context.
                    new SelectPayTypePresenter(null, null, null).supplementHwOrder(MainActivity.this, paySuccess, sign);
                }
            });
        }
    }

    /**
     * Fresh remote config can change the recommend settings, so the anchor recommend timer is
     * started again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateApolloConfigEvent(UpdateApolloConfigEvent event) {
        AnchorRecomendUtil.startTimer();
    }

    /**
     * The update check runs before the official-event path, so isShowUpdateDialog is already set
     * when showOfficialEventDialog is asked to show something.
     */
    @Override
    protected void initData() {
        initFromData();
        checkUpdate();
        presenter.getReviewIconNickNameResult(); // 拉一次图片和昵称审核状态
        // Starts the blur avatar with a plain blue drawable until a ChangeBlurBackgroudEvent
        // brings a url to load.
        mBinding.imgBlurAvatar.setImageDrawable(new ColorDrawable(Color.BLUE));
        initWorlds();

        queryUserBlockStatus();
    }

    /**
     * A pending system notification is opened once, and a failure is only printed so startup
     * continues.
     */
    @Override
    protected void initEvent() {
        //检测是否有系统通知，如果有，开启系统通知
        if (ProcessSystemNotifyManager.sharedInstance().getSystemNotifyInfo() != null) {
            try {
                ProcessSystemNotifyManager.sharedInstance().openActivity(ProcessSystemNotifyManager.sharedInstance().getSystemNotifyInfo());
                // The stored notification is cleared right after opening, so a later initEvent
                // does not open the same screen again.
                ProcessSystemNotifyManager.sharedInstance().resetSystemNotifyInfo();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Switches pages without animation; a request for the tab already shown returns early so the
     * icons are not reset and set again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabSelectEvent(TabSelectEvent tabSelectEvent) {
        if (mCurTabIndex == tabSelectEvent.index) {
            return;
        }
        mCurTabIndex = tabSelectEvent.index;
        mBinding.viewPagerMain.setCurrentItem(mCurTabIndex, false);
        // Clears all four tabs to their normal icons and unselected text before the switch marks
        // the chosen one.
        setSelectLayout();
        switch (tabSelectEvent.index) {
            case 0:
                mCurTabIndex = 0;
                mBinding.viewPagerMain.setCurrentItem(0, false);
                mBinding.homeImage.setImageResource(R.mipmap.ic_tab_main_match_sel);
                mBinding.homeText.setSelected(true);
                break;
            case 1:
                mCurTabIndex = 1;
                mBinding.viewPagerMain.setCurrentItem(1, false);
                mBinding.journeyImage.setImageResource(R.mipmap.ic_tab_main_chat_sel);
                mBinding.journeyText.setSelected(true);
                break;
            case 2:
                mCurTabIndex = 2;
                mBinding.viewPagerMain.setCurrentItem(2, false);
                mBinding.chatImage.setImageResource(R.mipmap.ic_tab_main_home_sel);
                mBinding.chatText.setSelected(true);
                break;
            case 3:
                mCurTabIndex = 3;
                mBinding.viewPagerMain.setCurrentItem(3, false);
                mBinding.meImage.setImageResource(R.mipmap.ic_tab_main_me_sel);
                mBinding.meText.setSelected(true);
        }
    }

    /**
     * Identity status 0 or 5 opens face verification in its default form, 4 or 7 opens it with the
     * extra true flag, and any other status does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBecomeChatterEvent(MainBecomeChatterEvent event) {
        switch (MyApp.getInstance().getUserInfo().getIdentStatus()) {
            case 0:
            case 5:
                FaceAuthActivity.start(MainActivity.this, 1003, null, 1);
                break;
            case 7:
            case 4:
                FaceAuthActivity.start(MainActivity.this, 1003, null, 1, true);
                break;
        }
    }


    /**
     * Inflates the view binding that every mBinding access in this class relies on.
     */
    @Override
    protected ActivityMainBinding onBindingView() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    /**
     * The tab index is worked out before super.onCreate, so it is already set before any base
     * class setup runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // A saved state without the key falls back to 2.
            mCurTabIndex = savedInstanceState.getInt("curTabIndex", 2);
        }
        // An explicit BUNDLE_TO_PAGE extra wins over the saved index; without it the saved value
        // (or 0) stays.
        mCurTabIndex = getIntent().getIntExtra(BUNDLE_TO_PAGE, mCurTabIndex);

        super.onCreate(savedInstanceState);
        // A force-offline code left pending in Config ends the session at once, and the return
        // skips every later setup step, including the tab listeners.
        if (Config.getForceOfflineCode() != 0) {
            forceOffline(Config.getForceOfflineCode(), Config.getForceOfflineMsg());
            return;
        }

        getWindow().setBackgroundDrawable(null);

        BuriedPointUtils.pushAppLiveStartEvent();
        AppCountInfoManage.addHomeFragmentShowCount();
        // Sets up the double-press-to-exit back handling from the base class.
        doubleClickBack();

        OfflinePushUtil.requestPushToken(this);

        //增加一键预登陆
        OneKeyLoginManager.getSharedInstance().preLogin(MyApp.getInstance(), null);

        // A fresh launch with no target page opens tab 1; for example a plain start with neither
        // saved state nor extra ends on index 1, not 0.
        if (savedInstanceState == null && !getIntent().hasExtra(BUNDLE_TO_PAGE)) {
            mCurTabIndex = 1;
        }
        mBinding.viewPagerMain.setCurrentItem(mCurTabIndex, false);

        initListener();
    }

    /**
     * All six clickable views share onChack, which switches on the view id; the have-look view
     * behaves like the journey tab.
     */
    private void initListener() {
        mBinding.homeLayout.setOnClickListener(view -> onChack(view));
        mBinding.chatLayout.setOnClickListener(view -> onChack(view));
        mBinding.journeyLayout.setOnClickListener(view -> onChack(view));
        mBinding.meLayout.setOnClickListener(view -> onChack(view));
        mBinding.imgClose.setOnClickListener(view -> onChack(view));
        mBinding.haveLookView.setOnClickListener(view -> onChack(view));
    }

    /**
     * Reused instance: setIntent keeps later getIntent calls in step with the new intent, and a
     * missing BUNDLE_TO_PAGE means tab 1.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        mCurTabIndex = getIntent().getIntExtra(BUNDLE_TO_PAGE, 1);
        // Unlike the tab clicks, this switch is animated, and the tab icons are not updated here.
        mBinding.viewPagerMain.setCurrentItem(mCurTabIndex, true);
    }

    /**
     * Only a launch marked BUNDLE_FROM_MESSAGE (1001) is counted as a push notification click;
     * other values are ignored.
     */
    private void initFromData() {
        int fromType = getIntent().getIntExtra(BUNDLE_FROM, 0);
        switch (fromType) {
            case BUNDLE_FROM_MESSAGE:
                AppCountInfoManage.addMessagePushClickCount();
                break;
        }
    }


    /**
     * Undoes what initView and the timers set up: EventBus registration, the recommend timer,
     * pager fragments, the countdown subscription, handler callbacks and video playback.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        AnchorRecomendUtil.stopTimer();

        DayTaskManager.getSharedInstance().reset();
        if (mMainFragmentPagerAdapter != null) {
            mMainFragmentPagerAdapter.clear();
        }
        if (mainDisposable != null) {
            mainDisposable.dispose();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        GSYVideoManager.releaseAllVideos();

    }

    // 强制下线
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onForceOffline(ForceOfflineEvent event) {
        forceOffline(event.getCode(), event.getMsg());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(LogoutEvent logoutEvent) {
        logout();
    }

    /**
     * Runs on an EventBus background thread, using the file path derived from the stored download
     * id.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onInstallApk(InstallApkEvent installApkEvent) {
        UpdateManager.installApk(this, UpdateManager.getApkFilePath(this, Config.getApkDownloadId()));
    }

    /**
     * Stores the current tab so onCreate can restore it after the activity is recreated.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("curTabIndex", mCurTabIndex);
    }

    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    /**
     * Every code ends in logout(); only the toast differs. 8050 shows the force-offline string,
     * 8051 the signature-expired string, anything else shows the raw code and message.
     */
    private void forceOffline(int code, String msg) {
        // Clears the stored code first, so onCreate will not run this again on the next launch.
        Config.setForceOffline(0, "");

        switch (code) {
            case 8050:
                // When the user logged out on their own the toast is skipped, and the flag is
                // reset so the next forced logout shows it again.
                if (!Config.isUserLogout) {
                    ToastUtil.showShortMessage(R.string.login_im_force_offline);
                }
                Config.isUserLogout = false;
                //最终返回到登录页面
                logout();
                break;
            case 8051:
                //最终返回到登录页面
                ToastUtil.showShortMessage(R.string.login_im_sig_expired);
                logout();
                break;
            default:
                ToastUtil.showShortMessage("Force Offline Code:" + code + " Msg:" + msg);
                logout();
                break;
        }
        LogUtil.e("forceOffline: " + code + ";message: " + msg);
    }

    /**
     * Logs out of IM, resets unread counters, clears the stored user and lets EnterActivityUtils
     * choose the next screen.
     */
    private void logout() {
        ImUtils.logoutIM();
        IMMenuListUnreadUtils.reset();
        UserUtil.clearUserInfo(false);
        EnterActivityUtils.toNextStep(this);
    }

    /**
     * Used when a ban arrives in the background: finishes every activity and opens the login
     * screen with the ban text under "bundle_tip", without resetting the unread counters.
     */
    private void logout(String tip){
        ImUtils.logoutIM();
        UserUtil.clearUserInfo(false);
        ActivityUtils.finishAllActivity();
        Intent intent = new Intent(this, LoginUmengActivity.class);
        intent.putExtra("bundle_tip",tip);
        // NEW_TASK with CLEAR_TOP starts login in a fresh task without keeping the old screens on
        // top of it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * 检查更新
     */
    private void checkUpdate() {
        // attr "3" and "2" are the two update levels this listener acts on; other values only
        // reach the update manager itself.
        UpdateManager manager = new UpdateManager(this);
        manager.checkUpdateIgnoreSmall(new UpdateManager.OnUpdateListener() {
            @Override
            public void onUpdate(String attr,VersionInfo versionInfo) {
                if ("3".equals(attr)) {
                    AppCountInfoManage.addBigVersionUpgradeCount();
                } else if ("2".equals(attr)) {
                    AppCountInfoManage.addMiddleVersionUpdateCount();
                }
            }

            @Override
            public void onCancel(String attr) {
                // Cancelling a level "3" update closes this screen; cancelling level "2" posts
                // UpdateEvent and counts the close.
                if ("3".equals(attr)) {
                    finish();
                } else if ("2".equals(attr)) {
                    EventBus.getDefault().post(new UpdateEvent());
                    AppCountInfoManage.addMiddleVersionCloseCount();
                }
            }
        });
        // Read right after the check is started; while true, showOfficialEventDialog shows nothing
        // so two dialogs do not overlap.
        isShowUpdateDialog = manager.ifShowDialog();

        // When the stored user needs its system info refreshed, the cached interest flags are
        // cleared before the server is updated.
        if (UserUtil.shouldUpdateSystemInfo(MyApp.getInstance().getUserInfo())) {
            FlagAdnInterestingManager.clearData();
            presenter.updateUserVersionInfo();
        }
    }

    @Override
    public void shouldReUploadIconNickName() {
        UploadAvatarActivity.start(this, 1);
    }

    /**
     * type 99 reads as a permanent ban; any other type shows endTime formatted as yyyy-MM-dd.
     */
    @Override
    public void shouldBannedDialog(int type, String reason, long endTime) {
        String string;
        if (type == 99) {
            string = getString(R.string.banned_result_permanent);
        } else {
            string = getString(R.string.banned_result_has_date, DateUtil.getTimeWithStype(endTime, "yyyy-MM-dd"));
        }

        // In the foreground a dialog that cannot be cancelled is shown, and only its positive
        // button logs out.
        if (mInForeGround) {
            new CommonDialog.Builder(this)
                    .setTitle(string)
                    .setNegativeButton("", (dialog1)-> {
                    })
                    .setPositiveClickListener((dialog1)-> {
                        dialog1.dismiss();
                        logout();
                    })
                    .setCancelAble(false).create().show();
        } else {
            // In the background no dialog can be shown, so the ban text travels to the login
            // screen as its tip.
            logout(string);
        }
    }

    /**
     * Re-fetches the avatar and nickname review result, which can report a ban through
     * shouldBannedDialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void checkBanned(CheckBanStateEvent checkBanStateEvent) {
        presenter.getReviewIconNickNameResult();
    }

    /**
     * This ban event skips the check and logs out directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void checkBanned1(CheckBanStateEvent1 checkBanStateEvent) {
        logout();
    }

    /**
     * A registered child listener returning true consumes the press; otherwise the normal back
     * handling runs.
     */
    @Override
    public void onBackPressed() {
        if (mRequestBackListener != null && mRequestBackListener.requestBack())
            return;
        super.onBackPressed();
    }

    //设置消息队列数量
    public void setMsgUnread(int unreadCount) {
        // Over 99 shows "99+", 1 to 9 is padded to " 5 " style, 10 to 99 is shown as is, and zero
        // or negative hides the badge.
        if (unreadCount > 99) {
            mBinding.ivUnreadFlag.setText("99+");
            mBinding.ivUnreadFlag.setVisibility(View.VISIBLE);
        } else if (unreadCount > 0) {
            mBinding.ivUnreadFlag.setVisibility(View.VISIBLE);
            if (unreadCount < 10) {
                mBinding.ivUnreadFlag.setText(" " + unreadCount + " ");
            } else {
                mBinding.ivUnreadFlag.setText("" + unreadCount);
            }
        } else {
            mBinding.ivUnreadFlag.setVisibility(View.GONE);
        }
    }


    /**
     * Shows nothing while the update dialog is up; the dialog cannot be cancelled and reports
     * clicks back to onOfficialEvent.
     */
    @Override
    public void showOfficialEventDialog(OfficialEventInfo info) {
        if (isShowUpdateDialog) {
            return;
        }

        OfficialEventDialog dialog = new OfficialEventDialog(this, "official");
        dialog.setCancelable(false,false);
        dialog.show(info, this);
    }


    /**
     * Identity status 4 or 7 sends the user to face verification first; in every case the received
     * user info is stored.
     */
    @Override
    public void fillUserInfo(UserInfo userInfo) {
        if (userInfo.getIdentStatus() == 4) {
            FaceAuthActivity.start(MainActivity.this, 1003, null, 1, true);
        } else if (userInfo.getIdentStatus() == 7) {
            FaceAuthActivity.start(MainActivity.this, 1003, null, 1, true);
        }
        UserUtil.updateUserInfo(userInfo);
    }

    /**
     * Only an event of type at_01 reacts: it counts the click, opens the membership screen and
     * closes the dialog; other types leave the dialog open.
     */
    @Override
    public void onOfficialEvent(OfficialEventDialog dialog, OfficialEventInfo info) {
        if ("at_01".equals(info.getType())) {
            // 开通会员
            AppCountInfoManage.addActivityClickCount();
            OpenVipActivity.start(this, this, REQ_CODE_VIP, 0);
            dialog.dismiss();
        }
    }

    /**
     * Looks up the st_03 prompt and shows it through the same gate as other official events.
     */
    private void checkShowCircleEventDialog() {
        OfficialEventInfo info = OfficialEventUtil.getPromptDialog("st_03");
        if (info != null) {
            showOfficialEventDialog(info);
        }
    }

    /**
     * From here on a ban is handled by going straight to the login screen instead of a dialog.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mInForeGround = false;
    }

    /**
     * Each resume refreshes the say-hi data and the flight flag, and reopens the minor-mode dialog
     * when that mode is on.
     */
    @Override
    protected void onResume() {
        super.onResume();

        mInForeGround = true;
        FaceAuthActivity.isStartActivity = false;

        // mainDisposable is only ever assigned, never set back to null, so this starts the first
        // countdown; later ones are re-armed through time() elsewhere.
        if (mainDisposable == null) {
            time();
        }
        // Read from shared preferences on every resume; while true, a countdown tick skips the
        // request and just schedules the next one.
        isaircraft = SpUtils.getBoolean(MyApp.getInstance(), "isaircraft");
        //sayhi
        getSayHi(null);

        Boolean adState = (Boolean) SPUtil.get(this, "OPEN_AD_OPEN", false);
        if (adState) {
            // The dialog is rebuilt only if initAdolescent created one earlier; the old one is
            // dismissed first so two are not stacked.
            if (builder != null) {
                builder.dismiss();
                builder = new AdolescentDialog.Builder(this, adState);
                builder.show()
                        .addOnDismissListener(new BaseDialog.OnDismissListener() {
                            @Override
                            public void onDismiss(BaseDialog dialog) {
                                SPUtil.put(MainActivity.this, "data_time", ToolDateTime.date2TimeStamp(ToolDateTime.getNowDateFormat("yyyy-MM-dd")));
                            }
                        });
            }
        }

    }

    /**
     * Delegates to the pager adapter; before the adapter exists the answer is false.
     */
    public boolean checkUserInConversationList(String talkId) {
        if (mMainFragmentPagerAdapter != null) {
            return mMainFragmentPagerAdapter.checkUserInConversationList(talkId);
        }
        return false;
    }

    /**
     * A successful result for request code 1001 is broadcast as VideoPaySucceedEvent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            EventBus.getDefault().post(new VideoPaySucceedEvent());
        }
    }

    /**
     * Only its length is read here; four entries give the offscreen page limit of 4.
     */
    private int[] tabImgIdArr = new int[]{R.drawable.selector_tab_main_match, R.drawable.selector_tab_main_chat, R.drawable.selector_tab_main_home, R.drawable.selector_tab_main_me};

    /**
     * Resets all tabs, then selects the tapped one. Tabs 0 and 2 show the banner again if one is
     * pending; tab 1 hides it and consumes any pending user.
     */
    public void onChack(View view) {
        setSelectLayout();
        switch (view.getId()) {
            case R.id.home_layout:
                mCurTabIndex = 0;
                mBinding.viewPagerMain.setCurrentItem(0, false);
                mBinding.homeImage.setImageResource(R.mipmap.ic_tab_main_match_sel);
                mBinding.homeText.setSelected(true);
                // isShowMessageBottomLayout remembers a banner hidden by moving to tab 1 or 3, so
                // coming back to 0 or 2 shows it again.
                if (isShowMessageBottomLayout) {
                    mBinding.messageBottomLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.have_look_view:
            case R.id.journey_layout:
                mCurTabIndex = 1;
                mBinding.viewPagerMain.setCurrentItem(1, false);
                mBinding.journeyImage.setImageResource(R.mipmap.ic_tab_main_chat_sel);
                mBinding.journeyText.setSelected(true);
                //查看详情时，不显示bottomLayout
                mBinding.messageBottomLayout.setVisibility(View.GONE);
                mBinding.ivMessageFlag.setVisibility(View.GONE);
                // A parked user is re-posted as a new event for the journey page, then cleared,
                // and a fresh countdown is started since this one is used up.
                if (journeyRegionSelectEvent != null) {
                    isShowMessageBottomLayout = false;
                    EventBus.getDefault().post(new JourneyRegionSelectEvent(journeyRegionSelectEvent.userInfo, journeyRegionSelectEvent.mineAssetInfo, 0, 0, 0, "", true));
                    journeyRegionSelectEvent = null;
                    time();
                }
                break;
            case R.id.chat_layout:
                mCurTabIndex = 2;
                mBinding.viewPagerMain.setCurrentItem(2, false);
                mBinding.chatImage.setImageResource(R.mipmap.ic_tab_main_home_sel);
                mBinding.chatText.setSelected(true);
                if (isShowMessageBottomLayout) {
                    mBinding.messageBottomLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.me_layout:
                mCurTabIndex = 3;
                mBinding.viewPagerMain.setCurrentItem(3, false);
                mBinding.meImage.setImageResource(R.mipmap.ic_tab_main_me_sel);
                mBinding.meText.setSelected(true);
                break;
            // Closing the banner ends the flight, drops any parked user and, if one was parked,
            // starts a new countdown.
            case R.id.img_close:
                mBinding.messageBottomLayout.setVisibility(View.GONE);
                isShowMessageBottomLayout = false;
                EventBus.getDefault().post(new EndFlightEvent());
                if (journeyRegionSelectEvent != null) {
                    isShowMessageBottomLayout = false;
                    journeyRegionSelectEvent = null;
                    time();
                }
                break;
        }
    }

    /**
     * Puts every tab into its unselected state; each caller then marks one tab as selected.
     */
    private void setSelectLayout(){
        mBinding.homeText.setSelected(false);
        mBinding.chatText.setSelected(false);
        mBinding.journeyText.setSelected(false);
        mBinding.meText.setSelected(false);

        mBinding.homeImage.setImageResource(R.mipmap.ic_tab_main_match_normal);
        mBinding.chatImage.setImageResource(R.mipmap.ic_tab_main_home_nor);
        mBinding.journeyImage.setImageResource(R.mipmap.ic_tab_main_chat_nor);
        mBinding.meImage.setImageResource(R.mipmap.ic_tab_main_me_nor);
    }

    /**
     * While the anchor is loading, both bottom containers and all four tab layouts are hidden;
     * otherwise all of them are shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnchorIsLoading(JourneyEvent journeyEvent) {
        if (journeyEvent.isAnchorIsLoading) {
            mBinding.bottomConstraintLayout.setVisibility(View.GONE);
            mBinding.bottomConstraintLayout1.setVisibility(View.GONE);
            mBinding.homeLayout.setVisibility(View.GONE);
            mBinding.chatLayout.setVisibility(View.GONE);
            mBinding.journeyLayout.setVisibility(View.GONE);
            mBinding.meLayout.setVisibility(View.GONE);
        } else {
            mBinding.bottomConstraintLayout.setVisibility(View.VISIBLE);
            mBinding.bottomConstraintLayout1.setVisibility(View.VISIBLE);
            mBinding.homeLayout.setVisibility(View.VISIBLE);
            mBinding.chatLayout.setVisibility(View.VISIBLE);
            mBinding.journeyLayout.setVisibility(View.VISIBLE);
            mBinding.meLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Each call replaces any earlier countdown. After delayTime minutes a single request runs, and
     * what happens next depends on the page shown when the answer comes back.
     */
    private void countDown(long delayTime) {
        if (mainDisposable != null) {
            mainDisposable.dispose();
        }
        // interval emits first after delayTime minutes, and doOnSubscribe keeps the subscription
        // so it can be cancelled later.
        Observable.interval(delayTime, TimeUnit.MINUTES).doOnSubscribe(disposable -> mainDisposable = disposable).subscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    //开始请求网络
                    LogUtil.e("------------------开始请求网络：" + aLong);
                    // Disposed on the first tick, so each countdown fires once; the next one must
                    // be started through time().
                    mainDisposable.dispose();
                    ActivityUtils.currentActivity();
                    // The request is sent only while this activity is on top and no flight is in
                    // progress; otherwise the wait is simply rescheduled.
                    if (ActivityUtils.currentActivity() != null && ActivityUtils.currentActivity() instanceof MainActivity && !isaircraft) {
                        Map<String, String> dataMap = new HashMap<>(1);
                        dataMap.put("talkId", MyApp.getInstance().getTalkId());
                        RetrofitManager.getService()
                                .searchFlightTwr(dataMap)
                                .compose(RxCommon.rxCommon())
                                .subscribe(new RespObserver<JSONObject>() {
                                    @Override
                                    public void onSucceed(JSONObject jsonObject) {
                                        super.onSucceed(jsonObject);
                                        //用户信息
                                        JSONObject userJson = jsonObject.getJSONObject("user");
                                        //资产信息
                                        JSONObject assetJson = jsonObject.getJSONObject("asset");
                                        UserInfo userInfo = userJson != null ? userJson.toJavaObject(UserInfo.class) : null;
                                        MineAssetInfo mineAssetInfo = assetJson != null ? assetJson.toJavaObject(MineAssetInfo.class) : null;
                                        // On page 0 or 2 the user is parked behind the banner and
                                        // the message flag; the journey tab delivers it later.
                                        if (mBinding.viewPagerMain.getCurrentItem() == 0 || mBinding.viewPagerMain.getCurrentItem() == 2) {
                                            mBinding.messageBottomLayout.setVisibility(View.VISIBLE);
                                            journeyRegionSelectEvent = new JourneyRegionSelectEvent(userInfo, mineAssetInfo, 0, 0, 0, "", true);
                                            isShowMessageBottomLayout = true;
                                            mBinding.ivMessageFlag.setVisibility(View.VISIBLE);
                                        } else if (mBinding.viewPagerMain.getCurrentItem() == 1) {
                                            EventBus.getDefault().post(new JourneyRegionSelectEvent(userInfo, mineAssetInfo, 0, 0, 0, "", true));
                                            isShowMessageBottomLayout = false;
                                            time();
                                        } else {
                                            isShowMessageBottomLayout = true;
                                            mBinding.messageBottomLayout.setVisibility(View.GONE);
                                            journeyRegionSelectEvent = new JourneyRegionSelectEvent(userInfo, mineAssetInfo, 0, 0, 0, "", true);
                                        }

                                    }

                                    @Override
                                    public void onFailed(int status, String msg) {
                                        // Failure codes 11, 99 and 9 are swallowed without the
                                        // default failure handling.
                                        if (status != 11 && status != 99 && status != 9) {
                                            super.onFailed(status, msg);
                                        }
                                    }
                                });
                    } else {
                        time();
                    }
                });
    }

    /**
     * Holds the current countdown subscription; disposed before each new countdown and in
     * onDestroy.
     */
    private Disposable mainDisposable;

    /**
     * Runs at creation, on every resume and on each SayHiEvent; sex defaults to 0 when no user
     * info is loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSayHi(SayHiEvent event) {
        int sex = 0;
        if (MyApp.getInstance().getUserInfo() != null) {
            sex = MyApp.getInstance().getUserInfo().getSex();
        }
        RetrofitManager.getService()
                .querySayHi(MyApp.getInstance().getTalkId(), sex)
                .compose(RxCommon.rxCommon())
                .subscribe(new RespObserver<JSONObject>() {
                    @Override
                    public void onSucceed(JSONObject jsonObject) {
                        super.onSucceed(jsonObject);
                        JSONObject object = jsonObject.getJSONObject("sayHi");
                        int count = jsonObject.getIntValue("count");
                        // The count is always stored; the expiry is stored only when the response
                        // holds a sayHi object.
                        MyApp.getInstance().setCount(count);
                        if (object == null) {
                            //sayhi为空不处理
                        } else {
                            Long expirationTime = object.getLong("expirationTime");
                            MyApp.getInstance().setExpirationTime(expirationTime);
                        }
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        // As in the countdown, failure codes 11, 99 and 9 are ignored.
                        if (code != 11 && code != 99 && code != 9) {
                            super.onFailed(code, message);
                        }
                    }
                });
    }

    /**
     * A flight starting hides the banner and stops tabs 0 and 2 from showing it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFlight(FlightEvent flightEvent) {
        isShowMessageBottomLayout = false;
        mBinding.messageBottomLayout.setVisibility(View.GONE);
    }

    /**
     * Expects ApolloConfig.User_recommended_time as "min,max" in minutes; if it is empty no
     * countdown is started at all.
     */
    private void time() {
        if (!TextUtils.isEmpty(ApolloConfig.User_recommended_time)) {
            String[] time = ApolloConfig.User_recommended_time.split(",");
            int minTime = Integer.decode(time[0]);
            int maxTime = Integer.decode(time[1]);  //随机取一个数
            // Picks a whole number from min to max inclusive; for "3,7" Math.random() times 5
            // truncates to 0 to 4, giving 3 to 7 minutes.
            int randomTime = minTime + (int) (Math.random() * (maxTime - minTime + 1));
            countDown(randomTime);
        }
    }

    /**
     * Loads the comma-separated chat words into ApolloConfig.worlds; an empty answer keeps the
     * current list.
     */
    private void initWorlds() {
        RetrofitManager.getService()
                .getChatWords()
                .compose(RxCommon.rxCommon())
                .subscribeWith(new RespObserver<JSONObject>() {
                    @Override
                    public void onSucceed(JSONObject jsonObject) {
                        super.onSucceed(jsonObject);
                        String wordsObj = jsonObject.getString("words");
                        if (TextUtils.isEmpty(wordsObj)) {
                            return;
                        }
                        // For example "hi,hello" becomes the list [hi, hello]; the list returned
                        // by Arrays.asList has a fixed size.
                        ApolloConfig.worlds = Arrays.asList(wordsObj.split(","));
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        super.onFailed(code, message);
                        // After the default failure handling a progress view is shown.
                        showProgressView();
                    }
                });
    }

    /**
     * 查询用户是否禁用
     */
    private void queryUserBlockStatus() {
        // An empty configured endpoint is filled with a built-in one before the IP lookup.
        if (TextUtils.isEmpty(ApolloConfig.IP_CONTENT)) {
            ApolloConfig.IP_CONTENT = "https://whois.pconline.com.cn/ipJson.jsp?json=true";
        }
        // The block-status query runs either way: with the IP lookup result on success, or with an
        // empty string on error.
        RetrofitManager.getTranslateService().ipJson(ApolloConfig.IP_CONTENT).compose(RxCommon.rxCommon()).subscribe(o -> queryUserBlockStatus(o), throwable -> queryUserBlockStatus(""));
    }

    /**
     * Sends the talk id, the phone number (empty when no user is loaded) and the IP lookup result.
     */
    private void queryUserBlockStatus(Object ipJson) {
        RetrofitManager.getService()
                .queryUserBlockStatus(
                        MyApp.getInstance().getTalkId(),
                        MyApp.getInstance().getUserInfo() == null ? "" : MyApp.getInstance().getUserInfo().getPhone(), ipJson
                ).compose(RxCommon.rxCommon())
                .subscribeWith(new RespObserver<JSONObject>() {
                    @Override
                    public void onSucceed(JSONObject jsonObject) {
                        super.onSucceed(jsonObject);
                        int userBlockStatus = jsonObject.getIntValue("userBlockStatus");
                        // Block status 2 turns on ApolloConfig.SHIELD; any other value turns it
                        // off. The chatPayment value is stored as the pay status.
                        ApolloConfig.SHIELD = userBlockStatus == 2;

                        //支付方式查询
                        int paymentType = jsonObject.getIntValue("chatPayment");
                        MyApp.getInstance().setUserPayStatus(paymentType);
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        super.onFailed(code, message);
                        showProgressView();
                    }
                });
    }

    //刷新我的界面信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQueryUserInfo(QueryUserInfoEvent event) {
        presenter.queryUserInfo(MyApp.getInstance().getTalkId(), false);
    }

    /**
     * A command-driven user refresh marks chat as banned (value 2), stores that and sends the user
     * to face verification.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQueryUserInfo(QueryCmdUserInfoEvent event) {
        MyApp.getInstance().getUserInfo().setBannedChat(2);
        UserUtil.updateUserInfo(MyApp.getInstance().getUserInfo());

        FaceAuthActivity.start(MainActivity.this, 1003, null, 1, true);
    }

    /**
     * Kept so onResume can dismiss and rebuild the minor-mode dialog; stays null on builds that
     * take the Google payment path.
     */
    private AdolescentDialog.Builder builder;

    public void initAdolescent() {
        //非google包，拉起未成年页面
        if (!PayUtils.getInstance(this).isGoogle()) {
            // The stored day stamp defaults to 0, which means the dialog has never been dismissed.
            long lastTimeStamp = (long) SPUtil.get(this, "data_time", 0L);
            Boolean adState = (Boolean) SPUtil.get(this, "OPEN_AD_OPEN", false);
            long nowStamp = ToolDateTime.date2TimeStamp(ToolDateTime.getNowDateFormat("yyyy-MM-dd"));
            // Shown once per day, or every time while the mode is on: a stamp from yesterday is
            // below today's stamp, so it shows; after today's dismissal the stamps are equal, so
            // it does not.
            if (lastTimeStamp == 0 || lastTimeStamp < nowStamp || adState) {
                builder = new AdolescentDialog.Builder(this, adState);
                builder.show()
                        .addOnDismissListener(new BaseDialog.OnDismissListener() {
                            @Override
                            public void onDismiss(BaseDialog dialog) {
                                SPUtil.put(MainActivity.this, "data_time", ToolDateTime.date2TimeStamp(ToolDateTime.getNowDateFormat("yyyy-MM-dd")));
                            }
                        });
            }
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_main;
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one, and null turns
     * interception off.
     */
    @Override
    public void setRequestBackListener(RequestBackListener requestBackListener) {
        mRequestBackListener = requestBackListener;
    }

    /**
     * Both order status callbacks are left empty, so the results of getOrderStatus have no effect
     * on this screen.
     */
    @Override
    public void getOrderStatusSucceed(int orderStatus) {

    }

    @Override
    public void setOrderStatusSucceed(int setOrderCode) {

    }

    /**
     * Flight state copied from shared preferences in onResume.
     */
    private boolean isaircraft;
    /**
     * Whether the banner should reappear on tabs 0 and 2; set when a user is parked, cleared by
     * closing, the journey tab or a FlightEvent.
     */
    private boolean isShowMessageBottomLayout;//是否显示顶部横幅页面
    /**
     * Set from the update manager in checkUpdate and then read by showOfficialEventDialog.
     */
    private boolean isShowUpdateDialog = false;
    /**
     * The user parked by the countdown until the journey tab is opened or the banner is closed.
     */
    private JourneyRegionSelectEvent journeyRegionSelectEvent = null;
    /**
     * Last non-empty blur image url received.
     */
    private String url;
}
