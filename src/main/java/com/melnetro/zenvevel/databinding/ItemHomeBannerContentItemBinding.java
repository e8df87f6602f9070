/*
 * Binds the item_home_banner_content_item layout, whose whole tree is a single ImageView. bind
 * performs no lookups and stores that root as both rootView and img, so the two fields refer to
 * one view.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnetro.zenvevel.R;

public final class ItemHomeBannerContentItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same object as the root. The layout has no children to bind.
   */
  @NonNull
  public final ImageView img;

  private ItemHomeBannerContentItemBinding(@NonNull ImageView rootView, @NonNull ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. attachToParent adds the view afterwards and then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_home_banner_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerContentItemBinding bind(@NonNull View rootView) {
    // Gives a null root an exception named "rootView", since @NonNull is only a compile-time hint.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The sole failure past the null check is a ClassCastException when the root is not an
    // ImageView.
    ImageView img = (ImageView) rootView;

    return new ItemHomeBannerContentItemBinding((ImageView) rootView, img);
  }
}
