/*
 * Wraps the activity_chat_reward_detail2 layout under a LinearLayout root. Bind finds three
 * descendants by id (two images and a text) and exposes the root a second time as lytContainer.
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

public final class ActivityChatRewardDetail2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgContentBg;

  @NonNull
  public final LinearLayout lytContainer;

  @NonNull
  public final TextView txtReward;

  private ActivityChatRewardDetail2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCancel, @NonNull ImageView imgContentBg,
      @NonNull LinearLayout lytContainer, @NonNull TextView txtReward) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.imgContentBg = imgContentBg;
    this.lytContainer = lytContainer;
    this.txtReward = txtReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRewardDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRewardDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params and attaching happens separately, because bind
    // must receive the inflated root.
    View root = inflater.inflate(R.layout.activity_chat_reward_detail2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRewardDetail2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order: img_cancel, then img_content_bg, then txt_reward. The first one
    // that is missing ends the block.
    missingId: {
      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_content_bg;
      ImageView imgContentBg = ViewBindings.findChildViewById(rootView, id);
      if (imgContentBg == null) {
        break missingId;
      }

      // This cast sits between lookups. If the root is not a LinearLayout, ClassCastException is
      // thrown after both image checks pass but before txt_reward is searched for.
      LinearLayout lytContainer = (LinearLayout) rootView;

      id = R.id.txt_reward;
      TextView txtReward = ViewBindings.findChildViewById(rootView, id);
      if (txtReward == null) {
        break missingId;
      }

      return new ActivityChatRewardDetail2Binding((LinearLayout) rootView, imgCancel, imgContentBg,
          lytContainer, txtReward);
    }
    // The message carries the resource name of whichever id was set last, the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
