/*
 * Holds the two child views of the item_publish_video layout, a CoverVideoPlayer and a delete
 * ImageView, together with its ConstraintLayout root. inflate builds the tree from
 * R.layout.item_publish_video and passes its root to bind. bind finds the player first and the
 * delete icon second, stops at the first one missing and throws a NullPointerException that names
 * its resource id.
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
import com.melnetro.zenvevel.widget.CoverVideoPlayer;

public final class ItemPublishVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view found under R.id.gsy_video_publish is assigned to this type in bind, so a view of
   * another class under that id throws ClassCastException there.
   */
  @NonNull
  public final CoverVideoPlayer gsyVideoPublish;

  @NonNull
  public final ImageView ivItemPublishDelete;

  private ItemPublishVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoverVideoPlayer gsyVideoPublish, @NonNull ImageView ivItemPublishDelete) {
    this.rootView = rootView;
    this.gsyVideoPublish = gsyVideoPublish;
    this.ivItemPublishDelete = ivItemPublishDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching happens through the explicit
    // addView, so the inflated item stays the root passed to bind.
    View root = inflater.inflate(R.layout.item_publish_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order of the lookups matters for reporting: if both views are absent, the player's id is
    // the one named, because its lookup runs first.
    missingId: {
      id = R.id.gsy_video_publish;
      CoverVideoPlayer gsyVideoPublish = ViewBindings.findChildViewById(rootView, id);
      if (gsyVideoPublish == null) {
        break missingId;
      }

      id = R.id.iv_item_publish_delete;
      ImageView ivItemPublishDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPublishDelete == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root of item_publish_video is not a
      // ConstraintLayout.
      return new ItemPublishVideoBinding((ConstraintLayout) rootView, gsyVideoPublish,
          ivItemPublishDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
