/*
 * Binds the activity_recharge_result_new_user layout, a LinearLayout root that is also exposed as
 * bgContainer, together with seventeen descendant views. These are three EditTexts, four
 * LinearLayouts, four TextViews, a TabLayout, a SelectRegionCodeView, a ConstraintLayout, a
 * FrameLayout, an ImageView and a plain View. The inflate overloads build the tree and hand it to
 * bind, which takes the root by cast and then resolves the seventeen descendants one by one in a
 * fixed order. The binding is constructed only when every lookup succeeds. The first failure stops
 * the scan and throws with that view's resource name, so views after it are never checked.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.SelectRegionCodeView;

public final class ActivityRechargeResultNewUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; the root itself carries this ID, so bind assigns it by cast rather
   * than by lookup.
   */
  @NonNull
  public final LinearLayout bgContainer;

  @NonNull
  public final ConstraintLayout cytContainer;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtVerifyCode;

  @NonNull
  public final FrameLayout fytNum;

  @NonNull
  public final ImageView imgCancel;

  /**
   * Typed as plain View, so any view class under line_phone satisfies the assignment; only its
   * absence makes bind fail.
   */
  @NonNull
  public final View linePhone;

  @NonNull
  public final LinearLayout lytFailTip;

  @NonNull
  public final LinearLayout lytPhone;

  /**
   * Typed as the app's SelectRegionCodeView, so a view of another class under lyt_phone_area_code
   * makes bind throw ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final SelectRegionCodeView lytPhoneAreaCode;

  @NonNull
  public final LinearLayout lytTip;

  @NonNull
  public final LinearLayout lytVerifyCode;

  /**
   * TabLayout from the Material Components library; bind requires it like any other child.
   */
  @NonNull
  public final TabLayout tabLayoutBind;

  @NonNull
  public final TextView txtBindTip;

  @NonNull
  public final TextView txtGet;

  @NonNull
  public final TextView txtSendCode;

  @NonNull
  public final TextView txtTipTitle;

  /**
   * Parameter order matches the order in which bind finds the views and passes them in its return.
   * Many parameters share a type, so swapping two LinearLayouts or two TextViews here would still
   * compile but bind the wrong views.
   */
  private ActivityRechargeResultNewUserBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgContainer, @NonNull ConstraintLayout cytContainer,
      @NonNull EditText edtEmail, @NonNull EditText edtPhone, @NonNull EditText edtVerifyCode,
      @NonNull FrameLayout fytNum, @NonNull ImageView imgCancel, @NonNull View linePhone,
      @NonNull LinearLayout lytFailTip, @NonNull LinearLayout lytPhone,
      @NonNull SelectRegionCodeView lytPhoneAreaCode, @NonNull LinearLayout lytTip,
      @NonNull LinearLayout lytVerifyCode, @NonNull TabLayout tabLayoutBind,
      @NonNull TextView txtBindTip, @NonNull TextView txtGet, @NonNull TextView txtSendCode,
      @NonNull TextView txtTipTitle) {
    this.rootView = rootView;
    this.bgContainer = bgContainer;
    this.cytContainer = cytContainer;
    this.edtEmail = edtEmail;
    this.edtPhone = edtPhone;
    this.edtVerifyCode = edtVerifyCode;
    this.fytNum = fytNum;
    this.imgCancel = imgCancel;
    this.linePhone = linePhone;
    this.lytFailTip = lytFailTip;
    this.lytPhone = lytPhone;
    this.lytPhoneAreaCode = lytPhoneAreaCode;
    this.lytTip = lytTip;
    this.lytVerifyCode = lytVerifyCode;
    this.tabLayoutBind = tabLayoutBind;
    this.txtBindTip = txtBindTip;
    this.txtGet = txtGet;
    this.txtSendCode = txtSendCode;
    this.txtTipTitle = txtTipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeResultNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent to take layout params from and nothing to attach the root to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeResultNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true, the root is added
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_recharge_result_new_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeResultNewUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before the first lookup, so a root of the wrong class fails with ClassCastException
      // even when every child is present.
      LinearLayout bgContainer = (LinearLayout) rootView;

      // id is updated before each lookup and read after a break. For example, with edt_email
      // present and edt_phone absent, id is left at R.id.edt_phone, and edt_verifyCode onward is
      // never searched.
      id = R.id.cyt_container;
      ConstraintLayout cytContainer = ViewBindings.findChildViewById(rootView, id);
      if (cytContainer == null) {
        break missingId;
      }

      id = R.id.edt_email;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edt_verifyCode;
      EditText edtVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (edtVerifyCode == null) {
        break missingId;
      }

      id = R.id.fyt_num;
      FrameLayout fytNum = ViewBindings.findChildViewById(rootView, id);
      if (fytNum == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.line_phone;
      View linePhone = ViewBindings.findChildViewById(rootView, id);
      if (linePhone == null) {
        break missingId;
      }

      id = R.id.lyt_fail_tip;
      LinearLayout lytFailTip = ViewBindings.findChildViewById(rootView, id);
      if (lytFailTip == null) {
        break missingId;
      }

      id = R.id.lyt_phone;
      LinearLayout lytPhone = ViewBindings.findChildViewById(rootView, id);
      if (lytPhone == null) {
        break missingId;
      }

      id = R.id.lyt_phone_area_code;
      SelectRegionCodeView lytPhoneAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (lytPhoneAreaCode == null) {
        break missingId;
      }

      id = R.id.lyt_tip;
      LinearLayout lytTip = ViewBindings.findChildViewById(rootView, id);
      if (lytTip == null) {
        break missingId;
      }

      id = R.id.lyt_verify_code;
      LinearLayout lytVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (lytVerifyCode == null) {
        break missingId;
      }

      id = R.id.tab_layout_bind;
      TabLayout tabLayoutBind = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutBind == null) {
        break missingId;
      }

      id = R.id.txt_bind_tip;
      TextView txtBindTip = ViewBindings.findChildViewById(rootView, id);
      if (txtBindTip == null) {
        break missingId;
      }

      id = R.id.txt_get;
      TextView txtGet = ViewBindings.findChildViewById(rootView, id);
      if (txtGet == null) {
        break missingId;
      }

      id = R.id.txt_send_code;
      TextView txtSendCode = ViewBindings.findChildViewById(rootView, id);
      if (txtSendCode == null) {
        break missingId;
      }

      id = R.id.txt_tip_title;
      TextView txtTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTipTitle == null) {
        break missingId;
      }

      // rootView and bgContainer are passed as the same object; the cast mirrors the one at the
      // start and cannot fail once that one has passed.
      return new ActivityRechargeResultNewUserBinding((LinearLayout) rootView, bgContainer,
          cytContainer, edtEmail, edtPhone, edtVerifyCode, fytNum, imgCancel, linePhone, lytFailTip,
          lytPhone, lytPhoneAreaCode, lytTip, lytVerifyCode, tabLayoutBind, txtBindTip, txtGet,
          txtSendCode, txtTipTitle);
    }
    // For example, a layout lacking txt_get but holding everything before it produces a message
    // ending in txt_get's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
