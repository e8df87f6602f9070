/*
 * Runs one side of a one-to-one video call. The caller starts through callOut with a talk id and
 * the callee through callIn with a UserInfo; both meet in onCreate, which wakes the screen,
 * resolves the peer, registers with VideoCallManager and asks the presenter for an Agora token.
 * Signalling from the peer (accept, reject, cancel, hangup, busy, subtitles, gifts, translation
 * switches) arrives as command actions in onVideoCallOtherAction and goes out through
 * VideoCallManager, while taps in VideoCallView5 arrive as integer event types in
 * onVideoCallViewAction. Media runs on an RtcEngine, and leaving its channel fires onLeaveChannel,
 * which finishes the activity. Translation depends on a translation package and the wallet
 * balance, and recorded microphone audio is passed to inputAudioDatas for recognition. Reporting
 * lifts FLAG_SECURE, captures the screen through MediaProjection and uploads the picture through
 * the presenter.
 */
package com.melnetro.zenvevel.ui.chat.video.video5;

import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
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

import com.tarek360.instacapture.Instacapture;
import com.tarek360.instacapture.listener.ScreenCaptureListener;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.AgoraToken;
import com.melnetro.zenvevel.data.IMUserInfo;
import com.melnetro.zenvevel.data.MineAssetInfo;
import com.melnetro.zenvevel.data.PayDrillProductInfo;
import com.melnetro.zenvevel.data.PayDrillProductInfoWrapInfo;
import com.melnetro.zenvevel.data.RechargeSortInfo;
import com.melnetro.zenvevel.data.RewardGiftInfo;
import com.melnetro.zenvevel.data.RongUserInfoExtraInfo;
import com.melnetro.zenvevel.dialog.VideoPayDialog;
import com.melnetro.zenvevel.eventbus.ChatBlockedEvent;
import com.melnetro.zenvevel.eventbus.NewMessageEvent;
import com.melnetro.zenvevel.eventbus.ScreenRecordSuccessEvent;
import com.melnetro.zenvevel.im.call.VideoCallManager;
import com.melnetro.zenvevel.rong.RongIMCustomMessage;
import com.melnetro.zenvevel.rong.VideoCallUtil3;
import com.melnetro.zenvevel.service.ScreenRecorderService;
import com.melnetro.zenvevel.translate.TranslateManager;
import com.melnetro.zenvevel.ui.chat.IChatViewListener;
import com.melnetro.zenvevel.ui.chat.SvgaGiftActivity;
import com.melnetro.zenvevel.ui.chat.reward.ChatRewardActivity3;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.RechargeDialogActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.paytype.SelectPayTypeActivity;
import com.melnetro.zenvevel.utils.FileUtil;
import com.melnetro.zenvevel.utils.ImUtils;
import com.melnetro.zenvevel.utils.QMUIDisplayHelper;
import com.melnetro.zenvevel.utils.SPUtil;
import com.melnetro.zenvevel.utils.keyboard.KeyboardHeightProvider;
import com.melnetro.zenvevel.utils.permission.PermissionUtils;
import com.melnetro.zenvevel.widget.VideoCallView5;
import com.melnetro.zenvevel.widget.VideoChatInputView;
import com.melnetro.zenvevel.widget.dialog.BuyTranslationDialog;

import io.agora.rtc2.Constants;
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
import org.json.JSONObject;

import melnetro.basecode.utils.LogUtil;
import melnetro.basecode.utils.ToastUtil;

/**
 * Video5 版本 视频聊天界面
 */
public class VideoCallActivity5 extends VideoBaseActivity implements VideoCallManager.OnVideoCallListener, VideoCallView5.OnVideoActionListener {

    /**
     * Delay that waitForTimeout(true) posts once an outgoing call is dialled; if CALL_ACCEPT does
     * not cancel it within 20000 ms, mRunnableTimeout sends a timeout command and finishes.
     */
    private static final long CALL_TIME_OUT = 20000;//20秒
    private static final String TAG = "VideoCallActivity5";
    private static final String VIDEO_CALL_DURATION = "V2--聊天窗口--视频--时长";
    public static final String VIDEO_CALL_DURATION_TRANSLATE = "V2--聊天窗口--翻译--时长";
    /**
     * Request codes that onActivityResult routes on: the reward screen, the pay-type screen opened
     * from the buy-translation dialog, and the system screen-capture consent.
     */
    private static final int REQUEST_CODE_REWARD = 600;
    private static final int REQUEST_CODE_RECHARGE = 1;
    private static final int REQUEST_MEDIA_PROJECTION = 1002;
    /**
     * Peer's id. It comes from the "talkId" extra for the caller or from UserInfo.getUserId for
     * the callee, and it is the target for VideoCallManager and the filter for incoming gift
     * messages.
     */
    private String mTalkId;
    private boolean mIsCaller;
    /**
     * Set from the peer's CALL_VIDEO_SWITCH_TRANS command. While true, saySomething forwards
     * recognised lines to the peer and openVoiceRecognize(false) leaves the recorder running.
     */
    private boolean mIsOtherNeedTransMsg;

    private Ringtone mRingtone;
    private UserInfo mUserInfo;
    private PayDrillProductInfo mPayDrillProductInfo;
    /**
     * True only between allowScreenHost and notAllowScreenShot, that is while FLAG_SECURE is
     * cleared for a capture; during that span showProgressView draws nothing.
     */
    private boolean notShowLoading = false;
    //呼叫20秒未接听则超时结束
    private Handler mHandlerTimeout;

    private BuyTranslationDialog mBuyTranslationDialog;
    /**
     * Filled by fillRechargeSort after queryRechargeSort; showBuyTranslationDialog returns early
     * while this is null.
     */
    private List<RechargeSortInfo> mTranslationSortInfos;

    /**
     * Null until initializeAgoraEngine succeeds. The caller creates it in onCreate and the callee
     * in joinChannel; onDestroy leaves the channel, destroys the engine and nulls the field.
     */
    private RtcEngine mRtcEngine;

    @BindView(R.id.video_call_view)
    VideoCallView5 mVideoCallView5;
    @BindView(R.id.input_panel)
    VideoChatInputView mChatInputView;

    //获取钱包信息后是否弹出支付弹窗
    private boolean mPayAfterGetWalletInfo = false;
    /**
     * Latest wallet from showMineWalletInfo, null until the first response arrives; showPayDialog
     * compares its totalPrice against the product price.
     */
    private MineAssetInfo mMineWalletInfo;

