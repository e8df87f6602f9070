/*
 * Runs the recharge payment flow for the pay-type screen. `pay` sends the encrypted gateway
 * request, and the server's order reply is routed by `payType` to Alipay, Google Play, PayPal,
 * Huawei or a view-handled channel. Each channel's SDK result is then confirmed with the server
 * through the matching verify call before the view hears `paySuccess`. `mPayUtils` is initialised
 * in `attachView` and released in `detachView`, and Huawei purchases are consumed only after the
 * server accepts them.
 */
package com.melnetro.zenvevel.ui.mine.wallet.recharge.paytype;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.android.hms.common.IapRequestHelper;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.PayGateWayWrapInfo;
import com.melnetro.zenvevel.data.PayOrderInfo;
import com.melnetro.zenvevel.eventbus.HwSupplementOrderEvent;
import com.melnetro.zenvevel.mvp.IBaseView;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.utils.RSAUtils;
import com.melnetro.zenvevel.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import zenvevel.paylib.PayUtils;

import melnetro.basecode.GooglePayCheckCallback;
import melnetro.basecode.GooglePayResultCallBack;
import melnetro.basecode.HuaweiPayResultCallBack;
import melnetro.basecode.PayUtilsInterface;
import melnetro.basecode.data.PayGateWayInfo;
import melnetro.basecode.utils.LogUtil;
import melnetro.basecode.utils.ToastUtil;

public class SelectPayTypePresenter extends WrapMvpBasePresenter<SelectPayTypeContract.SelectPayTypeView> implements SelectPayTypeContract.ISelectPayType {

    /**
     * Activity handed to every payment SDK call; it is set to null in `detachView`, so SDK calls
     * belong between attach and detach.
     */
    private Activity mActivity;
    /**
     * Payment helper supplied by the caller. It is initialised in `attachView`, torn down in
     * `detachView`, and also receives forwarded activity results.
     */
    private PayUtilsInterface mPayUtils;

    public SelectPayTypePresenter(LifecycleOwner provider, Activity activity, PayUtilsInterface payUtils) {
        super(provider);
        mActivity = activity;
        mPayUtils = payUtils;
    }

    /**
     * `initPay` runs after the base attach, so the helper is ready before any pay call made once
     * the view is attached.
     */
    @Override
    public void attachView(SelectPayTypeContract.SelectPayTypeView iBaseView) {
        super.attachView(iBaseView);
        mPayUtils.initPay(mActivity);
    }

    /**
     * Does nothing unless the `PayUtils` singleton reports Google mode; otherwise it checks that
     * Google Play supports `productId` and drives the view's loading indicator.
     */
    public void initGoogle(final String productId) {
        if (PayUtils.getInstance(mActivity).isGoogle()) {
            PayUtils.getInstance(mActivity).initGoogle(mActivity, productId, new GooglePayCheckCallback() {
                @Override
                public void checkResult(boolean isSupport) {
                    // 提示不支持Google Play
                    if (!isSupport) {
                        ifViewAttached(SelectPayTypeContract.SelectPayTypeView::fillNotSupportGooglePay);
                    }
                }

                @Override
                public void showLoading() {
                    ifViewAttached(IBaseView::showProgressView);
                }

                @Override
                public void hideLoading() {
                    ifViewAttached(IBaseView::hideProgressView);
                }
            });
        }
    }



    /**
     * Parses the Huawei purchase JSON and sends its token, product, subscription id and payload to
     * the server for verification. The product is consumed and `HwSupplementOrderEvent(true)` is
     * posted only after the server succeeds; on failure the view gets `payFail` and no consume
     * call is made.
     */
    private void processHuaweiPayResult(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        String token = jsonObject.getString("purchaseToken");
        String packageName = jsonObject.getString("productId");
        String orderNo = jsonObject.getString("subscriptionId");
        String sign = jsonObject.getString("developerPayload");
        saveHWPayLog(token, packageName, orderNo);
        RetrofitManager.getService().processHuaweiRecharge(sign, token, packageName,orderNo)
                .compose(processLoadAndCompleteAndLife())
                .subscribe(new RespObserver<Object>() {
                    @Override
                    public void onSucceed(Object data) {
                        super.onSucceed(data);
                        ifViewAttached(SelectPayTypeContract.SelectPayTypeView::paySuccess);
                        mPayUtils.consumeHuaweiProduct();
                        EventBus.getDefault().post(new HwSupplementOrderEvent(true));
                        LogUtil.d("OkHttp","hw_app_id:HW_APP_ID_PLACEHOLDER");
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        super.onFailed(code, message);
                        ifViewAttached(SelectPayTypeContract.SelectPayTypeView::payFail);

                    }
                });
    }

