/*
 * Binds the tree inflated from R.layout.activity_bind, whose root must be a ConstraintLayout, to
 * typed public fields. inflate builds the tree, optionally attaches it, and hands the root to
 * bind. bind then looks up each child ID in order and either builds the instance or throws, naming
 * the first ID it could not find. Fields of a returned instance are never null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.SelectRegionCodeView;
import com.melnetro.zenvevel.widget.ToolbarView;

public final class ActivityBindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBind;

  @NonNull
  public final EditText etBindInputCode;

  @NonNull
  public final EditText etBindInputPhone;

  @NonNull
  public final FrameLayout flAccount;

  /**
   * A ConstraintLayout Guideline is a View subclass, so it is found by ID like the other children
   * even though it draws nothing.
   */
  @NonNull
  public final Guideline glRegisterButtonTop;

  @NonNull
  public final LinearLayout layoutBindInputPhone;

  @NonNull
  public final RelativeLayout rlVerCodeLoginContainer;

  @NonNull
  public final ToolbarView tbBind;

  @NonNull
  public final TextView tvBindGainCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as ImageView despite its prefix; bind looks it up under R.id.txt_clean_account, and the
   * cast on assignment fails if the layout declares another class there.
   */
  @NonNull
  public final ImageView txtCleanAccount;

  @NonNull
  public final SelectRegionCodeView viewSelectRegionCode;

  /**
   * Reached only from bind; its neighbouring parameters of the same type, such as the two EditText
   * ones, must stay in the order bind passes them.
   */
  private ActivityBindBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBind,
      @NonNull EditText etBindInputCode, @NonNull EditText etBindInputPhone,
      @NonNull FrameLayout flAccount, @NonNull Guideline glRegisterButtonTop,
      @NonNull LinearLayout layoutBindInputPhone, @NonNull RelativeLayout rlVerCodeLoginContainer,
      @NonNull ToolbarView tbBind, @NonNull TextView tvBindGainCode, @NonNull TextView tvTitle,
      @NonNull ImageView txtCleanAccount, @NonNull SelectRegionCodeView viewSelectRegionCode) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.etBindInputCode = etBindInputCode;
    this.etBindInputPhone = etBindInputPhone;
    this.flAccount = flAccount;
    this.glRegisterButtonTop = glRegisterButtonTop;
    this.layoutBindInputPhone = layoutBindInputPhone;
    this.rlVerCodeLoginContainer = rlVerCodeLoginContainer;
    this.tbBind = tbBind;
    this.tvBindGainCode = tvBindGainCode;
    this.tvTitle = tvTitle;
    this.txtCleanAccount = txtCleanAccount;
    this.viewSelectRegionCode = viewSelectRegionCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams for the root only; attaching is left to the check below so that
    // the returned view is always the layout root.
    View root = inflater.inflate(R.layout.activity_bind, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView before any
    // lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Any break leaves id holding the lookup that failed. If btn_bind is absent, the block exits
    // at once and the error names btn_bind without checking the rest.
    missingId: {
      id = R.id.btn_bind;
      Button btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.et_bind_input_code;
      EditText etBindInputCode = ViewBindings.findChildViewById(rootView, id);
      if (etBindInputCode == null) {
        break missingId;
      }

      id = R.id.et_bind_input_phone;
      EditText etBindInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (etBindInputPhone == null) {
        break missingId;
      }

      id = R.id.fl_account;
      FrameLayout flAccount = ViewBindings.findChildViewById(rootView, id);
      if (flAccount == null) {
        break missingId;
      }

      id = R.id.gl_register_button_top;
      Guideline glRegisterButtonTop = ViewBindings.findChildViewById(rootView, id);
      if (glRegisterButtonTop == null) {
        break missingId;
      }

      id = R.id.layout_bind_input_phone;
      LinearLayout layoutBindInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutBindInputPhone == null) {
        break missingId;
      }

      id = R.id.rl_verCode_login_container;
      RelativeLayout rlVerCodeLoginContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlVerCodeLoginContainer == null) {
        break missingId;
      }

      id = R.id.tb_bind;
      ToolbarView tbBind = ViewBindings.findChildViewById(rootView, id);
      if (tbBind == null) {
        break missingId;
      }

      id = R.id.tv_bind_gain_code;
      TextView tvBindGainCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBindGainCode == null) {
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

      id = R.id.view_select_region_code;
      SelectRegionCodeView viewSelectRegionCode = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectRegionCode == null) {
        break missingId;
      }

      // The root cast happens last, so a layout whose root is not a ConstraintLayout fails with
      // ClassCastException only after all twelve children were found.
      return new ActivityBindBinding((ConstraintLayout) rootView, btnBind, etBindInputCode,
          etBindInputPhone, flAccount, glRegisterButtonTop, layoutBindInputPhone,
          rlVerCodeLoginContainer, tbBind, tvBindGainCode, tvTitle, txtCleanAccount,
          viewSelectRegionCode);
    }
    // getResourceName needs id to be a resource the root's Resources can resolve; the resulting
    // package:type/entry string becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
