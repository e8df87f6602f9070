/*
 * Binds the photo_album_layout layout, a ConstraintLayout root with one required
 * ShapeableImageView, ivEmtion, to a public field. inflate inflates and optionally attaches the
 * layout, then bind finds that image under the root. If the image is absent, bind throws a
 * NullPointerException naming its ID.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melnetro.zenvevel.R;

public final class PhotoAlbumLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivEmtion;

  private PhotoAlbumLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivEmtion) {
    this.rootView = rootView;
    this.ivEmtion = ivEmtion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root rather than parent; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.photo_album_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoAlbumLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv_emtion;
      // findChildViewById returns null when no view under the root has this ID, which sends
      // control to the error path.
      ShapeableImageView ivEmtion = ViewBindings.findChildViewById(rootView, id);
      if (ivEmtion == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new PhotoAlbumLayoutBinding((ConstraintLayout) rootView, ivEmtion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
