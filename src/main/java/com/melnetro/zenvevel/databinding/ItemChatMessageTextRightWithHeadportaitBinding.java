/*
 * Holds two ImageViews, ivChatTopOfficial and ivHeadPortait, from the
 * item_chat_message_text_right_with_headportait layout, with a LinearLayout root. inflate produces
 * the root and passes it to bind, which finds both images and builds the holder through the
 * private constructor. If either image is absent, bind throws a NullPointerException naming its
 * id, so a holder is never returned with an image missing.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class ItemChatMessageTextRightWithHeadportaitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChatTopOfficial;

  @NonNull
  public final ImageView ivHeadPortait;

  private ItemChatMessageTextRightWithHeadportaitBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChatTopOfficial, @NonNull ImageView ivHeadPortait) {
    this.rootView = rootView;
    this.ivChatTopOfficial = ivChatTopOfficial;
    this.ivHeadPortait = ivHeadPortait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageTextRightWithHeadportaitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageTextRightWithHeadportaitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent without attaching. A true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_chat_message_text_right_with_headportait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageTextRightWithHeadportaitBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named.
    int id;
    missingId: {
      // iv_chat_top_official is checked first, so it is the id reported when both images are
      // missing.
      id = R.id.iv_chat_top_official;
      ImageView ivChatTopOfficial = ViewBindings.findChildViewById(rootView, id);
      if (ivChatTopOfficial == null) {
        break missingId;
      }

      id = R.id.iv_head_portait;
      ImageView ivHeadPortait = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPortait == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new ItemChatMessageTextRightWithHeadportaitBinding((LinearLayout) rootView,
          ivChatTopOfficial, ivHeadPortait);
    }
    // If iv_chat_top_official is found but iv_head_portait is not, id is R.id.iv_head_portait, and
    // the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
