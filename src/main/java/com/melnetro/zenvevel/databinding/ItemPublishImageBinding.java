/*
 * Holds the views of the item_publish_image layout so callers can reach them as typed fields
 * instead of looking them up again. Both inflate overloads build the view tree from
 * R.layout.item_publish_image and pass its root to bind. Callers that already have an inflated
 * view can call bind directly. bind finds five ImageViews below that root in a fixed order and
 * wraps them, together with the root, in a new instance whose fields are final. The first id that
 * cannot be found stops the lookups and is reported by name in a NullPointerException.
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

public final class ItemPublishImageBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemPublishDelete;

  @NonNull
  public final ImageView ivItemPublishImage;

  @NonNull
  public final ImageView ivItemPublishImageCover;

  @NonNull
  public final ImageView ivItemPublishLockOn;

  @NonNull
  public final ImageView ivItemPublishLocked;

  /**
   * The constructor is private, so bind is the only way to create an instance, and bind passes
   * only views it actually found.
   */
  private ItemPublishImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemPublishDelete, @NonNull ImageView ivItemPublishImage,
      @NonNull ImageView ivItemPublishImageCover, @NonNull ImageView ivItemPublishLockOn,
      @NonNull ImageView ivItemPublishLocked) {
    this.rootView = rootView;
    this.ivItemPublishDelete = ivItemPublishDelete;
    this.ivItemPublishImage = ivItemPublishImage;
    this.ivItemPublishImageCover = ivItemPublishImageCover;
    this.ivItemPublishLockOn = ivItemPublishLockOn;
    this.ivItemPublishLocked = ivItemPublishLocked;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested. A given parent only supplies layout
    // params here, and the addView below does the attaching, so root stays the item view itself
    // rather than becoming the parent.
    View root = inflater.inflate(R.layout.item_publish_image, parent, false);
    // attachToParent true needs a non-null parent; with a null parent this addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block, so the code after it runs only when a view is
    // missing, with id left at the failing lookup. For example, if the cover image is absent, id
    // holds R.id.iv_item_publish_image_cover and the two later lookups never run.
    missingId: {
      id = R.id.iv_item_publish_delete;
      ImageView ivItemPublishDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPublishDelete == null) {
        break missingId;
      }

      id = R.id.iv_item_publish_image;
      ImageView ivItemPublishImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPublishImage == null) {
        break missingId;
      }

      id = R.id.iv_item_publish_image_cover;
      ImageView ivItemPublishImageCover = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPublishImageCover == null) {
        break missingId;
      }

      id = R.id.iv_item_publish_lock_on;
      ImageView ivItemPublishLockOn = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPublishLockOn == null) {
        break missingId;
      }

      id = R.id.iv_item_publish_locked;
      ImageView ivItemPublishLocked = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPublishLocked == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all five views were found.
      return new ItemPublishImageBinding((ConstraintLayout) rootView, ivItemPublishDelete,
          ivItemPublishImage, ivItemPublishImageCover, ivItemPublishLockOn, ivItemPublishLocked);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
