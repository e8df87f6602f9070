/*
 * Gives typed access to the views of the item_chat_conversation layout, whose root is a
 * SwipeMenuLayout. inflate creates the tree without attaching it, optionally adds it to a parent,
 * then calls bind. bind fetches the container, delete frame, delete icon, time and unread views by
 * ID below the root, and keeps the root itself as swipeMenuLayout. It returns a binding only when
 * all six lookups succeed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.SwipeMenuLayout;

public final class ItemChatConversationBinding implements ViewBinding {
  /**
   * This is the same object as swipeMenuLayout; getRoot returns it so callers get it typed as
   * SwipeMenuLayout without a cast.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout cytContainer;

  @NonNull
  public final FrameLayout fytDelete;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final TextView tvItemChatConversationTime;

  @NonNull
  public final TextView tvItemChatConversationUnread;

  @NonNull
  public final TextView txtDelete;

  private ItemChatConversationBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ConstraintLayout cytContainer, @NonNull FrameLayout fytDelete,
      @NonNull ImageView imgDelete, @NonNull SwipeMenuLayout swipeMenuLayout,
      @NonNull TextView tvItemChatConversationTime, @NonNull TextView tvItemChatConversationUnread,
      @NonNull TextView txtDelete) {
    this.rootView = rootView;
    this.cytContainer = cytContainer;
    this.fytDelete = fytDelete;
    this.imgDelete = imgDelete;
    this.swipeMenuLayout = swipeMenuLayout;
    this.tvItemChatConversationTime = tvItemChatConversationTime;
    this.tvItemChatConversationUnread = tvItemChatConversationUnread;
    this.txtDelete = txtDelete;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not built from any container and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so the root gets
    // layout params suited to it, and adding the view is done below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatConversationBinding bind(@NonNull View rootView) {
    // Every required child must be found; otherwise the missing ID is reported.
    int id;
    // The label lets each failed lookup jump past the return with id still holding the ID just
    // tried. For example, a missing img_delete leaves id at R.id.img_delete, and the report names
    // it.
    missingId: {
      id = R.id.cyt_container;
      ConstraintLayout cytContainer = ViewBindings.findChildViewById(rootView, id);
      if (cytContainer == null) {
        break missingId;
      }

      id = R.id.fyt_delete;
      FrameLayout fytDelete = ViewBindings.findChildViewById(rootView, id);
      if (fytDelete == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      // The root is taken by cast, not lookup, since findChildViewById searches only below the
      // root. A root of another type throws ClassCastException rather than the missing-ID error.
      SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;

      id = R.id.tv_item_chat_conversation_time;
      TextView tvItemChatConversationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChatConversationTime == null) {
        break missingId;
      }

      id = R.id.tv_item_chat_conversation_unread;
      TextView tvItemChatConversationUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChatConversationUnread == null) {
        break missingId;
      }

      id = R.id.txt_delete;
      TextView txtDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtDelete == null) {
        break missingId;
      }

      return new ItemChatConversationBinding((SwipeMenuLayout) rootView, cytContainer, fytDelete,
          imgDelete, swipeMenuLayout, tvItemChatConversationTime, tvItemChatConversationUnread,
          txtDelete);
    }
    // getResourceName turns the int into package:type/entry form, so the message reads like
    // "Missing required view with ID: <package>:id/txt_delete".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
