/*
 * Holds the divider, an ImageView and the source and target TextViews of the
 * item_chat_message_text_right1 layout, whose root is a ConstraintLayout. Both inflate overloads
 * inflate the layout and forward the root to bind, the only caller of the private constructor.
 * bind resolves four ids in a fixed order and breaks out at the first null, throwing a
 * NullPointerException that names that id. Every holder it returns therefore has all four children
 * set.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class ItemChatMessageTextRight1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View lineItemChatMessageText;

  /**
   * This field is declared as ImageView, and the assignment in bind casts the found view to that
   * type. A view of another type at pb_item_text_target throws ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final ImageView pbItemTextTarget;

  @NonNull
  public final TextView tvItemChatMessageTextSource;

  @NonNull
  public final TextView tvItemChatMessageTextTarget;

  private ItemChatMessageTextRight1Binding(@NonNull ConstraintLayout rootView,
      @NonNull View lineItemChatMessageText, @NonNull ImageView pbItemTextTarget,
      @NonNull TextView tvItemChatMessageTextSource,
      @NonNull TextView tvItemChatMessageTextTarget) {
    this.rootView = rootView;
    this.lineItemChatMessageText = lineItemChatMessageText;
    this.pbItemTextTarget = pbItemTextTarget;
    this.tvItemChatMessageTextSource = tvItemChatMessageTextSource;
    this.tvItemChatMessageTextTarget = tvItemChatMessageTextTarget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageTextRight1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageTextRight1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root the parent's layout params. The
    // following addView requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_message_text_right1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageTextRight1Binding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named.
    int id;
    missingId: {
      // The lookup order is divider, image, source, target. Only the first missing id is reported,
      // so a layout missing both pb_item_text_target and the target text reports
      // pb_item_text_target.
      id = R.id.line_item_chat_message_text;
      View lineItemChatMessageText = ViewBindings.findChildViewById(rootView, id);
      if (lineItemChatMessageText == null) {
        break missingId;
      }

      id = R.id.pb_item_text_target;
      ImageView pbItemTextTarget = ViewBindings.findChildViewById(rootView, id);
      if (pbItemTextTarget == null) {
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

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemChatMessageTextRight1Binding((ConstraintLayout) rootView,
          lineItemChatMessageText, pbItemTextTarget, tvItemChatMessageTextSource,
          tvItemChatMessageTextTarget);
    }
    // id is the failed lookup's id. For example, if the first three views are found and
    // tv_item_chat_message_text_target is not, the exception names
    // tv_item_chat_message_text_target.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
