/*
 * Wraps the pop_exposure_end layout, whose root is a LinearLayout and which exposes no child
 * views, so bind only checks and casts the root.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnetro.zenvevel.R;

public final class PopExposureEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PopExposureEndBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopExposureEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopExposureEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_exposure_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopExposureEndBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at run time, so this check turns a null root into a
    // NullPointerException named rootView. A root that is not a LinearLayout fails at the cast
    // below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopExposureEndBinding((LinearLayout) rootView);
  }
}
