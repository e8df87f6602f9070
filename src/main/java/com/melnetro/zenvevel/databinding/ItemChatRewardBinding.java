/*
 * Binds the item_chat_reward layout, whose root is a ConstraintLayout, to four typed fields.
 * inflate builds the tree from that layout, and bind turns any matching tree into a binding,
 * failing fast when a required view is absent. Unlike the reward3 binding, getRoot here returns a
 * ConstraintLayout, so code that holds the root must use that type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class ItemChatRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDrill;

  @NonNull
  public final ImageView imgPresent;

  /**
   * lyt is a LinearLayout found by ID inside the root; it is not the root itself.
   */
  @NonNull
  public final LinearLayout lyt;

  @NonNull
  public final TextView txtDrillCount;

  private ItemChatRewardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgDrill,
      @NonNull ImageView imgPresent, @NonNull LinearLayout lyt, @NonNull TextView txtDrillCount) {
    this.rootView = rootView;
    this.imgDrill = imgDrill;
    this.imgPresent = imgPresent;
    this.lyt = lyt;
    this.txtDrillCount = txtDrillCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching, when asked, happens through
    // addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_chat_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRewardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.img_drill;
      ImageView imgDrill = ViewBindings.findChildViewById(rootView, id);
      if (imgDrill == null) {
        break missingId;
      }

      id = R.id.img_present;
      ImageView imgPresent = ViewBindings.findChildViewById(rootView, id);
      if (imgPresent == null) {
        break missingId;
      }

      id = R.id.lyt;
      LinearLayout lyt = ViewBindings.findChildViewById(rootView, id);
      if (lyt == null) {
        break missingId;
      }

      id = R.id.txt_drill_count;
      TextView txtDrillCount = ViewBindings.findChildViewById(rootView, id);
      if (txtDrillCount == null) {
        break missingId;
      }

      // This is reached only when all four lookups found a view. The cast then requires the tree's
      // root to be a ConstraintLayout, so binding a tree from a different layout can throw
      // ClassCastException even if every ID is present.
      return new ItemChatRewardBinding((ConstraintLayout) rootView, imgDrill, imgPresent, lyt,
          txtDrillCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
