/*
 * Wraps a layout that has no bound child views: inflate adds the gray_line content directly into
 * parent and binds parent itself, so getRoot returns that parent, not a newly created view.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melnetro.zenvevel.R;

public final class GrayLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private GrayLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GrayLineBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here with
    // its name in the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.gray_line, parent);
    return bind(parent);
  }

  @NonNull
  public static GrayLineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GrayLineBinding(rootView);
  }
}
