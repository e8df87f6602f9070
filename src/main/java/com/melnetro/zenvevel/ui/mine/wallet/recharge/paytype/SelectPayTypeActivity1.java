/*
 * Lets the user pick a payment channel for a recharge product and starts the payment through the
 * presenter. The product arrives as Gson JSON in the start Intent and is decoded in initData. The
 * channel rows shown depend on GoogleUtil.isOnlyShowGooglePay and mPayUtils.isHWPay. pay() maps
 * the selected row to a channel code and builds a PayGateWayInfo for the presenter. Outcomes come
 * back three ways: presenter callbacks, onActivityResult parsed by mPayUtils, and WeChat events
 * over EventBus; these set the BUNDLE_RECHARGE_SUCCESS extra for the caller. mPayUtils is created
 * in createPresenter and read in initView, so createPresenter must run first.
 */
package com.melnetro.zenvevel.ui.mine.wallet.recharge.paytype;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import com.jakewharton.rxbinding3.view.RxView;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.RechargeSortInfo;
import com.melnetro.zenvevel.data.WeChatPayRequestInfo;
import com.melnetro.zenvevel.databinding.ActivitySelectPayTypeBinding;
import com.melnetro.zenvevel.eventbus.HwSupplementOrderEvent;
import com.melnetro.zenvevel.greendao.gen.manage.AppCountInfoManage;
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
 * 选择支付方式
 */

public class SelectPayTypeActivity1 extends MvpActivity<ActivitySelectPayTypeBinding, SelectPayTypeContract.SelectPayTypeView, SelectPayTypePresenter> implements SelectPayTypeContract.SelectPayTypeView {

    /**
     * Intent extra key under which start() stores the product as JSON; initData reads it back
     * under the same key.
     */
    private static final String BUNDLE_ALL = "bundle_all";
    /**
     * Result extra key, written by processResult and by the WeChat cancel branch, and read by the
     * static paySuccess(Intent).
     */
    public static final String BUNDLE_RECHARGE_SUCCESS = "bundle_recharge_success";

    /**
     * The rows that selectOneType treats as one single-choice group; filled in initView.
     */
    private View[] mPayTypeViews;
    /**
     * Product being paid for. initData overwrites orderType and channelLocal for product types 1
     * and 2 before pay() copies them into the order.
     */
    private RechargeSortInfo mRechargeSortInfo;
    /**
     * Payment helper shared with the presenter; released in onDestroy.
     */
    private PayUtilsInterface mPayUtils;

    /**
     * Serializes the product with the app's Gson and starts for a result, so the caller gets
     * BUNDLE_RECHARGE_SUCCESS back in onActivityResult under requestCode.
     */
    public static void start(Activity context, RechargeSortInfo info, int requestCode) {
        Intent starter = new Intent(context, SelectPayTypeActivity1.class);
        starter.putExtra(BUNDLE_ALL, MyApp.getInstance().getGson().toJson(info));
        context.startActivityForResult(starter, requestCode);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_select_pay_type;
    }

    @Override
    protected void initView() {
        // Needed for onWeChatPayResult to receive WeChat results; paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        mBinding.toolbar.init(this, R.string.recharge_select_pay_type);
        // 透明
        mBinding.toolbar.setBackgroundColor(0);
        // 支付类型布局数组
        mPayTypeViews = new View[]{
                mBinding.lytAlipay,
                mBinding.lytWechat,
                mBinding.lytGoogle,
                mBinding.lytPaypal,
                mBinding.lytHuawei};
        // Three layouts: Google only, Huawei only, or Alipay preselected with WeChat shown and
        // PayPal hidden. The last branch leaves the Google and Huawei rows at their layout
        // visibility. A preselected row matters because pay() does nothing when no row is
        // selected.
        if (GoogleUtil.isOnlyShowGooglePay()) {
            mBinding.lytAlipay.setVisibility(View.GONE);
            mBinding.lytWechat.setVisibility(View.GONE);
            mBinding.lytPaypal.setVisibility(View.GONE);
            mBinding.lytHuawei.setVisibility(View.GONE);
            mBinding.lytGoogle.setVisibility(View.VISIBLE);
            mBinding.lytGoogle.setSelected(true);
        } else if (mPayUtils.isHWPay()) {
            mBinding.lytAlipay.setVisibility(View.GONE);
            mBinding.lytWechat.setVisibility(View.GONE);
            mBinding.lytPaypal.setVisibility(View.GONE);
            mBinding.lytHuawei.setVisibility(View.VISIBLE);
            mBinding.lytHuawei.setSelected(true);
            mBinding.lytGoogle.setVisibility(View.GONE);
        } else {
            mBinding.lytAlipay.setSelected(true);
            mBinding.lytWechat.setVisibility(View.VISIBLE);
            mBinding.lytPaypal.setVisibility(View.GONE);
        }
        setProgressViewCancelable(false);
    }

