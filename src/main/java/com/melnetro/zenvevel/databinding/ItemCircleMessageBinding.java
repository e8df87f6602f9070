/*
 * Binds item_circle_message to a holder with a ConstraintLayout root, two image views, a Space and
 * three text views. inflate builds the tree and passes it to bind. bind performs six id lookups in
 * a fixed order and returns the holder only when all of them succeed. On the first absent view it
 * leaves the labeled block, and the failing id is turned into a named NullPointerException.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class ItemCircleMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemCircleMessageHead;

  @NonNull
  public final ImageView ivItemCircleMessageImage;

  /**
   * The Space draws nothing, but bind requires it like every other view. Removing it from the
   * layout therefore makes bind throw.
   */
  @NonNull
  public final Space spaceNameEnd;

  @NonNull
  public final TextView tvItemCircleMessageContent;

  @NonNull
  public final TextView tvItemCircleMessageName;

  @NonNull
  public final TextView tvItemCircleMessageTime;

  private ItemCircleMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemCircleMessageHead, @NonNull ImageView ivItemCircleMessageImage,
      @NonNull Space spaceNameEnd, @NonNull TextView tvItemCircleMessageContent,
      @NonNull TextView tvItemCircleMessageName, @NonNull TextView tvItemCircleMessageTime) {
    this.rootView = rootView;
    this.ivItemCircleMessageHead = ivItemCircleMessageHead;
    this.ivItemCircleMessageImage = ivItemCircleMessageImage;
    this.spaceNameEnd = spaceNameEnd;
    this.tvItemCircleMessageContent = tvItemCircleMessageContent;
    this.tvItemCircleMessageName = tvItemCircleMessageName;
    this.tvItemCircleMessageTime = tvItemCircleMessageTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent, so the root's layout_ attributes yield no layout
    // parameters until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the addView call below; inflation itself never attaches. A true
    // flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_circle_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The six lookups run in this order. If both the head image and the time text are absent, only
    // the head image, checked first, is named in the exception.
    missingId: {
      id = R.id.iv_item_circle_message_head;
      ImageView ivItemCircleMessageHead = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCircleMessageHead == null) {
        break missingId;
      }

      id = R.id.iv_item_circle_message_image;
      ImageView ivItemCircleMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCircleMessageImage == null) {
        break missingId;
      }

      // Each lookup's generic result is assigned to the declared type. A view with this id that is
      // not a Space throws ClassCastException here instead of the missing-view error.
      id = R.id.space_name_end;
      Space spaceNameEnd = ViewBindings.findChildViewById(rootView, id);
      if (spaceNameEnd == null) {
        break missingId;
      }

      id = R.id.tv_item_circle_message_content;
      TextView tvItemCircleMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCircleMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_item_circle_message_name;
      TextView tvItemCircleMessageName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCircleMessageName == null) {
        break missingId;
      }

      id = R.id.tv_item_circle_message_time;
      TextView tvItemCircleMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCircleMessageTime == null) {
        break missingId;
      }

      // The root cast runs last, after every child is found. A root that is not a ConstraintLayout
      // throws ClassCastException.
      return new ItemCircleMessageBinding((ConstraintLayout) rootView, ivItemCircleMessageHead,
          ivItemCircleMessageImage, spaceNameEnd, tvItemCircleMessageContent,
          tvItemCircleMessageName, tvItemCircleMessageTime);
    }
    // getResourceName turns the int id into a readable name such as
    // "com.melnetro.zenvevel:id/space_name_end"; it throws Resources.NotFoundException for an id
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
