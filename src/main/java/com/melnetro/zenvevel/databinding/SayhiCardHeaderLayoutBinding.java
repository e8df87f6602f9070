/*
 * Binds a header card layout with a ConstraintLayout root and five children: a ShapeableImageView,
 * a plain ImageView and three TextViews. Both inflate overloads create the tree and forward its
 * root to bind. bind resolves the five ids one after another and builds the binding only if none
 * is missing. The fields are final and public, so callers read the views straight from the
 * binding.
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

public final class SayhiCardHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ShapeableImageView, while headPortrait is a plain ImageView. The layout must use
   * matching classes, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final TextView beOverdue;

  @NonNull
  public final ImageView headPortrait;

  @NonNull
  public final TextView textEndTime;

  @NonNull
  public final TextView userNameView;

  private SayhiCardHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarImage, @NonNull TextView beOverdue,
      @NonNull ImageView headPortrait, @NonNull TextView textEndTime,
      @NonNull TextView userNameView) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.beOverdue = beOverdue;
    this.headPortrait = headPortrait;
    this.textEndTime = textEndTime;
    this.userNameView = userNameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SayhiCardHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SayhiCardHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the return value is the card root rather than parent. With
    // attachToParent true, the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.sayhi_card_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SayhiCardHeaderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The ids mix naming styles, such as avatarImage and be_overdue, and each must match the
    // layout exactly. A lookup that returns null stops the block. For example, if text_end_time is
    // absent after the first three succeed, userNameView is never searched and the message names
    // text_end_time.
    missingId: {
      id = R.id.avatarImage;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.be_overdue;
      TextView beOverdue = ViewBindings.findChildViewById(rootView, id);
      if (beOverdue == null) {
        break missingId;
      }

      id = R.id.headPortrait;
      ImageView headPortrait = ViewBindings.findChildViewById(rootView, id);
      if (headPortrait == null) {
        break missingId;
      }

      id = R.id.text_end_time;
      TextView textEndTime = ViewBindings.findChildViewById(rootView, id);
      if (textEndTime == null) {
        break missingId;
      }

      id = R.id.userNameView;
      TextView userNameView = ViewBindings.findChildViewById(rootView, id);
      if (userNameView == null) {
        break missingId;
      }

      return new SayhiCardHeaderLayoutBinding((ConstraintLayout) rootView, avatarImage, beOverdue,
          headPortrait, textEndTime, userNameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
