/*
 * Exposes the image view and warning text of layout_internal_signal, whose root is a FrameLayout.
 * Inflation through either overload ends in bind, which checks the image first and the text
 * second, and fails with the name of the first one it could not find.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class LayoutInternalSignalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLayoutInternalSignal;

  @NonNull
  public final TextView tvLayoutInternalWarning;

  private LayoutInternalSignalBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivLayoutInternalSignal, @NonNull TextView tvLayoutInternalWarning) {
    this.rootView = rootView;
    this.ivLayoutInternalSignal = ivLayoutInternalSignal;
    this.tvLayoutInternalWarning = tvLayoutInternalWarning;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInternalSignalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root has no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInternalSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView does it instead, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_internal_signal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInternalSignalBinding bind(@NonNull View rootView) {
    // Each lookup that fails jumps out of the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.iv_layout_internal_signal;
      ImageView ivLayoutInternalSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivLayoutInternalSignal == null) {
        break missingId;
      }

      id = R.id.tv_layout_internal_warning;
      TextView tvLayoutInternalWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutInternalWarning == null) {
        break missingId;
      }

      return new LayoutInternalSignalBinding((FrameLayout) rootView, ivLayoutInternalSignal,
          tvLayoutInternalWarning);
    }
    // For example, when only tv_layout_internal_warning is absent, the image lookup succeeds and
    // id moves on to the warning's id, whose name then goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
