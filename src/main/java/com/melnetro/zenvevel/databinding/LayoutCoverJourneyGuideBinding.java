/*
 * Maps the views of the layout_cover_journey_guide resource to typed fields. inflate creates the
 * view tree and always hands its root to bind. bind first takes the root itself as coverContent,
 * then resolves eight required children by ID in a fixed order. The result is an instance holding
 * the root twice, once as rootView and once as coverContent, plus the eight children. A missing
 * child ends the process with a NullPointerException naming its ID.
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

public final class LayoutCoverJourneyGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView. bind takes it from the root by cast rather than by an ID
   * lookup.
   */
  @NonNull
  public final ConstraintLayout coverContent;

  @NonNull
  public final LinearLayout flGuideTipsContainer;

  @NonNull
  public final ImageView ivGuideArrow;

  @NonNull
  public final ImageView ivStopJourney;

  @NonNull
  public final LinearLayout llControlContainer;

  @NonNull
  public final TextView tvChatUp;

  @NonNull
  public final TextView tvGuideDes;

  @NonNull
  public final TextView tvNextStep;

  /**
   * Declared as an ImageView despite its tv prefix; bind looks it up as an ImageView.
   */
  @NonNull
  public final ImageView tvStartJourney;

  /**
   * Private; bind is the only caller and passes the root as both the first and second argument.
   */
  private LayoutCoverJourneyGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coverContent, @NonNull LinearLayout flGuideTipsContainer,
      @NonNull ImageView ivGuideArrow, @NonNull ImageView ivStopJourney,
      @NonNull LinearLayout llControlContainer, @NonNull TextView tvChatUp,
      @NonNull TextView tvGuideDes, @NonNull TextView tvNextStep,
      @NonNull ImageView tvStartJourney) {
    this.rootView = rootView;
    this.coverContent = coverContent;
    this.flGuideTipsContainer = flGuideTipsContainer;
    this.ivGuideArrow = ivGuideArrow;
    this.ivStopJourney = ivStopJourney;
    this.llControlContainer = llControlContainer;
    this.tvChatUp = tvChatUp;
    this.tvGuideDes = tvGuideDes;
    this.tvNextStep = tvNextStep;
    this.tvStartJourney = tvStartJourney;
  }

  /**
   * Returns the root, which is the same object exposed as coverContent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoverJourneyGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoverJourneyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, supplies only the root's layout params here. The attach happens in the
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_cover_journey_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoverJourneyGuideBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by resource name.
    ConstraintLayout coverContent = (ConstraintLayout) rootView;

    // coverContent was cast from rootView before this point. A root that is not a ConstraintLayout
    // therefore fails with ClassCastException before any child is looked up.
    int id;
    // Each failed lookup breaks out with id still set to the ID just tried. If tv_chat_up and
    // tv_next_step are both missing, tv_chat_up comes first and is the one reported.
    missingId: {
      id = R.id.fl_guide_tips_container;
      LinearLayout flGuideTipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (flGuideTipsContainer == null) {
        break missingId;
      }

      id = R.id.iv_guide_arrow;
      ImageView ivGuideArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideArrow == null) {
        break missingId;
      }

      id = R.id.iv_stop_journey;
      ImageView ivStopJourney = ViewBindings.findChildViewById(rootView, id);
      if (ivStopJourney == null) {
        break missingId;
      }

      id = R.id.ll_control_container;
      LinearLayout llControlContainer = ViewBindings.findChildViewById(rootView, id);
      if (llControlContainer == null) {
        break missingId;
      }

      id = R.id.tv_chat_up;
      TextView tvChatUp = ViewBindings.findChildViewById(rootView, id);
      if (tvChatUp == null) {
        break missingId;
      }

      id = R.id.tv_guide_des;
      TextView tvGuideDes = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideDes == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_start_journey;
      ImageView tvStartJourney = ViewBindings.findChildViewById(rootView, id);
      if (tvStartJourney == null) {
        break missingId;
      }

      // The first two arguments are the same view: rootView cast again, and coverContent, which
      // was taken from it above.
      return new LayoutCoverJourneyGuideBinding((ConstraintLayout) rootView, coverContent,
          flGuideTipsContainer, ivGuideArrow, ivStopJourney, llControlContainer, tvChatUp,
          tvGuideDes, tvNextStep, tvStartJourney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields a package:id/entry name, such as one ending in id/tv_chat_up, which
    // is appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
