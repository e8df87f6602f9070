/*
 * Binds the activity_register layout to typed view references. inflate builds the view tree from
 * the layout resource and passes its root to bind. bind finds each of the eight required children
 * by id and only then calls the private constructor with them and the ConstraintLayout root.
 * Because of that order, a binding exists only when every field holds a found view. A missing id
 * ends in a NullPointerException that names the first one absent.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText etRegisterPassword;

  @NonNull
  public final Guideline glRegisterButtonTop;

  @NonNull
  public final ImageView ivRegisterEye;

  @NonNull
  public final LinearLayout layoutRegisterInput;

  @NonNull
  public final ToolbarView tbRegister;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView txtCleanAccount;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRegister, @NonNull EditText etRegisterPassword,
      @NonNull Guideline glRegisterButtonTop, @NonNull ImageView ivRegisterEye,
      @NonNull LinearLayout layoutRegisterInput, @NonNull ToolbarView tbRegister,
      @NonNull TextView tvTitle, @NonNull ImageView txtCleanAccount) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.etRegisterPassword = etRegisterPassword;
    this.glRegisterButtonTop = glRegisterButtonTop;
    this.ivRegisterEye = ivRegisterEye;
    this.layoutRegisterInput = layoutRegisterInput;
    this.tbRegister = tbRegister;
    this.tvTitle = tvTitle;
    this.txtCleanAccount = txtCleanAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // while leaving the view unattached; attaching, if asked for, is done explicitly next.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when tv_title and
      // txt_clean_account are both absent only tv_title is reported.
      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.et_register_password;
      EditText etRegisterPassword = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterPassword == null) {
        break missingId;
      }

      id = R.id.gl_register_button_top;
      Guideline glRegisterButtonTop = ViewBindings.findChildViewById(rootView, id);
      if (glRegisterButtonTop == null) {
        break missingId;
      }

      id = R.id.iv_register_eye;
      ImageView ivRegisterEye = ViewBindings.findChildViewById(rootView, id);
      if (ivRegisterEye == null) {
        break missingId;
      }

      id = R.id.layout_register_input;
      LinearLayout layoutRegisterInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegisterInput == null) {
        break missingId;
      }

      id = R.id.tb_register;
      ToolbarView tbRegister = ViewBindings.findChildViewById(rootView, id);
      if (tbRegister == null) {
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

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, btnRegister,
          etRegisterPassword, glRegisterButtonTop, ivRegisterEye, layoutRegisterInput, tbRegister,
          tvTitle, txtCleanAccount);
    }
    // Reached only through a break, with id still holding the failed lookup, so a missing title
    // gives a message ending in a name such as com.melnetro.zenvevel:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
