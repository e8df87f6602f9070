/*
 * Binds the views of the new_home_fragment_layout layout, a ConstraintLayout root with five
 * required children, to public fields. inflate inflates the layout and passes its root to bind,
 * which looks up imageView, introduce, ivFlag, ivItemHomeAuth and tvName in that order. bind then
 * either builds the binding or throws a NullPointerException naming the first ID not found.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.melnetro.zenvevel.R;

public final class NewHomeFragmentLayoutBinding implements ViewBinding {
  /**
   * Root passed to bind and cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivItemHomeAuth;

  @NonNull
  public final TextView tvName;

  private NewHomeFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageView, @NonNull TextView introduce,
      @NonNull ImageView ivFlag, @NonNull ImageView ivItemHomeAuth, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.introduce = introduce;
    this.ivFlag = ivFlag;
    this.ivItemHomeAuth = ivItemHomeAuth;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the inflated root, not parent; parent still supplies
    // LayoutParams, and attaching is done by the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.new_home_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHomeFragmentLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is not found.
    int id;
    missingId: {
      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.introduce;
      TextView introduce = ViewBindings.findChildViewById(rootView, id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_item_home_auth;
      ImageView ivItemHomeAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivItemHomeAuth == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new NewHomeFragmentLayoutBinding((ConstraintLayout) rootView, imageView, introduce,
          ivFlag, ivItemHomeAuth, tvName);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
