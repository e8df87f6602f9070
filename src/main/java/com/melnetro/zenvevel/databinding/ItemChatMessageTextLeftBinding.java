/*
 * Holds a divider View and the source and target TextViews of the item_chat_message_text_left
 * layout, whose root is a LinearLayout. inflate builds the view tree and delegates to bind, the
 * one place the private constructor is called. bind finds each child by id in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. Callers therefore get all
 * three children bound, or an exception.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class ItemChatMessageTextLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View lineItemChatMessageText;

  @NonNull
  public final TextView tvItemChatMessageTextSource;

  @NonNull
  public final TextView tvItemChatMessageTextTarget;

  private ItemChatMessageTextLeftBinding(@NonNull LinearLayout rootView,
      @NonNull View lineItemChatMessageText, @NonNull TextView tvItemChatMessageTextSource,
      @NonNull TextView tvItemChatMessageTextTarget) {
    this.rootView = rootView;
    this.lineItemChatMessageText = lineItemChatMessageText;
    this.tvItemChatMessageTextSource = tvItemChatMessageTextSource;
    this.tvItemChatMessageTextTarget = tvItemChatMessageTextTarget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageTextLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageTextLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply. Attaching is a separate addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_message_text_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageTextLeftBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are missing. With divider
      // and target both absent, the divider is named.
      id = R.id.line_item_chat_message_text;
      View lineItemChatMessageText = ViewBindings.findChildViewById(rootView, id);
      if (lineItemChatMessageText == null) {
        break missingId;
      }

      id = R.id.tv_item_chat_message_text_source;
      TextView tvItemChatMessageTextSource = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChatMessageTextSource == null) {
        break missingId;
      }

      id = R.id.tv_item_chat_message_text_target;
      TextView tvItemChatMessageTextTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChatMessageTextTarget == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even though every child
      // was found.
      return new ItemChatMessageTextLeftBinding((LinearLayout) rootView, lineItemChatMessageText,
          tvItemChatMessageTextSource, tvItemChatMessageTextTarget);
    }
    // Example: if only tv_item_chat_message_text_source is absent, id holds it when the break
    // occurs, and the exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
