/*
 * Binds the fragment_journey layout to typed references to its views. The one-argument inflate
 * delegates to the three-argument inflate, which inflates the layout and passes its root to bind.
 * bind looks up each required child by ID in a fixed order and calls the private constructor only
 * when every lookup succeeds, so a built instance never holds a null view. Callers reach the views
 * through the public final fields and the root through getRoot. The class keeps no other state,
 * and nothing changes after construction.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.AnchorReocmmendRecyclerView;
import com.melnetro.zenvevel.widget.CanClickFragment;

/**
 * Each instance wraps exactly one inflated view tree; build it through inflate or bind, since the
 * constructor is private.
 */
public final class FragmentJourneyBinding implements ViewBinding {
  /**
   * Holds the layout root exactly as it was given to bind. It is private and exposed only through
   * getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cententImage;

  @NonNull
  public final CanClickFragment flDoubleClick;

  @NonNull
  public final FrameLayout flFlyContainer;

  @NonNull
  public final FrameLayout flToolbar;

  @NonNull
  public final ImageView ivChangeAnchorRecommendLayout;

  @NonNull
  public final LinearLayout ivMyCoin;

  @NonNull
  public final ImageView ivPlaneOil;

  @NonNull
  public final ImageView ivStopJourney;

  @NonNull
  public final ConstraintLayout llAnchorRecommend;

  @NonNull
  public final LinearLayout llControlContainer;

  @NonNull
  public final LinearLayout llLeakOilContainer;

  @NonNull
  public final SVGAImageView mSVGAKninghtood;

  @NonNull
  public final SVGAImageView mSVGAKninghtood1;

  @NonNull
  public final SVGAImageView mSVGAWeather;

  /**
   * The layout root itself, not a child: bind fills it by casting rootView instead of looking up
   * an ID, so it is the same object as getRoot().
   */
  @NonNull
  public final FrameLayout parent;

  /**
   * A child view found under the ID rootView1. It is a different view from the private rootView
   * field, which holds the layout root.
   */
  @NonNull
  public final FrameLayout rootView1;

  @NonNull
  public final AnchorReocmmendRecyclerView rvAnchorRecommend;

  @NonNull
  public final TextView tvChatUp;

  @NonNull
  public final TextView tvMiddleTips;

  @NonNull
  public final TextView tvPlaneCoin;

  @NonNull
  public final TextView tvRefreshRecommendAnchor;

  @NonNull
  public final ImageView tvStartJourney;

  @NonNull
  public final TextView tvWorldTourGuide;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * present in the same tree.
   */
  private FragmentJourneyBinding(@NonNull FrameLayout rootView, @NonNull ImageView cententImage,
      @NonNull CanClickFragment flDoubleClick, @NonNull FrameLayout flFlyContainer,
      @NonNull FrameLayout flToolbar, @NonNull ImageView ivChangeAnchorRecommendLayout,
      @NonNull LinearLayout ivMyCoin, @NonNull ImageView ivPlaneOil,
      @NonNull ImageView ivStopJourney, @NonNull ConstraintLayout llAnchorRecommend,
      @NonNull LinearLayout llControlContainer, @NonNull LinearLayout llLeakOilContainer,
      @NonNull SVGAImageView mSVGAKninghtood, @NonNull SVGAImageView mSVGAKninghtood1,
      @NonNull SVGAImageView mSVGAWeather, @NonNull FrameLayout parent,
      @NonNull FrameLayout rootView1, @NonNull AnchorReocmmendRecyclerView rvAnchorRecommend,
      @NonNull TextView tvChatUp, @NonNull TextView tvMiddleTips, @NonNull TextView tvPlaneCoin,
      @NonNull TextView tvRefreshRecommendAnchor, @NonNull ImageView tvStartJourney,
      @NonNull TextView tvWorldTourGuide) {
    this.rootView = rootView;
    this.cententImage = cententImage;
    this.flDoubleClick = flDoubleClick;
    this.flFlyContainer = flFlyContainer;
    this.flToolbar = flToolbar;
    this.ivChangeAnchorRecommendLayout = ivChangeAnchorRecommendLayout;
    this.ivMyCoin = ivMyCoin;
    this.ivPlaneOil = ivPlaneOil;
    this.ivStopJourney = ivStopJourney;
    this.llAnchorRecommend = llAnchorRecommend;
    this.llControlContainer = llControlContainer;
    this.llLeakOilContainer = llLeakOilContainer;
    this.mSVGAKninghtood = mSVGAKninghtood;
    this.mSVGAKninghtood1 = mSVGAKninghtood1;
    this.mSVGAWeather = mSVGAWeather;
    this.parent = parent;
    this.rootView1 = rootView1;
    this.rvAnchorRecommend = rvAnchorRecommend;
    this.tvChatUp = tvChatUp;
    this.tvMiddleTips = tvMiddleTips;
    this.tvPlaneCoin = tvPlaneCoin;
    this.tvRefreshRecommendAnchor = tvRefreshRecommendAnchor;
    this.tvStartJourney = tvStartJourney;
    this.tvWorldTourGuide = tvWorldTourGuide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root-level layout_ attributes get no container to
   * build params from. It is the same as calling inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because passing true would make the inflater return the
    // parent instead of the layout root, and bind needs the layout root. The parent, if given, is
    // still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_journey, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJourneyBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id before searching, so when a check breaks out of this block, id
    // still names the view that was missing. Falling through to the return means all lookups
    // succeeded.
    missingId: {
      id = R.id.cententImage;
      // findChildViewById searches below the root and not the root itself, so a view typed
      // differently from its declared class fails the assignment with ClassCastException.
      ImageView cententImage = ViewBindings.findChildViewById(rootView, id);
      if (cententImage == null) {
        break missingId;
      }

      id = R.id.fl_double_click;
      CanClickFragment flDoubleClick = ViewBindings.findChildViewById(rootView, id);
      if (flDoubleClick == null) {
        break missingId;
      }

      id = R.id.fl_fly_container;
      FrameLayout flFlyContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFlyContainer == null) {
        break missingId;
      }

      id = R.id.fl_toolbar;
      FrameLayout flToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flToolbar == null) {
        break missingId;
      }

