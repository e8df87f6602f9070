/*
 * Binds the activity_image_scan layout, whose root is a LinearLayout, to typed final fields.
 * inflate builds the layout and passes its root to bind, which finds three children by id and
 * takes the fourth field from the root itself.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.ui.image.HackyViewPager;

public final class ActivityImageScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImageScanBack;

  @NonNull
  public final TextView tvImageScanOrder;

  @NonNull
  public final LinearLayout viewContainer;

  /**
   * HackyViewPager is an app class, so the element under vp_image_scan must be that type or a
   * subclass.
   */
  @NonNull
  public final HackyViewPager vpImageScan;

  /**
   * Private; bind is the only caller.
   */
  private ActivityImageScanBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImageScanBack, @NonNull TextView tvImageScanOrder,
      @NonNull LinearLayout viewContainer, @NonNull HackyViewPager vpImageScan) {
    this.rootView = rootView;
    this.ivImageScanBack = ivImageScanBack;
    this.tvImageScanOrder = tvImageScanOrder;
    this.viewContainer = viewContainer;
    this.vpImageScan = vpImageScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the new root for bind; an
    // attachToParent of true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_image_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageScanBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // A failed lookup breaks to the throw below with id left at the view that was missing.
    missingId: {
      id = R.id.iv_image_scan_back;
      ImageView ivImageScanBack = ViewBindings.findChildViewById(rootView, id);
      if (ivImageScanBack == null) {
        break missingId;
      }

      id = R.id.tv_image_scan_order;
      TextView tvImageScanOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvImageScanOrder == null) {
        break missingId;
      }

      // viewContainer is the root itself, taken by cast with no lookup and no null check, so it
      // and rootView refer to the same object.
      LinearLayout viewContainer = (LinearLayout) rootView;

      id = R.id.vp_image_scan;
      HackyViewPager vpImageScan = ViewBindings.findChildViewById(rootView, id);
      if (vpImageScan == null) {
        break missingId;
      }

      return new ActivityImageScanBinding((LinearLayout) rootView, ivImageScanBack, tvImageScanOrder,
          viewContainer, vpImageScan);
    }
    // Converts the integer id to its package:type/entry name, so a missing pager is reported with
    // a name ending in id/vp_image_scan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
