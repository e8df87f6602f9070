/*
 * Connects an activity's layout views to its fields and sends taps on six payment-option rows to
 * its matching select methods, then undoes all of it on unbind. The constructor looks up each view
 * by resource id under a root view and casts it to the field's type. For each clickable row it
 * also keeps the view so that unbind can detach the listener later. Unbind works once per binding:
 * it clears the activity's view fields and the row listeners, and a second call throws.
 */
package com.melnetro.zenvevel.ui.mine.wallet.recharge.paytype;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public class SelectPayTypeActivity1_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null value marks this binding as already cleared.
     */
    private SelectPayTypeActivity1 target;
    /**
     * These six views are kept only so unbind can remove their click listeners; each holds the
     * same object as the matching row field on the target.
     */
    private View alipayClickView;
    private View wechatClickView;
    private View googleClickView;
    private View payPalClickView;
    private View payPalH5ClickView;
    private View huaWeiClickView;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's content can
     * be found; the layout must already contain every id bound below.
     */
    public SelectPayTypeActivity1_ViewBinding(SelectPayTypeActivity1 target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectPayTypeActivity1_ViewBinding(final SelectPayTypeActivity1 target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has another type; the description string names
        // the field in that error message.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarView.class);
        target.mTxtPriceTip = Utils.findRequiredViewAsType(source, R.id.txt_price_tip, "field 'mTxtPriceTip'", TextView.class);
        target.mTxtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'mTxtPrice'", TextView.class);
        target.mTxtOrderTip = Utils.findRequiredViewAsType(source, R.id.txt_order_tip, "field 'mTxtOrderTip'", TextView.class);
        target.mImgDrill = Utils.findRequiredViewAsType(source, R.id.img_drill, "field 'mImgDrill'", ImageView.class);
        target.mCyt = Utils.findRequiredViewAsType(source, R.id.cyt, "field 'mCyt'", ConstraintLayout.class);
        // Found as a plain View first because this one view becomes both the field and the click
        // source, which is why the description names both.
        View lyt_alipay = Utils.findRequiredView(source, R.id.lyt_alipay, "field 'mLytAlipay' and method 'selectAliPay'");
        target.mLytAlipay = Utils.castView(lyt_alipay, R.id.lyt_alipay, "field 'mLytAlipay'", LinearLayout.class);
        alipayClickView = lyt_alipay;
        // ButterKnife's debouncing listener shares one enabled flag across all its instances, so a
        // double tap, or taps on two rows in the same frame, runs only the first selection.
        alipayClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectAliPay();
            }
        });

        View lyt_wechat = Utils.findRequiredView(source, R.id.lyt_wechat, "field 'mLytWechat' and method 'selectWechat'");
        target.mLytWechat= Utils.castView(lyt_wechat, R.id.lyt_wechat, "field 'mLytWechat'", LinearLayout.class);
        wechatClickView = lyt_wechat;
        wechatClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectWechat();
            }
        });

        View lyt_google = Utils.findRequiredView(source, R.id.lyt_google, "field 'mLytGoogle' and method 'selectGoogle'");
        target.mLytGoogle = Utils.castView(lyt_google, R.id.lyt_google, "field 'mLytGoogle'", LinearLayout.class);
        googleClickView = lyt_google;
        googleClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectGoogle();
            }
        });

        View lyt_paypal = Utils.findRequiredView(source, R.id.lyt_paypal, "field 'mLytPayPal' and method 'selectPayPal'");
        target.mLytPayPal = Utils.castView(lyt_paypal, R.id.lyt_paypal, "field 'mLytPayPal'", LinearLayout.class);
        payPalClickView = lyt_paypal;
        payPalClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectPayPal();
            }
        });

        View lyt_paypal_h5 = Utils.findRequiredView(source, R.id.lyt_paypal_h5, "field 'mLytPayPalH5' and method 'selectPayPalH5'");
        target.mLytPayPalH5 = Utils.castView(lyt_paypal_h5, R.id.lyt_paypal_h5, "field 'mLytPayPalH5'", LinearLayout.class);
        payPalH5ClickView = lyt_paypal_h5;
        payPalH5ClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectPayPalH5();
            }
        });

        // The pay label is bound as a field only, with no click handler.
        target.mTxtPay = Utils.findRequiredViewAsType(source, R.id.txt_pay, "field 'mTxtPay'", TextView.class);
        View lyt_huawei = Utils.findRequiredView(source, R.id.lyt_huawei, "field 'mLytHuaWei' and method 'selectHuaWei'");
        target.mLytHuaWei = Utils.castView(lyt_huawei, R.id.lyt_huawei, "field 'mLytHuaWei'", LinearLayout.class);
        huaWeiClickView = lyt_huawei;
        huaWeiClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectHuaWei();
            }
        });
    }

    @Override
    public void unbind() {
        // The field is copied to a local and nulled before any clearing, so the target can still
        // be used below while a repeated unbind hits the exception.
        SelectPayTypeActivity1 target = this.target;
        if (null == target)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the activity must not read these view fields, since they are all null
        // until a new binding is made.
        target.mToolbar = null;
        target.mTxtPriceTip = null;
        target.mTxtPrice =  null;
        target.mTxtOrderTip = null;
        target.mImgDrill = null;
        target.mCyt = null;
        target.mLytAlipay = null;
        target.mLytWechat = null;
        target.mLytGoogle = null;
        target.mLytPayPal = null;
        target.mLytPayPalH5 = null;
        target.mTxtPay = null;
        target.mLytHuaWei = null;

        // Clearing the listener removes the row's reference to the anonymous listener, which
        // captured the target activity.
        alipayClickView.setOnClickListener(null);
        alipayClickView = null;
        wechatClickView.setOnClickListener(null); wechatClickView = null;
        googleClickView.setOnClickListener(null); googleClickView = null;
        payPalClickView.setOnClickListener(null); payPalClickView = null;
        payPalH5ClickView.setOnClickListener(null); payPalH5ClickView = null;
        huaWeiClickView.setOnClickListener(null); huaWeiClickView = null;
    }
}
