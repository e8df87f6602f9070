/*
 * Binds the right_layout_item layout, whose root is a SquareFrameLayout holding a second
 * SquareFrameLayout, a SquareImageView and a plain View, all exposed as final fields. inflate
 * builds the hierarchy and passes the root to bind, which finds the three children by id in order
 * and throws on the first that is absent.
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
import com.melnetro.zenvevel.widget.SquareFrameLayout;
import com.melnetro.zenvevel.widget.SquareImageView;

public final class RightLayoutItemBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  /**
   * A distinct view from rootView. findChildViewById searches only below the root, so frame_layout
   * must be a descendant, not the root itself.
   */
  @NonNull
  public final SquareFrameLayout frameLayout;

  @NonNull
  public final SquareImageView ivPic;

  @NonNull
  public final View view;

  private RightLayoutItemBinding(@NonNull SquareFrameLayout rootView,
      @NonNull SquareFrameLayout frameLayout, @NonNull SquareImageView ivPic, @NonNull View view) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivPic = ivPic;
    this.view = view;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RightLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RightLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but with attach set to false lets the root take the parent's layout
    // params. addView does any attaching, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.right_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RightLayoutItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its resource id left in id.
    int id;
    missingId: {
      id = R.id.frame_layout;
      SquareFrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      SquareImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Both the root cast and the frameLayout field are SquareFrameLayout; a root of a different
      // class fails here with ClassCastException.
      return new RightLayoutItemBinding((SquareFrameLayout) rootView, frameLayout, ivPic, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
