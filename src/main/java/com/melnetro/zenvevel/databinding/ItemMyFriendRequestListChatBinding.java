package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.SwipeMenuLayout;

public final class ItemMyFriendRequestListChatBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ImageView imgItemFriendRequestAction;

  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final FrameLayout tvItemChatConversationTime;

  @NonNull
  public final ConstraintLayout viewContainer;

  @NonNull
  public final View viewUnread;

  private ItemMyFriendRequestListChatBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ImageView imgItemFriendRequestAction, @NonNull SwipeMenuLayout swipeMenuLayout,
      @NonNull FrameLayout tvItemChatConversationTime, @NonNull ConstraintLayout viewContainer,
      @NonNull View viewUnread) {
    this.rootView = rootView;
    this.imgItemFriendRequestAction = imgItemFriendRequestAction;
    this.swipeMenuLayout = swipeMenuLayout;
    this.tvItemChatConversationTime = tvItemChatConversationTime;
    this.viewContainer = viewContainer;
    this.viewUnread = viewUnread;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFriendRequestListChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFriendRequestListChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent to layout params only; attaching, if requested, happens
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_friend_request_list_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFriendRequestListChatBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported when several are absent. For example, if
    // view_container and view_unread are both missing, the break at view_container leaves id equal
    // to that id, and view_unread is never checked.
    missingId: {
      id = R.id.img_item_friend_request_action;
      ImageView imgItemFriendRequestAction = ViewBindings.findChildViewById(rootView, id);
      if (imgItemFriendRequestAction == null) {
        break missingId;
      }

      // This cast only happens after the first lookup succeeds. A layout that lacks
      // img_item_friend_request_action reports that id even if its root is not a SwipeMenuLayout.
      SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;

      id = R.id.tv_item_chat_conversation_time;
      FrameLayout tvItemChatConversationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChatConversationTime == null) {
        break missingId;
      }

      id = R.id.view_container;
      ConstraintLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      id = R.id.view_unread;
      View viewUnread = ViewBindings.findChildViewById(rootView, id);
      if (viewUnread == null) {
        break missingId;
      }

      return new ItemMyFriendRequestListChatBinding((SwipeMenuLayout) rootView,
          imgItemFriendRequestAction, swipeMenuLayout, tvItemChatConversationTime, viewContainer,
          viewUnread);
    }
    // id still holds the last id tried, so the message names the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
