/*
 * Binds the item_home_banner_ad layout, whose only bound view is its FrameLayout root. bind does
 * no child lookups and stores the root in both rootView and fytBanner, so both refer to one
 * object.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnetro.zenvevel.R;

public final class ItemHomeBannerAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root, exposed under the layout's own name for callers that add content into
   * it.
   */
  @NonNull
  public final FrameLayout fytBanner;

  private ItemHomeBannerAdBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fytBanner) {
    this.rootView = rootView;
    this.fytBanner = fytBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. attachToParent then adds the view and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_home_banner_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerAdBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this check replaces a later anonymous failure with
    // an exception named "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no child lookups, the only failure left is a ClassCastException if the root is not a
    // FrameLayout.
    FrameLayout fytBanner = (FrameLayout) rootView;

    return new ItemHomeBannerAdBinding((FrameLayout) rootView, fytBanner);
  }
}