    /**
     * Re-submits an earlier Huawei purchase with the same field mapping as
     * `processHuaweiPayResult`. It uses `rxCommon` without the loading and lifecycle transformer,
     * so it neither touches the view nor needs one attached. On success it consumes the purchase
     * through `IapRequestHelper` with the given signature; failures are swallowed.
     */
    public void supplementHwOrder(Activity context,final String result,String signature) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        String token = jsonObject.getString("purchaseToken");
        String packageName = jsonObject.getString("productId");
        String orderNo = jsonObject.getString("subscriptionId");
        String sign = jsonObject.getString("developerPayload");
        RetrofitManager.getService().processHuaweiRecharge(sign, token, packageName,orderNo)
                .compose(RxCommon.rxCommon())
                .subscribe(new RespObserver<Object>() {
                    @Override
                    public void onSucceed(Object data) {
                        super.onSucceed(data);

                        EventBus.getDefault().post(new HwSupplementOrderEvent(true));
                        IapRequestHelper.supplementHwOrderconsumePurchase(context,result,signature);
                        LogUtil.d("OkHttp","hw_app_id:HW_APP_ID_PLACEHOLDER");
                    }

                    @Override
                    public void onFailed(int code, String message) {

                    }
                });
    }

    private void saveHWPayLog(String token,String packageName,String subscriptionId) {
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                Locale.getDefault()).format(new Date()) + "\n";
    }


    /**
     * Verifies a Google Play receipt with the server, using the gateway order number as the
     * transaction number; only success is handled here, so failures get `RespObserver`'s default
     * handling.
     */
    private void processPayResult(String transactionReceipt, String transactionNo) {
        RetrofitManager.getService().processGoogleRecharge("com.melnetro.togoo", transactionNo, transactionReceipt)
                .compose(RxCommon.rxCommon())
                .compose(processLoadAndCompleteAndLife())
                .subscribe(new RespObserver<Object>() {
                    @Override
                    public void onSucceed(Object data) {
                        super.onSucceed(data);
                        ifViewAttached(SelectPayTypeContract.SelectPayTypeView::paySuccess);
                    }
                });
    }

    /**
     * Confirms a PayPal payment with the server; on success it shows the success toast and tells
     * the view.
     */
    @Override
    public void verifyPayPalResult(String orderNo, String transactionNo) {
        RetrofitManager.getService().processPayPalRecharge(transactionNo, orderNo)
                .compose(processLoadAndCompleteAndLife())
                .subscribe(new RespObserver<Object>() {
                    @Override
                    public void onSucceed(Object data) {
                        super.onSucceed(data);
                        ToastUtil.showShortMessage(R.string.recharge_pay_success);
                        ifViewAttached(SelectPayTypeContract.SelectPayTypeView::paySuccess);
                    }
                });
    }

    /**
     * Serialises the gateway info to JSON and RSA-encodes it. The result is wrapped in
     * `PayGateWayWrapInfo`, re-serialised and posted as the request body. An exception while
     * encoding or building the request is only printed, so the view gets no pay result in that
     * case.
     */
    @Override
    public void pay(PayGateWayInfo payGateWayInfo) {
        String payGateWayStr = JSON.toJSONString(payGateWayInfo);
        LogUtil.e("---------->>>:" + payGateWayStr);
        try {
            payGateWayStr = JSON.toJSONString(new PayGateWayWrapInfo(RSAUtils.encode(payGateWayStr)));
            mApi.payGateway(RequestBodyUtils.string2RequestBody(payGateWayStr))
                    .compose(processLoadAndCompleteAndLife())
                    .subscribe(new RespObserver<PayOrderInfo>() {
                        @Override
                        public void onSucceed(PayOrderInfo s) {
                            super.onSucceed(s);
                            // 支付方式： 1 阿里 3 gp 5 paypal 6 huawei 7 paypal
                            switch (payGateWayInfo.payType) {
                                case 1:
                                    ifViewAttached(view -> transferAliPay(s.payRequest));
                                    break;
                                case 3:
                                    transferGooglePay(payGateWayInfo.productCode, s.orderNo);
                                    break;
                                case 5:
                                    transferPayPal(payGateWayInfo, s.orderNo);
                                    break;
                                case 6:
                                    transferHWPay(payGateWayInfo, s.orderNo);
                                    break;
                                case 7:
                                    transferPayPal(payGateWayInfo, s.orderNo);
                                    break;
                                default:
                                    ifViewAttached(view -> view.transferPay(s.payRequest, payGateWayInfo.payType));
                                    break;
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Starts the Google Play purchase for the server-issued `orderNo`; a successful receipt is
     * shown as success and then verified through `processPayResult` with that same order number.
     */
    private void transferGooglePay(String productId, final String orderNo) {
        mPayUtils.transferGooglePay(mActivity, productId, orderNo, new GooglePayResultCallBack() {

            @Override
            public void paySuccess(String transactionReceipt) {
                ToastUtil.showShortMessage(R.string.recharge_pay_success);
                processPayResult(transactionReceipt, orderNo);
            }

            @Override
            public void payFail() {
                ToastUtil.showShortMessage(R.string.recharge_pay_fail);
                ifViewAttached(SelectPayTypeContract.SelectPayTypeView::payFail);
            }

            @Override
            public void showNotSupportTip() {
                ToastUtil.showShortMessage(R.string.recharge_pay_type_google_pay_not_support);
            }

            @Override
            public void showProgressView() {
                ifViewAttached(IBaseView::showProgressView);
            }

            @Override
            public void hideProgressView() {
                ifViewAttached(IBaseView::hideProgressView);
            }
        });
    }

    /**
     * 华为支付
     *
     * @param productCode
     * @param orderNum
     */
    private void transferHWPay(PayGateWayInfo productCode, final String orderNum) {
        // A Huawei success passes the raw result string to `processHuaweiPayResult`; the
        // not-supported tip is ignored here.
        mPayUtils.transferHWPay(mActivity, productCode, orderNum, new HuaweiPayResultCallBack() {
            @Override
            public void paySuccess(String result) {
                processHuaweiPayResult(result);
            }

            @Override
            public void payFailed() {
                ToastUtil.showShortMessage(R.string.recharge_pay_fail);
                ifViewAttached(SelectPayTypeContract.SelectPayTypeView::payFail);
            }

            @Override
            public void showNotSupportTip() {

            }

            @Override
            public void showProgressView() {
                ifViewAttached(IBaseView::showProgressView);
            }

            @Override
            public void hideProgressView() {
                ifViewAttached(IBaseView::hideProgressView);
            }
        });
    }


    /**
     * Runs the Alipay call inside `map`, so it executes on whatever scheduler
     * `rxCommonWithLifeCycle` applies and is tied to the provider's lifecycle. Only a
     * `resultStatus` equal to "9000" counts as success; any other status, or a thrown error, shows
     * the fail toast and calls `payFail`.
     */
    private void transferAliPay(String orderInfo) {
        addSubscribe(Observable.just(orderInfo)
                .map(s -> mPayUtils.transferAliPay(mActivity, orderInfo))
                .compose(RxCommon.rxCommonWithLifeCycle(mProvider))
                .subscribe(resultMap -> {
                    if ("9000".equals(resultMap.get("resultStatus"))) {
                        ifViewAttached(SelectPayTypeContract.SelectPayTypeView::paySuccess);
                        ToastUtil.showShortMessage(R.string.recharge_pay_success);
                    } else {
                        ToastUtil.showShortMessage(R.string.recharge_pay_fail);
                        ifViewAttached(SelectPayTypeContract.SelectPayTypeView::payFail);
                    }
                }, throwable -> {
                    ToastUtil.showShortMessage(R.string.recharge_pay_fail);
                    ifViewAttached(SelectPayTypeContract.SelectPayTypeView::payFail);
                }));
    }


    /**
     * Starts PayPal only while a view is attached; otherwise the call is silently skipped.
     */
    public void transferPayPal(PayGateWayInfo payOrderInfo, final String orderNo) {
        ifViewAttached(view -> {
            mPayUtils.transferPayPal(mActivity,payOrderInfo, orderNo);
        });
    }

    /**
     * Drops the activity reference after the base detach and then releases the payment helper, so
     * it must not be used again on this presenter.
     */
    @Override
    public void detachView() {
        super.detachView();
        mActivity = null;
        mPayUtils.detachView();
    }

    /**
     * Returns whatever the payment helper reports for the activity result, letting the host tell
     * whether an SDK consumed it.
     */
    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
       return mPayUtils.handleActivityResult(requestCode, resultCode, data);
    }
}
