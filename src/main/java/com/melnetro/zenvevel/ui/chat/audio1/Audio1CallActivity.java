/*
 * Runs a one-to-one voice call screen for either the caller (`callOut`) or the callee (`callIn`),
 * using Agora for audio and `Audio1CallManager` for call signalling. `onCreate` unlocks the screen
 * and reads the intent. It registers this activity as the manager's listener and asks the
 * presenter for an Agora token keyed by an order number that both sides derive the same way.
 * Remote signalling arrives in `onVideoCallOtherAction` and button presses in
 * `onVideoCallViewAction`. Both accept paths call `joinChannel`, which needs the presenter's token
 * to be loaded first. Leaving the channel for any reason reaches `onLeaveChannel`, which closes
 * the screen, and `onDestroy` releases the engine, timers and screen-capture objects.
 */
package com.melnetro.zenvevel.ui.chat.audio1;

import android.app.KeyguardManager;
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
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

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
import com.melnetro.zenvevel.databinding.ActivityAudioCallBinding;
import com.melnetro.zenvevel.dialog.VideoPayDialog;
import com.melnetro.zenvevel.eventbus.ChatBlockedEvent;
import com.melnetro.zenvevel.eventbus.NewMessageEvent;
import com.melnetro.zenvevel.im.call.Audio1CallManager;
import com.melnetro.zenvevel.manager.AudioModeManger;
import com.melnetro.zenvevel.rong.RongIMCustomMessage;
import com.melnetro.zenvevel.rong.VideoCallUtil3;
import com.melnetro.zenvevel.translate.TranslateManager;
import com.melnetro.zenvevel.ui.chat.IChatViewListener;
import com.melnetro.zenvevel.ui.chat.SvgaGiftActivity;
import com.melnetro.zenvevel.ui.chat.reward.ChatRewardActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.RechargeDialogActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.paytype.SelectPayTypeActivity;
import com.melnetro.zenvevel.utils.FileUtil;
import com.melnetro.zenvevel.utils.ImUtils;
import com.melnetro.zenvevel.utils.keyboard.KeyboardHeightProvider;
import com.melnetro.zenvevel.utils.permission.PermissionUtils;
import com.melnetro.zenvevel.widget.AudioCallView;
import com.melnetro.zenvevel.widget.VideoChatInputView;
import com.melnetro.zenvevel.widget.dialog.BuyTranslationDialog;

import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;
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
 * 作用：
 * 1.语音通话ui显示，显示自定义消息
 * 2.声网音频通话，切扬声器
 */
public class Audio1CallActivity extends Audio1BaseActivity<ActivityAudioCallBinding> implements Audio1CallManager.OnVideoCallListener, AudioCallView.OnVideoActionListener {

    private static final String TAG = Audio1CallActivity.class.getSimpleName();

    private static final String VIDEO_CALL_DURATION = "V2--聊天窗口--视频--时长";

    public static final String VIDEO_CALL_DURATION_TRANSLATE = "V2--"
            + "聊天窗口--翻译--时长";

    /**
     * 20秒没人接听超时,取消通话
     */
    private static final long CALL_TIME_OUT = 20000;

    /**
     * Request code checked in onActivityResult; a successful result refreshes the wallet and, when
     * the payment succeeded, turns translation on.
     */
    private static final int REQUEST_CODE_RECHARGE = 0x01;

    /**
     * Passed to ChatRewardActivity.start; its result carries the chosen gift code and gift order
     * number, which are replayed locally and sent to the other side.
     */
    private static final int REQUEST_CODE_REWARD = 0x258;

    /**
     * Result code for the screen-capture consent; onActivityResult uses the granted data to grab
     * one frame for presenter.report.
     */
    private static final int REQUEST_MEDIA_PROJECTION = 1002;

    //声网引擎
    private RtcEngine mRtcEngine;

    //对方的id
    private String mTalkId;

    //用户信息
    private UserInfo mUserInfo;

    //是否主叫
    private boolean mIsCaller;

    //用于截图
    private MediaProjectionManager mMediaProjectionManager;
    /**
     * Capture objects are created on demand and released after one frame, or in onDestroy if still
     * held.
     */
    private MediaProjection mMediaProjection;
    private ImageReader mImageReader;
    private VirtualDisplay mVirtualDisplay;
    /**
     * Filled from the display metrics in initView so the virtual display matches the real screen
     * size and density.
     */
    private int mScreenDensity;
    private int mScreenWidth;
    private int mScreenHeight;
    /**
     * Built in onCreate so caller and callee get the same string; sent with the token query and
     * with endVideoOrder.
     */
    private String mOrderNum;   //订单编号

    /**
     * Checked by showProgressView to suppress the loading view; notAllowScreenShot resets it to
     * false.
     */
    private boolean notShowLoading = false;   //屏幕截图的过程不显示Loading
    /**
     * Set by showPayDialog when the wallet is not loaded yet; showMineWalletInfo clears it and
     * reopens the dialog once the wallet arrives.
     */
    private boolean mPayAfterGetWalletInfo = false;   //支付 操作在查询钱包之后
    /**
     * Filled by fillProduct; showPayDialog reads its unitPrice for the balance check and its code
     * for payment.
     */
    private PayDrillProductInfo mPayDrillProductInfo;  // 翻译支付信息



