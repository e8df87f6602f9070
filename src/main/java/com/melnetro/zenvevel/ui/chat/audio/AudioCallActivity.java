/*
 * Runs one side of a one-to-one audio call on an Agora RtcEngine that is set to audio only, either
 * placing the call (callOut) or answering it (callIn). Call signalling goes through the
 * AudioCallManager singleton. Its command callbacks arrive in onVideoCallOtherAction and drive
 * accept, reject, cancel, hangup, translation, subtitles and gifts, while the presenter handles
 * orders, tokens and wallet queries and reports back through the view callbacks. Joining needs an
 * AgoraToken held by the presenter: the answering side fetches one with queryAgoraToken and joins
 * in agoraTokenSuccess, and the calling side gets it inside the CALL_ACCEPT command. A main-thread
 * Handler holds the 30 second ring timeout, the two second delayed finish and the delayed order
 * end after the peer drops, and the timer callback watches the remaining balance to warn and then
 * hang up. The window stays FLAG_SECURE except while a report screenshot is taken through
 * MediaProjection.
 */
package com.melnetro.zenvevel.ui.chat.audio;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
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
import com.melnetro.zenvevel.databinding.ActivityAudioCallBinding;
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
import com.melnetro.zenvevel.im.call.AudioCallManager;
import com.melnetro.zenvevel.manager.AudioModeManger;
import com.melnetro.zenvevel.rong.RongIMCustomMessage;
import com.melnetro.zenvevel.rong.VideoCallUtil3;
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
import com.melnetro.zenvevel.utils.keyboard.KeyboardHeightProvider;
import com.melnetro.zenvevel.utils.permission.PermissionUtils;
import com.melnetro.zenvevel.widget.AudioCallView;
import com.melnetro.zenvevel.widget.VideoChatInputView;
import com.melnetro.zenvevel.widget.dialog.CommonDialog;

import io.agora.rtc2.IAudioFrameObserver;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.audio.AudioParams;
import io.agora.rtc2.video.VideoCanvas;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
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
 * Acts both as the AudioCallView action listener, receiving button codes in onVideoCallViewAction,
 * and as the AudioCallManager listener, receiving signalling, timer and translation callbacks.
 */
