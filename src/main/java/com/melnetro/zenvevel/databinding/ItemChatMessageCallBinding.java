/*
 * Binds item_chat_message_call, a LinearLayout row with an inner content layout and two text
 * views. inflate builds the tree and calls bind, which looks up the three children below the root
 * in order and reuses the root as videoLayout. bind throws with the first missing ID rather than
 * returning a partial binding.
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

public final class ItemChatMessageCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemChatMessageCallContent;

  @NonNull
  public final TextView tvChatMessageBlueDiamondNum;

  @NonNull
  public final TextView tvChatMessageDuration;

  /**
   * Not looked up by ID, because it is the root itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout videoLayout;

  private ItemChatMessageCallBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemChatMessageCallContent,
      @NonNull TextView tvChatMessageBlueDiamondNum, @NonNull TextView tvChatMessageDuration,
      @NonNull LinearLayout videoLayout) {
    this.rootView = rootView;
    this.itemChatMessageCallContent = itemChatMessageCallContent;
    this.tvChatMessageBlueDiamondNum = tvChatMessageBlueDiamondNum;
    this.tvChatMessageDuration = tvChatMessageDuration;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for root layout params. Attachment happens below with addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_message_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageCallBinding bind(@NonNull View rootView) {
    // Every required child must be found; otherwise the missing ID is reported.
    int id;
    missingId: {
      id = R.id.item_chat_message_call_content;
      LinearLayout itemChatMessageCallContent = ViewBindings.findChildViewById(rootView, id);
      if (itemChatMessageCallContent == null) {
        break missingId;
      }

      // If both this and the duration view are missing, the error names only
      // tv_chat_message_blue_diamond_num, since the first failed lookup breaks out.
      id = R.id.tv_chat_message_blue_diamond_num;
      TextView tvChatMessageBlueDiamondNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMessageBlueDiamondNum == null) {
        break missingId;
      }

      id = R.id.tv_chat_message_duration;
      TextView tvChatMessageDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMessageDuration == null) {
        break missingId;
      }

      // findChildViewById does not match the root, so the root is taken by cast. A root that is
      // not a LinearLayout throws ClassCastException, not the missing-ID error.
      LinearLayout videoLayout = (LinearLayout) rootView;

      return new ItemChatMessageCallBinding((LinearLayout) rootView, itemChatMessageCallContent,
          tvChatMessageBlueDiamondNum, tvChatMessageDuration, videoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
