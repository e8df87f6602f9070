/*
 * Provides typed fields for the fourteen views of layout_login under a RelativeLayout root: a
 * button, three input fields, a region selector, two containers, four text views, two image views
 * and the root itself. Both inflate overloads inflate the layout and call bind, which resolves the
 * children by id in a fixed order and reuses the root as layoutLoginRoot. If any child is missing,
 * binding stops at the first gap and a NullPointerException names its id; otherwise the private
 * constructor stores every view in a final field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.SelectRegionCodeView;

public final class LayoutLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etLoginInputCode;

  @NonNull
  public final EditText etLoginMobile;

  @NonNull
  public final EditText etLoginPassword;

  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final RelativeLayout layoutLoginRoot;

  @NonNull
  public final LinearLayout layoutVerifyCodeOneInput;

  @NonNull
  public final SelectRegionCodeView regionSelect;

  @NonNull
  public final RelativeLayout rlVerCodeLoginContainer;

  @NonNull
  public final TextView tvLoginInputCode;

  @NonNull
  public final TextView tvLoginRight;

  @NonNull
  public final TextView tvLoginTypeSelect;

  @NonNull
  public final TextView tvLoginTypeTitle;

  @NonNull
  public final ImageView txtCleanAccount;

  @NonNull
  public final ImageView txtCleanPassword;

  /**
   * Argument order must match the single call in bind. Several parameters share a type (three
   * EditText, four TextView), so a swap would still compile but bind the wrong views.
   */
  private LayoutLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText etLoginInputCode, @NonNull EditText etLoginMobile,
      @NonNull EditText etLoginPassword, @NonNull RelativeLayout layoutLoginRoot,
      @NonNull LinearLayout layoutVerifyCodeOneInput, @NonNull SelectRegionCodeView regionSelect,
      @NonNull RelativeLayout rlVerCodeLoginContainer, @NonNull TextView tvLoginInputCode,
      @NonNull TextView tvLoginRight, @NonNull TextView tvLoginTypeSelect,
      @NonNull TextView tvLoginTypeTitle, @NonNull ImageView txtCleanAccount,
      @NonNull ImageView txtCleanPassword) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etLoginInputCode = etLoginInputCode;
    this.etLoginMobile = etLoginMobile;
    this.etLoginPassword = etLoginPassword;
    this.layoutLoginRoot = layoutLoginRoot;
    this.layoutVerifyCodeOneInput = layoutVerifyCodeOneInput;
    this.regionSelect = regionSelect;
    this.rlVerCodeLoginContainer = rlVerCodeLoginContainer;
    this.tvLoginInputCode = tvLoginInputCode;
    this.tvLoginRight = tvLoginRight;
    this.tvLoginTypeSelect = tvLoginTypeSelect;
    this.tvLoginTypeTitle = tvLoginTypeTitle;
    this.txtCleanAccount = txtCleanAccount;
    this.txtCleanPassword = txtCleanPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and has no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginBinding bind(@NonNull View rootView) {
    // Each lookup that fails jumps out of the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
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

      // The root cannot be found by a lookup among its own children, so it is cast directly with
      // no id check.
      RelativeLayout layoutLoginRoot = (RelativeLayout) rootView;

      id = R.id.layout_verify_code_one_input;
      LinearLayout layoutVerifyCodeOneInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerifyCodeOneInput == null) {
        break missingId;
      }

      id = R.id.region_select;
      // Assigned as a SelectRegionCodeView, so a view with this id of another class fails with a
      // ClassCastException rather than the missing-view message.
      SelectRegionCodeView regionSelect = ViewBindings.findChildViewById(rootView, id);
      if (regionSelect == null) {
        break missingId;
      }

      id = R.id.rl_verCode_login_container;
      RelativeLayout rlVerCodeLoginContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlVerCodeLoginContainer == null) {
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

      id = R.id.tv_login_type_select;
      TextView tvLoginTypeSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTypeSelect == null) {
        break missingId;
      }

      id = R.id.tv_login_type_title;
      TextView tvLoginTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTypeTitle == null) {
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

      // rootView and layoutLoginRoot receive the same view.
      return new LayoutLoginBinding((RelativeLayout) rootView, btnLogin, etLoginInputCode,
          etLoginMobile, etLoginPassword, layoutLoginRoot, layoutVerifyCodeOneInput, regionSelect,
          rlVerCodeLoginContainer, tvLoginInputCode, tvLoginRight, tvLoginTypeSelect,
          tvLoginTypeTitle, txtCleanAccount, txtCleanPassword);
    }
    // Thirteen lookups can fail, and the first failure wins. If et_login_password and
    // txt_clean_password are both absent, only et_login_password is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
