/*
 * Binds item_chat_image, which has the same three views as ItemChatEmotionImageBinding but is
 * inflated from its own layout. bind looks up the tiled large-image view, the DragPhotoView and
 * the loading ImageView below a FrameLayout root. It throws naming the first missing ID.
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

public final class ItemChatImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView imageLong;

  @NonNull
  public final DragPhotoView imageNormal;

  @NonNull
  public final ImageView ivLoading;

  private ItemChatImageBinding(@NonNull FrameLayout rootView,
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
  public static ItemChatImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from the layout are not applied and the view
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater; when true, it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatImageBinding bind(@NonNull View rootView) {
    // Every required child must be found; otherwise the missing ID is reported.
    int id;
    // id is updated before each lookup so that a break leaves it on the missing view's ID. For
    // example, it stays at R.id.iv_loading when only the loading view is absent.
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

      return new ItemChatImageBinding((FrameLayout) rootView, imageLong, imageNormal, ivLoading);
    }
    // getResourceName gives a package:id/entry string, such as <package>:id/image_long, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
