/*
 * Wraps the ad SDK behind a lazily created singleton. init starts the SDK with a fixed config and
 * privacy controller. Each load method then creates a TTAdNative for the calling activity,
 * requests ads with a slot from one of the build helpers, and shows the first result. Splash,
 * banner and reward flows report back through OnADVideoListener, while feed ads report only
 * through OnHomeInfoListener. initTTadSdk becomes true only when the SDK start callback succeeds;
 * the load methods do not read it, so callers can check isInitTTadSdk before requesting ads.
 */
package com.calsarix.openset;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.List;

/**
 * Holds no ad objects between calls: every request builds its own slot and listeners, so
 * concurrent requests do not share state beyond the init flag.
 */
public class ADManager {

    /**
     * Set to true only inside the TTAdSdk.start success callback and never reset, so a failed
     * start or a skipped init leaves it false.
     */
    private boolean initTTadSdk;

    public boolean isInitTTadSdk() {
        return initTTadSdk;
    }

    /**
     * Private so the holder below creates the only instance.
     */
    private ADManager() {
    }

    //获取单例对象
    public static ADManager getSharedInstance() {
        // The holder class is initialized on the first call here, and class initialization runs
        // once, so every caller gets the same instance.
        return SingleTonHoler.INSTANCE;
    }

    /**
     * Lazy holder: INSTANCE is not created until getSharedInstance first touches this class.
     */
    private static class SingleTonHoler {
        private static ADManager INSTANCE = new ADManager();
    }


    /**
     * 初始化广告sdk
     */
    public void init(Application application, String appKey) {
        // TextUtils.isEmpty treats both null and "" as empty, so either bad argument returns
        // without starting the SDK and initTTadSdk stays false.
        if (application == null || TextUtils.isEmpty(appKey)) {
            return;
        }
        initMediationAdSdk(application, appKey);
    }

    /**
     * 显示欢迎页
     */
    public void showWelcomeActivity(Activity activity) {

    }

