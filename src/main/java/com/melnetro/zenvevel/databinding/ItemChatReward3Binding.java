/*
 * Binds the item_chat_reward3 layout, rooted in a LinearLayout, to six typed view fields. Both
 * inflate overloads create the tree and pass it to bind. bind looks up each view by ID in a fixed
 * order and builds the instance through the private constructor only when all six exist. The IDs
 * img_drill, img_present, lyt and txt_drill_count also appear in the item_chat_reward binding, but
 * each class searches only beneath its own root, so the shared names do not clash.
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

public final class ItemChatReward3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDrill;

  @NonNull
  public final ImageView imgPresent;

  @NonNull
  public final LinearLayout llGiftContainer;

  @NonNull
  public final LinearLayout lyt;

  @NonNull
  public final TextView tvSendGift;

  @NonNull
  public final TextView txtDrillCount;

  private ItemChatReward3Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgDrill,
      @NonNull ImageView imgPresent, @NonNull LinearLayout llGiftContainer,
      @NonNull LinearLayout lyt, @NonNull TextView tvSendGift, @NonNull TextView txtDrillCount) {
    this.rootView = rootView;
    this.imgDrill = imgDrill;
    this.imgPresent = imgPresent;
    this.llGiftContainer = llGiftContainer;
    this.lyt = lyt;
    this.tvSendGift = tvSendGift;
    this.txtDrillCount = txtDrillCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatReward3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params; those come only when a
    // ViewGroup is passed to the other overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatReward3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards means the returned root is the
    // layout's own root, never the parent. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_chat_reward3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatReward3Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.img_drill;
      // findChildViewById is generic, so its result is cast to ImageView at this assignment. A
      // view of another type carrying this ID fails with ClassCastException instead of reaching
      // the null check.
      ImageView imgDrill = ViewBindings.findChildViewById(rootView, id);
      if (imgDrill == null) {
        break missingId;
      }

      id = R.id.img_present;
      ImageView imgPresent = ViewBindings.findChildViewById(rootView, id);
      if (imgPresent == null) {
        break missingId;
      }

      id = R.id.ll_gift_container;
      LinearLayout llGiftContainer = ViewBindings.findChildViewById(rootView, id);
      if (llGiftContainer == null) {
        break missingId;
      }

      id = R.id.lyt;
      LinearLayout lyt = ViewBindings.findChildViewById(rootView, id);
      if (lyt == null) {
        break missingId;
      }

      id = R.id.tv_send_gift;
      TextView tvSendGift = ViewBindings.findChildViewById(rootView, id);
      if (tvSendGift == null) {
        break missingId;
      }

      id = R.id.txt_drill_count;
      TextView txtDrillCount = ViewBindings.findChildViewById(rootView, id);
      if (txtDrillCount == null) {
        break missingId;
      }

      return new ItemChatReward3Binding((LinearLayout) rootView, imgDrill, imgPresent,
          llGiftContainer, lyt, tvSendGift, txtDrillCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
