/*
 * Holds the single TextView of the item_chat_message_system layout under a FrameLayout root. Both
 * inflate overloads inflate the layout and hand the root to bind, which is the only caller of the
 * private constructor. If the text view is absent, bind throws a NullPointerException that carries
 * the view's resource name.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class ItemChatMessageSystemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvItemChatMessageSys;

  private ItemChatMessageSystemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvItemChatMessageSys) {
    this.rootView = rootView;
    this.tvItemChatMessageSys = tvItemChatMessageSys;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params, but the view is added only when
    // attachToParent is true. In that case a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_chat_message_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageSystemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named.
    int id;
    missingId: {
      id = R.id.tv_item_chat_message_sys;
      TextView tvItemChatMessageSys = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChatMessageSys == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ItemChatMessageSystemBinding((FrameLayout) rootView, tvItemChatMessageSys);
    }
    // With only one lookup, this path always names R.id.tv_item_chat_message_sys in the
    // "package:id/name" form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
