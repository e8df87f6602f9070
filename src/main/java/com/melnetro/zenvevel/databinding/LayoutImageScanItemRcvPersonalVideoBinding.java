/*
 * Binds the layout_image_scan_item_rcv_personal_video layout, a FrameLayout root holding a
 * BuriedPointGSYVideoPlayer, an ImageView and a LongImageViewer. The two inflate overloads inflate
 * the layout, attach it to parent on request, and pass its root to bind. bind finds the three
 * children by ID, gsy_video_circle first, and throws a NullPointerException naming the first one
 * it cannot find.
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

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.BuriedPointGSYVideoPlayer;
import com.melnetro.zenvevel.widget.LongImageViewer;

public final class LayoutImageScanItemRcvPersonalVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BuriedPointGSYVideoPlayer gsyVideoCircle;

  @NonNull
  public final ImageView ivLayoutImageScanLock;

  @NonNull
  public final LongImageViewer longImageViewer;

  /**
   * Only bind calls this, after confirming all three children are non-null.
   */
  private LayoutImageScanItemRcvPersonalVideoBinding(@NonNull FrameLayout rootView,
      @NonNull BuriedPointGSYVideoPlayer gsyVideoCircle,
      @NonNull ImageView ivLayoutImageScanLock, @NonNull LongImageViewer longImageViewer) {
    this.rootView = rootView;
    this.gsyVideoCircle = gsyVideoCircle;
    this.ivLayoutImageScanLock = ivLayoutImageScanLock;
    this.longImageViewer = longImageViewer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageScanItemRcvPersonalVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageScanItemRcvPersonalVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
    // False keeps the return value as the layout's own root instead of parent; attachment follows
    // separately.
    View root = inflater.inflate(R.layout.layout_image_scan_item_rcv_personal_video, parent, false);
    // attachToRoot true with a null parent makes addView throw NullPointerException.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageScanItemRcvPersonalVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Because id is set just before each lookup, a break leaves id at the first view not found,
    // e.g. long_image_viewer when only it is absent.
    missingId: {
      id = R.id.gsy_video_circle;
      BuriedPointGSYVideoPlayer gsyVideoCircle = ViewBindings.findChildViewById(rootView, id);
      if (gsyVideoCircle == null) {
        break missingId;
      }

      id = R.id.iv_layout_image_scan_lock;
      ImageView ivLayoutImageScanLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLayoutImageScanLock == null) {
        break missingId;
      }

      id = R.id.long_image_viewer;
      LongImageViewer longImageViewer = ViewBindings.findChildViewById(rootView, id);
      if (longImageViewer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new LayoutImageScanItemRcvPersonalVideoBinding((FrameLayout) rootView, gsyVideoCircle,
          ivLayoutImageScanLock, longImageViewer);
    }
    // Turns the ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
