/*
 * Wraps the views of the activity_forget_one layout in one object with typed, final fields, so
 * callers reach each child without their own lookups. An instance comes either from inflate, which
 * builds the layout from resources and hands the new root to bind, or from bind on a tree that is
 * already inflated. bind resolves every field before the private constructor runs, so a built
 * instance never holds a null view. A layout that lacks any required id fails at bind time instead
 * of at first use of a field.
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

public final class ActivityForgetOneBinding implements ViewBinding {
  /**
   * Reached only through getRoot; bind sets it to the view it was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnForgetOne;

  @NonNull
  public final EditText etForgetEmal;

  @NonNull
  public final EditText etLoginInputCode;

  @NonNull
  public final EditText etRegisterOneInput;

  @NonNull
  public final Guideline glRegisterButtonTop;

  /**
   * Typed as the app's SelectRegionCodeView, so the element under layout_register_one_code must be
   * that class or a subclass, or the assignment from the generic lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final SelectRegionCodeView layoutRegisterOneCode;

  @NonNull
  public final LinearLayout llForgetPboneContainer;

  @NonNull
  public final RelativeLayout rlVerCodeLoginContainer;

  @NonNull
  public final ToolbarView tbForgetOne;

  @NonNull
  public final TextView tvLoginInputCode;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView txtCleanAccount;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked for null.
   */
  private ActivityForgetOneBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnForgetOne,
      @NonNull EditText etForgetEmal, @NonNull EditText etLoginInputCode,
      @NonNull EditText etRegisterOneInput, @NonNull Guideline glRegisterButtonTop,
      @NonNull SelectRegionCodeView layoutRegisterOneCode,
      @NonNull LinearLayout llForgetPboneContainer,
      @NonNull RelativeLayout rlVerCodeLoginContainer, @NonNull ToolbarView tbForgetOne,
      @NonNull TextView tvLoginInputCode, @NonNull TextView tvTips, @NonNull TextView tvTitle,
      @NonNull ImageView txtCleanAccount) {
    this.rootView = rootView;
    this.btnForgetOne = btnForgetOne;
    this.etForgetEmal = etForgetEmal;
    this.etLoginInputCode = etLoginInputCode;
    this.etRegisterOneInput = etRegisterOneInput;
    this.glRegisterButtonTop = glRegisterButtonTop;
    this.layoutRegisterOneCode = layoutRegisterOneCode;
    this.llForgetPboneContainer = llForgetPboneContainer;
    this.rlVerCodeLoginContainer = rlVerCodeLoginContainer;
    this.tbForgetOne = tbForgetOne;
    this.tvLoginInputCode = tvLoginInputCode;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.txtCleanAccount = txtCleanAccount;
  }

  /**
   * Returns the top view with its concrete type, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so the inflater returns the new root itself
    // rather than the parent, which is what bind needs; the parent is still passed so the root's
    // layout params are generated from it.
    View root = inflater.inflate(R.layout.activity_forget_one, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetOneBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // The labelled block lets any failed check jump past the constructor call to the throw below;
    // id keeps the value of the last lookup tried, which is the one that failed.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the earliest is
      // reported; if both et_forget_emal and tv_tips are missing, the block exits at
      // et_forget_emal and tv_tips is never searched.
      id = R.id.btn_forget_one;
      Button btnForgetOne = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetOne == null) {
        break missingId;
      }

      id = R.id.et_forget_emal;
      EditText etForgetEmal = ViewBindings.findChildViewById(rootView, id);
      if (etForgetEmal == null) {
        break missingId;
      }

      id = R.id.et_login_input_code;
      EditText etLoginInputCode = ViewBindings.findChildViewById(rootView, id);
      if (etLoginInputCode == null) {
        break missingId;
      }

      id = R.id.et_register_one_input;
      EditText etRegisterOneInput = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterOneInput == null) {
        break missingId;
      }

      // A Guideline is looked up like any other view, so it must also be present in the layout.
      id = R.id.gl_register_button_top;
      Guideline glRegisterButtonTop = ViewBindings.findChildViewById(rootView, id);
      if (glRegisterButtonTop == null) {
        break missingId;
      }

      id = R.id.layout_register_one_code;
      SelectRegionCodeView layoutRegisterOneCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegisterOneCode == null) {
        break missingId;
      }

      id = R.id.ll_forget_pbone_container;
      LinearLayout llForgetPboneContainer = ViewBindings.findChildViewById(rootView, id);
      if (llForgetPboneContainer == null) {
        break missingId;
      }

      id = R.id.rl_verCode_login_container;
      RelativeLayout rlVerCodeLoginContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlVerCodeLoginContainer == null) {
        break missingId;
      }

      id = R.id.tb_forget_one;
      ToolbarView tbForgetOne = ViewBindings.findChildViewById(rootView, id);
      if (tbForgetOne == null) {
        break missingId;
      }

      id = R.id.tv_login_input_code;
      TextView tvLoginInputCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginInputCode == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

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

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the given root is not a ConstraintLayout.
      return new ActivityForgetOneBinding((ConstraintLayout) rootView, btnForgetOne, etForgetEmal,
          etLoginInputCode, etRegisterOneInput, glRegisterButtonTop, layoutRegisterOneCode,
          llForgetPboneContainer, rlVerCodeLoginContainer, tbForgetOne, tvLoginInputCode, tvTips,
          tvTitle, txtCleanAccount);
    }
    // getResourceName gives the full package:type/entry name, so a missing et_forget_emal is
    // reported with a name ending in id/et_forget_emal rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
