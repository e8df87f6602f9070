/*
 * Declares the payment operations one implementation provides: setup and teardown, WeChat, Alipay,
 * PayPal, Google and Huawei payment launches, product consumption and the hand-off of activity
 * results. Callers set up a channel before launching a payment through it, then route
 * onActivityResult data back through processPayResult or handleActivityResult.
 */
package melnetro.basecode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.Map;

import melnetro.basecode.data.PayGateWayInfo;

public interface PayUtilsInterface {
    int GOOGLE_PAY_REQUEST_CODE = 1001;

    void initPay(Context context);
    void initWx(Context context);
    void onDestroy(Context context);
    boolean isGoogle();
    boolean isHWPay();
    void initGoogle(Activity activity, String base64EncodedPublicKey, GooglePayCheckCallback callback);
    void transferWeChatPay(String appId, String partnerId, String prepayId,
                           String packageValue, String nonceStr, String timeStamp, String sign);
    Map<String, String> transferAliPay(Activity activity, String orderStr);
    void transferPayPal(Activity activity, PayGateWayInfo payGateWayInfo, String id);
    void transferGooglePay(Activity activity, String productCode, String googleOrderNo, GooglePayResultCallBack googlePayResultCallBack);

    void transferHWPay(Activity activity, PayGateWayInfo payGateWayInfo, String orderNo, HuaweiPayResultCallBack huaweiPayResultCallBack);

    /**
     * Takes resultCode before requestCode, the reverse of handleActivityResult, so arguments must
     * be passed in this order.
     */
    String processPayResult(int resultCode, int requestCode, Intent data);
    boolean handleActivityResult(int requestCode, int resultCode, Intent data);
    void consumeHuaweiProduct();
    void consumeGoogleProduct(String productCode);
    void detachView();
}
