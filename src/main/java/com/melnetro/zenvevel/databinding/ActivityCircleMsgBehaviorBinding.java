/*
 * Gives typed access to the views of the activity_circle_msg_behavior layout: four badge
 * TextViews, four close ImageViews, four LinearLayout rows, a RecyclerView, a SwipeLoadLayout and
 * a ToolbarView, all under a LinearLayout root. inflate builds the tree and forwards its root to
 * bind. bind looks each child up by ID in a fixed order and either returns a binding with every
 * field set or throws on the first absent ID. The coordinator field is not looked up at all; it is
 * the root itself.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadLayout;

public final class ActivityCircleMsgBehaviorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView badgeComment;

  @NonNull
  public final TextView badgeNotice;

  @NonNull
  public final TextView badgeNoticeLike;

  @NonNull
  public final TextView badgeReward;

  /**
   * Same object as rootView and getRoot(); bind fills it by casting the root rather than by an ID
   * lookup.
   */
  @NonNull
  public final LinearLayout coordinator;

  @NonNull
  public final ImageView ivCloseComment;

  @NonNull
  public final ImageView ivCloseLike;

  @NonNull
  public final ImageView ivCloseNotice;

  @NonNull
  public final ImageView ivCloseReward;

  @NonNull
  public final LinearLayout lytComment;

  @NonNull
  public final LinearLayout lytLike;

  @NonNull
  public final LinearLayout lytNotice;

  @NonNull
  public final LinearLayout lytReward;

  @NonNull
  public final RecyclerView rvCircleMsg;

  @NonNull
  public final SwipeLoadLayout swipeLoadCircleMsg;

  @NonNull
  public final ToolbarView tbCircleMsg;

  /**
   * Private, so a binding only comes from bind, which calls this after all fifteen ID lookups have
   * returned non-null views.
   */
  private ActivityCircleMsgBehaviorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView badgeComment, @NonNull TextView badgeNotice,
      @NonNull TextView badgeNoticeLike, @NonNull TextView badgeReward,
      @NonNull LinearLayout coordinator, @NonNull ImageView ivCloseComment,
      @NonNull ImageView ivCloseLike, @NonNull ImageView ivCloseNotice,
      @NonNull ImageView ivCloseReward, @NonNull LinearLayout lytComment,
      @NonNull LinearLayout lytLike, @NonNull LinearLayout lytNotice,
      @NonNull LinearLayout lytReward, @NonNull RecyclerView rvCircleMsg,
      @NonNull SwipeLoadLayout swipeLoadCircleMsg, @NonNull ToolbarView tbCircleMsg) {
    this.rootView = rootView;
    this.badgeComment = badgeComment;
    this.badgeNotice = badgeNotice;
    this.badgeNoticeLike = badgeNoticeLike;
    this.badgeReward = badgeReward;
    this.coordinator = coordinator;
    this.ivCloseComment = ivCloseComment;
    this.ivCloseLike = ivCloseLike;
    this.ivCloseNotice = ivCloseNotice;
    this.ivCloseReward = ivCloseReward;
    this.lytComment = lytComment;
    this.lytLike = lytLike;
    this.lytNotice = lytNotice;
    this.lytReward = lytReward;
    this.rvCircleMsg = rvCircleMsg;
    this.swipeLoadCircleMsg = swipeLoadCircleMsg;
    this.tbCircleMsg = tbCircleMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleMsgBehaviorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the result has no parent-derived layout params
    // until the caller places getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleMsgBehaviorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself; parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_circle_msg_behavior, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleMsgBehaviorBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run badges first, then close icons, rows, list, swipe layout and toolbar; this
      // order decides which ID the error names when several are absent, e.g. a missing
      // badge_reward and tb_circle_msg reports badge_reward.
      id = R.id.badge_comment;
      TextView badgeComment = ViewBindings.findChildViewById(rootView, id);
      if (badgeComment == null) {
        break missingId;
      }

      id = R.id.badge_notice;
      TextView badgeNotice = ViewBindings.findChildViewById(rootView, id);
      if (badgeNotice == null) {
        break missingId;
      }

      id = R.id.badge_notice_like;
      TextView badgeNoticeLike = ViewBindings.findChildViewById(rootView, id);
      if (badgeNoticeLike == null) {
        break missingId;
      }

      id = R.id.badge_reward;
      TextView badgeReward = ViewBindings.findChildViewById(rootView, id);
      if (badgeReward == null) {
        break missingId;
      }

      // The root is cast here, between the badge and close-icon lookups: if all badges exist but
      // the root is not a LinearLayout, a ClassCastException is thrown even when a later ID such
      // as iv_close_like is also absent.
      LinearLayout coordinator = (LinearLayout) rootView;

      id = R.id.iv_close_comment;
      ImageView ivCloseComment = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseComment == null) {
        break missingId;
      }

      id = R.id.iv_close_like;
      ImageView ivCloseLike = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseLike == null) {
        break missingId;
      }

      id = R.id.iv_close_notice;
      ImageView ivCloseNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseNotice == null) {
        break missingId;
      }

      id = R.id.iv_close_reward;
      ImageView ivCloseReward = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseReward == null) {
        break missingId;
      }

      id = R.id.lyt_comment;
      LinearLayout lytComment = ViewBindings.findChildViewById(rootView, id);
      if (lytComment == null) {
        break missingId;
      }

      id = R.id.lyt_like;
      LinearLayout lytLike = ViewBindings.findChildViewById(rootView, id);
      if (lytLike == null) {
        break missingId;
      }

      id = R.id.lyt_notice;
      LinearLayout lytNotice = ViewBindings.findChildViewById(rootView, id);
      if (lytNotice == null) {
        break missingId;
      }

      id = R.id.lyt_reward;
      LinearLayout lytReward = ViewBindings.findChildViewById(rootView, id);
      if (lytReward == null) {
        break missingId;
      }

      id = R.id.rv_circle_msg;
      RecyclerView rvCircleMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvCircleMsg == null) {
        break missingId;
      }

      id = R.id.swipe_load_circle_msg;
      SwipeLoadLayout swipeLoadCircleMsg = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadCircleMsg == null) {
        break missingId;
      }

      id = R.id.tb_circle_msg;
      ToolbarView tbCircleMsg = ViewBindings.findChildViewById(rootView, id);
      if (tbCircleMsg == null) {
        break missingId;
      }

      // rootView is cast again for the root parameter, so the constructor receives the same
      // LinearLayout twice, once as root and once as coordinator.
      return new ActivityCircleMsgBehaviorBinding((LinearLayout) rootView, badgeComment, badgeNotice,
          badgeNoticeLike, badgeReward, coordinator, ivCloseComment, ivCloseLike, ivCloseNotice,
          ivCloseReward, lytComment, lytLike, lytNotice, lytReward, rvCircleMsg, swipeLoadCircleMsg,
          tbCircleMsg);
    }
    // getResourceName turns the numeric ID left in id into its full resource name, which the
    // NullPointerException message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