public class AudioCallActivity extends AudioBaseActivity<ActivityAudioCallBinding> implements AudioCallView.OnVideoActionListener,
        AudioCallManager.OnVideoCallListener {

    private static final String TAG = AudioCallActivity.class.getSimpleName();

    @BindView(R.id.video_call_view)
    AudioCallView mVideoCallView3;
    @BindView(R.id.input_panel)
    VideoChatInputView mChatInputView;

    /**
     * Ring timeout in milliseconds (30 * 1000 = 30000), posted by waitForTimeout(true) and cleared
     * once the call connects.
     */
    private static final long CALL_TIME_OUT = 30 * 1000;
    /**
     * Request codes are matched in onActivityResult; the recharge and reward results both set
     * mHasRechargeOrGift and refresh the wallet.
     */
    private static final int REQUEST_CODE_RECHARGE = 1;
    private static final int REQUEST_CODE_REWARD = 600;
    public static final String VIDEO_CALL_DURATION_TRANSLATE = "V2--聊天窗口--翻译--时长";
    private static final String VIDEO_CALL_DURATION = "V2--聊天窗口--视频--时长";

    /**
     * Starts the calling side; onCreate reads these extras back only when no "userInfo" extra is
     * present, and it starts the call right away because "caller" is true.
     */
    public static void callOut(Context context, String talkId, String orderNum, String channelName,
                               int orderPrice, String name, String avatar) {
        Intent intent = new Intent(context, AudioCallActivity.class);
        intent.putExtra("talkId", talkId);
        intent.putExtra("caller", true);
        intent.putExtra("orderNum", orderNum);
        intent.putExtra("orderPrice", orderPrice);
        intent.putExtra("name", name);
        intent.putExtra("avatar", avatar);
        intent.putExtra("channelName", channelName);
        context.startActivity(intent);
    }

    /**
     * Starts the answering side from a UserInfo; FLAG_ACTIVITY_NEW_TASK lets this launch from a
     * context that is not an Activity, and onCreate derives the talk id, name, avatar and order
     * data from the parcelable.
     */
    public static void callIn(Context context, UserInfo userInfo) {
        Intent intent = new Intent(context, AudioCallActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("userInfo", userInfo);
        intent.putExtra("caller", false);
        context.startActivity(intent);
    }

    private String mOrderNum;
    private String otherName;

    private String otherCountry;
    private String otherAvatar;
    private String channelName;
    /**
     * Price per minute, used as the divisor in calculateLastTransMills, so it must never be zero;
     * it stays 80 when neither the extra nor the user's extra info supplies one.
     */
    private int mOrderPrice = 80;
    private RtcEngine mRtcEngine;
    private Handler mHandler;
    private UserInfo mUserInfo;
    private String mTalkId;
    private boolean mIsCaller;
    /**
     * Set by doCallAccept so that repeated accept taps start the permission and token flow only
     * once.
     */
    private boolean mHasAccepted = false;
    /**
     * Elapsed call time in milliseconds, refreshed by each onVideoCallTimerCount tick and sent
     * with every endVideoOrder and endErrorVideoOrder request.
     */
    private long talkMillsTime = 0;
    /**
     * Set by mRunnableiOSCrashEndVideo; endVideoSuccess then marks the end info with killApp
     * before handing it to AudioCallManager.hangup.
     */
    private boolean mShouldIOSCrash = false;
    /**
     * Registered in onCreate and unregistered in onDestroy; every speaker toggle here is mirrored
     * to both this manager and the RTC engine.
     */
    private AudioModeManger audioModeManger = new AudioModeManger();

    /**
     * Builds the call in order: route audio to the earpiece, create the engine, resolve the peer
     * and order data, initialise AudioCallManager and the view, then either start calling or ring
     * and wait.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        audioModeManger.register();
        audioModeManger.setSpeakerPhoneOn(false);
        VideoCallUtil3.chatFinishStatus = 1;
        mHandler = new Handler(getMainLooper());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        DeviceUtils.turnScreenOn(this);
        // The engine has to exist before setupVideoProfile and setupPreVideo, because both
        // dereference mRtcEngine.
        initializeAgoraEngine();
        mIsCaller = getIntent().getBooleanExtra("caller", false);
        if (mIsCaller) {
            setupVideoProfile();
            setupPreVideo();
        }
        // A UserInfo extra comes only from callIn; without it the data comes from the callOut
        // extras, and the peer's UserInfo is looked up in the IM cache by talk id.
        mUserInfo = getIntent().getParcelableExtra("userInfo");
        if (mUserInfo == null) {
            mTalkId = getIntent().getStringExtra("talkId");
            mOrderNum = getIntent().getStringExtra("orderNum");
            mOrderPrice = getIntent().getIntExtra("orderPrice", 80);
            otherName = getIntent().getStringExtra("name");
            otherAvatar = getIntent().getStringExtra("avatar");
            channelName = getIntent().getStringExtra("channelName");
            mUserInfo = ImUtils.getUserInfoFromCache(mTalkId);
        } else {
            mTalkId = mUserInfo.getUserId();
            otherName = mUserInfo.getName();
            otherAvatar = mUserInfo.getPortraitUri().toString();
            // The extra info carries the order number, price, country and channel name for the
            // answering side, and it also tells TranslateManager which language and country the
            // peer uses.
            RongUserInfoExtraInfo rongInfo = ImUtils.getExtraInfo(mUserInfo);
            if (rongInfo != null) {
                mOrderNum = rongInfo.orderNum;
                mOrderPrice = rongInfo.orderPrice;
                otherCountry = rongInfo.country;
                channelName = rongInfo.channelName;
                TranslateManager.getInstance().setOther(rongInfo.language, rongInfo.country);
            }
        }
        // Posted two seconds after the peer goes offline with reason 0; it closes the order with
        // the talk time so far and flags the end info for killApp.
        mRunnableiOSCrashEndVideo = new Runnable() {
            @Override
            public void run() {
                presenter.endErrorVideoOrder(mOrderNum, talkMillsTime);
                mShouldIOSCrash = true;
            }
        };
        // videoLog is assigned only in initData, so initData has to have run before this line.
        videoLog.setOrderNum(mOrderNum);
        // The manager keeps this activity as its OnVideoCallListener, so every signalling, timer
        // and translation callback below comes from this init.
        AudioCallManager.getInstance().init(mTalkId, mUserInfo, mOrderNum, mOrderPrice, mIsCaller, this);
        AudioCallManager.getInstance().setChannelName(channelName);
        mVideoCallView3.init(mUserInfo, mIsCaller, this, otherName, otherAvatar);
        // The caller asks for permissions and then sends the call; the callee rings and starts the
        // 30 second timeout, which either accepting or the peer joining cancels.
        if (mIsCaller) {
            videoCallStart();
        } else {
            playRingtone(true);
            waitForTimeout(true);
        }
        // Keeps the input panel above the keyboard; only positive heights are saved, so the next
        // initChannelInput starts with the last real keyboard height.
        mKeyboardHeightProvider = new KeyboardHeightProvider(this);
        mKeyboardHeightProvider.setKeyboardHeightObserver((height, orientation) -> {
            mChatInputView.updateKeyboardHeight(height);
            if (height > 0) {
                Config.setVideoCallKeyboardHeight(height);
            }
        });
        // Posted to the view so the provider starts only after the layout has been attached.
        mVideoCallView3.post(() -> {
            mKeyboardHeightProvider.start();
        });

    }

    private KeyboardHeightProvider mKeyboardHeightProvider;
    private CommonDialog mLessThan3MinuteDialog;

    /**
     * Releases everything this screen may hold: screenshot projection resources, ringtone, call
     * manager state, the engine and pending handler callbacks.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        audioModeManger.unregister();
        if (mKeyboardHeightProvider != null) {
            mKeyboardHeightProvider.setKeyboardHeightObserver(null);
            mKeyboardHeightProvider.close();
        }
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
        }
        playRingtone(false);
        AudioCallManager.getInstance().release();
        // Leaves the channel before RtcEngine.destroy; nulling the field makes the posted
        // first-video handler return early if it runs afterwards.
        if (mRtcEngine != null) {
            mRtcEngine.leaveChannel();
            RtcEngine.destroy();
            mRtcEngine = null;
        }
        // The delayed finish is not removed here.
        if (mHandler != null) {
            // Stops the ring timeout, the three-minute dialog dismissal and the delayed order end
            // from running against a destroyed screen.
            mHandler.removeCallbacks(mRunnableTimeout);
            mHandler.removeCallbacks(mRunnableLess3Minute);
            mHandler.removeCallbacks(mRunnableiOSCrashEndVideo);
        }
        // isAnchor is static, so it is reset here to keep it from leaking into the next call.
        VideoCallUtil3.isAnchor = false;
    }

    /**
     * Never calls super, so back never closes the call; it only lets the input panel consume the
     * key and hides the panel.
     */
    @Override
    public void onBackPressed() {
        mChatInputView.consumeKeybackEvent();
        if (mChatInputView.getVisibility() == View.VISIBLE) {
            mChatInputView.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getContentView() {
        notAllowScreenShot();
        return R.layout.activity_audio_call;
    }

    /**
     * Static, so once the low-balance dialog has been shown it stays suppressed for later calls in
     * the same process.
     */
    public static boolean mHasShowMoneyNo3Minutes = false;
    /**
     * Set after a recharge, a sent gift or an accept, and reset in initData; while it is true,
     * calculateLastTransMills adds one extra minute.
     */
    public static boolean mHasRechargeOrGift = false;

    /**
     * Stores the screen metrics and creates a full-screen RGBA_8888 ImageReader, holding at most
     * two images, that the report screenshot later mirrors into.
     */
    @Override
    protected void initView() {
        initChannelInput();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        mScreenDensity = metrics.densityDpi;
        mScreenWidth = metrics.widthPixels;
        mScreenHeight = metrics.heightPixels;
        mImageReader = ImageReader.newInstance(metrics.widthPixels, metrics.heightPixels, PixelFormat.RGBA_8888, 2);

    }

    /**
     * Starts the panel hidden at the saved keyboard height; sendText is the only listener callback
     * with a body, and with non-empty text it clears the field, closes the keyboard and hides the
     * panel.
     */
    private void initChannelInput() {
        mChatInputView.setVisibility(View.GONE);
        mChatInputView.setKeyboardHeight(Config.getVideoCallKeyboardHeight());
        mChatInputView.setChatViewListener(new IChatViewListener() {
            @Override
            public void sendText() {
                if (!TextUtils.isEmpty(mChatInputView.getText().toString())) {
                    mChatInputView.setText("");
                    mChatInputView.closeKeyboard();
                    mChatInputView.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean checkHasBlockedMessage() {
                return false;
            }

            @Override
            public void requestCamera() {

            }

            @Override
            public void requestAudio() {

            }

            @Override
            public void requestStorage() {

            }

            @Override
            public void sending() {

            }

            @Override
            public void showMessage(List<Message> messages) {

            }

            @Override
            public void updateTransStatus(boolean valid) {

            }

            @Override
            public void updateMessageList() {

            }

            @Override
            public void updateIMUserInfo(IMUserInfo info) {

            }

            @Override
            public void videoCall() {

            }

            @Override
            public void updateMessageProgress(Message message, int progress) {

            }

            @Override
            public void sendImage() {

            }

            @Override
            public void removeMessage(int position) {

            }

            @Override
            public void sendFile() {

            }

            @Override
            public void endSendVoice() {

            }

            @Override
            public void cancelSendVoice() {

            }

            @Override
            public void showToast(String text) {

            }

            @Override
            public void sendVideo(String path, String thumbnail, long duration) {

            }

            @Override
            public void sendGift() {

            }

            @Override
            public void showBlacklistTip() {

            }

            @Override
            public void startSendVoice() {

            }

            @Override
            public void sendPhoto() {

            }
        });
    }

    /**
     * FLAG_SECURE blocks screenshots and screen recording of this window; clearing notShowLoading
     * lets progress views show again.
     */
    private void notAllowScreenShot() {
        notShowLoading = false;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    /**
     * Lifts FLAG_SECURE so MediaProjection can capture the window, and turns on notShowLoading so
     * no progress view shows up in the screenshot.
     */
    private void allowScreenHost() {
        notShowLoading = true;
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    /**
     * Requests the wallet and the pay products, then creates the diagnostic log with this user's
     * talk id and the device model.
     */
    @Override
    protected void initData() {
        presenter.queryMineWalletInfo();
        mHasRechargeOrGift = false;
        presenter.queryPayProduct();
        videoLog = new VideoLog();
        videoLog.setTalkId(MyApp.getInstance().getTalkId());
        videoLog.setPhoneModel(DeviceUtils.getDeviceModel());
    }

    /**
     * Each wallet response recomputes the callable time. For example, totalPrice 400 at
     * mOrderPrice 80 gives 5 minutes, so 300000 ms is passed to updateVideoTime together with the
     * balance.
     */
    @Override
    protected void initEvent() {
        // 获取蓝钻信息
        addSubscribe(presenter.getMineWalletInfoSubject().subscribe(info -> {
            mMineWalletInfo = info.asset;
            LogUtil.d("刷新钱包， 刷新视频余额时长");
            AudioCallManager.getInstance().updateVideoTime(calculateLastTransMills(), mMineWalletInfo.totalPrice);
            if (mPayAfterGetWalletInfo) {
                mPayAfterGetWalletInfo = false;
            }
        }));
        // A tap first closes the input panel when it is open; only otherwise does it toggle the
        // translation overlay.
        mVideoCallView3.setOnFullClickListener(new AudioCallView.OnFullClickListener() {
            @Override
            public void onFullClick() {
                if (mChatInputView.consumeKeybackEvent()) {
                    // 只关闭输入框，不做其他事情
                    return;
                }
                mVideoCallView3.showVideoTrans(!mVideoCallView3.isShowVideoTrans);
            }
        });
    }

    @Override
    public AudioCallPresenter createPresenter() {
        return new AudioCallPresenter(this);
    }

    /**
     * Answering side, after queryAgoraToken. A joinChannel result of 0 forces earpiece output and
     * tells the manager to accept with the token, now stamped with the order number; any other
     * code, or joinChannel being false, ends the screen.
     */
    @Override
    public void agoraTokenSuccess(boolean joinChannel) {
        videoLog.setAgoraToken(JSON.toJSONString(presenter.getAgoraToken()));
        if (joinChannel) {
            int code = joinChannel();
            if (code == 0) {
                audioModeManger.setSpeakerPhoneOn(false);
                mRtcEngine.setEnableSpeakerphone(false);
                String channelName = presenter.getAgoraToken().getChannelName();
                AgoraToken agoraToken = presenter.getAgoraToken();
                agoraToken.setOrderNum(mOrderNum);
                AudioCallManager.getInstance().accept(channelName, agoraToken);
                videoLog.setAgoraState("joined");
            } else {
                showToast("加入房间失败， code：" + code);
                videoLog.setAgoraState("join failed");
                finish();
            }
        } else {
            finish();
        }
    }


    /**
     * The server confirmed the accept, so the manager can start timing the call.
     */
    @Override
    public void acceptVideoSuccess() {
        AudioCallManager.getInstance().startVideo();
    }

    /**
     * Cancels the signalling and leaves the channel before closing, so the peer is not left
     * waiting.
     */
    @Override
    public void acceptVideoFail() {
        AudioCallManager.getInstance().cancel();
        mRtcEngine.leaveChannel();
        finish();
    }

    /**
     * A talkTime of 0 means nothing is billed, so the screen closes at once. Otherwise the summary
     * is shown, the peer is told of the hangup with the end info, the wallet is refreshed and the
     * screen closes two seconds later.
     */
    @Override
    public void endVideoSuccess(EndVideoOrderInfo info) {
        videoLog.setEndVideoData(JSON.toJSONString(info));
        if (info.talkTime == 0) {
            finish();
            return;
        }
        showEndVideoInfo(info);
        if (mShouldIOSCrash) {
            info.killApp = true;
        }
        AudioCallManager.getInstance().hangup(true, info);
        AudioCallManager.getInstance().release();
        presenter.queryMineWalletInfo();
        delayFinish();
    }

    @Override
    public void endVideoFail() {
        finish();
    }

    /**
     * Posts the new order status on EventBus so other screens can update, then closes.
     */
    @Override
    public void refuseVideoOrderSucceed(int orderStatus) {
        EventBus.getDefault().post(new OrderStatusEvent(orderStatus));
        finish();
    }

    /**
     * Sends the recognised speech in both languages to the peer and shows it locally; true marks
     * the line as this user's own.
     */
    @Override
    protected void saySomething(String channelChineseText, String channelEnglishText) {
        AudioCallManager.getInstance().sendTranslation(channelChineseText, channelEnglishText);
        mVideoCallView3.addTransMsg(channelChineseText, channelEnglishText, MyApp.getInstance().getUserInfo().getName(), true);
    }

    /**
     * Only when every permission is granted does it send the call and start the 30 second timeout;
     * a denial closes the screen.
     */
    private void videoCallStart() {
        PermissionUtils.videoChat(this, new PermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted(boolean isAllGranted) {
                if (isAllGranted) {
                    AudioCallManager.getInstance().call();
                    waitForTimeout(true);
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * Uses the channel name from the order when there is one; otherwise it joins the two ids,
     * anchor order first. With own id "A1" and peer "B2", an anchor gets "B2A1" and a non-anchor
     * "A1B2". A denied permission leaves the screen open.
     */
    private void videoCallAccept() {
        PermissionUtils.videoChat(this, new PermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted(boolean isAllGranted) {
                if (isAllGranted) {
                    String channelName;
                    if (!TextUtils.isEmpty(AudioCallActivity.this.channelName)) {
                        channelName = AudioCallActivity.this.channelName;
                    } else {
                        channelName = VideoCallUtil3.isAnchor ? mTalkId + MyApp.getInstance().getTalkId()
                                : MyApp.getInstance().getTalkId() + mTalkId;
                    }
                    presenter.queryAgoraToken(channelName);
                    // Counts an accept like a recharge, so the next wallet update grants the extra
                    // minute.
                    mHasRechargeOrGift = true;
                }
            }
        });
    }

    /**
     * Calling side after the peer accepts. The command JSON carries the token under "channelInfo",
     * and without it nothing happens. A top-level orderNum wins over the token's own, and an empty
     * one keeps the current order. The timeout is cancelled before joining.
     */
    private void otherVideoCallAccept(CommandMessage command) {
        JSONObject object = JSON.parseObject(command.getData());
        AgoraToken token = JSON.parseObject(object.getString("channelInfo"), AgoraToken.class);
        if (token == null) {
            return;
        }
        String orderNum = object.getString("orderNum");
        if (TextUtils.isEmpty(orderNum)) {
            orderNum = token.getOrderNum();
        }
        if (!TextUtils.isEmpty(orderNum)) {
            mOrderNum = orderNum;
        }
        presenter.setAgoraToken(token);
        videoLog.setAgoraToken(JSON.toJSONString(token));
        waitForTimeout(false);
        mVideoCallView3.toastBottom(R.string.video_call_toast_accept);
        // A successful join switches the view to connected and starts the timer; a failed join
        // cancels the call so the peer is told.
        if (joinChannel() == 0) {
            audioModeManger.setSpeakerPhoneOn(false);
            mRtcEngine.setEnableSpeakerphone(false);
            mVideoCallView3.changeViewAfterAccepted(false);
            AudioCallManager.getInstance().startVideo();
        } else {
            AudioCallManager.getInstance().cancel();
            finish();
        }
    }

    /**
     * Returns the engine's join result, or -1 when the presenter has no token or the join throws;
     * callers treat only 0 as success.
     */
    private int joinChannel() {
        AgoraToken token = presenter.getAgoraToken();
        if (token != null) {
            if (!mIsCaller) {
                // The caller set the recording frame parameters in onCreate, so only the answering
                // side sets them here, just before joining.
                setupVideoProfile();
            }
            try {
                int uid = getUid(token.getUid());
                LogUtil.e(TAG, "ChannelName:" + token.getChannelName());
                return mRtcEngine.joinChannel(token.getToken(), token.getChannelName(),
                        "额外信息", uid);
            } catch (Exception e) {
                LogUtil.e("加入频道异常：" + e.getMessage());
                e.printStackTrace();
            }
        }
        return -1;
    }

    /**
     * A null or non-numeric uid string falls back to 0 instead of throwing.
     */
    private int getUid(String uidStr) {
        try {
            return Integer.parseInt(uidStr);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Creates the engine with the app id and the event handler, audio only and routed to the
     * earpiece, and registers the observer that feeds recorded audio to speech recognition; on an
     * exception mRtcEngine stays null.
     */
    private void initializeAgoraEngine() {
        try {
            mRtcEngine = RtcEngine.create(this, getString(R.string.agora_app_id), mRtcEngineEventHandler);
            mRtcEngine.disableVideo();
            mRtcEngine.enableAudio();
            mRtcEngine.setDefaultAudioRoutetoSpeakerphone(false);
            // 录音信号
            mRtcEngine.registerAudioFrameObserver(mAudioFrameObserver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only recorded microphone frames are handled: each buffer goes to inputAudioDatas with its
     * bytes per sample, and the other callbacks return false.
     */
    private IAudioFrameObserver mAudioFrameObserver = new IAudioFrameObserver() {
        @Override
        public boolean onRecordAudioFrame(String channelId, int type, int samplesPerChannel, int bytesPerSample, int channels, int samplesPerSec, ByteBuffer byteBuffer, long renderTimeMs, int avsync_type) {
            inputAudioDatas(byteBuffer, bytesPerSample);
            return true;
        }

        @Override
        public boolean onPlaybackAudioFrame(String channelId, int type, int samplesPerChannel, int bytesPerSample, int channels, int samplesPerSec, ByteBuffer byteBuffer, long renderTimeMs, int avsync_type) {
            return false;
        }

        @Override
        public boolean onPlaybackAudioFrameBeforeMixing(String channelId, int type, int samplesPerChannel, int bytesPerSample, int channels, int samplesPerSec, int uid, ByteBuffer byteBuffer, long l1, int avsync_type) {
            return false;
        }

        @Override
        public boolean onMixedAudioFrame(String channelId, int type, int samplesPerChannel, int bytesPerSample, int channels, int samplesPerSec, ByteBuffer byteBuffer, long renderTimeMs, int avsync_type) {
            return false;
        }

        @Override
        public boolean onEarMonitoringAudioFrame(int type, int samplesPerChannel, int bytesPerSample, int channels, int samplesPerSec, ByteBuffer byteBuffer, long renderTimeMs, int avsync_type) {
            return false;
        }

        // Limits the observer to the record position, so the playback, mixed and ear-monitoring
        // callbacks are not requested.
        @Override
        public int getObservedAudioFramePosition() {
            return IAudioFrameObserver.POSITION_RECORD;
        }

        @Override
        public AudioParams getRecordAudioParams() {
            return new AudioParams(
                    16000,
                    1,
                    0,
                    1024);
        }

        @Override
        public AudioParams getPlaybackAudioParams() {
            return new AudioParams(
                    16000,
                    1,
                    0,
                    1024);
        }

        @Override
        public AudioParams getMixedAudioParams() {
            return new AudioParams(
                    16000,
                    1,
                    0,
                    1024);
        }

        @Override
        public AudioParams getEarMonitoringAudioParams() {
            return null;
        }
    };

    /**
     * Sets recorded frames to 16000 Hz mono with 160 samples per call, so each callback covers 160
     * / 16000 = 10 ms of audio.
     */
    private void setupVideoProfile() {
        mRtcEngine.setRecordingAudioFrameParameters(16000, 1, 0, 160);
    }

    /**
     * Puts a renderer surface into the container and binds it as the local canvas;
     * setZOrderMediaOverlay keeps it drawn above other surfaces.
     */
    private void setupPreVideo() {
        FrameLayout container = findViewById(R.id.fl_video_call_container_remote);
        container.removeAllViews();
        SurfaceView surface = RtcEngine.CreateRendererView(this);
        surface.setZOrderMediaOverlay(true);
        container.addView(surface);
        mRtcEngine.setupLocalVideo(new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, 0));
    }

    private void setupLocalVideo() {
    }

    /**
     * Only the anchor sees the end dialog, but every path updates the manager with the talk time,
     * gift total and the info as JSON, and closes any open reward screens.
     */
    private void showEndVideoInfo(EndVideoOrderInfo info) {
        if (VideoCallUtil3.isAnchor) {
            DialogUtils.showEndVideoDialog(this, info.talkTime, info.giftDia, false, false);
        }
        AudioCallManager.getInstance().updateAnchorVideo(info.talkTime, info.giftDia, MyApp.getInstance().getGson().toJson(info));
        ActivityUtils.finishActivityWithClass(ChatRewardActivity3.class, ChatRewardDetailActivity3.class);
    }

    /**
     * Replaces whatever is in the container with a fresh renderer surface tagged with the remote
     * uid.
     */
    private void setupRemoteVideo(int uid) {
        FrameLayout container = findViewById(R.id.fl_video_call_container_remote);
        container.removeAllViews();
        SurfaceView surface = RtcEngine.CreateRendererView(this);
        container.addView(surface);
        surface.setTag(uid);
    }

    private Ringtone mRingtone;

    /**
     * The engine calls these off the main thread, so any work that touches views or the handler is
     * wrapped in runOnUiThread.
     */
    private IRtcEngineEventHandler mRtcEngineEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onError(int err) {
            super.onError(err);
            LogUtil.e(TAG, "JOIN ERROR:" + err);
            // Every error code except 18 leaves the channel.
            if (18 != err) {
                mRtcEngine.leaveChannel();
            }
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            super.onJoinChannelSuccess(channel, uid, elapsed);
            LogUtil.e(TAG, "JOIN SUCC UID:" + uid);
            // Forces earpiece output once joined, in both the engine and the system audio mode.
            mRtcEngine.setEnableSpeakerphone(false);
            audioModeManger.setSpeakerPhoneOn(false);
        }

        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            super.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
            LogUtil.e(TAG, "FIRST REMOTE VIDEO DECODED UID:" + uid);
            runOnUiThread(() -> {
                // The engine may be destroyed by the time this runs on the UI thread, so the null
                // check stops it from building views for a closed call.
                if (mRtcEngine == null) {
                    return;
                }
                setupRemoteVideo(uid);
                setupLocalVideo();
            });
        }

        @Override
        public void onLeaveChannel(RtcStats stats) {
            super.onLeaveChannel(stats);
            videoLog.setAgoraState("leave channel");
        }

        // The peer's arrival is what makes the call live. The answering side switches the view and
        // cancels the ring timeout, an anchor confirms the order with the presenter, and anyone
        // else starts the manager timer.
        @Override
        public void onUserJoined(int uid, int elapsed) {
            super.onUserJoined(uid, elapsed);
            runOnUiThread(() -> {
                if (!mIsCaller) {
                    mVideoCallView3.changeViewAfterAccepted(false);
                    waitForTimeout(false);
                }
                if (VideoCallUtil3.isAnchor) {
                    presenter.acceptVideoCall(12, mOrderNum);
                } else {
                    AudioCallManager.getInstance().startVideo();
                }
            });
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            super.onUserOffline(uid, reason);
            LogUtil.e(TAG, "用户离线:" + uid + "; reason:" + reason);
            runOnUiThread(() -> {
                if (reason == 0) {//对方iOS
                    // The order end is held back two seconds for reason 0, so a CALL_HANGUP or
                    // local hangup in that window can remove it; any other reason ends the order
                    // at once.
                    mHandler.postDelayed(mRunnableiOSCrashEndVideo, 2000);
                } else {
                    presenter.endErrorVideoOrder(mOrderNum, talkMillsTime);
                }
            });
        }

        // Shows the network error and closes after two seconds; no end-order request is sent from
        // here.
        @Override
        public void onConnectionLost() {
            super.onConnectionLost();
            runOnUiThread(() -> {
                mVideoCallView3.toastBottom(R.string.rcv_load_error_check_net);
                delayFinish();
            });
        }

        // Ends the order with the current talk time before the token lapses.
        @Override
        public void onTokenPrivilegeWillExpire(String token) {
            super.onTokenPrivilegeWillExpire(token);
            LogUtil.d("token过期");
            runOnUiThread(() -> {
                presenter.endVideoOrder(mOrderNum, talkMillsTime);
                videoLog.setAgoraState("token expired");
            });
        }

        @Override
        public void onAudioRouteChanged(int routing) {
            super.onAudioRouteChanged(routing);
            Log.e("onAudioRouteChanged", "onAudioRouteChanged:" + routing);
            runOnUiThread(() -> {
                // Routes 3 and 4 light the speaker button; every other route clears it.
                if (routing == 3 || routing == 4) {
                    mVideoCallView3.setSpeakerState(true);
                } else {
                    mVideoCallView3.setSpeakerState(false);
                }
            });
        }
    };

    /**
     * Manager commands can arrive off the main thread, so they are handled on the UI thread and
     * dropped once the screen is finishing.
     */
    @Override
    public void onVideoCallOtherAction(String action, CommandMessage command) {
        runOnUiThread(() -> {
            if (!isFinishing()) {
                LogUtil.e(TAG, "VideoCall incoming message:" + action);
                videoCallOtherAction(action, command);
            }
        });
    }

    /**
     * Dispatches the peer's signalling commands by action string; unknown actions are only logged.
     */
    private void videoCallOtherAction(String action, CommandMessage command) {
        switch (action) {
            case "CALL_ACCEPT"://对方接受通话
                otherVideoCallAccept(command);
                break;
            case "CALL_REJECT"://对方拒绝通话
                mVideoCallView3.toastBottom(R.string.video_call_toast_reject);
                delayFinish();
                break;
            case "CALL_CANCEL"://对方取消通话
                mVideoCallView3.toastBottom(R.string.chat_video_cancel_opposite);
                delayFinish();
                break;
            case "CALL_TIMEOUT":// 本方呼叫超时或对方呼叫超时
                LogUtil.e(TAG, "对方呼叫超时");
                finish();
                break;
            case "CALL_HANGUP"://对方或本方挂断通话
                // hangup(false) leaves the channel and schedules the close; the command data is
                // then parsed as the end info, and only userType 2 is shown the summary.
                hangup(false);
                EndVideoOrderInfo info = JSON.parseObject(command.getData(), EndVideoOrderInfo.class);
                videoLog.setEndVideoData(JSON.toJSONString(info));
                if (MyApp.getInstance().getUserInfo().getUserType() == 2) {
                    showEndVideoInfo(info);
                }
                AudioCallManager.getInstance().hangup(false, info);
                AudioCallManager.getInstance().release();
                // The peer hung up normally, so any pending offline order end is dropped to avoid
                // ending the order twice.
                mHandler.removeCallbacks(mRunnableiOSCrashEndVideo);
                presenter.queryMineWalletInfo();
                break;
            case "CALL_BUSY":
                mVideoCallView3.toastBottom(R.string.chat_video_busy);
                delayFinish();
                break;
            case "CALL_VIDEO_SWITCH_TRANS":
                // The peer toggled translation; the manager records it without echoing it back,
                // and local speech recognition follows the same state.
                boolean open = VideoCallUtil3.parseSwitchTransData(command);
                AudioCallManager.getInstance().openTrans(this, open, false);
                openVoiceRecognize(open);
                break;
            case "CALL_VIDEO_SUBTITLE":
                String[] texts = VideoCallUtil3.parseSubtitleData(command);
                // The two parsed entries are passed in the same order saySomething passes its
                // Chinese and English text; false marks the line as the peer's.
                mVideoCallView3.addTransMsg(texts[0], texts[1], MyApp.getInstance().getUserInfo().getName(), false);
                break;
            case "CALL_BLUEDIAMOND_GIFT":
                // A null code means no gift could be parsed, so nothing is shown.
                String code = VideoCallUtil3.parseBlueGiftData(command);
                if (code != null) {
                    mVideoCallView3.addGiftMsg(code, false);
                    RewardGiftInfo.getPresentID(code, 4);
                    SvgaGiftActivity.showSVGA(this, code);
                }
                break;
            default:
                Log.e(TAG, "未定义该视频信令:" + action);
                break;
        }
    }

    /**
     * Always updates the view, but starts or stops speech recognition only when the manager asks
     * for it.
     */
    @Override
    public void onVideoCallTransStatusChanged(boolean transOn, boolean openRecognize) {
        mVideoCallView3.updateTransStatus(transOn);
        if (openRecognize) {
            LogUtil.d(TAG, transOn ? "我方开启语音识别" : "我方关闭语音识别");
            openVoiceRecognize(transOn);
        }
    }


    /**
     * Called per tick with the elapsed and remaining milliseconds. For example, remainTime 170000
     * is under 180000, so a non-anchor gets the low-balance dialog once, and it dismisses itself
     * three seconds later.
     */
    @Override
    public void onVideoCallTimerCount(long timer, long remainTime, boolean transOn) {
        mVideoCallView3.updateTime(timer);
        talkMillsTime = timer;
        if (transOn) {
            presenter.videoDetection();
        }
        if (!VideoCallUtil3.isAnchor && !mHasShowMoneyNo3Minutes && remainTime < 3 * 60 * 1000) {
            runOnUiThread(() -> {
                mLessThan3MinuteDialog = DialogUtils.showVideoCallDialog(this, getString(R.string.video_call_no_3minutes),
                        getString(R.string.video_call_trans_dialog_charge), dialog -> {
                            dialog.dismiss();
                            // The recharge dialog gets the current balance, or 0 for an anchor or
                            // before any wallet info has arrived.
                            RechargeDialogActivity.startDialogNotEnough(this, 1, 1, VideoCallUtil3.isAnchor ? 0
                                    : mMineWalletInfo == null ? 0 : mMineWalletInfo.totalPrice);
                        });
                dismiss3MinuteDialog(false);
                mHasShowMoneyNo3Minutes = true;
            });
        }
        // Under one second left, a non-anchor leaves the channel and ends the order, and the
        // screen closes two seconds later.
        if (!VideoCallUtil3.isAnchor && remainTime < 1000) {
            runOnUiThread(() -> {
                hangup(true);
                presenter.endVideoOrder(mOrderNum, talkMillsTime);
            });
            LogUtil.d("与主播视频蓝钻不足，自动挂掉");
        }
    }

    /**
     * A failed command closes the call; a blacklist rejection is also broadcast so the chat screen
     * can show the block.
     */
    @Override
    public void onVideoCallCommandSendError(Message msg, RongIMClient.ErrorCode code) {
        showToast(code.getMessage());
        if (code == RongIMClient.ErrorCode.REJECTED_BY_BLACKLIST) {
            EventBus.getDefault().post(new ChatBlockedEvent(code));
        }
        finish();
    }

    /**
     * Answering side without an order: once the server creates one, the manager gets the number
     * and channel, and the accept goes on as if the user had tapped again.
     */
    @Override
    public void createAudioOrderSuccess(String orderNum, String channelName) {
        this.mOrderNum = orderNum;
        this.channelName = channelName;
        AudioCallManager.getInstance().setmOrderNum(mOrderNum);
        AudioCallManager.getInstance().setChannelName(channelName);
        doCallAccept();
    }

    @Override
    public void createAudioOrderFailed(int code) {
        // Only code 132 opens the recharge dialog; any other failure leaves the incoming call
        // screen as it is.
        if (code == 132) {
            RechargeDialogActivity.startDialog(this, 1, 1, VideoCallUtil3.isAnchor ? 0 : AudioCallManager.getInstance().getBlueDiaNum());
        }
    }

    /**
     * The action time is logged on every tap, even one that the mHasAccepted guard then ignores.
     * The flag is set while the permission request is still pending.
     */
    private void doCallAccept() {
        videoLog.setActionTime(videoLog.getActionTime() + "  ACCEPT:" + DateUtil.getCurrentYYMMDDHHMMH());
        if (mHasAccepted) return;
        playRingtone(false);
        videoCallAccept();
        mHasAccepted = true;
    }

    /**
     * Action codes come from AudioCallView. Cases 2 to 4 end through presenter callbacks that
     * finish the screen, or finish directly when there is no order.
     */
    @Override
    public void onVideoCallViewAction(int action) {
        switch (action) {
            case 1:
                // Accepting needs an order: an anchor, or a call that already has one, accepts
                // directly; otherwise createAudioOrder runs first and createAudioOrderSuccess
                // calls doCallAccept.
                if (!TextUtils.isEmpty(mOrderNum) || VideoCallUtil3.isAnchor) {
                    doCallAccept();
                } else {
                    presenter.createAudioOrder(mTalkId, otherName, otherCountry);//仅接听方使用
                }
                break;
            case 2:
                videoLog.setActionTime(videoLog.getActionTime() + "  REJECT:" + DateUtil.getCurrentYYMMDDHHMMH());
                AudioCallManager.getInstance().reject();
                if (!TextUtils.isEmpty(mOrderNum)) {
                    presenter.refuseVideoOrder(mOrderNum);
                } else {
                    finish();
                }
                break;
            case 3:
                videoLog.setActionTime(videoLog.getActionTime() + "  CANCEL:" + DateUtil.getCurrentYYMMDDHHMMH());
                AudioCallManager.getInstance().cancel();
                if (!TextUtils.isEmpty(mOrderNum)) {
                    presenter.endVideoOrder(mOrderNum, talkMillsTime);
                } else {
                    finish();
                }
                break;
            case 4:
                videoLog.setActionTime(videoLog.getActionTime() + "  HANGUP:" + DateUtil.getCurrentYYMMDDHHMMH());
                hangup(true);
                presenter.endVideoOrder(mOrderNum, talkMillsTime);
                mHandler.removeCallbacks(mRunnableiOSCrashEndVideo);
                break;
            case 5:
                videoLog.setActionTime(videoLog.getActionTime() + "  SWAP_CAMERA:" + DateUtil.getCurrentYYMMDDHHMMH());
                if (mRtcEngine != null) {
                    mRtcEngine.switchCamera();
                }
                break;
            case 6:
                videoLog.setActionTime(videoLog.getActionTime() + "  SWITCH_TRANS:" + DateUtil.getCurrentYYMMDDHHMMH());
                AudioCallManager.getInstance().switchTrans(this);
                break;
            case 7:
                videoLog.setActionTime(videoLog.getActionTime() + "  TRANS_RENEW:" + DateUtil.getCurrentYYMMDDHHMMH());
                RechargeDialogActivity.startDialog(this, 1, 1, VideoCallUtil3.isAnchor ? 0 : AudioCallManager.getInstance().getBlueDiaNum());
                break;
            case 8:
                videoLog.setActionTime(videoLog.getActionTime() + "  SEND_GIFT:" + DateUtil.getCurrentYYMMDDHHMMH());
                // The gift screen's result comes back to onActivityResult under
                // REQUEST_CODE_REWARD.
                ChatRewardActivity3.start(this, mTalkId, REQUEST_CODE_REWARD, 2);
                break;
            case 9:
                videoLog.setActionTime(videoLog.getActionTime() + "  ENTER_TEXT:" + DateUtil.getCurrentYYMMDDHHMMH());
                mChatInputView.setVisibility(View.VISIBLE);
                mChatInputView.setInputMode(VideoChatInputView.InputMode.TEXT);
                // Focus and the keyboard are requested in a posted runnable so the panel is
                // already visible when they apply.
                mChatInputView.post(() -> {
                    mChatInputView.getEditText().requestFocus();
                    mChatInputView.showKeyboard();
                });
                break;
            case 10:
                videoLog.setActionTime(videoLog.getActionTime() + "  REPORT:" + DateUtil.getCurrentYYMMDDHHMMH());
                report();
                break;
            case 11:
                // Speaker on and off are set on both the engine and the system audio mode so the
                // two stay in step; the engine's return value is only logged.
                int isOpenSpeakerSuc = mRtcEngine.setEnableSpeakerphone(true);
                audioModeManger.setSpeakerPhoneOn(true);
                LogUtil.e("onAudioRouteChanged", "onAudioRouteChanged 调用打开扬声器是否成功：" + isOpenSpeakerSuc);
                break;
            case 12:
                int isCloseSpeakerSuc = mRtcEngine.setEnableSpeakerphone(false);
                audioModeManger.setSpeakerPhoneOn(false);
                LogUtil.e("onAudioRouteChanged", "onAudioRouteChanged 调用关闭扬声器是否成功：" + isCloseSpeakerSuc);
                break;
            default:
                break;
        }
    }

    /**
     * Needs album permission first; without it the report is silently skipped.
     */
    private void report() {
        PermissionUtils.album(this, new PermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted(boolean isAllGranted) {
                if (isAllGranted) {
                    reportWithScreenShot();
                }
            }
        });
    }

    /**
     * FLAG_SECURE has to be lifted first or the captured frame would not show the window; the
     * user's consent result comes back under REQUEST_MEDIA_PROJECTION.
     */
    private void reportWithScreenShot() {
        allowScreenHost();
        mMediaProjectionManager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
        if (mMediaProjectionManager != null) {
            startActivityForResult(mMediaProjectionManager.createScreenCaptureIntent(), REQUEST_MEDIA_PROJECTION);
        }
    }

    private static final int REQUEST_MEDIA_PROJECTION = 1002;
    private MediaProjectionManager mMediaProjectionManager;
    private MediaProjection mMediaProjection;
    private VirtualDisplay mVirtualDisplay;
    private ImageReader mImageReader;
    private int mScreenDensity;
    private int mScreenWidth;
    private int mScreenHeight;
    /**
     * While true, showProgressView does nothing, so no loading overlay appears in the screenshot.
     */
    private boolean notShowLoading = false;//截屏
    /**
     * Reset to false whenever a wallet response arrives.
     */
    private boolean mPayAfterGetWalletInfo = false;

    /**
     * Captures the current view hierarchy with Instacapture, writes the bitmap to the cache on an
     * io thread, then reports the file path for the peer on the main thread.
     */
    private void reportWithLowLOLLIPOP() {
        Instacapture.INSTANCE.capture(this, new ScreenCaptureListener() {
            @Override
            public void onCaptureFailed(Throwable e) {
                LogUtil.e("上传失败  " + e.toString());
                AudioCallActivity.this.hideProgressView();
            }

            @Override
            public void onCaptureComplete(final Bitmap bitmap) {
                addSubscribe(Observable.just(bitmap).subscribeOn(Schedulers.io()).map(bitmap1 -> {
                    String cacheName = FileUtil.createFileName("videoCallReport" + MyApp.getInstance().getTalkId(), ".jpg");
                    return FileUtil.saveBitmapInCache(AudioCallActivity.this, cacheName, bitmap1);
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(filePath -> {
                    presenter.report(filePath, mUserInfo.getUserId());
                }, err -> LogUtil.e("reportError")));
            }

            @Override
            public void onCaptureStarted() {

            }
        });
    }

    /**
     * Starts or stops the voice recorder that, with the record observer, supplies speech for
     * translation.
     */
    private void openVoiceRecognize(boolean open) {
        if (open) {
            startVoiceRecorder();
        } else {
            stopVoiceRecorder();
        }
    }

    /**
     * 获取当前可使用时长，单位ms
     */
    private long calculateLastTransMills() {
        if (mMineWalletInfo == null) return 0;
        long transTime = (long) mMineWalletInfo.totalPrice / mOrderPrice * 60 * 1000;//得多少个分钟, 单位ms
        if (AudioCallActivity.mHasRechargeOrGift) {
            transTime += (1000 * 60);//多加一分钟
        }
        LogUtil.d("计算视频时长—蓝钻：" + mMineWalletInfo.totalPrice + "; 时长：" + transTime);
        return transTime;
    }

    /**
     * Leaves the channel and closes after two seconds; fromLocal does not change the behaviour.
     */
    private void hangup(boolean fromLocal) {
        mRtcEngine.leaveChannel();
        delayFinish();
    }

    /**
     * Posts a finish two seconds later on the main handler, so toasts shown just before it stay
     * readable.
     */
    private void delayFinish() {
        mHandler.postDelayed(() -> {
            finish();
        }, 2000);
    }

    /**
     * Only RESULT_OK with data is handled; a cancelled screen-capture request still restores
     * FLAG_SECURE.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUEST_CODE_REWARD:
                    // Tells the peer about the gift, adds its value to the manager total and
                    // refreshes the wallet, so the remaining time is recomputed with the extra
                    // minute.
                    String code = data.getStringExtra("bundle_gift_code");
                    String orderNo = data.getStringExtra("bundle_gift_order_no");
                    int diaNum = data.getIntExtra("bundle_gift_value", 0);
                    RewardGiftInfo.getPresentID(code, 4);
                    SvgaGiftActivity.showSVGA(this, code);
                    AudioCallManager.getInstance().sendBlueGift(code, orderNo);
                    AudioCallManager.getInstance().addBlueGiftValue(diaNum);
                    mVideoCallView3.addGiftMsg(code, true);
                    mHasRechargeOrGift = true;
                    presenter.queryMineWalletInfo();
                    LogUtil.d("AudioCallActivity--送礼物回调，刷新钱包");
                    break;
                case REQUEST_CODE_RECHARGE:
                    mHasRechargeOrGift = true;
                    presenter.queryMineWalletInfo();
                    LogUtil.d("AudioCallActivity--充值回调，刷新钱包");
                    break;
                case REQUEST_MEDIA_PROJECTION:
                    // Runs on an io thread. It mirrors the screen into the ImageReader, polls
                    // every 300 ms until a frame arrives, copies it into a bitmap, releases the
                    // projection after that single frame and saves a JPEG; both outcomes restore
                    // FLAG_SECURE on the main thread.
                    addSubscribe(Observable.just("").subscribeOn(Schedulers.io()).map(empty -> {
                        mMediaProjection = mMediaProjectionManager.getMediaProjection(resultCode, data);
                        mVirtualDisplay = mMediaProjection.createVirtualDisplay("screen-mirror",
                                mScreenWidth, mScreenHeight, mScreenDensity,
                                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                                mImageReader.getSurface(), null, null);
                        Image image = mImageReader.acquireLatestImage();
                        while (image == null) {
                            Thread.sleep(300);
                            image = mImageReader.acquireLatestImage();
                        }
                        final int width = image.getWidth();
                        final int height = image.getHeight();
                        final Image.Plane[] planes = image.getPlanes();
                        final ByteBuffer buffer = planes[0].getBuffer();
                        int pixelStride = planes[0].getPixelStride();
                        int rowStride = planes[0].getRowStride();
                        // Rows can be wider than the image. For example, width 1080, pixelStride 4
                        // and rowStride 4352 give 32 bytes of padding, so the buffer is copied
                        // into a 1088-pixel-wide bitmap and then cropped back to 1080.
                        int rowPadding = rowStride - pixelStride * width;
                        // create bitmap
                        Bitmap bitmap = Bitmap.createBitmap(width + rowPadding / pixelStride, height, Bitmap.Config.ARGB_8888);
                        bitmap.copyPixelsFromBuffer(buffer);
                        Bitmap realBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height);
                        image.close();
                        String cacheName = FileUtil.createFileName("thumbnail" + MyApp.getInstance().getTalkId(), ".jpg");
                        if (mVirtualDisplay != null) {
                            mVirtualDisplay.release();
                            mVirtualDisplay = null;
                        }
                        if (mMediaProjection != null) {
                            mMediaProjection.stop();
                            mMediaProjection = null;
                        }
                        return FileUtil.saveBitmapInCache(AudioCallActivity.this, cacheName, realBitmap);
                    }).observeOn(AndroidSchedulers.mainThread()).subscribe(fileName -> {
                                notAllowScreenShot();
                                presenter.report(fileName, mUserInfo.getUserId());
                            }, err -> {
                                notAllowScreenShot();
                            }
                    ));
                    break;
            }
        } else {
            if (requestCode == REQUEST_MEDIA_PROJECTION) {
                notAllowScreenShot();
            }
        }
    }

    @Override
    public void fillProduct(PayDrillProductInfoWrapInfo info) {

    }

    @Override
    public void paySuccess(boolean success) {

    }

    /**
     * Suppressed while a screenshot is in progress so the loading view is not captured.
     */
    @Override
    public synchronized void showProgressView() {
        if (notShowLoading) return;
        super.showProgressView();
    }

    @Override
    public void showMineWalletInfo(MineAssetInfo mineWalletInfo) {

    }

    @Override
    public void onVideoCallTransShouldPay(boolean status) {

    }

    @Override
    public void endTranslation() {

    }

    /**
     * Null until the first wallet response; calculateLastTransMills and the recharge dialog treat
     * null as a zero balance.
     */
    private MineAssetInfo mMineWalletInfo;

    /**
     * Does nothing when no dialog is showing; otherwise it dismisses now or three seconds later,
     * keeping the runnable so onDestroy can remove it.
     */
    private void dismiss3MinuteDialog(boolean immediately) {
        if (mLessThan3MinuteDialog == null || !mLessThan3MinuteDialog.isShowing()) {
            return;
        }
        if (immediately) {
            mLessThan3MinuteDialog.dismiss();
        } else {
            mRunnableLess3Minute = () -> mLessThan3MinuteDialog.dismiss();
            mHandler.postDelayed(mRunnableLess3Minute, 3 * 1000);
        }
    }

    /**
     * Fires when nobody answers within 30 seconds; only the caller sends the timeout signal, and
     * both sides close.
     */
    private Runnable mRunnableTimeout = () -> {
        LogUtil.e(TAG, "本场30秒超时时间生效");
        if (mIsCaller) {
            AudioCallManager.getInstance().timeout();
        }
        finish();
    };

    private Runnable mRunnableLess3Minute;
    private Runnable mRunnableiOSCrashEndVideo;

    /**
     * true posts the 30 second timeout; false removes every pending instance of it.
     */
    private void waitForTimeout(boolean waitForTimeout) {
        if (waitForTimeout) {
            mHandler.postDelayed(mRunnableTimeout, CALL_TIME_OUT);
        } else {
            mHandler.removeCallbacks(mRunnableTimeout);
        }
    }

    /**
     * Does nothing when voice is disabled in Config; otherwise it creates the default ringtone on
     * first use, and playback errors are only printed.
     */
    private void playRingtone(boolean play) {
        if (!Config.getVoiceEnable()) return;
        try {
            if (mRingtone == null) {
                mRingtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
            }
            if (play) {
                mRingtone.play();
            } else {
                mRingtone.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles only custom messages received from the current peer; among them only gifts trigger
     * the animation, a wallet refresh and an unread-status update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMessageComming(NewMessageEvent event) {
        if (event != null && event.message != null && TextUtils.equals(mTalkId, event.message.getTargetId())
                && event.message.getContent() instanceof RongIMCustomMessage
                && event.message.getMessageDirection() == Message.MessageDirection.RECEIVE) {//收到对方消息
            LogUtil.d("会话页面收到新消息：" + ((RongIMCustomMessage) event.message.getContent()).getData());
            if (TextUtils.equals(((RongIMCustomMessage) event.message.getContent()).getType(), RongIMCustomMessage.Type.GIFT.toString())) {
                processReceiverGift(((RongIMCustomMessage) event.message.getContent()).getData());
                presenter.queryMineWalletInfo();
                VideoCallUtil3.updateUnreadStatus(event.message);
            }
        }
    }

    /**
     * Reads giftCode from the message JSON; if the key is missing the JSONException is printed and
     * no animation is shown.
     */
    private void processReceiverGift(String content) {
        try {
            org.json.JSONObject object = new org.json.JSONObject(content);
            String code = object.getString("giftCode");
            RewardGiftInfo.getPresentID(code, 4);
            SvgaGiftActivity.showSVGA(this, code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Collects diagnostics for one call: token, engine state, user actions with timestamps and the
     * end-of-call data.
     */
    private VideoLog videoLog;
}
