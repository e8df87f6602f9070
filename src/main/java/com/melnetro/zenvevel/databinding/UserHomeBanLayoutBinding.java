/*
 * Gives typed access to the user_home_ban_layout layout: a ConstraintLayout root holding two image
 * views. inflate creates the tree and passes it to bind, and bind can also wrap a tree that is
 * already inflated. bind resolves banView first and then ivUserStateImage, throwing with the name
 * of the first one it cannot find.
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

public final class UserHomeBanLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView banView;

  @NonNull
  public final ImageView ivUserStateImage;

  private UserHomeBanLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView banView,
      @NonNull ImageView ivUserStateImage) {
    this.rootView = rootView;
    this.banView = banView;
    this.ivUserStateImage = ivUserStateImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHomeBanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHomeBanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the root is added to parent only by the explicit
    // branch, and only when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.user_home_ban_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomeBanLayoutBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.banView;
      ImageView banView = ViewBindings.findChildViewById(rootView, id);
      if (banView == null) {
        break missingId;
      }

      id = R.id.ivUserStateImage;
      ImageView ivUserStateImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserStateImage == null) {
        break missingId;
      }

      // Constructed only after both lookups return non-null, so both image fields are always set
      // in a returned instance.
      return new UserHomeBanLayoutBinding((ConstraintLayout) rootView, banView, ivUserStateImage);
    }
    // The message names banView if it is absent, and ivUserStateImage only when banView was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
