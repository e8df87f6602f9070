/*
 * Binds the item_circle_ad_banner layout: a LinearLayout root holding one FrameLayout found by the
 * fl_ad_banner ID. inflate creates the tree, and bind checks for that single child, throwing with
 * the resource name when it is absent.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class ItemCircleAdBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only holds this reference and never adds content to the FrameLayout itself.
   */
  @NonNull
  public final FrameLayout flAdBanner;

  private ItemCircleAdBannerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAdBanner) {
    this.rootView = rootView;
    this.flAdBanner = flAdBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_circle_ad_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleAdBannerBinding bind(@NonNull View rootView) {
    // A missing required view is reported by its ID.
    int id;
    missingId: {
      id = R.id.fl_ad_banner;
      FrameLayout flAdBanner = ViewBindings.findChildViewById(rootView, id);
      if (flAdBanner == null) {
        break missingId;
      }

      // With only one required view, this return runs exactly when fl_ad_banner exists; the root
      // cast still requires a LinearLayout.
      return new ItemCircleAdBannerBinding((LinearLayout) rootView, flAdBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the ID in package:id/entry form, here ending in id/fl_ad_banner.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
