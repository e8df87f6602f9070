/*
 * Binds the three views of the item_chat_message_image layout, an image, a play icon and a
 * progress text, to typed fields under a ConstraintLayout root. Inflating through either inflate
 * method ends in bind, which looks up the views in field order. It throws a NullPointerException
 * naming the first view it cannot find. The fields are final and set once by the private
 * constructor, so a binding always refers to the views of a single inflated tree.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.melnetro.zenvevel.R;

/**
 * 聊天界面中，图片的显示。
 */
public final class ItemChatMessageImageBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the same view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 聊天图片
   */
  @NonNull
  public final ShapeableImageView ivItemChatMessageImage;

  /**
   * 播放按钮。
   */
  @NonNull
  public final ImageView ivItemChatMessagePlay;

  /**
   * 进度
   */
  @NonNull
  public final TextView tvItemChatMessageProgress;

  private ItemChatMessageImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivItemChatMessageImage,
      @NonNull ImageView ivItemChatMessagePlay, @NonNull TextView tvItemChatMessageProgress) {
    this.rootView = rootView;
    this.ivItemChatMessageImage = ivItemChatMessageImage;
    this.ivItemChatMessagePlay = ivItemChatMessagePlay;
    this.tvItemChatMessageProgress = tvItemChatMessageProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_message_image, parent, false);
    // attachToParent set to true needs a non-null parent, because the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageImageBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id then names it.
    int id;
    missingId: {
      id = R.id.iv_item_chat_message_image;
      // The found view is cast to the variable's type on assignment, so a view of another class
      // under this id fails with ClassCastException rather than the missing-view error.
      ShapeableImageView ivItemChatMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemChatMessageImage == null) {
        break missingId;
      }

      id = R.id.iv_item_chat_message_play;
      ImageView ivItemChatMessagePlay = ViewBindings.findChildViewById(rootView, id);
      if (ivItemChatMessagePlay == null) {
        break missingId;
      }

      id = R.id.tv_item_chat_message_progress;
      TextView tvItemChatMessageProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChatMessageProgress == null) {
        break missingId;
      }

      return new ItemChatMessageImageBinding((ConstraintLayout) rootView, ivItemChatMessageImage,
          ivItemChatMessagePlay, tvItemChatMessageProgress);
    }
    // Example: with the image and play views present but no tv_item_chat_message_progress, id
    // holds that last id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
