/*
 * Holds the views of the item_report_image layout: a delete ImageView and an image ImageView under
 * a ConstraintLayout root. inflate builds the tree from R.layout.item_report_image and passes its
 * root to bind. bind looks for the delete icon, then the image, and stops at the first one missing
 * by throwing a NullPointerException with that id's resource name.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class ItemReportImageBinding implements ViewBinding {
  /**
   * Root of the item, returned by getRoot; bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemReportDelete;

  @NonNull
  public final ImageView ivItemReportImage;

  /**
   * Private constructor; bind is its only caller and supplies both views after non-null lookups.
   */
  private ItemReportImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemReportDelete, @NonNull ImageView ivItemReportImage) {
    this.rootView = rootView;
    this.ivItemReportDelete = ivItemReportDelete;
    this.ivItemReportImage = ivItemReportImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching goes through the explicit addView, so the
    // item itself is what bind receives.
    View root = inflater.inflate(R.layout.item_report_image, parent, false);
    // When attachToParent is true, parent must not be null, or this addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If both views are missing, iv_item_report_delete is the one named, because its lookup runs
    // first and breaks out at once.
    missingId: {
      id = R.id.iv_item_report_delete;
      ImageView ivItemReportDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivItemReportDelete == null) {
        break missingId;
      }

      id = R.id.iv_item_report_image;
      ImageView ivItemReportImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemReportImage == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout throws ClassCastException here.
      return new ItemReportImageBinding((ConstraintLayout) rootView, ivItemReportDelete,
          ivItemReportImage);
    }
    // Builds the message from the resource name of whichever id failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
