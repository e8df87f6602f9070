/*
 * Binds the layout_image_scan_item layout, whose FrameLayout root holds six required children: a
 * CardView, two ImageViews, a PhotoView, a SubsamplingScaleImageView and a TextView. Callers
 * either use one of the two inflate overloads or hand an existing root to bind, and both paths end
 * in bind. bind finds each child by ID in a fixed order, stops at the first null, and throws a
 * NullPointerException carrying that ID's resource name. A returned binding therefore has every
 * field set.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.luck.picture.lib.photoview.PhotoView;
import com.melnetro.zenvevel.R;

public final class LayoutImageScanItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardCountDown;

  @NonNull
  public final ImageView ivLayoutImageScanLock;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final PhotoView photoViewImageSplash;

  @NonNull
  public final SubsamplingScaleImageView scaleImageView;

  @NonNull
  public final TextView tvImageSplashTime;

  /**
   * Reachable only from bind, after every argument has passed its null check.
   */
  private LayoutImageScanItemBinding(@NonNull FrameLayout rootView, @NonNull CardView cardCountDown,
      @NonNull ImageView ivLayoutImageScanLock, @NonNull ImageView ivLoading,
      @NonNull PhotoView photoViewImageSplash,
      @NonNull SubsamplingScaleImageView scaleImageView, @NonNull TextView tvImageSplashTime) {
    this.rootView = rootView;
    this.cardCountDown = cardCountDown;
    this.ivLayoutImageScanLock = ivLayoutImageScanLock;
    this.ivLoading = ivLoading;
    this.photoViewImageSplash = photoViewImageSplash;
    this.scaleImageView = scaleImageView;
    this.tvImageSplashTime = tvImageSplashTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageScanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageScanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // False makes inflate return the layout's root instead of parent; attachment is done
    // separately below.
    View root = inflater.inflate(R.layout.layout_image_scan_item, parent, false);
    // Requires a non-null parent when attachToRoot is true, or addView throws
    // NullPointerException.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageScanItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each step writes id before its lookup, so a break leaves id at the failing view. For
    // example, if only iv_loading is absent, the first two lookups pass and the message names
    // iv_loading.
    missingId: {
      id = R.id.card_count_down;
      CardView cardCountDown = ViewBindings.findChildViewById(rootView, id);
      if (cardCountDown == null) {
        break missingId;
      }

      id = R.id.iv_layout_image_scan_lock;
      ImageView ivLayoutImageScanLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLayoutImageScanLock == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.photo_view_image_splash;
      PhotoView photoViewImageSplash = ViewBindings.findChildViewById(rootView, id);
      if (photoViewImageSplash == null) {
        break missingId;
      }

      id = R.id.scale_image_view;
      SubsamplingScaleImageView scaleImageView = ViewBindings.findChildViewById(rootView, id);
      if (scaleImageView == null) {
        break missingId;
      }

      id = R.id.tv_image_splash_time;
      TextView tvImageSplashTime = ViewBindings.findChildViewById(rootView, id);
      if (tvImageSplashTime == null) {
        break missingId;
      }

      // All six lookups succeeded; the cast still throws ClassCastException if the root is not a
      // FrameLayout.
      return new LayoutImageScanItemBinding((FrameLayout) rootView, cardCountDown,
          ivLayoutImageScanLock, ivLoading, photoViewImageSplash, scaleImageView, tvImageSplashTime);
    }
    // Converts the integer ID into its package:type/entry name, so the exception message
    // identifies the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