    /**
     * Outgoing call: only the talk id is passed and caller is true, so onCreate looks the peer up
     * in the IM cache and creates the engine with a local preview before dialling.
     */
    public static void callOut(Context context, String talkId) {
        Intent intent = new Intent(context, VideoCallActivity5.class);
        intent.putExtra("talkId", talkId);
        intent.putExtra("caller", true);
        context.startActivity(intent);
    }

    /**
     * Incoming call: adds FLAG_ACTIVITY_NEW_TASK, which Android requires when starting an activity
     * from a context that is not an Activity, and passes the peer as a parcelable UserInfo so
     * onCreate needs no cache lookup.
     */
    public static void callIn(Context context, UserInfo userInfo) {
        Intent intent = new Intent(context, VideoCallActivity5.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("userInfo", userInfo);
        intent.putExtra("caller", false);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The call screen stays lit for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Resets the static finish status on VideoCallUtil3 to 0 at the start of each call.
        VideoCallUtil3.chatFinishStatus = 0;

        // Lets an incoming call appear over the lock screen. From O the keyguard is asked to
        // dismiss; from O_MR1 setShowWhenLocked and setTurnScreenOn replace the window flags;
        // older releases use FLAG_DISMISS_KEYGUARD and the other two flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //Dismiss the Keyguard
            KeyguardManager km = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            km.requestDismissKeyguard(this, null);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                setShowWhenLocked(true);
                setTurnScreenOn(true);
            } else {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
            }
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }

        // A missing extra means callee, so a launch without the flag takes the incoming path.
        mIsCaller = getIntent().getBooleanExtra("caller", false);
        // Only the caller builds the engine here, so its own camera shows in the large container
        // while the call rings; the callee waits until joinChannel.
        if (mIsCaller) {
            initializeAgoraEngine();
            setupVideoProfile();
            setupPreVideo();
        }
        // Resolves the peer: the callee's intent carries a UserInfo, the caller's only a talk id
        // looked up in the cache. A cache miss leaves mUserInfo null, and the activity then
        // finishes below.
        mUserInfo = getIntent().getParcelableExtra("userInfo");
        if (mUserInfo == null) {
            mTalkId = getIntent().getStringExtra("talkId");
            mUserInfo = ImUtils.getUserInfoFromCache(mTalkId);
        } else {
            mTalkId = mUserInfo.getUserId();
        }
        // The peer's language and country become the other side for TranslateManager when the
        // extra info can be read.
        if (mUserInfo != null) {
            RongUserInfoExtraInfo extraInfo = ImUtils.getExtraInfo(mUserInfo);
            if (extraInfo != null) {
                TranslateManager.getInstance().setOther(extraInfo.language, extraInfo.country);
            }
        }
        // Runs before the null check, so the manager is initialised even when the activity
        // finishes next; onDestroy's release balances it.
        VideoCallManager.getInstance().init(mTalkId, this);
        if (mUserInfo == null) {
            finish();
            return;
        }
        //显示是否为呼入、用户信息
        mVideoCallView5.init(mUserInfo, mIsCaller, this, mUserInfo.getName(), mUserInfo.getPortraitUri().toString());
        // The caller dials at once after the permission check, while the callee only rings and
        // waits for the accept button (event type 1).
        if (mIsCaller) {
            //呼出电话，直接呼叫
            videoCallStart();
        } else {
            //响铃等待接听
            playRingtone(true);
        }
        // Both sides build the same channel key with the caller's id first. Example: caller A
        // calls callee B; the caller queries "A"+"B", and the callee, whose mTalkId is A and own
        // id B, also queries "AB".
        if (mIsCaller) {
            presenter.queryAgoraToken(MyApp.getInstance().getTalkId() + mTalkId);
        } else {
            presenter.queryAgoraToken(mTalkId + MyApp.getInstance().getTalkId());
        }

