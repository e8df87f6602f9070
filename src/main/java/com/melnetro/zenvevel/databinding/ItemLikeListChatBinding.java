/*
 * Inflates or binds a row whose root is a SwipeMenuLayout wrapping a ConstraintLayout container, a
 * lock icon, the ImageView tvItemChatConversationTime and two plain Views, viewUnreadNotVip and
 * viewUnreadVip. bind takes the root itself as swipeMenuLayout, so that field and getRoot() are
 * the same object. It finds the other five children by id and throws on the first missing one.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.SwipeMenuLayout;

public final class ItemLikeListChatBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  /**
   * Typed ImageView, so the view with id tv_item_chat_conversation_time must be an ImageView, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvItemChatConversationTime;

  @NonNull
  public final ConstraintLayout viewContainer;

  /**
   * Held as a plain View, so any view type with this id satisfies the lookup; only its presence is
   * checked.
   */
  @NonNull
  public final View viewUnreadNotVip;

  @NonNull
  public final View viewUnreadVip;

  private ItemLikeListChatBinding(@NonNull SwipeMenuLayout rootView, @NonNull ImageView ivLock,
      @NonNull SwipeMenuLayout swipeMenuLayout, @NonNull ImageView tvItemChatConversationTime,
      @NonNull ConstraintLayout viewContainer, @NonNull View viewUnreadNotVip,
      @NonNull View viewUnreadVip) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.swipeMenuLayout = swipeMenuLayout;
    this.tvItemChatConversationTime = tvItemChatConversationTime;
    this.viewContainer = viewContainer;
    this.viewUnreadNotVip = viewUnreadNotVip;
    this.viewUnreadVip = viewUnreadVip;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikeListChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikeListChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the SwipeMenuLayout row itself for bind, not parent.
    View root = inflater.inflate(R.layout.item_like_list_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikeListChatBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      // This cast runs after the lock icon lookup, so a layout lacking iv_lock reports that id
      // even if its root is not a SwipeMenuLayout; otherwise a wrong root type fails here with
      // ClassCastException.
      SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;

      id = R.id.tv_item_chat_conversation_time;
      ImageView tvItemChatConversationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChatConversationTime == null) {
        break missingId;
      }

      id = R.id.view_container;
      ConstraintLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      id = R.id.view_unread_not_vip;
      View viewUnreadNotVip = ViewBindings.findChildViewById(rootView, id);
      if (viewUnreadNotVip == null) {
        break missingId;
      }

      // Example: with every other child present and view_unread_vip absent, id ends as
      // R.id.view_unread_vip and the thrown message names it.
      id = R.id.view_unread_vip;
      View viewUnreadVip = ViewBindings.findChildViewById(rootView, id);
      if (viewUnreadVip == null) {
        break missingId;
      }

      return new ItemLikeListChatBinding((SwipeMenuLayout) rootView, ivLock, swipeMenuLayout,
          tvItemChatConversationTime, viewContainer, viewUnreadNotVip, viewUnreadVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
