/*
 * Binds the dialog_verify_image layout, whose root is a RelativeLayout, to a DragImageView and two
 * images. inflate creates the layout and passes its root to bind, which requires all three
 * children in a fixed order. It throws a NullPointerException naming the first ID it cannot find.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.verify.DragImageView;

public final class DialogVerifyImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * findChildViewById returns its result cast to the target type. If a view with this ID exists
   * but is not a DragImageView, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DragImageView dragImage;

  @NonNull
  public final ImageView imageCross;

  @NonNull
  public final ImageView imageRefresh;

  /**
   * Only bind calls this, after every view has been found.
   */
  private DialogVerifyImageBinding(@NonNull RelativeLayout rootView,
      @NonNull DragImageView dragImage, @NonNull ImageView imageCross,
      @NonNull ImageView imageRefresh) {
    this.rootView = rootView;
    this.dragImage = dragImage;
    this.imageCross = imageCross;
    this.imageRefresh = imageRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent affects only layout params. The view is attached afterwards so that bind gets the
    // inflated root, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_verify_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyImageBinding bind(@NonNull View rootView) {
    int id;
    // drag_image is checked first, then image_cross and image_refresh. The first null exits the
    // block with id set to that view's ID.
    missingId: {
      id = R.id.drag_image;
      DragImageView dragImage = ViewBindings.findChildViewById(rootView, id);
      if (dragImage == null) {
        break missingId;
      }

      id = R.id.image_cross;
      ImageView imageCross = ViewBindings.findChildViewById(rootView, id);
      if (imageCross == null) {
        break missingId;
      }

      id = R.id.image_refresh;
      ImageView imageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imageRefresh == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new DialogVerifyImageBinding((RelativeLayout) rootView, dragImage, imageCross,
          imageRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