        // Forwards each keyboard height to the input panel and stores positive heights in Config,
        // so the next initChannelInput starts with a known height.
        mKeyboardHeightProvider = new KeyboardHeightProvider(this);
        mKeyboardHeightProvider.setKeyboardHeightObserver((height, orientation) -> {

            //避免显示不出来
            mChatInputView.updateKeyboardHeight(height);
            if (height > 0) {
                Config.setVideoCallKeyboardHeight(height);
            }
        });
        // start is deferred with post so it runs after onCreate returns and the window is set up.
        mVideoCallView5.post(() -> mKeyboardHeightProvider.start());
        // Clears the report cooldown at every call start, so the three-minute throttle in report
        // only spans the current call.
        SPUtil.put(this, "VIDEO_REPORT_TIME", 0L);
    }

    /**
     * 初始化输入框面板
     */
    private void initChannelInput() {
        //初始化弹窗布局
        mChatInputView.setVisibility(View.GONE);
        // Uses the height saved by the keyboard observer in an earlier session so the panel can
        // size itself before the keyboard reports.
        mChatInputView.setKeyboardHeight(Config.getVideoCallKeyboardHeight());
        mChatInputView.setChatViewListener(new IChatViewListener() {
            @Override
            public void sendText() {
                // Empty input is ignored. With translation on the text goes to the base class's
                // translate; otherwise saySomething receives it as my own typed line with
                // isTransShow false, which both sends it to the peer and shows it.
                String inputMsgStr = mChatInputView.getText().toString();
                if (TextUtils.isEmpty(inputMsgStr)) {
                    return;
                }

                if (mVideoCallView5.isTransOn()) {
                    translate(inputMsgStr, true, false);
                } else {
                    saySomething(inputMsgStr, "", true, false);
                }
                // The panel is cleared, the keyboard closed and the panel hidden after each send.
                mChatInputView.setText("");
                mChatInputView.closeKeyboard();
                mChatInputView.setVisibility(View.GONE);
            }

            // Only sendText acts here; every other IChatViewListener callback is a no-op, and
            // checkHasBlockedMessage reports false.
            @Override
            public void updateIMUserInfo(IMUserInfo imUserInfo) {

            }

            @Override
            public void showToast(String text) {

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
            public void startSendVoice() {
            }

            @Override
            public void endSendVoice() {
            }

            @Override
            public void cancelSendVoice() {
            }

            @Override
            public void videoCall() {

            }

            @Override
            public void sendImage() {

            }

            @Override
            public void sendPhoto() {

            }

            @Override
            public void sendVideo(String videoFilePath, String thumbnailPath, long time) {
            }

            @Override
            public void sendFile() {
            }

            @Override
            public void sendGift() {

            }

            @Override
            public void sending() {

            }

            @Override
            public void showBlacklistTip() {
            }

            @Override
            public void updateTransStatus(boolean isOpen) {
            }

            @Override
            public void showMessage(List<Message> messages) {

            }

            @Override
            public void removeMessage(int position) {

            }

            @Override
            public boolean checkHasBlockedMessage() {
                return false;
            }

            @Override
            public void updateMessageProgress(Message message, int progress) {

            }

            @Override
            public void updateMessageList() {

            }
        });
    }

    //底部输入框键盘高度控制
    private KeyboardHeightProvider mKeyboardHeightProvider;


    @Override
    protected void onDestroy() {
        // Teardown order: ringtone, call manager, engine, timeout, keyboard provider, image
        // reader.
        super.onDestroy();
        //关闭响铃
        playRingtone(false);
        VideoCallManager.getInstance().release();
        // leaveChannel runs before the static RtcEngine.destroy. Nulling the field makes the null
        // checks in hangup and the camera switch skip the engine afterwards.
        if (mRtcEngine != null) {
            mRtcEngine.leaveChannel();
            RtcEngine.destroy();
            mRtcEngine = null;
        }
        // Removes a pending timeout so it cannot send a timeout command or finish after
        // destruction.
        if (mHandlerTimeout != null) {
            mHandlerTimeout.removeCallbacks(mRunnableTimeout);
            mHandlerTimeout = null;
        }
        //释放视频键盘高度控制
        if (mKeyboardHeightProvider != null) {
            mKeyboardHeightProvider.setKeyboardHeightObserver(null);
            mKeyboardHeightProvider.close();
        }
        // The reader is created in initView; closing it releases its image buffers.
        if (mImageReader != null) {
            mImageReader.close();
            mImageReader = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with data reaches the branches; a refused capture consent falls to the
        // else branch, which sets FLAG_SECURE again.
        if (Activity.RESULT_OK == resultCode && data != null) {
            // A non-empty gift code plays the animation, notifies the peer with the order number
            // and adds my own gift line; the wallet is refreshed whether or not a code came back.
            if (requestCode == REQUEST_CODE_REWARD) {
                String code = data.getStringExtra("bundle_gift_code");
                String orderNo = data.getStringExtra("bundle_gift_order_no");
                if (!TextUtils.isEmpty(code)) {
                    SvgaGiftActivity.showSVGA(this, code);
                    VideoCallManager.getInstance().sendPinkGift(code, orderNo);
                    mVideoCallView5.addGiftMsg(code, MyApp.getInstance().getUserInfo().getName(), MyApp.getInstance().getUserInfo().getHeadPortrait(), true);
                }
                presenter.queryMineWalletInfo();
                LogUtil.d("VideoCallActivity3--送礼物回调，刷新钱包");
            } else if (requestCode == REQUEST_CODE_RECHARGE) {
                presenter.queryMineWalletInfo();
                if (SelectPayTypeActivity.paySuccess(data)) {
                    TranslateManager.getInstance().getTranslationPackage();
                    switchTranslateState(true);
                }

                LogUtil.d("VideoCallActivity3--充值回调，刷新翻译包");

                //录屏相关回调
            } else if (requestCode == REQUEST_MEDIA_PROJECTION) {
                //录屏结果回调
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                // Below O the frame is captured in-process by recordScreen; from O the consent is
                // handed to ScreenRecorderService, started in the foreground, which answers with
                // ScreenRecordSuccessEvent.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    recordScreen(resultCode, data);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startScreenRecorderService(resultCode, data);
                }
            }
        } else {
            if (requestCode == REQUEST_MEDIA_PROJECTION) {
                // Cancelled or data-less consent: FLAG_SECURE is set again so the window is no
                // longer capturable.
                notAllowScreenShot();
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScreenRecordSuccessEvent(ScreenRecordSuccessEvent event) {
        notAllowScreenShot();
        presenter.report(event.url, mUserInfo.getUserId());
    }

    /**
     * Runs from doFinally after each recordScreen chain; the null checks make it harmless when
     * recordScreen already released the virtual display.
     */
    private void releaseScreenCapture() {
        if (mVirtualDisplay != null) {
            mVirtualDisplay.release();
            mVirtualDisplay = null;
        }
        if (mMediaProjection != null) {
            mMediaProjection.stop();
            mMediaProjection = null;
        }
    }

    private void startScreenRecorderService(int resultCode, Intent data) {
        // The consent result code and intent travel to the service, which creates the projection
        // there.
        Intent intent = new Intent(this, ScreenRecorderService.class);
        intent.putExtra("resultCode", resultCode);
        intent.putExtra("data", data);
        startForegroundService(intent);
    }

    /*截屏相关*/
    private MediaProjection mMediaProjection;//截屏设置投影
    /**
     * Set by reportWithScreenShot before the consent screen opens; recordScreen asks it for the
     * projection.
     */
    private MediaProjectionManager mMediaProjectionManager;
    private VirtualDisplay mVirtualDisplay;
    private ImageReader mImageReader;
    /**
     * Filled in initView from the display metrics; the virtual display and the ImageReader share
     * this size, so a frame maps to the screen pixel for pixel.
     */
    private int mScreenDensity;
    private int mScreenWidth;
    private int mScreenHeight;

    private void recordScreen(int resultCode, Intent data) {
        // On an io thread: obtains the projection, mirrors the screen into the ImageReader
        // surface, polls for the first frame, turns it into a bitmap and saves it to the cache.
        // The saved path then goes to presenter.report on the main thread.
        addSubscribe(Observable.just("")
                .subscribeOn(Schedulers.io())
                .map(s -> {
                    mMediaProjection = mMediaProjectionManager.getMediaProjection(resultCode, data);
                    mVirtualDisplay = mMediaProjection.createVirtualDisplay("screen-mirror",
                            mScreenWidth, mScreenHeight, mScreenDensity,
                            DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                            mImageReader.getSurface(), null, null);
                    Image image = mImageReader.acquireLatestImage();
                    // The first frame may not be ready as soon as the display exists, so the loop
                    // retries every 300 ms until acquireLatestImage returns one.
                    while (image == null) {
                        Thread.sleep(300);
                        image = mImageReader.acquireLatestImage();
                    }
                    int width = image.getWidth();
                    int height = image.getHeight();
                    final Image.Plane[] planes = image.getPlanes();
                    final ByteBuffer buffer = planes[0].getBuffer();
                    int pixelStride = planes[0].getPixelStride();
                    int rowStride = planes[0].getRowStride();
                    // Rows can be wider than the visible pixels. Example: width 1080, pixelStride
                    // 4, rowStride 4352 gives rowPadding 4352 - 4320 = 32, so the bitmap is 1080 +
                    // 8 = 1088 wide, copyPixelsFromBuffer fills it row for row, and the next step
                    // crops it back to 1080.
                    int rowPadding = rowStride - pixelStride * width;
                    // create bitmap
                    Bitmap bmp = Bitmap.createBitmap(width + rowPadding / pixelStride, height, Bitmap.Config.ARGB_8888);
                    bmp.copyPixelsFromBuffer(buffer);
                    bmp = Bitmap.createBitmap(bmp, 0, 0, width, height);
                    // Closing hands the buffer back to the reader, which holds at most two images,
                    // so later captures can acquire again.
                    image.close();
                    String name = FileUtil.createFileName("thumbnail" + MyApp.getInstance().getTalkId(), ".jpg");
                    // The virtual display is released as soon as one frame is saved; doFinally
                    // then stops the projection.
                    if (mVirtualDisplay != null) {
                        mVirtualDisplay.release();
                        mVirtualDisplay = null;
                    }
                    return FileUtil.saveBitmapInCache(VideoCallActivity5.this, name, bmp);
                })
                .doFinally(this::releaseScreenCapture)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // Success reports the cached file path against the peer's id; the error path
                    // only sets FLAG_SECURE again.
                    notAllowScreenShot();
                    presenter.report(s, mUserInfo.getUserId());
                }, throwable -> notAllowScreenShot()));


    }

    @Override
    public void onBackPressed() {
        mChatInputView.consumeKeybackEvent();
        if (mChatInputView.getVisibility() == View.VISIBLE) {
            mChatInputView.setVisibility(View.GONE);
        }
    }


    @Override
    protected int getContentView() {
        // FLAG_SECURE is set whenever the layout id is requested, so the call screen starts out
        // blocked from screenshots.
        notAllowScreenShot();
        return R.layout.activity_video_call5;
    }

    @Override
    protected void initView() {
        initChannelInput();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        mScreenDensity = metrics.densityDpi;
        mScreenWidth = metrics.widthPixels;
        mScreenHeight = metrics.heightPixels;
        // RGBA_8888 at full screen size with at most two images matches the four-byte pixel copy
        // in recordScreen.
        mImageReader = ImageReader.newInstance(metrics.widthPixels, metrics.heightPixels, PixelFormat.RGBA_8888, 2);
    }

    @Override
    protected void initData() {
        // Each query answers through a callback: showMineWalletInfo, fillProduct and
        // fillRechargeSort.
        presenter.queryMineWalletInfo();
        presenter.queryPayProduct();
        presenter.queryRechargeSort(2);
    }

    @Override
    protected void initEvent() {
        // A tap on the video first closes an open keyboard; only when nothing was consumed does it
        // toggle the translation overlay.
        mVideoCallView5.setOnFullClickListener(new VideoCallView5.OnFullClickListener() {
            @Override
            public void onFullClick() {
                if (mChatInputView.consumeKeybackEvent()) {
                    return;
                }
                mVideoCallView5.showVideoTrans(!mVideoCallView5.isShowVideoTrans);
            }
        });
    }

    @Override
    public VideoCallPresenter createPresenter() {
        return new VideoCallPresenter(this);
    }

    @Override
    public void paySuccess(boolean payResult) {
        if (payResult) {
            VideoCallManager.getInstance().openTrans(this, true);
            mVideoCallView5.showBottomButtons(true);
        } else {
            ToastUtil.showShortMessage(R.string.video_call_order_no_error);
        }
    }

    /**
     * 查询声网token回调
     *
     * @param success 查询成功与失败
     */
    @Override
    public void agoraTokenSuccess(boolean success) {
        // On success nothing happens yet; joinChannel later reads the token from the presenter,
        // and a failed query ends the call.
        if (success) {
            return;
        }
        finish();
    }

    @Override
    public void fillRechargeSort(List<RechargeSortInfo> rechargeSortInfos) {
        mTranslationSortInfos = rechargeSortInfos;
    }

    @Override
    public void showMineWalletInfo(MineAssetInfo data) {
        // The wallet is cached here and pushed to VideoCallManager; a pay dialog requested while
        // the wallet was unknown is shown now, once.
        mMineWalletInfo = data;
        //同步给控制类
        VideoCallManager.getInstance().setMineAssetInfo(data);
        if (mPayAfterGetWalletInfo) {
            mPayAfterGetWalletInfo = false;
            showPayDialog();
        }
    }

    @Override
    public synchronized void showProgressView() {
        if (!notShowLoading) {
            super.showProgressView();
        }
    }

    @Override
    public void fillProduct(PayDrillProductInfoWrapInfo data) {
        // The translation product supplies the unit price and code that showPayDialog needs; until
        // it arrives showPayDialog only asks for it again.
        mPayDrillProductInfo = data.getTranslateProduct();
    }


    /**
     * 显示对话内容，包括语音翻译
     *
     * @param original
     * @param translation
     * @param isMineMsg
     * @param isTransShow
     */
    @Override
    protected void saySomething(String original, String translation, boolean isMineMsg, boolean isTransShow) {

        //如果对方已开启语音翻译,1、文字翻译成功；2、语音识别时，判断isTransShow仅发送文字消息
        if (mIsOtherNeedTransMsg && isTransShow) {
            // The pair is sent in two cases: the peer wants transcripts and the line is a
            // translated or recognised one (isTransShow), or the line is mine and typed
            // (isTransShow false). The peer's own line with isTransShow false is never sent back.
            VideoCallManager.getInstance().sendTranslation(original, translation);
        } else if (isMineMsg && !isTransShow) {
            //如果对方未开启语音翻译，我方翻译后，发送翻译文本
            VideoCallManager.getInstance().sendTranslation(original, translation);
        }

        // The speaker's name is mine from the app user or the peer's from mUserInfo.
        String name;
        if (isMineMsg) {
            name = MyApp.getInstance().getUserInfo().getName();
        } else {
            name = mUserInfo.getName();
        }
        //显示翻译内容，文字翻译、语音识别皆可用
        if (mVideoCallView5.isTransOn()) {
            //如果翻译开始，显示翻译后也显示原文
            mVideoCallView5.addTransMsg(original, translation, name, isMineMsg);
        } else {
            //如果未开始翻译，显示原文
            if (!isTransShow) {
                // With translation off only lines with isTransShow false are shown, with an empty
                // translation; recognised lines are then not displayed even when they were sent.
                mVideoCallView5.addTransMsg(original, "", name, isMineMsg);
            }
        }
    }

    /**
     * 视频通话开始
     */
    private void videoCallStart() {
        // Once permission is granted the manager dials and the 20-second timeout is armed;
        // otherwise the activity finishes.
        PermissionUtils.videoChat(this, new PermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted(boolean isAlreadyGranted) {
                if (isAlreadyGranted) {
                    VideoCallManager.getInstance().call();
                    waitForTimeout(true);
                } else {
                    finish();
                }
            }
        });

    }

    /**
     * 视频通话接受来电
     */
    private void videoCallAccept() {
        PermissionUtils.videoChat(this, new PermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted(boolean isAlreadyGranted) {
                if (isAlreadyGranted) {
                    // 0 means joined. A result of 17 neither shows an error nor finishes, and any
                    // other non-zero code (including -1 for a missing token) is shown and ends the
                    // call. A refused permission leaves the ringing screen as it is.
                    int result = joinChannel();
                    if (result == 0) {
                        //将频道名通知给呼叫方
                        String channelName = presenter.getAgoraToken().getChannelName();
                        VideoCallManager.getInstance().accept(channelName);
                        mVideoCallView5.changeViewAfterAccepted();
                    } else if (result != 17) {
                        showToast("Join error : " + result);
                        finish();
                    }
                }
            }
        });
    }

    /**
     * 加入声网频道
     *
     * @return 失败错误码
     */
    private int joinChannel() {
        // -1 means the token has not arrived; joinChannel makes no engine call in that case.
        AgoraToken agoraToken = presenter.getAgoraToken();
        if (agoraToken == null) {
            return -1;
        }
        // The callee has no engine yet, so it creates one here; the caller's engine already exists
        // from onCreate.
        if (!mIsCaller) {
            initializeAgoraEngine();
            setupVideoProfile();
        }
        // The local camera moves from the preview in the large container to the small local
        // container.
        setupLocalVideo();
        //uid为0时由声网自动分配
        int localUid = getUid(agoraToken.getUid());
        LogUtil.e(TAG, "Token:" + agoraToken.getToken());
        return mRtcEngine.joinChannel(agoraToken.getToken(), agoraToken.getChannelName(), "额外信息", localUid);
    }

    /**
     * Returns the numeric uid or 0. Example: "12345" gives 12345, while "abc", null or a value
     * beyond int range throws, and the catch returns 0.
     */
    private int getUid(String uid) {
        try {
            return Integer.parseInt(uid);
        } catch (Exception e) {
            return 0;
        }
    }

    private void initializeAgoraEngine() {
        // Creates the engine with the app id and event handler, then registers the recording audio
        // observer; any exception is printed and the field may stay null.
        try {
            mRtcEngine = RtcEngine.create(this, getString(R.string.agora_app_id), mRtcEngineEventHandler);
            mRtcEngine.registerAudioFrameObserver(mAudioFrameObserver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupVideoProfile() {
        mRtcEngine.enableVideo();
        mRtcEngine.startPreview();
        mRtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_COMMUNICATION);
        // Asks for recorded frames at 16000 Hz, one channel, 160 samples per callback, that is 160
        // / 16000 = 10 ms of audio each time.
        mRtcEngine.setRecordingAudioFrameParameters(16000, 1, 0, 160);
    }

    //发起视频呼叫，显示本人视频
    private void setupPreVideo() {
        // Before the call connects the caller's own camera fills the large remote container;
        // setupRemoteVideo later clears it for the peer's stream.
        FrameLayout container = findViewById(R.id.fl_video_call_container_remote);
        container.removeAllViews();

        SurfaceView surface = RtcEngine.CreateRendererView(this);
        // The preview surface is put in the media overlay layer.
        surface.setZOrderMediaOverlay(true);
        container.addView(surface);

        mRtcEngine.setupLocalVideo(new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, 0));
    }

    private void setupLocalVideo() {
        FrameLayout container = findViewById(R.id.fl_video_call_container_local);
        container.removeAllViews();

        TextureView surface = RtcEngine.CreateTextureView(this);
        // Clips the local view to a rounded rectangle of 8 dp anchored at 0,0 with the visible
        // size. Example: visible rect (700,100)-(1000,500) gives an outline of 0,0,300,400.
        surface.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                //视图宽度
                Rect rect = new Rect();
                view.getGlobalVisibleRect(rect);
                int leftMargin = 0;
                int topMargin = 0;
                Rect selfRect = new Rect(leftMargin, topMargin,
                        rect.right - rect.left,
                        rect.bottom - rect.top);
                //圆角大小
                int radius = QMUIDisplayHelper.dp2px(VideoCallActivity5.this, 8);
                outline.setRoundRect(selfRect, radius);
            }
        });
        surface.setClipToOutline(true);
        container.addView(surface);
        mRtcEngine.setupLocalVideo(new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, 0));
    }

    private void setupRemoteVideo(int uid) {
        // Runs once the first remote frame is decoded; the container is cleared first so the
        // caller's preview surface is replaced, and the surface is tagged with the uid.
        FrameLayout container = findViewById(R.id.fl_video_call_container_remote);
        container.removeAllViews();

        SurfaceView surface = RtcEngine.CreateRendererView(this);
        container.addView(surface);
        mRtcEngine.setupRemoteVideo(new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, uid));
        surface.setTag(uid);
    }

    private void onRemoteUserLeft() {
        // Clears the peer's video and leaves the channel, which leads to onLeaveChannel and the
        // activity finishing.
        FrameLayout container = findViewById(R.id.fl_video_call_container_remote);
        container.removeAllViews();
        mRtcEngine.leaveChannel();
    }

    /**
     * 声网引擎事件回调
     */
    private IRtcEngineEventHandler mRtcEngineEventHandler = new IRtcEngineEventHandler() {
        // Engine callbacks arrive off the main thread, so the view work below is posted with
        // runOnUiThread.
        @Override
        public void onError(int err) {
            super.onError(err);
            // Any other error leaves the channel, which ends the call through onLeaveChannel.
            LogUtil.e(TAG, " JOIN ERROR:" + err);
            //18：离开频道被拒绝，此时无需再离开频道
            if (err != 18) {
                mRtcEngine.leaveChannel();
            }
        }

        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            super.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
            LogUtil.e(TAG, "FIRST REMOTE VIDEO DECODED UID:" + uid);
            runOnUiThread(() -> setupRemoteVideo(uid));
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            super.onJoinChannelSuccess(channel, uid, elapsed);
            LogUtil.e(TAG, "JOIN SUCC UID:" + uid);
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            super.onUserJoined(uid, elapsed);
            LogUtil.e(TAG, "JOINED UID:" + uid);
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            super.onUserOffline(uid, reason);
            LogUtil.e(TAG, "用户离线:" + uid);
            runOnUiThread(() -> onRemoteUserLeft());
        }

        @Override
        public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {
            super.onLeaveChannel(stats);
            LogUtil.e(TAG, "离开频道 状态: " + stats);
            finish();
        }
    };

    /**
     * Observes only the recording position; each recorded frame goes to inputAudioDatas with the
     * third int argument, and the other positions return false or null parameters.
     */
    private IAudioFrameObserver mAudioFrameObserver = new IAudioFrameObserver() {
        @Override
        public boolean onRecordAudioFrame(String s, int i, int i1, int i2, int i3, int i4, ByteBuffer byteBuffer, long l, int i5) {
            inputAudioDatas(byteBuffer, i2);
            return true;
        }

        @Override
        public boolean onPlaybackAudioFrame(String s, int i, int i1, int i2, int i3, int i4, ByteBuffer byteBuffer, long l, int i5) {
            return false;
        }

        @Override
        public boolean onMixedAudioFrame(String s, int i, int i1, int i2, int i3, int i4, ByteBuffer byteBuffer, long l, int i5) {
            return false;
        }

        @Override
        public boolean onPlaybackAudioFrameBeforeMixing(String s, int i, int i1, int i2, int i3, int i4, int i5, ByteBuffer byteBuffer, long l, int i6) {
            return false;
        }

        @Override
        public boolean onEarMonitoringAudioFrame(int i, int i1, int i2, int i3, int i4, ByteBuffer byteBuffer, long l, int i5) {
            return false;
        }

        @Override
        public int getObservedAudioFramePosition() {
            return IAudioFrameObserver.POSITION_RECORD;
        }

        @Override
        public AudioParams getRecordAudioParams() {
            // Recording parameters at 16000 Hz and one channel, with 1024 samples per callback.
            return new AudioParams(16000, 1, 0, 1024);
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
        public AudioParams getEarMonitoringAudioParams() {
            return null;
        }


    };

    @Override
    public void onVideoCallOtherAction(String action, CommandMessage commandMessage) {

        // Commands come from the IM layer; they are moved to the UI thread and dropped once the
        // activity is finishing.
        runOnUiThread(() -> {
            if (isFinishing()) {
                return;
            }
            LogUtil.e(TAG, "VideoCall incoming message:" + action);
            videoCallOtherAction(action, commandMessage);
        });

    }

    /**
     * 是否需要支付翻译费用
     *
     * @param shouldPay
     */
    @Override
    public void onVideoCallTransShouldPay(boolean shouldPay) {
        // Only a true flag opens the pay dialog, which may first fetch the wallet and product.
        if (shouldPay) {
            showPayDialog();
        }
    }

    /**
     * 通话计时回调
     *
     * @param duration 通话时长
     */
    @Override
    public void onVideoCallTimerCount(long duration, long messageDuration, boolean shouldDetect) {
        // The call timer is redrawn on every tick; shouldDetect asks the presenter for
        // videoDetection.
        mVideoCallView5.updateTime(duration);
        if (shouldDetect) {
            LogUtil.e(TAG, "shouldDetectTransLastMills:" + shouldDetect);
            presenter.videoDetection();
        }
    }

    /**
     * endTranslation and openSeppchText do nothing here, and getOutType reports 0.
     */
    @Override
    public void endTranslation() {
    }

    @Override
    public void openSeppchText(int type) {
    }

    @Override
    public int getOutType() {
        return 0;
    }

    @Override
    public void onVideoCallCommandSendError(Message message, RongIMClient.ErrorCode errorCode) {
        showToast(errorCode.getMessage());
        if (errorCode == RongIMClient.ErrorCode.REJECTED_BY_BLACKLIST) {
            EventBus.getDefault().post(new ChatBlockedEvent(errorCode));

        }
        finish();
    }

    /**
     * 来自对方的指令
     */
    private void videoCallOtherAction(String action, CommandMessage commandMessage) {
        switch (action) {
            case "CALL_CANCEL":
                // Cancel, reject and busy show a toast, then finish after two seconds so it can be
                // read.
                mVideoCallView5.toastBottom(R.string.chat_video_cancel_opposite);
                delayFinish();
                break;
            case "CALL_REJECT":
                mVideoCallView5.toastBottom(R.string.video_call_toast_reject);
                delayFinish();
                break;
            // The caller's accept path: the timeout is removed before joining, and join results
            // are handled as in videoCallAccept.
            case "CALL_ACCEPT":
                //接受视频邀请，加入频道聊天
                //取消呼叫超时
                waitForTimeout(false);
                mVideoCallView5.toastBottom(R.string.video_call_toast_accept);
                int result = joinChannel();
                if (result == 0) {
                    mVideoCallView5.changeViewAfterAccepted();
                } else if (result != 17) {
                    showToast("Join error : " + result);
                    finish();
                }
                break;
            case "CALL_VIDEO_SWITCH_TRANS":
                // Records whether the peer wants transcripts and starts or stops local recognition
                // to match.
                mIsOtherNeedTransMsg = VideoCallUtil3.parseSwitchTransData(commandMessage);
                openVoiceRecognize(mIsOtherNeedTransMsg);
                break;
            case "CALL_VIDEO_SUBTITLE"://接收到视频字幕信息，并进行展示
                // content[0] is the original text and content[1] the peer's translation. With
                // translation on, a sent translation is shown as is, and an empty one is
                // translated here as the peer's line; with translation off only the original is
                // shown.
                String[] content = VideoCallUtil3.parseSubtitleData(commandMessage);
                Log.e("isTransOn", "subtitle0:" + content[0] + "   subtitle1:" + content[1]);

                //如果当前视频界面开启了文字翻译
                if (mVideoCallView5.isTransOn()) {
                    if (!TextUtils.isEmpty(content[1])) {
                        //发送了翻译文本时，直接显示
                        mVideoCallView5.addTransMsg(content[0], content[1], mUserInfo.getName(), false);
                    } else {
                        //未发送翻译文本时，自己执行翻译。
                        translate(content[0], false, false);
                    }
                } else {
                    mVideoCallView5.addTransMsg(content[0], "", mUserInfo.getName(), false);
                }
                break;
            case "CALL_BLUEDIAMOND_GIFT":
                // A non-empty gift code is shown as a line and an animation; the wallet is
                // refreshed in every case.
                String presentCode = VideoCallUtil3.parseBlueGiftData(commandMessage);
                if (!TextUtils.isEmpty(presentCode)) {
                    mVideoCallView5.addGiftMsg(presentCode, mUserInfo.getName(), mUserInfo.getPortraitUri().toString(), false);
                    SvgaGiftActivity.showSVGA(this, presentCode);
                }
                presenter.queryMineWalletInfo();
                break;
            case "CALL_HANGUP":
                // The peer hung up: the manager is told and the channel left, and onLeaveChannel
                // then finishes.
                hangup(false);
                break;
            case "CALL_TIMEOUT":
                LogUtil.e(TAG, "对方呼叫超时???");
                // Peer's timeout ends the call at once, without the two-second delay.
                finish();
                break;
            case "CALL_BUSY":
                mVideoCallView5.toastBottom(R.string.chat_video_busy);
                delayFinish();
                break;
            default:
                Log.e(TAG, "未定义该视频信令:" + action);
                break;
        }

    }

    /**
     * 显示是否购买翻译包
     *
     * @param isActiveShow true/false
     */
    public void showBuyTranslationDialog(boolean isActiveShow) {

        // Does nothing until the price list is loaded. The automatic show happens once per own
        // talk id, stored under "Key_ShowBuyTranslation_" plus that id (for id 42:
        // "Key_ShowBuyTranslation_42"); isActiveShow true shows it regardless.
        if (mTranslationSortInfos == null) {
            return;
        }
        String spKey = "_" + MyApp.getInstance().getUserInfo().getTalkId();
        boolean isShowed = (boolean) SPUtil.get(this, "Key_ShowBuyTranslation" + spKey, false);
        int invalidType = TranslateManager.getInstance().getInvalidType();
        if (!isShowed || isActiveShow) {
            mBuyTranslationDialog = new BuyTranslationDialog.Builder(this)
                    .setRechargeSortInfo(mTranslationSortInfos)
                    .setInvalidType(invalidType)
                    .setPositiveClick(new BuyTranslationDialog.OnDialogBuyNowClickListener() {
                        @Override
                        public void onClick(Dialog dialog, RechargeSortInfo rechargeSortInfo) {
                            // The chosen item is tagged before SelectPayTypeActivity opens; its
                            // result returns through REQUEST_CODE_RECHARGE.
                            mBuyTranslationDialog.dismiss();
                            rechargeSortInfo.orderType = 2;
                            rechargeSortInfo.channelLocal = 1;

                            SelectPayTypeActivity.start(VideoCallActivity5.this, rechargeSortInfo, REQUEST_CODE_RECHARGE);
                        }
                    })
                    .create();
            mBuyTranslationDialog.show();

            SPUtil.put(this, "Key_ShowBuyTranslation" + spKey, true);
        }
    }

    /**
     * 视频界面的按钮事件
     *
     * @param eventType
     */
    @Override
    public void onVideoCallViewAction(int eventType) {
        // Event types from VideoCallView5: 1 accept, 2 reject, 3 cancel, 4 hang up, 5 camera, 6
        // translation, 7 recharge, 8 reward, 9 chat, 10 report.
        switch (eventType) {
            case 4:
                //自己挂断
                hangup(true);
                break;
            case 2:
                //拒绝
                VideoCallManager.getInstance().reject();
                finish();
                break;
            case 1:
                //接听
                playRingtone(false);
                videoCallAccept();
                break;
            case 3:
                //取消呼叫
                VideoCallManager.getInstance().cancel();
                finish();
                break;
            case 5:
                //切换相机
                if (mRtcEngine != null) {
                    mRtcEngine.switchCamera();
                }
                break;
            case 6:

                // Turning off is always allowed; turning on needs a valid translation package, and
                // otherwise the purchase dialog is forced open.
                if (mVideoCallView5.isTransOn()) {
                    //关闭文字翻译，同时关闭语音识别
                    switchTranslateState(false);
                } else {
                    //先查询该用户是否有效翻译包
                    if (TranslateManager.getInstance().hasTranslateBag()) {
                        switchTranslateState(true);
                    } else {
                        showBuyTranslationDialog(true);
                    }
                }
                break;
            case 7:
                //charge
                RechargeDialogActivity.startDialog(this, 1, 1);
                break;
            case 8:
                //打赏
                ChatRewardActivity3.start(this, mTalkId, REQUEST_CODE_REWARD, 1);
                mVideoCallView5.showBottomButtons(true);
                break;
            case 9:
                //点击聊天，弹出键盘
                mChatInputView.setVisibility(View.VISIBLE);
                mChatInputView.setInputMode(VideoChatInputView.InputMode.TEXT);
                // Focus and keyboard wait for a post so the panel is visible before they are
                // requested.
                mChatInputView.post(() -> {
                    mChatInputView.getEditText().requestFocus();
                    mChatInputView.showKeyboard();
                });
                break;
            case 10:
                //举报
                report();
                break;
            default:
                break;
        }
    }

    //打开语音识别，开启语音翻译
    private void switchTranslateState(boolean on) {
        // Updates the manager, the recogniser and the button state in that order; turning off
        // keeps the recorder running while the peer still wants transcripts.
        VideoCallManager.getInstance().openTrans(this, on);
        openVoiceRecognize(on);
        mVideoCallView5.updateTransStatus(on);
    }

    private void report() {
        PermissionUtils.album(this, isAlreadyGranted -> {
            // Throttle of 180000 ms. Example: a report at t and another at t + 120000 gives 120000
            // < 180000, so a toast is shown. The new time is saved before the permission result is
            // checked, so a refused permission still starts the cooldown.
            long time = (Long) SPUtil.get(VideoCallActivity5.this, "VIDEO_REPORT_TIME", 0L);
            if (System.currentTimeMillis() - time < 180000) {
                showToast(VideoCallActivity5.this.getString(R.string.Speed_is_too));
                return;
            }
            SPUtil.put(VideoCallActivity5.this, "VIDEO_REPORT_TIME", System.currentTimeMillis());


            if (isAlreadyGranted) {
                reportWithScreenShot();
            }
        });
    }

    private void notAllowScreenShot() {
        // Sets FLAG_SECURE so screenshots and recordings of the window are blocked, and lets
        // loading views show again.
        notShowLoading = false;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    private void allowScreenHost() {
        // Clears FLAG_SECURE so the capture sees the call, and hides loading views meanwhile.
        notShowLoading = true;
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    private void reportWithScreenShot() {
        // The window is made capturable before consent is asked; the result arrives in
        // onActivityResult under REQUEST_MEDIA_PROJECTION.
        allowScreenHost();
        mMediaProjectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        if (mMediaProjectionManager != null) {
            Intent captureIntent = mMediaProjectionManager.createScreenCaptureIntent();
            startActivityForResult(captureIntent, REQUEST_MEDIA_PROJECTION);
        }
    }

    private void reportWithLowLOLLIPOP() {
        Instacapture
                .INSTANCE
                .capture(this, new ScreenCaptureListener() {
                    @Override
                    public void onCaptureComplete(Bitmap bitmap) {

                        addSubscribe(Observable.just(bitmap)
                                .subscribeOn(Schedulers.io())
                                .map(bitmaps -> {
                                    String name = FileUtil.createFileName("videoCallReport" + MyApp.getInstance().getTalkId(), ".jpg");
                                    return FileUtil.saveBitmapInCache(VideoCallActivity5.this, name, bitmaps);
                                })
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(s -> presenter.report(s, mUserInfo.getUserId()), throwable -> LogUtil.e("reportError")));

                    }

                    @Override
                    public void onCaptureFailed(Throwable throwable) {
                        LogUtil.e("上传失败  " + throwable.toString());
                        hideProgressView();
                    }

                    @Override
                    public void onCaptureStarted() {

                    }
                });
    }

    /**
     * 打开语音识别并开启语音翻译
     *
     * @param openTrans
     */
    public void openVoiceRecognize(boolean openTrans) {
        // On always starts the recorder; off stops it only when the peer does not need
        // transcripts.
        if (openTrans) {
            startVoiceRecorder();
        } else {
            if (!mIsOtherNeedTransMsg) {
                stopVoiceRecorder();
            }
        }
    }

    /**
     * 计算剩余翻译时间
     *
     * @return 剩余翻译毫秒数，钱包信息为空时返回0
     */
    private long calculateLastTransMills() {
        if (mMineWalletInfo == null) {
            return 0;
        }
        int allTransmillsMinutes = mMineWalletInfo.totalPrice / (mPayDrillProductInfo != null ? mPayDrillProductInfo.unitPrice : 10);
        return allTransmillsMinutes * 60L * 1000L;
    }

    /**
     * 挂断
     *
     * @param isMine 对方还是自己
     */
    private void hangup(boolean isMine) {
        LogUtil.e(TAG, isMine ? "自己挂断" : "对方挂断");
        // Finishing is left to onLeaveChannel once the engine leaves; when no engine exists only
        // the manager is told.
        VideoCallManager.getInstance().hangup(isMine);
        if (mRtcEngine != null) {
            mRtcEngine.leaveChannel();
        }

    }

    /**
     * 充值弹窗
     */
    private void showPayDialog() {
        // Without a wallet, both queries are sent and the flag makes showMineWalletInfo reopen
        // this dialog when the wallet arrives.
        if (mMineWalletInfo == null) {
            presenter.queryPayProduct();
            presenter.queryMineWalletInfo();
            mPayAfterGetWalletInfo = true;
            return;
        }
        // Product not loaded yet: requests it again; the dialog is shown on a later request.
        if (mPayDrillProductInfo == null) {
            presenter.queryPayProduct();
            return;
        }
        // Paying needs a balance of at least one unit price. Example: totalPrice 25 against
        // unitPrice 30 gives isCanPay false.
        boolean isCanPay = true;
        if (mMineWalletInfo.totalPrice < mPayDrillProductInfo.unitPrice) {
            isCanPay = false;
        }
        VideoPayDialog videoPayDialog = new VideoPayDialog(this);
        // Type 1 opens the recharge dialog; type 2 pays for the product on this peer, and its
        // result returns through paySuccess.
        videoPayDialog.setOnVideoPayListener(type -> {
            switch (type) {
                case 1:
                    //充值
                    RechargeDialogActivity.startDialog(this, 1, 1);
                    break;
                case 2:
                    //确认支付
                    presenter.payForTranslation(mPayDrillProductInfo.code, mTalkId);
                    break;
            }
        });
        videoPayDialog.show(isCanPay, mPayDrillProductInfo.unitPrice);
    }

    /**
     * 2秒后关闭页面
     */
    private void delayFinish() {
        // The Handler is bound to the calling thread, here the UI thread.
        new Handler().postDelayed(this::finish, 2000L);
    }

    /**
     * Fires only when the caller's 20-second wait runs out: the peer is told of the timeout and
     * the activity finishes.
     */
    private Runnable mRunnableTimeout = () -> {
        LogUtil.e(TAG, "本场20秒超时时间生效");
        VideoCallManager.getInstance().timeout();
        finish();
    };

    private void waitForTimeout(boolean wait) {
        // The handler is created on first use; true posts the timeout and false removes it.
        if (mHandlerTimeout == null) {
            mHandlerTimeout = new Handler();
        }
        if (wait) {
            mHandlerTimeout.postDelayed(mRunnableTimeout, CALL_TIME_OUT);
        } else {
            mHandlerTimeout.removeCallbacks(mRunnableTimeout);
        }
    }

    /**
     * 提示响铃
     */
    private void playRingtone(boolean enable) {
        // Nothing rings or stops while sound is turned off in Config. The default ringtone is
        // fetched once, and playback errors are printed and ignored.
        if (!Config.getVoiceEnable()) {
            return;
        }
        try {
            if (mRingtone == null) {
                mRingtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
            }
            if (enable) {
                mRingtone.play();
            } else {
                mRingtone.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMessageComming(NewMessageEvent event) {
        // Only received custom GIFT messages from the current peer play an animation, refresh the
        // wallet and are passed to updateUnreadStatus.
        if (event != null && event.message != null && TextUtils.equals(mTalkId, event.message.getTargetId())) {
            if (event.message.getContent() instanceof RongIMCustomMessage) {
                if (event.message.getMessageDirection() == Message.MessageDirection.RECEIVE
                        && TextUtils.equals(((RongIMCustomMessage) event.message.getContent()).getType(),
                        RongIMCustomMessage.Type.GIFT.toString())) {
                    processReceiverGift(((RongIMCustomMessage) event.message.getContent()).getData());
                    presenter.queryMineWalletInfo();
                    VideoCallUtil3.updateUnreadStatus(event.message);
                }
            }
        }
    }

    private void processReceiverGift(String data) {
        // Reads giftCode from the JSON payload; malformed JSON or a missing key throws
        // JSONException, which is printed, and no animation plays.
        try {
            JSONObject jsonObject = new JSONObject(data);
            String code = jsonObject.getString("giftCode");
            RewardGiftInfo.getPresentID(code, 3);
            SvgaGiftActivity.showSVGA(this, code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void swapScreen() {
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
