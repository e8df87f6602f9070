/*
 * Binds the views of the activity_one_key_login layout to typed final fields, so callers reach
 * them without their own lookups. Both inflate overloads inflate the layout and pass the root to
 * bind, which can also be called on a view inflated elsewhere. bind checks each required child in
 * a fixed order and builds the object only when every one is present. The root must be a
 * FrameLayout, and a missing view ends binding with a NullPointerException naming it. Because the
 * fields are final, one binding always refers to one inflated tree.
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
import com.melnetro.zenvevel.widget.SelectRegionCodeView;

/**
 * Holds one reference per view, fixed at construction; a new layout tree needs a new binding made
 * through inflate or bind.
 */
public final class ActivityOneKeyLoginBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot; it is the same object as fytContainer.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCurPhoneLogin;

  @NonNull
  public final ImageView btnFacebook;

  @NonNull
  public final ImageView btnGoogle;

  @NonNull
  public final ImageView btnHuawei;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView btnOtherPone;

  @NonNull
  public final TextView btnPwdLoginSelect;

  @NonNull
  public final ImageView btnQq;

  @NonNull
  public final TextView btnVerCodeLoginSelect;

  @NonNull
  public final ImageView btnWechat;

  @NonNull
  public final EditText etLoginInputCode;

  @NonNull
  public final EditText etLoginMobile;

  @NonNull
  public final EditText etLoginPassword;

  /**
   * Not found by id like the other fields: bind fills it by casting the root, so it and rootView
   * always refer to one FrameLayout.
   */
  @NonNull
  public final FrameLayout fytContainer;

  @NonNull
  public final ImageView imageContractIsSelected;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout layoutLoginRoot;

  @NonNull
  public final SelectRegionCodeView layoutRegisterOneCode;

  @NonNull
  public final LinearLayout layoutVerifyCodeOneInput;

  @NonNull
  public final LinearLayout llContract;

  @NonNull
  public final LinearLayout llLoginContaier;

  @NonNull
  public final LinearLayout lytVerifyCodeLogin;

  @NonNull
  public final ReboundScrollView reboundScrollView;

  @NonNull
  public final RelativeLayout rlVerCodeLoginContainer;

  @NonNull
  public final ImageView splashBg;

  @NonNull
  public final TextView tvLoginInputCode;

  @NonNull
  public final TextView tvLoginRight;

  @NonNull
  public final TextView tvOneKeyPhone;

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
   * Private, so an instance exists only after bind has found every view; no field can be null.
   */
  private ActivityOneKeyLoginBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnCurPhoneLogin, @NonNull ImageView btnFacebook,
      @NonNull ImageView btnGoogle, @NonNull ImageView btnHuawei, @NonNull Button btnLogin,
      @NonNull TextView btnOtherPone, @NonNull TextView btnPwdLoginSelect,
      @NonNull ImageView btnQq, @NonNull TextView btnVerCodeLoginSelect,
      @NonNull ImageView btnWechat, @NonNull EditText etLoginInputCode,
      @NonNull EditText etLoginMobile, @NonNull EditText etLoginPassword,
      @NonNull FrameLayout fytContainer, @NonNull ImageView imageContractIsSelected,
      @NonNull ImageView ivBack, @NonNull ImageView ivLogo,
      @NonNull RelativeLayout layoutLoginRoot,
      @NonNull SelectRegionCodeView layoutRegisterOneCode,
      @NonNull LinearLayout layoutVerifyCodeOneInput, @NonNull LinearLayout llContract,
      @NonNull LinearLayout llLoginContaier, @NonNull LinearLayout lytVerifyCodeLogin,
      @NonNull ReboundScrollView reboundScrollView,
      @NonNull RelativeLayout rlVerCodeLoginContainer, @NonNull ImageView splashBg,
      @NonNull TextView tvLoginInputCode, @NonNull TextView tvLoginRight,
      @NonNull TextView tvOneKeyPhone, @NonNull TextView tvRegister,
      @NonNull ImageView txtCleanAccount, @NonNull ImageView txtCleanPassword,
      @NonNull TextView txtContract, @NonNull TextView txtLoginType) {
    this.rootView = rootView;
    this.btnCurPhoneLogin = btnCurPhoneLogin;
    this.btnFacebook = btnFacebook;
    this.btnGoogle = btnGoogle;
    this.btnHuawei = btnHuawei;
    this.btnLogin = btnLogin;
    this.btnOtherPone = btnOtherPone;
    this.btnPwdLoginSelect = btnPwdLoginSelect;
    this.btnQq = btnQq;
    this.btnVerCodeLoginSelect = btnVerCodeLoginSelect;
    this.btnWechat = btnWechat;
    this.etLoginInputCode = etLoginInputCode;
    this.etLoginMobile = etLoginMobile;
    this.etLoginPassword = etLoginPassword;
    this.fytContainer = fytContainer;
    this.imageContractIsSelected = imageContractIsSelected;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.layoutLoginRoot = layoutLoginRoot;
    this.layoutRegisterOneCode = layoutRegisterOneCode;
    this.layoutVerifyCodeOneInput = layoutVerifyCodeOneInput;
    this.llContract = llContract;
    this.llLoginContaier = llLoginContaier;
    this.lytVerifyCodeLogin = lytVerifyCodeLogin;
    this.reboundScrollView = reboundScrollView;
    this.rlVerCodeLoginContainer = rlVerCodeLoginContainer;
    this.splashBg = splashBg;
    this.tvLoginInputCode = tvLoginInputCode;
    this.tvLoginRight = tvLoginRight;
    this.tvOneKeyPhone = tvOneKeyPhone;
    this.tvRegister = tvRegister;
    this.txtCleanAccount = txtCleanAccount;
    this.txtCleanPassword = txtCleanPassword;
    this.txtContract = txtContract;
    this.txtLoginType = txtLoginType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a parent and is left
   * unattached.
   */
  @NonNull
  public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws a NullPointerException
   * after the layout has already been inflated.
   */
  @NonNull
  public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted. Passing parent still lets
    // the inflater build layout params for the root from it, and the view returned is the layout
    // root itself rather than parent, which bind requires.
    View root = inflater.inflate(R.layout.activity_one_key_login, parent, false);
    if (attachToParent) {
      // The root is attached here only after inflation, so it is added to parent exactly once.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneKeyLoginBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search.
    int id;
    // Every lookup is inside this labeled block: success returns from inside it, and any failed
    // lookup breaks out to the code after it, with id left holding the ID that failed.
    missingId: {
      id = R.id.btn_cur_phone_login;
      // findChildViewById is generic and the result type is inferred from the variable, so if the
      // view with this ID is of another class the assignment throws ClassCastException rather than
      // reaching the null check.
      Button btnCurPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnCurPhoneLogin == null) {
        break missingId;
      }

      id = R.id.btn_facebook;
      ImageView btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btn_google;
      ImageView btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.btn_huawei;
      ImageView btnHuawei = ViewBindings.findChildViewById(rootView, id);
      if (btnHuawei == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_other_pone;
      TextView btnOtherPone = ViewBindings.findChildViewById(rootView, id);
      if (btnOtherPone == null) {
        break missingId;
      }

      id = R.id.btn_pwd_login_select;
      TextView btnPwdLoginSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnPwdLoginSelect == null) {
        break missingId;
      }

      id = R.id.btn_qq;
      ImageView btnQq = ViewBindings.findChildViewById(rootView, id);
      if (btnQq == null) {
        break missingId;
      }

      id = R.id.btn_verCode_login_select;
      TextView btnVerCodeLoginSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnVerCodeLoginSelect == null) {
        break missingId;
      }

      id = R.id.btn_wechat;
      ImageView btnWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnWechat == null) {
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

      // The root is cast here, in the middle of the lookups, so a root that is not a FrameLayout
      // throws ClassCastException at this step. Any missing view among those looked up below is
      // then never reported.
      FrameLayout fytContainer = (FrameLayout) rootView;

      // Lookups resume after the root cast; their order decides which missing view is reported
      // when several are absent, since only the first one tried is named.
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

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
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

      id = R.id.ll_login_contaier;
      LinearLayout llLoginContaier = ViewBindings.findChildViewById(rootView, id);
      if (llLoginContaier == null) {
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

      id = R.id.tv_one_key_phone;
      TextView tvOneKeyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvOneKeyPhone == null) {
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

      // Reached only when all lookups succeeded. The root is passed twice, once as rootView and
      // once as fytContainer, so both fields hold the same view.
      return new ActivityOneKeyLoginBinding((FrameLayout) rootView, btnCurPhoneLogin, btnFacebook,
          btnGoogle, btnHuawei, btnLogin, btnOtherPone, btnPwdLoginSelect, btnQq,
          btnVerCodeLoginSelect, btnWechat, etLoginInputCode, etLoginMobile, etLoginPassword,
          fytContainer, imageContractIsSelected, ivBack, ivLogo, layoutLoginRoot,
          layoutRegisterOneCode, layoutVerifyCodeOneInput, llContract, llLoginContaier,
          lytVerifyCodeLogin, reboundScrollView, rlVerCodeLoginContainer, splashBg,
          tvLoginInputCode, tvLoginRight, tvOneKeyPhone, tvRegister, txtCleanAccount,
          txtCleanPassword, txtContract, txtLoginType);
    }
    // id still holds the value assigned last, which is the missing view. getResourceName gives the
    // full "package:type/entry" form, for example "com.melnetro.zenvevel:id/btn_login" when
    // btn_login is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced; callers
    // catching a failed bind must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