    @Override
    protected void initData() {
        MyApp.getInstance().getUserInfo();
        String detailJson = getIntent().getStringExtra(BUNDLE_ALL);
        // With no extra, the JSON string is null and Gson returns null, so the field reads below
        // would throw.
        mRechargeSortInfo = MyApp.getInstance().getGson().fromJson(detailJson, RechargeSortInfo.class);
        presenter.initGoogle(mRechargeSortInfo.code);
        // The unit string is placed directly before the price, e.g. unit "$" and price 6 show as
        // "$6".
        mBinding.txtPrice.setText(mRechargeSortInfo.unit + mRechargeSortInfo.getPrice());
        // Only types 1 and 2 set orderType and channelLocal, both equal to the type (type 2 gives
        // 2 and 2). Every other type keeps the values decoded from the JSON. Unlisted types leave
        // the icon and tip views unchanged.
        switch (mRechargeSortInfo.productType) {
            case 1:
                mRechargeSortInfo.orderType = 1;
                mRechargeSortInfo.channelLocal = 1;
                mBinding.imgDrill.setVisibility(View.VISIBLE);
                mBinding.imgDrill.setImageResource(R.mipmap.plane_coin_icon);
                mBinding.txtOrderTip.setText(mRechargeSortInfo.productName);
                break;
            case 2:
                mBinding.imgDrill.setVisibility(View.GONE);
                mRechargeSortInfo.orderType = 2;
                mRechargeSortInfo.channelLocal = 2;
                mBinding.txtOrderTip.setText(mRechargeSortInfo.productName);
                break;
            case 3://Sayhi套餐
                mBinding.imgDrill.setVisibility(View.GONE);
                mBinding.txtOrderTip.setText(getString(R.string.recharge_pay_type_order_colon_input, "大礼包"));
                break;
            case 6://大礼包
                mBinding.imgDrill.setVisibility(View.GONE);
                mBinding.txtOrderTip.setText(getString(R.string.recharge_pay_type_order_colon_input, "大礼包"));
                break;
            case 10:
                mBinding.imgDrill.setVisibility(View.VISIBLE);
                mBinding.imgDrill.setImageResource(R.mipmap.plane_coin_icon);
                mBinding.txtOrderTip.setText(mRechargeSortInfo.productName);
                break;
            case 23://vip卡
                mBinding.imgDrill.setVisibility(View.GONE);
                mBinding.txtOrderTip.setText(mRechargeSortInfo.productName);
                break;

        }
    }

    @Override
    protected void initEvent() {
        // throttleFirst drops taps that follow the first within the throttle window, so a double
        // tap starts one payment.
        addSubscribe(RxView.clicks(mBinding.txtPay).compose(RxCommon.throttleFirst())
                .subscribe(unit -> pay())
        );
        // Each row click routes through selectOneType, which makes the rows behave like radio
        // buttons.
        mBinding.lytAlipay.setOnClickListener(view -> selectOneType(mBinding.lytAlipay));
        mBinding.lytWechat.setOnClickListener(view -> selectOneType(mBinding.lytWechat));
        mBinding.lytPaypal.setOnClickListener(view -> selectOneType(mBinding.lytPaypal));
        mBinding.lytGoogle.setOnClickListener(view -> selectOneType(mBinding.lytGoogle));
        mBinding.lytHuawei.setOnClickListener(view -> selectOneType(mBinding.lytHuawei));
    }


    @Override
    public SelectPayTypePresenter createPresenter() {
        mPayUtils = PayUtils.getInstance(this);
        return new SelectPayTypePresenter(this, this, mPayUtils);
    }

