/*
 * Turns the activity_emal_login layout into one object holding typed references to its FrameLayout
 * root and the views inside it. Callers either use inflate, which builds the view tree and hands
 * it to bind, or call bind directly on a tree built elsewhere. bind looks up each view by id in a
 * fixed order, stops at the first one it cannot find and throws a NullPointerException naming that
 * id. A binding object therefore exists only when every view was found. All fields are final and
 * set once by the private constructor, and fytContainer holds the same root that getRoot returns.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ReboundScrollView;
import com.melnetro.zenvevel.widget.ToolbarView;

public final class ActivityEmalLoginBinding implements ViewBinding {
  /**
   * Root of the bound tree; it stays private and is reached only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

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
   * Not looked up by id: bind stores the root view itself here, so this field and getRoot() return
   * the same FrameLayout.
   */
  @NonNull
  public final FrameLayout fytContainer;

  @NonNull
  public final ImageView imageContractIsSelected;

  @NonNull
  public final RelativeLayout layoutLoginRoot;

  @NonNull
  public final LinearLayout layoutVerifyCodeOneInput;

  @NonNull
  public final LinearLayout llContract;

  @NonNull
  public final LinearLayout lytVerifyCodeLogin;

  @NonNull
  public final ReboundScrollView reboundScrollView;

  @NonNull
  public final RelativeLayout rlVerCodeLoginContainer;

  @NonNull
  public final ToolbarView tbEmalLogin;

  @NonNull
  public final TextView tvLoginInputCode;

  @NonNull
  public final TextView tvLoginRight;

  @NonNull
  public final TextView tvLoginWelcomeSmall;

  @NonNull
  public final ImageView txtCleanAccount;

  @NonNull
  public final ImageView txtCleanPassword;

  @NonNull
  public final TextView txtContract;

  @NonNull
  public final TextView txtLoginType;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; it only stores
   * the references it is given.
   */
  private ActivityEmalLoginBinding(@NonNull FrameLayout rootView, @NonNull Button btnLogin,
      @NonNull TextView btnPwdLoginSelect, @NonNull TextView btnVerCodeLoginSelect,
      @NonNull EditText etLoginInputCode, @NonNull EditText etLoginMobile,
      @NonNull EditText etLoginPassword, @NonNull FrameLayout fytContainer,
      @NonNull ImageView imageContractIsSelected, @NonNull RelativeLayout layoutLoginRoot,
      @NonNull LinearLayout layoutVerifyCodeOneInput, @NonNull LinearLayout llContract,
      @NonNull LinearLayout lytVerifyCodeLogin, @NonNull ReboundScrollView reboundScrollView,
      @NonNull RelativeLayout rlVerCodeLoginContainer, @NonNull ToolbarView tbEmalLogin,
      @NonNull TextView tvLoginInputCode, @NonNull TextView tvLoginRight,
      @NonNull TextView tvLoginWelcomeSmall, @NonNull ImageView txtCleanAccount,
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
    this.layoutLoginRoot = layoutLoginRoot;
    this.layoutVerifyCodeOneInput = layoutVerifyCodeOneInput;
    this.llContract = llContract;
    this.lytVerifyCodeLogin = lytVerifyCodeLogin;
    this.reboundScrollView = reboundScrollView;
    this.rlVerCodeLoginContainer = rlVerCodeLoginContainer;
    this.tbEmalLogin = tbEmalLogin;
    this.tvLoginInputCode = tvLoginInputCode;
    this.tvLoginRight = tvLoginRight;
    this.tvLoginWelcomeSmall = tvLoginWelcomeSmall;
    this.txtCleanAccount = txtCleanAccount;
    this.txtCleanPassword = txtCleanPassword;
    this.txtContract = txtContract;
    this.txtLoginType = txtLoginType;
  }

  /**
   * Returns the FrameLayout that bind received as rootView and cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the new tree comes back detached and
   * its root gets no parent-specific layout params.
   */
  @NonNull
  public static ActivityEmalLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmalLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is passed only so the root's layout
    // attributes become layout params for that parent type; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_emal_login, parent, false);
    // With attachToParent true the parent must be non-null, because parent.addView on null throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view is reported only after the tree is already
    // attached to parent.
    return bind(root);
  }

  /**
   * Also accepts a tree built elsewhere, provided rootView is a FrameLayout and contains every id
   * looked up below; otherwise it throws instead of returning a partial binding.
   */
  @NonNull
  public static ActivityEmalLoginBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups search beneath rootView. id is overwritten before each lookup, so if the block is
      // left early it holds the id that was not found.
      id = R.id.btn_login;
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

      // The root is cast rather than looked up. A root that is not a FrameLayout throws
      // ClassCastException here, but only after the six lookups above succeed, because a missing
      // view among them breaks out first.
      FrameLayout fytContainer = (FrameLayout) rootView;

      id = R.id.image_contract_is_selected;
      ImageView imageContractIsSelected = ViewBindings.findChildViewById(rootView, id);
      if (imageContractIsSelected == null) {
        break missingId;
      }

      id = R.id.layout_login_root;
      RelativeLayout layoutLoginRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginRoot == null) {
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

      id = R.id.lyt_verify_code_login;
      LinearLayout lytVerifyCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (lytVerifyCodeLogin == null) {
        break missingId;
      }

      id = R.id.reboundScrollView;
      ReboundScrollView reboundScrollView = ViewBindings.findChildViewById(rootView, id);
      if (reboundScrollView == null) {
        break missingId;
      }

      id = R.id.rl_verCode_login_container;
      RelativeLayout rlVerCodeLoginContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlVerCodeLoginContainer == null) {
        break missingId;
      }

      id = R.id.tb_emal_login;
      ToolbarView tbEmalLogin = ViewBindings.findChildViewById(rootView, id);
      if (tbEmalLogin == null) {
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

      id = R.id.tv_login_welcome_small;
      TextView tvLoginWelcomeSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginWelcomeSmall == null) {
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

      // Reached only when no lookup broke out, so every argument is non-null as the @NonNull
      // constructor parameters require.
      return new ActivityEmalLoginBinding((FrameLayout) rootView, btnLogin, btnPwdLoginSelect,
          btnVerCodeLoginSelect, etLoginInputCode, etLoginMobile, etLoginPassword, fytContainer,
          imageContractIsSelected, layoutLoginRoot, layoutVerifyCodeOneInput, llContract,
          lytVerifyCodeLogin, reboundScrollView, rlVerCodeLoginContainer, tbEmalLogin,
          tvLoginInputCode, tvLoginRight, tvLoginWelcomeSmall, txtCleanAccount, txtCleanPassword,
          txtContract, txtLoginType);
    }
    // getResourceName returns the full package:type/entry form; for example, a missing btn_login
    // gives a message ending in ":id/btn_login".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of inflate and bind need no try block, and a mismatch between layout
    // and class shows up here rather than as a later null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
