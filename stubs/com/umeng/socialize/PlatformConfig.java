// Stand-in for Umeng share's com.umeng.socialize.PlatformConfig: keeps the platforms' app keys.
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {
    private static final Map<String, String[]> CONFIGS = new HashMap<>();

    public static void setWeixin(String appId, String appSecret) {
        CONFIGS.put("WEIXIN", new String[]{appId, appSecret});
    }

    public static void setQQZone(String appId, String appKey) {
        CONFIGS.put("QQ", new String[]{appId, appKey});
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        CONFIGS.put("SINA", new String[]{appKey, appSecret, redirectUrl});
    }

    public static void setWXFileProvider(String authority) {
        CONFIGS.put("WEIXIN_PROVIDER", new String[]{authority});
    }

    public static void setQQFileProvider(String authority) {
        CONFIGS.put("QQ_PROVIDER", new String[]{authority});
    }

    public static void setSinaFileProvider(String authority) {
        CONFIGS.put("SINA_PROVIDER", new String[]{authority});
    }
}
