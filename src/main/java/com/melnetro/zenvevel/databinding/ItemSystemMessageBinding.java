/*
 * Binds the item_system_message layout, whose FrameLayout root carries five required children
 * found by id. The root is returned by getRoot() and also stored in swipeMenuLayout, so both refer
 * to one FrameLayout. inflate creates the layout and passes its root to bind, which collects the
 * children in order and throws on the first one missing.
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
import com.melnetro.zenvevel.widget.EllipsizedTextView;

public final class ItemSystemMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout cytContainer;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Not found by id: bind fills it with the root view itself.
   */
  @NonNull
  public final FrameLayout swipeMenuLayout;

  @NonNull
  public final TextView tvItemChatConversationTime;

  @NonNull
  public final EllipsizedTextView txtContent;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewUnreadNotice;

  private ItemSystemMessageBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout cytContainer, @NonNull ImageView imgIcon,
      @NonNull FrameLayout swipeMenuLayout, @NonNull TextView tvItemChatConversationTime,
      @NonNull EllipsizedTextView txtContent, @NonNull TextView txtTitle,
      @NonNull View viewUnreadNotice) {
    this.rootView = rootView;
    this.cytContainer = cytContainer;
    this.imgIcon = imgIcon;
    this.swipeMenuLayout = swipeMenuLayout;
    this.tvItemChatConversationTime = tvItemChatConversationTime;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
    this.viewUnreadNotice = viewUnreadNotice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; the parent is used only for
    // layout params, and attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this block, leaving id on that lookup for the message
    // below.
    missingId: {
      id = R.id.cyt_container;
      ConstraintLayout cytContainer = ViewBindings.findChildViewById(rootView, id);
      if (cytContainer == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // Sits between lookups but sets no id, so it is never the reported missing view; a root that
      // is not a FrameLayout throws ClassCastException here, before the remaining lookups run.
      FrameLayout swipeMenuLayout = (FrameLayout) rootView;

      id = R.id.tv_item_chat_conversation_time;
      TextView tvItemChatConversationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChatConversationTime == null) {
        break missingId;
      }

      id = R.id.txt_content;
      // If the view under txt_content is not an EllipsizedTextView, the assignment throws
      // ClassCastException instead of taking the missing-view path.
      EllipsizedTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_unread_notice;
      View viewUnreadNotice = ViewBindings.findChildViewById(rootView, id);
      if (viewUnreadNotice == null) {
        break missingId;
      }

      return new ItemSystemMessageBinding((FrameLayout) rootView, cytContainer, imgIcon,
          swipeMenuLayout, tvItemChatConversationTime, txtContent, txtTitle, viewUnreadNotice);
    }
    // Example: if only view_unread_notice is absent, the five earlier lookups succeed and the
    // message ends with the resource name for view_unread_notice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
