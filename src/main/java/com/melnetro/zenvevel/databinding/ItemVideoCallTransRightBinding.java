/*
 * Gives typed access to the views of the item_video_call_trans_right layout, whose root is a
 * FrameLayout. Both inflate overloads inflate that layout and then hand the root to bind; a caller
 * holding an already inflated view can call bind directly. bind looks up four child views by id in
 * a fixed order and builds the binding only when every one is found, otherwise it throws naming
 * the first id that was missing.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

/**
 * Every field is final and set once by the private constructor, so instances come only from bind
 * and never change their views.
 */
public final class ItemVideoCallTransRightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivItemVideoCallTransGift;

  @NonNull
  public final View lineItemVideoCallTrans;

  @NonNull
  public final TextView tvItemVideoCallSrc;

  @NonNull
  public final TextView tvItemVideoCallTrans;

  private ItemVideoCallTransRightBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivItemVideoCallTransGift, @NonNull View lineItemVideoCallTrans,
      @NonNull TextView tvItemVideoCallSrc, @NonNull TextView tvItemVideoCallTrans) {
    this.rootView = rootView;
    this.ivItemVideoCallTransGift = ivItemVideoCallTransGift;
    this.lineItemVideoCallTrans = lineItemVideoCallTrans;
    this.tvItemVideoCallSrc = tvItemVideoCallSrc;
    this.tvItemVideoCallTrans = tvItemVideoCallTrans;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCallTransRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and the caller must
    // add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCallTransRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent only supplies layout parameters here and
    // the add happens below; with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_video_call_trans_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCallTransRightBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.iv_item_video_call_trans_gift;
      ImageView ivItemVideoCallTransGift = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVideoCallTransGift == null) {
        break missingId;
      }

      id = R.id.line_item_video_call_trans;
      View lineItemVideoCallTrans = ViewBindings.findChildViewById(rootView, id);
      if (lineItemVideoCallTrans == null) {
        break missingId;
      }

      id = R.id.tv_item_video_call_src;
      TextView tvItemVideoCallSrc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVideoCallSrc == null) {
        break missingId;
      }

      id = R.id.tv_item_video_call_trans;
      TextView tvItemVideoCallTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVideoCallTrans == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a FrameLayout.
      return new ItemVideoCallTransRightBinding((FrameLayout) rootView, ivItemVideoCallTransGift,
          lineItemVideoCallTrans, tvItemVideoCallSrc, tvItemVideoCallTrans);
    }
    // For example, if tv_item_video_call_src is absent, the first two lookups succeed, id is left
    // at R.id.tv_item_video_call_src, and the message ends with its name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
