/*
 * Holds direct references into the weight_loading layout, whose FrameLayout root contains an
 * EmptyContentView, a LoadDataErrorView and a LoadDataFlyView. Both inflate overloads build the
 * tree and pass its root to bind, which can also be called on a tree that was inflated elsewhere.
 * bind looks up the three children by id and builds the binding only when all of them exist;
 * otherwise it throws with the first missing id.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.EmptyContentView;
import com.melnetro.zenvevel.widget.LoadDataErrorView;
import com.melnetro.zenvevel.widget.LoadDataFlyView;

public final class WeightLoadingBinding implements ViewBinding {
  /**
   * This is the layout's root, and getRoot returns it, so callers put this view on screen rather
   * than the children.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyContentView normalLoadingViewEmpty;

  @NonNull
  public final LoadDataErrorView normalLoadingViewError;

  @NonNull
  public final LoadDataFlyView normalLoadingViewLoading;

  private WeightLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyContentView normalLoadingViewEmpty,
      @NonNull LoadDataErrorView normalLoadingViewError,
      @NonNull LoadDataFlyView normalLoadingViewLoading) {
    this.rootView = rootView;
    this.normalLoadingViewEmpty = normalLoadingViewEmpty;
    this.normalLoadingViewError = normalLoadingViewError;
    this.normalLoadingViewLoading = normalLoadingViewLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated against the parent with attach set to false, so the parent supplies the
    // layout params while the add is left to the next step. When attachToParent is true, the
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.weight_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightLoadingBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this order, so if both the empty view and the loading view are absent, only
      // normal_loading_view_empty is reported.
      id = R.id.normal_loading_view_empty;
      EmptyContentView normalLoadingViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (normalLoadingViewEmpty == null) {
        break missingId;
      }

      id = R.id.normal_loading_view_error;
      LoadDataErrorView normalLoadingViewError = ViewBindings.findChildViewById(rootView, id);
      if (normalLoadingViewError == null) {
        break missingId;
      }

      id = R.id.normal_loading_view_loading;
      LoadDataFlyView normalLoadingViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (normalLoadingViewLoading == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type fails here with
      // a ClassCastException.
      return new WeightLoadingBinding((FrameLayout) rootView, normalLoadingViewEmpty,
          normalLoadingViewError, normalLoadingViewLoading);
    }
    // This is reached only by a break, with id holding the missing view. For example, a tree
    // without normal_loading_view_error produces a message ending in a name of the form
    // package:id/normal_loading_view_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
