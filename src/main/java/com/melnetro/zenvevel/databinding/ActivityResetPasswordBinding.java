/*
 * Binds the activity_reset_password layout: two password fields, their eye icons, containers, a
 * toolbar and three text views become final fields of one object. The inflate overloads load the
 * layout without attaching it, optionally add it to a parent, and then call bind. bind resolves
 * ten child IDs one after another and stops at the first absent one, throwing with that ID's
 * resource name. The order of the lookups only decides which missing ID gets reported, not the
 * result when all are present.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public final class ActivityResetPasswordBinding implements ViewBinding {
  /**
   * Root view of the layout, exposed through getRoot; it must be a LinearLayout because bind casts
   * to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtPasswordNew;

  @NonNull
  public final EditText edtPasswordOld;

  @NonNull
  public final ImageView ivNewEye;

  @NonNull
  public final ImageView ivOldEye;

  @NonNull
  public final LinearLayout layoutRegisterInput;

  @NonNull
  public final LinearLayout llPasswordNewContainer;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtRadioShowPassword;

  private ActivityResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtPasswordNew, @NonNull EditText edtPasswordOld,
      @NonNull ImageView ivNewEye, @NonNull ImageView ivOldEye,
      @NonNull LinearLayout layoutRegisterInput, @NonNull LinearLayout llPasswordNewContainer,
      @NonNull ToolbarView toolbar, @NonNull TextView tvTitle, @NonNull TextView txtConfirm,
      @NonNull TextView txtRadioShowPassword) {
    this.rootView = rootView;
    this.edtPasswordNew = edtPasswordNew;
    this.edtPasswordOld = edtPasswordOld;
    this.ivNewEye = ivNewEye;
    this.ivOldEye = ivOldEye;
    this.layoutRegisterInput = layoutRegisterInput;
    this.llPasswordNewContainer = llPasswordNewContainer;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.txtConfirm = txtConfirm;
    this.txtRadioShowPassword = txtRadioShowPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is inflated without container LayoutParams and
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root rather than the
    // parent. The parent still supplies LayoutParams. When attachToParent is true, parent must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before the lookup, so a break leaves id on the failing view.
    // For example, if edt_password_new and edt_password_old exist but iv_new_eye does not, the
    // message names iv_new_eye and the remaining seven are skipped.
    missingId: {
      id = R.id.edt_password_new;
      EditText edtPasswordNew = ViewBindings.findChildViewById(rootView, id);
      if (edtPasswordNew == null) {
        break missingId;
      }

      id = R.id.edt_password_old;
      EditText edtPasswordOld = ViewBindings.findChildViewById(rootView, id);
      if (edtPasswordOld == null) {
        break missingId;
      }

      id = R.id.iv_new_eye;
      ImageView ivNewEye = ViewBindings.findChildViewById(rootView, id);
      if (ivNewEye == null) {
        break missingId;
      }

      id = R.id.iv_old_eye;
      ImageView ivOldEye = ViewBindings.findChildViewById(rootView, id);
      if (ivOldEye == null) {
        break missingId;
      }

      id = R.id.layout_register_input;
      LinearLayout layoutRegisterInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegisterInput == null) {
        break missingId;
      }

      id = R.id.ll_password_new_container;
      LinearLayout llPasswordNewContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPasswordNewContainer == null) {
        break missingId;
      }

      // R.id.toolbar also appears in other layouts' bindings. The lookup only searches under this
      // rootView, so views with the same ID elsewhere do not affect it.
      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      TextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txt_radio_show_password;
      TextView txtRadioShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtRadioShowPassword == null) {
        break missingId;
      }

      // Only reached once all ten views are found; the cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new ActivityResetPasswordBinding((LinearLayout) rootView, edtPasswordNew,
          edtPasswordOld, ivNewEye, ivOldEye, layoutRegisterInput, llPasswordNewContainer, toolbar,
          tvTitle, txtConfirm, txtRadioShowPassword);
    }
    // getResourceName gives the readable name of the missing ID for the message; the binding is
    // never returned with a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
