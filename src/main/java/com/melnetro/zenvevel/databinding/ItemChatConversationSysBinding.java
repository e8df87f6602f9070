/*
 * Binds item_chat_conversation_sys, another row whose root is a SwipeMenuLayout. inflate builds
 * the tree and passes its root to bind. bind looks up a delete text view, a head image, an unread
 * anchor Space, a name view and an unread view below the root in that order, and stops at the
 * first that is missing. The root is reused as swipeMenuLayout, and the resulting binding holds
 * only these references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.SwipeMenuLayout;

public final class ItemChatConversationSysBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  /**
   * Declared as a TextView, and bind looks it up with that type. A view with this ID of another
   * class fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final TextView imgDelete;

  @NonNull
  public final ImageView ivItemChatConversationHead;

  /**
   * A Space draws nothing, so only its position and layout params are of use.
   */
  @NonNull
  public final Space spaceItemChatConversationUnreadAnchor;

  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final TextView tvItemChatConversationName;

  @NonNull
  public final TextView tvItemChatConversationUnread;

  private ItemChatConversationSysBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull TextView imgDelete, @NonNull ImageView ivItemChatConversationHead,
      @NonNull Space spaceItemChatConversationUnreadAnchor, @NonNull SwipeMenuLayout swipeMenuLayout,
      @NonNull TextView tvItemChatConversationName, @NonNull TextView tvItemChatConversationUnread) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.ivItemChatConversationHead = ivItemChatConversationHead;
    this.spaceItemChatConversationUnreadAnchor = spaceItemChatConversationUnreadAnchor;
    this.swipeMenuLayout = swipeMenuLayout;
    this.tvItemChatConversationName = tvItemChatConversationName;
    this.tvItemChatConversationUnread = tvItemChatConversationUnread;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatConversationSysBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root have no container to generate
    // params from and are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatConversationSysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_conversation_sys, parent, false);
    if (attachToParent) {
      // Runs only after inflation with attach set to false, so the view is added once. A null
      // parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatConversationSysBinding bind(@NonNull View rootView) {
    // Every required child must be found; otherwise the missing ID is reported.
    int id;
    missingId: {
      id = R.id.img_delete;
      // Lookups run in declaration order, so when several views are missing the error names only
      // the first, img_delete here.
      TextView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.iv_item_chat_conversation_head;
      ImageView ivItemChatConversationHead = ViewBindings.findChildViewById(rootView, id);
      if (ivItemChatConversationHead == null) {
        break missingId;
      }

      id = R.id.space_item_chat_conversation_unread_anchor;
      Space spaceItemChatConversationUnreadAnchor = ViewBindings.findChildViewById(rootView, id);
      if (spaceItemChatConversationUnreadAnchor == null) {
        break missingId;
      }

      // swipeMenuLayout aliases the root. A root of another class throws ClassCastException, which
      // skips the missing-ID report.
      SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;

      id = R.id.tv_item_chat_conversation_name;
      TextView tvItemChatConversationName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChatConversationName == null) {
        break missingId;
      }

      id = R.id.tv_item_chat_conversation_unread;
      TextView tvItemChatConversationUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChatConversationUnread == null) {
        break missingId;
      }

      return new ItemChatConversationSysBinding((SwipeMenuLayout) rootView, imgDelete,
          ivItemChatConversationHead, spaceItemChatConversationUnreadAnchor, swipeMenuLayout,
          tvItemChatConversationName, tvItemChatConversationUnread);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