    /**
     * 选择其中一个支付方式，清除其他View的选中
     *
     * @param view 皆要选择的支付方式View
     */
    private void selectOneType(View view) {
        // Reference comparison: selecting lytWechat sets it selected and clears the other four.
        for (View payType : mPayTypeViews) {
            boolean isSelected = view == payType;
            payType.setSelected(isSelected);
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

    public void selectGoogle() {
        selectOneType(mBinding.lytGoogle);
    }

    public void selectHuaWei() {
        selectOneType(mBinding.lytHuawei);
    }

    public void pay() {
        // Channel codes: 1 Alipay, 2 WeChat, 3 Google, 5 PayPal, 7 PayPal H5, 6 Huawei. The first
        // selected row in this order wins; -1 means no selection.
        int payType = -1;
        if (mBinding.lytAlipay.isSelected()) payType = 1;//支付宝
        else if (mBinding.lytWechat.isSelected()) payType = 2;//微信
        else if (mBinding.lytGoogle.isSelected()) payType = 3;//谷歌的
        else if (mBinding.lytPaypal.isSelected()) payType = 5;//paypal
        else if (mBinding.lytPaypalH5.isSelected()) payType = 7;//paypalH5
        else if (mBinding.lytHuawei.isSelected()) payType = 6;//华为

        if (payType != -1) {
            // The title from getCodeTitle is passed in two argument positions, along with the talk
            // id, the user's country and the current IP.
            PayGateWayInfo info = new PayGateWayInfo(payType, getCodeTitle(mRechargeSortInfo),
                    MyApp.getInstance().getTalkId(),
                    mRechargeSortInfo.channelLocal, mRechargeSortInfo.code,
                    mRechargeSortInfo.productType, mRechargeSortInfo.orderType, getCodeTitle(mRechargeSortInfo),
                    MyApp.getInstance().getUserInfo().getCountry(), IpTool.getCurrentIP(), mRechargeSortInfo.type
            );
            // PayPal (code 5) is charged usPrice; every other channel is charged price.
            if (payType == 5) {
                info.setPrice(String.valueOf(mRechargeSortInfo.usPrice));
            } else {
                info.setPrice(String.valueOf(mRechargeSortInfo.price));
            }
            presenter.pay(info);
            // Posted only after the order has been handed to the presenter, and only when a
            // channel was chosen.
            EventBus.getDefault().post(new HwSupplementOrderEvent(false));
        }
    }

    /**
     * Builds the order title from productType. Type 2 uses the day count: 7 or 90 give the
     * formatted day string, 365 the year string and 0 the forever string. Types 10 and 23 map the
     * code to an array index, e.g. "dia13" takes entry 2 of blue_drill_code_title. Any unmatched
     * type, number or code returns null.
     */
    public String getCodeTitle(RechargeSortInfo rechargeSortInfo) {
        String codeTitle = null;
        Resources resources = MyApp.getInstance().getResources();
        switch (rechargeSortInfo.productType) {
            case 1:
                codeTitle = "金币充值";
                break;
            case 2:
                switch (rechargeSortInfo.number) {
                    case 7:
                    case 90:
                        codeTitle = getString(R.string.mine_translate_day, rechargeSortInfo.number);
                        break;
                    case 365:
                        codeTitle = getString(R.string.mine_translate_year);
                        break;
                    case 0:
                        codeTitle = getString(R.string.mine_translate_forever);
                        break;
                }
                break;
            case 3:
                codeTitle = "SayHi卡";
                break;
            case 6:
                codeTitle = "大礼包";
                break;
            case 10:
                switch (mRechargeSortInfo.code) {
                    case "dia11":
                        // The blue_drill_code_title array must hold at least six entries for dia11
                        // to dia16.
                        codeTitle = resources.getStringArray(R.array.blue_drill_code_title)[0];
                        break;
                    case "dia12":
                        codeTitle = resources.getStringArray(R.array.blue_drill_code_title)[1];
                        break;
                    case "dia13":
                        codeTitle = resources.getStringArray(R.array.blue_drill_code_title)[2];
                        break;
                    case "dia14":
                        codeTitle = resources.getStringArray(R.array.blue_drill_code_title)[3];
                        break;
                    case "dia15":
                        codeTitle = resources.getStringArray(R.array.blue_drill_code_title)[4];
                        break;
                    case "dia16":
                        codeTitle = resources.getStringArray(R.array.blue_drill_code_title)[5];
                        break;
                }
                break;
            case 23:
                // vip_code_title must hold at least three entries for vip04 to vip06.
                String[] codeTitleArray = resources.getStringArray(R.array.vip_code_title);
                switch (rechargeSortInfo.code) {
                    case "vip04":
                        codeTitle = codeTitleArray[0];
                        break;
                    case "vip05":
                        codeTitle = codeTitleArray[1];
                        break;
                    case "vip06":
                        codeTitle = codeTitleArray[2];
                        break;
                }
                break;
        }
        return codeTitle;
    }

    @Override
    public void transferPay(String json, int payWhich) {
        // Only WeChat (2) is handled here: the JSON is decoded and its signed fields go to
        // mPayUtils in the order the helper expects. Other channel codes are ignored.
        if (payWhich == 2) {
            WeChatPayRequestInfo requestInfo = MyApp.getInstance().getGson().fromJson(json, WeChatPayRequestInfo.class);
            if (requestInfo != null) {
                mPayUtils.transferWeChatPay(requestInfo.appid, requestInfo.partnerid, requestInfo.prepayid, requestInfo.packageStr,
                        requestInfo.noncestr, requestInfo.timestamp, requestInfo.sign);
            }
        }
    }

    @Override
    public void paySuccess() {

        //充值成功
        if (mRechargeSortInfo.localBuyVip) {
            // localBuyVip decides which of the two payment counters is incremented.
            AppCountInfoManage.addCashPayCount();
        } else {
            AppCountInfoManage.addDrillPayCount();
        }

        // Opens the recommendation screen before this screen reports its result and finishes.
        AfterRechargeAnchorRecommendActivity.start();

        processResult(true);
    }

    @Override
    public void payFail() {
        processResult(false);
    }

    public static boolean paySuccess(Intent data) {
        // A null Intent counts as success. Otherwise the extra is read with false as default, so
        // an Intent without it counts as failure.
        return data == null || data.getBooleanExtra(BUNDLE_RECHARGE_SUCCESS, false);
    }

    private void processResult(boolean isSuccess) {
        Intent intent = new Intent();
        intent.putExtra(BUNDLE_RECHARGE_SUCCESS, isSuccess);
        // RESULT_OK is set for both success and failure; the outcome is carried only in the extra.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Finishes without setting a result here, so any result set earlier, such as by the WeChat
        // cancel branch, is the one returned.
        finish();
    }

    @Override
    public void fillNotSupportGooglePay() {
        // Deselecting keeps pay() from choosing code 3. Removing the listener stops the row from
        // being selected again.
        mBinding.lytGoogle.setSelected(false);
        mBinding.lytGoogle.setEnabled(false);
        mBinding.lytGoogle.setOnClickListener(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the presenter and the payment helper see every result. A non-empty helper result is
        // split on commas: exactly two parts go to verifyPayPalResult, e.g. "a,b" calls it with
        // "a" and "b", while "a" alone fails the payment. An empty or null result does nothing.
        presenter.handleActivityResult(requestCode, resultCode, data);

        String result = mPayUtils.processPayResult(resultCode, requestCode, data);
        if (!TextUtils.isEmpty(result)) {
            String[] str = result.split(",");
            if (str.length == 2) {
                presenter.verifyPayPalResult(str[0], str[1]);
            } else {
                payFail();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeChatPayResult(WeChatPayResultEvent event) {
        // 0 is success, -1 is failure and -2 is user cancel. Cancel records a false result but
        // leaves the screen open, so the user can pick again. Other codes are ignored.
        switch (event.resultCode) {
            case 0:
                ToastUtil.showShortMessage(R.string.wechat_recharge_please_wait_moments);
                paySuccess();
                break;
            case -1:
                payFail();
                break;
            case -2:
                //取消
                Intent intent = new Intent();
                intent.putExtra(BUNDLE_RECHARGE_SUCCESS, false);
                setResult(RESULT_OK, intent);
                break;
        }

    }

    @Override
    protected ActivitySelectPayTypeBinding onBindingView() {
        return ActivitySelectPayTypeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onDestroy() {
        // The helper is released before the base teardown, and events stop arriving once
        // unregistered.
        mPayUtils.onDestroy(this);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void selectPayPalH5() {}
}
