// Stand-in for Pangle/CSJ ads' com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig.
package com.bytedance.sdk.openadsdk.mediation.init;

public abstract class MediationPrivacyConfig {

    public boolean isLimitPersonalAds() {
        return false;
    }

    public boolean isProgrammaticRecommend() {
        return true;
    }
}
