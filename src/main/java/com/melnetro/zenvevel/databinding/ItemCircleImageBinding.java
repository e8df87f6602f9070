/*
 * Binds item_circle_image to a holder with three image views, one text view and its
 * ConstraintLayout root. The root is exposed twice, through getRoot and through viewContainer.
 * bind checks the four child ids in order and throws a NullPointerException naming the first one
 * that is absent. Otherwise it builds the holder from the views it found.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class ItemCircleImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemCircleImage;

  @NonNull
  public final ImageView ivItemCircleImageLock;

  /**
   * This field holds an ImageView, and the lookup below assigns the found view to that type. A
   * view with this id that is not an ImageView throws ClassCastException at that assignment.
   */
  @NonNull
  public final ImageView tvItemCircleImageLong;

  @NonNull
  public final TextView tvItemCircleImageScan;

  /**
   * This is the same object as rootView, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final ConstraintLayout viewContainer;

  private ItemCircleImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemCircleImage, @NonNull ImageView ivItemCircleImageLock,
      @NonNull ImageView tvItemCircleImageLong, @NonNull TextView tvItemCircleImageScan,
      @NonNull ConstraintLayout viewContainer) {
    this.rootView = rootView;
    this.ivItemCircleImage = ivItemCircleImage;
    this.ivItemCircleImageLock = ivItemCircleImageLock;
    this.tvItemCircleImageLong = tvItemCircleImageLong;
    this.tvItemCircleImageScan = tvItemCircleImageScan;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Attachment happens through
    // addView, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_circle_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each check either advances to the next id or leaves the block with id still set to the
    // failed lookup, which the lines after the block turn into the error message.
    missingId: {
      id = R.id.iv_item_circle_image;
      ImageView ivItemCircleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCircleImage == null) {
        break missingId;
      }

      id = R.id.iv_item_circle_image_lock;
      ImageView ivItemCircleImageLock = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCircleImageLock == null) {
        break missingId;
      }

      id = R.id.tv_item_circle_image_long;
      ImageView tvItemCircleImageLong = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCircleImageLong == null) {
        break missingId;
      }

      id = R.id.tv_item_circle_image_scan;
      TextView tvItemCircleImageScan = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCircleImageScan == null) {
        break missingId;
      }

      // The container is not looked up by id; it is the root itself, so it cannot be missing and
      // needs no null check. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout viewContainer = (ConstraintLayout) rootView;

      return new ItemCircleImageBinding((ConstraintLayout) rootView, ivItemCircleImage,
          ivItemCircleImageLock, tvItemCircleImageLong, tvItemCircleImageScan, viewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
