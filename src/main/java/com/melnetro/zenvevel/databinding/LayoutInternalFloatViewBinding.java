/*
 * Binds the seven child views of layout_internal_float_view to final fields under a FrameLayout
 * root: an input field, two image views, a RelativeLayout and three text views. Callers get an
 * instance from either inflate overload, which inflates and then calls bind, or from bind on an
 * existing root. bind resolves the views in a fixed order and throws a NullPointerException naming
 * the first absent one, so an instance exists only when all seven were found.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class LayoutInternalFloatViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etInternalFloatInput;

  @NonNull
  public final ImageView ivInternalClose;

  @NonNull
  public final ImageView ivInternalExpand;

  @NonNull
  public final RelativeLayout rlInternalFloatView;

  @NonNull
  public final TextView tvInternalSend;

  @NonNull
  public final TextView tvInternalSendConfirm;

  @NonNull
  public final TextView tvInternalWarning;

  /**
   * Private, so every instance has passed bind's checks.
   */
  private LayoutInternalFloatViewBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etInternalFloatInput, @NonNull ImageView ivInternalClose,
      @NonNull ImageView ivInternalExpand, @NonNull RelativeLayout rlInternalFloatView,
      @NonNull TextView tvInternalSend, @NonNull TextView tvInternalSendConfirm,
      @NonNull TextView tvInternalWarning) {
    this.rootView = rootView;
    this.etInternalFloatInput = etInternalFloatInput;
    this.ivInternalClose = ivInternalClose;
    this.ivInternalExpand = ivInternalExpand;
    this.rlInternalFloatView = rlInternalFloatView;
    this.tvInternalSend = tvInternalSend;
    this.tvInternalSendConfirm = tvInternalSendConfirm;
    this.tvInternalWarning = tvInternalWarning;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInternalFloatViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root has no layout parameters
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInternalFloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachment happens only through addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_internal_float_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInternalFloatViewBinding bind(@NonNull View rootView) {
    // Each lookup that fails jumps out of the block with the id of the missing view.
    int id;
    missingId: {
      // Views are matched by id below the root, and this order decides which id is reported when
      // several are missing.
      id = R.id.et_internal_float_input;
      EditText etInternalFloatInput = ViewBindings.findChildViewById(rootView, id);
      if (etInternalFloatInput == null) {
        break missingId;
      }

      id = R.id.iv_internal_close;
      ImageView ivInternalClose = ViewBindings.findChildViewById(rootView, id);
      if (ivInternalClose == null) {
        break missingId;
      }

      id = R.id.iv_internal_expand;
      ImageView ivInternalExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivInternalExpand == null) {
        break missingId;
      }

      id = R.id.rl_internal_float_view;
      RelativeLayout rlInternalFloatView = ViewBindings.findChildViewById(rootView, id);
      if (rlInternalFloatView == null) {
        break missingId;
      }

      id = R.id.tv_internal_send;
      TextView tvInternalSend = ViewBindings.findChildViewById(rootView, id);
      if (tvInternalSend == null) {
        break missingId;
      }

      id = R.id.tv_internal_send_confirm;
      TextView tvInternalSendConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvInternalSendConfirm == null) {
        break missingId;
      }

      id = R.id.tv_internal_warning;
      TextView tvInternalWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvInternalWarning == null) {
        break missingId;
      }

      // The cast happens only after all seven lookups succeed, so a root of the wrong type shows
      // up as a ClassCastException, not as the missing-view message.
      return new LayoutInternalFloatViewBinding((FrameLayout) rootView, etInternalFloatInput,
          ivInternalClose, ivInternalExpand, rlInternalFloatView, tvInternalSend,
          tvInternalSendConfirm, tvInternalWarning);
    }
    // If the input is present but both the close and expand icons are missing, the block exits at
    // iv_internal_close, and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
