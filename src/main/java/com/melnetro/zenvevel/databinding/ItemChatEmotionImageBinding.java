/*
 * Binds item_chat_emotion_image, a FrameLayout holding two image views and a loading indicator.
 * inflate creates the tree, and bind fetches the three children by ID below the root. If one is
 * missing, bind throws with the first missing ID instead of returning a partly filled binding.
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

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.DragPhotoView;

public final class ItemChatEmotionImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Comes from the subsampling-scale-image-view library, which loads large images in tiles.
   * imageNormal is a separate DragPhotoView, so both image views exist in every binding.
   */
  @NonNull
  public final SubsamplingScaleImageView imageLong;

  @NonNull
  public final DragPhotoView imageNormal;

  @NonNull
  public final ImageView ivLoading;

  private ItemChatEmotionImageBinding(@NonNull FrameLayout rootView,
      @NonNull SubsamplingScaleImageView imageLong, @NonNull DragPhotoView imageNormal,
      @NonNull ImageView ivLoading) {
    this.rootView = rootView;
    this.imageLong = imageLong;
    this.imageNormal = imageNormal;
    this.ivLoading = ivLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatEmotionImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatEmotionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching is done by addView below when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_emotion_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatEmotionImageBinding bind(@NonNull View rootView) {
    // Every required child must be found; otherwise the missing ID is reported.
    int id;
    // On break, id still holds the last ID tried, which is the one that was missing.
    missingId: {
      id = R.id.image_long;
      SubsamplingScaleImageView imageLong = ViewBindings.findChildViewById(rootView, id);
      if (imageLong == null) {
        break missingId;
      }

      id = R.id.image_normal;
      DragPhotoView imageNormal = ViewBindings.findChildViewById(rootView, id);
      if (imageNormal == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      // Succeeds only when the layout's root is a FrameLayout. Any other root throws
      // ClassCastException after all three lookups have passed.
      return new ItemChatEmotionImageBinding((FrameLayout) rootView, imageLong, imageNormal,
          ivLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
