/*
 * Wraps the activity_chat_reward_detail layout under a LinearLayout root and exposes eight
 * descendants found by id, plus the root again as lytContainer. Bind checks every required view
 * before building the holder, so a holder either has all nine fields set or is never created.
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

public final class ActivityChatRewardDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final ImageView imgContentBg;

  @NonNull
  public final ImageView imgDrillCount;

  @NonNull
  public final ImageView imgDrillCountLast;

  @NonNull
  public final LinearLayout lytContainer;

  @NonNull
  public final TextView txtDrillCount;

  @NonNull
  public final TextView txtDrillCountLast;

  @NonNull
  public final TextView txtReward;

  /**
   * Private, so callers get instances only from bind or inflate, never from unchecked views.
   */
  private ActivityChatRewardDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCancel, @NonNull ImageView imgContent, @NonNull ImageView imgContentBg,
      @NonNull ImageView imgDrillCount, @NonNull ImageView imgDrillCountLast,
      @NonNull LinearLayout lytContainer, @NonNull TextView txtDrillCount,
      @NonNull TextView txtDrillCountLast, @NonNull TextView txtReward) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.imgContent = imgContent;
    this.imgContentBg = imgContentBg;
    this.imgDrillCount = imgDrillCount;
    this.imgDrillCountLast = imgDrillCountLast;
    this.lytContainer = lytContainer;
    this.txtDrillCount = txtDrillCount;
    this.txtDrillCountLast = txtDrillCountLast;
    this.txtReward = txtReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRewardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRewardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflated root the value handed to bind. The
    // parent, if any, only shapes its layout params until addView runs.
    View root = inflater.inflate(R.layout.activity_chat_reward_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRewardDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the single throw after it, so no
    // holder is built with a null field.
    missingId: {
      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_content;
      ImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.img_content_bg;
      ImageView imgContentBg = ViewBindings.findChildViewById(rootView, id);
      if (imgContentBg == null) {
        break missingId;
      }

      // Example: if img_content and the views before it are found but img_drill_count is not, id
      // holds R.id.img_drill_count at the break. The message names it and the three lookups after
      // it are skipped.
      id = R.id.img_drill_count;
      ImageView imgDrillCount = ViewBindings.findChildViewById(rootView, id);
      if (imgDrillCount == null) {
        break missingId;
      }

      id = R.id.img_drill_count_last;
      ImageView imgDrillCountLast = ViewBindings.findChildViewById(rootView, id);
      if (imgDrillCountLast == null) {
        break missingId;
      }

      // The root itself serves as the container, so lytContainer and getRoot are the same view. A
      // root that is not a LinearLayout throws ClassCastException at this point.
      LinearLayout lytContainer = (LinearLayout) rootView;

      id = R.id.txt_drill_count;
      TextView txtDrillCount = ViewBindings.findChildViewById(rootView, id);
      if (txtDrillCount == null) {
        break missingId;
      }

      id = R.id.txt_drill_count_last;
      TextView txtDrillCountLast = ViewBindings.findChildViewById(rootView, id);
      if (txtDrillCountLast == null) {
        break missingId;
      }

      id = R.id.txt_reward;
      TextView txtReward = ViewBindings.findChildViewById(rootView, id);
      if (txtReward == null) {
        break missingId;
      }

      return new ActivityChatRewardDetailBinding((LinearLayout) rootView, imgCancel, imgContent,
          imgContentBg, imgDrillCount, imgDrillCountLast, lytContainer, txtDrillCount,
          txtDrillCountLast, txtReward);
    }
    // Only one id is ever reported, the first missing one in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