      id = R.id.iv_change_anchor_recommend_layout;
      ImageView ivChangeAnchorRecommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeAnchorRecommendLayout == null) {
        break missingId;
      }

      id = R.id.iv_my_coin;
      LinearLayout ivMyCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivMyCoin == null) {
        break missingId;
      }

      id = R.id.iv_plane_oil;
      ImageView ivPlaneOil = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaneOil == null) {
        break missingId;
      }

      id = R.id.iv_stop_journey;
      ImageView ivStopJourney = ViewBindings.findChildViewById(rootView, id);
      if (ivStopJourney == null) {
        break missingId;
      }

      id = R.id.ll_anchor_recommend;
      ConstraintLayout llAnchorRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llAnchorRecommend == null) {
        break missingId;
      }

      id = R.id.ll_control_container;
      LinearLayout llControlContainer = ViewBindings.findChildViewById(rootView, id);
      if (llControlContainer == null) {
        break missingId;
      }

      id = R.id.ll_leak_oil_container;
      LinearLayout llLeakOilContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLeakOilContainer == null) {
        break missingId;
      }

      id = R.id.mSVGAKninghtood;
      SVGAImageView mSVGAKninghtood = ViewBindings.findChildViewById(rootView, id);
      if (mSVGAKninghtood == null) {
        break missingId;
      }

      id = R.id.mSVGAKninghtood1;
      SVGAImageView mSVGAKninghtood1 = ViewBindings.findChildViewById(rootView, id);
      if (mSVGAKninghtood1 == null) {
        break missingId;
      }

      id = R.id.mSVGAWeather;
      SVGAImageView mSVGAWeather = ViewBindings.findChildViewById(rootView, id);
      if (mSVGAWeather == null) {
        break missingId;
      }

      // Taken by cast rather than by lookup because this view is the root. A root that is not a
      // FrameLayout throws ClassCastException here, after the earlier lookups have passed.
      FrameLayout parent = (FrameLayout) rootView;

      id = R.id.rootView1;
      FrameLayout rootView1 = ViewBindings.findChildViewById(rootView, id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.rv_anchor_recommend;
      AnchorReocmmendRecyclerView rvAnchorRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvAnchorRecommend == null) {
        break missingId;
      }

      id = R.id.tv_chat_up;
      TextView tvChatUp = ViewBindings.findChildViewById(rootView, id);
      if (tvChatUp == null) {
        break missingId;
      }

      id = R.id.tv_middle_tips;
      TextView tvMiddleTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleTips == null) {
        break missingId;
      }

      id = R.id.tv_plane_coin;
      TextView tvPlaneCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaneCoin == null) {
        break missingId;
      }

      id = R.id.tv_refresh_recommend_anchor;
      TextView tvRefreshRecommendAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshRecommendAnchor == null) {
        break missingId;
      }

      id = R.id.tv_start_journey;
      ImageView tvStartJourney = ViewBindings.findChildViewById(rootView, id);
      if (tvStartJourney == null) {
        break missingId;
      }

      id = R.id.tv_world_tour_guide;
      TextView tvWorldTourGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvWorldTourGuide == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, so rootView and parent refer to one
      // object.
      return new FragmentJourneyBinding((FrameLayout) rootView, cententImage, flDoubleClick,
          flFlyContainer, flToolbar, ivChangeAnchorRecommendLayout, ivMyCoin, ivPlaneOil,
          ivStopJourney, llAnchorRecommend, llControlContainer, llLeakOilContainer,
          mSVGAKninghtood, mSVGAKninghtood1, mSVGAWeather, parent, rootView1, rvAnchorRecommend,
          tvChatUp, tvMiddleTips, tvPlaneCoin, tvRefreshRecommendAnchor, tvStartJourney,
          tvWorldTourGuide);
    }
    // Reached only through a break. getResourceName turns the int ID into its package:id/name
    // form; for example, a missing tv_chat_up is reported by its full name, not by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is reported, because the lookups stop at the first break. If both
    // tv_chat_up and tv_plane_coin are missing, the message names only tv_chat_up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
