/*
 * Lets the user pick a payment channel for one recharge product and starts the payment. A caller
 * opens it with start(), which passes the product as a JSON extra; initData reads it back, and
 * initView shows only the channels allowed here: Google only, Huawei only, or Alipay with optional
 * WeChat. pay() turns the selected row into a numeric pay type, builds a PayGateWayInfo and hands
 * it to the presenter. The contract methods transferPay, paySuccess, payFail and
 * fillNotSupportGooglePay act on the outcome. Activity results and WeChat EventBus events also
 * lead to success or failure, and both end in processResult, which hands a boolean back to the
 * caller.
 */
package com.melnetro.zenvevel.ui.mine.wallet.recharge.paytype;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import com.jakewharton.rxbinding3.view.RxView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.apollo.ApolloConfig;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.RechargeSortInfo;
import com.melnetro.zenvevel.data.WeChatPayRequestInfo;
import com.melnetro.zenvevel.databinding.ActivitySelectPayTypeBinding;
import com.melnetro.zenvevel.eventbus.HwSupplementOrderEvent;
import com.melnetro.zenvevel.eventbus.SayHiEvent;
import com.melnetro.zenvevel.greendao.gen.manage.AppCountInfoManage;
import com.melnetro.zenvevel.manager.UMLoginManager;
import com.melnetro.zenvevel.manager.UMShareManager;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.utils.GoogleUtil;
import com.melnetro.zenvevel.utils.IpTool;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zenvevel.paylib.PayUtils;

import melnetro.basecode.PayUtilsInterface;
import melnetro.basecode.data.PayGateWayInfo;
import melnetro.basecode.data.WeChatPayResultEvent;
import melnetro.basecode.utils.ToastUtil;

/**
 * 支付类型选择
 * SelectPayTypeActivity
 */
public class SelectPayTypeActivity extends MvpActivity<ActivitySelectPayTypeBinding, SelectPayTypeContract.SelectPayTypeView, SelectPayTypePresenter> implements SelectPayTypeContract.SelectPayTypeView {

    // 支付结果
    public static final String BUNDLE_RECHARGE_SUCCESS = "bundle_recharge_success";
    /**
     * Intent extra key for the RechargeSortInfo as JSON; start writes it and initData reads it.
     */
    private static final String BUNDLE_ALL = "bundle_all";
    /**
     * Product being bought, deserialized in initData; initData overwrites orderType and
     * channelLocal for productType 1 and 2, and pay() and paySuccess read it afterwards.
     */
    private RechargeSortInfo mRechargeSortInfo;
    /**
     * The five channel rows that selectOneType keeps mutually exclusive; lytPaypalH5 is not in
     * this array, so selectOneType never changes its selection state.
     */
    private View[] mPayTypeViews;
    /**
     * Payment helper assigned in createPresenter and shared with the presenter; initView,
     * transferPay, onActivityResult and onDestroy all use it, so it must be set before initView
     * runs.
     */
    private PayUtilsInterface mPayUtils;

