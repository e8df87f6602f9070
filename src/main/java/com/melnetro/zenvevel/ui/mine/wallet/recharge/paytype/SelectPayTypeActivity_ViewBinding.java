/*
 * Looks up the views of a payment-type selection screen under one root view, stores them in a
 * SelectPayTypeActivity's fields, and routes taps on six payment-method rows to the activity's
 * matching select method. For each clickable row, the constructor also keeps its own reference so
 * that unbind can detach the listener later. unbind may run only once. Afterwards the activity's
 * view fields are null and the six rows hold no listeners.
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

public class SelectPayTypeActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind sets it to null and uses that null to detect a
   * second call.
   */
  private SelectPayTypeActivity target;

  /**
   * The row fields below are kept apart from the activity's fields, so unbind can still remove
   * click listeners after it has nulled those fields.
   */
  private View lytAlipayView;

  private View lytWechatView;

  private View lytGoogleView;

  private View lytPayPalView;

  private View lytPayPalH5View;

  private View lytHuaWeiView;

  public SelectPayTypeActivity_ViewBinding(SelectPayTypeActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SelectPayTypeActivity_ViewBinding(final SelectPayTypeActivity target, View source) {
    this.target = target;

    // Each required lookup throws if source has no view with that id or the view is of another
    // type. A layout missing any of these views therefore fails here rather than later.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarView.class);
    target.mTxtPriceTip = Utils.findRequiredViewAsType(source, R.id.txt_price_tip, "field 'mTxtPriceTip'", TextView.class);
    target.mTxtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'mTxtPrice'", TextView.class);
    target.mTxtOrderTip = Utils.findRequiredViewAsType(source, R.id.txt_order_tip, "field 'mTxtOrderTip'", TextView.class);
    target.mImgDrill = Utils.findRequiredViewAsType(source, R.id.img_drill, "field 'mImgDrill'", ImageView.class);
    target.mCyt = Utils.findRequiredViewAsType(source, R.id.cyt, "field 'mCyt'", ConstraintLayout.class);
    View view;
    // Each clickable row follows the same steps: find the view, cast it into the activity field,
    // keep it for unbind, then attach a listener that calls the activity method.
    view = Utils.findRequiredView(source, R.id.lyt_alipay, "field 'mLytAlipay' and method 'selectAliPay'");
    target.mLytAlipay = Utils.castView(view, R.id.lyt_alipay, "field 'mLytAlipay'", LinearLayout.class);
    lytAlipayView = view;
    // Butter Knife's debouncing listener drops taps that arrive while an earlier debounced click
    // is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAliPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.lyt_wechat, "field 'mLytWechat' and method 'selectWechat'");
    target.mLytWechat = Utils.castView(view, R.id.lyt_wechat, "field 'mLytWechat'", LinearLayout.class);
    lytWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectWechat();
      }
    });
    view = Utils.findRequiredView(source, R.id.lyt_google, "field 'mLytGoogle' and method 'selectGoogle'");
    target.mLytGoogle = Utils.castView(view, R.id.lyt_google, "field 'mLytGoogle'", LinearLayout.class);
    lytGoogleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectGoogle();
      }
    });
    view = Utils.findRequiredView(source, R.id.lyt_paypal, "field 'mLytPayPal' and method 'selectPayPal'");
    target.mLytPayPal = Utils.castView(view, R.id.lyt_paypal, "field 'mLytPayPal'", LinearLayout.class);
    lytPayPalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPayPal();
      }
    });
    view = Utils.findRequiredView(source, R.id.lyt_paypal_h5, "field 'mLytPayPalH5' and method 'selectPayPalH5'");
    target.mLytPayPalH5 = Utils.castView(view, R.id.lyt_paypal_h5, "field 'mLytPayPalH5'", LinearLayout.class);
    lytPayPalH5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPayPalH5();
      }
    });
    // This view is bound without a listener, so it needs no entry in unbind's listener cleanup.
    target.mTxtPay = Utils.findRequiredViewAsType(source, R.id.txt_pay, "field 'mTxtPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lyt_huawei, "field 'mLytHuaWei' and method 'selectHuaWei'");
    target.mLytHuaWei = Utils.castView(view, R.id.lyt_huawei, "field 'mLytHuaWei'", LinearLayout.class);
    lytHuaWeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectHuaWei();
      }
    });
  }

  @Override
  public void unbind() {
    SelectPayTypeActivity target = this.target;
    // A second call throws instead of passing silently, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views.
    target.mToolbar = null;
    target.mTxtPriceTip = null;
    target.mTxtPrice = null;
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

    // Each anonymous listener captures target, so the activity would stay reachable through these
    // rows until the listeners are removed.
    lytAlipayView.setOnClickListener(null);
    lytAlipayView = null;
    lytWechatView.setOnClickListener(null);
    lytWechatView = null;
    lytGoogleView.setOnClickListener(null);
    lytGoogleView = null;
    lytPayPalView.setOnClickListener(null);
    lytPayPalView = null;
    lytPayPalH5View.setOnClickListener(null);
    lytPayPalH5View = null;
    lytHuaWeiView.setOnClickListener(null);
    lytHuaWeiView = null;
  }
}
