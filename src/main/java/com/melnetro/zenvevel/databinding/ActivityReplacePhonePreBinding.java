/*
 * Binds the activity_replace_phone_pre layout to five typed views under a ConstraintLayout root,
 * one of them the app's ToolbarView. inflate builds the tree and hands its root to bind. bind
 * finds each child by id before the private constructor runs, so a binding never holds a null
 * view. A missing id throws a NullPointerException naming it.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public final class ActivityReplacePhonePreBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, the type bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivReplacePhoneIcon;

  @NonNull
  public final TextView skip;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so only bind creates instances, and only after all five lookups succeed.
   */
  private ActivityReplacePhonePreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivReplacePhoneIcon, @NonNull TextView skip, @NonNull ToolbarView toolbar,
      @NonNull TextView tvPhoneNum, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivReplacePhoneIcon = ivReplacePhoneIcon;
    this.skip = skip;
    this.toolbar = toolbar;
    this.tvPhoneNum = tvPhoneNum;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplacePhonePreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplacePhonePreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_replace_phone_pre, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplacePhonePreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be named in the error.
    int id;
    missingId: {
      // Checked in this fixed order, so if iv_replace_phone_icon and tv_tips are both missing only
      // iv_replace_phone_icon is reported.
      id = R.id.iv_replace_phone_icon;
      ImageView ivReplacePhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivReplacePhoneIcon == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to pass.
      return new ActivityReplacePhonePreBinding((ConstraintLayout) rootView, ivReplacePhoneIcon,
          skip, toolbar, tvPhoneNum, tvTips);
    }
    // Reached only through a break, with id naming the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
