/*
 * Gives typed access to the image view and text view of the item_chat_message_gift_right layout
 * under a LinearLayout root. It looks up the same two ids, img_gift and txt_gift_number, as the
 * left gift binding, but it inflates a different layout resource. Every inflate path ends in bind,
 * which throws if either view is absent.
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

public final class ItemChatMessageGiftRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final TextView txtGiftNumber;

  private ItemChatMessageGiftRightBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgGift, @NonNull TextView txtGiftNumber) {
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
  public static ItemChatMessageGiftRightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageGiftRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_chat_message_gift_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageGiftRightBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id then names it.
    int id;
    // If img_gift is found but txt_gift_number is not, id holds R.id.txt_gift_number at the break,
    // and the thrown message carries that resource's name.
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

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemChatMessageGiftRightBinding((LinearLayout) rootView, imgGift, txtGiftNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
