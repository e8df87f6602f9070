/*
 * Binds the activity_fans_list layout, which has a LinearLayout root, to six typed views, among
 * them a RecyclerView and the SwipeLoadLayout around it. inflate builds the tree and passes its
 * root to bind, and bind can also be called on a tree built some other way. Each view is looked up
 * by id, and a missing one stops construction with a NullPointerException that names its resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadLayout;

public final class ActivityFansListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fytContainer;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final RecyclerView rvFansList;

  @NonNull
  public final SwipeLoadLayout swipeLoadFansList;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  /**
   * Only bind calls this constructor, after all six lookups have succeeded, so no field is ever
   * null.
   */
  private ActivityFansListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fytContainer, @NonNull ImageView ivToolbarBack,
      @NonNull RecyclerView rvFansList, @NonNull SwipeLoadLayout swipeLoadFansList,
      @NonNull TextView tvFans, @NonNull TextView tvFollow) {
    this.rootView = rootView;
    this.fytContainer = fytContainer;
    this.ivToolbarBack = ivToolbarBack;
    this.rvFansList = rvFansList;
    this.swipeLoadFansList = swipeLoadFansList;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFansListBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root; attaching, when asked for, happens
    // on the next lines and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_fans_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFansListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // fyt_container is checked first; if both it and tv_follow are absent, the message names
      // only fyt_container.
      id = R.id.fyt_container;
      FrameLayout fytContainer = ViewBindings.findChildViewById(rootView, id);
      if (fytContainer == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_back;
      ImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.rv_fans_list;
      RecyclerView rvFansList = ViewBindings.findChildViewById(rootView, id);
      if (rvFansList == null) {
        break missingId;
      }

      id = R.id.swipe_load_fans_list;
      SwipeLoadLayout swipeLoadFansList = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadFansList == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ActivityFansListBinding((LinearLayout) rootView, fytContainer, ivToolbarBack,
          rvFansList, swipeLoadFansList, tvFans, tvFollow);
    }
    // Runs only after a break, when id still holds the resource id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
