// Stand-in for Agora RTC 4.x's io.agora.rtc2.ExtensionInfo: which user and channel an extension property applies to.
package io.agora.rtc2;

public class ExtensionInfo {
    public int remoteUid;
    public String channelId;
    public int localUid;
}
