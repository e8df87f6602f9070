/*
 * Holds typed references to the views of the login screen layout, so callers reach each widget
 * through a field instead of repeated id lookups. The static inflate methods build the view tree
 * from R.layout.activity_login and pass its root to bind. bind looks up every required child by
 * id, stops at the first one that is absent and throws with its resource name, and otherwise calls
 * the private constructor with all the views it found. getRoot returns the top ConstraintLayout,
 * which is also exposed as fytContainer because bind takes that field from the root itself rather
 * than from a lookup.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.SelectRegionCodeView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView btnPwdLoginSelect;

  @NonNull
  public final TextView btnVerCodeLoginSelect;

  @NonNull
  public final EditText etLoginInputCode;

  @NonNull
  public final EditText etLoginMobile;

  @NonNull
  public final EditText etLoginPassword;

  /**
   * Not found by id: bind assigns the root view itself, so this field and getRoot() return the
   * same ConstraintLayout object.
   */
  @NonNull
  public final ConstraintLayout fytContainer;

  @NonNull
  public final ImageView imageContractIsSelected;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout layoutLoginRoot;

  @NonNull
  public final SelectRegionCodeView layoutRegisterOneCode;

  @NonNull
  public final LinearLayout layoutVerifyCodeOneInput;

  @NonNull
  public final LinearLayout llContract;

  @NonNull
  public final Banner loginSelectBanner;

  @NonNull
  public final LinearLayout lytVerifyCodeLogin;

  @NonNull
  public final RelativeLayout rlVerCodeLoginContainer;

  @NonNull
  public final ImageView splashBg;

  @NonNull
  public final TextView tvLoginInputCode;

  @NonNull
  public final TextView tvLoginRight;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final ImageView txtCleanAccount;

  @NonNull
  public final ImageView txtCleanPassword;

  @NonNull
  public final TextView txtContract;

  @NonNull
  public final TextView txtLoginType;

  /**
   * Private so that instances come only from bind, after every view has been found non-null; the
   * constructor just stores the references and does no checks of its own.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull TextView btnPwdLoginSelect, @NonNull TextView btnVerCodeLoginSelect,
      @NonNull EditText etLoginInputCode, @NonNull EditText etLoginMobile,
      @NonNull EditText etLoginPassword, @NonNull ConstraintLayout fytContainer,
      @NonNull ImageView imageContractIsSelected, @NonNull ImageView ivBack,
      @NonNull RelativeLayout layoutLoginRoot,
      @NonNull SelectRegionCodeView layoutRegisterOneCode,
      @NonNull LinearLayout layoutVerifyCodeOneInput, @NonNull LinearLayout llContract,
      @NonNull Banner loginSelectBanner, @NonNull LinearLayout lytVerifyCodeLogin,
      @NonNull RelativeLayout rlVerCodeLoginContainer, @NonNull ImageView splashBg,
      @NonNull TextView tvLoginInputCode, @NonNull TextView tvLoginRight,
      @NonNull TextView tvRegister, @NonNull ImageView txtCleanAccount,
      @NonNull ImageView txtCleanPassword, @NonNull TextView txtContract,
      @NonNull TextView txtLoginType) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnPwdLoginSelect = btnPwdLoginSelect;
    this.btnVerCodeLoginSelect = btnVerCodeLoginSelect;
    this.etLoginInputCode = etLoginInputCode;
    this.etLoginMobile = etLoginMobile;
    this.etLoginPassword = etLoginPassword;
    this.fytContainer = fytContainer;
    this.imageContractIsSelected = imageContractIsSelected;
    this.ivBack = ivBack;
    this.layoutLoginRoot = layoutLoginRoot;
    this.layoutRegisterOneCode = layoutRegisterOneCode;
    this.layoutVerifyCodeOneInput = layoutVerifyCodeOneInput;
    this.llContract = llContract;
    this.loginSelectBanner = loginSelectBanner;
    this.lytVerifyCodeLogin = lytVerifyCodeLogin;
    this.rlVerCodeLoginContainer = rlVerCodeLoginContainer;
    this.splashBg = splashBg;
    this.tvLoginInputCode = tvLoginInputCode;
    this.tvLoginRight = tvLoginRight;
    this.tvRegister = tvRegister;
    this.txtCleanAccount = txtCleanAccount;
    this.txtCleanPassword = txtCleanPassword;
    this.txtContract = txtContract;
    this.txtLoginType = txtLoginType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view handed to bind, cast to ConstraintLayout there, so no lookup happens here.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and its root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach; parent is passed only so LayoutInflater can build
    // the root's layout params from it. Attaching is done by hand below, so bind always receives
    // the inflated layout root rather than the parent, which inflate returns when it attaches by
    // itself.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Labeled block: break jumps past the return to the error path, with id still holding the
    // failing lookup. For example, if btn_login is present but btn_pwd_login_select is not, id
    // equals R.id.btn_pwd_login_select and the message names that resource; later ids are never
    // checked.
    missingId: {
      id = R.id.btn_login;
      // findChildViewById is generic, so its result is cast to Button on assignment; a view of
      // another type under this id throws ClassCastException here rather than producing null.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_pwd_login_select;
      TextView btnPwdLoginSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnPwdLoginSelect == null) {
        break missingId;
      }

      id = R.id.btn_verCode_login_select;
      TextView btnVerCodeLoginSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnVerCodeLoginSelect == null) {
        break missingId;
      }

      id = R.id.et_login_input_code;
      EditText etLoginInputCode = ViewBindings.findChildViewById(rootView, id);
      if (etLoginInputCode == null) {
        break missingId;
      }

      id = R.id.et_login_mobile;
      EditText etLoginMobile = ViewBindings.findChildViewById(rootView, id);
      if (etLoginMobile == null) {
        break missingId;
      }

      id = R.id.et_login_password;
      EditText etLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPassword == null) {
        break missingId;
      }

      // No lookup and no null check: the root is reused, so a root that is not a ConstraintLayout
      // fails here with ClassCastException before the remaining ids are looked up.
      ConstraintLayout fytContainer = (ConstraintLayout) rootView;

      id = R.id.image_contract_is_selected;
      ImageView imageContractIsSelected = ViewBindings.findChildViewById(rootView, id);
      if (imageContractIsSelected == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_login_root;
      RelativeLayout layoutLoginRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginRoot == null) {
        break missingId;
      }

      id = R.id.layout_register_one_code;
      SelectRegionCodeView layoutRegisterOneCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegisterOneCode == null) {
        break missingId;
      }

      id = R.id.layout_verify_code_one_input;
      LinearLayout layoutVerifyCodeOneInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerifyCodeOneInput == null) {
        break missingId;
      }

      id = R.id.ll_contract;
      LinearLayout llContract = ViewBindings.findChildViewById(rootView, id);
      if (llContract == null) {
        break missingId;
      }

      id = R.id.login_select_banner;
      Banner loginSelectBanner = ViewBindings.findChildViewById(rootView, id);
      if (loginSelectBanner == null) {
        break missingId;
      }

      id = R.id.lyt_verify_code_login;
      LinearLayout lytVerifyCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (lytVerifyCodeLogin == null) {
        break missingId;
      }

      id = R.id.rl_verCode_login_container;
      RelativeLayout rlVerCodeLoginContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlVerCodeLoginContainer == null) {
        break missingId;
      }

      id = R.id.splash_bg;
      ImageView splashBg = ViewBindings.findChildViewById(rootView, id);
      if (splashBg == null) {
        break missingId;
      }

      id = R.id.tv_login_input_code;
      TextView tvLoginInputCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginInputCode == null) {
        break missingId;
      }

      id = R.id.tv_login_right;
      TextView tvLoginRight = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginRight == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.txt_clean_account;
      ImageView txtCleanAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtCleanAccount == null) {
        break missingId;
      }

      id = R.id.txt_clean_password;
      ImageView txtCleanPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtCleanPassword == null) {
        break missingId;
      }

      id = R.id.txt_contract;
      TextView txtContract = ViewBindings.findChildViewById(rootView, id);
      if (txtContract == null) {
        break missingId;
      }

      id = R.id.txt_login_type;
      TextView txtLoginType = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginType == null) {
        break missingId;
      }

      // Reached only if every lookup above returned non-null, so every field of the new binding is
      // set.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin, btnPwdLoginSelect,
          btnVerCodeLoginSelect, etLoginInputCode, etLoginMobile, etLoginPassword, fytContainer,
          imageContractIsSelected, ivBack, layoutLoginRoot, layoutRegisterOneCode,
          layoutVerifyCodeOneInput, llContract, loginSelectBanner, lytVerifyCodeLogin,
          rlVerCodeLoginContainer, splashBg, tvLoginInputCode, tvLoginRight, tvRegister,
          txtCleanAccount, txtCleanPassword, txtContract, txtLoginType);
    }
    // Only the first missing id is reported, even when several views are absent; the int id is
    // turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
