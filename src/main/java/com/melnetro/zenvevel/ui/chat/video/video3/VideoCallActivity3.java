/*
 * Runs one side of a one-to-one video call, as caller or callee, tying an Agora RtcEngine for
 * media to VideoCallManager3 for call signalling and to VideoCallPresenter for orders, tokens and
 * the wallet. A caller starts its camera preview and sends the call in onCreate, then joins the
 * channel when a CALL_ACCEPT command brings channel info. A callee rings, and on accepting fetches
 * a token, joins, and tells the manager to accept. Both sides arm a 30 second timeout that is
 * cancelled once the other side answers or joins; after that, the manager's timer callbacks drive
 * the elapsed time, the low-balance warning and an automatic hangup. Ending goes through the
 * presenter's end-order requests, whose result shows a summary and finishes after a delay, and
 * FLAG_SECURE stays on except while a report screenshot is taken through MediaProjection.
 */
package com.melnetro.zenvevel.ui.chat.video.video3;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tarek360.instacapture.Instacapture;
import com.tarek360.instacapture.listener.ScreenCaptureListener;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.AgoraToken;
import com.melnetro.zenvevel.data.EndVideoOrderInfo;
import com.melnetro.zenvevel.data.IMUserInfo;
import com.melnetro.zenvevel.data.MineAssetInfo;
import com.melnetro.zenvevel.data.PayDrillProductInfoWrapInfo;
import com.melnetro.zenvevel.data.RewardGiftInfo;
import com.melnetro.zenvevel.data.RongUserInfoExtraInfo;
import com.melnetro.zenvevel.data.VideoLog;
import com.melnetro.zenvevel.eventbus.ChatBlockedEvent;
import com.melnetro.zenvevel.eventbus.NewMessageEvent;
import com.melnetro.zenvevel.eventbus.OrderStatusEvent;
import com.melnetro.zenvevel.eventbus.ScreenRecordSuccessEvent;
import com.melnetro.zenvevel.im.call.VideoCallManager3;
import com.melnetro.zenvevel.manager.DayTaskManager;
import com.melnetro.zenvevel.rong.RongIMCustomMessage;
import com.melnetro.zenvevel.rong.VideoCallUtil3;
import com.melnetro.zenvevel.service.ScreenRecorderService;
import com.melnetro.zenvevel.translate.TranslateManager;
import com.melnetro.zenvevel.ui.chat.IChatViewListener;
import com.melnetro.zenvevel.ui.chat.SvgaGiftActivity;
import com.melnetro.zenvevel.ui.chat.reward.ChatRewardActivity3;
import com.melnetro.zenvevel.ui.chat.reward.detail.ChatRewardDetailActivity3;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.RechargeDialogActivity;
import com.melnetro.zenvevel.utils.ActivityUtils;
import com.melnetro.zenvevel.utils.DateUtil;
import com.melnetro.zenvevel.utils.DeviceUtils;
import com.melnetro.zenvevel.utils.DialogUtils;
import com.melnetro.zenvevel.utils.FileUtil;
import com.melnetro.zenvevel.utils.ImUtils;
import com.melnetro.zenvevel.utils.QMUIDisplayHelper;
import com.melnetro.zenvevel.utils.SPUtil;
import com.melnetro.zenvevel.utils.StringUtil;
import com.melnetro.zenvevel.utils.keyboard.KeyboardHeightProvider;
import com.melnetro.zenvevel.utils.permission.PermissionUtils;
import com.melnetro.zenvevel.widget.VideoCallView3;
import com.melnetro.zenvevel.widget.VideoChatInputView;
import com.melnetro.zenvevel.widget.dialog.CommonDialog;

import io.agora.rtc2.IAudioFrameObserver;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.audio.AudioParams;
import io.agora.rtc2.video.VideoCanvas;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.CommandMessage;

import java.nio.ByteBuffer;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

import melnetro.basecode.utils.LogUtil;

/**
 * 视频通话页
 */
