/*
 * Binds the layout_image_scan layout: a FrameLayout root holding an ImageView and a PhotoView,
 * each exposed as a public final field. The inflate overloads inflate the layout and pass its root
 * to bind. bind looks up the two children by ID in order and throws a NullPointerException naming
 * the first one missing.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.photoview.PhotoView;
import com.melnetro.zenvevel.R;

public final class LayoutImageScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLayoutImageScanLock;

  @NonNull
  public final PhotoView photoViewLayoutImageScan;

  private LayoutImageScanBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivLayoutImageScanLock, @NonNull PhotoView photoViewLayoutImageScan) {
    this.rootView = rootView;
    this.ivLayoutImageScanLock = ivLayoutImageScanLock;
    this.photoViewLayoutImageScan = photoViewLayoutImageScan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing false makes inflate return the layout root itself rather than parent; a given parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.layout_image_scan, parent, false);
    // A true attachToRoot with a null parent makes addView throw NullPointerException.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageScanBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The lock image is checked first, so if both children are missing, the message names
    // iv_layout_image_scan_lock.
    missingId: {
      id = R.id.iv_layout_image_scan_lock;
      ImageView ivLayoutImageScanLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLayoutImageScanLock == null) {
        break missingId;
      }

      id = R.id.photo_view_layout_image_scan;
      PhotoView photoViewLayoutImageScan = ViewBindings.findChildViewById(rootView, id);
      if (photoViewLayoutImageScan == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new LayoutImageScanBinding((FrameLayout) rootView, ivLayoutImageScanLock,
          photoViewLayoutImageScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
