/*
 * Maps the views of the layout_cover_main_recommend resource to typed fields on a RelativeLayout
 * root. The inflate overloads create the root and pass it to bind. bind checks four required
 * children, cross, image_avatar, image_finger and ll_auth_tips, and returns them in a new
 * instance. bind can also be called on a view inflated elsewhere.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class LayoutCoverMainRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView imageFinger;

  @NonNull
  public final LinearLayout llAuthTips;

  /**
   * Only bind constructs instances, so every field is non-null once an instance exists.
   */
  private LayoutCoverMainRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cross, @NonNull ImageView imageAvatar, @NonNull ImageView imageFinger,
      @NonNull LinearLayout llAuthTips) {
    this.rootView = rootView;
    this.cross = cross;
    this.imageAvatar = imageAvatar;
    this.imageFinger = imageFinger;
    this.llAuthTips = llAuthTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoverMainRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent or parent-derived layout params; the caller decides where
    // it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoverMainRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false gives the root proper layout params without attaching
    // it. The addView below then attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_cover_main_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoverMainRecommendBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by resource name.
    int id;
    // A null lookup breaks out with id holding the ID that failed. When image_avatar is absent,
    // the check stops there, and image_finger and ll_auth_tips are never looked up.
    missingId: {
      id = R.id.cross;
      ImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      ImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.image_finger;
      ImageView imageFinger = ViewBindings.findChildViewById(rootView, id);
      if (imageFinger == null) {
        break missingId;
      }

      id = R.id.ll_auth_tips;
      LinearLayout llAuthTips = ViewBindings.findChildViewById(rootView, id);
      if (llAuthTips == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type makes this cast throw
      // ClassCastException.
      return new LayoutCoverMainRecommendBinding((RelativeLayout) rootView, cross, imageAvatar,
          imageFinger, llAuthTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with a package:id/entry name, for example one ending in id/image_avatar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
