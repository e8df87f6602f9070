/*
 * Holds typed references to the views of the item_chat_message_status layout: a FrameLayout root,
 * an error ImageView and a ProgressBar. Both inflate overloads inflate the layout and pass the new
 * root to bind. bind looks up each child by id and builds the holder through the private
 * constructor, so every instance comes from bind. A missing child makes bind throw a
 * NullPointerException naming that id, and a root that is not a FrameLayout fails the cast.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class ItemChatMessageStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of looking up
   * a child, so this field and getRoot() return one view.
   */
  @NonNull
  public final FrameLayout flItemChatMessageStatus;

  @NonNull
  public final ImageView ivItemChatMessageError;

  @NonNull
  public final ProgressBar pbItemChatMessage;

  private ItemChatMessageStatusBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flItemChatMessageStatus, @NonNull ImageView ivItemChatMessageError,
      @NonNull ProgressBar pbItemChatMessage) {
    this.rootView = rootView;
    this.flItemChatMessageStatus = flItemChatMessageStatus;
    this.ivItemChatMessageError = ivItemChatMessageError;
    this.pbItemChatMessage = pbItemChatMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // adding the view; addView below does the attaching. When attachToParent is true, parent must
    // be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_chat_message_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageStatusBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named.
    int id;
    missingId: {
      FrameLayout flItemChatMessageStatus = (FrameLayout) rootView;

      id = R.id.iv_item_chat_message_error;
      ImageView ivItemChatMessageError = ViewBindings.findChildViewById(rootView, id);
      if (ivItemChatMessageError == null) {
        break missingId;
      }

      id = R.id.pb_item_chat_message;
      ProgressBar pbItemChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (pbItemChatMessage == null) {
        break missingId;
      }

      return new ItemChatMessageStatusBinding((FrameLayout) rootView, flItemChatMessageStatus,
          ivItemChatMessageError, pbItemChatMessage);
    }
    // This line is reached only through a break, so id holds the first lookup that returned null.
    // For example, if the error icon is found but the progress bar is not, id is
    // R.id.pb_item_chat_message and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
