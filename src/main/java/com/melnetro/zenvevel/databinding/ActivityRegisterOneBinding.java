/*
 * Binds the activity_register_one layout to sixteen typed view references. The library widgets sit
 * beside the app's own SelectRegionCodeView and ToolbarView. inflate creates the view tree and
 * hands its root to bind. bind looks up every required child by id in a fixed order and builds the
 * binding only when all of them are found. Callers then use the public final fields and the
 * ConstraintLayout from getRoot. If any id is missing, no binding is made and a
 * NullPointerException names that id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.SelectRegionCodeView;
import com.melnetro.zenvevel.widget.ToolbarView;

public final class ActivityRegisterOneBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as ConstraintLayout, because bind casts the layout root to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor, so a binding always refers to the
   * same views for its whole life.
   */
  @NonNull
  public final Button btnRegisterOne;

  @NonNull
  public final EditText etLoginInputCode;

  @NonNull
  public final EditText etLoginPassword;

  @NonNull
  public final EditText etRegisterOneInput;

  @NonNull
  public final Guideline glLoginButtonTop;

  @NonNull
  public final ImageView imageContractIsSelected;

  @NonNull
  public final SelectRegionCodeView layoutRegisterOneCode;

  @NonNull
  public final LinearLayout layoutRegisterOneInput;

  @NonNull
  public final RelativeLayout rlVerCodeLoginContainer;

  @NonNull
  public final ToolbarView tbRegisterOne;

  @NonNull
  public final TextView tvLoginInputCode;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView txtCleanAccount;

  @NonNull
  public final ImageView txtCleanPassword;

  @NonNull
  public final TextView txtContract;

  private ActivityRegisterOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRegisterOne, @NonNull EditText etLoginInputCode,
      @NonNull EditText etLoginPassword, @NonNull EditText etRegisterOneInput,
      @NonNull Guideline glLoginButtonTop, @NonNull ImageView imageContractIsSelected,
      @NonNull SelectRegionCodeView layoutRegisterOneCode,
      @NonNull LinearLayout layoutRegisterOneInput, @NonNull RelativeLayout rlVerCodeLoginContainer,
      @NonNull ToolbarView tbRegisterOne, @NonNull TextView tvLoginInputCode,
      @NonNull TextView tvLoginTitle, @NonNull TextView tvTitle,
      @NonNull ImageView txtCleanAccount, @NonNull ImageView txtCleanPassword,
      @NonNull TextView txtContract) {
    this.rootView = rootView;
    this.btnRegisterOne = btnRegisterOne;
    this.etLoginInputCode = etLoginInputCode;
    this.etLoginPassword = etLoginPassword;
    this.etRegisterOneInput = etRegisterOneInput;
    this.glLoginButtonTop = glLoginButtonTop;
    this.imageContractIsSelected = imageContractIsSelected;
    this.layoutRegisterOneCode = layoutRegisterOneCode;
    this.layoutRegisterOneInput = layoutRegisterOneInput;
    this.rlVerCodeLoginContainer = rlVerCodeLoginContainer;
    this.tbRegisterOne = tbRegisterOne;
    this.tvLoginInputCode = tvLoginInputCode;
    this.tvLoginTitle = tvLoginTitle;
    this.tvTitle = tvTitle;
    this.txtCleanAccount = txtCleanAccount;
    this.txtCleanPassword = txtCleanPassword;
    this.txtContract = txtContract;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; attachToParent is honoured separately
    // below, so the tree is complete before any attaching.
    View root = inflater.inflate(R.layout.activity_register_one, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so the same lookups apply whether or not the root joined parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be named in the error.
    int id;
    missingId: {
      // The lookups follow the alphabetical order of the ids; a layout missing both
      // btn_register_one and txt_contract reports only btn_register_one.
      id = R.id.btn_register_one;
      Button btnRegisterOne = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterOne == null) {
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

      id = R.id.et_register_one_input;
      EditText etRegisterOneInput = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterOneInput == null) {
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

      // The result is cast to the declared type on assignment, so a view with this id of a class
      // other than SelectRegionCodeView fails with ClassCastException rather than a null.
      id = R.id.layout_register_one_code;
      SelectRegionCodeView layoutRegisterOneCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegisterOneCode == null) {
        break missingId;
      }

      id = R.id.layout_register_one_input;
      LinearLayout layoutRegisterOneInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegisterOneInput == null) {
        break missingId;
      }

      id = R.id.rl_verCode_login_container;
      RelativeLayout rlVerCodeLoginContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlVerCodeLoginContainer == null) {
        break missingId;
      }

      id = R.id.tb_register_one;
      ToolbarView tbRegisterOne = ViewBindings.findChildViewById(rootView, id);
      if (tbRegisterOne == null) {
        break missingId;
      }

      id = R.id.tv_login_input_code;
      TextView tvLoginInputCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginInputCode == null) {
        break missingId;
      }

      id = R.id.tv_login_title;
      TextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      // R.id values are shared across layouts, so tv_title and txt_clean_account reuse the ids
      // seen in the activity_register binding; each bind only searches its own root, so they do
      // not clash.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // Reached only when all sixteen lookups succeeded; the root must be a ConstraintLayout for
      // the cast to pass.
      return new ActivityRegisterOneBinding((ConstraintLayout) rootView, btnRegisterOne,
          etLoginInputCode, etLoginPassword, etRegisterOneInput, glLoginButtonTop,
          imageContractIsSelected, layoutRegisterOneCode, layoutRegisterOneInput,
          rlVerCodeLoginContainer, tbRegisterOne, tvLoginInputCode, tvLoginTitle, tvTitle,
          txtCleanAccount, txtCleanPassword, txtContract);
    }
    // id holds the lookup that failed, and getResourceName turns it into the package:type/entry
    // form, for example com.melnetro.zenvevel:id/txt_contract.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
