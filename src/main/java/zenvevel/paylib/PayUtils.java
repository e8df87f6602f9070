/*
 * Implements the payment interface as a lazily created singleton for WeChat, Alipay and PayPal;
 * apart from an availability check in initGoogle, the Google and Huawei methods do nothing or
 * return false. initPay starts the PayPal service, which onDestroy stops, and initWx must run
 * before transferWeChatPay because it creates the WeChat API object. transferPayPal remembers the
 * order number in a static field and opens the PayPal screen; processPayResult, called from
 * onActivityResult, joins the returned payment id with that order number.
 */
package zenvevel.paylib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alipay.sdk.app.PayTask;
import com.paypal.android.sdk.payments.PayPalConfiguration;
import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PayPalService;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.paypal.android.sdk.payments.PaymentConfirmation;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.Map;

import melnetro.basecode.GooglePayCheckCallback;
import melnetro.basecode.GooglePayResultCallBack;
import melnetro.basecode.GoogleUtils;
import melnetro.basecode.HuaweiPayResultCallBack;
import melnetro.basecode.PayUtilsInterface;
import melnetro.basecode.data.PayGateWayInfo;
import melnetro.basecode.utils.LogUtil;

public class PayUtils implements PayUtilsInterface {
    private static PayUtils mPayUtils;
    private IWXAPI mWeChatPayApi;

    private static final int REQUEST_CODE_PAY_PAL = 1001; //支付的requestCode
    private static final int REQUEST_CODE_PAY_PAL_H5 = 1002;//h5版本支付requestCode
    /**
     * Static so it survives between launching PayPal and reading its result; initPayPal resets it
     * and each non-H5 transferPayPal overwrites it.
     */
    private static String mPayPalOrderNo;//下单返回的paypal支付唯一订单号

    private PayUtils(Context context) {
    }

    /**
     * Later calls return the first instance whatever context they pass, and the constructor does
     * not keep the context.
     */
    public static PayUtils getInstance(Context context) {
        if (mPayUtils == null) {
            mPayUtils = new PayUtils(context);
        }
        return mPayUtils;
    }

    /**
     * 初始化
     */
    @Override
    public void initPay(Context context) {
        initPayPal(context);
    }

    /**
     * 初始化微信支付参数
     */
    @Override
    public void initWx(Context context) {
        // Created with a null app id and registered with WX_APP_ID on the next call; until this
        // runs mWeChatPayApi is null and transferWeChatPay would throw.
        mWeChatPayApi = WXAPIFactory.createWXAPI(context, null);
        LogUtil.e("---------------->>>>>" + PayConstant.WX_APP_ID);
        mWeChatPayApi.registerApp(PayConstant.WX_APP_ID);
    }

    /**
     * 微信支付
     */
    @Override
    public void transferWeChatPay(String appId, String partnerId, String prepayId,
                                  String packageValue, String nonceStr, String timeStamp, String sign) {
        PayReq req = new PayReq();
        req.appId = appId;//这里是APPID
        req.partnerId = partnerId;// 商家id
        req.prepayId = prepayId;
        req.packageValue = packageValue;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;
        mWeChatPayApi.sendReq(req);
    }

    /**
     * 调用支付宝客户端进行支付，返回支付结果
     */
    @Override
    public Map<String, String> transferAliPay(Activity activity, String orderStr) {
        PayTask alipay = new PayTask(activity);
        // The true flag asks the Alipay SDK to show its loading view; the returned map holds the
        // SDK's result fields for the caller to check.
        return alipay.payV2(orderStr, true);
    }

    @Override
    public boolean isGoogle() {
        return false;
    }

    @Override
    public boolean isHWPay() {
        return false;
    }

    @Override
    public void initGoogle(Activity activity, String base64EncodedPublicKey, GooglePayCheckCallback callback) {
        // The callback is called, with false, only when in-app billing is unusable; when it is
        // usable nothing is reported.
        if (!GoogleUtils.isIABUsable(activity)) {
            callback.checkResult(false);
        }
    }

