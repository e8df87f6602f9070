/*
 * Holds payment credentials; only WX_APP_ID is non-final, so it can be assigned before initWx
 * registers it.
 */
package zenvevel.paylib;

public class PayConstant {

    public static String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String PAY_PAL_CLIENT_ID = "YOUR_PAYPAL_CLIENT_ID";
    public static final String GOOGLE_PAY_PUBLIC_KEY =
            "YOUR_GOOGLE_PLAY_PUBLIC_KEY";
}