    /**
     * 闪屏广告--开屏
     */
    public void loadSplashAd(Activity activity, int width, int height, FrameLayout frameLayout,
                             OnADVideoListener videoListener) {
        // A new TTAdNative is created per request, bound to this activity.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        // The slot uses the fixed splash position ID with the caller's width and height as the
        // accepted image size. The final argument, 5000, is the load timeout passed to the SDK.
        mTTAdNative.loadSplashAd(
                buildSplashAdslot(width, height),
                new TTAdNative.CSJSplashAdListener() {

                    @Override
                    public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                    }

                    @Override
                    public void onSplashLoadFail(CSJAdError csjAdError) {
                        // A failed load reports onError, and nothing is added to frameLayout.
                        videoListener.onError();
                    }

                    // The ad is shown only after it renders, not when it loads. The load and
                    // render failure callbacks report onError to videoListener.
                    @Override
                    public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                        //渲染成功后展示广告
                        showSplashAd(csjSplashAd, frameLayout, videoListener);
                    }

                    @Override
                    public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                        // A render failure also reports onError, so the caller sees one error path
                        // whether loading or rendering failed.
                        videoListener.onError();
                    }
                }, 5000);
    }

    // 展示开屏广告
    private void showSplashAd(CSJSplashAd csjSplashAd, FrameLayout frameLayout,
                              OnADVideoListener videoListener) {
        // If either the ad or the container is null, the listener gets onError instead of a silent
        // return, so the caller can move on.
        if (csjSplashAd != null && frameLayout != null) {
            //设置SplashView的交互监听器
            csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                @Override
                public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                    Log.e("------", "----onSplashAdShow");
                    // onShow fires when the SDK reports the splash as displayed, not when
                    // showSplashView is called.
                    videoListener.onShow();
                }

                @Override
                public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                    Log.e("------", "----onSplashAdClick");
                }

                @Override
                public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {

                    // closeType is ignored, so every way of closing the splash reports the same
                    // close() to the caller.
                    videoListener.close();

                    Log.e("------", "----onSplashAdClose");
                }
            });
            //在布局中展示开屏广告
            csjSplashAd.showSplashView(frameLayout);
        } else {
            videoListener.onError();
        }
    }

    /**
     * 信息流广告--tab  横幅广告--自己页面、个人信息页
     */
    public void showLogoutInfo(Activity act, FrameLayout bannerContainer, OnADInfoListener videoListener) {

    }

    /**
     * 信息流广告--成功页
     */
    public void showLogoutSuccessInfo(Activity act, FrameLayout bannerContainer, OnADInfoListener videoListener) {

    }

    /**
     * 信息流广告--个人信息页滚动
     */
    public void showPersonalInfoBanner(Activity act, FrameLayout bannerContainer, OnADInfoListener videoListener) {

    }

    /**
     * 激励广告--消息单条超级点亮
     */
    public void showVideoMsgSuperLight(Activity act, OnADVideoListener onADVideoListener) {
        // Each reward entry point differs only in its fixed position ID and passes an empty
        // talkId. That empty value ends up as both the slot user ID and the talkId mediation
        // extra.
        showVideoAd(act, Common.POS_ID_Msg_SuperLight, "", onADVideoListener);
    }

    /**
     * 激励广告--匹配点亮
     */
    public void showVideoMatchLight(Activity act, OnADVideoListener onADVideoListener) {
        showVideoAd(act, Common.POS_ID_Match_Light, "", onADVideoListener);
    }

    /**
     * 激励广告--匹配撤销
     */
    public void showVideoMatchUndo(Activity act, OnADVideoListener onADVideoListener) {
        showVideoAd(act, Common.POS_ID_Match_Undo, "", onADVideoListener);
    }

    /**
     * 激励广告--解锁互点喜欢我
     */
    public void showVideoMatchLike(Activity act, OnADVideoListener onADVideoListener) {
        showVideoAd(act, Common.POS_ID_Match_Like, "", onADVideoListener);
    }

    /**
     * 激励广告--匹配超级点亮
     */
    public void showVideoMatchSuperLight(Activity act, OnADVideoListener onADVideoListener) {
        showVideoAd(act, Common.POS_ID_Match_SuperLight, "", onADVideoListener);
    }

    /**
     * 激励广告--幸运转盘
     */
    public void showVideoLuckyPan(Activity act, OnADVideoListener onADVideoListener) {
        showVideoAd(act, Common.POS_ID_Lucky_Pan, "", onADVideoListener);
    }

    /**
     * 激励广告--幸运礼物滚动
     */
    public void showVideoLuckyGift(Activity act, OnADVideoListener onADVideoListener) {
        showVideoAd(act, Common.POS_ID_Lucky_Gift, "", onADVideoListener);
    }

    /**
     * 激励广告
     */
    public void showVideoAd(Activity act, String positionId, String talkId, OnADVideoListener onADVideoListener) {
        // Loading and showing happen in one step; the ad plays as soon as it loads.
        loadRewardAd(act, positionId, talkId, onADVideoListener);
    }

    /**
     * 横幅广告--二级页面
     */
    public void showMeFragmentBanner(Activity act, FrameLayout bannerContainer) {

    }

    /**
     * 横幅广告--首页信息流（新闻 视频 小说）
     */
    public void showHomeInfoFlowAd(Activity activity, FrameLayout infoAdContainer, OnADInfoListener videoListener) {

    }

    /**
     * 横幅广告--系统消息，订单，We币
     */
    public void showInfo(Activity act, FrameLayout bannerContainer, OnADInfoListener videoListener) {

    }

    /**
     * init must run before start: init registers the config, and start begins the startup whose
     * callback sets initTTadSdk. The context passed here is the Application from init, despite the
     * parameter name.
     */
    private void initMediationAdSdk(Context activity, String appID) {
        TTAdSdk.init(activity, buildConfig(activity, appID));
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                initTTadSdk = true;
                //sdk init完成回调，用户可使用TTAdSdk提供的功能
            }

            // Failure codes are dropped: the flag stays false and no retry is made.
            @Override
            public void fail(int code, String msg) {
            }
        });
    }

    private TTAdConfig buildConfig(Context activity, String appID) {
        // useMediation(true) turns on the mediation layer, which the banner ecpm lookup and the
        // feed express check read through getMediationManager.
        return new TTAdConfig.Builder()
                .appId(appID)
                .appName("Togoo")
                .useMediation(true)
                .debug(false)
                .themeStatus(0)
                .supportMultiProcess(false)
                .customController(getTTCustomController())
                .build();
    }

    /**
     * Of the five permission checks, only phone state is allowed; Wi-Fi state, external write,
     * location and Android ID are all refused. The mediation privacy config leaves personalized
     * ads unlimited and programmatic recommendation on.
     */
    private TTCustomController getTTCustomController() {
        return new TTCustomController() {

            @Override
            public boolean isCanUsePhoneState() {
                return true;
            }


            @Override
            public boolean isCanUseWifiState() {
                return false;
            }


            @Override
            public boolean isCanUseWriteExternal() {
                return false;
            }


            @Override
            public boolean isCanUseLocation() {
                return false;
            }


            @Override
            public boolean isCanUseAndroidId() {
                return false;
            }


            @Override
            public MediationPrivacyConfig getMediationPrivacyConfig() {
                return new MediationPrivacyConfig() {

                    @Override
                    public boolean isLimitPersonalAds() {
                        return false;
                    }


                    @Override
                    public boolean isProgrammaticRecommend() {
                        return true;
                    }

                };
            }

        };
    }

    private AdSlot buildSplashAdslot(int width, int height) {
        return new AdSlot.Builder()
                .setCodeId(Common.POS_ID_Splash)
                .setImageAcceptedSize(width, height)
                .build();
    }

    /**
     * talkId is sent twice, as the slot user ID and as the "talkId" extra in the mediation slot.
     * Sound is on for reward videos, unlike the muted feed slot.
     */
    private AdSlot buildRewardAdlost(String positionId, String talkId) {
        return new AdSlot.Builder().setCodeId(positionId)
                .setUserID(talkId)
                .setOrientation(1)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(false)
                        .setExtraObject("talkId", talkId)
                        .build()).build();
    }

    /**
     * Banner slots take their position ID from the caller, unlike the splash slot, which always
     * uses the fixed splash ID.
     */
    private AdSlot buildBannerAdslot(int width, int height, String codeId) {
        return new AdSlot.Builder()
                .setCodeId(codeId)
                .setImageAcceptedSize(width, height)
                .build();
    }

    /**
     * Asks for a single ad, muted with volume 0. The feed load handler renders only the first ad
     * anyway.
     */
    private AdSlot buildNativeAdslot(int width, int height, String codeId) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setImageAcceptedSize(width, height)
                .setAdCount(1)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(true)
                        .setVolume(0f)
                        .build())
                .build();
        return adSlot;
    }

    /**
     * 获取banner广告
     */
    public void loadBannerAd(Activity act, int width, int height, FrameLayout bannerContainer, String codeId, OnADVideoListener videoListener) {
        //创建TTAdNative对象,用于调用广告请求接口
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(act);

        //请求banner广告，加载到广告后渲染
        mTTAdNative.loadBannerExpressAd(buildBannerAdslot(width, height, codeId), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // The banner listener may be null here, unlike in the splash and reward flows.
                if (videoListener != null)
                    videoListener.onError();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty or null list returns without any callback, so the caller gets neither
                // onShow nor onError.
                if (ads == null || ads.isEmpty()) {
                    return;
                }
                //渲染第一条广告
                showBannerView(act, ads.get(0), bannerContainer, videoListener);
            }
        });
    }

    private void showBannerView(Activity act, TTNativeExpressAd bannerAd, ViewGroup mExpressContainer,
                                OnADVideoListener videoListener) {
        // A null ad or container returns without notifying the listener.
        if (bannerAd == null || mExpressContainer == null) {
            return;
        }

        //设置广告互动监听回调
        bannerAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
            }

            @Override
            public void onAdShow(View view, int type) {
                // onShow reaches the listener before the ecpm info is read.
                if (videoListener != null)
                    videoListener.onShow();
                Log.e("-----", "----:::onAdShow");
                MediationBaseManager mediationManager = bannerAd.getMediationManager();
                if (mediationManager != null && mediationManager.getShowEcpm() != null) {
                    //读取展示广告的ecpm信息
                    MediationAdEcpmInfo ecpmInfo = mediationManager.getShowEcpm();
                    ecpmInfo.getEcpm();
                    ecpmInfo.getSdkName();
                    ecpmInfo.getSlotId();
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
            }
        });

        //点击关闭，重新自定义
        bannerAd.setDislikeCallback(act, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            // Choosing a dislike reason clears the whole container, including any other child
            // views, and reports close() to the listener.
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                //广告移除
                mExpressContainer.removeAllViews();
                // Any dislike reason counts as a close; position, value and enforce are not used.
                if (videoListener != null)
                    videoListener.close();
            }

            @Override
            public void onCancel() {
                // Cancelling the dislike dialog leaves the ad in place.
            }
        });

        // The listeners are attached before the view is added, so no show or dislike event comes
        // before they are in place. A null view adds nothing and sends no callback.
        View bannerView = bannerAd.getExpressAdView();
        if (bannerView != null) {
            //把Banner View 添加到ViewGroup中
            mExpressContainer.removeAllViews();//先移除再addView
            // Clearing first means a repeated load replaces the old banner instead of stacking a
            // second one.
            mExpressContainer.addView(bannerView);
        }
    }

    /**
     * 激励视频
     */
    private void loadRewardAd(Activity act, String positionId, String talkId, OnADVideoListener onADVideoListener) {
        // Uses the caller's activity both to create the loader and, later, to show the ad.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(act);
        //创建广告请求参数并请求广告
        mTTAdNative.loadRewardVideoAd(buildRewardAdlost(positionId, talkId), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                onADVideoListener.onError();
            }

            // The ad is shown right on load, without waiting for either cache callback below.
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {

                    //在获取到广告后展示
                    showRewardAd(act, ad, onADVideoListener);

            }

            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

            }
        });
    }

    private void showRewardAd(Activity act, TTRewardVideoAd ad, OnADVideoListener onADVideoListener) {
        // A null activity or ad returns without a callback, so the caller gets neither onShow nor
        // onError.
        if (act == null || ad == null) {
            return;
        }
        ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

            @Override
            public void onAdShow() {

                onADVideoListener.onShow();

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onAdClose() {

                // Closing reports close(), as does onSkippedVideo below, so a caller cannot tell a
                // skip from a normal close.
                onADVideoListener.close();

            }

            //视频播放完成回调
            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoError() {
                // A playback error reports onError even after onShow has already fired.
                onADVideoListener.onError();
            }

            //奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励数量，rewardName：奖励名称
            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
            }

            //奖励发放回调，isRewardValid：奖励是否有效
            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                // The reward result decides the outcome: valid sends onVideoEnd with an empty
                // string, not the talkId given to the slot; invalid sends onError. For example, a
                // video closed after an invalid reward yields onShow, onError, then close.
                if (isRewardValid) {
                    //奖励有效
                    onADVideoListener.onVideoEnd("");
                } else {
                    //奖励无效
                    onADVideoListener.onError();
                }
            }

            @Override
            public void onSkippedVideo() {
                onADVideoListener.close();
            }
        });
        // The interaction listener is set before showRewardVideoAd, so no playback event is
        // missed.
        ad.showRewardVideoAd(act);
    }

    /**
     * 获取native广告
     */
    public void loadNativeAd(Activity act, int position, int width, int height, FrameLayout bannerContainer, String codeId, OnHomeInfoListener videoListener) {
        //创建TTAdNative对象,用于调用广告请求接口
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(act);
        //请求feed广告，加载到广告后渲染
        mTTAdNative.loadFeedAd(buildNativeAdslot(width, height, codeId), new TTAdNative.FeedAdListener() {
            // Feed errors are dropped; OnHomeInfoListener only has close(position), so the caller
            // gets no notice.
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // An empty result leaves the container unchanged with no callback.
                if (ads == null || ads.isEmpty()) {
                    return;
                }
                //渲染第一条广告
                showFeedAd(act, bannerContainer, ads.get(0), position, videoListener);
            }
        });
    }

    private void showFeedAd(Activity act, FrameLayout container, TTFeedAd ad, int position, OnHomeInfoListener videoListener) {
        if (ad == null) {
            return;
        }

        // The dislike callback is attached before the mediation check, so it is set even when the
        // ad is never rendered.
        ad.setDislikeCallback(act, getDislikeCallback(position, videoListener));

        MediationNativeManager mediationNativeManager = ad.getMediationManager();
        // Without a mediation manager the ad cannot be classed as express and is not rendered.
        if (mediationNativeManager == null) {
            return;
        }

        //只渲染模板广告
        if (mediationNativeManager.isExpress()) {
            // Only express (template) ads are rendered; other feed ads leave the container empty.
            // render() leads to onRenderSuccess, which adds the view.
            ad.setExpressRenderListener(getExpressAdInteractionListener(container, ad));
            ad.render();
        }
    }

    private MediationExpressRenderListener getExpressAdInteractionListener(FrameLayout container, TTFeedAd mTTFeedAd) {
        return new MediationExpressRenderListener() {
            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                if (mTTFeedAd != null) {
                    View adView = mTTFeedAd.getAdView();
                    // Clears the container so a reload replaces the old feed view rather than
                    // adding a second one.
                    container.removeAllViews();
                    //把Feed广告的view添加到ViewGroup中
                    container.addView(adView);
                }
            }
        };
    }

    private TTNativeAd.AdInteractionListener getAdInteractionListener() {
        return new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
            }
        };
    }

    /**
     * Unlike the banner dislike handler, this one removes no views; it passes back the position
     * given to loadNativeAd, and the caller decides what to remove.
     */
    private TTAdDislike.DislikeInteractionCallback getDislikeCallback(int position, OnHomeInfoListener videoListener) {
        return new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int which, String value, boolean enforce) {
                Log.e("-----onSelected", "-------onSelected:" + which + "-----s:" + value + "--b:" + enforce);
                if (videoListener != null) {
                    videoListener.close(position);
                }
            }

            @Override
            public void onCancel() {
            }
        };
    }

    /**
     * Shared by the splash, banner and reward flows; only the reward flow calls onVideoEnd, and
     * always with an empty string.
     */
    public interface OnADVideoListener {
        void onShow();

        void onVideoEnd(String talkId);

        void close();

        void onError();
    }

    /**
     * Called only from the feed dislike callback, with the position the caller passed to
     * loadNativeAd.
     */
    public interface OnHomeInfoListener {
        void close(int position);
    }

    public interface OnADInfoListener {
        void loadSuccess(View adView);

        void close(View adView);
    }
}