    //主叫等待对方接听超时
    private Handler mHandlerTimeout;
    /**
     * Posted by waitForTimeout(true) once the caller dials, and removed when CALL_ACCEPT arrives
     * or in onDestroy. If it still runs, it reports the timeout to the manager and closes the
     * screen.
     */
    private Runnable mRunnableTimeout = () -> {
        LogUtil.e(TAG, "本场20秒超时时间生效");
        Audio1CallManager.getInstance().timeout();
        finish();
    };

    /**
     * Created lazily by playRingtone and reused for both play and stop.
     */
    private Ringtone mRingtone;
    /**
     * Null until the first wallet query returns; showPayDialog treats null as "query first, then
     * show".
     */
    private MineAssetInfo mMineWalletInfo;
    /**
     * Latest call duration from onVideoCallTimerCount; sent with endVideoOrder when the user hangs
     * up.
     */
    private long talkMillsTime = 0 ;

    private KeyboardHeightProvider mKeyboardHeightProvider;

    private BuyTranslationDialog mBuyTranslationDialog;
    /**
     * Holds the recharge sort list delivered by fillRechargeSort.
     */
    private List<RechargeSortInfo> mTranslationSortInfos;
    /**
     * Set from the peer's CALL_VIDEO_SWITCH_TRANS command and read by saySomething to decide
     * whether translated speech is sent.
     */
    private boolean mIsOtherNeedTransMsg;
    /**
     * Registered in onCreate and unregistered in onDestroy; every speaker toggle sets it together
     * with the engine so both routes agree.
     */
    private AudioModeManger audioModeManger = new AudioModeManger();

    /**
     * 主叫
     */
    public static void callOut(Context context, String talkId) {
        // Only the peer id is passed here, so onCreate must look the user up in the cache, and
        // that lookup may return null.
        Intent intent = new Intent(context, Audio1CallActivity.class);
        intent.putExtra("talkId",talkId);
        intent.putExtra("caller",true);
        context.startActivity(intent);
    }

    /**
     * 被叫
     */
    public static void callIn(Context context, UserInfo userInfo) {
        Intent intent = new Intent(context, Audio1CallActivity.class);
        // Needed because callIn may be started from a non-activity context, where Android requires
        // a new task to launch an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("userInfo",userInfo);
        intent.putExtra("caller",false);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);   //防止休眠
        // Resets a shared static status field before this call begins.
        VideoCallUtil3.chatFinishStatus = 0;

        //耳机状态监听
        audioModeManger.register();
        // Calls start on the earpiece; only the speaker buttons (types 11 and 12) switch the route
        // to the loudspeaker.
        audioModeManger.setSpeakerPhoneOn(false);
        audioModeManger.setOnSpeakerListener(new AudioModeManger.onSpeakerListener() {
            @Override
            public void onSpeakerChanged(boolean on) {
                LogUtil.d("onAudioRouteChanged：传感器切换："+on);
            }
        });


        //解锁屏幕
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // API 26 and later asks the keyguard to dismiss. API 27 and later also uses the
            // activity methods in place of the window flags; older releases rely on window flags
            // only.
            KeyguardManager km = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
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

        //数据获取
        mIsCaller = getIntent().getBooleanExtra("caller", false);
        // The caller creates the engine and preview immediately, while the callee defers engine
        // creation to joinChannel after accepting.
        if (mIsCaller){
            initializeAgoraEngine();
            setupVideoProfile();
            setupPreVideo();
        }
        // A callee receives the full UserInfo parcel; a caller has only talkId and falls back to
        // the cache.
        mUserInfo = getIntent().getParcelableExtra("userInfo");
        if (mUserInfo == null) {
            mTalkId = getIntent().getStringExtra("talkId");
            mUserInfo = ImUtils.getUserInfoFromCache(mTalkId);
        } else {
            mTalkId = mUserInfo.getUserId();
        }

        if (mUserInfo != null ){
            // Hands the peer's language and country to TranslateManager so translation targets the
            // right locale; this is skipped when no extra info is stored.
            RongUserInfoExtraInfo extraInfo = ImUtils.getExtraInfo(mUserInfo);
            if (extraInfo != null ){
                TranslateManager.getInstance().setOther(extraInfo.language, extraInfo.country);
            }
        }


        //初始化订单管理类
        Audio1CallManager.getInstance().init(mTalkId,this);

        //UI初始化
        mBinding.videoCallView.init(mUserInfo, mIsCaller, this,
                mUserInfo != null ? mUserInfo.getName() : "",
                mUserInfo != null && mUserInfo.getPortraitUri() != null ? mUserInfo.getPortraitUri().toString() : "");
        // The caller dials at once (after permissions) and the callee rings until accept or
        // reject.
        if (mIsCaller){
            videoCallStart();
        } else {
            playRingtone(true);
        }

        //获取token，订单号为 主叫id + 被叫id
        if (mIsCaller){
            // The caller id always goes first. For example, with A calling B, the caller builds
            // A+"B" = "AB", and the callee, whose mTalkId is "A" and own id is "B", also builds
            // "AB".
            mOrderNum = MyApp.getInstance().getTalkId() + mTalkId;
            // The token comes back through agoraTokenSuccess and is read later via
            // presenter.getAgoraToken in joinChannel.
            presenter.queryAgoraToken(mOrderNum);
        } else {
            mOrderNum = mTalkId + MyApp.getInstance().getTalkId();
            presenter.queryAgoraToken(mOrderNum);
        }

