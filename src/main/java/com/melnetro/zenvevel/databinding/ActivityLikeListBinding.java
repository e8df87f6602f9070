/*
 * Binds the FrameLayout, ImageView and Material TabLayout of the activity_like_list layout to
 * fields, with a LinearLayout root. inflate inflates the layout, optionally adds it to a parent,
 * and then delegates to bind. bind looks up frame_like_list_container, iv_toolbar_back and
 * tab_layout_like_list in that order and constructs the binding only when all three are found.
 * Otherwise it throws NullPointerException naming the first one missing.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.melnetro.zenvevel.R;

public final class ActivityLikeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLikeListContainer;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final TabLayout tabLayoutLikeList;

  /**
   * The constructor is private, so bind is the only producer and every field it sets is already
   * known to be non-null.
   */
  private ActivityLikeListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLikeListContainer, @NonNull ImageView ivToolbarBack,
      @NonNull TabLayout tabLayoutLikeList) {
    this.rootView = rootView;
    this.frameLikeListContainer = frameLikeListContainer;
    this.ivToolbarBack = ivToolbarBack;
    this.tabLayoutLikeList = tabLayoutLikeList;
  }

  /**
   * Returns the root typed as LinearLayout, the same view that bind was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLikeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. The parent only supplies layout params, and the
    // attach happens through addView below, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_like_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLikeListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can name the missing view.
    int id;
    // Each failed check leaves the block with id set to the id that failed. If the frame and the
    // tab layout were both missing, the frame's id would be reported because it is checked first.
    missingId: {
      id = R.id.frame_like_list_container;
      FrameLayout frameLikeListContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLikeListContainer == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_back;
      ImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.tab_layout_like_list;
      TabLayout tabLayoutLikeList = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutLikeList == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even after all three lookups
      // succeed.
      return new ActivityLikeListBinding((LinearLayout) rootView, frameLikeListContainer,
          ivToolbarBack, tabLayoutLikeList);
    }
    // Only a break reaches this line, and id names the first view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
