/*
 * Binds the weight_three_parallelogram_loading_new layout: a LinearLayout root that holds one
 * SVGAImageView from the svgaplayer library. bind resolves that single child, so the missing-view
 * path can only ever name mLoadState.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.melnetro.zenvevel.R;

public final class WeightThreeParallelogramLoadingNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the only view bound besides the root, and it is found under the id mLoadState.
   */
  @NonNull
  public final SVGAImageView mLoadState;

  private WeightThreeParallelogramLoadingNewBinding(@NonNull LinearLayout rootView,
      @NonNull SVGAImageView mLoadState) {
    this.rootView = rootView;
    this.mLoadState = mLoadState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightThreeParallelogramLoadingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightThreeParallelogramLoadingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated against the parent only to get layout params; attaching happens below
    // when attachToParent is true, which then requires the parent to be non-null.
    View root = inflater.inflate(R.layout.weight_three_parallelogram_loading_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightThreeParallelogramLoadingNewBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.mLoadState;
      // If rootView is not a ViewGroup, findChildViewById finds nothing, so bind reports
      // mLoadState as missing.
      SVGAImageView mLoadState = ViewBindings.findChildViewById(rootView, id);
      if (mLoadState == null) {
        break missingId;
      }

      // The root must be a LinearLayout; after mLoadState is found, a root of any other type
      // throws a ClassCastException here.
      return new WeightThreeParallelogramLoadingNewBinding((LinearLayout) rootView, mLoadState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