    /**
     * Serializes the product to JSON and starts this screen for a result; the caller reads the
     * outcome from the returned Intent with paySuccess(Intent).
     */
    public static void start(Activity activity, RechargeSortInfo rechargeSortInfo, int requestCode) {
        Intent intent = new Intent(activity, SelectPayTypeActivity.class);

        intent.putExtra(BUNDLE_ALL, MyApp.getInstance().getGson().toJson(rechargeSortInfo));
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initView() {
        //注册EventBus
        EventBus.getDefault().register(this);

        mBinding.toolbar.init(this, R.string.recharge_select_pay_type);
        mBinding.toolbar.setBackgroundColor(0);
        mPayTypeViews = new View[]{mBinding.lytAlipay, mBinding.lytWechat, mBinding.lytGoogle, mBinding.lytPaypal, mBinding.lytHuawei};
        // The Google-only check is tested before the Huawei one: when either Google condition
        // holds, only the Google row is shown and it is preselected.
        if (GoogleUtil.isOnlyShowGooglePay() || UMShareManager.isGooglePlayMarket()) {//只支持Google支付
            mBinding.lytAlipay.setVisibility(View.GONE);
            mBinding.lytWechat.setVisibility(View.GONE);
            mBinding.lytPaypal.setVisibility(View.GONE);
            mBinding.lytHuawei.setVisibility(View.GONE);
            mBinding.lytGoogle.setVisibility(View.VISIBLE);
            mBinding.lytGoogle.setSelected(true);
        } else {
            // Reads mPayUtils, so createPresenter must already have assigned it by this point.
            if (mPayUtils.isHWPay()) {//当前渠道是华为时，只走华为支付
                mBinding.lytAlipay.setVisibility(View.GONE);
                mBinding.lytWechat.setVisibility(View.GONE);
                mBinding.lytPaypal.setVisibility(View.GONE);
                mBinding.lytHuawei.setVisibility(View.VISIBLE);
                mBinding.lytHuawei.setSelected(true);
                mBinding.lytGoogle.setVisibility(View.GONE);
            } else {
                // Default path: Alipay is preselected, Google and PayPal are hidden, and WeChat is
                // shown only when ApolloConfig.WeChat_Pay is 1; the Huawei row keeps whatever
                // visibility the layout gives it.
                mBinding.lytGoogle.setVisibility(View.GONE);
                mBinding.lytAlipay.setSelected(true);
                mBinding.lytPaypal.setVisibility(View.GONE);
                if (ApolloConfig.WeChat_Pay == 1) {
                    mBinding.lytWechat.setVisibility(View.VISIBLE);
                } else {
                    mBinding.lytWechat.setVisibility(View.GONE);
                }
            }
        }

        //不可用取消
        setProgressViewCancelable(false);
    }

    @Override
    protected void initData() {
        MyApp.getInstance().getUserInfo();
        // Reverse of start(); every later line dereferences mRechargeSortInfo, so the screen must
        // be opened through start() with this extra present.
        String activityExtras = getIntent().getStringExtra(BUNDLE_ALL);
        mRechargeSortInfo = MyApp.getInstance().getGson().fromJson(activityExtras, RechargeSortInfo.class);

        presenter.initGoogle(mRechargeSortInfo.code);

        // The price text is the unit followed directly by getPrice(), with no separator; for
        // example, unit "¥" and price "6" show "¥6".
        mBinding.txtPrice.setText(mRechargeSortInfo.unit + mRechargeSortInfo.getPrice());

        // Only productType 1 and 2 overwrite orderType and channelLocal, to 1/1 and 2/2; types 5,
        // 6, 10 and 23 keep the values from the JSON and only set the header, and any other type
        // leaves the header views as laid out.
        switch (mRechargeSortInfo.productType) {
            case 1:
                mRechargeSortInfo.orderType = 1;
                mRechargeSortInfo.channelLocal = 1;
                // 金币充值
                mBinding.imgDrill.setVisibility(View.VISIBLE);
                mBinding.imgDrill.setImageResource(R.mipmap.plane_coin_icon);
                mBinding.txtOrderTip.setText(getString(R.string.wallet_buy) + "  " + mRechargeSortInfo.productName);
                break;
            case 2:
                mBinding.imgDrill.setVisibility(View.GONE);
                mRechargeSortInfo.orderType = 2;
                mRechargeSortInfo.channelLocal = 2;
                mBinding.txtOrderTip.setText(getString(R.string.wallet_buy) + "  " + mRechargeSortInfo.productName);
                break;
            case 5:
                mBinding.imgDrill.setVisibility(View.GONE);
                mBinding.txtOrderTip.setText(getString(R.string.recharge_pay_type_order_colon_input, mRechargeSortInfo.productName));
                break;
            case 6:
                mBinding.imgDrill.setVisibility(View.GONE);
                mBinding.txtOrderTip.setText(getString(R.string.recharge_pay_type_order_colon_input, "大礼包"));
                break;
            case 10:
                mBinding.imgDrill.setVisibility(View.VISIBLE);
                mBinding.imgDrill.setImageResource(R.mipmap.plane_coin_icon);
                mBinding.txtOrderTip.setText(getString(R.string.recharge_pay_type_order_colon_input, mRechargeSortInfo.productName));
                break;
            case 23:
                mBinding.imgDrill.setVisibility(View.GONE);
                mBinding.txtOrderTip.setText(getString(R.string.recharge_pay_type_order_colon_input, mRechargeSortInfo.productName));
                break;
        }
    }

    @Override
    protected void initEvent() {
        //结算
        addSubscribe(RxView.clicks(mBinding.txtPay)
                .compose(RxCommon.throttleFirst())
                .subscribe(e -> pay()));
        // Each row listener only routes to selectOneType; fillNotSupportGooglePay later removes
        // the Google row's listener.
        mBinding.lytAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectOneType(mBinding.lytAlipay);
            }
        });
        mBinding.lytWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectOneType(mBinding.lytWechat);
            }
        });
        mBinding.lytPaypal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectOneType(mBinding.lytPaypal);
            }
        });
        mBinding.lytGoogle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectOneType(mBinding.lytGoogle);
            }
        });
        mBinding.lytHuawei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectOneType(mBinding.lytHuawei);
            }
        });
    }

    @Override
    public SelectPayTypePresenter createPresenter() {
        // Assigned here because initView and the callbacks read mPayUtils; the same instance is
        // passed into the presenter.
        mPayUtils = PayUtils.getInstance(this);
        return new SelectPayTypePresenter(this, this, mPayUtils);
    }

    /**
     * Marks v selected and every other row in mPayTypeViews unselected, so at most one of the five
     * rows is selected when pay() reads the flags.
     */
    private void selectOneType(View v) {
        for (View mPayTypeView : mPayTypeViews) {
            mPayTypeView.setSelected(v == mPayTypeView);
        }
    }

    public void selectAliPay() {
        selectOneType(mBinding.lytAlipay);
    }

    public void selectWechat() {
        selectOneType(mBinding.lytWechat);
    }

    public void selectPayPal() {
        selectOneType(mBinding.lytPaypal);
    }

    public void selectPayPalH5() {

    }

    public void selectGoogle() {
        selectOneType(mBinding.lytGoogle);
    }

    public void selectHuaWei() {
        selectOneType(mBinding.lytHuawei);
    }

    /**
     * Maps the selected row to a pay type: Alipay 1, WeChat 2, Google 3, PayPal 5, PayPal H5 7,
     * Huawei 6. The checks run in that order and the first selected row wins; with none selected
     * the result is -1 and pay() does nothing.
     */
    public void pay() {
        int payType;
        if (mBinding.lytAlipay.isSelected()) {
            payType = 1;
        } else if (mBinding.lytWechat.isSelected()) {
            payType = 2;
        } else if (mBinding.lytGoogle.isSelected()) {
            payType = 3;
        } else if (mBinding.lytPaypal.isSelected()) {
            payType = 5;
        } else if (mBinding.lytPaypalH5.isSelected()) {
            payType = 7;
        } else if (mBinding.lytHuawei.isSelected()) {
            payType = 6;
        } else {
            payType = -1;
        }
        // For WeChat, shows a toast and stops before any order is built when the WeChat app is not
        // installed.
        if (2 == payType) {
            //如果未安装微信
            if (!UMLoginManager.isAppInstalled(this, SHARE_MEDIA.WEIXIN)) {
                ToastUtil.showShortMessage(R.string.wechat_not_installed);
                return;
            }
        }
        if (payType != -1) {
            // Both the title and the later description argument come from getCodeTitle with
            // isTitle false, the fixed text form; it is null for product and number combinations
            // that have no entry.
            PayGateWayInfo payGateWayInfo = new PayGateWayInfo(
                    payType,
                    getCodeTitle(mRechargeSortInfo, false),
                    MyApp.getInstance().getTalkId(),
                    mRechargeSortInfo.channelLocal,
                    mRechargeSortInfo.code,
                    mRechargeSortInfo.productType, mRechargeSortInfo.orderType, getCodeTitle(mRechargeSortInfo, false),
                    MyApp.getInstance().getUserInfo().getCountry(),
                    IpTool.getCurrentIP(),
                    mRechargeSortInfo.type
            );
            // PayPal (5) uses usPrice; every other type uses price, both converted with
            // String.valueOf.
            if (payType == 5) {
                payGateWayInfo.setPrice(String.valueOf(mRechargeSortInfo.usPrice));
            } else {
                payGateWayInfo.setPrice(String.valueOf(mRechargeSortInfo.price));
            }
            presenter.pay(payGateWayInfo);
            //提交订单，走支付 清除华为补单
            EventBus.getDefault().post(new HwSupplementOrderEvent(false));
        }
    }

    /**
     * Picks the product label by productType, then by number or code. isTitle only matters for
     * productType 2: true gives a string resource, false gives fixed text; for example,
     * productType 2 with number 90 and isTitle false gives "90天翻译包". Unmatched combinations fall
     * through to null.
     */
    public String getCodeTitle(RechargeSortInfo rechargeSortInfo, boolean isTitle) {
        String[] vipTitle;
        Resources resources = MyApp.getInstance().getResources();
        switch (rechargeSortInfo.productType) {
            case 1:
                return "金币充值";
            case 2:
                switch (rechargeSortInfo.number) {
                    case 0:
                        return isTitle ? getString(R.string.mine_translate_forever) : "终身翻译包";
                    case 7:
                    case 90:
                        return isTitle ? getString(R.string.mine_translate_day, rechargeSortInfo.number) : rechargeSortInfo.number + "天翻译包";
                    case 365:
                        return isTitle ? getString(R.string.mine_translate_year) : "1年翻译包";
                }
                break;
            case 5:
                switch (rechargeSortInfo.number) {
                    case 0:
                        return getString(R.string.Unlimited_Time_Sayhi);
                    case 30:
                    case 180:
                        return getString(R.string.Day_Sayhi_Card, rechargeSortInfo.number + "");
                }
                break;
            case 10:
                // Codes dia11 to dia16 select indexes 0 to 5 of blue_drill_code_title, matched
                // against mRechargeSortInfo.code; any other code falls through to null.
                vipTitle = resources.getStringArray(R.array.blue_drill_code_title);
                switch (mRechargeSortInfo.code) {
                    case "dia11":
                        return vipTitle[0];
                    case "dia12":
                        return vipTitle[1];
                    case "dia13":
                        return vipTitle[2];
                    case "dia14":
                        return vipTitle[3];
                    case "dia15":
                        return vipTitle[4];
                    case "dia16":
                        return vipTitle[5];
                    default:
                        break;
                }
                break;
            case 6:
                return "大礼包";
            case 23:
                // vip04 to vip06 select indexes 0 to 2 of vip_code_title; any other code falls
                // through to null.
                vipTitle = resources.getStringArray(R.array.vip_code_title);
                switch (rechargeSortInfo.code) {
                    case "vip04":
                        return vipTitle[0];
                    case "vip05":
                        return vipTitle[1];
                    case "vip06":
                        return vipTitle[2];
                    default:
                        break;
                }
        }
        return null;
    }

    /**
     * Returns with a toast when WeChat is not installed, whatever payType is. Only payType 2 then
     * parses json into WeChatPayRequestInfo and passes its seven fields to
     * mPayUtils.transferWeChatPay; a null parse result does nothing.
     */
    @Override
    public void transferPay(String json, int payType) {
        //如果未安装微信
        if (!UMLoginManager.isAppInstalled(this, SHARE_MEDIA.WEIXIN)) {
            ToastUtil.showShortMessage(R.string.wechat_not_installed);
            return;
        }
        if (payType == 2) {
            WeChatPayRequestInfo requestInfo = MyApp.getInstance().getGson().fromJson(json, WeChatPayRequestInfo.class);
            if (requestInfo != null) {
                mPayUtils.transferWeChatPay(
                        requestInfo.appid,
                        requestInfo.partnerid,
                        requestInfo.prepayid,
                        requestInfo.packageStr,
                        requestInfo.noncestr,
                        requestInfo.timestamp,
                        requestInfo.sign
                );
            }
        }
    }

    /**
     * Counts a cash payment when localBuyVip is set and a drill payment otherwise, then opens the
     * recommendation screen. It posts SayHiEvent only for orderType 3 or 5, which productType 1
     * and 2 never reach because initData forces their orderType to 1 or 2, and then closes with
     * true.
     */
    @Override
    public void paySuccess() {
        if (mRechargeSortInfo.localBuyVip) {
            AppCountInfoManage.addCashPayCount();
        } else {
            AppCountInfoManage.addDrillPayCount();
        }

        AfterRechargeAnchorRecommendActivity.start();
        if (mRechargeSortInfo.orderType == 3 || mRechargeSortInfo.orderType == 5) {
            EventBus.getDefault().post(new SayHiEvent());
        }
        processResult(true);
    }

    @Override
    public void payFail() {
        processResult(false);
    }

    /**
     * Caller-side helper: true only when data is non-null and carries BUNDLE_RECHARGE_SUCCESS set
     * to true; a missing extra counts as false.
     */
    public static boolean paySuccess(Intent data) {
        return data != null && data.getBooleanExtra(BUNDLE_RECHARGE_SUCCESS, false);
    }

    /**
     * 业务处理完成，返回上级界面
     */
    private void processResult(boolean paySuccess) {
        // The result code is RESULT_OK for both success and failure; only the boolean extra tells
        // them apart, so callers must use paySuccess(Intent) rather than the result code.
        Intent data = new Intent();
        data.putExtra(BUNDLE_RECHARGE_SUCCESS, paySuccess);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * 返回时直接关闭页面，不回传支付结果（回传结果见{@link #processResult(boolean)}）
     */
    @Override
    public void onBackPressed() {
        // A result set earlier, such as by WeChat code -2, is still delivered; otherwise the
        // caller receives the platform default result.
        finish();
    }

    @Override
    public void fillNotSupportGooglePay() {

        // Makes the Google row unusable; in the Google-only layout this leaves no row selected, so
        // pay() computes -1 and does nothing.
        mBinding.lytGoogle.setSelected(false);
        mBinding.lytGoogle.setEnabled(false);
        mBinding.lytGoogle.setOnClickListener(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter sees the result first; then mPayUtils.processPayResult is asked for a
        // payment id.
        presenter.handleActivityResult(requestCode, resultCode, data);
        //处理支付结果
        String paymentId = mPayUtils.processPayResult(resultCode, requestCode, data);
        if (!TextUtils.isEmpty(paymentId)) {
            // A non-empty id must have exactly two comma-separated parts: "a,b" goes to
            // verifyPayPalResult("a", "b"), while "a" or "a,b,c" counts as a failure. An empty or
            // null id changes nothing here.
            String[] payResults = paymentId.split(",");
            if (payResults.length == 2) {
                presenter.verifyPayPalResult(payResults[0], payResults[1]);
                return;
            } else {
                payFail();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeChatPayResult(WeChatPayResultEvent event) {
        // Code 0 shows a wait toast and runs success, and -1 runs failure. Code -2 stores a false
        // result without finishing, so the screen stays open. Other codes are ignored.
        switch (event.resultCode) {
            case 0:
                ToastUtil.showShortMessage(R.string.wechat_recharge_please_wait_moments);
                paySuccess();
                break;
            case -1:
                payFail();
                break;
            case -2:
                Intent data = new Intent();
                data.putExtra(BUNDLE_RECHARGE_SUCCESS, false);
                setResult(RESULT_OK, data);
                break;
        }
    }

    @Override
    protected ActivitySelectPayTypeBinding onBindingView() {
        return ActivitySelectPayTypeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onDestroy() {
        // The pay helper is released before super.onDestroy; the EventBus unregister pairs with
        // the register call in initView.
        mPayUtils.onDestroy(this);
        super.onDestroy();
        //反注册EventBus
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_select_pay_type;
    }
}
