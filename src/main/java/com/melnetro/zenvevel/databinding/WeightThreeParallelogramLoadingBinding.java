/*
 * Binds the weight_three_parallelogram_loading layout, a LinearLayout root with three ImageViews
 * under the ids ic_0, ic_1 and ic_2. Either inflate overload passes its root to bind, which looks
 * up the three in index order and builds the binding only when all of them exist.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class WeightThreeParallelogramLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields ic0, ic1 and ic2 map one-to-one onto the ids ic_0, ic_1 and ic_2.
   */
  @NonNull
  public final ImageView ic0;

  @NonNull
  public final ImageView ic1;

  @NonNull
  public final ImageView ic2;

  private WeightThreeParallelogramLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ic0, @NonNull ImageView ic1, @NonNull ImageView ic2) {
    this.rootView = rootView;
    this.ic0 = ic0;
    this.ic1 = ic1;
    this.ic2 = ic2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightThreeParallelogramLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightThreeParallelogramLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated against the parent for layout params only; it is added to the parent
    // below, and only when attachToParent is true, which requires the parent to be non-null.
    View root = inflater.inflate(R.layout.weight_three_parallelogram_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightThreeParallelogramLoadingBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookup order decides which id an error reports: if both ic_0 and ic_2 are absent, only
      // ic_0 is named.
      id = R.id.ic_0;
      ImageView ic0 = ViewBindings.findChildViewById(rootView, id);
      if (ic0 == null) {
        break missingId;
      }

      id = R.id.ic_1;
      ImageView ic1 = ViewBindings.findChildViewById(rootView, id);
      if (ic1 == null) {
        break missingId;
      }

      id = R.id.ic_2;
      ImageView ic2 = ViewBindings.findChildViewById(rootView, id);
      if (ic2 == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other ViewGroup that holds all three ids fails
      // here with a ClassCastException.
      return new WeightThreeParallelogramLoadingBinding((LinearLayout) rootView, ic0, ic1, ic2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
