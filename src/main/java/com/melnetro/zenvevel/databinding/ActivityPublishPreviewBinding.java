/*
 * Holds typed references to the views of the activity_publish_preview layout: two ImageViews, a
 * TextView and a ViewPager under a LinearLayout root. Callers use one of the two inflate
 * overloads, which both end in bind, or call bind on a view tree they already have. bind looks up
 * each of the four children by ID and builds the instance only once every one is found; otherwise
 * it throws, naming the first ID it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.melnetro.zenvevel.R;

public final class ActivityPublishPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final ImageView ivToolbarBtnRight;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final ViewPager viewPagerPublishPreview;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityPublishPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivToolbarBack, @NonNull ImageView ivToolbarBtnRight,
      @NonNull TextView tvToolbarTitle, @NonNull ViewPager viewPagerPublishPreview) {
    this.rootView = rootView;
    this.ivToolbarBack = ivToolbarBack;
    this.ivToolbarBtnRight = ivToolbarBtnRight;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewPagerPublishPreview = viewPagerPublishPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it. Attaching
    // is always left false here and done by hand below, so attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_publish_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break out of this labelled block leaves
    // id on the first missing view in the order checked. For example, if both icons exist but the
    // title is absent, id ends as R.id.tv_toolbar_title.
    missingId: {
      id = R.id.iv_toolbar_back;
      ImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_btn_right;
      ImageView ivToolbarBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBtnRight == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_pager_publish_preview;
      ViewPager viewPagerPublishPreview = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPublishPreview == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root class throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityPublishPreviewBinding((LinearLayout) rootView, ivToolbarBack,
          ivToolbarBtnRight, tvToolbarTitle, viewPagerPublishPreview);
    }
    // Turns the numeric ID into its resource name, so the exception message names the view rather
    // than printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
