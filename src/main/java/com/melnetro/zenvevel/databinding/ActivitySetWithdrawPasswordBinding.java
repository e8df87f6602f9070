/*
 * Gives typed access to the four views of the set-withdraw-password layout, whose root is a
 * ConstraintLayout. inflate builds the tree and passes it to bind. bind resolves edtPassword,
 * imgOption, toolbar and txtConfirm by id in that order and throws a NullPointerException naming
 * the first one it cannot find. Once built, the binding only holds the references; it adds no
 * behaviour of its own.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public final class ActivitySetWithdrawPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final ImageView imgOption;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView txtConfirm;

  /**
   * Private; only bind creates instances, after confirming all four views exist.
   */
  private ActivitySetWithdrawPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtPassword, @NonNull ImageView imgOption, @NonNull ToolbarView toolbar,
      @NonNull TextView txtConfirm) {
    this.rootView = rootView;
    this.edtPassword = edtPassword;
    this.imgOption = imgOption;
    this.toolbar = toolbar;
    this.txtConfirm = txtConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetWithdrawPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetWithdrawPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. If attachToParent is true, parent must be non-null, since the view
    // is added with addView on the next lines.
    View root = inflater.inflate(R.layout.activity_set_withdraw_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetWithdrawPasswordBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup returns null, the code breaks out with id still set to that lookup. For example,
    // a layout without img_option reports R.id.img_option even when toolbar and txt_confirm are
    // also absent.
    missingId: {
      id = R.id.edt_password;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.img_option;
      ImageView imgOption = ViewBindings.findChildViewById(rootView, id);
      if (imgOption == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      TextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ActivitySetWithdrawPasswordBinding((ConstraintLayout) rootView, edtPassword,
          imgOption, toolbar, txtConfirm);
    }
    // getResourceName turns the int id back into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
