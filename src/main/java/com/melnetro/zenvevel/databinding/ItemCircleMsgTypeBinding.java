/*
 * Binds item_circle_msg_type to a holder with a ConstraintLayout root, two text views and two
 * image views. inflate builds the tree and passes it to bind. bind looks up four ids in a fixed
 * order and builds the holder only when each view is present. The first missing one ends the
 * block, and its resource name goes into a NullPointerException.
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

import com.melnetro.zenvevel.R;

public final class ItemCircleMsgTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite the badge prefix, this field is typed TextView. The lookup below assigns the found
   * view to TextView, so a view with this id of any other type throws ClassCastException.
   */
  @NonNull
  public final TextView badgeItemCircleMsgTypeNum;

  @NonNull
  public final ImageView ivItemCircleMsgType;

  @NonNull
  public final ImageView ivItemCircleMsgTypeClose;

  @NonNull
  public final TextView tvItemCircleMsgType;

  private ItemCircleMsgTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView badgeItemCircleMsgTypeNum, @NonNull ImageView ivItemCircleMsgType,
      @NonNull ImageView ivItemCircleMsgTypeClose, @NonNull TextView tvItemCircleMsgType) {
    this.rootView = rootView;
    this.badgeItemCircleMsgTypeNum = badgeItemCircleMsgTypeNum;
    this.ivItemCircleMsgType = ivItemCircleMsgType;
    this.ivItemCircleMsgTypeClose = ivItemCircleMsgTypeClose;
    this.tvItemCircleMsgType = tvItemCircleMsgType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleMsgTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached tree, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleMsgTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is the separate addView step.
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_circle_msg_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleMsgTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // When several ids are absent, only the first in this sequence is reported. The badge is
    // checked first, so it wins over the close icon.
    missingId: {
      id = R.id.badge_item_circle_msg_type_num;
      TextView badgeItemCircleMsgTypeNum = ViewBindings.findChildViewById(rootView, id);
      if (badgeItemCircleMsgTypeNum == null) {
        break missingId;
      }

      id = R.id.iv_item_circle_msg_type;
      ImageView ivItemCircleMsgType = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCircleMsgType == null) {
        break missingId;
      }

      id = R.id.iv_item_circle_msg_type_close;
      ImageView ivItemCircleMsgTypeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCircleMsgTypeClose == null) {
        break missingId;
      }

      // This is the last lookup. If it succeeds, all four fields are guaranteed non-null when the
      // holder is constructed below.
      id = R.id.tv_item_circle_msg_type;
      TextView tvItemCircleMsgType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCircleMsgType == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all lookups succeed. A root of any other type throws
      // ClassCastException here.
      return new ItemCircleMsgTypeBinding((ConstraintLayout) rootView, badgeItemCircleMsgTypeNum,
          ivItemCircleMsgType, ivItemCircleMsgTypeClose, tvItemCircleMsgType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
