/*
 * Holds typed references to the activity_emotion_deal layout's ConstraintLayout root and six views
 * found inside it. inflate builds the tree and passes it to bind. bind looks up each view by id in
 * declaration order and returns a binding only when all six are present; otherwise it throws a
 * NullPointerException naming the first missing id. Every field except the root comes from a
 * lookup.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public final class ActivityEmotionDealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvEmotions;

  @NonNull
  public final ToolbarView tlEmotionToolbar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvManagerEmotion;

  @NonNull
  public final TextView tvMoveToTop;

  @NonNull
  public final ConstraintLayout tvMoveToTopContainer;

  private ActivityEmotionDealBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvEmotions, @NonNull ToolbarView tlEmotionToolbar,
      @NonNull TextView tvDelete, @NonNull TextView tvManagerEmotion, @NonNull TextView tvMoveToTop,
      @NonNull ConstraintLayout tvMoveToTopContainer) {
    this.rootView = rootView;
    this.rvEmotions = rvEmotions;
    this.tlEmotionToolbar = tlEmotionToolbar;
    this.tvDelete = tvDelete;
    this.tvManagerEmotion = tvManagerEmotion;
    this.tvMoveToTop = tvMoveToTop;
    this.tvMoveToTopContainer = tvMoveToTopContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmotionDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmotionDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; it is never attached during inflation, and
    // the attach happens on the next lines when requested.
    View root = inflater.inflate(R.layout.activity_emotion_deal, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding all six ids. If a lookup fails, the
   * NullPointerException comes before the root cast is ever attempted.
   */
  @NonNull
  public static ActivityEmotionDealBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The search covers views below rootView. id is updated before each lookup so the error
      // message can name the view that failed.
      id = R.id.rv_emotions;
      RecyclerView rvEmotions = ViewBindings.findChildViewById(rootView, id);
      if (rvEmotions == null) {
        break missingId;
      }

      id = R.id.tl_emotion_toolbar;
      ToolbarView tlEmotionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tlEmotionToolbar == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_manager_emotion;
      TextView tvManagerEmotion = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerEmotion == null) {
        break missingId;
      }

      id = R.id.tv_move_to_top;
      TextView tvMoveToTop = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveToTop == null) {
        break missingId;
      }

      id = R.id.tv_move_to_top_container;
      ConstraintLayout tvMoveToTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveToTopContainer == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups succeed; a root of another type throws
      // ClassCastException.
      return new ActivityEmotionDealBinding((ConstraintLayout) rootView, rvEmotions,
          tlEmotionToolbar, tvDelete, tvManagerEmotion, tvMoveToTop, tvMoveToTopContainer);
    }
    // For example, a missing tv_delete gives a message ending in ":id/tv_delete", taken from the
    // resource's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
