/*
 * Holds typed references to every view in the item_fans_list layout, so callers reach them without
 * repeated id lookups. Both inflate overloads build the view tree and pass its root to bind, which
 * looks up each required child by id and stops at the first one that is absent, throwing with that
 * view's resource name. The root ConstraintLayout is exposed twice, through getRoot() and as
 * viewItem, because bind treats viewItem as the root itself. All fields are final, so a binding
 * stays tied to the one tree it was built from.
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
import com.melnetro.zenvevel.widget.FlagTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFansListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot(). It is the same object as viewItem.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDeleteFans;

  @NonNull
  public final ImageView ivItemSimpleUserAct;

  @NonNull
  public final CircleImageView ivItemSimpleUserHead;

  @NonNull
  public final TextView textFollowTime;

  @NonNull
  public final FlagTextView tvItemSimpleUserInfo;

  @NonNull
  public final TextView tvItemSimpleUserName;

  @NonNull
  public final ConstraintLayout viewItem;

  @NonNull
  public final View viewUnread;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ItemFansListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDeleteFans,
      @NonNull ImageView ivItemSimpleUserAct, @NonNull CircleImageView ivItemSimpleUserHead,
      @NonNull TextView textFollowTime, @NonNull FlagTextView tvItemSimpleUserInfo,
      @NonNull TextView tvItemSimpleUserName, @NonNull ConstraintLayout viewItem,
      @NonNull View viewUnread) {
    this.rootView = rootView;
    this.ivDeleteFans = ivDeleteFans;
    this.ivItemSimpleUserAct = ivItemSimpleUserAct;
    this.ivItemSimpleUserHead = ivItemSimpleUserHead;
    this.textFollowTime = textFollowTime;
    this.tvItemSimpleUserInfo = tvItemSimpleUserInfo;
    this.tvItemSimpleUserName = tvItemSimpleUserName;
    this.viewItem = viewItem;
    this.viewUnread = viewUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no LayoutParams for the XML root, so its layout_
    // attributes have no effect until some parent adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies LayoutParams and attaching is done by
    // hand. A true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_fans_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.iv_delete_fans;
      // The generic lookup takes its target type from the variable it is assigned to. A view of
      // the wrong class with this id fails with ClassCastException, not with the missing-view
      // error.
      ImageView ivDeleteFans = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteFans == null) {
        break missingId;
      }

      id = R.id.iv_item_simple_user_act;
      ImageView ivItemSimpleUserAct = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSimpleUserAct == null) {
        break missingId;
      }

      id = R.id.iv_item_simple_user_head;
      CircleImageView ivItemSimpleUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSimpleUserHead == null) {
        break missingId;
      }

      id = R.id.text_follow_time;
      TextView textFollowTime = ViewBindings.findChildViewById(rootView, id);
      if (textFollowTime == null) {
        break missingId;
      }

      id = R.id.tv_item_simple_user_info;
      FlagTextView tvItemSimpleUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSimpleUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_item_simple_user_name;
      TextView tvItemSimpleUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSimpleUserName == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so viewItem is cast from the root rather
      // than looked up. A failed cast throws at once and never reaches the id-based error.
      ConstraintLayout viewItem = (ConstraintLayout) rootView;

      id = R.id.view_unread;
      View viewUnread = ViewBindings.findChildViewById(rootView, id);
      if (viewUnread == null) {
        break missingId;
      }

      return new ItemFansListBinding((ConstraintLayout) rootView, ivDeleteFans, ivItemSimpleUserAct,
          ivItemSimpleUserHead, textFollowTime, tvItemSimpleUserInfo, tvItemSimpleUserName, viewItem,
          viewUnread);
    }
    // getResourceName turns the int id into its full package:type/entry form. A missing
    // iv_delete_fans therefore yields a message ending in id/iv_delete_fans instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