        //弹软键盘
        mKeyboardHeightProvider = new KeyboardHeightProvider(this);
        // Pushes each keyboard height to the input panel and stores only positive heights, so a
        // closing keyboard (height 0) does not overwrite the height initChannelInput reuses next
        // time.
        mKeyboardHeightProvider.setKeyboardHeightObserver((height, orientation) -> {
            mBinding.inputPanel.updateKeyboardHeight(height);
            if (height > 0){
                Config.setVideoCallKeyboardHeight(height);
            }
        });
        // Deferred with post so the provider starts after the view hierarchy is attached.
        mBinding.videoCallView.post(() -> mKeyboardHeightProvider.start());

    }

    private void initChannelInput() {
        // The panel starts hidden and is shown only by view action 9. Of its listener callbacks,
        // only sendText changes anything here.
        mBinding.inputPanel.setVisibility(View.GONE);

        mBinding.inputPanel.setKeyboardHeight(Config.getVideoCallKeyboardHeight());
        mBinding.inputPanel.setChatViewListener(new IChatViewListener() {
            @Override
            public void videoCall() {

            }

            @Override
            public void sendImage() {
            }

            @Override
            public void sendVideo(String filePath, String coverPath, long duration) {

            }

            @Override
            public void showToast(String message) {
            }

            @Override
            public void showBlacklistTip() {

            }

            @Override
            public void sending() {

            }

            @Override
            public void sendText() {
                // With non-empty text, this clears the field, closes the keyboard and hides the
                // panel; empty input leaves everything as is.
                if (!TextUtils.isEmpty(mBinding.inputPanel.getText().toString())){
                    mBinding.inputPanel.setText("");
                    mBinding.inputPanel.closeKeyboard();
                    mBinding.inputPanel.setVisibility(View.GONE);
                }
            }

            @Override
            public void sendGift() {

            }

            @Override
            public void sendFile() {

            }

            @Override
            public void sendPhoto() {
            }

            @Override
            public void endSendVoice() {

            }

            @Override
            public void startSendVoice() {
            }

            @Override
            public void requestCamera() {

            }

            @Override
            public void requestStorage() {

            }

            @Override
            public void requestAudio() {

            }

            @Override
            public void cancelSendVoice() {

            }

            @Override
            public void updateIMUserInfo(IMUserInfo userInfo) {

            }

            @Override
            public void updateMessageList() {

            }

            @Override
            public void showMessage(List<Message> message) {

            }

            @Override
            public void updateMessageProgress(Message message, int progress) {

            }

            @Override
            public void updateTransStatus(boolean onOff) {
            }

            @Override
            public void removeMessage(int position) {
            }

            @Override
            public boolean checkHasBlockedMessage() {
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Teardown stops the ringtone, detaches the audio listener and releases the call manager.
        // It then leaves and destroys the engine, cancels the timeout, stops the keyboard provider
        // and frees any capture objects still held.
        super.onDestroy();
        playRingtone(false);
        audioModeManger.unregister();
        Audio1CallManager.getInstance().release();
        if (mRtcEngine != null) {
            mRtcEngine.leaveChannel();
            // RtcEngine.destroy is static, so the field is also cleared to stop later calls on the
            // destroyed instance.
            RtcEngine.destroy();
            mRtcEngine = null;
        }
        if (mHandlerTimeout != null) {
            // Removing the runnable keeps the 20-second timeout from calling timeout() and
            // finish() after the screen is gone.
            mHandlerTimeout.removeCallbacks(mRunnableTimeout);
            mHandlerTimeout = null;
        }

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
            mImageReader = null;
        }


        // Clears a shared static flag so later screens do not see this call's value.
        VideoCallUtil3.isAnchor = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every handled case needs RESULT_OK and non-null data. Otherwise only a refused capture
        // is handled, and that just re-applies FLAG_SECURE.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_REWARD) {
                String giftCode = data.getStringExtra("bundle_gift_code");
                String orderNo = data.getStringExtra("bundle_gift_order_no");
                if (!TextUtils.isEmpty(giftCode)) {
                    RewardGiftInfo.getPresentID(giftCode, 2);
                    //播放SVGA
                    SvgaGiftActivity.showSVGA(this, giftCode);
                    //发送礼物
                    Audio1CallManager.getInstance().sendPinkGift(giftCode,orderNo);
                    mBinding.videoCallView.addGiftMsg(giftCode, true);
                }
                //重新拉取钱包 余额
                presenter.queryMineWalletInfo();
                LogUtil.d("VideoCallActivity3--送礼物回调，刷新钱包");
            } else if (requestCode == REQUEST_CODE_RECHARGE) {
                //重新拉取钱包 余额
                presenter.queryMineWalletInfo();
                //充值成功，
                if (SelectPayTypeActivity.paySuccess(data)) {
                    // After a successful top-up, this reloads the translation package and turns
                    // translation on through switchTranslateState.
                    TranslateManager.getInstance().getTranslationPackage();
                    switchTranslateState(true);
                }
                LogUtil.d("VideoCallActivity3--充值回调，刷新翻译包");
            } else if (requestCode == REQUEST_MEDIA_PROJECTION){

                // The whole capture runs on an IO thread because the frame-wait loop below sleeps.
                addSubscribe(Observable.just("")
                        .subscribeOn(Schedulers.io())//在IO线程截图, 防止ANR
                        .map(s -> {

                            // The projection can only be built from this consent result's code and
                            // data. It mirrors the screen into mImageReader's surface at the size
                            // and density saved in initView.
                            mMediaProjection = mMediaProjectionManager.getMediaProjection(resultCode, data);
                            mVirtualDisplay = mMediaProjection.createVirtualDisplay("screen-mirror",
                                    mScreenWidth,
                                    mScreenHeight,
                                    mScreenDensity,
                                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                                    mImageReader.getSurface(),
                                    null,
                                    null);

                            // acquireLatestImage returns null until the virtual display has
                            // rendered a frame, so this polls every 300 ms until one appears.
                            Image image = mImageReader.acquireLatestImage();
                            while (image == null){
                                Thread.sleep(300);
                                image = mImageReader.acquireLatestImage();
                            }

                            int width = image.getWidth();
                            int height = image.getHeight();
                            final Image.Plane[] planes = image.getPlanes();
                            final ByteBuffer buffer = planes[0].getBuffer();
                            //每个像素的间距
                            int pixelStride = planes[0].getPixelStride();
                            //总的间距
                            int rowStride = planes[0].getRowStride();
                            // Rows may be wider than the visible pixels. For example, width 1080
                            // with pixelStride 4 gives 4320 bytes; a rowStride of 4352 leaves 32
                            // bytes of padding, so the bitmap is built 1080+8 = 1088 pixels wide.
                            int rowPadding = rowStride - pixelStride * width;
                            // 创建位图
                            Bitmap bitmap = Bitmap.createBitmap(width+rowPadding/pixelStride,height, Bitmap.Config.ARGB_8888);
                            bitmap.copyPixelsFromBuffer(buffer);
                            // Crops the padded bitmap back to the real width so the extra columns
                            // are dropped.
                            bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height);
                            image.close();
                            // The file name is built from the user's own id plus the .jpg suffix.
                            final String file = "thumbnail" + MyApp.getInstance().getTalkId();
                            final String fileName = FileUtil.createFileName(file, ".jpg");
                            // The virtual display and the projection are released after the
                            // single capture.
                            if (mVirtualDisplay != null) {
                                mVirtualDisplay.release();
                                mVirtualDisplay = null;
                            }
                            if (mMediaProjection != null) {
                                mMediaProjection.stop();
                                mMediaProjection = null;
                            }
                            // The saved cache path becomes the stream value handed to the
                            // subscriber on the main thread.
                            return FileUtil.saveBitmapInCache(this, fileName, bitmap);
                        })
                        .observeOn(AndroidSchedulers.mainThread())//生成完后切回主线程
                        .subscribe(path -> {
                            // Both the success and error paths re-apply FLAG_SECURE; only success
                            // reports the saved image together with the peer's user id.
                            notAllowScreenShot();
                            presenter.report(path,mUserInfo.getUserId());
                        }, throwable -> {
                            notAllowScreenShot();
                        }));
            }
        } else {
            if (requestCode == REQUEST_MEDIA_PROJECTION){
                notAllowScreenShot();
            }
        }

    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back never closes the call; it only lets the panel handle the
        // key and hides the panel if it is visible.
        mBinding.inputPanel.consumeKeybackEvent();
        if (mBinding.inputPanel.getVisibility() == View.VISIBLE) {
            mBinding.inputPanel.setVisibility(View.GONE);
        }
    }

    @Override
    protected ActivityAudioCallBinding onBindingView() {
        // FLAG_SECURE is applied before the layout is inflated, so the call screen is blocked from
        // screenshots from its first frame.
        notAllowScreenShot();
        return ActivityAudioCallBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

        // Wires the text panel before capture sizes are read; the panel setup does not depend on
        // them.
        initChannelInput();

        //截屏所需要的屏幕参数
        DisplayMetrics dm = getResources().getDisplayMetrics();
        mScreenDensity = dm.densityDpi;
        mScreenWidth = dm.widthPixels;
        mScreenHeight = dm.heightPixels;
        // Sized to the full screen with RGBA_8888 so its first plane can be copied straight into
        // an ARGB_8888 bitmap; it holds at most 2 images.
        mImageReader = ImageReader.newInstance(dm.widthPixels, dm.heightPixels,
                PixelFormat.RGBA_8888, 2);

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        //钱包信息 查询
        presenter.queryMineWalletInfo();
        //查询支付费用
        presenter.queryPayProduct();
        //查询 翻译包充值标题
        presenter.queryRechargeSort(2);
    }

    @Override
    public Audio1CallPresenter createPresenter() {
        return new Audio1CallPresenter(this);
    }

    @Override
    public void paySuccess(boolean success) {
        // On success, translation is opened through the manager and the bottom buttons are shown;
        // on failure, a toast is shown and nothing else changes.
        if (success) {
            // 打开翻译
            Audio1CallManager.getInstance().openTrans(this, true);
            mBinding.videoCallView.showBottomButtons(true);
        } else {
            //支付失败
            ToastUtil.showShortMessage(R.string.video_call_order_no_error);
        }
    }

    @Override
    public void endTranslation() {
    }

    @Override
    public void agoraTokenSuccess(boolean success) {
        // Without a token the channel can never be joined, so a failed token query closes the
        // screen.
        if (! success){
            finish();
        }
    }

    @Override
    public void showMineWalletInfo(MineAssetInfo info) {
        mMineWalletInfo = info;
        // Completes a pay request that showPayDialog postponed because the wallet was not yet
        // loaded.
        if (mPayAfterGetWalletInfo) {
            mPayAfterGetWalletInfo = false;
            showPayDialog();
        }
    }

    @Override
    public synchronized void showProgressView() {
        // Loading is hidden while notShowLoading is true.
        if (!notShowLoading) {
            super.showProgressView();
        }
    }

    @Override
    public void fillRechargeSort(List<RechargeSortInfo> datas) {
        mTranslationSortInfos = datas;
    }

    @Override
    public void fillProduct(PayDrillProductInfoWrapInfo data) {
        // Only the translation product is kept from the wrapper; showPayDialog relies on it.
        mPayDrillProductInfo = data.getTranslateProduct();
    }

    @Override
    protected void saySomething(String original, String translation,
                                boolean isSendWords, boolean needTranslate) {
        //original 原语音 translation翻译后语音
        if (mIsOtherNeedTransMsg && needTranslate){
            Audio1CallManager.getInstance().sendTranslation(original,translation);
        } else if (isSendWords && !needTranslate ){
            Audio1CallManager.getInstance().sendTranslation(original,translation);
        }
    }


    private void videoCallStart() {
        // The caller places the call and starts the 20-second answer timeout only after
        // permissions are granted; refusal ends the screen.
        PermissionUtils.videoChat(this, flag -> {
            if (flag) {
                Audio1CallManager.getInstance().call();
                waitForTimeout(true);
            } else {
                finish();
            }
        });
    }

    private void videoCallAccept() {
        // Used when the callee accepts. It returns 0 on success and -1 when no token is loaded
        // yet, which leads to the "Join error : -1" toast and finish. Error 17 is left alone
        // without closing.
        PermissionUtils.videoChat(this, flag -> {
            if (flag) {
                int err = joinChannel();
                if (err == 0) {   //加入频道成功
                    audioModeManger.setSpeakerPhoneOn(false);
                    mRtcEngine.setEnableSpeakerphone(false);

                    // The channel name and token are sent to the caller, who then joins the same
                    // channel in the CALL_ACCEPT branch.
                    String channelName = presenter.getAgoraToken().getChannelName();
                    Audio1CallManager.getInstance().accept(channelName, presenter.getAgoraToken());
                    mBinding.videoCallView.changeViewAfterAccepted(true);

                }else if (err != 17){
                    //错误码17时不结束页面
                    //初始化失败
                    showToast("Join error : " + err);
                    finish();
                }
            }
        });
    }

    /**
     * Returns -1 without touching the engine when the token is missing; otherwise it returns the
     * engine's joinChannel result.
     */
    private int joinChannel() {
        AgoraToken agoraToken = presenter.getAgoraToken();
        int err = -1;
        if (agoraToken != null){
            // The callee creates its engine only here; the caller already did so in onCreate.
            if (!mIsCaller){
                initializeAgoraEngine();
                setupVideoProfile();
            }
            setupLocalVideo();
            //uid解析失败时为 0
            int uid = getUid(agoraToken.getUid());
            LogUtil.e(TAG, "Token received");

            mRtcEngine.disableVideo();

            //初始化时候，不开扬声器，默认听筒
            mRtcEngine.setDefaultAudioRoutetoSpeakerphone(false);

            err = mRtcEngine.joinChannel(agoraToken.getToken(),
                    agoraToken.getChannelName(), "额外信息", uid);


        }
        return err;
    }
    /**
     * Parses the token's uid; any parse failure (null or non-numeric) yields 0. For example,
     * "12345" gives 12345 and "abc" gives 0.
     */
    private int getUid(String uid) {
        int ruid = 0;
        try {
            ruid = Integer.parseInt(uid);
        } catch (Exception e) {
        }
        return ruid;
    }
    /**
     * Creation errors are only printed, so mRtcEngine can stay null.
     */
    private void initializeAgoraEngine() {
        try {
            mRtcEngine = RtcEngine.create(this, getString(R.string.agora_app_id), mRtcEngineEventHandler);

            mRtcEngine.disableVideo();

            //初始化时候，不开扬声器
            mRtcEngine.setDefaultAudioRoutetoSpeakerphone(false);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Configures the engine for audio only, with earpiece routing and channel profile 0.
     */
    private void setupVideoProfile() {

        mRtcEngine.disableVideo();

        mRtcEngine.startPreview();

        //默认听筒
        mRtcEngine.setDefaultAudioRoutetoSpeakerphone(false);

        //通信频道
        mRtcEngine.setChannelProfile(0);
        //录音的16K采样率，单声道，每次回调160个采样点
        mRtcEngine.setRecordingAudioFrameParameters(16000,1,0,160);

    }




    /**
     * Places a renderer surface in the remote container and binds it as the local canvas for the
     * caller's preview.
     */
    private void setupPreVideo() {
        FrameLayout container = findViewById(R.id.fl_video_call_container_remote);
        container.removeAllViews();
        SurfaceView surface = RtcEngine.CreateRendererView(this);
        surface.setZOrderMediaOverlay(true);
        container.addView(surface);
        mRtcEngine.setupLocalVideo(new VideoCanvas(surface, 1, 0));
    }

    private void setupLocalVideo() {
        FrameLayout container = findViewById(R.id.fl_video_call_container_local);
        container.removeAllViews();
        SurfaceView surface = RtcEngine.CreateRendererView(this);
        surface.setZOrderMediaOverlay(true);
        container.addView(surface);
        mRtcEngine.setupLocalVideo(new VideoCanvas(surface, 1, 0));
    }

    /**
     * Replaces whatever is in the remote container and tags the surface with the uid it renders.
     */
    private void setupRemoteVideo(int uid) {
        FrameLayout container = findViewById(R.id.fl_video_call_container_remote);
        container.removeAllViews();
        SurfaceView surface = RtcEngine.CreateRendererView(this);
        container.addView(surface);
        mRtcEngine.setupRemoteVideo(new VideoCanvas(surface, 1, uid));
        surface.setTag(uid);
    }

    /**
     * Clearing the view and leaving the channel leads to onLeaveChannel, which closes the screen.
     */
    private void onRemoteUserLeft() {
        FrameLayout container = findViewById(R.id.fl_video_call_container_remote);
        container.removeAllViews();

        mRtcEngine.leaveChannel();

    }


    @Override
    public void onVideoCallOtherAction(String body, CommandMessage content) {
        // Manager callbacks are moved to the UI thread, and commands that arrive after the screen
        // starts finishing are ignored.
        this.runOnUiThread(() -> {
            if (!isFinishing()) {
                LogUtil.e(TAG, "VideoCall incoming message:" + body);
                videoCallOtherAction(body, content);
            }
        });
    }

    @Override
    public void onVideoCallTransShouldPay(boolean shouldPay) {
        // The pay dialog opens only when the manager says translation must be paid for.
        if (shouldPay) {
            showPayDialog();
        }
    }

    @Override
    public void onVideoCallTimerCount(long count, long transLastMills, boolean shouldDetectTransLastMills) {
        talkMillsTime = count ;
        mBinding.videoCallView.updateTime(count);
        // When the manager flags it, the presenter runs a detection request during the call.
        if (shouldDetectTransLastMills) {
            LogUtil.e(TAG, "shouldDetectTransLastMills:" + shouldDetectTransLastMills);
            presenter.videoDetection();
        }
    }

    @Override
    public void onVideoCallCommandSendError(Message message, RongIMClient.ErrorCode errorCode) {
        showToast(errorCode.getMessage());
        // A blacklist rejection is broadcast on the event bus so other screens can react; every
        // send error still closes the call.
        if (errorCode == RongIMClient.ErrorCode.REJECTED_BY_BLACKLIST) {
            EventBus.getDefault().post(new ChatBlockedEvent(errorCode));
        }
        finish();
    }

    private void videoCallOtherAction(String action, CommandMessage content) {
        // Dispatches the peer's signalling command; unknown actions are only logged.
        switch (action) {
            case "CALL_CANCEL"://被对方取消
                mBinding.videoCallView.toastBottom(R.string.chat_video_cancel_opposite);
                // The delay keeps the bottom toast visible for 2 seconds before the screen closes.
                delayFinish();
                break;
            case "CALL_REJECT":    //被对方拒绝
                mBinding.videoCallView.toastBottom(R.string.video_call_toast_reject);
                delayFinish();
                break;
            case "CALL_BUSY":      //主叫收到对方繁忙回复
                mBinding.videoCallView.toastBottom(R.string.chat_video_busy);
                delayFinish();
                break;
            case "CALL_TIMEOUT":   //收到对方超时的通知
                LogUtil.e(TAG,"对方呼叫超时???");
                finish();
                break;
            case "CALL_HANGUP":    //被对方挂断
                // The peer hung up, so no end-order request is sent from this side; the channel is
                // only left.
                hangup(false);
                break;
            case "CALL_ACCEPT":    //主叫收到 接听命令
                // The answer timeout is cancelled before joining. Join errors are then handled the
                // same way as in videoCallAccept, including the exception for 17.
                waitForTimeout(false);
                mBinding.videoCallView.toastBottom(R.string.video_call_toast_accept);
                int err = joinChannel();
                if (err == 0) {   //加入频道成功
                    audioModeManger.setSpeakerPhoneOn(false);
                    mRtcEngine.setEnableSpeakerphone(false);
                    mBinding.videoCallView.changeViewAfterAccepted(true);
                }else if (err != 17){
                    //错误码17时不结束页面
                    //初始化失败
                    showToast("Join error : " + err);
                    finish();
                }
                break;
            case "CALL_PINK_GIFT"://收到友谊礼物
                // Only a non-empty parsed gift code is shown; the wallet is refreshed either way.
                String giftCode = VideoCallUtil3.parseBlueGiftData(content);
                if (!TextUtils.isEmpty(giftCode)) {
                    //刷新界面显示收到的礼物
                    mBinding.videoCallView.addGiftMsg(giftCode, false);
                    RewardGiftInfo.getPresentID(giftCode, 2);
                    //播放SVGA
                    SvgaGiftActivity.showSVGA(Audio1CallActivity.this, giftCode);
                }
                //重新拉取钱包 余额
                presenter.queryMineWalletInfo();
                break;
            case "CALL_VIDEO_SWITCH_TRANS"://对方请求打开关闭翻译
               mIsOtherNeedTransMsg = VideoCallUtil3.parseSwitchTransData(content);
                openVoiceRecognize(mIsOtherNeedTransMsg);
                break;
            case "CALL_VIDEO_SUBTITLE":    //翻译中的字幕消息
                // Subtitle commands are parsed and logged only.
                String[] subtitles = VideoCallUtil3.parseSubtitleData(content);
                Log.e("isTransOn", "subtitle0:" + subtitles[0] + "   subtitle1:" + subtitles[1]);
                break;
            default:
                Log.e(TAG, "未定义该视频信令:" + action);
                break;
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onVideoCallViewAction(int type) {
        switch (type){
            case 2://拒绝
                Audio1CallManager.getInstance().reject();
                finish();
                break;
            case 3://取消
                Audio1CallManager.getInstance().cancel();
                finish();
                break;
            case 1://接受
                playRingtone(false);
                videoCallAccept();
                break;
            case 4://挂断
                // The order is ended with the elapsed talk time only when user info is known;
                // hangup runs either way.
                if (mUserInfo != null) presenter.endVideoOrder(mOrderNum,1001 ,talkMillsTime,mUserInfo);
                hangup(true);
                break;
            case 8://友谊礼物
                ChatRewardActivity.start(this,mTalkId,REQUEST_CODE_REWARD, 1);//发送礼物
                mBinding.videoCallView.showBottomButtons(true);
                break;
            case 7://充值
                RechargeDialogActivity.startDialog(this, 1, 1);
                break;
            case 5://切换摄像头
                if (mRtcEngine != null) {
                    mRtcEngine.switchCamera();
                }
                break;
            case 11://开启扬声器
                // The engine route and audioModeManger are set together; onAudioRouteChanged then
                // updates the button state.
                int result = mRtcEngine.setEnableSpeakerphone(true);
                audioModeManger.setSpeakerPhoneOn(true);
                LogUtil.e("onAudioRouteChanged","onAudioRouteChanged "+"调用打开扬声器是否成功："+result);
                break;
            case 12://关闭扬声器
                int result1 = mRtcEngine.setEnableSpeakerphone(false);
                audioModeManger.setSpeakerPhoneOn(false);
                LogUtil.e("onAudioRouteChanged","onAudioRouteChanged "+"调用关闭扬声器是否成功："+result1);
                break;
            case 9://输入
                // Focus and keyboard are requested in a post so the panel is visible and laid out
                // first.
                mBinding.inputPanel.setVisibility(View.VISIBLE);
                mBinding.inputPanel.setInputMode(VideoChatInputView.InputMode.TEXT);
                mBinding.inputPanel.post(() -> {
                    mBinding.inputPanel.getEditText().requestFocus();
                    mBinding.inputPanel.showKeyboard();
                });
                break;
            default:
                break;
        }

    }

    //语音识别开关，当前不做处理
    private void openVoiceRecognize(boolean isOpen){

    }

    /**
     * 翻译视图打开或关闭
     * @param isOpen ---- 翻译状态 标志
     */
    private void switchTranslateState(boolean isOpen){
        // Keeps the manager, voice recognition and the call view's translation indicator in the
        // same state.
        Audio1CallManager.getInstance().openTrans(this, isOpen);
        openVoiceRecognize(isOpen);
        mBinding.videoCallView.updateTransStatus(isOpen);

    }

    private void notAllowScreenShot() {
        // Also clears notShowLoading so the loading view is allowed again.
        notShowLoading = false;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }
    /**
     * @param isSelfAction true==自己 ,false == 对方
     */
    private void hangup(boolean isSelfAction) {
        // Tells the manager who ended the call. Leaving the channel then triggers onLeaveChannel,
        // which finishes the screen.
        LogUtil.e(TAG, isSelfAction ? "自己挂断" : "对方挂断");
        Audio1CallManager.getInstance().hangup(isSelfAction);

        if (mRtcEngine != null) {
            mRtcEngine.leaveChannel();
        }
    }

    private void showPayDialog() {
        boolean hasRecharge;
        // With no wallet yet, this re-queries product and wallet and returns; showMineWalletInfo
        // calls back in here when the wallet arrives.
        if (mMineWalletInfo == null) {
            presenter.queryPayProduct();
            presenter.queryMineWalletInfo();
            mPayAfterGetWalletInfo = true;
            return;
        } else {
            // Enough balance means totalPrice ≥ unitPrice. For example, a balance of 50 against a
            // price of 30 shows the pay option, while 20 against 30 leads to recharge.
            hasRecharge = mMineWalletInfo.totalPrice >= mPayDrillProductInfo.unitPrice;
        }
        VideoPayDialog payDialog = new VideoPayDialog(this);
        payDialog.setOnVideoPayListener(action -> {
            switch (action) {

                case 1://去充值:
                    RechargeDialogActivity.startDialog(this, 1, 1);
                    break;
                case 2://确认支付
                    presenter.payForTranslation(mPayDrillProductInfo.code, mTalkId);
                    break;
            }
        });
        payDialog.show(hasRecharge, mPayDrillProductInfo.unitPrice);
    }

    /**
     * 延迟finish页面(有些提示信息需要延迟显示)
     */
    private void delayFinish() {
        // The Handler binds to the calling thread's looper; finish runs 2 seconds later.
        new Handler().postDelayed(() -> finish(), 2000);
    }

    /**
     * The handler is created on first use; true schedules the 20-second timeout and false cancels
     * it.
     */
    private void waitForTimeout(boolean isStart) {
        if (mHandlerTimeout == null) {
            mHandlerTimeout = new Handler();
        }
        if (isStart) {
            mHandlerTimeout.postDelayed(mRunnableTimeout, CALL_TIME_OUT);
        } else {
            mHandlerTimeout.removeCallbacks(mRunnableTimeout);
        }
    }

    private void playRingtone(boolean play) {
        // With voice disabled, neither play nor stop runs, which is consistent because the
        // ringtone never started.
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
     * Engine callbacks that touch views switch to the UI thread with runOnUiThread; the others
     * only log or call the engine.
     */
    private IRtcEngineEventHandler mRtcEngineEventHandler = new IRtcEngineEventHandler() {


        @Override
        public void onError(int err) {
            super.onError(err);
            LogUtil.e(TAG,"JOIN ERROR:"+err);
            //错误码18以外的错误离开频道
            if (18 != err){
                mRtcEngine.leaveChannel();
            }

        }

        //远端视频首帧解码
        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            super.onFirstRemoteVideoDecoded(uid, width, height, elapsed);

            LogUtil.e(TAG,"FIRST REMOTE VIDEO DECODED "+"UID:"+uid);
        // The remote view is created once the first remote frame is decoded.
        runOnUiThread(() -> setupRemoteVideo(uid));

    }

        //本端加入频道成功
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            super.onJoinChannelSuccess(channel, uid, elapsed);

            LogUtil.e(TAG,"JOIN SUCC"+" UID:"+uid);

            // Forces the earpiece after joining, so the call always starts on the earpiece even if
            // the default route was changed.
            mRtcEngine.setEnableSpeakerphone(false);
            audioModeManger.setSpeakerPhoneOn(false);

        }

        //远端用户加入
        @Override
        public void onUserJoined(int uid, int elapsed) {
            super.onUserJoined(uid, elapsed);
            LogUtil.e(TAG,"JOINED"+" UID:"+uid);

        }

        @Override
        public void onUserOffline(int uid, int reason) {
            super.onUserOffline(uid, reason);
            LogUtil.e(TAG, "用户离线:" + uid);
            // A peer going offline clears the remote view and leaves the channel, which closes
            // this screen.
            runOnUiThread(() -> onRemoteUserLeft());
        }


        /**
         * {@link #mRtcEngine} 调用 leaveChannel 成功后的回调函数
         *
         * @param stats 回调函数 返回的对象，里面包含当前通话信息
         */
        @Override
        public void onLeaveChannel(RtcStats stats) {
            super.onLeaveChannel(stats);
            LogUtil.e(TAG, "离开频道 状态: " + stats);
            // Every path that leaves the channel (hang-up, peer offline, engine error) ends here
            // and closes the screen.
            finish();
        }

        /**
         * 音频路由更改通知函数，路由为 3 或 4 时显示扬声器开启状态
         */
        @Override
        public void onAudioRouteChanged(int routing) {
            super.onAudioRouteChanged(routing);
            LogUtil.e("onAudioRouteChanged","onAudioRouteChanged:"+routing);
            runOnUiThread(() -> {
                if (routing == 3 || routing == 4){
                    mBinding.videoCallView.setSpeakerState(true);
                }else {
                    mBinding.videoCallView.setSpeakerState(false);
                }
            });
        }
    };

    //新消息到来
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMessageComming(NewMessageEvent event) {
        // Ignores empty events and messages from other conversations; only received custom GIFT
        // messages are handled.
        if (event == null || event.message == null) {
            return;
        }
        if (!TextUtils.equals(mTalkId, event.message.getTargetId())){
            return;
        }
        if (event.message.getContent() instanceof RongIMCustomMessage
                && event.message.getMessageDirection() == Message.MessageDirection.RECEIVE
                && TextUtils.equals(((RongIMCustomMessage) event.message.getContent()).getType(), RongIMCustomMessage.Type.GIFT.toString())) {
            // Plays the received gift, refreshes the wallet and updates the message's unread
            // state.
            processReceiverGift(((RongIMCustomMessage) event.message.getContent()).getData());
            presenter.queryMineWalletInfo();
            VideoCallUtil3.updateUnreadStatus(event.message);
        }
    }

    /**
     * Reads giftCode from the message JSON and plays its animation; malformed JSON or a missing
     * key is only printed and nothing is shown.
     */
    private void processReceiverGift(String content) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(content);
            String code = jsonObject.getString("giftCode");
            RewardGiftInfo.getPresentID(code, 3);
            SvgaGiftActivity.showSVGA(this, code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