    /**
     * 谷歌支付
     */
    @Override
    public void transferGooglePay(Activity activity, String subject, String price, GooglePayResultCallBack callBack) {

    }

    @Override
    public void transferHWPay(Activity activity, PayGateWayInfo payGateWayInfo, String orderNo, HuaweiPayResultCallBack resultCallBack) {

    }

    @Override
    public void consumeHuaweiProduct() {

    }

    @Override
    public void consumeGoogleProduct(String productCode) {

    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /**
     * 初始化 initPayPal
     */
    private void initPayPal(Context context) {
        mPayPalOrderNo = "";
        // Configured for the live environment, so payments are real; the merchant name comes from
        // the app_name string resource.
        PayPalConfiguration config = new PayPalConfiguration()
                .environment("live")
                .clientId(PayConstant.PAY_PAL_CLIENT_ID)
                .merchantName(context.getString(R.string.app_name));

        Intent intent = new Intent(context, PayPalService.class);
        intent.putExtra(PayPalService.EXTRA_PAYPAL_CONFIGURATION, config);
        // Starting the service here pairs with stopService in onDestroy.
        context.startService(intent);
    }

    @Override
    public void onDestroy(Context context) {
        context.stopService(new Intent(context, PayPalService.class));
    }

    /**
     * 跳转开始支付 PayPal 的方法
     */
    @Override
    public void transferPayPal(Activity activity, PayGateWayInfo payGateWayInfo, String id) {
        // PayPal H5 payments are ignored here, so no screen opens for payType 7. price must
        // already be set through setPrice: "9.99" becomes an amount of 9.99 USD, while a null or
        // non-numeric price makes the BigDecimal constructor throw.
        if (payGateWayInfo.payType != PayGateWayInfo.PAY_TYPE_PAYPAL_H5) {
            mPayPalOrderNo = id;
            //支付请求对象
            PayPalPayment thingToBuy = new PayPalPayment(new BigDecimal(
                    payGateWayInfo.price), "USD", payGateWayInfo.body,
                    PayPalPayment.PAYMENT_INTENT_SALE);

            Intent intent = new Intent(activity, PaymentActivity.class);

            // 接收此次交易
            intent.putExtra(PaymentActivity.EXTRA_PAYMENT, thingToBuy);

            //跳转到支付页面，当支付成功后，自动回调到onActivityResult
            activity.startActivityForResult(intent, REQUEST_CODE_PAY_PAL);
        }
    }

    /**
     * 处理onActivityResult 中各种支付方式返回回调结果
     *
     * @param resultCode  回调结果的返回码
     * @param requestCode 请求码
     * @param data        回调内容接收的intent
     * @return 空字符串表示无结果，"fail"表示为失败，成功的处理返回为"payId，payPalOrderNo"这样的格式
     */
    @Override
    public String processPayResult(int resultCode, int requestCode, Intent data) {
        String resultStr = "";
        // Success needs both RESULT_OK and the PayPal request code: payment id PAY-1 with order A1
        // gives "PAY-1,A1". A cancel, another request code or a missing confirmation returns the
        // empty string, and RESULT_EXTRAS_INVALID returns "fail" whatever the request code.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_PAY_PAL) {
                PaymentConfirmation confirm =
                        data.getParcelableExtra(PaymentActivity.EXTRA_RESULT_CONFIRMATION);
                if (confirm != null) {
                    //构造结果为Id，paypal支付订单号 这样的结果
                    resultStr = confirm.getProofOfPayment().getPaymentId() + "," + mPayPalOrderNo;
                }
            }
        } else if (resultCode == PaymentActivity.RESULT_EXTRAS_INVALID) {
            resultStr = "fail";
        }

        return resultStr;
    }

    /**
     * detach当前activity与manager联系
     */
    @Override
    public void detachView() {
        // Only logs; no listeners or views are released.
        LogUtil.d("Destroying manager.");
    }

}
