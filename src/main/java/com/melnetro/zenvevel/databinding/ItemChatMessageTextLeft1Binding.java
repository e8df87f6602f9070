/*
 * Holds the source and target TextViews and a divider View of the item_chat_message_text_left1
 * layout, whose root is a LinearLayout. Both inflate overloads inflate the layout and pass the
 * root to bind, and bind is the only caller of the private constructor. bind looks up the three
 * children in a fixed order and stops at the first one that is missing, throwing a
 * NullPointerException that names it. The result is either a holder whose view fields are all
 * non-null, or no holder at all.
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

public final class ItemChatMessageTextLeft1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View lineItemChatMessageText;

  @NonNull
  public final TextView tvItemChatMessageTextSource;

  @NonNull
  public final TextView tvItemChatMessageTextTarget;

  private ItemChatMessageTextLeft1Binding(@NonNull LinearLayout rootView,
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
  public static ItemChatMessageTextLeft1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageTextLeft1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params. The
    // manual addView then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_message_text_left1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageTextLeft1Binding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named.
    int id;
    missingId: {
      // The lookups run divider, source, target. If both text views are missing, only the source
      // id is reported, because the first break wins.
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

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // three lookups have succeeded.
      return new ItemChatMessageTextLeft1Binding((LinearLayout) rootView, lineItemChatMessageText,
          tvItemChatMessageTextSource, tvItemChatMessageTextTarget);
    }
    // id still holds the lookup that failed. For example, if the divider and source are found but
    // the target is not, the message names tv_item_chat_message_text_target.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
