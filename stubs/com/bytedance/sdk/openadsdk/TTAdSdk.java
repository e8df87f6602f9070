// Stand-in for Pangle/CSJ ads' com.bytedance.sdk.openadsdk.TTAdSdk. No ad service is reachable here: the SDK starts,
// and every ad request reports no fill (code 20001) through its error callback, on the main looper.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {
    static final int NO_FILL = 20001;
    static final String NO_FILL_MESSAGE = "no ad";
    private static TTAdConfig config;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static void start(Callback callback) {
        post(callback::success);
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static TTAdManager getAdManager() {
        return context -> new TTAdNative() {
            @Override
            public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
                post(() -> listener.onSplashLoadFail(new CSJAdError(NO_FILL, NO_FILL_MESSAGE)));
            }

            @Override
            public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
                post(() -> listener.onError(NO_FILL, NO_FILL_MESSAGE));
            }

            @Override
            public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
                post(() -> listener.onError(NO_FILL, NO_FILL_MESSAGE));
            }

            @Override
            public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
                post(() -> listener.onError(NO_FILL, NO_FILL_MESSAGE));
            }
        };
    }
}
