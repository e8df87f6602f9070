/*
 * Gives typed access to eighteen views of the widget_login_head layout once they sit under a host
 * view. inflate places the layout's views straight into the caller's parent and binds that parent,
 * so the parent serves as root and getRoot returns it. bind resolves the ids one by one in a fixed
 * order. It builds the binding only when all of them resolve, and otherwise throws a
 * NullPointerException that names the first id not found. A caller therefore gets either every
 * field set or no binding at all.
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

public final class WidgetLoginHeadBinding implements ViewBinding {
  /**
   * The view bind received. When created through inflate, this is the caller's container, which
   * may also hold views beyond those listed here.
   */
  @NonNull
  private final View rootView;

  /**
   * Every public field is final and assigned once from a checked lookup, so a built binding never
   * has a null view.
   */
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
   * Guideline is a ConstraintLayout view class, so it is found by id like the other children.
   */
  @NonNull
  public final Guideline glLoginButtonTop;

  @NonNull
  public final ImageView imageContractIsSelected;

  @NonNull
  public final SelectRegionCodeView layoutRegisterOneCode;

  @NonNull
  public final LinearLayout layoutVerifyCodeOneInput;

  @NonNull
  public final LinearLayout llContract;

  @NonNull
  public final RelativeLayout rlVerCodeLoginContainer;

  @NonNull
  public final TextView tvLoginInputCode;

  @NonNull
  public final TextView tvLoginRight;

  @NonNull
  public final TextView tvLoginWelcomeSmall;

  /**
   * The lookup is cast to the declared ImageView type, so the view under this id must be an
   * ImageView whatever the field is called.
   */
  @NonNull
  public final ImageView txtCleanAccount;

  @NonNull
  public final ImageView txtCleanPassword;

  @NonNull
  public final TextView txtContract;

  /**
   * Private. It takes the root and the eighteen views in bind's lookup order, and only bind calls
   * it.
   */
  private WidgetLoginHeadBinding(@NonNull View rootView, @NonNull Button btnLogin,
      @NonNull TextView btnPwdLoginSelect, @NonNull TextView btnVerCodeLoginSelect,
      @NonNull EditText etLoginInputCode, @NonNull EditText etLoginMobile,
      @NonNull EditText etLoginPassword, @NonNull Guideline glLoginButtonTop,
      @NonNull ImageView imageContractIsSelected,
      @NonNull SelectRegionCodeView layoutRegisterOneCode,
      @NonNull LinearLayout layoutVerifyCodeOneInput, @NonNull LinearLayout llContract,
      @NonNull RelativeLayout rlVerCodeLoginContainer, @NonNull TextView tvLoginInputCode,
      @NonNull TextView tvLoginRight, @NonNull TextView tvLoginWelcomeSmall,
      @NonNull ImageView txtCleanAccount, @NonNull ImageView txtCleanPassword,
      @NonNull TextView txtContract) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnPwdLoginSelect = btnPwdLoginSelect;
    this.btnVerCodeLoginSelect = btnVerCodeLoginSelect;
    this.etLoginInputCode = etLoginInputCode;
    this.etLoginMobile = etLoginMobile;
    this.etLoginPassword = etLoginPassword;
    this.glLoginButtonTop = glLoginButtonTop;
    this.imageContractIsSelected = imageContractIsSelected;
    this.layoutRegisterOneCode = layoutRegisterOneCode;
    this.layoutVerifyCodeOneInput = layoutVerifyCodeOneInput;
    this.llContract = llContract;
    this.rlVerCodeLoginContainer = rlVerCodeLoginContainer;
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
  public static WidgetLoginHeadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent explicitly, because @NonNull is not enforced when the method runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the inflated views to parent and discards the result, since with a non-null root the
    // inflater returns that same parent.
    inflater.inflate(R.layout.widget_login_head, parent);
    // bind searches the whole parent, including any children it held before this call. These ids
    // must therefore be unique within parent for the lookups to land on the newly added views.
    return bind(parent);
  }

  @NonNull
  public static WidgetLoginHeadBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each step stores the id before searching, so after a break id names the missing view.
    // Example: if et_login_mobile is absent, the first four lookups succeed, the fifth breaks out,
    // and the message reports et_login_mobile; the thirteen later ids are never checked.
    missingId: {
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

      // Resource ids are case-sensitive, so the mixed-case part of this id must match the layout
      // exactly.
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

      // Reached only after all eighteen lookups succeed. The arguments follow the constructor's
      // order, and many neighbours share a type (runs of EditText, TextView and ImageView), so a
      // swap would compile and put the wrong view in a field.
      return new WidgetLoginHeadBinding(rootView, btnLogin, btnPwdLoginSelect, btnVerCodeLoginSelect,
          etLoginInputCode, etLoginMobile, etLoginPassword, glLoginButtonTop, imageContractIsSelected,
          layoutRegisterOneCode, layoutVerifyCodeOneInput, llContract, rlVerCodeLoginContainer,
          tvLoginInputCode, tvLoginRight, tvLoginWelcomeSmall, txtCleanAccount, txtCleanPassword,
          txtContract);
    }
    // getResourceName yields the package:type/entry form of the failed id, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
