// Stand-in for Pangle/CSJ ads' com.bytedance.sdk.openadsdk.TTFeedAd: a loaded feed ad (none ever loads here).
package com.bytedance.sdk.openadsdk;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

public interface TTFeedAd extends TTNativeAd {
    View getAdView();

    void render();

    void setExpressRenderListener(MediationExpressRenderListener listener);
}
