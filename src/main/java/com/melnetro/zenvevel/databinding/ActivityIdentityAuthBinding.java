/*
 * Holds the six child views of the activity_identity_auth layout, with a ConstraintLayout root, in
 * final fields filled once by bind. inflate builds the layout and hands its root to bind; bind
 * looks up each id in order and throws on the first one it does not find, so every field of a
 * returned instance is non-null.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public final class ActivityIdentityAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtIdCard;

  @NonNull
  public final EditText edtName;

  /**
   * Bound under the plain id toolbar and typed as the app's ToolbarView, so that element must be a
   * ToolbarView or a subclass.
   */
  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView txtIdCardTip;

  @NonNull
  public final TextView txtNameTip;

  @NonNull
  public final TextView txtNextStep;

  /**
   * Private; only bind calls it, after each view has passed its null check.
   */
  private ActivityIdentityAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtIdCard, @NonNull EditText edtName, @NonNull ToolbarView toolbar,
      @NonNull TextView txtIdCardTip, @NonNull TextView txtNameTip, @NonNull TextView txtNextStep) {
    this.rootView = rootView;
    this.edtIdCard = edtIdCard;
    this.edtName = edtName;
    this.toolbar = toolbar;
    this.txtIdCardTip = txtIdCardTip;
    this.txtNameTip = txtNameTip;
    this.txtNextStep = txtNextStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout params are not generated from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the new root, not the parent; attaching
    // happens below, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_identity_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentityAuthBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // The block is exited by break on the first null lookup, leaving id set to that view's id for
    // the message below.
    missingId: {
      id = R.id.edt_id_card;
      EditText edtIdCard = ViewBindings.findChildViewById(rootView, id);
      if (edtIdCard == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_id_card_tip;
      TextView txtIdCardTip = ViewBindings.findChildViewById(rootView, id);
      if (txtIdCardTip == null) {
        break missingId;
      }

      id = R.id.txt_name_tip;
      TextView txtNameTip = ViewBindings.findChildViewById(rootView, id);
      if (txtNameTip == null) {
        break missingId;
      }

      id = R.id.txt_next_step;
      TextView txtNextStep = ViewBindings.findChildViewById(rootView, id);
      if (txtNextStep == null) {
        break missingId;
      }

      // All six views were found; the cast requires the root passed to bind to be a
      // ConstraintLayout.
      return new ActivityIdentityAuthBinding((ConstraintLayout) rootView, edtIdCard, edtName,
          toolbar, txtIdCardTip, txtNameTip, txtNextStep);
    }
    // The full resource name makes the message name the missing view, ending in id/txt_next_step
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
