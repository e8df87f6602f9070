/*
 * Binds the views of the activity_publish layout, whose root must be a LinearLayout, to typed
 * final fields. The inflate overloads inflate the layout and pass its root to bind. bind looks up
 * each required child by ID, breaks out at the first one that is absent to throw with its resource
 * name, and otherwise builds the binding through the private constructor.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.melnetro.zenvevel.R;

/**
 * No field refers back to the root, so getRoot is the only way to reach it.
 */
public final class ActivityPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPublishContent;

  @NonNull
  public final ImageView ivToolbarBack;

  /**
   * Bound as a FrameLayout; if rl_publish_location is some other class in the layout, bind throws
   * ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final FrameLayout rlPublishLocation;

  @NonNull
  public final RelativeLayout rlPublishVip;

  @NonNull
  public final RecyclerView rvPublishContent;

  @NonNull
  public final SwitchButton switchBtnPublishLocation;

  /**
   * Held as an EditText, so bind fails with ClassCastException if the layout has a plain TextView
   * at tv_publish_location.
   */
  @NonNull
  public final EditText tvPublishLocation;

  /**
   * 仅朋友圈按钮
   */
  @NonNull
  public final TextView tvPublishToFriend;

  /**
   * 公开朋友圈按钮
   */
  @NonNull
  public final TextView tvPublishToWorld;

  /**
   * 会员可见按钮
   */
  @NonNull
  public final TextView tvPublishVip;

  @NonNull
  public final TextView tvToolbarBtnRight;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private, so bind is the only way to create an instance. Arguments are matched by position
   * among several views of the same type, such as the five TextViews, so their order must follow
   * the parameter list.
   */
  private ActivityPublishBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPublishContent, @NonNull ImageView ivToolbarBack,
      @NonNull FrameLayout rlPublishLocation, @NonNull RelativeLayout rlPublishVip,
      @NonNull RecyclerView rvPublishContent, @NonNull SwitchButton switchBtnPublishLocation,
      @NonNull EditText tvPublishLocation, @NonNull TextView tvPublishToFriend,
      @NonNull TextView tvPublishToWorld, @NonNull TextView tvPublishVip,
      @NonNull TextView tvToolbarBtnRight, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.etPublishContent = etPublishContent;
    this.ivToolbarBack = ivToolbarBack;
    this.rlPublishLocation = rlPublishLocation;
    this.rlPublishVip = rlPublishVip;
    this.rvPublishContent = rvPublishContent;
    this.switchBtnPublishLocation = switchBtnPublishLocation;
    this.tvPublishLocation = tvPublishLocation;
    this.tvPublishToFriend = tvPublishToFriend;
    this.tvPublishToWorld = tvPublishToWorld;
    this.tvPublishVip = tvPublishVip;
    this.tvToolbarBtnRight = tvToolbarBtnRight;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, which then returns the layout root; a non-null parent
    // still provides layout params for it.
    View root = inflater.inflate(R.layout.activity_publish, parent, false);
    // A true attachToParent needs a non-null parent, since parent.addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a failed bind leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPublishBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; on the first missing one, leave the block and report its ID.
    int id;
    // id always holds the ID of the latest lookup, so a break leaves behind exactly the ID that
    // failed. A full pass returns inside the block.
    missingId: {
      id = R.id.et_publish_content;
      // Lookups follow field order, so if both rv_publish_content and tv_toolbar_title are absent,
      // the error names rv_publish_content.
      EditText etPublishContent = ViewBindings.findChildViewById(rootView, id);
      if (etPublishContent == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_back;
      ImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.rl_publish_location;
      FrameLayout rlPublishLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlPublishLocation == null) {
        break missingId;
      }

      id = R.id.rl_publish_vip;
      RelativeLayout rlPublishVip = ViewBindings.findChildViewById(rootView, id);
      if (rlPublishVip == null) {
        break missingId;
      }

      id = R.id.rv_publish_content;
      RecyclerView rvPublishContent = ViewBindings.findChildViewById(rootView, id);
      if (rvPublishContent == null) {
        break missingId;
      }

      id = R.id.switch_btn_publish_location;
      SwitchButton switchBtnPublishLocation = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnPublishLocation == null) {
        break missingId;
      }

      id = R.id.tv_publish_location;
      EditText tvPublishLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishLocation == null) {
        break missingId;
      }

      id = R.id.tv_publish_to_friend;
      TextView tvPublishToFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishToFriend == null) {
        break missingId;
      }

      id = R.id.tv_publish_to_world;
      TextView tvPublishToWorld = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishToWorld == null) {
        break missingId;
      }

      id = R.id.tv_publish_vip;
      TextView tvPublishVip = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishVip == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_btn_right;
      TextView tvToolbarBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarBtnRight == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root is cast only after every child lookup succeeds; a root that is not a LinearLayout
      // throws ClassCastException here instead of a missing-view error.
      return new ActivityPublishBinding((LinearLayout) rootView, etPublishContent, ivToolbarBack,
          rlPublishLocation, rlPublishVip, rvPublishContent, switchBtnPublishLocation,
          tvPublishLocation, tvPublishToFriend, tvPublishToWorld, tvPublishVip, tvToolbarBtnRight,
          tvToolbarTitle);
    }
    // Reached only through a break, with id still naming the failed lookup; getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
