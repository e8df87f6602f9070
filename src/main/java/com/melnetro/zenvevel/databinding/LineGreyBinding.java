/*
 * Wraps the single root view of R.layout.line_grey in a ViewBinding; the layout has no child views
 * to look up, so bind only stores the root.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnetro.zenvevel.R;

public final class LineGreyBinding implements ViewBinding {
  /**
   * Typed as plain View because bind accepts any root class without casting.
   */
  @NonNull
  private final View rootView;

  private LineGreyBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LineGreyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineGreyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.line_grey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineGreyBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check in bind; without it, a null root would be
    // stored and passed on silently through getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LineGreyBinding(rootView);
  }
}
