/*
 * Wraps the pay-type layout so its views can be used as typed fields instead of being looked up by
 * hand. Both inflate overloads build the view tree from R.layout.activity_select_pay_type and pass
 * its root to bind. bind finds fourteen child views by id and stores them, with the root, in final
 * fields. Callers then read the views from those fields and put the tree on screen through
 * getRoot. Because every path goes through bind, a layout that lacks any listed id fails with a
 * NullPointerException as soon as it is bound, not later when a field is used.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public final class ActivitySelectPayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cyt;

  @NonNull
  public final ImageView imgDrill;

  @NonNull
  public final LinearLayout lytAlipay;

  @NonNull
  public final LinearLayout lytGoogle;

  @NonNull
  public final LinearLayout lytHuawei;

  @NonNull
  public final LinearLayout lytPaypal;

  @NonNull
  public final LinearLayout lytPaypalH5;

  @NonNull
  public final LinearLayout lytWechat;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView tvTotalPriceTitle;

  @NonNull
  public final TextView txtOrderTip;

  @NonNull
  public final TextView txtPay;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPriceTip;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivitySelectPayTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cyt, @NonNull ImageView imgDrill,
      @NonNull LinearLayout lytAlipay, @NonNull LinearLayout lytGoogle,
      @NonNull LinearLayout lytHuawei, @NonNull LinearLayout lytPaypal,
      @NonNull LinearLayout lytPaypalH5, @NonNull LinearLayout lytWechat,
      @NonNull ToolbarView toolbar, @NonNull TextView tvTotalPriceTitle,
      @NonNull TextView txtOrderTip, @NonNull TextView txtPay, @NonNull TextView txtPrice,
      @NonNull TextView txtPriceTip) {
    this.rootView = rootView;
    this.cyt = cyt;
    this.imgDrill = imgDrill;
    this.lytAlipay = lytAlipay;
    this.lytGoogle = lytGoogle;
    this.lytHuawei = lytHuawei;
    this.lytPaypal = lytPaypal;
    this.lytPaypalH5 = lytPaypalH5;
    this.lytWechat = lytWechat;
    this.toolbar = toolbar;
    this.tvTotalPriceTitle = tvTotalPriceTitle;
    this.txtOrderTip = txtOrderTip;
    this.txtPay = txtPay;
    this.txtPrice = txtPrice;
    this.txtPriceTip = txtPriceTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes from the XML get no layout params; use
    // the three-argument form when the root will go into a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent here only supplies layout params.
    // Attaching is done below by hand, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_select_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPayTypeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path. id always holds
    // the id of the lookup just tried, so lookup order decides which view is reported when several
    // are missing.
    missingId: {
      id = R.id.cyt;
      ConstraintLayout cyt = ViewBindings.findChildViewById(rootView, id);
      if (cyt == null) {
        break missingId;
      }

      id = R.id.img_drill;
      ImageView imgDrill = ViewBindings.findChildViewById(rootView, id);
      if (imgDrill == null) {
        break missingId;
      }

      id = R.id.lyt_alipay;
      LinearLayout lytAlipay = ViewBindings.findChildViewById(rootView, id);
      if (lytAlipay == null) {
        break missingId;
      }

      id = R.id.lyt_google;
      LinearLayout lytGoogle = ViewBindings.findChildViewById(rootView, id);
      if (lytGoogle == null) {
        break missingId;
      }

      id = R.id.lyt_huawei;
      LinearLayout lytHuawei = ViewBindings.findChildViewById(rootView, id);
      if (lytHuawei == null) {
        break missingId;
      }

      id = R.id.lyt_paypal;
      LinearLayout lytPaypal = ViewBindings.findChildViewById(rootView, id);
      if (lytPaypal == null) {
        break missingId;
      }

      id = R.id.lyt_paypal_h5;
      LinearLayout lytPaypalH5 = ViewBindings.findChildViewById(rootView, id);
      if (lytPaypalH5 == null) {
        break missingId;
      }

      id = R.id.lyt_wechat;
      LinearLayout lytWechat = ViewBindings.findChildViewById(rootView, id);
      if (lytWechat == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_total_price_title;
      TextView tvTotalPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceTitle == null) {
        break missingId;
      }

      id = R.id.txt_order_tip;
      TextView txtOrderTip = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderTip == null) {
        break missingId;
      }

      id = R.id.txt_pay;
      TextView txtPay = ViewBindings.findChildViewById(rootView, id);
      if (txtPay == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_price_tip;
      TextView txtPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceTip == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new ActivitySelectPayTypeBinding((LinearLayout) rootView, cyt, imgDrill, lytAlipay,
          lytGoogle, lytHuawei, lytPaypal, lytPaypalH5, lytWechat, toolbar, tvTotalPriceTitle,
          txtOrderTip, txtPay, txtPrice, txtPriceTip);
    }
    // Example: if cyt and imgDrill are found but lytAlipay is not, id is still R.id.lyt_alipay
    // here. The message then ends with that id's full resource name, in the form
    // package:id/lyt_alipay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
