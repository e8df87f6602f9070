/*
 * Binds the widget_emal_login_head layout, whose views are inflated straight into a
 * caller-supplied parent that then serves as the binding's root. The layout contributes three
 * EditTexts, a Button, several TextViews and ImageViews, a LinearLayout pair, a RelativeLayout, a
 * Guideline, and the custom SelectRegionCodeView and ToolbarView. inflate adds all of these to the
 * parent and then calls bind on it. bind resolves nineteen ids in a fixed order and builds the
 * binding only when every lookup succeeds; the first absent id ends the search and is named in the
 * exception.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.SelectRegionCodeView;
import com.melnetro.zenvevel.widget.ToolbarView;

public final class WidgetEmalLoginHeadBinding implements ViewBinding {
  /**
   * This is the caller's parent, not a view created by this layout, and getRoot hands that parent
   * back.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnLogin;

  /**
   * btnPwdLoginSelect and btnVerCodeLoginSelect are typed as TextView, so only TextView methods
   * are available on them.
   */
  @NonNull
  public final TextView btnPwdLoginSelect;

  @NonNull
  public final TextView btnVerCodeLoginSelect;

  @NonNull
  public final EditText etLoginEmal;

  @NonNull
  public final EditText etLoginInputCode;

  @NonNull
  public final EditText etLoginPassword;

  /**
   * A Guideline is a ConstraintLayout helper view. It is looked up like any other view, so bind
   * throws if the layout gives it no gl_login_button_top id.
   */
  @NonNull
  public final Guideline glLoginButtonTop;

  @NonNull
  public final ImageView imageContractIsSelected;

  /**
   * This field is typed as the custom SelectRegionCodeView, so the view under this id must be that
   * class.
   */
  @NonNull
  public final SelectRegionCodeView layoutRegisterOneCode;

  @NonNull
  public final LinearLayout layoutVerifyCodeOneInput;

  @NonNull
  public final LinearLayout llContract;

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

  /**
   * txtCleanAccount and txtCleanPassword are typed as ImageView, not TextView.
   */
  @NonNull
  public final ImageView txtCleanAccount;

  @NonNull
  public final ImageView txtCleanPassword;

  @NonNull
  public final TextView txtContract;

  /**
   * Only bind calls this constructor, after every argument has been checked for null. The
   * parameter order matches the order of the lookups in bind.
   */
  private WidgetEmalLoginHeadBinding(@NonNull View rootView, @NonNull Button btnLogin,
      @NonNull TextView btnPwdLoginSelect, @NonNull TextView btnVerCodeLoginSelect,
      @NonNull EditText etLoginEmal, @NonNull EditText etLoginInputCode,
      @NonNull EditText etLoginPassword, @NonNull Guideline glLoginButtonTop,
      @NonNull ImageView imageContractIsSelected,
      @NonNull SelectRegionCodeView layoutRegisterOneCode,
      @NonNull LinearLayout layoutVerifyCodeOneInput, @NonNull LinearLayout llContract,
      @NonNull RelativeLayout rlVerCodeLoginContainer, @NonNull ToolbarView tbEmalLogin,
      @NonNull TextView tvLoginInputCode, @NonNull TextView tvLoginRight,
      @NonNull TextView tvLoginWelcomeSmall, @NonNull ImageView txtCleanAccount,
      @NonNull ImageView txtCleanPassword, @NonNull TextView txtContract) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnPwdLoginSelect = btnPwdLoginSelect;
    this.btnVerCodeLoginSelect = btnVerCodeLoginSelect;
    this.etLoginEmal = etLoginEmal;
    this.etLoginInputCode = etLoginInputCode;
    this.etLoginPassword = etLoginPassword;
    this.glLoginButtonTop = glLoginButtonTop;
    this.imageContractIsSelected = imageContractIsSelected;
    this.layoutRegisterOneCode = layoutRegisterOneCode;
    this.layoutVerifyCodeOneInput = layoutVerifyCodeOneInput;
    this.llContract = llContract;
    this.rlVerCodeLoginContainer = rlVerCodeLoginContainer;
    this.tbEmalLogin = tbEmalLogin;
    this.tvLoginInputCode = tvLoginInputCode;
    this.tvLoginRight = tvLoginRight;
    this.tvLoginWelcomeSmall = tvLoginWelcomeSmall;
    this.txtCleanAccount = txtCleanAccount;
    this.txtCleanPassword = txtCleanPassword;
    this.txtContract = txtContract;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetEmalLoginHeadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This method requires a container to add the layout's views to, so a null parent is rejected
    // with a NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With no attach flag, the inflater adds the result to parent. bind then searches parent's
    // children, so calling this twice on the same parent adds a second copy of the views, and each
    // lookup returns the first match.
    inflater.inflate(R.layout.widget_emal_login_head, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetEmalLoginHeadBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The first null result breaks out of the block. For example, a layout missing both
      // btn_login and txt_contract reports only btn_login. If rootView is not a ViewGroup,
      // findChildViewById returns null, so btn_login is reported as missing.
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

      id = R.id.et_login_emal;
      EditText etLoginEmal = ViewBindings.findChildViewById(rootView, id);
      if (etLoginEmal == null) {
        break missingId;
      }

      id = R.id.et_login_input_code;
      EditText etLoginInputCode = ViewBindings.findChildViewById(rootView, id);
      if (etLoginInputCode == null) {
        break missingId;
      }

      id = R.id.et_login_password;
      EditText etLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPassword == null) {
        break missingId;
      }

      id = R.id.gl_login_button_top;
      Guideline glLoginButtonTop = ViewBindings.findChildViewById(rootView, id);
      if (glLoginButtonTop == null) {
        break missingId;
      }

      id = R.id.image_contract_is_selected;
      ImageView imageContractIsSelected = ViewBindings.findChildViewById(rootView, id);
      if (imageContractIsSelected == null) {
        break missingId;
      }

      id = R.id.layout_register_one_code;
      // The result is assigned to a SelectRegionCodeView variable. If a view of another class
      // holds this id, the assignment throws a ClassCastException instead of producing the
      // missing-view message.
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

      // rootView is passed without a cast, so any ViewGroup the caller supplies can be the root,
      // unlike the bindings that need a specific layout class.
      return new WidgetEmalLoginHeadBinding(rootView, btnLogin, btnPwdLoginSelect,
          btnVerCodeLoginSelect, etLoginEmal, etLoginInputCode, etLoginPassword, glLoginButtonTop,
          imageContractIsSelected, layoutRegisterOneCode, layoutVerifyCodeOneInput, llContract,
          rlVerCodeLoginContainer, tbEmalLogin, tvLoginInputCode, tvLoginRight, tvLoginWelcomeSmall,
          txtCleanAccount, txtCleanPassword, txtContract);
    }
    // The name has the form package:id/entry; for example, a missing tb_emal_login gives a message
    // ending in id/tb_emal_login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
