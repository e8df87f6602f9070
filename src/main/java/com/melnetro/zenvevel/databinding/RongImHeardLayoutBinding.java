/*
 * Binds the conversation header layout, whose root is a LinearLayout. After inflation, bind looks
 * up five children (a ConstraintLayout, an ImageView and three TextViews) and exposes them as
 * final fields. The no-parent inflate delegates to the three-argument one, which inflates,
 * optionally attaches, and hands the root to bind. A binding exists only when every one of the
 * five views was found.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class RongImHeardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout flSystemNotice;

  @NonNull
  public final ImageView ivItemChatConversationHead;

  @NonNull
  public final TextView tvItemChatConversationDesc;

  @NonNull
  public final TextView tvItemChatConversationName;

  @NonNull
  public final TextView tvItemChatConversationUnread;

  /**
   * Only bind calls this, after all five lookups have succeeded, so no field is ever null.
   */
  private RongImHeardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout flSystemNotice, @NonNull ImageView ivItemChatConversationHead,
      @NonNull TextView tvItemChatConversationDesc, @NonNull TextView tvItemChatConversationName,
      @NonNull TextView tvItemChatConversationUnread) {
    this.rootView = rootView;
    this.flSystemNotice = flSystemNotice;
    this.ivItemChatConversationHead = ivItemChatConversationHead;
    this.tvItemChatConversationDesc = tvItemChatConversationDesc;
    this.tvItemChatConversationName = tvItemChatConversationName;
    this.tvItemChatConversationUnread = tvItemChatConversationUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RongImHeardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RongImHeardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true. Parent still supplies
    // layout params, and the manual addView below attaches the root, so a true flag with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.rong_im_heard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RongImHeardLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in field order and stop at the first null. For example, if fl_system_notice
    // is found but iv_item_chat_conversation_head is not, id still holds the head id when the
    // break fires. The message then names that view, and the later three views are never searched.
    missingId: {
      id = R.id.fl_system_notice;
      ConstraintLayout flSystemNotice = ViewBindings.findChildViewById(rootView, id);
      if (flSystemNotice == null) {
        break missingId;
      }

      id = R.id.iv_item_chat_conversation_head;
      ImageView ivItemChatConversationHead = ViewBindings.findChildViewById(rootView, id);
      if (ivItemChatConversationHead == null) {
        break missingId;
      }

      id = R.id.tv_item_chat_conversation_desc;
      TextView tvItemChatConversationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChatConversationDesc == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout,
      // such as the root of another layout.
      return new RongImHeardLayoutBinding((LinearLayout) rootView, flSystemNotice,
          ivItemChatConversationHead, tvItemChatConversationDesc, tvItemChatConversationName,
          tvItemChatConversationUnread);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
