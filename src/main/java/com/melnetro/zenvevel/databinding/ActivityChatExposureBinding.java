/*
 * Wraps a layout whose root is a FrameLayout and gives typed, non-null access to eleven views
 * inside it. Either inflate overload builds the tree from R.layout.activity_chat_exposure and
 * hands it to bind. Bind looks each child up by id in a fixed order. It then either builds the
 * holder or throws an exception that names the first id it could not find. Every field is final,
 * so a holder stays tied to the one tree it was built from.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class ActivityChatExposureBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, already typed as FrameLayout so callers need
   * no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View anchorChatExposureAvatar;

  @NonNull
  public final View bottom;

  @NonNull
  public final ImageView ivChatExposureAvatar;

  @NonNull
  public final ImageView ivChatExposureBg;

  @NonNull
  public final ImageView ivChatExposureClose;

  @NonNull
  public final LinearLayout llChatExposureDiamond;

  /**
   * Found by id among the root's descendants, so it is a nested ConstraintLayout and not the
   * FrameLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootChatExposure;

  @NonNull
  public final TextView tvChatExposureBuy;

  @NonNull
  public final TextView tvChatExposureDiamond;

  @NonNull
  public final TextView tvChatExposureInfo;

  @NonNull
  public final TextView tvChatExposureSeeVideo;

  /**
   * Private, so the only way to get a holder is bind, which passes in views it has already checked
   * for null.
   */
  private ActivityChatExposureBinding(@NonNull FrameLayout rootView,
      @NonNull View anchorChatExposureAvatar, @NonNull View bottom,
      @NonNull ImageView ivChatExposureAvatar, @NonNull ImageView ivChatExposureBg,
      @NonNull ImageView ivChatExposureClose, @NonNull LinearLayout llChatExposureDiamond,
      @NonNull ConstraintLayout rootChatExposure, @NonNull TextView tvChatExposureBuy,
      @NonNull TextView tvChatExposureDiamond, @NonNull TextView tvChatExposureInfo,
      @NonNull TextView tvChatExposureSeeVideo) {
    this.rootView = rootView;
    this.anchorChatExposureAvatar = anchorChatExposureAvatar;
    this.bottom = bottom;
    this.ivChatExposureAvatar = ivChatExposureAvatar;
    this.ivChatExposureBg = ivChatExposureBg;
    this.ivChatExposureClose = ivChatExposureClose;
    this.llChatExposureDiamond = llChatExposureDiamond;
    this.rootChatExposure = rootChatExposure;
    this.tvChatExposureBuy = tvChatExposureBuy;
    this.tvChatExposureDiamond = tvChatExposureDiamond;
    this.tvChatExposureInfo = tvChatExposureInfo;
    this.tvChatExposureSeeVideo = tvChatExposureSeeVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatExposureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the root's
    // layout_ attributes take effect only once the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatExposureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below. That way the parent only
    // supplies layout params, and bind receives the inflated root rather than the parent that
    // inflate would return when attaching.
    View root = inflater.inflate(R.layout.activity_chat_exposure, parent, false);
    // Passing true with a null parent makes the addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatExposureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, and only a complete
    // set of views reaches the return inside it.
    missingId: {
      id = R.id.anchor_chat_exposure_avatar;
      View anchorChatExposureAvatar = ViewBindings.findChildViewById(rootView, id);
      if (anchorChatExposureAvatar == null) {
        break missingId;
      }

      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.iv_chat_exposure_avatar;
      ImageView ivChatExposureAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivChatExposureAvatar == null) {
        break missingId;
      }

      // Example: if this view is absent, id still holds R.id.iv_chat_exposure_bg at the break, so
      // the message names it and the seven lookups after it never run.
      id = R.id.iv_chat_exposure_bg;
      ImageView ivChatExposureBg = ViewBindings.findChildViewById(rootView, id);
      if (ivChatExposureBg == null) {
        break missingId;
      }

      id = R.id.iv_chat_exposure_close;
      ImageView ivChatExposureClose = ViewBindings.findChildViewById(rootView, id);
      if (ivChatExposureClose == null) {
        break missingId;
      }

      id = R.id.ll_chat_exposure_diamond;
      LinearLayout llChatExposureDiamond = ViewBindings.findChildViewById(rootView, id);
      if (llChatExposureDiamond == null) {
        break missingId;
      }

      id = R.id.root_chat_exposure;
      ConstraintLayout rootChatExposure = ViewBindings.findChildViewById(rootView, id);
      if (rootChatExposure == null) {
        break missingId;
      }

      id = R.id.tv_chat_exposure_buy;
      TextView tvChatExposureBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvChatExposureBuy == null) {
        break missingId;
      }

      id = R.id.tv_chat_exposure_diamond;
      TextView tvChatExposureDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvChatExposureDiamond == null) {
        break missingId;
      }

      id = R.id.tv_chat_exposure_info;
      TextView tvChatExposureInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvChatExposureInfo == null) {
        break missingId;
      }

      id = R.id.tv_chat_exposure_see_video;
      TextView tvChatExposureSeeVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvChatExposureSeeVideo == null) {
        break missingId;
      }

      // The FrameLayout cast happens only here, after all eleven lookups succeed. A root of
      // another type fails with ClassCastException, not with the missing-view message.
      return new ActivityChatExposureBinding((FrameLayout) rootView, anchorChatExposureAvatar,
          bottom, ivChatExposureAvatar, ivChatExposureBg, ivChatExposureClose,
          llChatExposureDiamond, rootChatExposure, tvChatExposureBuy, tvChatExposureDiamond,
          tvChatExposureInfo, tvChatExposureSeeVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
