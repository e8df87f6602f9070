/*
 * Binds layout item_sayhi_list, whose LinearLayout root holds a text view, a ConstraintLayout and
 * a plain View. bind looks these up in the order tv_item_chat_conversation_time, view_container,
 * view_unread. It returns an instance holding the three plus the root, or throws a
 * NullPointerException naming the first id not found. Both inflate overloads inflate the layout
 * and end in bind.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class ItemSayhiListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final LinearLayout swipeMenuLayout;

  @NonNull
  public final TextView tvItemChatConversationTime;

  @NonNull
  public final ConstraintLayout viewContainer;

  /**
   * Plain View, so callers reach only View methods on it without a cast.
   */
  @NonNull
  public final View viewUnread;

  private ItemSayhiListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout swipeMenuLayout, @NonNull TextView tvItemChatConversationTime,
      @NonNull ConstraintLayout viewContainer, @NonNull View viewUnread) {
    this.rootView = rootView;
    this.swipeMenuLayout = swipeMenuLayout;
    this.tvItemChatConversationTime = tvItemChatConversationTime;
    this.viewContainer = viewContainer;
    this.viewUnread = viewUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSayhiListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSayhiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only after inflating with false. attachToParent true with a null
    // parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_sayhi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSayhiListBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the first missing view can be named.
    int id;
    missingId: {
      // Cast first, so a root that is not a LinearLayout throws a ClassCastException before any
      // lookup.
      LinearLayout swipeMenuLayout = (LinearLayout) rootView;

      id = R.id.tv_item_chat_conversation_time;
      TextView tvItemChatConversationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChatConversationTime == null) {
        break missingId;
      }

      id = R.id.view_container;
      // The result is assigned to ConstraintLayout, so a view with this id of another class fails
      // the cast here.
      ConstraintLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      id = R.id.view_unread;
      View viewUnread = ViewBindings.findChildViewById(rootView, id);
      if (viewUnread == null) {
        break missingId;
      }

      return new ItemSayhiListBinding((LinearLayout) rootView, swipeMenuLayout,
          tvItemChatConversationTime, viewContainer, viewUnread);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only on break, with id naming the first absent view. For example, it names
    // view_unread if the first two were found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
