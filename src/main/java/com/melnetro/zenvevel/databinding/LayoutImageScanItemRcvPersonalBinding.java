/*
 * Binds the layout_image_scan_item_rcv_personal layout: a FrameLayout root with three ImageViews
 * and a PhotoView, exposed as public final fields. Both inflate overloads inflate the layout
 * without attaching it, add it to parent on request, and delegate to bind. bind looks up the four
 * children in a fixed order and throws a NullPointerException naming the first missing ID.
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

public final class LayoutImageScanItemRcvPersonalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final ImageView imgVideoStart;

  @NonNull
  public final ImageView ivLayoutImageScanLock;

  @NonNull
  public final PhotoView photoViewImageSplash;

  /**
   * Private; bind is the only caller and has null-checked all four children first.
   */
  private LayoutImageScanItemRcvPersonalBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgSelect, @NonNull ImageView imgVideoStart,
      @NonNull ImageView ivLayoutImageScanLock, @NonNull PhotoView photoViewImageSplash) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.imgVideoStart = imgVideoStart;
    this.ivLayoutImageScanLock = ivLayoutImageScanLock;
    this.photoViewImageSplash = photoViewImageSplash;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageScanItemRcvPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageScanItemRcvPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // False makes inflate return the layout root rather than parent, which bind then needs as its
    // root view.
    View root = inflater.inflate(R.layout.layout_image_scan_item_rcv_personal, parent, false);
    // A true attachToRoot needs a non-null parent, or addView throws NullPointerException.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageScanItemRcvPersonalBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups run img_select, img_video_start, iv_layout_image_scan_lock, photo_view_image_splash.
    // When several are absent, the earliest in this order is reported, since id is overwritten
    // only when a lookup is about to run.
    missingId: {
      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.img_video_start;
      ImageView imgVideoStart = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoStart == null) {
        break missingId;
      }

      id = R.id.iv_layout_image_scan_lock;
      ImageView ivLayoutImageScanLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLayoutImageScanLock == null) {
        break missingId;
      }

      id = R.id.photo_view_image_splash;
      PhotoView photoViewImageSplash = ViewBindings.findChildViewById(rootView, id);
      if (photoViewImageSplash == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new LayoutImageScanItemRcvPersonalBinding((FrameLayout) rootView, imgSelect,
          imgVideoStart, ivLayoutImageScanLock, photoViewImageSplash);
    }
    // The resource name in package:type/entry form makes the error message name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
