/*
 * Reads channel metadata that Walle embeds in the APK and derives distribution flags from it:
 * channel id, market, payment type and a mainland check. init() must run before getMarket, which
 * dereferences channelInfo without a null check; getChannel catches any exception and returns a
 * fixed default id. The channel constants are opaque ids compared by exact string equality.
 */
package com.melnetro.zenvevel.utils;

import android.text.TextUtils;

import com.meituan.android.walle.ChannelInfo;
import com.meituan.android.walle.WalleChannelReader;
import com.melnetro.zenvevel.apollo.ApolloConfig;
import com.melnetro.zenvevel.app.MyApp;

import java.util.HashMap;
import java.util.Map;

/**
 * 判断是否为国内版和来源渠道
 */
public class ReleaseUtils {

    //正式环境渠道
    private static final String CHANNEL_XIAOMI = "8351137498272890881619148233622";
    private static final String CHANNEL_HUAWEI = "82906653821134";
    private static final String CHANNEL_TX = "8290665851246346241617706477206";
    private static final String CHANNEL_GOOGLE = "833606768813805568";

    //测试环境渠道
    private static final String CHANNEL_DEBUG = "8290664777420636161617706451600";
    /**
     * Shares CHANNEL_DEBUG's value, so that id selects payment type 3 in getPayType.
     */
    private static final String CHANNEL_DEBUG_GOOGLE = CHANNEL_DEBUG;
    private static final String CHANNEL_DEBUG_HUAWEI = "8290665382113443841617706466017";
    private static final String CHANNEL_DEBUG_XIAOMI = "657624018437799936";
    private static final String CHANNEL_DEBUG_TX = "15113860133379112961780384105761";
    private static final String CHANNEL_DEBUG_NOMAL = "520537355128406016";

    /**
     * Market value that isInMainland compares against.
     */
    private static final String MARKET_DEBUG = "MAINLAND";
    private static final String MARKET_DEBUG_GOOGLE = "OVERSEAS_GOOGLE";
    private static ChannelInfo channelInfo;
    private static String channel;

    public static void init() {
        // Walle returns null when the APK carries no channel block; a placeholder with an empty
        // channel and empty extras is built so later lookups yield "".
        channelInfo = WalleChannelReader.getChannelInfo(MyApp.getInstance());
        if (channelInfo == null) {
            Map<String, String> map = new HashMap<>(4);
            map.put("BURIED_POINT_CHANNEL", "");
            map.put("MARKET", "");
            channelInfo = new ChannelInfo("", map);
        }
    }

    /**
     * 来源渠道
     */
    public static String getChannel() {
        if (!TextUtils.isEmpty(""))
            return "";
        // Null extras, or any exception such as channelInfo being null before init, return a fixed
        // default id; a missing or empty BURIED_POINT_CHANNEL returns "".
        try {
            if (channelInfo.getExtraInfo() == null)
                return "8351139884370493441619148290507";
            if (TextUtils.isEmpty(channelInfo.getExtraInfo().get("BURIED_POINT_CHANNEL"))) {
                return "";
            } else
                return channelInfo.getExtraInfo().get("BURIED_POINT_CHANNEL");
        } catch (Exception e) {
            return "8351139884370493441619148290507";
        }
    }

    /**
     * 获取Market
     */
    public static String getMarket() {
        if (!TextUtils.isEmpty(""))
            return "";
        // A missing or empty MARKET returns "".
        if (TextUtils.isEmpty(channelInfo.getExtraInfo().get("MARKET"))) {
            return "";
        } else {
            return channelInfo.getExtraInfo().get("MARKET");
        }
    }

    /**
     * 是否是小米版本
     */
    public static boolean isMiPlay() {
        return getChannel().equals(CHANNEL_XIAOMI);
    }

    /**
     * 是否是腾讯版本
     */
    public static boolean isTXPlay() {
        return getChannel().equals(CHANNEL_TX);
    }

    /**
     * 获取渠道对应的支付Index
     *
     * @return 返回3为google支付, 返回1为第三方支付, 2为华为支付
     */
    public static int getPayType() {
        // E.g. CHANNEL_HUAWEI or CHANNEL_DEBUG_HUAWEI gives 2, either Google constant gives 3, and
        // any other id, including "" or the default id, gives 1.
        switch (getChannel()) {
            case CHANNEL_DEBUG_GOOGLE:
            case CHANNEL_GOOGLE:
                return 3;
            case CHANNEL_DEBUG_HUAWEI:
            case CHANNEL_HUAWEI:
                return 2;
            default:
                return 1;
        }
    }
    /**
     * 当前是否为Google渠道
     */
    public static boolean isGoogleChannel() {
        // Matches only the release constant, unlike getPayType, which also accepts the debug
        // Google id.
        return TextUtils.equals(getChannel(), CHANNEL_GOOGLE);
    }

    public static boolean showUmengTips() {
        // Enabled only when the remote config value is exactly 1.
        return (ApolloConfig.openUmengTips == 1);
    }

    /**
     * 是否在大陆
     */
    public static boolean isInMainland() {
        // True only when the market equals "MAINLAND"; an empty market gives false.
        return getMarket().equals(MARKET_DEBUG);
    }

}