public class VideoCallActivity3 extends VideoBaseActivity implements VideoCallView3.OnVideoActionListener,
        VideoCallManager3.OnVideoCallListener {
    private static final String TAG = VideoCallActivity3.class.getSimpleName();
    /**
     * 视频通话呼叫超时
     */
    private static final long CALL_TIME_OUT = 30 * 1000;

    /**
     * Request codes that onActivityResult matches to tell the gift, recharge and screen-capture
     * consent results apart.
     */
    private static final int REQUEST_CODE_RECHARGE = 1;
    private static final int REQUEST_MEDIA_PROJECTION = 1002;//录屏
    private static final int REQUEST_CODE_REWARD = 600;

    private static final String VIDEO_CALL_DURATION = "V2--聊天窗口--视频--时长";
    public static final String VIDEO_CALL_DURATION_TRANSLATE = "V2--聊天窗口--翻译--时长";

    /**
     * Bound by ButterKnife; its action buttons reach onVideoCallViewAction because onCreate passes
     * this activity as its listener.
     */
    @BindView(R.id.video_call_view)
    VideoCallView3 mVideoCallView3;

    /**
     * Text input panel; hidden at start and shown only for text entry through view action 9.
     */
    @BindView(R.id.input_panel)
    VideoChatInputView mChatInputView;

    private String mTalkId;//talkid /rongid

    private String mOrderNum;//订单号

    /**
     * Created lazily by playRingtone from the system default ringtone and reused by both play and
     * stop.
     */
    private Ringtone mRingtone;

    /**
     * Read from the "caller" extra; it decides the preview setup in onCreate, whether the timeout
     * notifies the manager, and whether joinChannel sets the video profile.
     */
    private boolean mIsCaller; //是否是主动拨打方

    /**
     * Created first in onCreate because the profile and preview setup use it; it leaves the
     * channel and is destroyed in onDestroy, and the null left behind makes queued onUserJoined
     * view work return early.
     */
    private RtcEngine mRtcEngine;

    /**
     * Comes from the intent, from the callee's Rong extra info, or from createVideoOrderSuccess;
     * if still empty at accept time, videoCallAccept builds one from the two talk ids.
     */
    private String channelName; //频道名

    /**
     * Guards doCallAccept so that repeated accept taps query the token only once.
     */
    private boolean mHasAccepted = false;  //是否接受了

    //超时
    private Handler mHandler;
    /**
     * Posted two seconds after the peer goes offline with reason 0; it ends the order as an error
     * and flags the next end result with killApp. A hangup arriving first removes it.
     */
    private Runnable mRunnableiOSCrashEndVideo;
    /**
     * Fires CALL_TIME_OUT after waitForTimeout(true) unless cancelled by CALL_ACCEPT on the caller
     * side or by onUserJoined on the callee side; only the caller reports the timeout to the
     * manager, and both sides close.
     */
    private Runnable mRunnableTimeout = () -> {
        LogUtil.e(TAG, "本场30秒超时时间生效");
        if (mIsCaller) VideoCallManager3.getInstance().timeout();
        finish();
    };
    /**
     * Set only by mRunnableiOSCrashEndVideo and read only in endVideoSuccess.
     */
    private boolean mShouldIOSCrash = false;

    /**
     * Latest elapsed call time in milliseconds from onVideoCallTimerCount; every end-order request
     * sends it.
     */
    private long talkMillsTime = 0;

    /**
     * Price per minute, in the unit of the wallet's totalPrice as used by calculateLastTransMills;
     * it stays 80 when the intent or the extra info does not set it.
     */
    private int mOrderPrice = 80;   //价格
    /**
     * Filled by the wallet subscriber in initEvent; until the first query returns it is null, and
     * calculateLastTransMills then returns 0.
     */
    private MineAssetInfo mMineWalletInfo;
    private boolean mPayAfterGetWalletInfo = false;
    //邀请聊天
    private String otherCountry;
    /**
     * The peer's display name and avatar URL, taken from the intent for a caller or from the Rong
     * UserInfo for a callee.
     */
    private String otherName, otherAvatar;
    /**
     * For a callee this is the incoming Rong user; for a caller it is looked up by talk id in the
     * IM cache.
     */
    private UserInfo mUserInfo;

    //剩余不足3分钟提示
    public static boolean mHasShowMoneyNo3Minutes = false;
    //是否充值过
    public static boolean mHasRechargeOrGift = false;
    /**
     * Low-balance dialog, shown once while the static flag above stays false and closed three
     * seconds after it appears.
     */
    private CommonDialog mLessThan3MinuteDialog;
    /**
     * Holds the delayed dismiss so that onDestroy can remove it.
     */
    private Runnable mRunnableLess3Minute;

    /**
     * Created in initView at screen size; recordScreen uses it as the VirtualDisplay target when
     * capturing a report screenshot below Android O.
     */
    private ImageReader mImageReader;
    private MediaProjection mMediaProjection;
    private MediaProjectionManager mMediaProjectionManager;
    private VirtualDisplay mVirtualDisplay;
    /**
     * Screen metrics captured in initView to size the virtual display.
     */
    private int mScreenDensity;
    private int mScreenWidth;
    private int mScreenHeight;

    /**
     * Passes the keyboard height to the input panel and stores positive heights in Config, so the
     * next call's panel starts at the last known height.
     */
    private KeyboardHeightProvider mKeyboardHeightProvider;

    /**
     * Collects the token, Agora state, action times and end data for this call; created in
     * initData.
     */
    private VideoLog videoLog; //通话日志
    /**
     * True only while a report screenshot is being taken, so that showProgressView draws no
     * loading view over the captured screen.
     */
    private boolean notShowLoading = false;
    private boolean isAnchorRecommend = false;//是否为主播推荐拨打

    /**
     * Presenter callbacks that do nothing here; wallet results are handled through the subject
     * subscribed in initEvent instead.
     */
    @Override
    public void fillProduct(PayDrillProductInfoWrapInfo body) {

    }

    @Override
    public void showMineWalletInfo(MineAssetInfo info) {
    }

    @Override
    public void paySuccess(boolean payResult) {
    }

    @Override
    public void endTranslation() {
    }

    @Override
    public void openSeppchText(int type) {
    }

    /**
     * Entry point recorded by callOut; 0 when the activity was started by callIn or
     * callOutAnchorRecommend, which do not put it.
     */
    @Override
    public int getOutType() {
        return getIntent().getIntExtra("outType", 0);
    }

    /**
     * 主动拨打
     */
    public static void callOut(Context context, String talkId, String orderNum, String channelName, int orderPrice, String name, String avatar) {
        // Delegates with outType 0.
        callOut(context, talkId, orderNum, channelName, orderPrice, name, avatar, 0);
    }

    /**
     * @param outType 拨打入口，建单时作为 createEntrance
     */
    public static void callOut(Context context, String talkId, String orderNum, String channelName, int orderPrice, String name, String avatar, int outType) {
        // Setting "caller" to true sends onCreate down the caller branch, and with no userInfo
        // extra, all peer data is read from these extras.
        Intent intent = new Intent(context, VideoCallActivity3.class);
        intent.putExtra("outType", outType);
        intent.putExtra("talkId", talkId);
        intent.putExtra("caller", true);
        intent.putExtra("orderNum", orderNum);
        intent.putExtra("channelName", channelName);
        intent.putExtra("orderPrice", orderPrice);
        intent.putExtra("name", name);
        intent.putExtra("avatar", avatar);
        intent.putExtra("isAnchorRecommend", false);
        context.startActivity(intent);
    }

    /**
     * 主播 推荐 拨打
     */
    public static void callOutAnchorRecommend(Context context, String talkId, String orderNum, int orderPrice, String name, String avatar) {
        // Like callOut, but it puts no channel name or outType, so channelName starts null and
        // getOutType returns 0; isAnchorRecommend is set to true and passed on to the view.
        Intent intent = new Intent(context, VideoCallActivity3.class);
        intent.putExtra("talkId", talkId);
        intent.putExtra("caller", true);
        intent.putExtra("orderNum", orderNum);
        intent.putExtra("orderPrice", orderPrice);
        intent.putExtra("name", name);
        intent.putExtra("avatar", avatar);
        intent.putExtra("isAnchorRecommend", true);
        context.startActivity(intent);
    }

    /**
     * @param userInfo 有userInfo代表是 来电
     */
    public static void callIn(Context context, UserInfo userInfo) {
        // FLAG_ACTIVITY_NEW_TASK allows starting from a non-activity context; the userInfo extra
        // is what onCreate uses to choose the callee branch.
        Intent intent = new Intent(context, VideoCallActivity3.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("userInfo", userInfo);
        intent.putExtra("caller", false);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Main-looper handler that runs the timeout, the delayed finish, the dialog dismiss and
        // the peer-offline runnables.
        mHandler = new Handler(getMainLooper());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        DeviceUtils.turnScreenOn(this);
        // The engine must exist before setupVideoProfile and setupPreVideo below use it.
        initializeAgoraEngine();
        VideoCallUtil3.chatFinishStatus = 1;
        mIsCaller = getIntent().getBooleanExtra("caller", false);
        if (mIsCaller) {
            // A caller starts its camera preview at once and shows it full size in the remote
            // container until the peer joins; a callee sets the profile later, in joinChannel.
            setupVideoProfile();
            setupPreVideo();
        }
        isAnchorRecommend = getIntent().getBooleanExtra("isAnchorRecommend", false);
        mUserInfo = getIntent().getParcelableExtra("userInfo");
        // In the caller branch the intent extras carry the order, and the price falls back to 80.
        if (mUserInfo == null) {//主动拨打用
            mTalkId = getIntent().getStringExtra("talkId");
            mOrderNum = getIntent().getStringExtra("orderNum");
            mOrderPrice = getIntent().getIntExtra("orderPrice", 80);
            otherName = getIntent().getStringExtra("name");
            otherAvatar = getIntent().getStringExtra("avatar");
            channelName = getIntent().getStringExtra("channelName");
            mUserInfo = ImUtils.getUserInfoFromCache(mTalkId);
        } else {
            // In the callee branch the order number, price, country and channel come from the Rong
            // user's extra info; if that is null they stay unset, and a non-anchor accept then
            // creates an order first.
            mTalkId = mUserInfo.getUserId();
            otherName = mUserInfo.getName();
            otherAvatar = mUserInfo.getPortraitUri().toString();
            RongUserInfoExtraInfo extraInfo = ImUtils.getExtraInfo(mUserInfo);
            if (extraInfo != null) {
                mOrderNum = extraInfo.orderNum;
                mOrderPrice = extraInfo.orderPrice;
                otherCountry = extraInfo.country;
                channelName = extraInfo.channelName;
                // Gives the translator the peer's language and country.
                TranslateManager.getInstance().setOther(extraInfo.language, extraInfo.country);
            }
        }

        mRunnableiOSCrashEndVideo = new Runnable() {
            @Override
            public void run() {
                presenter.endErrorVideoOrder(mOrderNum, talkMillsTime);
                mShouldIOSCrash = true;
            }
        };
        videoLog.setOrderNum(mOrderNum);

        // The manager is initialised with this call's ids before any signalling call such as
        // call() or accept(), and the view is initialised before it can report actions.
        VideoCallManager3.getInstance().init(mTalkId, mUserInfo, mOrderNum, mOrderPrice, mIsCaller, this);
        VideoCallManager3.getInstance().setChannelName(channelName);
        mVideoCallView3.init(mUserInfo, mIsCaller, this, otherName, otherAvatar, isAnchorRecommend);

        // A caller checks permissions and sends the call; a callee rings and waits up to 30
        // seconds for the user to answer.
        if (mIsCaller) {
            videoCallStart();
        } else {
            playRingtone(true);
            waitForTimeout(true);
        }

        mKeyboardHeightProvider = new KeyboardHeightProvider(this);
        mKeyboardHeightProvider.setKeyboardHeightObserver((height, orientation) -> {
            mChatInputView.updateKeyboardHeight(height);
            if (height > 0) {
                Config.setVideoCallKeyboardHeight(height);
            }
        });
        // Deferred with post so that start runs once the view is attached.
        mVideoCallView3.post(() -> mKeyboardHeightProvider.start());

        // Clears the last report time, so the three-minute report throttle starts fresh for each
        // call.
        SPUtil.put(this, "VIDEO_REPORT_TIME", 0l);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The observer is removed before close so that no height reaches the panel after destroy.
        if (mKeyboardHeightProvider != null) {
            mKeyboardHeightProvider.setKeyboardHeightObserver(null);
            mKeyboardHeightProvider.close();
        }

        // Capture resources are released display first, then projection, then reader.
        if (mVirtualDisplay != null) {
            mVirtualDisplay.release();
            mVirtualDisplay = null;
        }
        if (mMediaProjection != null) {
            mMediaProjection.stop();
            mMediaProjection = null;
        }
        if (mImageReader != null) {
            mImageReader.close();
            mImageReader = null;
        }

        // Stops any ringing, releases the manager, then leaves the channel before destroying the
        // engine.
        playRingtone(false);
        VideoCallManager3.getInstance().release();
        if (mRtcEngine != null) {
            mRtcEngine.leaveChannel();
            RtcEngine.destroy();
            mRtcEngine = null;
        }

        // Removes the pending timeout, dialog and peer-offline runnables so that none of them runs
        // after destroy.
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnableTimeout);
            mHandler.removeCallbacks(mRunnableLess3Minute);
            mHandler.removeCallbacks(mRunnableiOSCrashEndVideo);
        }
        // Resets the shared anchor flag so the next call starts with it false.
        VideoCallUtil3.isAnchor = false;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back never closes the call screen; it only lets the input view
        // consume the key and hides the panel if it is visible.
        mChatInputView.consumeKeybackEvent();

        if (mChatInputView.getVisibility() == View.VISIBLE) {
            mChatInputView.setVisibility(View.GONE);
            return;
        }
    }

    @Override
    protected int getContentView() {
        // FLAG_SECURE is set before the layout is inflated, so screenshots and screen recording of
        // the call are blocked from the start.
        notAllowScreenShot();
        return R.layout.activity_video_call3;
    }

    private void notAllowScreenShot() {
        notShowLoading = false;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    /**
     * Lifts FLAG_SECURE only for a report capture; the capture callbacks call notAllowScreenShot
     * to set it again.
     */
    private void allowScreenHost() {
        notShowLoading = true;
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    protected void initView() {
        initChannelInput();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        mScreenDensity = metrics.densityDpi;
        mScreenWidth = metrics.widthPixels;
        mScreenHeight = metrics.heightPixels;
        // RGBA_8888 at full screen size matches the ARGB_8888 bitmap that recordScreen copies the
        // pixels into.
        mImageReader = ImageReader.newInstance(metrics.widthPixels, metrics.heightPixels, PixelFormat.RGBA_8888, 2);
    }

    private void initChannelInput() {
        // Hidden until view action 9 shows it; its height starts from the last keyboard height
        // saved in Config.
        mChatInputView.setVisibility(View.GONE);
        mChatInputView.setKeyboardHeight(Config.getVideoCallKeyboardHeight());
        mChatInputView.setChatViewListener(new IChatViewListener() {
            @Override
            public void showToast(String msg) {
            }

            @Override
            public void videoCall() {
            }

            @Override
            public void sendText() {
                // Empty text leaves the panel as it is; otherwise the text goes to translate, and
                // the field is cleared, the keyboard closed and the panel hidden.
                String string = mChatInputView.getText().toString();
                if (!TextUtils.isEmpty(string)) {
                    translate(string, true);
                    mChatInputView.setText("");
                    mChatInputView.closeKeyboard();
                    mChatInputView.setVisibility(View.GONE);
                }
            }

            @Override
            public void sendGift() {
            }

            @Override
            public void sendImage() {
            }

            @Override
            public void sendVideo(String path, String thumbPath, long duration) {
            }

            @Override
            public void sendPhoto() {
            }

            @Override
            public void sendFile() {
            }

            @Override
            public void sending() {
            }

            @Override
            public void requestAudio() {
            }

            @Override
            public void requestCamera() {
            }

            @Override
            public void requestStorage() {
            }

            @Override
            public void startSendVoice() {
            }

            @Override
            public void cancelSendVoice() {
            }

            @Override
            public void endSendVoice() {
            }

            @Override
            public boolean checkHasBlockedMessage() {
                return false;
            }

            @Override
            public void updateIMUserInfo(IMUserInfo imUIDetail) {
            }

            @Override
            public void updateTransStatus(boolean isOpen) {
            }

            @Override
            public void updateMessageList() {
            }

            @Override
            public void showMessage(List<Message> messages) {
            }

            @Override
            public void updateMessageProgress(Message item, int progress) {
            }

            @Override
            public void removeMessage(int messageId) {
            }

            @Override
            public void showBlacklistTip() {
            }
        });
    }

    @Override
    protected void initData() {
        // The wallet result also sets the remaining call time, through the subscriber in
        // initEvent.
        presenter.queryMineWalletInfo();
        // Reset for each call so that the extra minute in calculateLastTransMills is granted only
        // after a recharge, gift or accept in this call.
        mHasRechargeOrGift = false;
        presenter.queryPayProduct();
        videoLog = new VideoLog();
        videoLog.setTalkId(MyApp.getInstance().getTalkId());
        videoLog.setPhoneModel(DeviceUtils.getDeviceModel());
    }

    @Override
    protected void initEvent() {
        // Each wallet refresh turns the balance into remaining milliseconds and passes that, with
        // the balance, to the manager.
        addSubscribe(presenter.getMineWalletInfoSubject()
                .subscribe(rechargeResultInfoInfoResult -> {
                    mMineWalletInfo = rechargeResultInfoInfoResult.asset;
                    LogUtil.d("刷新钱包， 刷新视频余额时长");
                    VideoCallManager3.getInstance().updateVideoTime(calculateLastTransMills(), mMineWalletInfo.totalPrice);
                    if (mPayAfterGetWalletInfo) {
                        mPayAfterGetWalletInfo = false;
                    }
                }));

        mVideoCallView3.setOnFullClickListener(new VideoCallView3.OnFullClickListener() {
            @Override
            public void onFullClick() {
                // A tap first lets the input view consume it, closing the keyboard or panel; only
                // when nothing was consumed does it toggle the translation overlay.
                if (mChatInputView.consumeKeybackEvent()) return;
                mVideoCallView3.showVideoTrans(!mVideoCallView3.isShowVideoTrans);
            }
        });
    }

    @Override
    public VideoCallPresenter createPresenter() {
        return new VideoCallPresenter(this);
    }

    @Override
    public void agoraTokenSuccess(boolean hasToken) {
        videoLog.setAgoraToken(JSON.toJSONString(presenter.getAgoraToken()));
        // Callee side: with a token the channel is joined, and only a 0 return counts as joined.
        // The manager then accepts with the channel name and the token stamped with this order
        // number, so the caller can join the same channel.
        if (hasToken) {
            int ret = joinChannel();
            if (ret == 0) {
                String label = presenter.getAgoraToken().getChannelName();
                LogUtil.e(TAG, "audio3 ChannelName:" + label);
                AgoraToken agoraToken = presenter.getAgoraToken();
                agoraToken.setOrderNum(mOrderNum);
                VideoCallManager3.getInstance().accept(label, agoraToken);
                videoLog.setAgoraState("joined");
            } else {
                showToast("加入房间失败， code：" + ret);
                VideoCallManager3.getInstance().sendCallError("加入房间失败， code：" + ret);
                videoLog.setAgoraState("join failed");
                finish();
            }
        } else {
            VideoCallManager3.getInstance().sendCallError("获取token失败， code：false");
            finish();
        }
    }

    @Override
    public void acceptVideoSuccess() {
        // Anchors reach the manager's startVideo here once the accept-order request succeeds;
        // non-anchors reach it directly from onUserJoined.
        VideoCallManager3.getInstance().startVideo();
    }

    @Override
    public void acceptVideoFail() {
        VideoCallManager3.getInstance().sendCallError("调用接听订单异常 acceptVideoFail：");
    }

    @Override
    public void endVideoSuccess(EndVideoOrderInfo endVideoOrderInfo) {
        videoLog.setEndVideoData(JSON.toJSONString(endVideoOrderInfo));
        // A talk time of zero gives no summary, no task credit and no hangup signal; the screen
        // just closes.
        if (endVideoOrderInfo.talkTime == 0) {
            finish();
            return;
        }
        showEndVideoInfo(endVideoOrderInfo);
        // Luck task credit is skipped for user type 2.
        if (MyApp.getInstance().getUserInfo().getUserType() != 2)
            DayTaskManager.getSharedInstance().addLuckTaskTimes(DayTaskManager.LuckTaskTypeEnum.VideoChatWithAnchor);

        // When the peer went offline with reason 0, the end info passed to the manager's hangup
        // carries killApp.
        if (mShouldIOSCrash) {
            endVideoOrderInfo.killApp = true;
        }
        // Hangup is signalled as our own, the manager is released and the wallet refreshed, then
        // the screen closes after two seconds.
        VideoCallManager3.getInstance().hangup(true, endVideoOrderInfo);
        VideoCallManager3.getInstance().release();
        presenter.queryMineWalletInfo();
        delayFinish();
    }

    @Override
    public void endVideoFail() {
        VideoCallManager3.getInstance().sendCallError("调用结束订单异常 endVideoFail");
        finish();
    }

    @Override
    public void refuseVideoOrderSucceed(int status) {
        VideoCallManager3.getInstance().sendCallError("拒绝接收视频接口调用成功 refuseVideoOrderSucceed");
        // The status returned by the refuse call is posted on EventBus before the screen closes.
        EventBus.getDefault().post(new OrderStatusEvent(status));
        finish();
    }

    @Override
    protected void saySomething(String original, String translated) {
        // Passes both texts to the manager and shows them locally as our own subtitle line.
        VideoCallManager3.getInstance().sendTranslation(original, translated);
        mVideoCallView3.addTransMsg(original, translated, MyApp.getInstance().getUserInfo().getName(), true);
    }

    private void videoCallStart() {
        // The callback's flag is treated as the grant result: true sends the call and arms the 30
        // second timeout, false reports the refusal and closes.
        PermissionUtils.videoChat(this, new PermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted(boolean isNeverAsk) {
                if (isNeverAsk) {
                    VideoCallManager3.getInstance().call();
                    waitForTimeout(true);
                } else {
                    VideoCallManager3.getInstance().sendCallError("Android端拒绝相机权限");
                    finish();
                }
            }
        });
    }

    private void videoCallAccept() {
        PermissionUtils.videoChat(this, new PermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted(boolean isNeverAsk) {
                if (isNeverAsk) {
                    String channelName;
                    // A channel from the intent, the Rong extra info or a created order wins.
                    // Otherwise both sides build the same name with the non-anchor's talk id
                    // first. Example: anchor id A and user id U give mTalkId + own = U + A on the
                    // anchor side and own + mTalkId = U + A on the user side, both "UA".
                    if (!TextUtils.isEmpty(VideoCallActivity3.this.channelName)) {
                        channelName = VideoCallActivity3.this.channelName;
                    } else {
                        if (VideoCallUtil3.isAnchor)
                            channelName = mTalkId + MyApp.getInstance().getTalkId();
                        else
                            channelName = MyApp.getInstance().getTalkId() + mTalkId;
                    }
                    // The token result arrives in agoraTokenSuccess, which joins the channel and
                    // accepts.
                    presenter.queryAgoraToken(channelName);
                    // Accepting counts like a recharge and grants the one extra minute in
                    // calculateLastTransMills.
                    mHasRechargeOrGift = true;// 标记：有充值或者送礼物（获取agoratoken）
                }
            }
        });
    }

    private void otherVideoCallAccept(CommandMessage commandMessage) {
        // The CALL_ACCEPT data holds channelInfo as a JSON string for AgoraToken and may hold
        // orderNum; without channelInfo the accept is ignored and the timeout stays armed.
        JSONObject jsonObject = JSON.parseObject(commandMessage.getData());
        AgoraToken agoraToken = JSON.parseObject(jsonObject.getString("channelInfo"), AgoraToken.class);
        if (agoraToken == null) {
            return;
        }
        // The order number falls back to the one in the token, and a blank result keeps the
        // current mOrderNum.
        String messageOrderNum = jsonObject.getString("orderNum");
        if (TextUtils.isEmpty(messageOrderNum)) {
            messageOrderNum = agoraToken.getOrderNum();
        }

        if (!TextUtils.isEmpty(messageOrderNum)) mOrderNum = messageOrderNum;
        // Stored in the presenter because joinChannel reads the token from there.
        presenter.setAgoraToken(agoraToken);
        videoLog.setAgoraToken(JSON.toJSONString(agoraToken));
        // The peer has answered, so the 30 second timeout is cancelled before joining.
        waitForTimeout(false);
        mVideoCallView3.toastBottom(R.string.video_call_toast_accept);
        int ret = joinChannel();
        // On success the view switches to the connected layout and the manager starts the call; on
        // failure the manager is told to cancel and the screen closes.
        if (ret == 0) {
            mVideoCallView3.changeViewAfterAccepted();
            VideoCallManager3.getInstance().startVideo();
        } else {//加入房间失败
            VideoCallManager3.getInstance().sendCallError("收到对方 接听指令，但是加入房间失败  ret:" + ret);
            VideoCallManager3.getInstance().cancel();
            finish();
        }
    }

    /**
     * Returns -1 when there is no token, otherwise the engine's joinChannel result, which callers
     * treat as success only when it is 0. A callee sets the video profile only now because
     * onCreate skipped it, and the uid comes from our own talk id through
     * StringUtil.getStringNumber.
     */
    private int joinChannel() {
        AgoraToken agoraToken = presenter.getAgoraToken();
        if (agoraToken == null) return -1;
        if (!mIsCaller) setupVideoProfile();
        int uid = StringUtil.getStringNumber(MyApp.getInstance().getTalkId());
        LogUtil.e(TAG, "Token:" + (TextUtils.isEmpty(agoraToken.getToken()) ? "empty" : "***"));
        LogUtil.e(TAG, "video3 ChannelName:" + agoraToken.getChannelName());
        return mRtcEngine.joinChannel(agoraToken.getToken(), agoraToken.getChannelName(), "额外信息", uid);
    }

    /**
     * Parses a talk id as an int uid; any parse failure gives 0.
     */
    private int getUid(String talkId) {
        int uid;
        try {
            uid = Integer.parseInt(talkId);
        } catch (Exception e) {
            uid = 0;
        }
        return uid;
    }

    private void initializeAgoraEngine() {
        // A failed create is only logged and leaves mRtcEngine null; the observer is registered at
        // once so that recorded frames reach inputAudioDatas.
        try {
            mRtcEngine = RtcEngine.create(this, getString(R.string.agora_app_id), mRtcEngineEventHandler);
            mRtcEngine.registerAudioFrameObserver(mAudioFrameObserver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupVideoProfile() {
        // Enables video and the local preview, then sets the channel profile and the recording
        // frame parameters at 16000 Hz and one channel.
        mRtcEngine.enableVideo();
        mRtcEngine.startPreview();
        mRtcEngine.setChannelProfile(0);
        mRtcEngine.setRecordingAudioFrameParameters(16000, 1, 0, 160);
    }

    /**
     * Observes only recorded audio, as getObservedAudioFramePosition declares; the playback,
     * mixed, before-mixing and ear-monitoring hooks all return false or null.
     */
    private final IAudioFrameObserver mAudioFrameObserver = new IAudioFrameObserver() {
        @Override
        public boolean onRecordAudioFrame(String channelId, int type, int samplesPerChannel, int bytesPerSample, int channels, int samplesPerSec, ByteBuffer buffer, long renderTimeMs, int avsync_type) {
            // Each recorded frame and its bytes per sample go to inputAudioDatas, and true is
            // returned.
            inputAudioDatas(buffer, bytesPerSample);
            return true;
        }

        @Override
        public AudioParams getRecordAudioParams() {
            // 16000 Hz, one channel, mode 0, 1024 samples per callback.
            return new AudioParams(16000, 1, 0, 1024);
        }

        @Override
        public boolean onPlaybackAudioFrame(String channelId, int type, int samplesPerChannel, int bytesPerSample, int channels, int samplesPerSec, ByteBuffer buffer, long renderTimeMs, int avsync_type) {
            return false;
        }

        @Override
        public boolean onMixedAudioFrame(String channelId, int type, int samplesPerChannel, int bytesPerSample, int channels, int samplesPerSec, ByteBuffer buffer, long renderTimeMs, int avsync_type) {
            return false;
        }

        @Override
        public boolean onPlaybackAudioFrameBeforeMixing(String channelId, int type, int samplesPerChannel, int bytesPerSample, int channels, int samplesPerSec, int uid, ByteBuffer buffer, long renderTimeMs, int avsync_type) {
            return false;
        }

        @Override
        public AudioParams getPlaybackAudioParams() {
            return null;
        }

        @Override
        public AudioParams getMixedAudioParams() {
            return null;
        }

        @Override
        public boolean onEarMonitoringAudioFrame(int type, int samplesPerChannel, int bytesPerSample, int channels, int samplesPerSec, ByteBuffer buffer, long renderTimeMs, int avsync_type) {
            return false;
        }

        @Override
        public AudioParams getEarMonitoringAudioParams() {
            return null;
        }

        @Override
        public int getObservedAudioFramePosition() {
            return IAudioFrameObserver.POSITION_RECORD; // 仅观测录音数据
        }
    };

    private void setupPreVideo() {
        // Before the peer joins, the caller's own camera fills the large remote container;
        // setZOrderMediaOverlay keeps this SurfaceView above the other surface views.
        FrameLayout preView = findViewById(R.id.fl_video_call_container_remote);
        preView.removeAllViews();
        SurfaceView surface = RtcEngine.CreateRendererView(this);
        surface.setZOrderMediaOverlay(true);
        preView.addView(surface);
        mRtcEngine.setupLocalVideo(new VideoCanvas(surface, 1, 0));
    }

    private void setupLocalVideo() {
        // Once the peer joins, the local camera moves into the small container as a TextureView,
        // which, unlike a SurfaceView, can be clipped to the rounded outline below.
        FrameLayout localView = findViewById(R.id.fl_video_call_container_local);
        localView.removeAllViews();
        TextureView surface = RtcEngine.CreateTextureView(this);
        surface.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline is sized from the view's visible rectangle with 8 dp corners; a 300
                // by 400 pixel visible area gives a 300 by 400 rounded rect at the origin.
                Rect rect = new Rect();
                view.getGlobalVisibleRect(rect);
                outline.setRoundRect(new Rect(0, 0, rect.right - rect.left, rect.bottom - rect.top), QMUIDisplayHelper.dp2px(VideoCallActivity3.this, 8));
            }
        });
        surface.setClipToOutline(true);
        localView.addView(surface);
        mRtcEngine.setupLocalVideo(new VideoCanvas(surface, 1, 0));
    }

    private void setupRemoteVideo(int uid) {
        // Replaces whatever is in the large container, including the caller's preview, with the
        // peer's stream, and stores the uid as the view tag.
        FrameLayout remoteView = findViewById(R.id.fl_video_call_container_remote);
        remoteView.removeAllViews();
        SurfaceView surface = RtcEngine.CreateRendererView(this);
        remoteView.addView(surface);
        mRtcEngine.setupRemoteVideo(new VideoCanvas(surface, 1, uid));
        surface.setTag(uid);
    }

    private void showEndVideoInfo(EndVideoOrderInfo endVideoOrderInfo) {
        // Only anchors see the end dialog; both sides pass the talk time, gift value and full end
        // info to the manager, then close any open reward screens.
        if (VideoCallUtil3.isAnchor) {
            DialogUtils.showEndVideoDialog(this, endVideoOrderInfo.talkTime, endVideoOrderInfo.giftDia, false, true);
        }
        VideoCallManager3.getInstance().updateAnchorVideo(endVideoOrderInfo.talkTime, endVideoOrderInfo.giftDia, MyApp.getInstance().getGson().toJson(endVideoOrderInfo));
        ActivityUtils.finishActivityWithClass(ChatRewardActivity3.class, ChatRewardDetailActivity3.class);
    }

    /**
     * agora video sdk 事件处理
     */
    private IRtcEngineEventHandler mRtcEngineEventHandler = new IRtcEngineEventHandler() {
        // Every engine error is reported to the manager, and the channel is left for every code
        // except 18.
        @Override
        public void onError(int err) {
            super.onError(err);
            LogUtil.e(TAG, "JOIN ERROR:" + err);
            if (18 != err) {
                mRtcEngine.leaveChannel();
            }
            VideoCallManager3.getInstance().sendCallError("JOIN ERROR:" + err);
        }

        @Override
        public void onRtcStats(RtcStats stats) {
            super.onRtcStats(stats);
        }

        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            super.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
            LogUtil.e(TAG, "FIRST REMOTE VIDEO DECODED UID:" + uid);
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            super.onJoinChannelSuccess(channel, uid, elapsed);
            LogUtil.e(TAG, "JOIN SUCC UID:" + uid);
        }

        // Records the leave in the call log.
        @Override
        public void onLeaveChannel(RtcStats stats) {
            super.onLeaveChannel(stats);
            LogUtil.e(TAG, "onLeaveChannel");
            videoLog.setAgoraState("leave channel");
        }

        // Engine callbacks arrive off the UI thread, so view work is posted to it. The first block
        // swaps the views and is skipped if the engine was already destroyed. The second ends the
        // callee's wait; anchors then confirm the order through acceptVideoCall and start from
        // acceptVideoSuccess, while others start directly.
        @Override
        public void onUserJoined(int uid, int elapsed) {
            super.onUserJoined(uid, elapsed);
            LogUtil.e(TAG, "onUserJoined");
            runOnUiThread(() -> {
                if (mRtcEngine == null) return;
                setupLocalVideo();
                setupRemoteVideo(uid);
            });

            runOnUiThread(() -> {
                if (!mIsCaller) {
                    mVideoCallView3.changeViewAfterAccepted();
                    waitForTimeout(false);
                }
                if (VideoCallUtil3.isAnchor) {
                    presenter.acceptVideoCall(11, mOrderNum);// 进入的是主播的通话页面，则调用主播接口，
                } else {
                    VideoCallManager3.getInstance().startVideo();
                }
            });
        }

        // Reason 0 waits two seconds before ending the order as an error, so a hangup arriving in
        // that window can remove the runnable; any other reason ends the order at once with the
        // elapsed time.
        @Override
        public void onUserOffline(int uid, int reason) {
            super.onUserOffline(uid, reason);
            LogUtil.e(TAG, "用户离线:" + uid + "; reason:" + reason);
            runOnUiThread(() -> {
                if (reason == 0) {//ios 闪退 2秒后结束订单
                    mHandler.postDelayed(mRunnableiOSCrashEndVideo, 2000);
                } else {
                    presenter.endErrorVideoOrder(mOrderNum, talkMillsTime);
                }
            });
        }

        // Reports the lost connection, shows a network toast and finishes after two seconds,
        // without an end-order request.
        @Override
        public void onConnectionLost() {
            super.onConnectionLost();
            VideoCallManager3.getInstance().sendCallError("网络连接中断，且 SDK 无法在 10 秒内连接服务器回调。  onConnectionLost");
            runOnUiThread(() -> {
                mVideoCallView3.toastBottom(R.string.rcv_load_error_check_net);
                delayFinish();
            });
        }

        // An expiring token ends the order with code 1002 and the elapsed time; endVideoSuccess
        // then closes the call.
        @Override
        public void onTokenPrivilegeWillExpire(String token) {
            super.onTokenPrivilegeWillExpire(token);
            LogUtil.d("token过期");
            runOnUiThread(() -> {
                VideoCallManager3.getInstance().sendCallError("token过期， onTokenPrivilegeWillExpire   code：" + token);
                presenter.endVideoOrder(mOrderNum, 1002, talkMillsTime);
                videoLog.setAgoraState("token expired");
            });
        }
    };

    /**
     * Manager commands may arrive off the UI thread, so they are handled on it and dropped once
     * the activity is finishing.
     */
    @Override
    public void onVideoCallOtherAction(String action, CommandMessage commandMessage) {
        runOnUiThread(() -> {
            if (isFinishing())
                return;
            LogUtil.e(TAG, "VideoCall incoming message:" + action);
            videoCallOtherAction(action, commandMessage);
        });
    }

    private void videoCallOtherAction(String action, CommandMessage commandMessage) {
        // Dispatches peer signalling by action name; unknown names are only logged.
        switch (action) {
            case "CALL_ACCEPT":
                otherVideoCallAccept(commandMessage);
                break;

            // The peer switched translation: the manager's state follows, and speech recognition
            // is started or stopped to match.
            case "CALL_VIDEO_SWITCH_TRANS":
                boolean isOpen = VideoCallUtil3.parseSwitchTransData(commandMessage);
                VideoCallManager3.getInstance().openTrans(this, isOpen, false);
                openVoiceRecognize(isOpen);
                break;

            // Reject, busy and cancel each show a toast and finish after two seconds.
            case "CALL_REJECT":
                mVideoCallView3.toastBottom(R.string.video_call_toast_reject);
                delayFinish();
                break;

            case "CALL_BUSY":
                mVideoCallView3.toastBottom(R.string.chat_video_busy);
                delayFinish();
                break;

            case "CALL_HANGUP":
                // The peer hung up: leave the channel and schedule the finish, show the summary
                // from the command data, credit non-anchors, signal the hangup as not ours,
                // release the manager, drop the pending offline runnable and refresh the wallet.
                hangup(false);
                EndVideoOrderInfo endVideoOrderInfo = JSON.parseObject(commandMessage.getData(), EndVideoOrderInfo.class);
                videoLog.setEndVideoData(JSON.toJSONString(endVideoOrderInfo));
                showEndVideoInfo(endVideoOrderInfo);
                if (!VideoCallUtil3.isAnchor)
                    DayTaskManager.getSharedInstance().addLuckTaskTimes(DayTaskManager.LuckTaskTypeEnum.VideoChatWithAnchor);
                VideoCallManager3.getInstance().hangup(false, endVideoOrderInfo);
                VideoCallManager3.getInstance().release();

                mHandler.removeCallbacks(mRunnableiOSCrashEndVideo);
                presenter.queryMineWalletInfo();
                break;

            case "CALL_CANCEL":
                mVideoCallView3.toastBottom(R.string.chat_video_cancel_opposite);
                delayFinish();
                break;

            // Closes at once, without the two second delay.
            case "CALL_TIMEOUT":
                LogUtil.e(TAG, "对方呼叫超时");
                VideoCallManager3.getInstance().sendCallError("对方呼叫超时挂断");
                finish();
                break;

            case "CALL_VIDEO_SUBTITLE":
                // Index 0 is the original text and index 1 the translation, shown under the peer's
                // name.
                String msg[] = VideoCallUtil3.parseSubtitleData(commandMessage);
                mVideoCallView3.addTransMsg(msg[0], msg[1], mUserInfo.getName(), false);
                break;

            case "CALL_BLUEDIAMOND_GIFT":
                // A null gift code skips the display; otherwise the gift is listed under the peer,
                // passed to RewardGiftInfo.getPresentID with 4, and played as an SVGA animation.
                String data = VideoCallUtil3.parseBlueGiftData(commandMessage);
                if (data != null) {
                    mVideoCallView3.addGiftMsg(data, mUserInfo.getName(), mUserInfo.getPortraitUri().toString(), false);
                    RewardGiftInfo.getPresentID(data, 4);
                    SvgaGiftActivity.showSVGA(this, data);
                }
                break;

            default:
                Log.e(TAG, "未定义该视频信令:" + action);
                break;
        }
    }

    @Override
    public void onVideoCallTransStatusChanged(boolean isTrans, boolean open) {
        // The view always follows the status, but recognition is toggled only when open is true.
        mVideoCallView3.updateTransStatus(isTrans);
        if (!open) return;
        LogUtil.d(TAG, isTrans ? "我方开启语音识别" : "我方关闭语音识别");
        openVoiceRecognize(isTrans);
    }

    /**
     * Called on each timer tick with the elapsed time and a diff that is compared in milliseconds
     * with the balance thresholds below; when asked, it also starts the presenter's video
     * detection.
     */
    @Override
    public void onVideoCallTimerCount(long time, long diff, boolean shouldAllDetection) {
        mVideoCallView3.updateTime(time);
        talkMillsTime = time;
        if (shouldAllDetection) presenter.videoDetection();

        // Non-anchors get one low-balance dialog when diff drops under 180000 ms, for example at
        // 179000; the static flag keeps it from appearing again, and it closes after three seconds
        // or when recharge is tapped.
        if (!VideoCallUtil3.isAnchor && !mHasShowMoneyNo3Minutes && diff < 180000) {
            runOnUiThread(() -> {
                mLessThan3MinuteDialog = DialogUtils.showVideoCallDialog(this, getString(R.string.video_call_no_3minutes),
                        getString(R.string.video_call_trans_dialog_charge),
                        dialog -> {
                            dialog.dismiss();
                            RechargeDialogActivity.startDialogNotEnough(this, 1, 1, VideoCallUtil3.isAnchor ? 0 : VideoCallManager3.getInstance().getBlueDiaNum());
                        });
                dismiss3MinuteDialog(false);
                mHasShowMoneyNo3Minutes = true;
            });
        }

        // With under 1000 ms left, a non-anchor hangs up and ends the order with code 1001 and the
        // elapsed time.
        if (!VideoCallUtil3.isAnchor && diff < 1000) {
            runOnUiThread(() -> {
                hangup(true);
                presenter.endVideoOrder(mOrderNum, 1001, talkMillsTime);
                VideoCallManager3.getInstance().sendCallError("与主播视频蓝钻不足，自动挂掉");
            });
            LogUtil.d("与主播视频蓝钻不足，自动挂掉");
        }
    }

    @Override
    public void onVideoCallCommandSendError(Message message, RongIMClient.ErrorCode errorCode) {
        // Any failed Rong command closes the call, and a blacklist rejection is also posted as
        // ChatBlockedEvent.
        showToast(errorCode.getMessage());

        if (errorCode == RongIMClient.ErrorCode.REJECTED_BY_BLACKLIST) {
            EventBus.getDefault().post(new ChatBlockedEvent(errorCode));
        }

        VideoCallManager3.getInstance().sendCallError("融云信令发送失败挂断：errorCode：" + errorCode);
        finish();
    }

    /**
     * Stores the new order and channel in both the activity and the manager, then continues the
     * accept that onVideoCallViewAction deferred.
     */
    @Override
    public void createVideoOrderSuccess(String mOrderNum, String channelName) {
        this.mOrderNum = mOrderNum;
        this.channelName = channelName;
        VideoCallManager3.getInstance().setmOrderNum(this.mOrderNum);
        VideoCallManager3.getInstance().setChannelName(channelName);
        doCallAccept();
    }

    @Override
    public void createVideoOrderFailed(int code) {
        // Only code 132 opens the recharge dialog, passing the balance, or 0 for anchors or when
        // no wallet has loaded.
        if (code == 132)
            RechargeDialogActivity.startDialog(this, 1, 1, VideoCallUtil3.isAnchor ? 0 : mMineWalletInfo == null ? 0 : mMineWalletInfo.totalPrice);
    }

    private void doCallAccept() {
        // The accept time is logged even when the guard below returns early.
        videoLog.setActionTime(videoLog.getActionTime() + "  ACCEPT:" + DateUtil.getCurrentYYMMDDHHMMH());
        // mHasAccepted is set right after videoCallAccept asks for permissions, so further taps
        // are logged but do nothing.
        if (mHasAccepted) return;
        playRingtone(false);
        videoCallAccept();
        mHasAccepted = true;
    }

    @Override
    public void onVideoCallViewAction(int action) {
        switch (action) {
            // Without an order number a non-anchor must create the order first;
            // createVideoOrderSuccess then calls doCallAccept.
            case 1: // 接听
                if (TextUtils.isEmpty(mOrderNum) && !VideoCallUtil3.isAnchor) {
                    presenter.createVideoOrder(mTalkId, otherName, otherCountry);
                } else {
                    doCallAccept();
                }
                break;

            // Cancel signals the peer and closes; no order request is made.
            case 3: // 取消
                videoLog.setActionTime(videoLog.getActionTime() + "  CANCEL:" + DateUtil.getCurrentYYMMDDHHMMH());
                VideoCallManager3.getInstance().cancel();
                finish();
                break;

            // Reject signals the peer, then refuses the order; with no order number the screen
            // closes at once.
            case 2: // 拒绝
                videoLog.setActionTime(videoLog.getActionTime() + "  REJECT:" + DateUtil.getCurrentYYMMDDHHMMH());
                VideoCallManager3.getInstance().reject();
                if (!TextUtils.isEmpty(mOrderNum)) {
                    presenter.refuseVideoOrder(mOrderNum);
                } else {
                    VideoCallManager3.getInstance().sendCallError("用户接听订单号为空：" + mOrderNum);
                    finish();
                }
                break;

            // Our own hangup: leave the channel and schedule the finish, end the order with code
            // 1003 and the elapsed time, and drop any pending offline runnable.
            case 4: // 挂断
                videoLog.setActionTime(videoLog.getActionTime() + "  HANGUP:" + DateUtil.getCurrentYYMMDDHHMMH());
                hangup(true);
                presenter.endVideoOrder(mOrderNum, 1003, talkMillsTime);
                VideoCallManager3.getInstance().sendCallError("接收到对方挂断指令");
                mHandler.removeCallbacks(mRunnableiOSCrashEndVideo);
                break;

            case 5: // 切换摄像头
                videoLog.setActionTime(videoLog.getActionTime() + "  SWAP_CAMERA:" + DateUtil.getCurrentYYMMDDHHMMH());
                if (mRtcEngine != null) mRtcEngine.switchCamera();
                break;
            case 6: // 切换翻译
                videoLog.setActionTime(videoLog.getActionTime() + "  SWITCH_TRANS:" + DateUtil.getCurrentYYMMDDHHMMH());
                VideoCallManager3.getInstance().switchTrans(this);
                break;
            // Opens recharge with the manager's blue diamond count, or 0 for anchors.
            case 7: // 续费
                videoLog.setActionTime(videoLog.getActionTime() + "  TRANS_RENEW:" + DateUtil.getCurrentYYMMDDHHMMH());
                RechargeDialogActivity.startDialog(this, 1, 1, VideoCallUtil3.isAnchor ? 0 : VideoCallManager3.getInstance().getBlueDiaNum());
                break;
            // The gift picker's result comes back to onActivityResult under REQUEST_CODE_REWARD.
            case 8: // 送礼物
                videoLog.setActionTime(videoLog.getActionTime() + "  SEND_GIFT:" + DateUtil.getCurrentYYMMDDHHMMH());
                ChatRewardActivity3.start(this, mTalkId, REQUEST_CODE_REWARD, 2);
                break;
            // post defers focus and keyboard until the panel made visible above has been laid out.
            case 9: // 文字输入
                videoLog.setActionTime(videoLog.getActionTime() + "  ENTER_TEXT:" + DateUtil.getCurrentYYMMDDHHMMH());
                mChatInputView.setVisibility(View.VISIBLE);
                mChatInputView.setInputMode(VideoChatInputView.InputMode.TEXT);
                mChatInputView.post(() -> {
                    mChatInputView.getEditText().requestFocus();
                    mChatInputView.showKeyboard();
                });
                break;
            case 10: // 举报
                videoLog.setActionTime(videoLog.getActionTime() + "  REPORT:" + DateUtil.getCurrentYYMMDDHHMMH());
                report();
                break;
            default:
                break;
        }
    }

    private void report() {
        PermissionUtils.album(this, new PermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted(boolean isNeverAsk) {
                // Reports are limited to one per three minutes (180000 ms) by a stored timestamp;
                // a report 100 seconds after the last one is refused. The new time is stored
                // before the grant flag is checked, so a refused grant still starts the wait.
                long time = (long) SPUtil.get(VideoCallActivity3.this, "VIDEO_REPORT_TIME", 0L);
                long subTime = System.currentTimeMillis() - time;
                if (subTime < 1000 * 60 * 3) {
                    showToast(getString(R.string.Speed_is_too));
                    return;
                }
                SPUtil.put(VideoCallActivity3.this, "VIDEO_REPORT_TIME", System.currentTimeMillis());
                if (isNeverAsk) {
                    reportWithScreenShot();
                }
            }
        });
    }

    private void reportWithScreenShot() {
        // FLAG_SECURE is lifted before asking for capture because a secure window is captured
        // blank; the consent result returns under REQUEST_MEDIA_PROJECTION.
        allowScreenHost();
        mMediaProjectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        if (mMediaProjectionManager != null)
            startActivityForResult(mMediaProjectionManager.createScreenCaptureIntent(), REQUEST_MEDIA_PROJECTION);
    }

    private void reportWithLowLOLLIPOP() {
        // Captures the activity's views through Instacapture, saves the bitmap as a JPEG in cache
        // on the io thread, and reports the saved path against the peer.
        Instacapture.INSTANCE.capture(this, new ScreenCaptureListener() {
            @Override
            public void onCaptureFailed(Throwable e) {
                LogUtil.e("上传失败  " + e.toString());
                hideProgressView();
            }

            @Override
            public void onCaptureComplete(Bitmap screenshot) {
                addSubscribe(Observable.just(screenshot)
                        .subscribeOn(Schedulers.io())
                        .map(it -> {
                            String filename = FileUtil.createFileName("videoCallReport" + MyApp.getInstance().getTalkId(), ".jpg");
                            return FileUtil.saveBitmapInCache(VideoCallActivity3.this, filename, it);
                        }).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                (String url) -> presenter.report(url, mUserInfo.getUserId()),
                                (Throwable throwable) -> LogUtil.e("reportError")));
            }

            @Override
            public void onCaptureStarted() {

            }
        });
    }

    public void openVoiceRecognize(boolean isOpen) {
        if (isOpen)
            startVoiceRecorder();
        else
            stopVoiceRecorder();
    }

    /**
     * Turns the balance into whole minutes at mOrderPrice, plus one minute after a recharge, gift
     * or accept. Example: a balance of 500 at price 80 gives 500 / 80 = 6 minutes, or 360000 ms,
     * and 420000 ms with the bonus; with no wallet the result is 0.
     */
    private long calculateLastTransMills() {
        if (mMineWalletInfo == null) return 0;
        long mills = (((long) mMineWalletInfo.totalPrice / mOrderPrice) * 60 * 1000);
        if (mHasRechargeOrGift) mills += (1000 * 60);
        LogUtil.d("计算视频时长—蓝钻：" + mMineWalletInfo.totalPrice + "; 时长：" + mills);
        return mills;
    }

    private void hangup(boolean myself) {
        // Leaves the channel and finishes after two seconds; the callers make the end-order
        // request themselves.
        mRtcEngine.leaveChannel();
        delayFinish();
    }

    private void startScreenRecorderService(int resultCode, Intent data) {
        // From Android O the consent result is handed to ScreenRecorderService, and the saved file
        // comes back as ScreenRecordSuccessEvent.
        Intent service = new Intent(this, ScreenRecorderService.class);
        service.putExtra("resultCode", resultCode);
        service.putExtra("data", data);
        startForegroundService(service);
    }

    /**
     * Sets FLAG_SECURE again and reports the captured file against the peer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScreenRecordSuccessEvent(ScreenRecordSuccessEvent event) {
        notAllowScreenShot();
        presenter.report(event.url, mUserInfo.getUserId());
    }

    private void recordScreen(int resultCode, Intent data) {
        // On the io thread it mirrors the screen into mImageReader, polls every 300 ms until a
        // frame arrives, copies the frame into a bitmap, releases the projection and saves a JPEG.
        // The report is then made on the main thread, and both success and error set FLAG_SECURE
        // again.
        addSubscribe(Observable
                .just("")
                .subscribeOn(Schedulers.io())
                .map((Function<String, String>) str -> {
                    mMediaProjection = mMediaProjectionManager.getMediaProjection(resultCode, data);
                    mVirtualDisplay = mMediaProjection.createVirtualDisplay("screen-mirror", mScreenWidth, mScreenHeight, mScreenDensity, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, mImageReader.getSurface(), null, null);
                    Image image = mImageReader.acquireLatestImage();
                    while (image == null) {
                        Thread.sleep(300);
                        image = mImageReader.acquireLatestImage();
                    }
                    int width = image.getWidth();
                    int height = image.getHeight();
                    final Image.Plane[] planes = image.getPlanes();
                    final ByteBuffer buffer = planes[0].getBuffer();
                    int pixelStride = planes[0].getPixelStride();
                    //每行的字节跨度
                    int rowStride = planes[0].getRowStride();
                    // Rows may be padded past width * pixelStride, so the bitmap is made wide
                    // enough for the padding and then cropped. Example: width 1080, pixelStride 4
                    // and rowStride 4352 give rowPadding 32, a bitmap 1088 pixels wide, then a
                    // 1080 crop.
                    int rowPadding = rowStride - pixelStride * width;
                    Bitmap bitmap = Bitmap.createBitmap(width + rowPadding / pixelStride, height, Bitmap.Config.ARGB_8888);
                    bitmap.copyPixelsFromBuffer(buffer);
                    //对Bitmap剪切
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height);

                    // The image is closed only after its pixels were copied, and before the
                    // display and projection are released.
                    image.close();
                    String filename = FileUtil.createFileName("thumbnail" + MyApp.getInstance().getTalkId(), ".jpg");
                    if (mVirtualDisplay != null) {
                        mVirtualDisplay.release();
                        mVirtualDisplay = null;
                    }
                    if (mMediaProjection != null) {
                        mMediaProjection.stop();
                        mMediaProjection = null;
                    }
                    return FileUtil.saveBitmapInCache(this, filename, bitmap);
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe((it) -> {
                    notAllowScreenShot();
                    presenter.report(it, mUserInfo.getUserId());
                }, (error) -> notAllowScreenShot()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch below needs RESULT_OK and non-null data.
        if (resultCode == RESULT_OK && data != null) {
            // A gift was sent: play it, signal it to the peer, add its value in the manager, list
            // it as ours, grant the extra minute and refresh the wallet.
            if (requestCode == REQUEST_CODE_REWARD) {
                String giftCode = data.getStringExtra("bundle_gift_code");
                String orderNumber = data.getStringExtra("bundle_gift_order_no");
                int blueDiaNum = data.getIntExtra("bundle_gift_value", 0);
                SvgaGiftActivity.showSVGA(this, giftCode);
                VideoCallManager3.getInstance().sendBlueGift(giftCode, orderNumber);
                VideoCallManager3.getInstance().addBlueGiftValue(blueDiaNum);
                mVideoCallView3.addGiftMsg(giftCode, MyApp.getInstance().getUserInfo().getName(), MyApp.getInstance().getUserInfo().getHeadPortrait(), true);
                mHasRechargeOrGift = true;// 标记：有充值或者送礼物（获取agoratoken）
                presenter.queryMineWalletInfo();
                LogUtil.d("VideoCallActivity3--送礼物回调，刷新钱包");
            } else if (requestCode == REQUEST_CODE_RECHARGE) {
                mHasRechargeOrGift = true;// 标记：有充值或者送礼物（获取agoratoken）
                presenter.queryMineWalletInfo();
                LogUtil.d("VideoCallActivity3--充值回调，刷新钱包");
            } else if (requestCode == REQUEST_MEDIA_PROJECTION) {
                if (resultCode != RESULT_OK) return;
                // Below O the capture runs in this process in recordScreen; from O on it goes to
                // ScreenRecorderService.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    recordScreen(resultCode, data);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startScreenRecorderService(resultCode, data);
                }
            }
        } else {
            // Consent was refused or returned no data, so FLAG_SECURE is set again.
            if (requestCode == REQUEST_MEDIA_PROJECTION) {
                notAllowScreenShot();
            }
        }
    }

    private void delayFinish() {
        mHandler.postDelayed(this::finish, 2 * 1000L);
    }

    @Override
    public synchronized void showProgressView() {
        // No loading view is shown while a report capture is in progress.
        if (notShowLoading) return;
        super.showProgressView();
    }

    /**
     * With isNow true the dialog is dismissed at once, and with false it is dismissed in three
     * seconds; both need the dialog to be showing, and otherwise nothing happens.
     */
    private void dismiss3MinuteDialog(boolean isNow) {
        if (mLessThan3MinuteDialog != null && mLessThan3MinuteDialog.isShowing()) {
            if (isNow) {
                mLessThan3MinuteDialog.dismiss();
            } else {
                mRunnableLess3Minute = () -> mLessThan3MinuteDialog.dismiss();
                mHandler.postDelayed(mRunnableLess3Minute, 3 * 1000L);
            }
        }
    }

    private void waitForTimeout(boolean isWait) {
        // true arms the 30 second timeout, false cancels it.
        if (isWait) {
            mHandler.postDelayed(mRunnableTimeout, CALL_TIME_OUT);
        } else {
            mHandler.removeCallbacks(mRunnableTimeout);
        }
    }

    private void playRingtone(boolean play) {
        // Does nothing when voice is disabled in Config, and playback errors are only logged.
        if (!Config.getVoiceEnable()) return;
        try {
            if (mRingtone == null) {
                Uri ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
                mRingtone = RingtoneManager.getRingtone(this, ringtoneUri);
            }
            if (play)
                mRingtone.play();
            else
                mRingtone.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles only received custom messages from this call's peer; a gift message plays the
     * animation, refreshes the wallet and updates the unread status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMessageComming(NewMessageEvent event) {
        if (event == null || event.message == null) return;
        if (!TextUtils.equals(mTalkId, event.message.getTargetId())) return;
        if (!(event.message.getContent() instanceof RongIMCustomMessage))
            return;
        if (event.message.getMessageDirection() != Message.MessageDirection.RECEIVE)
            return;
        LogUtil.d("会话页面收到新消息：" + ((RongIMCustomMessage) event.message.getContent()).getData());
        RongIMCustomMessage rongIMCustomMessage = (RongIMCustomMessage) event.message.getContent();
        if (TextUtils.equals(rongIMCustomMessage.getType(), RongIMCustomMessage.Type.GIFT.toString())) {
            processReceiverGift(((RongIMCustomMessage) event.message.getContent()).getData());
            presenter.queryMineWalletInfo();
            VideoCallUtil3.updateUnreadStatus(event.message);
        }
    }

    private void processReceiverGift(String dataString) {
        // Malformed JSON or a missing giftCode is logged and skipped.
        try {
            org.json.JSONObject json = new org.json.JSONObject(dataString);
            String giftId = json.getString("giftCode");
            RewardGiftInfo.getPresentID(giftId, 4);
            SvgaGiftActivity.showSVGA(this, giftId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onVideoCallTransShouldPay(boolean open) {
    }


}
