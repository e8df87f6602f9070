// Stand-in for Pangle/CSJ ads' com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo: price data of a shown ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationAdEcpmInfo {
    private String ecpm;
    private String sdkName;
    private String slotId;

    public String getEcpm() {
        return ecpm;
    }

    public String getSdkName() {
        return sdkName;
    }

    public String getSlotId() {
        return slotId;
    }
}
