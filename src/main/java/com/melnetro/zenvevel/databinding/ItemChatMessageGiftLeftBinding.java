/*
 * Gives typed access to the two views of the item_chat_message_gift_left layout, an image view and
 * a text view, under a LinearLayout root. Both inflate methods create the view tree and hand it to
 * bind. bind looks up img_gift and then txt_gift_number and builds the binding only when both are
 * present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class ItemChatMessageGiftLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final TextView txtGiftNumber;

  private ItemChatMessageGiftLeftBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGift,
      @NonNull TextView txtGiftNumber) {
    this.rootView = rootView;
    this.imgGift = imgGift;
    this.txtGiftNumber = txtGiftNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageGiftLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageGiftLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attach set to false lets the root take layout params from
    // parent. addView then attaches it only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_message_gift_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageGiftLeftBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id then names it.
    int id;
    // img_gift is checked first, so if both views are missing, the error names img_gift.
    missingId: {
      id = R.id.img_gift;
      ImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.txt_gift_number;
      TextView txtGiftNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftNumber == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails with ClassCastException.
      return new ItemChatMessageGiftLeftBinding((LinearLayout) rootView, imgGift, txtGiftNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
