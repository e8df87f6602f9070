/*
 * Gives typed access to the views of the item_visitor_list layout, whose root is the
 * SwipeMenuLayout widget. The inflate overloads inflate that layout and pass the root to bind,
 * which casts the root first and then looks up three child views by id in order. The
 * swipeMenuLayout field is the root itself, so swipeMenuLayout and getRoot() always return the
 * same object; if any lookup fails, bind throws with the resource name of that id.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.SwipeMenuLayout;

public final class ItemVisitorListBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final TextView tvItemChatConversationTime;

  @NonNull
  public final ConstraintLayout viewContainer;

  @NonNull
  public final View viewUnread;

  private ItemVisitorListBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull SwipeMenuLayout swipeMenuLayout, @NonNull TextView tvItemChatConversationTime,
      @NonNull ConstraintLayout viewContainer, @NonNull View viewUnread) {
    this.rootView = rootView;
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
  public static ItemVisitorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout parameters, leaving the caller to add getRoot()
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does it, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_visitor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorListBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // and id is never read for it.
      SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;

      id = R.id.tv_item_chat_conversation_time;
      TextView tvItemChatConversationTime = ViewBindings.findChildViewById(rootView, id);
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

      return new ItemVisitorListBinding((SwipeMenuLayout) rootView, swipeMenuLayout,
          tvItemChatConversationTime, viewContainer, viewUnread);
    }
    // For example, if view_container is absent, tv_item_chat_conversation_time was already found,
    // id holds R.id.view_container, and view_unread is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
