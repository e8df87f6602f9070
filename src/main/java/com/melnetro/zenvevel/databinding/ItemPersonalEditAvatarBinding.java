/*
 * Binds the item_personal_edit_avatar layout: a FrameLayout root holding two ImageViews, img and
 * imgVideoStart. inflate builds the layout and hands its root to bind. bind finds both views by
 * id, img first, and throws NullPointerException naming the first one it cannot find.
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

import com.melnetro.zenvevel.R;

public final class ItemPersonalEditAvatarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgVideoStart;

  /**
   * Takes views already null-checked by bind.
   */
  private ItemPersonalEditAvatarBinding(@NonNull FrameLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgVideoStart) {
    this.rootView = rootView;
    this.img = img;
    this.imgVideoStart = imgVideoStart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalEditAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalEditAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the FrameLayout root comes back; attaching, if requested, is a
    // separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_personal_edit_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: a root that holds img but not img_video_start passes the first lookup, breaks on the
   * second, and the message names img_video_start.
   */
  @NonNull
  public static ItemPersonalEditAvatarBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_video_start;
      ImageView imgVideoStart = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoStart == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after both lookups. When the root has the wrong type and
      // a child is also missing, the missing id is reported first.
      return new ItemPersonalEditAvatarBinding((FrameLayout) rootView, img, imgVideoStart);
    }
    // Builds the package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
