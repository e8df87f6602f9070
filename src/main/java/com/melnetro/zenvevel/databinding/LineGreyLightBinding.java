/*
 * Wraps the single root view of R.layout.line_grey_light in a ViewBinding; bind does no id lookups
 * and only checks for null and stores the root.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnetro.zenvevel.R;

public final class LineGreyLightBinding implements ViewBinding {
  /**
   * Plain View type: bind never casts, so a root of any class is accepted.
   */
  @NonNull
  private final View rootView;

  private LineGreyLightBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LineGreyLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineGreyLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.line_grey_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineGreyLightBinding bind(@NonNull View rootView) {
    // The only validation bind performs; it rejects a null root here rather than constructing a
    // binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LineGreyLightBinding(rootView);
  }
}
