/*
 * Wraps a layout whose root is a single SquareImageView with no bound child views, so bind only
 * checks and casts the root, and the binding exposes nothing but getRoot.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.SquareImageView;

public final class NewPersonAlinfoFooterBinding implements ViewBinding {
  @NonNull
  private final SquareImageView rootView;

  private NewPersonAlinfoFooterBinding(@NonNull SquareImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SquareImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPersonAlinfoFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPersonAlinfoFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_person_alinfo_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPersonAlinfoFooterBinding bind(@NonNull View rootView) {
    // Explicit null check, since there are no child lookups that would fail first; the message is
    // just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a SquareImageView.
    return new NewPersonAlinfoFooterBinding((SquareImageView) rootView);
  }
}
