/*
 * Binds the activity_exposure layout, rooted in a FrameLayout, to typed fields, including two
 * custom view classes and a ConstraintLayout Guideline. inflate builds the tree, attaches it to a
 * parent only on request, and always finishes in bind. bind looks up twelve views by id in a fixed
 * order, interleaved with casting the root into fytContainer. The first missing id ends the
 * lookups with a NullPointerException carrying its resource name. A binding therefore exists only
 * when the whole tree matches.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ExposureHeartOpenAnimView;
import com.melnetro.zenvevel.widget.ExposureProgressView;

public final class ActivityExposureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExposureHeartOpenAnimView exposureHeartAnim;

  @NonNull
  public final ImageView exposureProgressShadow;

  @NonNull
  public final ExposureProgressView exposureProgressView;

  /**
   * Holds the root FrameLayout itself, cast in bind without a lookup, so it equals getRoot().
   */
  @NonNull
  public final FrameLayout fytContainer;

  /**
   * A Guideline is a View in the tree, so it is found and required like any other view even though
   * it only positions its siblings.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgDrill;

  @NonNull
  public final LinearLayout lytContent;

  @NonNull
  public final TextView tvChatExposureSeeVideo;

  @NonNull
  public final TextView txtBuy;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtSkill;

  private ActivityExposureBinding(@NonNull FrameLayout rootView,
      @NonNull ExposureHeartOpenAnimView exposureHeartAnim,
      @NonNull ImageView exposureProgressShadow,
      @NonNull ExposureProgressView exposureProgressView, @NonNull FrameLayout fytContainer,
      @NonNull Guideline guideLine, @NonNull ImageView imgClose, @NonNull ImageView imgDrill,
      @NonNull LinearLayout lytContent, @NonNull TextView tvChatExposureSeeVideo,
      @NonNull TextView txtBuy, @NonNull TextView txtCount, @NonNull TextView txtInfo,
      @NonNull TextView txtSkill) {
    this.rootView = rootView;
    this.exposureHeartAnim = exposureHeartAnim;
    this.exposureProgressShadow = exposureProgressShadow;
    this.exposureProgressView = exposureProgressView;
    this.fytContainer = fytContainer;
    this.guideLine = guideLine;
    this.imgClose = imgClose;
    this.imgDrill = imgDrill;
    this.lytContent = lytContent;
    this.tvChatExposureSeeVideo = tvChatExposureSeeVideo;
    this.txtBuy = txtBuy;
    this.txtCount = txtCount;
    this.txtInfo = txtInfo;
    this.txtSkill = txtSkill;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExposureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExposureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent is used only to build the root's layout params, and
    // addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.activity_exposure, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout containing all twelve ids; it can come from inflate or from a
   * tree the caller built from this layout.
   */
  @NonNull
  public static ActivityExposureBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup, so if the block is left early, id holds the view that
      // failed.
      id = R.id.exposure_heart_anim;
      // The return type of findChildViewById follows the assignment. A view with this id but a
      // different class throws ClassCastException here rather than the missing-view
      // NullPointerException.
      ExposureHeartOpenAnimView exposureHeartAnim = ViewBindings.findChildViewById(rootView, id);
      if (exposureHeartAnim == null) {
        break missingId;
      }

      id = R.id.exposure_progress_shadow;
      ImageView exposureProgressShadow = ViewBindings.findChildViewById(rootView, id);
      if (exposureProgressShadow == null) {
        break missingId;
      }

      id = R.id.exposure_progress_view;
      ExposureProgressView exposureProgressView = ViewBindings.findChildViewById(rootView, id);
      if (exposureProgressView == null) {
        break missingId;
      }

      // The root cast sits after the first three lookups: if one of them fails, the
      // NullPointerException is thrown first; otherwise a non-FrameLayout root throws
      // ClassCastException here.
      FrameLayout fytContainer = (FrameLayout) rootView;

      id = R.id.guide_line;
      // Guideline is a ConstraintLayout class, so this layout needs a ConstraintLayout somewhere
      // below the FrameLayout root for the guideline to take effect.
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_drill;
      ImageView imgDrill = ViewBindings.findChildViewById(rootView, id);
      if (imgDrill == null) {
        break missingId;
      }

      id = R.id.lyt_content;
      LinearLayout lytContent = ViewBindings.findChildViewById(rootView, id);
      if (lytContent == null) {
        break missingId;
      }

      id = R.id.tv_chat_exposure_see_video;
      TextView tvChatExposureSeeVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvChatExposureSeeVideo == null) {
        break missingId;
      }

      id = R.id.txt_buy;
      TextView txtBuy = ViewBindings.findChildViewById(rootView, id);
      if (txtBuy == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txt_info;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txt_skill;
      TextView txtSkill = ViewBindings.findChildViewById(rootView, id);
      if (txtSkill == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all arguments satisfy the @NonNull
      // constructor parameters.
      return new ActivityExposureBinding((FrameLayout) rootView, exposureHeartAnim,
          exposureProgressShadow, exposureProgressView, fytContainer, guideLine, imgClose, imgDrill,
          lytContent, tvChatExposureSeeVideo, txtBuy, txtCount, txtInfo, txtSkill);
    }
    // getResourceName gives package:type/entry; for example, a missing txt_skill gives a message
    // ending in ":id/txt_skill".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
