/*
 * Holds typed references to the views of the item_like_list_vip_func layout, a LinearLayout root
 * with one ImageView and two TextViews. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or pass an already inflated view straight to bind.
 * bind resolves every child id once, so later access through the public fields needs no lookup. If
 * any id is absent, bind throws instead of returning a partly filled binding.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class ItemLikeListVipFuncBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout, and the value getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemLikeListVipFunc;

  @NonNull
  public final TextView tvItemLikeListVipMessage;

  @NonNull
  public final TextView tvItemLikeListVipTitle;

  private ItemLikeListVipFuncBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemLikeListVipFunc, @NonNull TextView tvItemLikeListVipMessage,
      @NonNull TextView tvItemLikeListVipTitle) {
    this.rootView = rootView;
    this.ivItemLikeListVipFunc = ivItemLikeListVipFunc;
    this.tvItemLikeListVipMessage = tvItemLikeListVipMessage;
    this.tvItemLikeListVipTitle = tvItemLikeListVipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikeListVipFuncBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikeListVipFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the addView
    // below does the attaching. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_like_list_vip_func, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikeListVipFuncBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_item_like_list_vip_func;
      ImageView ivItemLikeListVipFunc = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLikeListVipFunc == null) {
        break missingId;
      }

      id = R.id.tv_item_like_list_vip_message;
      TextView tvItemLikeListVipMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLikeListVipMessage == null) {
        break missingId;
      }

      id = R.id.tv_item_like_list_vip_title;
      TextView tvItemLikeListVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLikeListVipTitle == null) {
        break missingId;
      }

      return new ItemLikeListVipFuncBinding((LinearLayout) rootView, ivItemLikeListVipFunc,
          tvItemLikeListVipMessage, tvItemLikeListVipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
