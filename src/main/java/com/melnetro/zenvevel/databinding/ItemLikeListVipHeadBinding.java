/*
 * Wraps the item_like_list_vip_head layout, whose root is itself the single ImageView. The binding
 * therefore holds that one view under two names: the private root and the public
 * ivItemLikeListVipHead field. bind does no id lookup; it only checks for null and casts.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnetro.zenvevel.R;

public final class ItemLikeListVipHeadBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivItemLikeListVipHead;

  private ItemLikeListVipHeadBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivItemLikeListVipHead) {
    this.rootView = rootView;
    this.ivItemLikeListVipHead = ivItemLikeListVipHead;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikeListVipHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikeListVipHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_like_list_vip_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikeListVipHeadBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null view is rejected explicitly
    // with a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not an ImageView.
    ImageView ivItemLikeListVipHead = (ImageView) rootView;

    return new ItemLikeListVipHeadBinding((ImageView) rootView, ivItemLikeListVipHead);
  }
}
