/*
 * Binds the turntable lottery layout, rooted in a ConstraintLayout, to 26 typed child-view fields.
 * These cover a toolbar, two spinner widgets, an award list, an ad container and several text
 * labels. inflate creates the tree and passes it to bind, which checks each child in a fixed order
 * and returns a holder only when all are present. The first missing view ends the search with a
 * NullPointerException carrying its resource name. The holder's fields are final, so callers read
 * them directly, and getRoot returns the ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cretin.www.wheelsruflibrary.view.WheelSurfView;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ReboundScrollView;
import com.melnetro.zenvevel.widget.luckpan.LuckPan;

public final class ActivityTurnableLotteryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final FrameLayout flGetAwardListContainer;

  /**
   * Typed as LuckPan even though the name starts with fl, so calls on it reach that widget rather
   * than a plain FrameLayout.
   */
  @NonNull
  public final LuckPan flLuckPan;

  @NonNull
  public final TextView hitUserTv;

  @NonNull
  public final ImageView ivGetMoreChanceTitle;

  @NonNull
  public final ImageView ivMyAwardTitle;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llAdContainer;

  @NonNull
  public final LinearLayout llGetMoreChanceContainer;

  /**
   * A TextView, not a list, despite the rc prefix in its name.
   */
  @NonNull
  public final TextView rcEmpty;

  @NonNull
  public final RecyclerView rvGetAward;

  @NonNull
  public final ReboundScrollView scrollViewMyVip;

  /**
   * Here toolbar is a plain FrameLayout found by R.id.toolbar, whereas the other bindings in this
   * package type a view with that id as ToolbarView, so code written against those fields does not
   * carry over.
   */
  @NonNull
  public final FrameLayout toolbar;

  /**
   * Declared with the base View type, so only View methods are available without a cast.
   */
  @NonNull
  public final View topSpace;

  @NonNull
  public final TextView tvActivityTime;

  @NonNull
  public final TextView tvJoin1;

  @NonNull
  public final TextView tvJoin2;

  @NonNull
  public final TextView tvJoin3;

  @NonNull
  public final TextView tvLastTimes;

  /**
   * A LinearLayout although its name reads like a TextView.
   */
  @NonNull
  public final LinearLayout tvLastTimesContainer;

  @NonNull
  public final TextView tvRuleDes;

  @NonNull
  public final TextView tvSeeVideo;

  @NonNull
  public final TextView tvShared;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Comes from an external wheel library but is looked up and null-checked the same way as the
   * app's own widgets.
   */
  @NonNull
  public final WheelSurfView wheelSurfView;

  /**
   * Takes the root plus 26 children; eleven of them are TextViews, so a swapped argument here or
   * at the call in bind would compile yet wire the wrong views.
   */
  private ActivityTurnableLotteryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottom, @NonNull FrameLayout flGetAwardListContainer,
      @NonNull LuckPan flLuckPan, @NonNull TextView hitUserTv,
      @NonNull ImageView ivGetMoreChanceTitle, @NonNull ImageView ivMyAwardTitle,
      @NonNull ImageView ivToolbarBack, @NonNull ImageView ivTopBg,
      @NonNull LinearLayout llAdContainer, @NonNull LinearLayout llGetMoreChanceContainer,
      @NonNull TextView rcEmpty, @NonNull RecyclerView rvGetAward,
      @NonNull ReboundScrollView scrollViewMyVip, @NonNull FrameLayout toolbar,
      @NonNull View topSpace, @NonNull TextView tvActivityTime, @NonNull TextView tvJoin1,
      @NonNull TextView tvJoin2, @NonNull TextView tvJoin3, @NonNull TextView tvLastTimes,
      @NonNull LinearLayout tvLastTimesContainer, @NonNull TextView tvRuleDes,
      @NonNull TextView tvSeeVideo, @NonNull TextView tvShared, @NonNull TextView tvToolbarTitle,
      @NonNull WheelSurfView wheelSurfView) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.flGetAwardListContainer = flGetAwardListContainer;
    this.flLuckPan = flLuckPan;
    this.hitUserTv = hitUserTv;
    this.ivGetMoreChanceTitle = ivGetMoreChanceTitle;
    this.ivMyAwardTitle = ivMyAwardTitle;
    this.ivToolbarBack = ivToolbarBack;
    this.ivTopBg = ivTopBg;
    this.llAdContainer = llAdContainer;
    this.llGetMoreChanceContainer = llGetMoreChanceContainer;
    this.rcEmpty = rcEmpty;
    this.rvGetAward = rvGetAward;
    this.scrollViewMyVip = scrollViewMyVip;
    this.toolbar = toolbar;
    this.topSpace = topSpace;
    this.tvActivityTime = tvActivityTime;
    this.tvJoin1 = tvJoin1;
    this.tvJoin2 = tvJoin2;
    this.tvJoin3 = tvJoin3;
    this.tvLastTimes = tvLastTimes;
    this.tvLastTimesContainer = tvLastTimesContainer;
    this.tvRuleDes = tvRuleDes;
    this.tvSeeVideo = tvSeeVideo;
    this.tvShared = tvShared;
    this.tvToolbarTitle = tvToolbarTitle;
    this.wheelSurfView = wheelSurfView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTurnableLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTurnableLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the ConstraintLayout as the return value; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_turnable_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTurnableLotteryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order from bottom to wheelSurfView, each overwriting id before
    // searching; if tv_join2 is missing, 17 lookups succeed, the 18th breaks, and id is left as
    // R.id.tv_join2.
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.fl_get_award_list_container;
      FrameLayout flGetAwardListContainer = ViewBindings.findChildViewById(rootView, id);
      if (flGetAwardListContainer == null) {
        break missingId;
      }

      id = R.id.fl_luck_pan;
      LuckPan flLuckPan = ViewBindings.findChildViewById(rootView, id);
      if (flLuckPan == null) {
        break missingId;
      }

      id = R.id.hit_user_tv;
      TextView hitUserTv = ViewBindings.findChildViewById(rootView, id);
      if (hitUserTv == null) {
        break missingId;
      }

      id = R.id.iv_get_more_chance_title;
      ImageView ivGetMoreChanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivGetMoreChanceTitle == null) {
        break missingId;
      }

      id = R.id.iv_my_award_title;
      ImageView ivMyAwardTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivMyAwardTitle == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_back;
      ImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ll_ad_container;
      LinearLayout llAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAdContainer == null) {
        break missingId;
      }

      id = R.id.ll_get_more_chance_container;
      LinearLayout llGetMoreChanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (llGetMoreChanceContainer == null) {
        break missingId;
      }

      id = R.id.rc_empty;
      TextView rcEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rcEmpty == null) {
        break missingId;
      }

      id = R.id.rv_get_award;
      RecyclerView rvGetAward = ViewBindings.findChildViewById(rootView, id);
      if (rvGetAward == null) {
        break missingId;
      }

      id = R.id.scroll_view_my_vip;
      ReboundScrollView scrollViewMyVip = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewMyVip == null) {
        break missingId;
      }

      // Same id name as the toolbars in other layouts, but resolved here as a FrameLayout; a
      // different widget class under this id in the layout would fail at this assignment.
      id = R.id.toolbar;
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tv_activity_time;
      TextView tvActivityTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTime == null) {
        break missingId;
      }

      id = R.id.tv_join1;
      TextView tvJoin1 = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin1 == null) {
        break missingId;
      }

      id = R.id.tv_join2;
      TextView tvJoin2 = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin2 == null) {
        break missingId;
      }

      id = R.id.tv_join3;
      TextView tvJoin3 = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin3 == null) {
        break missingId;
      }

      id = R.id.tv_last_times;
      TextView tvLastTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTimes == null) {
        break missingId;
      }

      id = R.id.tv_last_times_container;
      LinearLayout tvLastTimesContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTimesContainer == null) {
        break missingId;
      }

      id = R.id.tv_rule_des;
      TextView tvRuleDes = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleDes == null) {
        break missingId;
      }

      id = R.id.tv_see_video;
      TextView tvSeeVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeVideo == null) {
        break missingId;
      }

      id = R.id.tv_shared;
      TextView tvShared = ViewBindings.findChildViewById(rootView, id);
      if (tvShared == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // This id keeps the camel-case spelling wheelSurfView, unlike the snake-case ids above, and
      // must match the layout exactly.
      id = R.id.wheelSurfView;
      WheelSurfView wheelSurfView = ViewBindings.findChildViewById(rootView, id);
      if (wheelSurfView == null) {
        break missingId;
      }

      // The argument order mirrors the constructor list; the cast means a non-ConstraintLayout
      // root fails with ClassCastException only after all 26 lookups succeed.
      return new ActivityTurnableLotteryBinding((ConstraintLayout) rootView, bottom,
          flGetAwardListContainer, flLuckPan, hitUserTv, ivGetMoreChanceTitle, ivMyAwardTitle,
          ivToolbarBack, ivTopBg, llAdContainer, llGetMoreChanceContainer, rcEmpty, rvGetAward,
          scrollViewMyVip, toolbar, topSpace, tvActivityTime, tvJoin1, tvJoin2, tvJoin3, tvLastTimes,
          tvLastTimesContainer, tvRuleDes, tvSeeVideo, tvShared, tvToolbarTitle, wheelSurfView);
    }
    // Reached only through a break; getResourceName converts the saved int into the
    // package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
