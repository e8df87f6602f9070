/*
 * Binds layout item_rv_personal_info_album, whose root must be a SquareConstraintLayout containing
 * a SquareImageView with id iv_pic. bind looks up iv_pic and returns both, or throws naming
 * iv_pic. The inflate overloads inflate the layout and delegate to bind.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.SquareConstraintLayout;
import com.melnetro.zenvevel.widget.SquareImageView;

public final class ItemRvPersonalInfoAlbumBinding implements ViewBinding {
  /**
   * getRoot returns this narrower widget type rather than a plain View, so callers need no cast.
   */
  @NonNull
  private final SquareConstraintLayout rootView;

  @NonNull
  public final SquareImageView ivPic;

  private ItemRvPersonalInfoAlbumBinding(@NonNull SquareConstraintLayout rootView,
      @NonNull SquareImageView ivPic) {
    this.rootView = rootView;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public SquareConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvPersonalInfoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvPersonalInfoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only. addView attaches when requested and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_rv_personal_info_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvPersonalInfoAlbumBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the first missing view can be named.
    int id;
    missingId: {
      id = R.id.iv_pic;
      // The lookup result is assigned to SquareImageView, so a view with this id of another class
      // fails the cast here with a ClassCastException.
      SquareImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // The root cast happens only here, after iv_pic has been found.
      return new ItemRvPersonalInfoAlbumBinding((SquareConstraintLayout) rootView, ivPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
