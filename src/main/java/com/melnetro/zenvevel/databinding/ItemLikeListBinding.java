/*
 * Inflates or binds a list row on a RelativeLayout root with an ImageViewPlus head image, heart
 * and light icons, a FlagTextView info label, a name label and a UserFlagLinearLayout. bind checks
 * six children by id and takes the root itself as rytContainer, so rytContainer and getRoot() are
 * the same view. Any missing child stops binding with a NullPointerException naming it, so every
 * field of a returned binding is set.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.FlagTextView;
import com.melnetro.zenvevel.widget.ImageViewPlus;
import com.melnetro.zenvevel.widget.UserFlagLinearLayout;

public final class ItemLikeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as the widget ImageViewPlus, so the layout's view with this id must be that type for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final ImageViewPlus ivItemLikeListHead;

  @NonNull
  public final ImageView ivItemLikeListHeart;

  @NonNull
  public final ImageView ivItemLikeListLight;

  /**
   * Alias of rootView rather than a looked-up child.
   */
  @NonNull
  public final RelativeLayout rytContainer;

  @NonNull
  public final FlagTextView tvItemLikeListInfo;

  @NonNull
  public final TextView tvItemLikeListName;

  @NonNull
  public final UserFlagLinearLayout userFlagLayout;

  private ItemLikeListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageViewPlus ivItemLikeListHead, @NonNull ImageView ivItemLikeListHeart,
      @NonNull ImageView ivItemLikeListLight, @NonNull RelativeLayout rytContainer,
      @NonNull FlagTextView tvItemLikeListInfo, @NonNull TextView tvItemLikeListName,
      @NonNull UserFlagLinearLayout userFlagLayout) {
    this.rootView = rootView;
    this.ivItemLikeListHead = ivItemLikeListHead;
    this.ivItemLikeListHeart = ivItemLikeListHeart;
    this.ivItemLikeListLight = ivItemLikeListLight;
    this.rytContainer = rytContainer;
    this.tvItemLikeListInfo = tvItemLikeListInfo;
    this.tvItemLikeListName = tvItemLikeListName;
    this.userFlagLayout = userFlagLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the row itself, which bind needs; the row is
    // attached to parent only through the explicit addView.
    View root = inflater.inflate(R.layout.item_like_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikeListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_item_like_list_head;
      ImageViewPlus ivItemLikeListHead = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLikeListHead == null) {
        break missingId;
      }

      id = R.id.iv_item_like_list_heart;
      ImageView ivItemLikeListHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLikeListHeart == null) {
        break missingId;
      }

      id = R.id.iv_item_like_list_light;
      ImageView ivItemLikeListLight = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLikeListLight == null) {
        break missingId;
      }

      // The cast sits between lookups. If the root is not a RelativeLayout, a missing head, heart
      // or light child is still reported first, but a missing info, name or flag child is never
      // reached because ClassCastException is thrown here.
      RelativeLayout rytContainer = (RelativeLayout) rootView;

      id = R.id.tv_item_like_list_info;
      FlagTextView tvItemLikeListInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLikeListInfo == null) {
        break missingId;
      }

      id = R.id.tv_item_like_list_name;
      TextView tvItemLikeListName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLikeListName == null) {
        break missingId;
      }

      // Example: with all other children present but user_flag_layout absent, id is left as
      // R.id.user_flag_layout, so the message ends with that entry name.
      id = R.id.user_flag_layout;
      UserFlagLinearLayout userFlagLayout = ViewBindings.findChildViewById(rootView, id);
      if (userFlagLayout == null) {
        break missingId;
      }

      return new ItemLikeListBinding((RelativeLayout) rootView, ivItemLikeListHead,
          ivItemLikeListHeart, ivItemLikeListLight, rytContainer, tvItemLikeListInfo,
          tvItemLikeListName, userFlagLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
